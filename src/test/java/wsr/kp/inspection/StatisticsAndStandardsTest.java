/*
 * Covers the inspection statistics and the screens opened from them, as a check man or as the
 * admin: risk duration, check items, the task lists behind them and the standards browser.
 * chooseMonth drives the period popup, and the statistics screen's figures and the screens it
 * opens then reflect that month. recreated rebuilds a task list screen through Robolectric to
 * check that its tabs' lists survive re-creation. Two tests go offline after a list has loaded, so
 * only the next screen's request fails, and check that this screen shows the network error text in
 * its error layout.
 */
package wsr.kp.inspection;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.inspection.activity.CheckManTaskListActivity;
import wsr.kp.inspection.activity.CheckRiskDurationDetailsListActivity;
import wsr.kp.inspection.activity.CheckStatisticsActivity;
import wsr.kp.inspection.activity.SecurityDetailsActivity;
import wsr.kp.inspection.activity.TaskDetailsListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: a check man's statistics of his branch by period, head office's risk duration and check items, and the standards with their items' check basis. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsAndStandardsTest extends InspectionCase {

    @Test
    public void checkManSeesHisBranchStatisticsOfTheChosenMonth() throws Exception {
        Activity home = openModule("checker", "checker123", "inspection");
        click(home.findViewById(R.id.iv_statistics));
        Activity statistics = AppRun.next(home, 2000);
        assertTrue(statistics instanceof CheckStatisticsActivity);
        assertEquals("East branch", text(statistics, R.id.tv_title));
        // Before a period is chosen the figures are empty: no tasks done out of none, and a score
        // of 0.0.
        waitText(statistics, R.id.tv_completion_rate, "0/0");
        assertEquals("0.0", text(statistics, R.id.tv_composite_score));

        // April 2024: the East branch's one report (26 of 30), ahead of the West branch's (17 of 20).
        chooseMonth(statistics, 4);
        waitText(statistics, R.id.tv_completion_rate, "1/1");
        // 26 of 30 is 0.8667, shown to one decimal as 86.7.
        assertEquals("86.7", text(statistics, R.id.tv_composite_score));
        // The West branch's 17 of 20 is 85.0, below 86.7, so the East branch ranks first.
        assertEquals("1", text(statistics, R.id.tv_ranking_number));
        assertEquals("2", text(statistics, R.id.tv_total_problem));
        assertEquals("0", text(statistics, R.id.tv_no_rectification));
        assertEquals("1", text(statistics, R.id.tv_wait_update));
        // Checked with endsWith, so only the trailing 4.9 is fixed.
        assertTrue(text(statistics, R.id.tv_average_rectification_cycle).endsWith("4.9"));
    }

    @Test
    public void headOfficeSeesRiskDurationOfAnEmptyMonthAndTheGrowthOfProblems() throws Exception {
        Activity home = openModule("admin", "admin123", "inspection");
        click(home.findViewById(R.id.iv_statistics));
        Activity statistics = AppRun.next(home, 2000);
        // This month has no problems: no organization is longest or shortest, head office stands at 0 days.
        click(statistics.findViewById(R.id.rlt_risk_duration));
        Activity risk = AppRun.next(statistics, 2000);
        // With no problems, both the longest and the shortest duration fall on head office at 0.0.
        waitText(risk, R.id.tv_longest_time, "Head office：0.0天");
        assertEquals("Head office：0.0天", text(risk, R.id.tv_minimum_time));

        // May 2024 has none of April's 3 problems: 100% fewer.
        chooseMonth(statistics, 5);
        click(statistics.findViewById(R.id.rlt_check_item));
        Activity items = AppRun.next(statistics, 2000);
        // Growth is (0 − 3) / 3 = −1, shown as -100.0%.
        waitText(items, R.id.tv_growth_rate, "-100.0%");
        assertEquals("-100.0%", text(items, R.id.tv_growth_rate));
    }

    @Test
    public void headOfficeOfflineSeesTheNetworkErrorOfARiskType() throws Exception {
        Activity home = openModule("admin", "admin123", "inspection");
        click(home.findViewById(R.id.iv_statistics));
        Activity statistics = AppRun.next(home, 2000);
        click(statistics.findViewById(R.id.rlt_risk_duration));
        Activity risk = AppRun.next(statistics, 2000);
        View root = risk.getWindow().getDecorView();
        // The risk list must load while online; only the details request then meets the lost
        // network.
        AppRun.waitFor(() -> rows(root, R.id.lst_org_risk_duration) > 0, 5000);
        goOffline();
        tap(risk.findViewById(R.id.lst_org_risk_duration), 0);
        Activity details = AppRun.next(risk, 2000);
        assertTrue(details instanceof CheckRiskDurationDetailsListActivity);
        String error = details.getString(R.string.error_view_network_error_click_to_refresh);
        // The error text is looked for among all the texts under error_layout.
        AppRun.waitFor(() -> AppRun.texts(details.findViewById(R.id.error_layout)).contains(error), 5000);
        assertTrue(AppRun.texts(details.findViewById(R.id.error_layout)).contains(error));
    }

    @Test
    public void taskListsKeepTheirTabsWhenRecreated() throws Exception {
        openModule("admin", "admin123", "inspection");
        // The executed tab lists Checker Zhao's April report, the unexecuted tab his open tasks: none.
        List<Fragment> tabs = recreated(CheckManTaskListActivity.class);
        assertTrue(rowTexts(tabs.get(0).getView(), R.id.lst_task, 0).contains("Monthly check - East branch"));
        assertEquals(0, rows(tabs.get(1).getView(), R.id.lst_task));
        // The same holds for the task details screen, whose list id is task_list.
        tabs = recreated(TaskDetailsListActivity.class);
        assertTrue(rowTexts(tabs.get(0).getView(), R.id.task_list, 0).contains("Monthly check - East branch"));
        assertEquals(0, rows(tabs.get(1).getView(), R.id.task_list));
    }

    /** The tabs of the screen that lists Checker Zhao's April checks, once it is re-created (as on rotation) and answered. */
    private static List<Fragment> recreated(Class<? extends FragmentActivity> screen) throws Exception {
        // The intent gives the organization, the April 2024 range and the check man that both
        // screens query for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("organizationId", 1)
                .putExtra("startDate", "2024-04-01").putExtra("endDate", "2024-04-30").putExtra("checkMan", "Checker Zhao");
        // setup() runs the screen up to resume, and recreate() destroys it and builds a new one
        // from the same intent; the tabs come from the new one's fragment manager.
        List<Fragment> tabs = Robolectric.buildActivity(screen, intent).setup().recreate().get().getSupportFragmentManager().getFragments();
        // The tabs' requests answer only after re-creation, so the lists are read after waiting
        // for the answers.
        waitForAnswers();
        return tabs;
    }

    /** Chooses a month of 2024 in the statistics' period popup. */
    private static void chooseMonth(Activity statistics, int month) throws InterruptedException {
        click(statistics.findViewById(R.id.tv_current_time));
        // The popup is the application's latest; its child 1 holds the wheels, year first and
        // month second.
        ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup wheels = (ViewGroup) popup.getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(2024);
        ((NumberPicker) wheels.getChildAt(1)).setValue(month);
        // The submit button is found by its tag and applies the chosen year and month.
        popup.findViewWithTag("submit").performClick();
    }

    @Test
    public void standardsOpenToTheirItemsCheckBasis() throws Exception {
        Activity home = openModule("checker", "checker123", "inspection");
        click(home.findViewById(R.id.iv_standards));
        Activity standards = AppRun.next(home, 2000);
        ListView list = standards.findViewById(R.id.lst_specification);
        AppRun.waitFor(() -> rows(list, R.id.lst_specification) == 2, 5000);
        assertTrue(rowTexts(list, R.id.lst_specification, 0).contains("Branch security standard"));
        assertTrue(rowTexts(list, R.id.lst_specification, 1).contains("Fire safety standard"));

        // The click goes to the row's layout_sp view, which opens the standard's item tree.
        list.getChildAt(0).findViewById(R.id.layout_sp).performClick();
        Activity trunk = AppRun.next(standards, 2000);
        ListView items = trunk.findViewById(R.id.lst_standards_trunk);
        // The tree starts with a single top row, the cash area.
        AppRun.waitFor(() -> items.getChildCount() == 1, 5000);
        assertEquals("Cash area", ((TextView) items.getChildAt(0).findViewById(R.id.tv_standars_title)).getText().toString());
        // Tapping the top row expands it in place to two rows, with the cameras second.
        items.getChildAt(0).findViewById(R.id.layout_standards_trunk).performClick();
        AppRun.waitFor(() -> items.getChildCount() == 2, 5000);
        assertEquals("Cameras", rowTexts(items, R.id.lst_standards_trunk, 1).get(0));

        // Tapping the first row again opens the details screen with that item's check basis.
        items.getChildAt(0).findViewById(R.id.layout_standards_trunk).performClick();
        Activity detail = AppRun.next(trunk, 2000);
        assertTrue(detail instanceof SecurityDetailsActivity);
        waitText(detail, R.id.tv_security_details, "The vault door is locked outside business hours");
    }

    @Test
    public void offlineStandardShowsTheNetworkErrorOfItsItems() throws Exception {
        Activity home = openModule("checker", "checker123", "inspection");
        click(home.findViewById(R.id.iv_standards));
        Activity standards = AppRun.next(home, 2000);
        ListView list = standards.findViewById(R.id.lst_specification);
        AppRun.waitFor(() -> rows(list, R.id.lst_specification) == 2, 5000);
        // Goes offline only after both standards are listed, so the list stays and only the tree's
        // own request fails.
        goOffline();
        list.getChildAt(0).findViewById(R.id.layout_sp).performClick();
        Activity trunk = AppRun.next(standards, 2000);
        String error = trunk.getString(R.string.error_view_network_error_click_to_refresh);
        AppRun.waitFor(() -> AppRun.texts(trunk.findViewById(R.id.error_layout)).contains(error), 5000);
        assertTrue(AppRun.texts(trunk.findViewById(R.id.error_layout)).contains(error));
    }
}
