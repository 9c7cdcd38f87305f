/*
 * Holds one process-wide Volley RequestQueue that init creates, and the other methods all use it,
 * so init must run first. Before init, getRequestQueue throws IllegalStateException, while stop,
 * cancelAll and size throw NullPointerException.
 */
package wsr.kp.common.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.Volley;

public class RequestManager {
    private static RequestQueue mRequestQueue;

    private RequestManager() {
        // no instances
    }

    public static void init(Context context, HttpStack httpStack) {
        mRequestQueue = Volley.newRequestQueue(context, httpStack);
    }

    public static RequestQueue getRequestQueue() {
        if (mRequestQueue != null) {
            return mRequestQueue;
        } else {
            throw new IllegalStateException("Not initialized");
        }
    }

    ///停止整个请求队列
    public static void stop() {
        mRequestQueue.stop();
    }

    ///停止tag的所有请求
    public static void cancelAll(Object tag) {
        mRequestQueue.cancelAll(tag);
    }

    public static int size() {
        // Volley's getSequenceNumber hands out a new sequence number on each call, so this grows
        // with requests added and with calls here, not with pending work.
        return mRequestQueue.getSequenceNumber();
    }
}
