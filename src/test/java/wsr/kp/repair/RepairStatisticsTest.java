package wsr.kp.repair;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.repair.activity.EngineerSatisfactionStatisticsListActivity;
import wsr.kp.repair.activity.InspectionQualityStatisticsActivity;
import wsr.kp.repair.activity.RiskExposureStatisticsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The customer's repair statistics of this month, computed from the orders and inspections of the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class RepairStatisticsTest extends RepairCase {

    @Test
    public void customerReadsStatistics() throws Exception {
        Activity customer = openModule("admin", "admin123", "repair");
        ((RadioButton) customer.findViewById(R.id.rb_repair_from)).setChecked(true);
        AppRun.waitFor(() -> customer.findViewById(R.id.layout_service) != null, 2000);

        // Ratings: only City Repair's order was evaluated (3, 4 and 5 stars).
        Activity rates = open(customer, R.id.layout_service);
        assertTrue(rates instanceof EngineerSatisfactionStatisticsListActivity);
        View rateList = rates.getWindow().getDecorView();
        AppRun.waitFor(() -> rows(rateList, R.id.statistics_list) == 2, 5000);
        assertEquals(Arrays.asList(Arrays.asList("Demo Tech Services", "0.0"), Arrays.asList("City Repair Co", "4.0")), allRows(rateList, R.id.statistics_list));

        // Repair times: of all repairs, one took two hours, one five; the first company's one took two.
        Activity risk = open(customer, R.id.layout_risk);
        assertTrue(risk instanceof RiskExposureStatisticsActivity);
        View riskRoot = risk.getWindow().getDecorView();
        AppRun.waitFor(() -> rows(riskRoot, R.id.lst_repair_statistics_details) == 3 && rows(riskRoot, R.id.lst_fix_time_length_details) == 3, 5000);
        assertEquals(Arrays.asList("Within 1 hour", "0", "1 to 4 hours", "1", "Over 4 hours", "1"), counts(riskRoot, R.id.lst_repair_statistics_details));
        assertEquals("Demo Tech Services", text(risk, R.id.tv_engineer_name));
        assertEquals(Arrays.asList("Within 1 hour", "0", "1 to 4 hours", "1", "Over 4 hours", "0"), counts(riskRoot, R.id.lst_fix_time_length_details));

        // Inspections: one planned, one found in order.
        Activity quality = open(customer, R.id.layout_polling);
        assertTrue(quality instanceof InspectionQualityStatisticsActivity);
        View qualityRoot = quality.getWindow().getDecorView();
        AppRun.waitFor(() -> rows(qualityRoot, R.id.lst_inspection_status) == 5 && rows(qualityRoot, R.id.lst_single_inspection_results) == 3, 5000);
        assertEquals(Arrays.asList(Arrays.asList("Not started", "1"), Arrays.asList("In progress", "0"), Arrays.asList("Normal", "1"),
                Arrays.asList("Abnormal", "0"), Arrays.asList("Closed", "0")), allRows(qualityRoot, R.id.lst_inspection_status));
        assertEquals(Arrays.asList("Normal", "1"), rowTexts(qualityRoot, R.id.lst_single_inspection_results, 0));
    }

    /** Each row's period and count. */
    private static List<String> counts(View root, int listId) {
        List<String> out = new ArrayList<>();
        for (List<String> row : allRows(root, listId)) {
            out.addAll(row.subList(0, 2));
        }
        return out;
    }

    private static Activity open(Activity customer, int tile) throws InterruptedException {
        click(customer.findViewById(tile));
        return AppRun.next(customer, 2000);
    }
}
