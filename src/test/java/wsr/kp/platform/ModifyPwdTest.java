/*
 * Tests changing the password. A helper logs in as the guard account, fills the old and new
 * passwords, confirms and accepts the dialog that follows. A good old password must return the app
 * to its start screen, after which only the new password logs in; a wrong old password must show
 * an error toast and leave the old password working.
 */
package wsr.kp.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.activity.AppStartActivity;
import wsr.kp.platform.activity.MainTabActivity;
import wsr.kp.platform.activity.ModifyPwdActivity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModifyPwdTest extends PlatformCase {

    /**
     * Logs in, fills the form with the new password typed twice, confirms, and presses the
     * positive button of the latest alert dialog; returns the password screen for the caller to
     * follow.
     */
    private Activity modify(String oldPwd, String newPwd) throws Exception {
        AppRun.logIn("guard", "guard123");
        Activity screen = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), ModifyPwdActivity.class));
        ((EditText) screen.findViewById(R.id.et_old_pwd)).setText(oldPwd);
        ((EditText) screen.findViewById(R.id.et_new_pwd)).setText(newPwd);
        ((EditText) screen.findViewById(R.id.et_new_pwd_again)).setText(newPwd);
        screen.findViewById(R.id.btn_modify_confirm).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return screen;
    }

    @Test
    public void newPasswordLogsInAndOldOneFails() throws Exception {
        Activity screen = modify("guard123", "Night#Watch7");
        // A successful change sends the app back to its start screen, which can take up to 5000
        // ms.
        assertTrue(AppRun.next(screen, 5000) instanceof AppStartActivity);
        // The old password must now fail, so login yields null.
        assertNull(AppRun.logIn("guard", "guard123"));
        assertTrue(AppRun.logIn("guard", "Night#Watch7") instanceof MainTabActivity);
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        Activity screen = modify("guess123", "Night#Watch7");
        // The refusal comes from the back end, so the toast is polled for up to 5000 ms before the
        // check.
        AppRun.waitFor(() -> ShadowToast.showedToast("The old password is wrong"), 5000);
        assertTrue(ShadowToast.showedToast("The old password is wrong"));
        // The refused change must not touch the stored password.
        assertTrue(AppRun.logIn("guard", "guard123") instanceof MainTabActivity);
    }
}
