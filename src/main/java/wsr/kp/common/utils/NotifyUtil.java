/*
 * Wraps NotificationManager to post simple notifications under one channel and the id given at
 * construction. The constructor registers the channel on Android 8.0 and later, so every
 * notification built afterwards can name it.
 */
package wsr.kp.common.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Posts a notification under a fixed id.
 */
public class NotifyUtil {
    private static final String CHANNEL_ID = "koala_notify";
    private final Context context;
    private final int notifyId;
    private final NotificationManager manager;

    public NotifyUtil(Context context, int id) {
        this.context = context;
        this.notifyId = id;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating an existing channel id again does not add a
        // second channel, so each instance may repeat this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * A one-line notification that opens pendingIntent when tapped.
     */
    public void notify_normal_singline(PendingIntent pendingIntent, int smallIcon, String ticker, String title,
                                       String content, boolean sound, boolean vibrate, boolean lights) {
        // Builds the defaults bit mask. For example, sound plus lights gives DEFAULT_SOUND |
        // DEFAULT_LIGHTS, and all three false leave 0.
        int defaults = 0;
        if (sound) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (vibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        if (lights) {
            defaults |= Notification.DEFAULT_LIGHTS;
        }
        // Auto-cancel removes the notification once it is tapped, and setWhen stamps it with the
        // time of this call.
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setSmallIcon(smallIcon)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setDefaults(defaults)
                .build();
        // Posting under the same id replaces this instance's earlier notification instead of
        // adding another one.
        manager.notify(notifyId, notification);
    }
}
