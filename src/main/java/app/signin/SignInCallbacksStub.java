/*
 * The base for sign-in callback binders. It registers the ISignInCallbacks descriptor so that
 * incoming remote calls reach subclasses.
 */
package app.signin;

public abstract class SignInCallbacksStub extends binderstub.BaseStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }
}
