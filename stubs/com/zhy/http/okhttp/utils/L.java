// Part of the replacement of okhttputils written for this project: its log helper.
package com.zhy.http.okhttp.utils;

import android.util.Log;

public class L {

    private static final String TAG = "OkHttpUtils";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
