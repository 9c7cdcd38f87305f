/*
 * Robolectric tests of the forgot-password path, as the login screen offers it. codeScreen is the
 * shared first step: it goes from login to the account check, enters PHONE, and reaches the SMS
 * code screen. It then asks for a code and waits until SMS_OUTBOX holds one for PHONE. From there
 * the tests either reset the password with that code, enter a code that cannot match, or start the
 * countdown service next to the open screen. Each screen after a click is taken with AppRun.next,
 * so every step depends on the click before it having started an activity.
 */
package wsr.kp.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.PlatformMethods;
import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.activity.AccountValidityActivity;
import wsr.kp.platform.activity.AppStartActivity;
import wsr.kp.platform.activity.MainTabActivity;
import wsr.kp.platform.activity.ResetPwdActivity;
import wsr.kp.platform.activity.ValiditySMSCodeActivity;
import wsr.kp.platform.service.SMSTimeService;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResetPwdTest extends PlatformCase {
    private static final String PHONE = "13800000002";

    /** Forgot password, the phone's account checked, the SMS code asked for: the code screen. */
    private Activity codeScreen() throws Exception {
        Activity login = AppRun.openLogin();
        login.findViewById(R.id.tv_forget).performClick();
        Activity validity = AppRun.next(login, 2000);
        assertTrue(validity instanceof AccountValidityActivity);
        ((EditText) validity.findViewById(R.id.et_phone)).setText(PHONE);
        validity.findViewById(R.id.btn_confirm).performClick();
        Activity sms = AppRun.next(validity, 5000);
        assertTrue(sms instanceof ValiditySMSCodeActivity);
        sms.findViewById(R.id.btn_recept).performClick();
        // The wait needs both conditions: a code stored for PHONE and some toast shown. Without
        // it, the tests could read SMS_OUTBOX before the request for a code has completed.
        AppRun.waitFor(() -> PlatformMethods.SMS_OUTBOX.containsKey(PHONE) && ShadowToast.getLatestToast() != null, 5000);
        return sms;
    }

    @Test
    public void smsCodeResetsThePassword() throws Exception {
        Activity sms = codeScreen();
        ((EditText) sms.findViewById(R.id.et_phone)).setText(PlatformMethods.SMS_OUTBOX.get(PHONE));
        sms.findViewById(R.id.btn_confirm).performClick();
        Activity reset = AppRun.next(sms, 2000);
        assertTrue(reset instanceof ResetPwdActivity);
        ((EditText) reset.findViewById(R.id.et_new_pwd)).setText("Night#Watch7");
        ((EditText) reset.findViewById(R.id.et_new_pwd_again)).setText("Night#Watch7");
        reset.findViewById(R.id.btn_modify_confirm).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.next(reset, 5000) instanceof AppStartActivity);
        // Logging in as "guard" with the new password shows that the reset changed that account.
        assertTrue(AppRun.logIn("guard", "Night#Watch7") instanceof MainTabActivity);
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        Activity sms = codeScreen();
        // Picks a code that is sure to differ from the one sent: "1111" if the sent code is
        // "0000", otherwise "0000".
        String wrong = PlatformMethods.SMS_OUTBOX.get(PHONE).equals("0000") ? "1111" : "0000";
        ((EditText) sms.findViewById(R.id.et_phone)).setText(wrong);
        sms.findViewById(R.id.btn_confirm).performClick();
        assertTrue(ShadowToast.showedToast(sms.getString(R.string.validity_code_error)));
        // A refused code starts no further screen, so the user stays on the code screen.
        assertNull(shadowOf(sms).getNextStartedActivity());
    }

    @Test
    public void smsCountdownRunsBesideTheCodeScreen() throws Exception {
        Activity sms = codeScreen();
        long start = System.currentTimeMillis();
        // startCommand runs on the test thread, so the check below measures how long the service
        // took to return from it.
        Robolectric.buildService(SMSTimeService.class).create().startCommand(0, 1);
        // Less than 2000 ms of real time must pass, so the countdown may not run to its end inside
        // startCommand.
        assertTrue(System.currentTimeMillis() - start < 2000);
        // Once the countdown shows on the resend button, its text ends with 秒.
        AppRun.waitFor(() -> text(sms, R.id.btn_recept).endsWith("秒"), 3000);
        assertTrue(text(sms, R.id.btn_recept).endsWith("秒"));
    }
}
