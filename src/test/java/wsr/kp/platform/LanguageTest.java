/*
 * Tests the language switch from settings: choosing the first entry of the language list must
 * bring back the login screen under simplified Chinese and store the choice both on the device and
 * on the back end.
 */
package wsr.kp.platform;

import android.app.Activity;
import android.widget.ListView;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import backend.PlatformMethods;
import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.activity.LanguageActivity;
import wsr.kp.platform.activity.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest extends PlatformCase {

    @Test
    public void choosingChineseSwitchesTheAppAndTheBackEnd() throws Exception {
        Activity settings = openSettings(AppRun.logIn("admin", "admin123"));
        tap(settings.findViewById(R.id.rvlanguage));
        Activity language = AppRun.next(settings, 2000);
        assertTrue(language instanceof LanguageActivity);
        ListView list = language.findViewById(R.id.list_change_language);
        // Position 0 is taken as the first entry, which the assertions below expect to be
        // simplified Chinese.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        Activity login = AppRun.next(language, 5000);
        assertTrue(login instanceof LoginActivity);
        // The chosen language must be applied to resources, saved in Hawk under "language", and
        // stored on the account record the back end holds.
        assertEquals(Locale.SIMPLIFIED_CHINESE, login.getResources().getConfiguration().locale);
        assertEquals("zh-CN", Hawk.get("language", ""));
        assertEquals("zh-CN", PlatformMethods.account("admin").getString("language"));
    }
}
