/*
 * Works on the admin's check tasks: the item tree of a task, scoring its leaf items against
 * standard grids, and submitting the task. Items expand in place within one ListView, so
 * standards(list, row) reads the grids from the on-screen rows after each expansion. The main test
 * scores the vault door with a listed standard and a deduction of its own, then submits the item.
 * It then submits and confirms the task and follows it out of the task list and into the report
 * list. A third test submits a task with nothing scored and sees it refused.
 */
package wsr.kp.inspection;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.common.greendao.ScoringStandard;
import wsr.kp.inspection.activity.ReportListActivity;
import wsr.kp.inspection.activity.TaskItemsListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: open a task's items, score them against the standards, submit them and finish the task. */
@RunWith(RobolectricTestRunner.class)
public class ScoreAndFinishTest extends InspectionCase {

    @Test
    public void openingATaskShowsItsItemTree() throws Exception {
        Activity items = openTask(openTaskList(), 0);
        assertTrue(items instanceof TaskItemsListActivity);
        ListView list = items.findViewById(R.id.lv_list);
        // Before any tap the tree shows only its top level: one row.
        assertEquals(1, list.getChildCount());
        assertTrue(listRows(list).get(0).contains("Cash counter"));

        tap(list, 0);
        // Tapping the top row replaces it with its two leaf items; the wait also needs the first
        // grid's adapter, since its standards arrive later.
        AppRun.waitFor(() -> list.getChildCount() == 2 && standards(list, 0).getAdapter() != null, 5000);
        List<List<String>> rows = listRows(list);
        assertTrue(rows.get(0).contains("The vault door is locked outside business hours"));
        assertTrue(rows.get(0).contains("Door left open"));
        assertTrue(rows.get(1).contains("Every camera of the counter is recording"));
        assertTrue(rows.get(1).contains("Camera offline"));
    }

    @Test
    public void scoredItemsAndFinishedTaskBecomeAReport() throws Exception {
        Activity tasks = openTaskList();
        Activity items = openTask(tasks, 0);
        ListView list = items.findViewById(R.id.lv_list);
        tap(list, 0);
        AppRun.waitFor(() -> list.getChildCount() == 2 && standards(list, 0).getAdapter() != null
                && standards(list, 1).getAdapter() != null, 5000);

        // The vault door: the "door left open" standard (4 points off) and a deduction of its own (3 off); the cameras: passed.
        GridView vault = standards(list, 0);
        // Looks the standard up by its label, so its position in the grid does not matter.
        for (int i = 0; i < vault.getAdapter().getCount(); i++) {
            if ("Door left open".equals(((ScoringStandard) vault.getItemAtPosition(i)).getLabel())) {
                tap(vault, i);
            }
        }
        // The last cell of the vault door's grid opens the dialog for a deduction of one's own;
        // the grid is fetched again from the row on screen.
        tap(standards(list, 0), standards(list, 0).getAdapter().getCount() - 1);
        Dialog own = ShadowDialog.getLatestDialog();
        ((EditText) own.findViewById(R.id.et_point)).setText("3");
        ((EditText) own.findViewById(R.id.et_label)).setText("Lock rusted");
        ((EditText) own.findViewById(R.id.et_desc)).setText("The lock of the vault door is rusted");
        own.findViewById(R.id.btn_sure).performClick();
        AppRun.waitFor(() -> listRows(list).get(0).contains("Lock rusted"), 5000);
        tap(standards(list, 1), 0);
        pressAndConfirm(items, R.id.menu_ok);
        // Expected real score: the asserted 13.0 equals 20 less the 4 and 3 points taken from the
        // vault door.
        String score = items.getString(R.string.task_item_real_score, 13.0f);
        // Submitting the item returns to the first level: one row that carries the score.
        AppRun.waitFor(() -> list.getChildCount() == 1 && listRows(list).get(0).contains(score), 5000);
        assertTrue(listRows(list).get(0).containsAll(Arrays.asList("Cash counter", score)));

        // Back at the first level: submit the task, then confirm that every item is done.
        pressAndConfirm(items, R.id.menu_ok);
        // A second dialog asks whether every item is done; confirming it submits the task.
        confirm();
        AppRun.waitFor(items::isFinishing, 5000);
        assertTrue(items.isFinishing());

        // Delivers the finished items screen's RESULT_OK to the task list by hand, after which the
        // list should hold one task only.
        shadowOf(tasks).receiveResult(items.getIntent(), Activity.RESULT_OK, null);
        ListView taskList = tasks.findViewById(R.id.list_check_task);
        AppRun.waitFor(() -> taskList.getAdapter().getCount() == 1, 5000);
        assertTrue(listRows(taskList).get(0).contains("Quarterly check - West branch"));

        Activity reports = AppRun.open(new android.content.Intent(tasks, ReportListActivity.class));
        ListView reportList = reports.findViewById(R.id.list_task_report);
        // The finished task adds a report, so the list holds three, with the East branch's monthly
        // check first.
        AppRun.waitFor(() -> reportList.getAdapter().getCount() == 3, 5000);
        assertTrue(listRows(reportList).get(0).contains("Monthly check - East branch"));
    }

    @Test
    public void finishingATaskWithNothingCheckedIsRefused() throws Exception {
        // Task 1 has nothing scored, so submitting it is refused with a toast and the screen stays
        // open.
        Activity items = openTask(openTaskList(), 1);
        pressAndConfirm(items, R.id.menu_ok);
        AppRun.waitFor(() -> ShadowToast.getLatestToast() != null, 5000);
        assertEquals("No check item has been submitted", ShadowToast.getTextOfLatestToast());
        assertFalse(items.isFinishing());
    }

    /** The scoring-standard grid of a leaf row on screen. */
    private static GridView standards(ListView list, int row) {
        // Reads the grid out of the row view on screen, so row counts layout positions and works
        // only for rows that are laid out.
        return ((ViewGroup) list.getChildAt(row)).findViewById(R.id.grid_point_project);
    }
}
