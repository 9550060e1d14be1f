// A stand-in for the sign-in service, which is Google's and is not rebuilt: a binder that takes
// transaction 12 as SignInServiceProxy writes it, keeps the request and the callbacks binder, and
// answers with no exception, or with the one that it is told to give.
package stubs;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import app.signin.RecordWrapper;

public final class SignInServiceStandIn extends Binder {
    public RecordWrapper request;
    public IBinder callbacks;
    public Exception answer;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 12) {
            return false;
        }
        data.enforceInterface("com.google.android.gms.signin.internal.ISignInService");
        request = data.readInt() != 0 ? RecordWrapper.CREATOR.createFromParcel(data) : null;
        callbacks = data.readStrongBinder();
        if (answer != null) {
            reply.writeException(answer);
        } else {
            reply.writeNoException();
        }
        return true;
    }
}
