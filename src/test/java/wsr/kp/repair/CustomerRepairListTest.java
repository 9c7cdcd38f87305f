/*
 * Drives the customer's side of the repair module under Robolectric, starting each test from the
 * activity that openModule returns for the customer account. Each test first waits for the order
 * list's adapter to fill, then checks one part of the list: its rows and the total shown, the time
 * filter, the path from an order to its fix details, and dialling the order's engineer. A row is
 * found by its order number through EvaluateRepairTest's customerList and rowView. The step list,
 * texts and dialling are read through RepairCase helpers such as rows, adapter, text, waitText and
 * assertDials.
 */
package wsr.kp.repair;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.repair.activity.CustomerMainActivity;
import wsr.kp.repair.activity.FixDetailsActivity;
import wsr.kp.repair.activity.RepairShowDetailActivity;
import wsr.kp.repair.entity.response.HistoryRepairListEntity;
import wsr.kp.repair.entity.response.SingleRepairRecordEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CustomerRepairListTest extends RepairCase {

    @Test
    public void customerSeesHisRepairs() throws Exception {
        // The customer account opens the repair module on CustomerMainActivity, which the next
        // line checks.
        Activity customer = openModule("admin", "admin123", "repair");
        assertTrue(customer instanceof CustomerMainActivity);
        ListView list = customer.findViewById(R.id.lv_start_inspection);
        // The list may still be empty when the screen first appears, so the test polls until the
        // adapter is set and holds at least one row.
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000);
        assertEquals(7, list.getAdapter().getCount());
        // The adapter's items are HistoryRepairListEntity list entries, and position 0 holds the
        // newest order expected here.
        HistoryRepairListEntity.ResultEntity.ListEntity first = (HistoryRepairListEntity.ResultEntity.ListEntity) list.getAdapter().getItem(0);
        assertEquals("BX2026121005", first.getOrderNumber());
        assertEquals("East branch", first.getOrganizationShortName());
        // The summary text is the sum_tp_all string with the count appended; for seven orders that
        // is the string followed by "7".
        assertTrue(AppRun.visibleTexts(customer).contains(customer.getString(R.string.sum_tp_all) + 7));
    }

    @Test
    public void customerNarrowsHisRepairsToThePastMonth() throws Exception {
        Activity customer = openModule("admin", "admin123", "repair");
        View root = customer.getWindow().getDecorView();
        AppRun.waitFor(() -> rows(root, R.id.lv_start_inspection) == 7, 5000);
        // Checking first that an older order is listed shows that the filter applied next really
        // removes rows, rather than passing on a list that was already short.
        assertTrue(orderTimes(root, R.id.lv_start_inspection).contains("2026-05-06 09:00:00"));
        // Entry 1 of the time popup is the past month, which matches the 30 days checked below.
        pickTime(customer.findViewById(R.id.layout_report_fix_times), 1);
        // Only the orders placed in the last 30 days.
        assertOrdersSince(root, R.id.lv_start_inspection, 30);
    }

    @Test
    public void customerReadsTheFixOfHisOrder() throws Exception {
        Activity customer = openModule("admin", "admin123", "repair");
        ListView list = EvaluateRepairTest.customerList(customer);
        // rowView builds the row through the adapter, so its click handlers are wired, and tapping
        // layout_item opens the order's detail.
        EvaluateRepairTest.rowView(list, "BX2026121005").findViewById(R.id.layout_item).performClick();
        Activity shown = AppRun.next(customer, 2000);
        View steps = shown.getWindow().getDecorView();
        AppRun.waitFor(() -> rows(steps, R.id.lst_repair_step) > 0, 5000);
        // The last step row is taken as the repair step; with 4 rows the index is 3.
        int repair = rows(steps, R.id.lst_repair_step) - 1;
        assertEquals("REPAIR", ((SingleRepairRecordEntity.ResultEntity.OperateListEntity) adapter(steps, R.id.lst_repair_step).getItem(repair)).getAction());
        // The detail link of the repair step opens the fix screen, which the next lines check.
        row(steps, R.id.lst_repair_step, repair).findViewById(R.id.tv_operate_detail).performClick();
        Activity fix = AppRun.next(shown, 2000);
        assertTrue(fix instanceof FixDetailsActivity);

        // The order's header above the fix: its branch, who reported it and when.
        waitText(fix, R.id.tv_organizationName, "East branch");
        // waitText has already waited for the branch name, so this read sees the loaded header.
        assertEquals("East branch", text(fix, R.id.tv_organizationName));
        assertEquals("Admin", text(fix, R.id.tv_proposer));
        assertEquals("2026-12-10 09:00:00", text(fix, R.id.tv_orderTime));
    }

    @Test
    public void customerDialsTheEngineerOfHisOrder() throws Exception {
        Activity customer = openModule("admin", "admin123", "repair");
        ListView list = EvaluateRepairTest.customerList(customer);
        EvaluateRepairTest.rowView(list, "BX2026121005").findViewById(R.id.layout_item).performClick();
        Activity shown = AppRun.next(customer, 2000);
        assertTrue(shown instanceof RepairShowDetailActivity);
        // The engineer's phone appears only after the detail loads, so the test waits for it
        // before tapping.
        waitText(shown, R.id.tv_engineer_phone, "13800000003");
        shown.findViewById(R.id.tv_engineer_phone).performClick();
        assertDials(shown, "13800000003");
    }
}
