package app.signin;

import android.os.IInterface;

/** The callbacks that the sign-in service answers through. */
public interface SignInCallbacks extends IInterface {
}
