/*
 * Reaches the branch report through the check man's task list toolbar and checks yesterday's
 * counts and rows. The report's people list may not exist until loaded, so the wait checks for the
 * view before its adapter. Tapping the unfinished count opens a list that must hold the one
 * unfinished task.
 */
package wsr.kp.performance;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.performance.activity.BranchOfficeActivity;
import wsr.kp.performance.activity.BranchOfficeFinishListActivity;
import wsr.kp.performance.activity.TaskListMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: the branch report of yesterday's rounds at the check man's branch: item counts, tasks per person, and the unfinished tasks. */
@RunWith(RobolectricTestRunner.class)
public class BranchTasksTest extends PerformanceCase {

    @Test
    public void branchReportListsPeopleAndUnfinishedTasks() throws Exception {
        Activity tasks = openModule("checker", "checker123", "performance"); // a check man's entry: his task list
        assertTrue(tasks instanceof TaskListMainActivity);
        ((Toolbar) tasks.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_report, 0);
        // The report is whichever screen the menu item starts within 2000 ms.
        Activity branch = AppRun.next(tasks, 2000);
        assertTrue(branch instanceof BranchOfficeActivity);

        // The people list view is looked up on every poll and checked for null, so the wait does
        // not fail before that view is in place.
        AppRun.waitFor(() -> branch.findViewById(R.id.lv_num) != null
                && ((ListView) branch.findViewById(R.id.lv_num)).getAdapter().getCount() > 0, 5000);
        // Three finished items and one unfinished, as text.
        assertEquals("3", text(branch, R.id.tv_finish));
        assertEquals("1", text(branch, R.id.tv_un_finish));
        List<List<String>> people = listRows(branch.findViewById(R.id.lv_num));
        assertEquals(2, people.size());
        // Each row's texts are passed as the failure message, so a mismatch shows what the row
        // held.
        assertTrue(people.get(0).toString(), people.get(0).contains("Admin") && people.get(0).contains("1"));
        assertTrue(people.get(1).toString(), people.get(1).contains("Guard Li") && people.get(1).contains("1"));

        click(branch.findViewById(R.id.layout_un_finish));
        Activity unfinished = AppRun.next(branch, 2000);
        assertTrue(unfinished instanceof BranchOfficeFinishListActivity);
        ListView list = unfinished.findViewById(R.id.list_check_task);
        AppRun.waitFor(() -> list.getAdapter().getCount() > 0, 5000);
        // A single row, matching the unfinished count of 1 above.
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(listRows(list).get(0).contains("Evening round"));
    }
}
