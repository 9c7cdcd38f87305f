package wsr.kp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StandInServer;
import wsr.kp.platform.activity.LoginActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: runs the app under Robolectric against the stand-in back end, following the
 * screens that it starts.
 */
public final class AppRun {
    private AppRun() {
    }

    /**
     * Starts the stand-in back end from a fresh copy of its data, after stopping the last one: kept
     * in the system properties, as tests of another Robolectric sandbox (graphics mode) hold their
     * own copy of this class.
     */
    public static synchronized void startBackEnd() throws Exception {
        Object last = System.getProperties().get(StandInServer.class.getName());
        if (last != null) {
            last.getClass().getMethod("stop").invoke(last);
        }
        System.getProperties().put(StandInServer.class.getName(), StandInServer.start(new File("stubs/backend"), 80, 443));
    }

    /**
     * The app sets Picasso's singleton once per Application, and Robolectric makes a new
     * Application for each test in the same class loader: forget the last one before a test.
     */
    public static void forgetPicasso() throws Exception {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** The login screen, as the app's launcher opens it. */
    public static Activity openLogin() {
        return open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /** Logs in on a fresh login screen: the screen that the app opens next, or null when it shows a toast instead. */
    public static Activity logIn(String account, String password) throws InterruptedException {
        return logIn(openLogin(), account, password);
    }

    /**
     * Logs in as a person does (account, password, the slider dragged to its end, the log-in
     * button): the screen that opens, or null when the login screen shows a toast instead.
     */
    public static Activity logIn(Activity login, String account, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.etAccount)).setText(account);
        ((EditText) login.findViewById(R.id.etPwd)).setText(password);
        SeekBar slider = login.findViewById(R.id.sb_progress);
        slider.setProgress(slider.getMax());
        while (shadowOf(login).getNextStartedActivity() != null) {
            // screens that earlier steps started are not this login's
        }
        ShadowToast.reset();
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null, 5000);
        return shadowOf(login).peekNextStartedActivity() != null ? next(login, 0) : null;
    }

    /** Idles the main looper until the condition holds, letting network threads answer. */
    public static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /** Waits for the activity to start another screen, and brings that one up. */
    public static Activity next(Activity from, long millis) throws InterruptedException {
        final Intent[] started = new Intent[1];
        // Intents without a component (permission requests, other apps) are not screens of the app.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && started[0].getComponent() != null, millis);
        if (started[0] != null && started[0].getComponent() == null) {
            started[0] = null;
        }
        if (started[0] == null) {
            return null;
        }
        return open(started[0]);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts (and hints of empty fields) that the screen shows. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), true, out);
        return out;
    }

    /** The texts that the view and its visible children show (hints left out). */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, false, out);
        return out;
    }

    private static void collect(View view, boolean hints, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = hints && tv.getText().length() == 0 && tv instanceof EditText ? tv.getHint() : tv.getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), hints, out);
            }
        }
    }
}
