/*
 * Adapts Volley to OkHttp 2. performRequest runs each Volley request on a copy of the shared
 * client, then wraps the OkHttp response in an Apache HttpResponse for Volley to read.
 * setConnectionParametersForRequest picks the method and body, and parseProtocol and
 * entityFromOkHttpResponse fill the status line and entity. The shared client is the only
 * long-lived state. setCertificates replaces its SSL socket factory, so it must run before the
 * requests meant to use that trust, because each request copies the client as it starts.
 */
package wsr.kp.common.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Volley HttpStack over OkHttp 2. setCertificates makes HTTPS trust the given certificates.
 */
public class OkHttpStack implements HttpStack {

    /**
     * performRequest only clones this client, so the timeouts it sets stay on the copy.
     */
    private final OkHttpClient mClient;

    public OkHttpStack() {
        mClient = new OkHttpClient();
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    /**
     * Trusts the X.509 certificates read (and closed) from the given streams. A certificate that
     * cannot be read leaves the default trust in place.
     */
    public void setCertificates(InputStream... certificates) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // A KeyStore must be loaded before entries can be set. Loading from null creates an
            // empty store, so it holds only the given certificates.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // The aliases "0", "1", ... are distinct, so no certificate replaces another in
                // the store.
                keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
                certificate.close();
            }
            // Trust managers built from this store trust only its certificates. The TLS context
            // built on them becomes the client's socket factory, so HTTPS through this client no
            // longer relies on the system's default trust.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            mClient.setSslSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // clone carries over the client's settings, including any socket factory from
        // setCertificates, while the timeouts below apply to this call alone.
        OkHttpClient client = mClient.clone();
        int timeoutMs = request.getTimeoutMs();
        // Each phase gets the full timeout: a 2500 ms request timeout allows 2500 ms to connect,
        // 2500 ms per read and 2500 ms per write, not 2500 ms in total.
        client.setConnectTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        client.setReadTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        client.setWriteTimeout(timeoutMs, TimeUnit.MILLISECONDS);

        com.squareup.okhttp.Request.Builder builder = new com.squareup.okhttp.Request.Builder();
        builder.url(request.getUrl());
        Map<String, String> headers = request.getHeaders();
        // addHeader appends rather than replaces, so a name present in both maps is sent twice.
        for (String name : headers.keySet()) {
            builder.addHeader(name, headers.get(name));
        }
        for (String name : additionalHeaders.keySet()) {
            builder.addHeader(name, additionalHeaders.get(name));
        }
        setConnectionParametersForRequest(builder, request);

        Response okHttpResponse = client.newCall(builder.build()).execute();
        StatusLine responseStatus = new BasicStatusLine(parseProtocol(okHttpResponse.protocol()),
                okHttpResponse.code(), okHttpResponse.message());
        BasicHttpResponse response = new BasicHttpResponse(responseStatus);
        // The body stream is handed over unread and Volley consumes it afterwards, so the OkHttp
        // response is not closed here.
        response.setEntity(entityFromOkHttpResponse(okHttpResponse));
        Headers responseHeaders = okHttpResponse.headers();
        // Headers are copied by index, so repeated names such as several Set-Cookie lines all
        // survive.
        for (int i = 0; i < responseHeaders.size(); i++) {
            response.addHeader(responseHeaders.name(i), responseHeaders.value(i));
        }
        return response;
    }

    private static HttpEntity entityFromOkHttpResponse(Response r) throws IOException {
        BasicHttpEntity entity = new BasicHttpEntity();
        ResponseBody body = r.body();
        entity.setContent(body.byteStream());
        // contentLength is -1 when the server sent no length. Encoding and type stay null when
        // absent.
        entity.setContentLength(body.contentLength());
        entity.setContentEncoding(r.header("Content-Encoding"));
        if (body.contentType() != null) {
            entity.setContentType(body.contentType().toString());
        }
        return entity;
    }

    @SuppressWarnings("deprecation")
    private static void setConnectionParametersForRequest(com.squareup.okhttp.Request.Builder builder, Request<?> request)
            throws AuthFailureError {
        // DEPRECATED_GET_OR_POST sends POST only when getPostBody returns bytes; otherwise the
        // builder keeps its default GET. OPTIONS and TRACE carry no body, and any other method
        // code throws IllegalStateException.
        switch (request.getMethod()) {
            case Request.Method.DEPRECATED_GET_OR_POST:
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
                }
                break;
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.DELETE:
                builder.delete();
                break;
            case Request.Method.POST:
                builder.post(createRequestBody(request));
                break;
            case Request.Method.PUT:
                builder.put(createRequestBody(request));
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            case Request.Method.OPTIONS:
                builder.method("OPTIONS", null);
                break;
            case Request.Method.TRACE:
                builder.method("TRACE", null);
                break;
            case Request.Method.PATCH:
                builder.patch(createRequestBody(request));
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    /**
     * SPDY/3 is reported as SPDY 3.1. A value outside the four cases throws IllegalAccessError.
     */
    private static ProtocolVersion parseProtocol(Protocol protocol) {
        switch (protocol) {
            case HTTP_1_0:
                return new ProtocolVersion("HTTP", 1, 0);
            case HTTP_1_1:
                return new ProtocolVersion("HTTP", 1, 1);
            case SPDY_3:
                return new ProtocolVersion("SPDY", 3, 1);
            case HTTP_2:
                return new ProtocolVersion("HTTP", 2, 0);
        }
        throw new IllegalAccessError("Unkwown protocol");
    }

    private static RequestBody createRequestBody(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        // OkHttp 2 requires a body for POST, PUT and PATCH, so a request without one sends zero
        // bytes instead.
        if (body == null) {
            body = new byte[0];
        }
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }
}
