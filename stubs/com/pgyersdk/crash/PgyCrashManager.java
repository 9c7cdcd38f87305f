// Stand-in for Pgyer's crash SDK, written for this project: register() reports nothing anywhere.
package com.pgyersdk.crash;

import android.content.Context;

public class PgyCrashManager {

    public static void register(Context context) {
    }
}
