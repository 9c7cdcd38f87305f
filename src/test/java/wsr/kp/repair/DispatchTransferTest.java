/*
 * Covers the dispatcher and controller screens of the repair module under Robolectric. The
 * transfer test follows one order from the dispatcher's open list to its detail, then to the
 * engineer picker and a confirm dialog. It then logs in as each engineer to see which list holds
 * the order. The query tests narrow the dispatcher's full order list, once by a chosen engineer
 * and once by time. The controller tests check the open-order count, and the network error shown
 * after goOffline.
 */
package wsr.kp.repair;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import com.amap.api.location.AMapLocationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.repair.activity.ControllerMainActivity;
import wsr.kp.repair.activity.DispatchMainActivity;
import wsr.kp.repair.activity.RepairOperateDetailActivity;
import wsr.kp.repair.activity.SelectEngineerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DispatchTransferTest extends RepairCase {

    @Test
    public void dispatcherTransfersOrderToAnotherEngineer() throws Exception {
        // The dispatcher account lands on DispatchMainActivity.
        Activity dispatch = openModule("dispatcher", "dispatcher123", "repair");
        assertTrue(dispatch instanceof DispatchMainActivity);
        View root = dispatch.getWindow().getDecorView();
        // Every engineer's open orders, none waiting for a customer.
        AppRun.waitFor(() -> rows(root, R.id.lst_customer_confirm) == 3, 5000);
        // rowWith gives the position of the row showing that text, and tapRow taps it to open the
        // order's detail.
        tapRow(root, R.id.lst_customer_confirm, rowWith(root, R.id.lst_customer_confirm, "Repair number: BX2026120101"));
        Activity detail = AppRun.next(dispatch, 2000);
        assertTrue(detail instanceof RepairOperateDetailActivity);
        // The detail is loaded once the assigned engineer's name is visible; the location fix and
        // accept tap follow only after that.
        AppRun.waitFor(() -> AppRun.visibleTexts(detail).contains("Engineer Wang"), 5000);
        ((AMapLocationListener) detail).onLocationChanged(fix("Dispatch desk"));
        // On the dispatcher's detail, the accept button leads to the engineer picker and not to a
        // status change.
        click(detail.findViewById(R.id.btn_fixer_accept));

        Activity select = AppRun.next(detail, 2000);
        assertTrue(select instanceof SelectEngineerActivity);
        View list = select.getWindow().getDecorView();
        AppRun.waitFor(() -> rows(list, R.id.lst_engineer) == 2, 5000);
        // Each row's texts are a name and a phone, and both engineers must be listed in this
        // order.
        assertEquals(Arrays.asList(Arrays.asList("Engineer Wang", "13800000003"), Arrays.asList("Engineer Zhao", "13800000009")), allRows(list, R.id.lst_engineer));
        ((SelectEngineerActivity) select).onEvent(fix("Dispatch desk"));
        // Row 1 is the second engineer, the one the order is moved to.
        row(list, R.id.lst_engineer, 1).findViewById(R.id.lv_tech_list).performClick();
        // The picker asks for confirmation in a dialog, and the confirm button carries out the
        // transfer.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The picker finishes once the transfer is accepted, so the test waits for that before
        // checking the engineers' lists.
        AppRun.waitFor(select::isFinishing, 5000);
        assertTrue(select.isFinishing());

        // The order now waits for its new engineer to receive it; the old one no longer has it.
        Activity zhao = openModule("engineer2", "engineer123", "repair");
        // Logging in as the second engineer shows the order at its first step, RECEIVE.
        assertEquals("RECEIVE", EngineerRepairTest.row(zhao, "BX2026120101").getAction());
        // EngineerRepairTest.row returns null when no row has that number.
        assertEquals(null, EngineerRepairTest.row(openModule("engineer", "engineer123", "repair"), "BX2026120101"));
    }

    @Test
    public void dispatcherQueriesTheOrdersOfAChosenEngineer() throws Exception {
        Activity dispatch = openModule("dispatcher", "dispatcher123", "repair");
        ((RadioButton) dispatch.findViewById(R.id.rb_repair_query)).setChecked(true);
        View root = dispatch.getWindow().getDecorView();
        // Before an engineer is picked, the query list holds all seven orders.
        AppRun.waitFor(() -> rows(root, R.id.lv_query_repair) == 7, 5000);
        // Tapping the title opens the engineer picker for the query.
        click(dispatch.findViewById(R.id.tv_title));
        Activity select = AppRun.next(dispatch, 2000);
        View list = select.getWindow().getDecorView();
        AppRun.waitFor(() -> rows(list, R.id.lst_engineer) == 2, 5000);
        row(list, R.id.lst_engineer, 1).findViewById(R.id.lv_tech_list).performClick();
        // Robolectric does not deliver an activity result by itself, so giveBack hands the
        // picker's choice to the dispatch screen.
        giveBack(dispatch, select);
        // Engineer Zhao has only the order of the West branch's back door.
        AppRun.waitFor(() -> rows(root, R.id.lv_query_repair) == 1, 5000);
        // With a single row left, the expected order must sit at position 0.
        assertEquals(0, rowWith(root, R.id.lv_query_repair, "Repair number: BX2026120806"));
    }

    @Test
    public void dispatcherQueriesTheOrdersOfThePastHalfYear() throws Exception {
        Activity dispatch = openModule("dispatcher", "dispatcher123", "repair");
        ((RadioButton) dispatch.findViewById(R.id.rb_repair_query)).setChecked(true);
        View root = dispatch.getWindow().getDecorView();
        AppRun.waitFor(() -> rows(root, R.id.lv_query_repair) == 7, 5000);
        // An older order must be listed first, so the half-year filter has something to remove.
        assertTrue(orderTimes(root, R.id.lv_query_repair).contains("2026-05-06 09:00:00"));
        // Entry 2 of the time popup is the past half year, matching the 180 days below.
        pickTime(dispatch.findViewById(R.id.layout_time), 2);
        // Only the orders placed in the last 180 days.
        assertOrdersSince(root, R.id.lv_query_repair, 180);
    }

    @Test
    public void controllerSeesEveryOpenOrder() throws Exception {
        Activity controller = openModule("controller", "controller123", "repair");
        // The controller account lands on ControllerMainActivity, and its maintenance tab holds
        // the open orders.
        assertTrue(controller instanceof ControllerMainActivity);
        ((RadioButton) controller.findViewById(R.id.rb_order_maintenance)).setChecked(true);
        View root = controller.getWindow().getDecorView();
        AppRun.waitFor(() -> rows(root, R.id.fixer_receiver_list) == 3, 5000);
        assertEquals(3, rows(root, R.id.fixer_receiver_list));
    }

    @Test
    public void controllerOfflineSeesTheNetworkError() throws Exception {
        Activity controller = openModule("controller", "controller123", "repair");
        // The network goes off before the tab is chosen, so the tab's first load fails.
        goOffline();
        ((RadioButton) controller.findViewById(R.id.rb_order_maintenance)).setChecked(true);
        // The list view exists only after the tab has been chosen, so the test waits for it to
        // appear.
        AppRun.waitFor(() -> controller.findViewById(R.id.fixer_receiver_list) != null, 2000);
        View list = controller.findViewById(R.id.fixer_receiver_list);
        String error = controller.getString(R.string.error_view_network_error_click_to_refresh);
        // errorTexts climbs from the list to the page that holds the error layout and reads the
        // texts of that layout.
        AppRun.waitFor(() -> errorTexts(list).contains(error), 5000);
        assertTrue(errorTexts(list).contains(error));
    }
}
