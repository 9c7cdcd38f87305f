package wsr.kp.common.scan.activity;

/**
 * The app's scan screen: the zxing capture screen, which returns RESULT_OK with the scanned text
 * under the extra "result".
 */
public class CaptureActivity extends com.google.zxing.client.android.CaptureActivity {
}
