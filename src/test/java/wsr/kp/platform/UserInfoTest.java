/*
 * Tests of the user info screen. The first test reaches the user's own info from the Me tab, edits
 * the email and intro, and checks that both appear again after the edit screen's result comes
 * back. The second test opens the screen for another user through intent extras. menu() fires a
 * toolbar item by its id through performIdentifierAction, without drawing or tapping the menu.
 */
package wsr.kp.platform;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.activity.UserInfoActivity;
import wsr.kp.platform.activity.UserInfoEditActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTest extends PlatformCase {

    /** A tap on the toolbar's menu item. */
    private static void menu(Activity screen, int item) {
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void editedInfoIsShownReadBack() throws Exception {
        Activity main = AppRun.logIn("guard", "guard123");
        ((RadioButton) main.findViewById(R.id.rbMe)).setChecked(true);
        // The Me tab's rows only exist after the tab is checked, so the test waits for rvPortrait
        // before clicking it.
        AppRun.waitFor(() -> main.findViewById(R.id.rvPortrait) != null, 2000);
        main.findViewById(R.id.rvPortrait).performClick();
        Activity info = AppRun.next(main, 2000);
        assertTrue(info instanceof UserInfoActivity);
        AppRun.waitFor(() -> AppRun.visibleTexts(info).contains("Guard Li"), 5000);

        menu(info, R.id.menu_action_edit);
        // The edit intent is peeked, not taken, so AppRun.next can still start it. The same intent
        // later addresses the result back to info.
        Intent editIntent = shadowOf(info).peekNextStartedActivity();
        Activity edit = AppRun.next(info, 2000);
        assertTrue(edit instanceof UserInfoEditActivity);
        ((EditText) edit.findViewById(R.id.etEmail)).setText("li@guards.example");
        ((EditText) edit.findViewById(R.id.etIntro)).setText("Night shift, gate 3");
        menu(edit, R.id.menu_ok);
        // The edit screen finishes once its save is done, and only then are its result code and
        // intent final.
        AppRun.waitFor(edit::isFinishing, 5000);
        // Robolectric does not deliver the result of the finished screen by itself. It is handed
        // to info by hand, with the intent that started it.
        shadowOf(info).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        AppRun.waitFor(() -> AppRun.visibleTexts(info).contains("Night shift, gate 3"), 5000);
        List<String> texts = AppRun.visibleTexts(info);
        // The list of visible texts is the failure message, so a failed check shows what was on
        // screen.
        assertTrue(texts.toString(), texts.contains("li@guards.example") && texts.contains("Night shift, gate 3"));
    }

    @Test
    public void anotherUsersInfoIsShown() throws Exception {
        AppRun.logIn("guard", "guard123");
        // The screen is opened directly with the extras userId 3 and meModel 0, without going
        // through the Me tab.
        Activity info = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class)
                .putExtra("userId", 3).putExtra("meModel", 0));
        AppRun.waitFor(() -> AppRun.visibleTexts(info).contains("Engineer Wang"), 5000);
        assertTrue(AppRun.visibleTexts(info).toString(), AppRun.visibleTexts(info).contains("Engineer Wang"));
    }
}
