package app.network;

import app.functions.UnaryFunction;

import com.android.volley.Response;

/**
 * Holds the error and success callbacks used when a response is delivered.
 */
public final class ResponseCallbacks implements Response.Listener {

    /**
     * MyResponseRequest casts its listener to this class and calls exactly one of these per
     * delivery.
     */
    public final UnaryFunction onError;
    public final UnaryFunction onSuccess;

    public ResponseCallbacks(UnaryFunction onError, UnaryFunction onSuccess) {
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onResponse(Object response) {
        onSuccess.invoke(response);
    }
}
