// Stand-in for Baidu's LocationClient, written for this project: there is no positioning here.
// The fix handed to setLocation(...) is delivered on the main thread to the listeners of every
// started client, when it is set and whenever a client starts.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final List<LocationClient> started = new ArrayList<>();
    private static BDLocation location;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;

    public LocationClient(Context context) {
    }

    /** Gives the stand-in the current fix, as the positioning service would. */
    public static void setLocation(BDLocation newLocation) {
        location = newLocation;
        for (LocationClient client : new ArrayList<>(started)) {
            client.deliver();
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started.contains(this)) {
            started.add(this);
        }
        deliver();
    }

    public void stop() {
        started.remove(this);
    }

    public boolean isStarted() {
        return started.contains(this);
    }

    private void deliver() {
        final BDLocation fix = location;
        if (fix == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isStarted()) {
                    for (BDLocationListener listener : new ArrayList<>(listeners)) {
                        listener.onReceiveLocation(fix);
                    }
                }
            }
        });
    }
}
