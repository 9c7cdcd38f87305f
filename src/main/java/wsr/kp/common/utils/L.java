/*
 * A thin front for android.util.Log that drops every message while the static isDebug flag is
 * false. The one-argument forms log under a fixed tag, and the two-argument forms log under the
 * caller's tag.
 */
package wsr.kp.common.utils;

import android.util.Log;

/**
 * Log wrapper; logs only while isDebug is true.
 */
public class L {
    /**
     * Public and mutable, so any code can switch logging off for all callers at runtime.
     */
    public static boolean isDebug = true;
    private static final String TAG = "wsr.kp";

    private L() {
    }

    public static void i(String msg) {
        if (isDebug) Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (isDebug) Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (isDebug) Log.e(TAG, msg);
    }

    public static void v(String msg) {
        if (isDebug) Log.v(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isDebug) Log.v(tag, msg);
    }
}
