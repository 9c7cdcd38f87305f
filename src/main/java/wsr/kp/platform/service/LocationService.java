/*
 * Started service that creates one AMap location client on the first start command and forwards
 * each non-null fix to the default EventBus. onDestroy stops and releases that client. Binding is
 * not supported, and repeated start commands while the service runs do not create a second client.
 */
package wsr.kp.platform.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import de.greenrobot.event.EventBus;

/**
 * Locates the device while it runs (started in a screen's resume, stopped when the screen goes)
 * and posts every AMapLocation on the default EventBus, where screens take it in onEvent.
 */
public class LocationService extends Service implements AMapLocationListener {

    private AMapLocationClient mLocationClient;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The null check makes repeated startService calls harmless: only the first call creates,
        // configures and starts the client.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // The interval is in milliseconds, so a fix is requested roughly every 2 seconds.
            option.setInterval(2000);
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(this);
            mLocationClient.startLocation();
        }
        // START_NOT_STICKY: if the system kills the process, the service is not restarted until
        // something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Null fixes are dropped so EventBus subscribers never receive null.
        if (location != null) {
            EventBus.getDefault().post(location);
        }
    }

    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(this);
            // Updates are stopped and the listener removed before the client is released, and the
            // reference is then cleared.
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
