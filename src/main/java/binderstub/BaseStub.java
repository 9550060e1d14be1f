/*
 * A Binder that registers itself with attachInterface, so queryLocalInterface with the same
 * descriptor returns this object inside the same process.
 */
package binderstub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A Binder that attaches itself under its interface descriptor. */
public class BaseStub extends Binder implements IInterface {
    public BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
