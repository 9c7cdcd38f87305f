package wsr.kp.platform;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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

    /**
     * Runs what the last step left on the main looper: ButterKnife's click debouncer re-enables
     * every @OnClick there (a static flag). Then forgets Picasso's singleton, which the next
     * test's Application sets again.
     */
    @After
    public void endTest() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.forgetPicasso();
    }

    static Activity openLogin() {
        return AppRun.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /**
     * Types the account and password, drags the slider to its end and presses log in: the screen
     * that opens, or null when the login screen shows a toast instead.
     */
    static Activity logIn(Activity login, String account, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.etAccount)).setText(account);
        ((EditText) login.findViewById(R.id.etPwd)).setText(password);
        SeekBar slider = login.findViewById(R.id.sb_progress);
        slider.setProgress(slider.getMax());
        while (shadowOf(login).getNextStartedActivity() != null) {
            // screens that earlier steps started are not this login's
        }
        ShadowToast.reset();
        login.findViewById(R.id.btnLogin).performClick();
        AppRun.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null, 5000);
        return shadowOf(login).peekNextStartedActivity() != null ? AppRun.next(login, 0) : null;
    }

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
