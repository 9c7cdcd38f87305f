package wsr.kp.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the main thread; subclasses override handleMessage.
 */
public class WeakHandler extends Handler {

    public WeakHandler() {
        super(Looper.getMainLooper());
    }
}
