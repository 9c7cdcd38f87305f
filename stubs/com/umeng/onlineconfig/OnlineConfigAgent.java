// Stand-in for Umeng's online config SDK, written for this project: no server is asked; it keeps
// the parameters handed to putConfigParam and answers getConfigParams from them ("" when absent).
package com.umeng.onlineconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class OnlineConfigAgent {

    private static final OnlineConfigAgent INSTANCE = new OnlineConfigAgent();

    private final Map<String, String> params = new HashMap<>();

    public static OnlineConfigAgent getInstance() {
        return INSTANCE;
    }

    public String getConfigParams(Context context, String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    /** Fetching the online config is a no-op here. */
    public void updateOnlineConfig(Context context) {
    }

    /** Hands the stand-in an online parameter, as the server would. */
    public void putConfigParam(String key, String value) {
        params.put(key, value);
    }
}
