/*
 * Posts and removes status-bar notifications: an ongoing entry that opens the app, and alarm
 * notifications built from a custom RemoteViews layout. showAlarmNotification reads permission
 * entities cached in Hawk to pick the target activity and a notification id, then passes
 * everything to showNotification. showNotification builds and posts the notification on the main
 * thread and lets Glide load the image into it afterwards. Alarm ids come from the alarm code's
 * position in the cached type lists, so a new alarm of the same type replaces the earlier
 * notification.
 */
package wsr.kp.platform.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.alarm.activity.AlarmListByTypeActivity;
import wsr.kp.alarm.activity.AlarmListByTypeDayActivity;
import wsr.kp.alarm.activity.ShareAlarmListActivity;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.common.sp.SpUtils;
import wsr.kp.platform.activity.MainActivity;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class KoalaNotification {
    /**
     * Fixed id, so addIconAppStatusBar replaces its own earlier entry and deleteIconAppStatusBar
     * cancels that same entry.
     */
    private static final int NOTICE_APP_ID = 261100;
    /**
     * Base that getAlarmNoticeId adds a list position to.
     */
    private static final int NOTICE_ALARM_ID = 112600;
    /**
     * Shared static, overwritten by every showNotification call, so only the most recent Glide
     * target stays referenced here.
     */
    private static NotificationTarget notificationTarget;

    /**
     * 添加图标到系统状态栏
     *
     * @param context
     * @param noticeIco
     */
    public static void addIconAppStatusBar(Context context, int noticeIco) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(noticeIco)
                .setContentTitle(context.getResources().getString(R.string.app_notification_name))
                .setContentText("");
        /*设置点击通知时启动的页面*/
        Intent appIntent = new Intent(context, MainActivity.class);
        appIntent.addCategory(Intent.CATEGORY_LAUNCHER);//是程序入口
        appIntent.setAction(Intent.ACTION_MAIN);//作为程序的主Activity
        // NEW_TASK lets the activity start from a non-activity context; with the launcher action
        // and category, RESET_TASK_IF_NEEDED makes a tap behave like the launcher icon.
        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        /*绑定点击处理动*/
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context,
                0, appIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        /*发出消息*/
        Notification notification = mBuilder.build();
        // Assigned, not ORed, so this replaces any flags the builder set and the entry stays until
        // deleteIconAppStatusBar cancels it.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        NotificationManager mNotifyMgr = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.notify(NOTICE_APP_ID, notification);
    }

    public static void deleteIconAppStatusBar(Context context) {
        NotificationManager mNotifyMgr = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.cancel(NOTICE_APP_ID);
    }

    /**
     * 显示通知
     *
     * @param title
     * @param content
     */
    public static void showNotification(final Context context, final Intent resultIntent, final int noticeIco, final String uri, final String title, final String content, final String time, final String count, final int noticeId)
    {
        // All view and notification work is posted to the main looper, so callers may call this
        // from any thread; the method returns before anything is shown.
        final Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(new Runnable() {
            @Override
            public void run() {


                RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
                remoteView.setImageViewResource(R.id.alarmImg, noticeIco);
                remoteView.setTextViewText(R.id.alarmTitle, title);
                remoteView.setTextViewText(R.id.alarmContent, content);

                // A null or empty count leaves alarmCount with the layout's own text.
                if (count != null && !count.isEmpty()) {
                    remoteView.setTextViewText(R.id.alarmCount, count);
                }

                // Uptime milliseconds as request code give each PendingIntent its own identity, so
                // different alarms' intents and extras are kept apart; FLAG_CANCEL_CURRENT drops
                // any earlier match.
                int requestCode = (int) SystemClock.uptimeMillis();
                PendingIntent resultPendingIntent = PendingIntent.getActivity(context, requestCode, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                // The builder's title and text are never seen, because contentView is set to the
                // custom layout further down.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context).setSmallIcon(noticeIco).setContentTitle("Title").setContentText("Content");
                mBuilder.setContentIntent(resultPendingIntent);

                Notification notification = mBuilder.build();

                // SpUtils.get returns an Object; appending "" and parsing turns it into an int,
                // defaulting to 1 (on) when the setting is unset. The same applies to vibrate_set.
                int sound = Integer.parseInt(SpUtils.get(LocalApplication.getInstance(),
                        "sound_set", 1) + "");

                int vibrate = Integer.parseInt(SpUtils.get(LocalApplication.getInstance(),
                        "vibrate_set", 1) + "");

                NotificationManager mNotificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

                if (sound > 0) //有声音
                {
                    notification.defaults |= Notification.DEFAULT_SOUND;
                }

                if (vibrate > 0) //有震动
                {
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                }

                // Assigned, not ORed: the only flag left is AUTO_CANCEL, so a tap both opens the
                // intent and clears the notification.
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                notification.contentView = remoteView;

                // bigContentView exists from Jelly Bean on; the same RemoteViews serves both
                // views, and the time text is only written on those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    remoteView.setTextViewText(R.id.alarmTime, time);
                    notification.bigContentView = remoteView;
                }

                // When Glide finishes loading uri, NotificationTarget writes the bitmap into
                // alarmImg and re-notifies under noticeId with this notification.
                notificationTarget = new NotificationTarget(
                        context,
                        remoteView,
                        R.id.alarmImg,
                        notification,
                        noticeId);

                Glide.with(context.getApplicationContext())
                        .load(uri)
                        .asBitmap()
                        .into(notificationTarget);

                // Posts at once with the resource icon; the Glide callback later re-posts under
                // the same id with the loaded image.
                mNotificationManager.notify(noticeId, notification);

            }
        });


    }

    /**
     * 显示单个报警通知
     *
     * @param alarmCode
     * @param title
     * @param content
     * @param time
     * @param type
     */
    public static void showAlarmNotification(Context context, String alarmCode, String uri, String title, String content, String time, String count, int type) {

        Intent resultIntent = new Intent();


        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        // Center user type is the default when no alarm permission is cached.
        int userType = AppConfig._CENTER_USER_TYPE;

        if (alarmPermissionEntity != null) {
            userType = alarmPermissionEntity.getResult().getUserType();
        }

        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        // Stays 0 when no single-sign-on entity is cached, so routing goes on to the type checks
        // below.
        int pfUserType = 0;

        if (singleSignOnEntity != null) {
            pfUserType = singleSignOnEntity.getResult().getUserType();
        }

        //报警共享用户
        if (pfUserType == 8) {
            // User type 8 goes to the shared-alarm list whatever the alarm type is.
            resultIntent.setClass(context, ShareAlarmListActivity.class);
        } else {
            if (type == 1) {//单个巡检报警
                resultIntent.setClass(context, AlarmListByTypeDayActivity.class);
                resultIntent.putExtra("hsAlarm", true);
            } else {
                // A userType that is neither branch nor center sets no class, so the intent has no
                // target component.
                if (userType == AppConfig._BRANCH_USER_TYPE)//单个点位报警
                {
                    resultIntent.setClass(context, AlarmListByTypeActivity.class);
                } else if (userType == AppConfig._CENTER_USER_TYPE) {//单个天级报警
                    resultIntent.setClass(context, AlarmListByTypeDayActivity.class);
                }
            }
        }

        // The alarm code is put on every route, including the shared-alarm one.
        resultIntent.putExtra("alarmCode", alarmCode);

        // CLEAR_TOP: if the target activity is already in the task, the activities above it are
        // finished and it receives this intent.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        int noticeIco = R.drawable.ic_alarm_notice_new;
        // Id depends only on the alarm code, so repeated alarms of one code overwrite a single
        // notification.
        int noticeId = getAlarmNoticeId(alarmCode);

        showNotification(context, resultIntent, noticeIco, uri, title, content, time, count, noticeId);

    }

    /**
     * 根据报警类型获取对应报警通知id
     *
     * @param alarmCode
     * @return
     */
    private static int getAlarmNoticeId(String alarmCode) {

        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);

        List<AlarmPermissionEntity.ResultEntity.AlarmTypeListEntity> alarmLst = new ArrayList<>();
        List<AlarmPermissionEntity.ResultEntity.AlarmHsTypeListEntity> alarmHsList = new ArrayList<>();

        if (alarmPermissionEntity != null) {
            alarmLst = alarmPermissionEntity.getResult().getAlarmTypeList();
            alarmHsList = alarmPermissionEntity.getResult().getAlarmHsTypeList();
        }

        // A match in the first list returns its position at once; otherwise i counts on through
        // the hs list. Example: with 3 entries in the first list, a match at the 2nd hs entry
        // gives 5, so the id is 112605.
        int i = 0;

        // Returns 0 only when both cached lists are null. With no cached entity both stay empty
        // ArrayLists, so the result is NOTICE_ALARM_ID itself.
        if (alarmLst != null || alarmHsList != null) {
            if (alarmLst != null) {
                for (AlarmPermissionEntity.ResultEntity.AlarmTypeListEntity entity : alarmLst) {
                    i++;
                    if (entity.getAlarmCode().equals(alarmCode)) {
                        return NOTICE_ALARM_ID + i;
                    }
                }
            }

            if (alarmHsList != null) {
                for (AlarmPermissionEntity.ResultEntity.AlarmHsTypeListEntity entity : alarmHsList) {
                    i++;
                    if (entity.getAlarmCode().equals(alarmCode)) {
                        // Breaks instead of returning, so the shared return below gives
                        // NOTICE_ALARM_ID plus the position counted so far.
                        break;
                    }
                }
            }
            // A code found in neither list leaves i at the total size of both lists; with 3 and 2
            // entries that is 112605, the same id as the last hs entry.
            return NOTICE_ALARM_ID + i;
        }
        return 0;

    }


}
