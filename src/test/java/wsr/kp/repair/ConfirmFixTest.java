/*
 * Customer-side tests of confirming a finished repair. In the first, the my-confirm tab lists the
 * one waiting order; its detail is accepted with a location fix and the dialog confirmed. The
 * engineer's uploaded fix is then shown and submitted, which leads to the evaluate screen.
 * Afterwards the order shows as Done, and the picture behind its last step, fetched from the
 * server, must match the bytes made from the saved album file. The second test goes offline before
 * the tab loads and expects the network-error text in the list.
 */
package wsr.kp.repair;

import android.app.Activity;
import android.content.Intent;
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
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.repair.activity.CustomerMainActivity;
import wsr.kp.repair.activity.RepairOperateDetailActivity;
import wsr.kp.repair.activity.SubmitEvaluateActivity;
import wsr.kp.repair.activity.SupplierConfirmFixActivity;
import wsr.kp.repair.config.RepairUrlConfig;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wsr.kp.knowledge.InfoCase.fetch;

@RunWith(RobolectricTestRunner.class)
public class ConfirmFixTest extends RepairCase {

    @Test
    public void customerConfirmsFix() throws Exception {
        Activity customer = openModule("admin", "admin123", "repair");
        ((RadioButton) customer.findViewById(R.id.rb_my_confirm)).setChecked(true);
        // The list view only exists once the tab is checked, so the wait needs both the view and
        // at least one row.
        AppRun.waitFor(() -> customer.findViewById(R.id.lst_customer_confirm) != null && rows(customer.getWindow().getDecorView(), R.id.lst_customer_confirm) > 0, 5000);
        // The one order that waits for the customer's confirmation.
        assertEquals(Arrays.asList("East branch", "Repair number: BX2026121005", "Reported by: Admin", "Reported at: 2026-12-10 09:00:00"),
                rowTexts(customer.getWindow().getDecorView(), R.id.lst_customer_confirm, 0));
        assertEquals(1, rows(customer.getWindow().getDecorView(), R.id.lst_customer_confirm));
        tapRow(customer.getWindow().getDecorView(), R.id.lst_customer_confirm, 0);
        Activity detail = AppRun.next(customer, 2000);
        assertTrue(detail instanceof RepairOperateDetailActivity);
        AppRun.waitFor(() -> AppRun.visibleTexts(detail).contains("Engineer Wang"), 5000);
        ((AMapLocationListener) detail).onLocationChanged(fix("1 East Road"));
        click(detail.findViewById(R.id.btn_fixer_accept));
        // Accepting opens a dialog, and its confirm button is what starts the confirmation screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        // The engineer's fix as uploaded, with the names of its location, device and fault codes.
        Activity confirm = AppRun.next(detail, 2000);
        assertTrue(confirm instanceof SupplierConfirmFixActivity);
        AppRun.waitFor(() -> AppRun.visibleTexts(confirm).contains("Refilled and tested the cassette"), 5000);
        assertTrue(AppRun.visibleTexts(confirm).containsAll(Arrays.asList(
                "Diebold Cash machine", "Cash module", "No notes out", "Empty cassette", "Lobby,Self-service,Lobby ATM 1", "2026-12-10 11:00:00")));
        ((SupplierConfirmFixActivity) confirm).onEvent(fix("1 East Road"));
        click(confirm.findViewById(R.id.btn_submit));
        Activity evaluate = AppRun.next(confirm, 5000);
        assertTrue(evaluate instanceof SubmitEvaluateActivity);

        // Confirmed: done in the customer's list, no longer waiting for him.
        Activity again = AppRun.open(new Intent(customer, CustomerMainActivity.class));
        AppRun.waitFor(() -> rows(again.getWindow().getDecorView(), R.id.lv_start_inspection) > 0, 5000);
        // EvaluateRepairTest.item finds the list entity by order number, and its technician step
        // description must read "Done".
        assertEquals("Done", EvaluateRepairTest.item(again.findViewById(R.id.lv_start_inspection), "BX2026121005").getTechnician().getStepDes());

        // Its last step, the confirmation, shows the picture that went with it (the screen's screenshot) as sent.
        EvaluateRepairTest.rowView(again.findViewById(R.id.lv_start_inspection), "BX2026121005").findViewById(R.id.layout_item).performClick();
        Activity shown = AppRun.next(again, 2000);
        View steps = shown.getWindow().getDecorView();
        AppRun.waitFor(() -> rows(steps, R.id.lst_repair_step) > 0, 5000);
        // The last step is row rows - 1. Clicking its detail text starts an activity whose
        // img_arrival_url extra holds the picture's path on the server.
        row(steps, R.id.lst_repair_step, rows(steps, R.id.lst_repair_step) - 1).findViewById(R.id.tv_operate_detail).performClick();
        // The first entry of the album directory is taken as the picture that was sent.
        String sent = SupplierConfirmFixActivity.getKoalaAlbumDir().listFiles()[0].getPath();
        // The bytes from bitmapToString of the saved file must equal, byte for byte, the image
        // fetched from RepairUrlConfig.IP() joined with that path.
        assertArrayEquals(BitmapUtils.bitmapToString(sent), fetch(RepairUrlConfig.IP() + shadowOf(shown).getNextStartedActivity().getStringExtra("img_arrival_url"), "image/jpeg"));
    }

    @Test
    public void customerOfflineSeesTheNetworkError() throws Exception {
        Activity customer = openModule("admin", "admin123", "repair");
        // The app goes offline before the tab is checked, so the list's first load is the one that
        // fails.
        goOffline();
        ((RadioButton) customer.findViewById(R.id.rb_my_confirm)).setChecked(true);
        AppRun.waitFor(() -> customer.findViewById(R.id.lst_customer_confirm) != null, 2000);
        View list = customer.findViewById(R.id.lst_customer_confirm);
        String error = customer.getString(R.string.error_view_network_error_click_to_refresh);
        // errorTexts reads the error texts shown in the list, and the wait allows up to 5 seconds
        // for the refresh message to appear.
        AppRun.waitFor(() -> errorTexts(list).contains(error), 5000);
        assertTrue(errorTexts(list).contains(error));
    }
}
