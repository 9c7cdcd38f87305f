package wsr.kp.knowledge;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import wsr.kp.AppCase;
import wsr.kp.AppRun;
import wsr.kp.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests of the knowledge, security, topic, message and chat modules: a fresh back
 * end per test, the admin logged in through the login screen, and small helpers to read lists.
 */
public abstract class InfoCase extends AppCase {
    protected static final String ADMIN_GUID = "a1b2c3d4-0001";

    /** Logs the admin in as a person does; the main screen comes up. */
    protected static Activity logIn() throws InterruptedException {
        return AppRun.logIn("admin", "admin123");
    }

    /** Opens a screen of the app as its menu entry does. */
    protected static Activity open(Class<? extends Activity> screen) {
        return AppRun.open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Taps the item of the screen's toolbar menu: the screen that it opens. */
    protected static Activity menu(Activity screen, int item) throws InterruptedException {
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        return AppRun.next(screen, 2000);
    }

    /** The texts that the list's rows show (every adapter row built, as the list would). */
    protected static List<List<String>> rows(AdapterView<?> list) {
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(list.getAdapter().getView(i, null, (ViewGroup) list), texts);
            out.add(texts);
        }
        return out;
    }

    protected static int count(AdapterView<?> list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The screen that the activity has started (without bringing it up), or null. */
    protected static Intent started(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }

    /** What the back end answers a GET of the URL (as a web view or image loader of the app fetches it): the body, checked to be of the content type. */
    public static byte[] fetch(String url, String type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, type, c.getContentType().replaceAll(";.*", ""));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            for (int b; (b = in.read()) >= 0; ) {
                out.write(b);
            }
        }
        return out.toByteArray();
    }

    /** The HTML page that the screen's (first) web view has loaded, as the back end serves it. */
    public static String shownPage(View screen) throws Exception {
        if (screen instanceof WebView) {
            return new String(fetch(shadowOf((WebView) screen).getLastLoadedUrl(), "text/html"), StandardCharsets.UTF_8);
        }
        for (int i = 0; screen instanceof ViewGroup && i < ((ViewGroup) screen).getChildCount(); i++) {
            String page = shownPage(((ViewGroup) screen).getChildAt(i));
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    protected static JSONObject params(Object... keyValues) {
        JSONObject p = new JSONObject();
        p.put("userGuid", ADMIN_GUID);
        for (int i = 0; i < keyValues.length; i += 2) {
            p.put((String) keyValues[i], keyValues[i + 1]);
        }
        return p;
    }
}
