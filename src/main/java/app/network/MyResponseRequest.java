/*
 * Sends a Volley GET request and turns the response body into a MyResponse with Gson. Parse
 * failures become Volley errors, which go to the error listener given to the constructor.
 * Successful parses reach deliverResponse, which sends them to one of two callbacks depending on
 * whether the response carries data. The success listener must really be a ResponseCallbacks,
 * because delivery casts it to reach its two functions.
 */
package app.network;

import app.functions.UnaryFunction;

import com.solnevo.wapp.net.MyResponse;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Collection;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * A request that parses its response body into a {@link MyResponse} instance.
 */
public final class MyResponseRequest extends Request {

    public final Response.Listener<MyResponse> listener;

    public MyResponseRequest(String url, Response.Listener<MyResponse> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, errorListener);
        this.listener = listener;
    }


    /**
     * The body is decoded with the charset named in the response headers before Gson sees it, so
     * text in other encodings is read as sent.
     */
    @Override
    public Response<MyResponse> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            // keeps the checked catch below legal
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            byte[] bytes = networkResponse.data;
            // A missing body is treated as empty instead of failing on a null array.
            if (bytes == null) bytes = new byte[0];
            final Charset charset = Charset.forName(HttpHeaderParser.parseCharset(networkResponse.headers));
            final String raw = new String(bytes, charset);
            final MyResponse data = new Gson().fromJson(raw, MyResponse.class);
            // Cache headers from the response decide how Volley may cache this entry.
            final Response<MyResponse> response = Response.success(data, HttpHeaderParser.parseCacheHeaders(networkResponse));
            return response;

        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }


    @Override
    public void deliverResponse(Object o) {
        // The cast throws ClassCastException unless the listener was built as ResponseCallbacks,
        // and its onResponse method is bypassed.
        MyResponse response = (MyResponse) o;
        ResponseCallbacks callbacks = (ResponseCallbacks) this.listener;
        UnaryFunction onError = callbacks.onError;
        UnaryFunction onSuccess = callbacks.onSuccess;
        // a response without data is reported as an error
        Collection data = response == null ? null : response.getData();
        if (data == null || data.isEmpty()) {
            onError.invoke(new VolleyError("Content not found"));
        } else {
            // The success callback receives the whole MyResponse, not only its data collection.
            onSuccess.invoke(response);
        }
    }
}
