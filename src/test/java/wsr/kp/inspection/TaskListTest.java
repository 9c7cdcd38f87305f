/*
 * Robolectric tests of the inspection home screen, run against the test back end through the
 * helpers that InspectionCase inherits. One test logs in, waits for the pending-task badge to read
 * 2, taps the task tile and checks that the list screen shows the two open tasks in order. The
 * other stores a report-notice count in Hawk before the home opens, then checks that the report
 * badge shows it and that the stored value is still 3.
 */
package wsr.kp.inspection;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.inspection.activity.CheckMainActivity;
import wsr.kp.inspection.activity.TaskListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: from the inspection home, see the pending count and the list of one's own open check tasks. */
@RunWith(RobolectricTestRunner.class)
public class TaskListTest extends InspectionCase {

    @Test
    public void homeCountsAndListsTheUsersTasks() throws Exception {
        Activity home = openModule("admin", "admin123", "inspection");
        assertTrue(home instanceof CheckMainActivity);
        TextView taskNum = home.findViewById(R.id.tv_task_num);
        // The badge text is filled asynchronously, so waitText polls for "2" before the visibility
        // check; reading it at once could see an empty badge.
        waitText(home, R.id.tv_task_num, "2");
        assertEquals(View.VISIBLE, taskNum.getVisibility());

        home.findViewById(R.id.iv_task).performClick();
        Activity list = AppRun.next(home, 2000);
        assertTrue(list instanceof TaskListActivity);
        ListView tasks = list.findViewById(R.id.list_check_task);
        // The adapter is filled once the task list request answers, so rows are read only after it
        // holds at least one row, within five seconds.
        AppRun.waitFor(() -> tasks.getAdapter().getCount() > 0, 5000);
        List<List<String>> rows = listRows(tasks);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).contains("Monthly check - East branch"));
        assertTrue(rows.get(1).contains("Quarterly check - West branch"));
        assertTrue(rows.get(1).contains("West branch"));
    }

    @Test
    public void homeReportBadgeKeepsTheCountOfReportNotices() throws Exception {
        Activity main = AppRun.logIn("admin", "admin123");
        // Three report notices came while the inspection home was closed.
        Hawk.put("inspectionCount", 3);
        // The count is stored before the tile is tapped, so the home screen finds it when it
        // starts; the last assertion checks that showing the badge leaves the stored count as it
        // was.
        Activity home = tapTile(main, "inspection");
        waitText(home, R.id.tv_task_num, "2");
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_report_num).getVisibility());
        assertEquals("3", text(home, R.id.tv_report_num));
        assertEquals(3, (int) Hawk.get("inspectionCount", 0));
    }
}
