// Stand-in for Umeng's update SDK, written for this project: update() asks no server and does
// nothing.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    public static void update(Context context) {
    }
}
