/*
 * Reads the system ActivityManager's running-task list to answer two questions: whether a task of
 * the package named by MY_PKG_NAME is present, and which activity class sits on top of the
 * foremost task.
 */
package wsr.kp.platform.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class AppUtils {
    public static String MY_PKG_NAME = "wsr.kp";

    public static boolean isRunning(Context context) {
        boolean isAppRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans at most 100 tasks; a task counts only when both its top and base activities belong
        // to MY_PKG_NAME. MY_PKG_NAME is a non-final static, so reassigning it changes this match.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(MY_PKG_NAME) && info.baseActivity.getPackageName().equals(MY_PKG_NAME)) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }

    /*获取当前类名*/
    public static String getCurrentClassName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Requires a non-empty task list, since get(0) on an empty list throws.
        ActivityManager.RunningTaskInfo cinfo = am.getRunningTasks(1).get(0);
        ComponentName component = cinfo.topActivity;
        return component.getClassName();
    }

}
