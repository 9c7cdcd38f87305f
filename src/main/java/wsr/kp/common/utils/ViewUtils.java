/*
 * Two view helpers: one inflates a layout through the application context, the other tints the
 * status bar.
 */
package wsr.kp.common.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import wsr.kp.LocalApplication;

/**
 * View helpers.
 */
public class ViewUtils {

    /**
     * Inflates a layout without a parent.
     */
    public static View buildView(int layoutId) {
        // With no parent, the root's layout_* attributes are dropped. The view is themed by the
        // application, not by an activity.
        return LayoutInflater.from(LocalApplication.getInstance()).inflate(layoutId, null);
    }

    /**
     * Colours the status bar (Android 5.0 and later).
     */
    public static void setBarColor(Activity activity, int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window must draw the system bar backgrounds for setStatusBarColor to take
            // effect. Older versions are left unchanged.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
        }
    }
}
