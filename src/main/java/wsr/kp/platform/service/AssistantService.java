/*
 * Mirrors AppService as the other half of the mutual keep-alive pair. Its start action, or a null
 * intent, sets a repeating wake-up alarm every 28 minutes that starts AppService with AppService's
 * keep-alive action. Its own keep-alive action, sent by AppService's alarm or by actionPing,
 * restarts and initializes the push SDK service when that service is not running. The stop action
 * cancels the alarm aimed at AppService and stops this service.
 */
package wsr.kp.platform.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.PushService;

import wsr.kp.LocalApplication;
import wsr.kp.common.getui.KoalaIntentService;
import wsr.kp.common.getui.KoalaPushService;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.TDevice;

public class AssistantService extends Service {

    public static final String ACTION_ASSISTANT_START = "wsr.kp.platform.service.AssistantService.START";
    public static final String ACTION_ASSISTANT_STOP = "wsr.kp.platform.service.AssistantService.STOP";
    public static final String ACTION_ASSISTANT_KEEP_ALIVE = "wsr.kp.platform.service.AssistantService.KEEP_ALIVE";

    public  static final String ASSISTANT_SERVICE="wsr.kp.platform.service.AssistantService";

    private static final long KEEP_ALIVE_INTERVAL = 28 * 60 * 1000;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent from a sticky restart reaches the final branch and re-arms the alarm.
        int mStartMode = START_STICKY;       // indicates how to behave if the service is killed
        // Cancelling before stopSelf keeps the alarm from starting AppService again; actionStop
        // sends this action through startService.
        if (intent != null && intent.getAction() != null && intent.getAction().equals(ACTION_ASSISTANT_STOP)) {
            //停止Service
            stopAppKeepAlive();
            stopSelf();
            mStartMode= super.onStartCommand(intent, flags, startId);
        } else if (intent != null && intent.getAction() != null && intent.getAction().equals(ACTION_ASSISTANT_KEEP_ALIVE)) {
            //推送服务保活
            L.i("AssistantService-----ACTION_KEEP_ALIVE");
            // The push service is started and initialized only when it is not found running, so
            // repeated pings do nothing while it runs.
            if (!TDevice.isServiceWorked(LocalApplication.getInstance(), "com.igexin.sdk.PushService")) {
                startService(new Intent(this, PushService.class));
                // 注册 SDK 广播监听
                PushManager.getInstance().initialize(this, KoalaPushService.class);
                // 注册第三方Receiver接口
                PushManager.getInstance().registerPushIntentService(this,KoalaIntentService.class);

                L.i("AssistantService---onStartCommand---PushService");
            }
        } else if (intent != null && intent.getAction() != null && intent.getAction().equals(ACTION_ASSISTANT_START)) {
            //启动Service(1)
            L.i(ACTION_ASSISTANT_START);
            startAppKeepAlive();
        } else {
            startAppKeepAlive();
        }
        return mStartMode;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Delivers the start action through onStartCommand, which arms the alarm toward AppService.
     */
    public static void actionStart(Context ctx){
        Intent i = new Intent(ctx, AssistantService.class);
        i.setAction(ACTION_ASSISTANT_START);
        ctx.startService(i);
    }
    /**
     * Service停止(1)
     * @param ctx
     */
    public static void actionStop(Context ctx){
        Intent i = new Intent(ctx, AssistantService.class);
        i.setAction(ACTION_ASSISTANT_STOP);
        ctx.startService(i);
    }

    /**
     * Service中途保活
     */
    public static void actionPing(Context ctx){
        Intent i = new Intent(ctx, AssistantService.class);
        i.setAction(ACTION_ASSISTANT_KEEP_ALIVE);
        ctx.startService(i);
    }

    /**
     * 设置定时闹钟，定期唤醒AppService
     */
    public void startAppKeepAlive() {
        Intent intent = new Intent();
        intent.setClass(this, AppService.class);
        intent.setAction(AppService.ACTION_APP_KEEP_ALIVE);
        // Flags 0 and request code 0 give an equal PendingIntent on each call. As a result,
        // setRepeating replaces any earlier alarm for it rather than stacking another, and
        // stopAppKeepAlive can match it.
        PendingIntent pi = PendingIntent.getService(this, 0, intent, 0);
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The first firing comes 1,680,000 ms after now, and then it repeats every 1,680,000 ms.
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + KEEP_ALIVE_INTERVAL, KEEP_ALIVE_INTERVAL, pi);
    }

    /**
     * 取消唤醒AppService的定时闹钟
     */
    public void stopAppKeepAlive() {
        Intent intent = new Intent();
        intent.setClass(this, AppService.class);
        intent.setAction(AppService.ACTION_APP_KEEP_ALIVE);
        // This intent must match startAppKeepAlive's in class, action and request code for cancel
        // to find the alarm.
        PendingIntent pi = PendingIntent.getService(this, 0, intent, 0);
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        am.cancel(pi);

    }
}
