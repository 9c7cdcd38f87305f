// Replacement of Hawk 1.x (com.orhanobut.hawk) written for this project: a persistent key-value
// store. Each value is kept in SharedPreferences as fastjson text together with its class name
// (and, for a collection, the class of its elements), so get gives back the type that was put.
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.Collection;

public final class Hawk {

    private static final String TAG = "Hawk";
    private static final String PREFS_NAME = "Hawk";

    private static HawkBuilder settings;
    private static SharedPreferences prefs;

    private Hawk() {
    }

    public static HawkBuilder init(Context context) {
        return new HawkBuilder(context);
    }

    static void build(HawkBuilder builder) {
        settings = builder;
        prefs = builder.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores value under key; a null value removes the key.
     */
    public static <T> boolean put(String key, T value) {
        if (value == null) {
            return remove(key);
        }
        String elementClass = "";
        if (value instanceof Collection && !((Collection<?>) value).isEmpty()) {
            elementClass = ((Collection<?>) value).iterator().next().getClass().getName();
        }
        String text = value.getClass().getName() + "\n" + elementClass + "\n" + JSON.toJSONString(value);
        log("put " + key + " = " + text);
        return prefs.edit().putString(key, text).commit();
    }

    public static <T> T get(String key) {
        return get(key, null);
    }

    /**
     * The stored value as the class it was put with, or defaultValue when key is absent.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        String text = prefs.getString(key, null);
        log("get " + key + " = " + text);
        if (text == null) {
            return defaultValue;
        }
        String[] parts = text.split("\n", 3);
        try {
            Type type = Class.forName(parts[0]);
            if (!parts[1].isEmpty()) {
                type = new ParameterizedTypeImpl(new Type[]{Class.forName(parts[1])}, null, type);
            }
            return (T) JSON.parseObject(parts[2], type);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Hawk: class of stored value " + key + " not found", e);
        }
    }

    public static boolean remove(String key) {
        log("remove " + key);
        return prefs.edit().remove(key).commit();
    }

    private static void log(String message) {
        if (settings.getLogLevel() == LogLevel.FULL) {
            Log.d(TAG, message);
        }
    }
}
