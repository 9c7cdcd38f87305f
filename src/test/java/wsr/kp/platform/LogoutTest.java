package wsr.kp.platform;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.activity.LoginActivity;
import wsr.kp.platform.activity.SettingActivity;
import wsr.kp.platform.utils.PlatformRequestUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends PlatformCase {

    @Test
    public void logoutFromSettingsGoesBackToLogin() throws Exception {
        Activity settings = openSettings(AppRun.logIn("admin", "admin123"));
        assertTrue(settings instanceof SettingActivity);
        tap(settings.findViewById(R.id.rvExit));
        assertTrue(AppRun.next(settings, 2000) instanceof LoginActivity);
        assertEquals("", PlatformRequestUtils.getUserUuid());
    }
}
