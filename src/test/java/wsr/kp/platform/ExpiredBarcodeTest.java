/*
 * Tests the Me tab's scan-to-login and the scan-failure screen. A scanned text is preset on the
 * capture screen, the scan is started by a click, and the capture screen is handed back to the
 * screen that started it so that the scan's result reaches that screen. A code on the expected
 * host leads to the confirm screen, where confirming a code the back end treats as expired opens
 * the failure screen. A code on another host opens no screen and shows the scan-error toast, both
 * from the Me tab and from the failure screen.
 */
package wsr.kp.platform;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.google.zxing.client.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.activity.ConfirmQrCodeActivity;
import wsr.kp.platform.activity.LoginFailureForScanBarcodeActvity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExpiredBarcodeTest extends PlatformCase {

    @Test
    public void confirmingAnExpiredBarcodeOpensTheFailureScreen() throws Exception {
        Activity main = AppRun.logIn("guard", "guard123");
        ((RadioButton) main.findViewById(R.id.rbMe)).setChecked(true);
        // The scan icon lives on the Me tab's content, which may not exist right after the tab is
        // checked, so the test waits up to 2000 ms for it.
        AppRun.waitFor(() -> main.findViewById(R.id.ic_scan_to_login) != null, 2000);
        // The capture screen returns this preset text as its scan result instead of reading a
        // camera.
        CaptureActivity.setScannedText("http://platform.example/platform/barcodeLogin?barcode=login-barcode-2&function=login");
        main.findViewById(R.id.ic_scan_to_login).performClick();
        // The started capture screen is handed back to the main screen so that the scan's result
        // reaches it.
        giveBack(main, AppRun.next(main, 2000));
        // The confirm screen may open only after a back-end call, hence the longer 5000 ms wait.
        Activity confirm = AppRun.next(main, 5000);
        assertTrue(confirm instanceof ConfirmQrCodeActivity);

        confirm.findViewById(R.id.btn_complete).performClick();
        Activity failure = AppRun.next(confirm, 5000);
        assertTrue(failure instanceof LoginFailureForScanBarcodeActvity);
        // The confirm screen closes itself as it opens the failure screen.
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void aCodeOfAnotherHostIsNotAskedFromTheMeTab() throws Exception {
        Activity main = AppRun.logIn("guard", "guard123");
        ((RadioButton) main.findViewById(R.id.rbMe)).setChecked(true);
        AppRun.waitFor(() -> main.findViewById(R.id.ic_scan_to_login) != null, 2000);
        CaptureActivity.setScannedText("http://portal.example/platform/barcodeLogin?barcode=login-barcode-1&function=login");
        main.findViewById(R.id.ic_scan_to_login).performClick();
        giveBack(main, AppRun.next(main, 2000));
        // A null next screen within 3000 ms shows the code was dropped without a login request
        // screen.
        assertNull(AppRun.next(main, 3000));
        assertEquals("扫描结果错误，请重新扫描", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCodeOfAnotherHostIsNotAskedFromTheFailureScreen() throws Exception {
        AppRun.logIn("guard", "guard123");
        // The failure screen is opened directly after a login, since it needs a logged-in user but
        // no expired code.
        Activity failure = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), LoginFailureForScanBarcodeActvity.class));
        CaptureActivity.setScannedText("http://portal.example/platform/barcodeLogin?barcode=login-barcode-1&function=login");
        failure.findViewById(R.id.btn_complete).performClick();
        giveBack(failure, AppRun.next(failure, 2000));
        assertNull(AppRun.next(failure, 3000));
        assertEquals("扫描结果错误，请重新扫描", ShadowToast.getTextOfLatestToast());
    }
}
