/*
 * Drives the routing-inspection module end to end under Robolectric. Each test logs in as the
 * customer or engineer account through openModule or AppRun.logIn, then works real activities,
 * lists and MaterialDialogs, polling with AppRun.waitFor wherever a screen loads in the
 * background. The engineer flow chains several screens in turn: the plan list, the organization
 * and model pickers, the item list, one OperateActivity per item, then the confirm screen. Each
 * finished screen's result is handed back to its caller explicitly through
 * shadowOf(...).receiveResult. Some tests open OperateActivity or InspctionRepairActivity directly
 * with the extras those screens read, and one resets the AccountOrganizationDbHelper singleton to
 * test its search on its own.
 */
package wsr.kp.routingInspection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import de.greenrobot.event.EventBus;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.common.greendao.AccountOrganization;
import wsr.kp.common.greendao.PictureUpload;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.repair.RepairCase;
import wsr.kp.routingInspection.activity.ConfirmOperateActivity;
import wsr.kp.routingInspection.activity.DetailsActivity;
import wsr.kp.routingInspection.activity.InspctionRepairActivity;
import wsr.kp.routingInspection.activity.InspectionItemListActivity;
import wsr.kp.routingInspection.activity.MainCustomerActivity;
import wsr.kp.routingInspection.activity.MainTechnicianActivity;
import wsr.kp.routingInspection.activity.OperateActivity;
import wsr.kp.routingInspection.config.RoutingInspectionUrlConfig;
import wsr.kp.routingInspection.db.AccountOrganizationDbHelper;
import wsr.kp.routingInspection.entity.response.InspectionItemListEntity;
import wsr.kp.routingInspection.entity.response.InspectionListRecordEntity;
import wsr.kp.routingInspection.entity.response.NeedDisposeInspectionListEntity;
import wsr.kp.service.dialog.SelectSpecificLocationDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wsr.kp.knowledge.InfoCase.fetch;

