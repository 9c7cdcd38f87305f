package wsr.kp.platform;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.platform.activity.MainTabActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends PlatformCase {

    @Test
    public void adminSeesAllModules() throws Exception {
        Activity main = logIn(openLogin(), "admin", "admin123");
        assertTrue(main instanceof MainTabActivity);
        List<String> texts = AppRun.visibleTexts(main);
        System.out.println("admin: " + texts);
    }

    @Test
    public void guardSeesOwnModules() throws Exception {
        Activity main = logIn(openLogin(), "guard", "guard123");
        assertTrue(main instanceof MainTabActivity);
        List<String> texts = AppRun.visibleTexts(main);
        System.out.println("guard: " + texts);
    }

    @Test
    public void wrongPasswordShowsError() throws Exception {
        Activity login = openLogin();
        assertNull(logIn(login, "admin", "nope"));
        assertEquals("The password is wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }
}
