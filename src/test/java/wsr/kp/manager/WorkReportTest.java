/*
 * Walks the work report drill-down: the branch list, then the people of one branch, then one
 * person's report with pages of finished and unfinished tasks, then one task's details. Each step
 * taps a row and takes the next started screen within three seconds. People and tasks are found by
 * their text through rowWith rather than by position, so their order in the lists does not matter.
 */
package wsr.kp.manager;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.manager.activity.ReportDetailsActivity;
import wsr.kp.manager.activity.ReportItemsActivity;
import wsr.kp.manager.activity.ReportsListActivity;
import wsr.kp.manager.activity.WorkReportsActivity;
import wsr.kp.manager.fragment.ReportFinishFragment;
import wsr.kp.manager.fragment.ReportWorkingFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WorkReportTest extends ModuleCase {

    @Test
    public void branchReportsThenTheTasksOfOne() throws Exception {
        Activity reports = openModule("admin", "admin123", "workReport");
        assertTrue(reports instanceof WorkReportsActivity);
        View root = reports.getWindow().getDecorView();
        waitRows(root, R.id.lv_list, 2);
        // Each branch row shows the branch name and its report count.
        assertEquals(Arrays.asList("East branch", "2"), rowTexts(root, R.id.lv_list, 0));
        assertEquals(Arrays.asList("West branch", "1"), rowTexts(root, R.id.lv_list, 1));

        tapRow(root, R.id.lv_list, 0);
        Activity branch = AppRun.next(reports, 3000);
        assertTrue(branch instanceof ReportItemsActivity);
        View branchRoot = branch.getWindow().getDecorView();
        waitRows(branchRoot, R.id.lv_list, 2);
        tapRow(branchRoot, R.id.lv_list, rowWith(branchRoot, R.id.lv_list, "Zhang Wei"));
        Activity report = AppRun.next(branch, 3000);
        assertTrue(report instanceof ReportsListActivity);

        // page waits until a fragment of that class, or a child fragment of one, exists and has a
        // view. The finished and unfinished lists load separately, so each page's rows are
        // awaited.
        View finished = page(report, ReportFinishFragment.class);
        View notDone = page(report, ReportWorkingFragment.class);
        waitRows(finished, R.id.lv_list, 2);
        waitRows(notDone, R.id.lv_list, 1);
        assertTrue(rowTexts(notDone, R.id.lv_list, 0).contains("Test the alarm buttons"));

        tapRow(finished, R.id.lv_list, rowWith(finished, R.id.lv_list, "Check the fire exits"));
        Activity detail = AppRun.next(report, 3000);
        assertTrue(detail instanceof ReportDetailsActivity);
        // The task content is filled once its answer arrives, so its text is awaited; the
        // description field is then read directly.
        waitText(detail, R.id.et_content, "Fire safety rules, section 3");
        assertEquals("All exits clear", text(detail, R.id.et_describe));
    }
}
