/*
 * Calls MyResponseRequest's parse and deliver steps directly, without a request queue or network.
 * Parsing turns body bytes into a Response, and delivering its result routes it to the success
 * list or the error list.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solnevo.wapp.net.MyResponse;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyResponseRequestTest {
    /**
     * Both the error callback of ResponseCallbacks and the request's error listener add to errors,
     * so every error path shows up in one list.
     */
    final List<Object> errors = new ArrayList<>();
    final List<Object> successes = new ArrayList<>();
    final MyResponseRequest request = new MyResponseRequest("http://127.0.0.1/catalog.json",
            new ResponseCallbacks(errors::add, successes::add), error -> errors.add(error));

    Response<MyResponse> parse(String body) {
        // The one-argument NetworkResponse wraps the body bytes with default status and headers.
        return request.parseNetworkResponse(new NetworkResponse(body.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void aGoodBodyReachesOnSuccess() throws Exception {
        Response<MyResponse> response = parse(Files.readString(Path.of("stubs/catalog.json")));
        assertTrue(response.isSuccess());
        request.deliverResponse(response.result);
        assertEquals(3, ((MyResponse) successes.get(0)).getData().size());
        assertEquals("Red Racer", ((MyResponse) successes.get(0)).getData().get(0).getTitle());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void emptyOrMissingDataGoesToOnError() {
        // A body that parses but holds no rows, including the empty body, is no parse error. It is
        // delivered, then turned into a Content not found error.
        request.deliverResponse(parse("{\"data\": []}").result);
        request.deliverResponse(parse("{}").result);
        request.deliverResponse(parse("").result);
        assertTrue(successes.isEmpty());
        assertEquals(3, errors.size());
        for (Object error : errors) {
            assertEquals("Content not found", ((VolleyError) error).getMessage());
        }
    }

    @Test
    public void aMalformedBodyBecomesAnErrorResponse() {
        // Truncated JSON fails during parsing, giving an error response instead of a result.
        Response<MyResponse> response = parse("{\"data\": [");
        assertTrue(response.error instanceof ParseError);
    }
}
