/*
 * Robolectric tests of the service module's report and repair-order screens. Each test logs in as
 * the admin or the engineer through openModule and drives the real activities by checking radio
 * buttons, clicking list items and tapping views. Most tests pick a tab, wait for the list's
 * adapter or rows to fill, open the next screen with AppRun.next and check its visible texts. One
 * test first changes server state through call, reporting a fix with only a line fault, so the
 * screens opened afterwards read that state. Tabs that host fragments are reached through tab,
 * which looks the fragment up by its class name.
 */
package wsr.kp.service;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.repair.RepairCase;
import wsr.kp.service.activity.EngineerMaintainDetailActivity;
import wsr.kp.service.activity.EngineerMaintainGroupActivity;
import wsr.kp.service.activity.FixActivity;
import wsr.kp.service.activity.MaintenanceItemActivity;
import wsr.kp.service.activity.MaintenanceItemDetailsActivity;
import wsr.kp.service.activity.TechAssistantListActivity;
import wsr.kp.service.activity.UserReportDetailActivity;
import wsr.kp.service.activity.UserReportMainActivity;
import wsr.kp.service.entity.response.FixerReceiverEntity;
import wsr.kp.service.entity.response.GetMaintainHistoryListV2Entity;
import wsr.kp.service.entity.response.SingleWxInfoEntity;
import wsr.kp.service.fragment.InspectionFragment;
import wsr.kp.service.fragment.MaintainListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The helpers used without qualification (openModule, call, click, rows, rowTexts, rowWith,
 * tapRow, text, listRows, giveBack, waitForAnswers, assertDials) are inherited from RepairCase or
 * its ancestors.
 */
@RunWith(RobolectricTestRunner.class)
public class UserReportTest extends RepairCase {

    @Test
    public void leaderSeesHisReportsAndOneOfThem() throws Exception {
        Activity main = openModule("admin", "admin123", "service");
        // The admin account lands directly on UserReportMainActivity, and the id lookups below
        // depend on that screen's layout.
        assertTrue(main instanceof UserReportMainActivity);
        ((RadioButton) main.findViewById(R.id.rbMyBx)).setChecked(true);
        // The list is looked up only once it can be found after the tab switch, so the next line
        // does not read a missing view.
        AppRun.waitFor(() -> main.findViewById(R.id.lv_start_inspection) != null, 2000);
        ListView list = main.findViewById(R.id.lv_start_inspection);
        // The test waits for an adapter with at least one row, so the count below reflects the
        // server's answer and not an empty list.
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000);
        // His own two reports, newest first; the others were made by someone else.
        assertEquals(2, list.getAdapter().getCount());
        // Adapter items are the response entities themselves, so the report code is checked from
        // the data rather than from the row's text.
        GetMaintainHistoryListV2Entity.ResultEntity.ListEntity first = (GetMaintainHistoryListV2Entity.ResultEntity.ListEntity) list.getAdapter().getItem(0);
        assertEquals("BX-S-1001", first.getBxcode());
        // The finished count appears as the has_finish string with the number appended, so three
        // finished reports show that string followed by "3".
        assertTrue(AppRun.visibleTexts(main).contains(main.getString(R.string.has_finish) + 3));

