/*
 * Tests the performance module's statistics screen and the screens it opens. Each test logs in as
 * the admin account, opens the module and waits for counts or list rows to arrive before asserting
 * on them. The completion and qualification tests tap a summary row, follow the next started
 * screen, tap a list row, and check the list on the screen after that. The expected texts and
 * counts are those the test back end answers for that account.
 */
package wsr.kp.performance;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.performance.activity.DotCompletionActivity;
import wsr.kp.performance.activity.DotPerformanceListActivity;
import wsr.kp.performance.activity.OfficeStatisticsActivity;
import wsr.kp.performance.activity.PerformanceCompletionInfoActivity;
import wsr.kp.performance.activity.PerformanceResultsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs: the day's check counts of one's organization, the branches' completion, and the unqualified branches with their items. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest extends PerformanceCase {

    @Test
    public void statisticsShowTodaysCounts() throws Exception {
        // The screen fills its counts only after its answer arrives, so the helper waits for them
        // before any text is read.
        Activity stats = openStatistics();
        assertEquals("Head office", text(stats, R.id.tv_title));
        assertEquals("2", text(stats, R.id.tv_unfinish));
        assertEquals("2", text(stats, R.id.tv_total_dot));
        assertEquals("2", text(stats, R.id.tv_unfinished_count));
        assertEquals("5", text(stats, R.id.tv_total_count));
        assertEquals("1", text(stats, R.id.tv_qualified_count));
        assertEquals("3", text(stats, R.id.tv_completed_item));
        // The percentage is shown with one decimal digit and a dot as the decimal mark.
        assertEquals("66.7%", text(stats, R.id.tv_qualified_percent));
    }

    @Test
    public void statisticsShowInACommaDecimalLocale() throws Exception {
        // The default locale is JVM-wide, so it is saved here and put back in the finally block;
        // otherwise later tests would run under German formatting.
        Locale locale = Locale.getDefault();
        // Germany's locale uses a comma as the decimal mark, so this checks that the whole-number
        // counts come out the same as in the first test.
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity stats = openStatistics();
            assertEquals("2", text(stats, R.id.tv_total_dot));
            assertEquals("5", text(stats, R.id.tv_total_count));
            assertEquals("3", text(stats, R.id.tv_completed_item));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void branchCompletionListsBranchesByConditionAndUncheckedItem() throws Exception {
        Activity stats = openModule("admin", "admin123", "performance");
        stats.findViewById(R.id.rlt_complete_situation).performClick();
        // The next screen is the one started from the statistics screen; it must appear within
        // 2000 ms.
        Activity conditions = AppRun.next(stats, 2000);
        assertTrue(conditions instanceof DotCompletionActivity);
        // Each row holds a condition and its branch count; here both branches fall in the second
        // condition.
        assertEquals(Arrays.asList(Arrays.asList("All items checked", "0"), Arrays.asList("Some items unchecked", "2"),
                Arrays.asList("No item checked", "0")), shownRows(conditions, R.id.lst_tab_dot_completion));
        // Row 1 is the "Some items unchecked" condition, so the branch list that opens shows the
        // two branches counted there.
        tap(conditions.findViewById(R.id.lst_tab_dot_completion), 1);
        assertEquals(Arrays.asList(Arrays.asList("East branch"), Arrays.asList("West branch")),
                shownRows(AppRun.next(conditions, 2000), R.id.lst_branch));

        // The statistics screen is still open, so a second summary row can be tapped from it after
        // the first child screen was opened.
        stats.findViewById(R.id.rlt_complete_percent).performClick();
        Activity unchecked = AppRun.next(stats, 2000);
        assertTrue(unchecked instanceof PerformanceCompletionInfoActivity);
        // Rows here pair an unchecked item with how many branches left it unchecked.
        assertEquals(Arrays.asList(Arrays.asList("Cash box sealed", "1"), Arrays.asList("Door locked", "1")),
                shownRows(unchecked, R.id.lst_tab_dot_completion));
        // Tapping the second item, "Door locked", lists just the one branch that left it
        // unchecked.
        tap(unchecked.findViewById(R.id.lst_tab_dot_completion), 1);
        assertEquals(Arrays.asList(Arrays.asList("West branch")), shownRows(AppRun.next(unchecked, 2000), R.id.lst_tab_not_completion));
    }

    /** The module's statistics screen, once its counts are in. */
    private static Activity openStatistics() throws InterruptedException {
        Activity stats = openModule("admin", "admin123", "performance");
        assertTrue(stats instanceof OfficeStatisticsActivity);
        AppRun.waitFor(() -> !text(stats, R.id.tv_total_dot).isEmpty() && !text(stats, R.id.tv_completed_item).isEmpty(), 5000);
        return stats;
    }

    /** The rows of the screen's list once its answer is in. */
    private static List<List<String>> shownRows(Activity screen, int listId) throws InterruptedException {
        // Rows come from an answer that arrives later, so the adapter is polled for up to 5000 ms
        // before the rows are read.
        ListView list = screen.findViewById(listId);
        AppRun.waitFor(() -> list.getAdapter().getCount() > 0, 5000);
        return listRows(list);
    }

    @Test
    public void unqualifiedBranchShowsItsFailedItems() throws Exception {
        // Opens the module directly, not through openStatistics, because only the
        // qualified-percent row is needed here.
        Activity stats = openModule("admin", "admin123", "performance");
        stats.findViewById(R.id.rlt_qualified_percent).performClick();
        Activity branches = AppRun.next(stats, 2000);
        assertTrue(branches instanceof PerformanceResultsActivity);
        ListView list = branches.findViewById(R.id.lst_performance_result);
        AppRun.waitFor(() -> list.getAdapter().getCount() > 0, 5000);
        // Exactly one branch is unqualified in the test data.
        assertEquals(1, list.getAdapter().getCount());
        // A row is the list of texts it shows, so contains matches one whole text, not a
        // substring.
        assertTrue(listRows(list).get(0).contains("West branch"));

        // Tapping the single unqualified branch opens its list of failed items.
        tap(list, 0);
        Activity branch = AppRun.next(branches, 2000);
        assertTrue(branch instanceof DotPerformanceListActivity);
        ListView items = branch.findViewById(R.id.lst_performance_result);
        AppRun.waitFor(() -> items.getAdapter().getCount() > 0, 5000);
        List<String> row = listRows(items).get(0);
        // The row's texts become the failure message, so a mismatch shows what the row held.
        assertTrue(row.toString(), row.contains("West branch") && row.contains("Cash box sealed"));
    }
}
