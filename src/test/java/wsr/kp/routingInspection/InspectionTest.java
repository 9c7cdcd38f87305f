package wsr.kp.routingInspection;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import de.greenrobot.event.EventBus;
import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.repair.RepairCase;
import wsr.kp.routingInspection.activity.ConfirmOperateActivity;
import wsr.kp.routingInspection.activity.DetailsActivity;
import wsr.kp.routingInspection.activity.InspectionItemListActivity;
import wsr.kp.routingInspection.activity.MainCustomerActivity;
import wsr.kp.routingInspection.activity.MainTechnicianActivity;
import wsr.kp.routingInspection.activity.OperateActivity;
import wsr.kp.routingInspection.entity.response.InspectionListRecordEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InspectionTest extends RepairCase {

    @Test
    public void customerReadsBranchInspections() throws Exception {
        Activity customer = openModule("admin", "admin123", "routingInspection");
        assertTrue(customer instanceof MainCustomerActivity);
        ListView list = customer.findViewById(R.id.lv_start_inspection);
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000);
        assertEquals(3, list.getAdapter().getCount());
        InspectionListRecordEntity.ResultEntity.ListEntity second = (InspectionListRecordEntity.ResultEntity.ListEntity) list.getAdapter().getItem(1);
        assertEquals("XJ2026120502", second.getInspectionNo());

        list.performItemClick(null, 1, 1);
        Activity detail = AppRun.next(customer, 2000);
        assertTrue(detail instanceof DetailsActivity);
        AppRun.waitFor(() -> AppRun.visibleTexts(detail).contains("Vault in order"), 5000);
        List<String> texts = AppRun.visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("West branch"));
        assertTrue(texts.toString(), texts.contains("Engineer Wang"));
    }

    @Test
    public void engineerInspectsBranchAndSubmits() throws Exception {
        Activity technician = openModule("engineer", "engineer123", "routingInspection");
        assertTrue(technician instanceof MainTechnicianActivity);
        ListView plans = technician.findViewById(R.id.lv_start_inspection);
        AppRun.waitFor(() -> plans.getAdapter() != null && plans.getAdapter().getCount() > 0, 5000);
        assertEquals(1, plans.getAdapter().getCount());
        plans.performItemClick(null, 0, 0);
        Activity items = AppRun.next(technician, 2000);
        assertTrue(items instanceof InspectionItemListActivity);
        ListView itemList = items.findViewById(R.id.list);
        AppRun.waitFor(() -> itemList.getAdapter() != null && itemList.getAdapter().getCount() == 2, 5000);

        // Started where the phone is.
        EventBus.getDefault().post(fix("1 East Road"));
        items.findViewById(R.id.btn_start).performClick();
        positive();
        AppRun.waitFor(() -> !items.findViewById(R.id.btn_start).isShown(), 5000);

        // Both items found in order.
        for (int i = 0; i < 2; i++) {
            itemList.performItemClick(null, i, i);
            Intent toOperate = shadowOf(items).peekNextStartedActivity();
            Activity operate = AppRun.next(items, 2000);
            assertTrue(operate instanceof OperateActivity);
            ((RadioButton) operate.findViewById(R.id.radio_qualified_yes)).setChecked(true);
            operate.findViewById(R.id.btn_confirm).performClick();
            positive();
            assertTrue(operate.isFinishing());
            shadowOf(items).receiveResult(toOperate, shadowOf(operate).getResultCode(), shadowOf(operate).getResultIntent());
            // ButterKnife takes the next click once the main thread has run on.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(items.findViewById(R.id.layout_comment).isShown());
        ((EditText) items.findViewById(R.id.et_describe)).setText("Booth in order");
        items.findViewById(R.id.btn_confirm).performClick();
        Activity confirm = AppRun.next(items, 2000);
        assertTrue(confirm instanceof ConfirmOperateActivity);
        AppRun.waitFor(() -> AppRun.visibleTexts(confirm).contains("East branch"), 5000);
        confirm.findViewById(R.id.btn_confirm).performClick();
        positive();
        AppRun.waitFor(confirm::isFinishing, 5000);
        assertTrue(confirm.isFinishing());

        // The plan is done; the branch's records show it normal.
        Activity records = AppRun.open(new Intent(technician, MainCustomerActivity.class));
        ListView list = records.findViewById(R.id.lv_start_inspection);
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000);
        InspectionListRecordEntity.ResultEntity.ListEntity first = (InspectionListRecordEntity.ResultEntity.ListEntity) list.getAdapter().getItem(0);
        assertEquals("XJ2026121001", first.getInspectionNo());
        assertEquals(3, first.getStatus());
    }

    private static void positive() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }
}
