/*
 * Tests that the message-notice settings persist: the sound switch starts on, is turned off and
 * the screen closed, and a fresh notice screen opened from the same settings shows sound off and
 * vibrate still on.
 */
package wsr.kp.platform;

import android.app.Activity;

import com.rey.material.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.activity.NoticeSetActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoticeSetTest extends PlatformCase {

    @Test
    public void soundTurnedOffStaysOffWhenTheScreenOpensAgain() throws Exception {
        Activity settings = openSettings(AppRun.logIn("guard", "guard123"));
        // The settings list must show the message-notice entry for the guard account before it is
        // tapped.
        assertTrue(AppRun.visibleTexts(settings).contains(settings.getString(R.string.setting_message_notice)));
        Activity notice = openNotice(settings);
        assertTrue(((Switch) notice.findViewById(R.id.swSoundNotice)).isChecked());
        ((Switch) notice.findViewById(R.id.swSoundNotice)).setChecked(false);
        // Closing the screen before reopening makes sure the second screen reads the stored
        // setting rather than the first screen's state.
        notice.finish();

        Activity again = openNotice(settings);
        assertFalse(((Switch) again.findViewById(R.id.swSoundNotice)).isChecked());
        // Only the sound switch was changed, so vibrate keeps its on state.
        assertTrue(((Switch) again.findViewById(R.id.swVibrate)).isChecked());
    }

    /**
     * Taps the message-notice entry and returns the notice screen it opens within 2000 ms.
     */
    private static Activity openNotice(Activity settings) throws InterruptedException {
        tap(settings.findViewById(R.id.rvMsgNotice));
        Activity notice = AppRun.next(settings, 2000);
        assertTrue(notice instanceof NoticeSetActivity);
        return notice;
    }
}
