package app.network;

import a6.l_2;

import com.solnevo.wapp.net.MyResponse;

import h1.n_2;
import h1.o_2;
import h1.q_2;
import h1.t_2;

import i1.e_2;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Collection;

import v4.h_2;
import v4.u_2;

/**
 * A request that parses its response body into a {@link MyResponse} instance.
 */
public final class MyResponseRequest extends o_2 {

    public final q_2.b_2<MyResponse> listener;

    public MyResponseRequest(String url, q_2.b_2<MyResponse> listener, q_2.a_2 errorListener) {
        super(0, url, errorListener);
        this.listener = listener;
    }


    @Override
    public q_2<MyResponse> j(h1.l_2 networkResponse) {
        try {
            // keeps the checked catch below legal
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            byte[] bytes = networkResponse.a;
            // A null body becomes an empty array, so the String constructor never receives null.
            if (bytes == null) bytes = new byte[0];
            final Charset charset = Charset.forName(e_2.c(networkResponse.b));
            final String raw = new String(bytes, charset);
            final MyResponse data = new h_2().b(raw, MyResponse.class);
            final q_2<MyResponse> response = new q_2<>(data, e_2.b(networkResponse));
            return response;

        } catch (UnsupportedEncodingException e) {
            // Both caught exception types become an error result instead of propagating.
            return new q_2<>(new n_2(e));
        } catch (u_2 e) {
            return new q_2<>(new n_2(e));
        }
    }


    @Override
    public void b(Object o) {
        MyResponse response = (MyResponse) o;
        // The listener must be a ResponseCallbacks; any other listener type fails here with
        // ClassCastException.
        ResponseCallbacks callbacks = (ResponseCallbacks) this.listener;
        l_2 onError = callbacks.onError;
        l_2 onSuccess = callbacks.onSuccess;
        // a response without data is reported as an error
        Collection data = response.getData();
        if (data == null || data.isEmpty()) {
            // Null and empty data both go to onError, never to onSuccess.
            onError.invoke(new t_2("Content not found"));
        } else {
            onSuccess.invoke(response);
        }
    }
}
