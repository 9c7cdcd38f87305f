// Replacement of Hawk 1.x's HawkBuilder written for this project: holds the store's settings
// (encryption method and log level are kept as settings) and opens the store on build().
package com.orhanobut.hawk;

import android.content.Context;

public class HawkBuilder {

    public enum EncryptionMethod {
        MEDIUM
    }

    private final Context context;
    private EncryptionMethod encryptionMethod;
    private LogLevel logLevel = LogLevel.NONE;

    public HawkBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public HawkBuilder setEncryptionMethod(EncryptionMethod encryptionMethod) {
        this.encryptionMethod = encryptionMethod;
        return this;
    }

    public HawkBuilder setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public void build() {
        Hawk.build(this);
    }

    Context getContext() {
        return context;
    }

    LogLevel getLogLevel() {
        return logLevel;
    }
}
