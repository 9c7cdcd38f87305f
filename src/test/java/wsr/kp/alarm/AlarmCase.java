package wsr.kp.alarm;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.ListView;

import wsr.kp.AppCase;
import wsr.kp.AppRun;
import wsr.kp.R;

/**
 * Base of the alarm, deploy, share and intelligent-analysis job tests: opening a module from the
 * main screen's module grid as a person does, and its lists.
 */
public abstract class AlarmCase extends AppCase {

    /** Waits until the list shows at least n rows (adapter items). */
    public static void waitForRows(AdapterView<?> list, int n) throws InterruptedException {
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= n, 5000);
    }

    /** Logs in as admin, opens the alarm center and taps its newest alarm: the detail screen. */
    public static Activity newestAlarmDetail() throws InterruptedException {
        Activity center = openModule("admin", "admin123", "alarm");
        ListView newest = center.findViewById(R.id.list_new_alarm);
        waitForRows(newest, 1);
        newest.getChildAt(0).findViewById(R.id.item_layout).performClick();
        return AppRun.next(center, 3000);
    }
}
