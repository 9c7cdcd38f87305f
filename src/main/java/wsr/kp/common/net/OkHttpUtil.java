/*
 * Wraps an OkHttp client for posting JSON-RPC requests and returning each outcome to subclass
 * callbacks through an Android Handler. enqueue runs onBefore, sends the call, and sorts the reply
 * on the OkHttp worker thread into RIGHT, ERROR, EXIT or FAILURE. It then posts a Message to
 * ResultHandler, which calls the matching callback and then onFinish on the handler's thread. The
 * model given at construction is passed unchanged to every callback. Synchronous helpers (execute,
 * getStringFromServer) and a request builder share the same client.
 */
package wsr.kp.common.net;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import wsr.kp.common.utils.JsonUtils;
import wsr.kp.platform.config.AppConfig;

public abstract class OkHttpUtil {

    private static final int RIGHT = 0;
    private static final int ERROR = 1;
    private static final int FAILURE = 2;
    /**
     * ResultHandler has no case for EXIT, so such a message triggers none of the three callbacks;
     * only onFinish runs.
     */
    private static final int EXIT = -1;
    private Context mContext;
    /**
     * 0 unless a constructor taking a model is used; passed to every callback and tested in
     * enqueue's error branch.
     */
    private int model = 0;
    private ResultHandler mResultHandler = null;
    private OkHttpClient mOkHttpClient = null;

    public OkHttpUtil(Context context) {
        this.mContext = context;
        // A Handler binds to the Looper of the thread running this constructor, so the results are
        // delivered on that thread.
        mResultHandler = new ResultHandler(mContext);
        mOkHttpClient = new OkHttpClient();
        // Only the connect timeout is set; the read and write timeouts keep the client's defaults.
        mOkHttpClient.setConnectTimeout(30, TimeUnit.SECONDS);
    }

    public OkHttpUtil(Context context, int model) {
        this.mContext = context;
        mResultHandler = new ResultHandler(mContext);
        this.model = model;
        mOkHttpClient = new OkHttpClient();
        mOkHttpClient.setConnectTimeout(30, TimeUnit.SECONDS);
    }

    public OkHttpUtil(Context context, int model, long timeOut) {
        this.mContext = context;
        mResultHandler = new ResultHandler(mContext);
        this.model = model;
        mOkHttpClient = new OkHttpClient();
        // timeOut is counted in seconds, as for the other constructors.
        mOkHttpClient.setConnectTimeout(timeOut, TimeUnit.SECONDS);
    }

    public OkHttpUtil(Context context, long timeOut) {
        this.mContext = context;
        mResultHandler = new ResultHandler(mContext);
        mOkHttpClient = new OkHttpClient();
        mOkHttpClient.setConnectTimeout(timeOut, TimeUnit.SECONDS);
    }

    public void onBefore(Request request) {
    }

    public void onFinish() {
    }

    public abstract void onRightResponse(int model, String response);

    public abstract void onErrorResponse(int model, String response);

    public abstract void onFailureResponse(int model);

    public Response execute(Request request) throws IOException {
        return mOkHttpClient.newCall(request).execute();
    }

    /**
     * A null tag leaves the request untagged; giving a tag lets cancel(Object) find the call
     * later.
     */
    public Request buildPostRequest(String url, String bodyStr, MediaType type, Object tag) {
        RequestBody body = RequestBody.create(type, bodyStr);
        return buildPostRequest(url, body, tag);
    }

    private Request buildPostRequest(String url, RequestBody body, Object tag) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(body);
        if (null != tag)
            builder.tag(tag);
        return builder.build();
    }

    public void enqueue(final Request request) {
        onBefore(request);
        mOkHttpClient.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onResponse(com.squareup.okhttp.Response response) throws IOException {
                // Runs on an OkHttp worker thread. The HTTP status is not checked, and a body
                // matching neither test is reported as a failure.
                String responseString = response.body().string();
                Message msg = new Message();
                msg.obj = responseString;
                if (responseString.contains("result") && responseString.contains("jsonrpc")) {
                    msg.what = RIGHT;
                    mResultHandler.sendMessage(msg);
                } else if (responseString.contains("error") && responseString.contains("jsonrpc")) {
                    // Alarm and deploy turn code 1 into EXIT, and every other module or code stays
                    // ERROR.
                    final int code = JsonUtils.getRpcErrorCode(responseString);
                    msg.what = ERROR;
                    switch (model) {
                        case AppConfig._ALARM:
                        case AppConfig._DEPLOY:
                            if (code == 1) {
                                msg.what = EXIT;
                            }
                            break;
                    }
                    // Drops this object's context reference after any RPC error; the handler keeps
                    // only its own weak reference.
                    mContext = null;
                    mResultHandler.sendMessage(msg);
                } else {
                    msg.what = FAILURE;
                    mResultHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // A transport failure carries no body, so msg.obj stays null and onFailureResponse
                // receives only the model.
                Message msg = new Message();
                msg.what = FAILURE;
                mResultHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Cancels the calls whose tag matches obj, which pairs with the tag passed to
     * buildPostRequest.
     */
    public void cancel(Object obj) {
        mOkHttpClient.cancel(obj);
    }

    private class ResultHandler extends Handler {
        /**
         * Held weakly so that a pending message does not keep the context alive.
         */
        WeakReference<Context> mActivity;

        ResultHandler(Context context) {
            mActivity = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String responseString = (String) msg.obj;
            switch (msg.what) {
                case RIGHT:
                    onRightResponse(model, responseString);
                    break;
                case ERROR:
                    onErrorResponse(model, responseString);
                    break;
                case FAILURE:
                    onFailureResponse(model);
                    break;
            }
            // Runs after every message, including EXIT and FAILURE.
            onFinish();

        }
    }

    //同步方式，获取指定url的内容
    public String getStringFromServer(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        Response response = execute(request);
        // Any non-2xx status throws instead of returning a body. The call blocks, so Android
        // requires it to run off the main thread.
        if (response.isSuccessful()) {
            return response.body().string();
        } else {
            throw new IOException("Unexpected code " + response);
        }
    }

    public static String attachHttpGetParam(String url, String name, String value) {
        return url + "?" + name + "=" + value;
    }
}
