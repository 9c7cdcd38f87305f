/*
 * The client is built and configured once in onCreate, started on the first start command and
 * stopped in onDestroy, so updates flow only while the service is started. Each fix passes
 * unchanged from the library callback to EventBus subscribers.
 */
package wsr.kp.service.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import de.greenrobot.event.EventBus;

/**
 * Started service that runs the Baidu location client while it lives and posts every fix as a
 * BDLocation on the default EventBus (read by the screens' onEvent(BDLocation)).
 */
public class BaiduLocaltionService extends Service implements BDLocationListener {

    private LocationClient mLocationClient;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so callers must use startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // Requests a fix every 1000 ms, so subscribers can expect about one event per second.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setIsNeedLocationDescribe(true);
        mLocationClient.setLocOption(option);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated start commands reach here too; the check keeps the client from being started
        // twice.
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
        // Not sticky: if the system kills the process, the service is not recreated until
        // something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        EventBus.getDefault().post(location);
    }

    @Override
    public void onDestroy() {
        mLocationClient.stop();
        super.onDestroy();
    }
}
