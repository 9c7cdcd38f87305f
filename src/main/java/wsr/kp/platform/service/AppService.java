/*
 * Runs as one half of a pair of sticky services that wake each other. On start, this service sets
 * a repeating wake-up alarm that starts AssistantService with its keep-alive action. When
 * AssistantService's alarm fires back here with this service's keep-alive action, it restarts and
 * re-initializes the push SDK service if that service is not found running. The stop action
 * cancels the alarm and stops this service. Both the static start helper and the alarm setup add a
 * status-bar icon, chosen from a manifest meta-data value, when a stored preference equals 0.
 */
package wsr.kp.platform.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.PushService;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.getui.KoalaIntentService;
import wsr.kp.common.getui.KoalaPushService;
import wsr.kp.common.sp.SpUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.TDevice;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.KoalaNotification;

public class AppService extends Service {

    /**
     * 28 minutes in milliseconds: 28 * 60 * 1000 = 1,680,000. It is used both as the delay before
     * the first alarm and as the repeat period, and the int product fits easily before widening to
     * long.
     */
    private static final long KEEP_ALIVE_INTERVAL = 28 * 60 * 1000;

    public static final String ACTION_APP_START = "wsr.kp.platform.service.AppService.START";
    public static final String ACTION_APP_STOP = "wsr.kp.platform.service.AppService.STOP";
    public static final String ACTION_APP_KEEP_ALIVE = "wsr.kp.platform.service.AppService.KEEP_ALIVE";

    public  static final String APP_SERVICE="wsr.kp.platform.service.AppService";
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed. Such a restart
        // can deliver a null intent, which falls through to the last branch and re-arms the alarm.
        int result = START_STICKY;
        // Stopping cancels the alarm first so AssistantService is not woken again by it, then
        // stops this service and returns the base class's start mode.
        if (intent != null && intent.getAction() != null && intent.getAction().equals(ACTION_APP_STOP)) {
            //停止Service
            stopAssistantKeepAlive();
            stopSelf();
            result = super.onStartCommand(intent, flags, startId);
        } else if (intent != null && intent.getAction() != null && intent.getAction().equals(ACTION_APP_KEEP_ALIVE)) {
            //推送服务保活
            L.i("ACTION_PUSH_KEEP_ALIVE");
            // The push SDK service is started again, and PushManager initialized with this app's
            // push service and intent service classes, only when it is not found running, so
            // repeated wake-ups do nothing while it runs.
            if (!TDevice.isServiceWorked(LocalApplication.getInstance(), "com.igexin.sdk.PushService")) {
                startService(new Intent(this, PushService.class));
                PushManager.getInstance().initialize(this.getApplicationContext(), KoalaPushService.class);
                // 注册第三方Receiver接口
                PushManager.getInstance().registerPushIntentService(this.getApplicationContext(),KoalaIntentService.class);

                L.i("AssistantService---onStartCommand---PushService");
            }
        } else if (intent != null && intent.getAction() != null && intent.getAction().equals(ACTION_APP_START)) {
            //启动Service(1)
            L.i(ACTION_APP_START);
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK);
            startAssistantKeepAlive();
        } else {
            // Any other action, or a null intent, re-arms the same alarm.
            startAssistantKeepAlive();
        }
        return result;
    }

    /**
     * Service启动(1)
     * 启动服务
     * @param ctx
     */
    public static void actionStartApp(Context ctx){
        Intent i = new Intent(ctx, AppService.class);
        i.setAction(ACTION_APP_START);
        ctx.startService(i);

        // The stored preference is turned into a string and parsed. With nothing stored, the
        // default 1 means no icon is added; only 0 adds one.
        int set=Integer.parseInt(""+SpUtils.get(ctx, "app_status_bar_set", 1));
        if(set==0){
            String typ=AppConfig.getManifestsMetaData(LocalApplication.getInstance(), "CUSTOM_TYPE");
            // "china" and "boc" pick the ic_china icon; "koala" and any other value pick ic_koala.
            if(typ.equals("china"))
                KoalaNotification.addIconAppStatusBar(ctx,R.drawable.ic_china);
            else if(typ.equals("koala"))
                KoalaNotification.addIconAppStatusBar(ctx,R.drawable.ic_koala);
            else if(typ.equals("boc"))
                KoalaNotification.addIconAppStatusBar(ctx,R.drawable.ic_china);
            else
                KoalaNotification.addIconAppStatusBar(ctx,R.drawable.ic_koala);
        }
    }

    /**
     * Service停止(1)
     * @param ctx
     */
    public static void actionStopApp(Context ctx){
        Intent i = new Intent(ctx, AppService.class);
        i.setAction(ACTION_APP_STOP);
        // The stop request goes through startService so that onStartCommand's stop branch cancels
        // the alarm before the service stops itself.
        ctx.startService(i);
    }

    /**
     * 设置定时闹钟，定期唤醒守护服务
     */
    public void startAssistantKeepAlive() {
        Intent intent = new Intent();
        intent.setClass(this, AssistantService.class);
        intent.setAction(AssistantService.ACTION_ASSISTANT_KEEP_ALIVE);
        // Request code 0 with the same component and action gives an equal PendingIntent on each
        // call. Because of that, setRepeating replaces an earlier alarm instead of adding another,
        // and stopAssistantKeepAlive can cancel it.
        PendingIntent pi = PendingIntent.getService(this, 0, intent, 0);
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC_WAKEUP wakes the device. The first firing is one interval from now, 1,680,000 ms
        // later, and then it repeats every interval after that.
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + KEEP_ALIVE_INTERVAL, KEEP_ALIVE_INTERVAL, pi);

        // Applies the same status-bar icon rule as actionStartApp, this time on every re-arm of
        // the alarm.
        int set=Integer.parseInt(""+SpUtils.get(AppService.this, "app_status_bar_set", 1));
        if(set==0){
            String typ= AppConfig.getManifestsMetaData(LocalApplication.getInstance(), "CUSTOM_TYPE");
            if(typ.equals("china"))
                KoalaNotification.addIconAppStatusBar(getApplicationContext(),R.drawable.ic_china);
            else if(typ.equals("koala"))
                KoalaNotification.addIconAppStatusBar(getApplicationContext(),R.drawable.ic_koala);
            else if(typ.equals("boc"))
                KoalaNotification.addIconAppStatusBar(getApplicationContext(),R.drawable.ic_china);
            else
                KoalaNotification.addIconAppStatusBar(getApplicationContext(),R.drawable.ic_koala);
        }
    }

    /**
     * 取消唤醒守护服务的定时闹钟
     */
    public void stopAssistantKeepAlive() {
        Intent intent = new Intent();
        intent.setClass(this, AssistantService.class);
        intent.setAction(AssistantService.ACTION_ASSISTANT_KEEP_ALIVE);
        // This must build an intent equal to the one in startAssistantKeepAlive, with the same
        // class, action and request code, or cancel would match no alarm.
        PendingIntent pi = PendingIntent.getService(this, 0, intent, 0);
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        am.cancel(pi);

    }



    /**
     * On each time-tick broadcast, starts the push SDK service and AssistantService when either is
     * not found running.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                L.i("WsrAppService---Intent.ACTION_TIME_TICK");
                if (!TDevice.isServiceWorked(LocalApplication.getInstance(), "com.igexin.sdk.PushService")) {
                    startService(new Intent(AppService.this, PushService.class));
                    L.i("AppService---PushService");
                }
                if (!TDevice.isServiceWorked(LocalApplication.getInstance(), "wsr.kp.platform.service.AssistantService")) {
                    AssistantService.actionStart(AppService.this);
                    L.i("AppService---WsrService");
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
