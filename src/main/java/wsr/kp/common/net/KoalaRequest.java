package wsr.kp.common.net;

import com.android.volley.Response;

/**
 * JSON-RPC request of the Koala services (token, robot, background data loads).
 */
public class KoalaRequest extends NormalRequest {

    public KoalaRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
