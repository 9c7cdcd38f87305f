package wsr.kp.platform.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import de.greenrobot.event.EventBus;

import java.util.concurrent.TimeUnit;

import wsr.kp.platform.entity.CountTimeEntity;

/**
 * 发送验证码成功后，倒计时
 */
public class SMSTimeService extends Service {
    /**
     * The same entity instance is reposted on every tick.
     */
    private CountTimeEntity entity=new CountTimeEntity();
    private volatile int limitSec;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new countdown starts only when limitSec is 0, meaning no countdown has run or the last
        // one finished.
        if(limitSec==0) {
            // The countdown sleeps a second per tick, so it runs off the main thread; limitSec is
            // set here already so that a start before that thread runs begins no second countdown.
            limitSec=60;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    CountDown(60);
                }
            }).start();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * For sec = 60 it posts 59, 58, … 0, one per second, taking about 60 s. It returns only when
     * it reaches 0.
     */
    public void CountDown(int sec)
    {
        limitSec=sec;
        while(limitSec>0)
        {
            limitSec--;
            entity.setSec(limitSec);
            EventBus.getDefault().post(entity);
            try {
                TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
