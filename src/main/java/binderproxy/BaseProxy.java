/*
 * Holds a remote binder and its interface descriptor, both fixed at construction, for client
 * proxies to build on. asBinder hands back that remote binder.
 */
package binderproxy;

import android.os.IBinder;
import android.os.IInterface;

/** The client side of a binder interface: the remote binder and the interface's descriptor. */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    /** The int is a class-merging id, unused. */
    public BaseProxy(IBinder remote, String descriptor, int mergeId) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
