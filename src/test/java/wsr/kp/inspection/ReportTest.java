/*
 * Opens the first check report from the inspection home's report list and checks its score, its
 * first problem and its existing comment. It then sends a comment and waits for it to be listed
 * second.
 */
package wsr.kp.inspection;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.inspection.activity.ReportDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: open a check report from the report list, see its score and problems, and comment on it. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest extends InspectionCase {

    @Test
    public void reportShowsItsScoreAndTakesAComment() throws Exception {
        Activity home = openModule("admin", "admin123", "inspection");
        home.findViewById(R.id.iv_report).performClick();
        Activity reports = AppRun.next(home, 2000);
        ListView list = reports.findViewById(R.id.list_task_report);
        AppRun.waitFor(() -> list.getAdapter().getCount() > 0, 5000);
        assertTrue(listRows(list).get(0).contains("Monthly check - West branch"));

        tap(list, 0);
        Activity report = AppRun.next(reports, 2000);
        assertTrue(report instanceof ReportDetailActivity);
        ListView comments = report.findViewById(R.id.lsv_report_comment);
        // The score and problem rows are read only after the comment list has filled.
        AppRun.waitFor(() -> comments.getAdapter().getCount() > 0, 5000);
        assertEquals("17.0", ((TextView) report.findViewById(R.id.tv_current_score)).getText().toString());
        assertTrue(listRows(report.findViewById(R.id.lst_problem)).get(0).contains("Counter："));
        assertTrue(listRows(comments).get(0).contains("The alarm button was repaired on Friday"));

        ((EditText) report.findViewById(R.id.et_comment)).setText("Checked again today");
        report.findViewById(R.id.layout_send).performClick();
        // Two comments are expected: the one already there and the one just sent.
        AppRun.waitFor(() -> comments.getAdapter().getCount() == 2, 5000);
        assertTrue(listRows(comments).get(1).contains("Checked again today"));
        // Sending also clears the input box.
        assertEquals("", ((EditText) report.findViewById(R.id.et_comment)).getText().toString());
    }
}