        // A null view at position 0 is enough for performItemClick to open the detail screen of
        // the first report.
        list.performItemClick(null, 0, 0);
        Activity detail = AppRun.next(main, 2000);
        assertTrue(detail instanceof UserReportDetailActivity);
        // The fault text shows up only once the detail request has answered, so all later checks
        // read one snapshot taken after that point.
        AppRun.waitFor(() -> AppRun.visibleTexts(detail).contains("Camera offline"), 5000);
        List<String> texts = AppRun.visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("East branch"));
        assertTrue(texts.toString(), texts.contains("1 East Road"));
        assertTrue(texts.toString(), texts.contains("Engineer Wang"));
    }

    @Test
    public void leaderDialsTheEngineerOfHisReport() throws Exception {
        Activity main = openModule("admin", "admin123", "service");
        ((RadioButton) main.findViewById(R.id.rbMyBx)).setChecked(true);
        AppRun.waitFor(() -> main.findViewById(R.id.lv_start_inspection) != null, 2000);
        ListView list = main.findViewById(R.id.lv_start_inspection);
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000);
        list.performItemClick(null, 0, 0);
        Activity detail = AppRun.next(main, 2000);
        AppRun.waitFor(() -> AppRun.visibleTexts(detail).contains("Engineer Wang"), 5000);
        // The phone icon dials the report's engineer, and assertDials checks that the tap dials
        // that number.
        click(detail.findViewById(R.id.iv_engineer_phone));
        assertDials(detail, "13800000003");
    }

    @Test
    public void engineerSeesHisOpenOrders() throws Exception {
        Activity engineer = openModule("engineer", "engineer123", "service");
        // The engineer account opens EngineerMaintainGroupActivity instead of the leader's report
        // screen.
        assertTrue(engineer instanceof EngineerMaintainGroupActivity);
        AppRun.waitFor(() -> engineer.findViewById(R.id.fixer_receiver_list) != null, 2000);
        ListView list = engineer.findViewById(R.id.fixer_receiver_list);
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000);
        // The finished one is not among them.
        assertEquals(2, list.getAdapter().getCount());
        // The first open order is BX-S-1003, and engineerTakesAssistant relies on BX-S-1001
        // sitting at index 1 of this same list.
        FixerReceiverEntity.ResultBean.ListBean first = (FixerReceiverEntity.ResultBean.ListBean) list.getAdapter().getItem(0);
        assertEquals("BX-S-1003", first.getBx_info().getBxcode());
        assertEquals("East branch", first.getBx_info().getCustomname());
    }

    @Test
    public void leaderSeesTheLineFaultOfAFixWithoutDeviceFaults() throws Exception {
        // The engineer's phone reports the fix of a line alone, as it does with no device fault.
        call("App_Action_Login", new JSONObject().fluentPut("userName", "engineer").fluentPut("password", "engineer123"));
        // The line-fault record is the only repair sent: linefixs holds it and otherfixs is an
        // empty array.
        JSONObject line = new JSONObject().fluentPut("lineFaultId", 1).fluentPut("connectDev", "Camera").fluentPut("faultDes", "Cable cut").fluentPut("isok", 1);
        // The finish carries the engineer's userguid and the codes of report BX-S-1001, so the
        // report opened below is the one just finished, and a result of 0 is taken as accepted.
        assertEquals(0, call("KL_Action_FinishMaintainAndPreorder_V2", new JSONObject().fluentPut("userguid", "a1b2c3d4-0003")
                .fluentPut("wxcode", "WX-S-1001").fluentPut("bxcode", "BX-S-1001").fluentPut("finishtime", "2026-12-10 10:30:00")
                .fluentPut("needreorder", 0).fluentPut("linefixs", new JSONArray().fluentAdd(line)).fluentPut("otherfixs", new JSONArray())).getIntValue("result"));
        // The leader's screens open only after the server state changed, so their first fetch
        // already includes the finish.
        Activity main = openModule("admin", "admin123", "service");
        ((RadioButton) main.findViewById(R.id.rbMyBx)).setChecked(true);
        AppRun.waitFor(() -> main.findViewById(R.id.lv_start_inspection) != null, 2000);
        View screen = main.getWindow().getDecorView();
        AppRun.waitFor(() -> rows(screen, R.id.lv_start_inspection) > 0, 5000);
        // The row is found by its report code rather than by position, so the test does not depend
        // on the list's order.
        tapRow(screen, R.id.lv_start_inspection, rowWith(screen, R.id.lv_start_inspection, "BX-S-1001"));
        Activity detail = AppRun.next(main, 2000);
        // The test waits until the detail answer has made the finish button visible before tapping
        // it.
        AppRun.waitFor(() -> detail.findViewById(R.id.tv_detail_finish).getVisibility() == View.VISIBLE, 5000);
        click(detail.findViewById(R.id.tv_detail_finish));
        Activity items = AppRun.next(detail, 2000);
        assertTrue(items instanceof MaintenanceItemActivity);
        View root = items.getWindow().getDecorView();
        AppRun.waitFor(() -> rows(root, R.id.lv_maintenance_list) > 0, 5000);
        // Exactly one maintenance item, carrying the line_fault label, shows that the line fault
        // alone became an item.
        assertEquals(1, rows(root, R.id.lv_maintenance_list));
        assertTrue(rowTexts(root, R.id.lv_maintenance_list, 0).contains(items.getString(R.string.line_fault)));
    }

    @Test
    public void engineerTakesAssistant() throws Exception {
        Activity engineer = openModule("engineer", "engineer123", "service");
        AppRun.waitFor(() -> engineer.findViewById(R.id.fixer_receiver_list) != null, 2000);
        ListView list = engineer.findViewById(R.id.fixer_receiver_list);
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000);
        // The order at whose site he is: its fix screen.
        assertEquals("BX-S-1001", ((FixerReceiverEntity.ResultBean.ListBean) list.getAdapter().getItem(1)).getBx_info().getBxcode());
        // Position 1 is BX-S-1001, as checked on the line above.
        list.performItemClick(null, 1, 1);
        Activity detail = AppRun.next(engineer, 2000);
        assertTrue(detail instanceof EngineerMaintainDetailActivity);
        BDLocation location = new BDLocation();
        location.setAddrStr("1 East Road");
        ((BDLocationListener) detail).onReceiveLocation(location);
        // With the location set, accepting the order opens FixActivity.
        click(detail.findViewById(R.id.btn_fixer_accept));
        Activity fixScreen = AppRun.next(detail, 2000);
        assertTrue(fixScreen instanceof FixActivity);

        // The helpers, fetched anew: he picks the company's engineer and confirms.
        click(fixScreen.findViewById(R.id.img_add_engineer_assistant));
        Activity picker = AppRun.next(fixScreen, 2000);
        assertTrue(picker instanceof TechAssistantListActivity);
        Toolbar toolbar = picker.findViewById(R.id.toolbar);
        // The menu item may not exist right after the picker starts, so the test waits for it
        // before invoking it by id.
        AppRun.waitFor(() -> toolbar.getMenu().findItem(R.id.menu_refresh) != null, 2000);
        toolbar.getMenu().performIdentifierAction(R.id.menu_refresh, 0);
        View root = picker.getWindow().getDecorView();
        ListView helpers = picker.findViewById(R.id.lv_tech_list);
        // Both adapter rows and attached child views are needed, because the select control is
        // reached through getChildAt.
        AppRun.waitFor(() -> rows(root, R.id.lv_tech_list) > 0 && helpers.getChildCount() > 0, 5000);
        // rowWith gives an adapter position that is used here as a child index; the two match only
        // while the list is not scrolled.
        click(helpers.getChildAt(rowWith(root, R.id.lv_tech_list, "Engineer Wang")).findViewById(R.id.vh_item_layout_select_tech));
        click(picker.findViewById(R.id.fab_submit));
        // The picker's result reaches the fix screen through giveBack before the assistant field
        // is read.
        giveBack(fixScreen, picker);
        assertEquals("Engineer Wang", text(fixScreen, R.id.tv_engineer_assistant));
    }

    @Test
    public void engineerLoadsMoreOfHisInspectionRecords() throws Exception {
        Activity engineer = openModule("engineer", "engineer123", "service");
        ((RadioButton) engineer.findViewById(R.id.rbMyXj)).setChecked(true);
        // tab waits for the inspection fragment to be added after the radio switch and returns its
        // view.
        View screen = tab(engineer, InspectionFragment.class);
        click(screen.findViewById(R.id.tv_polling_record));
        AppRun.waitFor(() -> rows(screen, R.id.lv_polling_record) > 0, 5000);
        // Rows are captured as text lists so that the same list can be compared after loading
        // more.
        List<List<String>> records = listRows((ListView) screen.findViewById(R.id.lv_polling_record));
        assertEquals(3, records.size());
        // All three fit on the first page: the next page adds none of them again.
        ((BGARefreshLayout) screen.findViewById(R.id.relayout_polling_record)).beginLoadingMore();
        waitForAnswers();
        // The condition never holds, so this only lets the 200 ms pass for work that runs after
        // the answers.
        AppRun.waitFor(() -> false, 200);
        assertEquals(records, listRows((ListView) screen.findViewById(R.id.lv_polling_record)));
    }

    @Test
    public void engineerPicksAStatusAfterLoadingMoreOrders() throws Exception {
        Activity engineer = openModule("engineer", "engineer123", "service");
        ((RadioButton) engineer.findViewById(R.id.rbMyBx)).setChecked(true);
        View screen = tab(engineer, MaintainListFragment.class);
        AppRun.waitFor(() -> rows(screen, R.id.lv_start_inspection) > 0, 5000);
        // Five orders fill this engineer's first page, and loading more must leave the count
        // unchanged.
        assertEquals(5, rows(screen, R.id.lv_start_inspection));
        ((BGARefreshLayout) screen.findViewById(R.id.rl_lv_refresh)).beginLoadingMore();
        waitForAnswers();
        AppRun.waitFor(() -> false, 200);
        assertEquals(5, rows(screen, R.id.lv_start_inspection));
        // The new orders alone replace the list.
        click(screen.findViewById(R.id.layout_report_fix_select));
        // The status popup is the latest one the application shadow recorded, and entry 0 is the
        // status being picked.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap((ListView) popup.getContentView().findViewById(R.id.lv_popuwindow), 0);
        waitForAnswers();
        AppRun.waitFor(() -> false, 200);
        // After the status is picked, a single order, BX-S-1003, replaces the five rows instead of
        // being added to them.
        assertEquals(1, rows(screen, R.id.lv_start_inspection));
        assertTrue(rowTexts(screen, R.id.lv_start_inspection, 0).contains("BX-S-1003"));
    }

    @Test
    public void leaderReadsTheMaintenanceDescriptionOfADeviceFault() throws Exception {
        // Logging in is enough here, because the details screen is opened directly by intent
        // rather than through the items list.
        Activity main = AppRun.logIn("admin", "admin123");
        // A device fault of a fix, as the maintenance items screen hands it over.
        SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity device = new SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity();
        device.setFaultdesc_name("Blurred image");
        device.setMandesc("Lens cleaned");
        // The entity gets an empty exchanged-parts object alongside the two texts under test.
        device.setExchanged(new SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity.ExchangedEntity());
        // The entity travels under the fixInfo extra key.
        Activity details = AppRun.open(new Intent(main, MaintenanceItemDetailsActivity.class).putExtra("fixInfo", device));
        assertEquals("Blurred image", text(details, R.id.failure_symptom));
        assertEquals("Lens cleaned", text(details, R.id.maintain_description));
    }

    /** The view of the engineer screen's tab that shows the fragment. */
    private static View tab(Activity engineer, Class<?> fragment) throws InterruptedException {
        // Fragments are tagged with their class's full name; the wait covers the fragment being
        // added late, and the second lookup returns its view.
        AppRun.waitFor(() -> ((FragmentActivity) engineer).getSupportFragmentManager().findFragmentByTag(fragment.getName()) != null, 2000);
        return ((FragmentActivity) engineer).getSupportFragmentManager().findFragmentByTag(fragment.getName()).getView();
    }
}
