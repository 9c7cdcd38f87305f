package wsr.kp.platform;

import android.app.Activity;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.activity.LoginActivity;
import wsr.kp.platform.activity.SettingActivity;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends PlatformCase {

    @Test
    public void logoutFromSettingsGoesBackToLogin() throws Exception {
        Activity main = logIn(openLogin(), "admin", "admin123");
        ((RadioButton) main.findViewById(R.id.rbMe)).setChecked(true);
        AppRun.waitFor(() -> main.findViewById(R.id.rvSetting) != null, 2000);
        tap(main.findViewById(R.id.rvSetting));
        Activity settings = AppRun.next(main, 2000);
        assertTrue(settings instanceof SettingActivity);
        tap(settings.findViewById(R.id.rvExit));
        Activity login = AppRun.next(settings, 2000);
        assertTrue(login instanceof LoginActivity);
    }
}
