package wsr.kp.alarm;

import android.widget.AdapterView;

import wsr.kp.AppCase;
import wsr.kp.AppRun;

/**
 * Base of the alarm, deploy, share and intelligent-analysis job tests: opening a module from the
 * main screen's module grid as a person does, and its lists.
 */
public abstract class AlarmCase extends AppCase {

    /** Waits until the list shows at least n rows (adapter items). */
    public static void waitForRows(AdapterView<?> list, int n) throws InterruptedException {
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= n, 5000);
    }
}
