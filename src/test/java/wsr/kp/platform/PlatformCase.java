package wsr.kp.platform;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import java.time.Duration;

import wsr.kp.AppCase;
import wsr.kp.AppRun;
import wsr.kp.R;

import static org.robolectric.Shadows.shadowOf;

/** Base of the platform's job tests: the login screen and the settings as a person uses them. */
public abstract class PlatformCase extends AppCase {

    /** A finger's tap on the view's middle, then a second of frames (clock and drawing) for its ripple to end and report the click. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            view.draw(canvas);
        }
    }

    /** From the main screen: the Me tab, then its settings row. */
    static Activity openSettings(Activity main) throws InterruptedException {
        ((RadioButton) main.findViewById(R.id.rbMe)).setChecked(true);
        AppRun.waitFor(() -> main.findViewById(R.id.rvSetting) != null, 2000);
        tap(main.findViewById(R.id.rvSetting));
        return AppRun.next(main, 2000);
    }
}