/**
 * Unqualified helpers such as openModule, click, row, rowWith, tapRow, rows, confirm, fix,
 * picture, tap and text are not declared here, so they are inherited from RepairCase or its
 * ancestors.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest extends RepairCase {

    @Test
    public void customerReadsBranchInspections() throws Exception {
        // For the customer account, openModule is expected to land on MainCustomerActivity, which
        // the next line checks.
        Activity customer = openModule("admin", "admin123", "routingInspection");
        assertTrue(customer instanceof MainCustomerActivity);
        ListView list = customer.findViewById(R.id.lv_start_inspection);
        // The list fills in after a background load, so the test polls for up to 5000 ms until an
        // adapter with rows exists; asserting earlier would meet a null or empty adapter.
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000);
        assertEquals(3, list.getAdapter().getCount());
        // The adapter's items are the record entities themselves, so getItem returns data to check
        // rather than a view.
        InspectionListRecordEntity.ResultEntity.ListEntity second = (InspectionListRecordEntity.ResultEntity.ListEntity) list.getAdapter().getItem(1);
        assertEquals("XJ2026120502", second.getInspectionNo());

        // Clicks the record checked above (position 1, id 1) without a row view, which opens its
        // detail.
        list.performItemClick(null, 1, 1);
        // AppRun.next takes the activity the customer screen started, waiting up to 2000 ms for
        // it.
        Activity detail = AppRun.next(customer, 2000);
        assertTrue(detail instanceof DetailsActivity);
        // Waits for a text that appears only once the detail data has loaded, so reading all
        // visible texts next sees the whole page.
        AppRun.waitFor(() -> AppRun.visibleTexts(detail).contains("Vault in order"), 5000);
        List<String> texts = AppRun.visibleTexts(detail);
        // The full list of texts is the failure message, so a miss prints everything that was on
        // screen.
        assertTrue(texts.toString(), texts.contains("West branch"));
        assertTrue(texts.toString(), texts.contains("Engineer Wang"));
    }

    @Test
    public void engineerInspectsBranchAndSubmits() throws Exception {
        Activity technician = openModule("engineer", "engineer123", "routingInspection");
        assertTrue(technician instanceof MainTechnicianActivity);
        ListView plans = technician.findViewById(R.id.lv_start_inspection);
        AppRun.waitFor(() -> plans.getAdapter() != null && plans.getAdapter().getCount() > 0, 5000);
        // The engineer starts with one open plan, so the plan created below must bring the count
        // to two.
        assertEquals(1, plans.getAdapter().getCount());

        // A plan of the branch's ATM booth, kept for oneself: it heads the plans.
        click(technician.findViewById(R.id.fab_add));
        // Reads inside out: the inner pick takes the organization screen opened by the add button
        // and taps East branch, the outer pick takes the model screen that tap opened and taps ATM
        // booth, and next then yields the submit screen.
        Activity submit = AppRun.next(pick(pick(technician, R.id.sortlist_listview, "East branch"), R.id.lv_model, "ATM booth"), 2000);
        click(submit.findViewById(R.id.btn_sure));
        // The inherited confirm step follows the sure button, before the plan list is awaited
        // again.
        confirm();
        // getAdapter is called inside the lambda on every poll, so the wait sees the adapter set
        // by the reload.
        AppRun.waitFor(() -> plans.getAdapter().getCount() == 2, 5000);
        assertEquals(2, plans.getAdapter().getCount());
        // Position 0 is the new plan, which heads the list.
        plans.performItemClick(null, 0, 0);
        Activity items = AppRun.next(technician, 2000);
        assertTrue(items instanceof InspectionItemListActivity);
        ListView itemList = items.findViewById(R.id.list);
        // The ATM booth plan is expected to carry exactly two items, the same two the loop below
        // walks.
        AppRun.waitFor(() -> itemList.getAdapter() != null && itemList.getAdapter().getCount() == 2, 5000);

        // Started where the phone is.
        EventBus.getDefault().post(fix("1 East Road"));
        items.findViewById(R.id.btn_start).performClick();
        // Accepts the start prompt through the latest MaterialDialog's positive button.
        positive();
        // The start button disappearing is the sign that the start went through, so the item
        // clicks below act on a started plan.
        AppRun.waitFor(() -> !items.findViewById(R.id.btn_start).isShown(), 5000);

        // Both items found in order.
        for (int i = 0; i < 2; i++) {
            itemList.performItemClick(null, i, i);
            // peek leaves the intent queued, unlike getNextStartedActivity, so the next call can
            // still take the operate screen; the copy is kept to address the result later.
            Intent toOperate = shadowOf(items).peekNextStartedActivity();
            Activity operate = AppRun.next(items, 2000);
            assertTrue(operate instanceof OperateActivity);
            // Only the first item gets a picture; the second passes without one.
            if (i == 0) {
                // A picture of the item, uploaded and kept as sent.
                String picture = picture("item.jpg", 8);
                AdapterView<?> grid = operate.findViewById(R.id.grid_img);
                // Tapping the first grid cell starts the image selector, whose intent is taken
                // from the queue on the next line.
                tap(grid, 0);
                // Fakes the selector's answer: RESULT_OK with the one chosen path in the
                // MultiImageSelectorActivity result list, which starts the upload.
                shadowOf(operate).receiveResult(shadowOf(operate).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                        .putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(picture))));
                // The grid reaches two cells once the upload lands, with the uploaded picture at
                // index 0.
                AppRun.waitFor(() -> grid.getAdapter().getCount() == 2, 5000);
                // The latest toast must be the upload-success message the operate screen shows.
                assertEquals("图片提交成功！", ShadowToast.getTextOfLatestToast());
                String url = ((PictureUpload) grid.getAdapter().getItem(0)).getUrl();
                // Joins the server base from IP2Http with the returned relative url, fetches the
                // stored picture and compares it with what BitmapUtils.bitmapToString gives for
                // the local file, showing the server kept what was sent.
                assertArrayEquals(BitmapUtils.bitmapToString(picture), fetch(RoutingInspectionUrlConfig.IP2Http() + url, "image/jpeg"));
            }
            ((RadioButton) operate.findViewById(R.id.radio_qualified_yes)).setChecked(true);
            // Confirms with the qualified radio checked; the prompt that follows is accepted
            // before the screen is expected to finish.
            operate.findViewById(R.id.btn_confirm).performClick();
            positive();
            assertTrue(operate.isFinishing());
            // Hands the operate screen's result code and intent to the item list under the intent
            // peeked earlier, so the item list can mark that item done.
            shadowOf(items).receiveResult(toOperate, shadowOf(operate).getResultCode(), shadowOf(operate).getResultIntent());
            // ButterKnife takes the next click once the main thread has run on.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once both items are done the comment layout must be visible, before the description can
        // be typed in.
        assertTrue(items.findViewById(R.id.layout_comment).isShown());
        ((EditText) items.findViewById(R.id.et_describe)).setText("Booth in order");
        items.findViewById(R.id.btn_confirm).performClick();
        Activity confirm = AppRun.next(items, 2000);
        assertTrue(confirm instanceof ConfirmOperateActivity);
        // The confirm screen loads the plan's organization in the background; East branch
        // appearing means it is ready to submit.
        AppRun.waitFor(() -> AppRun.visibleTexts(confirm).contains("East branch"), 5000);
        confirm.findViewById(R.id.btn_confirm).performClick();
        positive();
        // The confirm screen finishing is the only sign of a successful submit that the test waits
        // on.
        AppRun.waitFor(confirm::isFinishing, 5000);
        assertTrue(confirm.isFinishing());

        // The plan is done; the branch's records show it normal.
        Activity records = AppRun.open(new Intent(technician, MainCustomerActivity.class));
        ListView list = records.findViewById(R.id.lv_start_inspection);
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000);
        // Index 0 is the newest record, expected to be the plan just submitted.
        InspectionListRecordEntity.ResultEntity.ListEntity first = (InspectionListRecordEntity.ResultEntity.ListEntity) list.getAdapter().getItem(0);
        // The expected number is XJ, then today's date as yyyyMMdd, then 04, so it follows the
        // clock of the test run.
        assertEquals("XJ" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "04", first.getInspectionNo());
        assertEquals(3, first.getStatus());
    }

    @Test
    public void engineerClosesAPlanWithAReason() throws Exception {
        Activity technician = openModule("engineer", "engineer123", "routingInspection");
        ListView plans = technician.findViewById(R.id.lv_start_inspection);
        AppRun.waitFor(() -> plans.getAdapter() != null && plans.getAdapter().getCount() > 0, 5000);
        // Same plan creation as the previous test, leaving two plans with the new one at index 0.
        click(technician.findViewById(R.id.fab_add));
        Activity submit = AppRun.next(pick(pick(technician, R.id.sortlist_listview, "East branch"), R.id.lv_model, "ATM booth"), 2000);
        click(submit.findViewById(R.id.btn_sure));
        confirm();
        AppRun.waitFor(() -> plans.getAdapter().getCount() == 2, 5000);
        // Index 1 is the older plan, kept to check after the close that it is still there.
        NeedDisposeInspectionListEntity.ResultEntity.ListEntity kept = (NeedDisposeInspectionListEntity.ResultEntity.ListEntity) plans.getAdapter().getItem(1);

        // The new plan, closed with a reason: the plans are loaded again, the other one stays.
        click(row(technician.getWindow().getDecorView(), R.id.lv_start_inspection, 0).findViewById(R.id.btn_close));
        // The close prompt is a MaterialDialog with a custom view; the field with id password in
        // it takes the reason.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getCustomView().findViewById(R.id.password)).setText("Booth under repair");
        positive();
        AppRun.waitFor(() -> plans.getAdapter().getCount() == 1, 5000);
        assertEquals(1, plans.getAdapter().getCount());
        NeedDisposeInspectionListEntity.ResultEntity.ListEntity left = (NeedDisposeInspectionListEntity.ResultEntity.ListEntity) plans.getAdapter().getItem(0);
        // Matching document ids shows the new plan is the one that went away.
        assertEquals(kept.getInspectionDocumentId(), left.getInspectionDocumentId());
    }

    @Test
    public void engineerSavesAPassedItemWhoseRuleForbidsARemark() throws Exception {
        Activity main = AppRun.logIn("engineer", "engineer123");
        // An item whose rule forbids a remark on a pass (oKDesc -1), as the item list opens it.
        InspectionItemListEntity.ResultEntity.ListEntity item = new InspectionItemListEntity.ResultEntity.ListEntity();
        // Item id 11 matches the inspectionItemId extra passed below.
        item.setInspectionItemId(11);
        item.setInspectionItemName("Cash machine");
        item.setStandardList(new ArrayList<>());
        Activity operate = AppRun.open(new Intent(main, OperateActivity.class)
                .putExtra("inspectionDocumentId", 1).putExtra("inspectionItemId", 11)
                .putExtra("inspectionItemName", "Cash machine").putExtra("oKDesc", -1).putExtra("item", item));
        ((RadioButton) operate.findViewById(R.id.radio_qualified_yes)).setChecked(true);
        // The operate screen is opened directly with document id 1, the -1 rule and the item, so
        // no item list is involved.
        operate.findViewById(R.id.btn_confirm).performClick();
        positive();
        // The save must succeed with no remark typed, shown by the save toast, the finishing
        // screen and RESULT_OK.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(operate.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(operate).getResultCode());
    }

    @Test
    public void engineerPicksASpecificLocationByItsName() throws Exception {
        specificLocations();
        Dialog locations = ShadowDialog.getLatestDialog();
        View list = locations.getWindow().getDecorView();
        // rowWith finds the position of the row showing Lobby left and tapRow clicks that position
        // in the dialog's list.
        tapRow(list, R.id.lst_loaciton, rowWith(list, R.id.lst_loaciton, "Lobby left"));
        assertFalse(locations.isShowing());
    }

    @Test
    public void engineerSeesTheSpecificLocationHePicked() throws Exception {
        Activity repair = specificLocations();
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapRow(list, R.id.lst_loaciton, rowWith(list, R.id.lst_loaciton, "Lobby left"));
        // The picked name must land in the repair screen's description field.
        assertEquals("Lobby left", text(repair, R.id.tv_locationCodeDes));
    }

    @Test
    public void branchSearchKeepsToTheAccount() throws Exception {
        // Nulling the static instance makes getInstance build a new helper rather than reuse one
        // from another test.
        AccountOrganizationDbHelper.instance = null;
        AccountOrganizationDbHelper branches = AccountOrganizationDbHelper.getInstance();
        // Two organizations saved under different accounts, so the search below has a row of
        // another account to leave out.
        branches.save(new AccountOrganization(2L, 0, "engineer", "East branch", "Li", "555-0102", 3));
        branches.save(new AccountOrganization(3L, 0, "admin", "West branch", "Zhao", "555-0103", 1));
        // The query is lower case while the stored name is capitalized; exactly one hit is
        // expected, the East branch.
        List<AccountOrganization> found = branches.getBankBranchInfo("east", "engineer");
        assertEquals(1, found.size());
        assertEquals("East branch", found.get(0).getOrganizationName());
    }

    /** The repair of an inspection of the East branch, its lobby's specific locations shown in their dialog. */
    private static Activity specificLocations() throws Exception {
        // Opens the repair screen directly with document 501 and organization 2 as extras.
        Activity main = AppRun.logIn("engineer", "engineer123");
        Activity repair = AppRun.open(new Intent(main, InspctionRepairActivity.class)
                .putExtra("inspectionDocumentId", 501).putExtra("organizationId", 2).putExtra("desc", "Booth in order"));
        // The location info row starts a picker screen; its answer is faked next with the Lobby
        // area and position type 1.
        click(repair.findViewById(R.id.layout_location_info));
        shadowOf(repair).receiveResult(shadowOf(repair).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("areaDesc", "Lobby").putExtra("posTypeDesc", "Self-service").putExtra("posTypeId", 1));
        click(repair.findViewById(R.id.layout_specific_location));
        // Polls until the latest dialog is the SelectSpecificLocationDialog, since it shows only
        // after the click and its own load.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectSpecificLocationDialog, 5000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectSpecificLocationDialog);
        // Returned so callers can check what the dialog choice writes back into the repair screen.
        return repair;
    }

    /** Taps the row with the text in the list of the screen that the activity opened, once shown: that screen. */
    private static Activity pick(Activity from, int listId, String text) throws InterruptedException {
        // Takes the activity that from started, then polls its list until it has rows before
        // looking for the text.
        Activity screen = AppRun.next(from, 2000);
        View root = screen.getWindow().getDecorView();
        AppRun.waitFor(() -> rows(root, listId) > 0, 5000);
        tapRow(root, listId, rowWith(root, listId, text));
        return screen;
    }

    /**
     * Always acts on the latest dialog, so callers must call it right after the step that opened a
     * MaterialDialog; any other latest dialog makes the cast fail or accepts the wrong one.
     */
    private static void positive() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }
}
