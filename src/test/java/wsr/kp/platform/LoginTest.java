/*
 * Tests login: each account's main screen shows only the modules that account holds, and a wrong
 * password keeps the login screen open with the back end's error text.
 */
package wsr.kp.platform;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.activity.MainTabActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends PlatformCase {

    /** The module menu that the main screen shows after this user's login. */
    private static List<String> menuOf(String account, String password) throws Exception {
        // Logs in and requires the main tab screen, so a failed login stops the test here rather
        // than yielding an empty menu.
        Activity main = AppRun.logIn(account, password);
        assertTrue(main instanceof MainTabActivity);
        // The menu is read as every text visible on the main screen.
        return AppRun.visibleTexts(main);
    }

    @Test
    public void menuShowsTheUsersModules() throws Exception {
        List<String> admin = menuOf("admin", "admin123");
        List<String> guard = menuOf("guard", "guard123");
        // The login screen serves only as a context for reading the module names from resources.
        Activity any = AppRun.openLogin();
        String alarm = any.getString(R.string.alarm);
        String deploy = any.getString(R.string.deploy);
        String approval = any.getString(R.string.approval);
        // The admin account holds alarm, deploy and approval; the guard account holds alarm but
        // neither of the other two.
        assertTrue(admin.toString(), admin.contains(alarm) && admin.contains(deploy) && admin.contains(approval));
        assertTrue(guard.toString(), guard.contains(alarm) && !guard.contains(deploy) && !guard.contains(approval));
    }

    @Test
    public void wrongPasswordShowsTheError() throws Exception {
        Activity login = AppRun.openLogin();
        // A failed login yields null in place of the next screen.
        assertNull(AppRun.logIn(login, "admin", "nope"));
        assertEquals("The password is wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }
}
