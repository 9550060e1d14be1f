/*
 * A client-side proxy that sends a RecordWrapper request and a callback binder to the sign-in
 * service in Binder transaction 12.
 */
package app.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends binderproxy.BaseProxy {
    public SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService", 2);
    }

    public final void sendRequest(RecordWrapper request, SignInCallbacks callbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        // marks the following parcelable as present
        data.writeInt(1);

        // Flags 0 makes transact a normal two-way call that waits for the reply, rather than a
        // one-way call.
        int _flags = 0;
        request.writeToParcel(data, _flags);
        data.writeStrongBinder((binderstub.BaseStub) callbacks);
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(12, data, reply, _flags);
            // Rethrows any exception that the service wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            data.recycle();
            reply.recycle();
        }
    }
}
