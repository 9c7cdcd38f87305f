/*
 * Reads the customer's three statistics screens under Robolectric: ratings per company,
 * repair-time buckets, and inspection statuses and results. Each screen is opened from a tile on
 * the statistics tab by open. The test waits for the screen's first rows, picks the month with
 * pickDecember, and then polls until the tables hold the expected texts. The rows are compared as
 * text lists through allRows, or through counts, which keeps each row's first two texts.
 */
package wsr.kp.repair;

import android.app.Activity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.repair.activity.EngineerSatisfactionStatisticsListActivity;
import wsr.kp.repair.activity.InspectionQualityStatisticsActivity;
import wsr.kp.repair.activity.RiskExposureStatisticsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer's repair statistics of December 2026 (picked on each screen), computed from the orders and inspections of the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class RepairStatisticsTest extends RepairCase {

    /**
     * The three screens are checked in one test, each reached from the customer main screen.
     */
    @Test
    public void customerReadsStatistics() throws Exception {
        Activity customer = openModule("admin", "admin123", "repair");
        ((RadioButton) customer.findViewById(R.id.rb_repair_from)).setChecked(true);
        // The statistics tiles exist only once the tab is selected.
        AppRun.waitFor(() -> customer.findViewById(R.id.layout_service) != null, 2000);

        // Ratings: only City Repair's order was evaluated (3, 4 and 5 stars).
        Activity rates = open(customer, R.id.layout_service);
        assertTrue(rates instanceof EngineerSatisfactionStatisticsListActivity);
        View rateList = rates.getWindow().getDecorView();
        // The ratings table shows its two rows before any month is picked.
        AppRun.waitFor(() -> rows(rateList, R.id.statistics_list) == 2, 5000);
        pickDecember(rates, R.id.layout_fault_time);
        // One row per company, with the average rating as text; 3, 4 and 5 stars average to "4.0",
        // and a company with no evaluation shows "0.0".
        List<List<String>> rated = Arrays.asList(Arrays.asList("Demo Tech Services", "0.0"), Arrays.asList("City Repair Co", "4.0"));
        AppRun.waitFor(() -> allRows(rateList, R.id.statistics_list).equals(rated), 5000);
        assertEquals(rated, allRows(rateList, R.id.statistics_list));

        // Repair times: the first company's one repair took two hours (once a month is picked, both tables are that company's).
        Activity risk = open(customer, R.id.layout_risk);
        assertTrue(risk instanceof RiskExposureStatisticsActivity);
        View riskRoot = risk.getWindow().getDecorView();
        // Both tables hold three period rows before a month is picked.
        AppRun.waitFor(() -> rows(riskRoot, R.id.lst_repair_statistics_details) == 3 && rows(riskRoot, R.id.lst_fix_time_length_details) == 3, 5000);
        pickDecember(risk, R.id.layout_fault_time);
        // The pairs are period and count, so "1 to 4 hours", "1" says that one repair fell in that
        // range.
        List<String> first = Arrays.asList("Within 1 hour", "0", "1 to 4 hours", "1", "Over 4 hours", "0");
        AppRun.waitFor(() -> counts(riskRoot, R.id.lst_repair_statistics_details).equals(first) && counts(riskRoot, R.id.lst_fix_time_length_details).equals(first), 5000);
        assertEquals(first, counts(riskRoot, R.id.lst_repair_statistics_details));
        // The name over the tables tells whose repairs they count.
        assertEquals("Demo Tech Services", text(risk, R.id.tv_engineer_name));
        assertEquals(first, counts(riskRoot, R.id.lst_fix_time_length_details));

        // Inspections: one planned, one found in order.
        Activity quality = open(customer, R.id.layout_polling);
        assertTrue(quality instanceof InspectionQualityStatisticsActivity);
        View qualityRoot = quality.getWindow().getDecorView();
        // Before a month is picked there are five status rows and three result rows.
        AppRun.waitFor(() -> rows(qualityRoot, R.id.lst_inspection_status) == 5 && rows(qualityRoot, R.id.lst_single_inspection_results) == 3, 5000);
        pickDecember(quality, R.id.layout_time_consuming);
        List<List<String>> statuses = Arrays.asList(Arrays.asList("Not started", "1"), Arrays.asList("In progress", "0"), Arrays.asList("Normal", "1"),
                Arrays.asList("Abnormal", "0"), Arrays.asList("Closed", "0"));
        // Both tables are polled together because they update separately after the month changes.
        AppRun.waitFor(() -> allRows(qualityRoot, R.id.lst_inspection_status).equals(statuses)
                && rowTexts(qualityRoot, R.id.lst_single_inspection_results, 0).equals(Arrays.asList("Normal", "1")), 5000);
        assertEquals(statuses, allRows(qualityRoot, R.id.lst_inspection_status));
        // Only the first result row is checked: one inspection found normal.
        assertEquals(Arrays.asList("Normal", "1"), rowTexts(qualityRoot, R.id.lst_single_inspection_results, 0));
    }

    /** Each row's period and count. */
    private static List<String> counts(View root, int listId) {
        // Keeps each row's first two texts in order; a row of [period, count, more] adds only the
        // period and the count, and a row with fewer than two texts would throw.
        List<String> out = new ArrayList<>();
        for (List<String> row : allRows(root, listId)) {
            out.addAll(row.subList(0, 2));
        }
        return out;
    }

    /** Picks December 2026, the month of the stand-in's orders and inspections, on the screen's date popup (opened by its time row). */
    private static void pickDecember(Activity screen, int timeRow) throws InterruptedException {
        // The time row opens a popup holding a DatePicker, and the latest popup window is taken as
        // that one.
        click(screen.findViewById(timeRow));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((DatePicker) popup.findViewById(R.id.timepicker)).updateDate(2026, Calendar.DECEMBER, 1);
        // The month takes effect only after the submit button is pressed.
        click(popup.findViewById(R.id.btnSubmit));
    }

    private static Activity open(Activity customer, int tile) throws InterruptedException {
        // Each tile starts its own screen, and next returns the activity that the customer screen
        // started.
        click(customer.findViewById(tile));
        return AppRun.next(customer, 2000);
    }
}
