package wsr.kp.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.activity.LoginActivity;

import static org.robolectric.Shadows.shadowOf;

/** Base of the platform's job tests: a fresh back end per test, and the login screen as a person uses it. */
public abstract class PlatformCase {

    @Before
    public void startBackEnd() throws Exception {
        AppRun.startBackEnd();
    }

    /** The app sets Picasso's singleton once per Application; the next test's Application sets it again. */
    @After
    public void forgetPicasso() throws Exception {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    static Activity openLogin() {
        return AppRun.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /** Types the account and password, drags the slider to its end and presses log in. */
    static Activity logIn(Activity login, String account, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.etAccount)).setText(account);
        ((EditText) login.findViewById(R.id.etPwd)).setText(password);
        SeekBar slider = login.findViewById(R.id.sb_progress);
        slider.setProgress(slider.getMax());
        login.findViewById(R.id.btnLogin).performClick();
        return AppRun.next(login, 5000);
    }

    /** A finger's tap on the view's middle, then a second of the clock for its ripple to end. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
