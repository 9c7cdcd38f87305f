package wsr.kp.platform;

import android.app.Activity;
import android.widget.RadioButton;

import com.google.zxing.client.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.activity.ConfirmQrCodeActivity;
import wsr.kp.platform.activity.LoginFailureForScanBarcodeActvity;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExpiredBarcodeTest extends PlatformCase {

    @Test
    public void confirmingAnExpiredBarcodeOpensTheFailureScreen() throws Exception {
        Activity main = AppRun.logIn("guard", "guard123");
        ((RadioButton) main.findViewById(R.id.rbMe)).setChecked(true);
        AppRun.waitFor(() -> main.findViewById(R.id.ic_scan_to_login) != null, 2000);
        CaptureActivity.setScannedText("http://platform.example/platform/barcodeLogin?barcode=login-barcode-2&function=login");
        main.findViewById(R.id.ic_scan_to_login).performClick();
        giveBack(main, AppRun.next(main, 2000));
        Activity confirm = AppRun.next(main, 5000);
        assertTrue(confirm instanceof ConfirmQrCodeActivity);

        confirm.findViewById(R.id.btn_complete).performClick();
        Activity failure = AppRun.next(confirm, 5000);
        assertTrue(failure instanceof LoginFailureForScanBarcodeActvity);
        assertTrue(confirm.isFinishing());
    }
}
