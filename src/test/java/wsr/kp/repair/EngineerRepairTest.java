/*
 * Walks an engineer's orders through their steps in the repair module under Robolectric. Each step
 * follows the same pattern: openOrder picks the order from the "my orders" tab, the test feeds the
 * detail screen a location fix through its AMapLocationListener, and then presses accept. The
 * tests then reopen EngineerMainActivity and use row to check the order's next action, or that its
 * row is gone. Activity results are handed back by hand with shadowOf(...).receiveResult, using
 * intents captured with peekNextStartedActivity. The helpers openOrder and row are
 * package-visible, so the dispatch test can check an engineer's list after a transfer.
 */
package wsr.kp.repair;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.amap.api.location.AMapLocationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.repair.activity.ArrivalConfirmActivity;
import wsr.kp.repair.activity.EngineerMainActivity;
import wsr.kp.repair.activity.FixActivity;
import wsr.kp.repair.activity.OtherFaultRecordActivity;
import wsr.kp.repair.activity.QueryRepairActivity;
import wsr.kp.repair.activity.RepairDetailActivity;
import wsr.kp.repair.activity.RepairOperateDetailActivity;
import wsr.kp.repair.activity.SelectAssistantEngineerActivity;
import wsr.kp.repair.activity.SelectOtherFaultActivity;
import wsr.kp.repair.entity.response.OperateRepairListEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EngineerRepairTest extends RepairCase {

    @Test
    public void engineerReceivesNewOrder() throws Exception {
        // The engineer account lands on EngineerMainActivity.
        Activity engineer = openModule("engineer", "engineer123", "repair");
        assertTrue(engineer instanceof EngineerMainActivity);
        Activity detail = openOrder(engineer, "BX2026120101");
        ((AMapLocationListener) detail).onLocationChanged(fix("Service centre"));
        // On an order waiting to be received, accept receives it and then closes the detail.
        detail.findViewById(R.id.btn_fixer_accept).performClick();
        AppRun.waitFor(detail::isFinishing, 5000);
        assertEquals(detail.getString(R.string.single_successd), ShadowToast.getTextOfLatestToast());
        // A freshly opened main screen reloads the list, and there the received order's next
        // action is DEPART.
        assertEquals("DEPART", row(AppRun.open(new Intent(engineer, EngineerMainActivity.class)), "BX2026120101").getAction());
    }

    @Test
    public void engineerConfirmsArrival() throws Exception {
        Activity engineer = openModule("engineer", "engineer123", "repair");
        // This order is at its departure step, so accept leads to the arrival screen instead of
        // closing.
        Activity detail = openOrder(engineer, "BX2026120202");
        ((AMapLocationListener) detail).onLocationChanged(fix("9 West Road"));
        detail.findViewById(R.id.btn_fixer_accept).performClick();
        Activity arrival = AppRun.next(detail, 2000);
        assertTrue(arrival instanceof ArrivalConfirmActivity);
        ((AMapLocationListener) arrival).onLocationChanged(fix("9 West Road"));
        arrival.findViewById(R.id.btn_arrive).performClick();
        AppRun.waitFor(arrival::isFinishing, 5000);
        assertEquals(arrival.getString(R.string.report_update_sucess), ShadowToast.getTextOfLatestToast());
        // After arrival the order's next action is REPAIR.
        assertEquals("REPAIR", row(AppRun.open(new Intent(engineer, EngineerMainActivity.class)), "BX2026120202").getAction());
    }

    @Test
    public void engineerUploadsFix() throws Exception {
        Activity engineer = openModule("engineer", "engineer123", "repair");
        // fixScreen brings the order to the fix screen, where the records and the completion are
        // entered.
        Activity fixScreen = fixScreen(engineer, "BX2026113004");

        // A record of another service: its type from the server's list, and what was done.
        fixScreen.findViewById(R.id.btn_continue_add_records).performClick();
        // The continue-add button opens a dialog of record types, and the other-fault entry leads
        // to the record screen.
        Dialog types = ShadowDialog.getLatestDialog();
        types.findViewById(R.id.layout_other_fault).performClick();
        // The intent is kept so that the record's result can later be handed back against it with
        // receiveResult.
        Intent toRecord = shadowOf(fixScreen).peekNextStartedActivity();
        Activity record = AppRun.next(fixScreen, 2000);
        assertTrue(record instanceof OtherFaultRecordActivity);
        record.findViewById(R.id.layout_other_service).performClick();
        // The intent to the kinds picker is kept for the same reason, so the chosen kind can be
        // handed back to the record screen.
        Intent toKinds = shadowOf(record).peekNextStartedActivity();
        Activity kinds = AppRun.next(record, 2000);
        assertTrue(kinds instanceof SelectOtherFaultActivity);
        ListView kindList = kinds.findViewById(R.id.lv_other_fault);
        // The server's list of service kinds must hold exactly two entries before one is picked.
        AppRun.waitFor(() -> kindList.getAdapter() != null && kindList.getAdapter().getCount() == 2, 5000);
        // Position 1 picks the second of the two kinds.
        kindList.performItemClick(null, 1, 1);
        ((Toolbar) kinds.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_ok, 0);
        // The picker finishes as soon as its OK menu item runs.
        assertTrue(kinds.isFinishing());
        // The picker's result code and intent are handed to the record screen, because Robolectric
        // does not pass them on by itself.
        shadowOf(record).receiveResult(toKinds, shadowOf(kinds).getResultCode(), shadowOf(kinds).getResultIntent());
        ((EditText) record.findViewById(R.id.et_service_desc)).setText("Checked and reseated the cash slot cable");
        record.findViewById(R.id.btn_submit).performClick();
        // Submitting finishes the record screen, whose result then goes back to the fix screen in
        // the same way.
        assertTrue(record.isFinishing());
        shadowOf(fixScreen).receiveResult(toRecord, shadowOf(record).getResultCode(), shadowOf(record).getResultIntent());

        ((AMapLocationListener) fixScreen).onLocationChanged(fix("9 West Road"));
        // Completing needs the location fix given just above.
        fixScreen.findViewById(R.id.btn_complete).performClick();
        AppRun.waitFor(fixScreen::isFinishing, 5000);
        assertEquals(fixScreen.getString(R.string.report_update_sucess), ShadowToast.getTextOfLatestToast());
        // Fixed: the order now waits for the customer's confirmation, no longer for the engineer.
        assertNull(row(AppRun.open(new Intent(engineer, EngineerMainActivity.class)), "BX2026113004"));
    }

    @Test
    public void engineerKeepsPrecheckedAssistant() throws Exception {
        // The same order at the same step as in engineerUploadsFix, reached afresh in its own
        // test.
        Activity fixScreen = fixScreen(openModule("engineer", "engineer123", "repair"), "BX2026113004");

        // The branch's own engineer comes checked; confirming at once takes him as the assistant.
        click(fixScreen.findViewById(R.id.img_add_engineer_assistant));
        Activity picker = AppRun.next(fixScreen, 2000);
        assertTrue(picker instanceof SelectAssistantEngineerActivity);
        View list = picker.getWindow().getDecorView();
        // The picker's rows load after it opens, so the test waits for at least one.
        AppRun.waitFor(() -> rows(list, R.id.lv_tech_list) > 0, 5000);
        // The row is only looked up, and nothing is tapped, so the preselection stays as the
        // screen set it.
        rowWith(list, R.id.lv_tech_list, "Engineer Wang");
        click(picker.findViewById(R.id.img_menu_ok));
        // giveBack hands the picker's result to the fix screen, which then shows the assistant's
        // name.
        giveBack(fixScreen, picker);
        assertEquals("Engineer Wang", text(fixScreen, R.id.tv_engineer_assistant));
    }

    @Test
    public void engineerDialsTheReporterAndTheContactOfTheOrder() throws Exception {
        // The module is opened only to log the engineer in; the detail screen is then started
        // directly.
        openModule("engineer", "engineer123", "repair");
        // RepairDetailActivity is opened with the order's number, reporter, action and step text
        // as extras, without going through the list.
        Activity detail = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), RepairDetailActivity.class)
                .putExtra("orderNumber", "BX2026120101").putExtra("proposer", "Admin").putExtra("action", "RECEIVE").putExtra("stepDes", "Receive"));
        // The detail content loads after the screen opens, so both dial taps wait for it.
        waitText(detail, R.id.tv_fixer_detail_content, "Lobby camera shows no picture");
        click(detail.findViewById(R.id.iv_fixer_reporter));
        // The reporter's icon dials one number and the contact's icon dials another.
        assertDials(detail, "13800000001");
        click(detail.findViewById(R.id.iv_fixer_relation));
        assertDials(detail, "13800000002");
    }

    @Test
    public void engineerQueriesHisOrdersOfThePastHalfYear() throws Exception {
        Activity engineer = openModule("engineer", "engineer123", "repair");
        // The menu icon opens QueryRepairActivity.
        click(engineer.findViewById(R.id.iv_menu));
        Activity query = AppRun.next(engineer, 2000);
        assertTrue(query instanceof QueryRepairActivity);
        View root = query.getWindow().getDecorView();
        // The screen opens on today's orders; all time brings the order of May.
        pickTime(query.findViewById(R.id.layout_time), 0);
        // The older order appears only once the all-time entry has taken effect.
        AppRun.waitFor(() -> orderTimes(root, R.id.lv_query_repair).contains("2026-05-06 09:00:00"), 5000);
        assertTrue(orderTimes(root, R.id.lv_query_repair).contains("2026-05-06 09:00:00"));
        // Entry 2 narrows the list to the past half year.
        pickTime(query.findViewById(R.id.layout_time), 2);
        // Only the orders placed in the last 180 days.
        assertOrdersSince(root, R.id.lv_query_repair, 180);
    }

    @Test
    public void engineerOfflineSeesTheNetworkError() throws Exception {
        Activity engineer = openModule("engineer", "engineer123", "repair");
        // The network goes off before the tab is chosen, so the list's load fails.
        goOffline();
        ((RadioButton) engineer.findViewById(R.id.rb_my_orders)).setChecked(true);
        // The list exists only once the tab is selected.
        AppRun.waitFor(() -> engineer.findViewById(R.id.fixer_receiver_list) != null, 2000);
        View list = engineer.findViewById(R.id.fixer_receiver_list);
        String error = engineer.getString(R.string.error_view_network_error_click_to_refresh);
        AppRun.waitFor(() -> errorTexts(list).contains(error), 5000);
        assertTrue(errorTexts(list).contains(error));
    }

    /** The order, taken at the repair site: the screen where the engineer records the fix. */
    private static Activity fixScreen(Activity engineer, String orderNumber) throws InterruptedException {
        // The detail screen receives a location fix before accept, just as in the arrival step.
        Activity detail = openOrder(engineer, orderNumber);
        ((AMapLocationListener) detail).onLocationChanged(fix("9 West Road"));
        detail.findViewById(R.id.btn_fixer_accept).performClick();
        Activity fixScreen = AppRun.next(detail, 2000);
        // For an order at its repair step, accept leads to FixActivity.
        assertTrue(fixScreen instanceof FixActivity);
        return fixScreen;
    }

    /** The engineer's "my orders" tab, then the order's row: its detail screen. */
    static Activity openOrder(Activity engineer, String orderNumber) throws InterruptedException {
        // The search is linear over the adapter's items and compares order numbers exactly.
        ListView list = ordersList(engineer);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((OperateRepairListEntity.ResultEntity.ListEntity) list.getAdapter().getItem(i)).getOrderNumber().equals(orderNumber)) {
                // performItemClick takes the row position as both position and id, and it needs no
                // row view.
                list.performItemClick(null, i, i);
                Activity detail = AppRun.next(engineer, 2000);
                assertTrue(detail instanceof RepairOperateDetailActivity);
                // The detail is counted as loaded once the assigned engineer's name is visible.
                AppRun.waitFor(() -> AppRun.visibleTexts(detail).contains("Engineer Wang"), 5000);
                return detail;
            }
        }
        // An order number that is missing fails the test here instead of returning null.
        throw new AssertionError("no order " + orderNumber);
    }

    /**
     * Unlike openOrder, a missing order returns null, which the tests use to check that an order
     * has left the engineer's list.
     */
    static OperateRepairListEntity.ResultEntity.ListEntity row(Activity engineer, String orderNumber) throws InterruptedException {
        ListView list = ordersList(engineer);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            OperateRepairListEntity.ResultEntity.ListEntity row = (OperateRepairListEntity.ResultEntity.ListEntity) list.getAdapter().getItem(i);
            if (row.getOrderNumber().equals(orderNumber)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Selects the "my orders" tab, then waits first for the list view and then for at least one
     * row; row and openOrder depend on that first load.
     */
    private static ListView ordersList(Activity engineer) throws InterruptedException {
        ((RadioButton) engineer.findViewById(R.id.rb_my_orders)).setChecked(true);
        AppRun.waitFor(() -> engineer.findViewById(R.id.fixer_receiver_list) != null, 2000);
        ListView list = engineer.findViewById(R.id.fixer_receiver_list);
        AppRun.waitFor(() -> list.getAdapter().getCount() > 0, 5000);
        return list;
    }
}
