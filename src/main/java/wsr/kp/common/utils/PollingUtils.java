/*
 * Schedules and cancels repeated starts of a service through AlarmManager. Both methods build an
 * equal PendingIntent from the component and the action. Stop therefore cancels only a schedule
 * that start made with the same class and action.
 */
package wsr.kp.common.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Starts a service again and again through AlarmManager.
 */
public class PollingUtils {

    /** Starts the service with the action every so many seconds, the first time at once. */
    public static void startPollingService(Context context, int seconds, Class<?> cls, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and refreshes its extras.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The first alarm fires now. The long multiply keeps large intervals from overflowing int,
        // and ELAPSED_REALTIME alarms do not wake a sleeping device.
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), seconds * 1000L, pendingIntent);
    }

    public static void stopPollingService(Context context, Class<?> cls, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        manager.cancel(pendingIntent);
    }
}
