/*
 * Tests logout and cleanup of the settings screen. Logging out from settings must open the login
 * screen and clear the stored user id. Taking a settings screen through its whole life must leave
 * the number of screen-off receivers as it was before, so any receiver it adds is removed again.
 */
package wsr.kp.platform;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.activity.LoginActivity;
import wsr.kp.platform.activity.SettingActivity;
import wsr.kp.platform.utils.PlatformRequestUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends PlatformCase {

    @Test
    public void logoutFromSettingsGoesBackToLogin() throws Exception {
        Activity settings = openSettings(AppRun.logIn("admin", "admin123"));
        assertTrue(settings instanceof SettingActivity);
        tap(settings.findViewById(R.id.rvExit));
        assertTrue(AppRun.next(settings, 2000) instanceof LoginActivity);
        // An empty user id is what remains once the session is cleared.
        assertEquals("", PlatformRequestUtils.getUserUuid());
    }

    @Test
    public void aClosedScreenNoLongerHearsTheScreenTurnOff() throws Exception {
        AppRun.logIn("admin", "admin123");
        Intent screenOff = new Intent(Intent.ACTION_SCREEN_OFF);
        // Receivers registered for screen-off are counted before the settings screen exists, as
        // the baseline.
        int before = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(screenOff).size();
        // Setup takes the screen through create, start and resume, where it may register for
        // screen-off.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        settings.pause().stop().destroy();
        // After destroy, the count must match the baseline, so nothing the screen added remains
        // registered.
        assertEquals(before, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(screenOff).size());
    }
}
