/*
 * Extends Volley's StringRequest only to change how bodies are labeled and how replies are
 * decoded; the method, URL and both listeners pass straight to the superclass.
 */
package wsr.kp.common.net;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.Charset;

/**
 * Volley request that posts a JSON-RPC body and hands the reply, read as UTF-8, to the listener.
 */
public class NormalRequest extends StringRequest {

    public NormalRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // Decodes as UTF-8 whatever charset the response headers declare; the cache entry still
        // comes from those headers.
        String parsed = new String(response.data, Charset.forName("utf-8"));
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }
}
