package app.network;

import a6.l_2;

import h1.q_2;

/**
 * Holds the error and success callbacks used when a response is delivered.
 */
public final class ResponseCallbacks implements q_2.b_2 {

    /**
     * MyResponseRequest casts its listener to this class and calls exactly one of these per
     * delivery.
     */
    public final l_2 onError;
    public final l_2 onSuccess;

    public ResponseCallbacks(l_2 onError, l_2 onSuccess) {
        this.onError = onError;
        this.onSuccess = onSuccess;
    }


}
