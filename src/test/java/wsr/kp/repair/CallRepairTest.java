/*
 * Customer-side tests that start from the repair button of the repair module. In general repair
 * the customer picks a branch and the second of three faults, adds a location and text, and
 * submits. The reopened list must then start with the new call. In phone repair the single
 * dispatch row must dial its number. The static helpers position and withText are package-visible,
 * so other repair tests can also find an adapter row by branch name or a view by its text.
 */
package wsr.kp.repair;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.common.entity.WebInfoBean;
import wsr.kp.repair.activity.CallRepairActivity;
import wsr.kp.repair.activity.ConvenientRepairActivity;
import wsr.kp.repair.activity.CustomerMainActivity;
import wsr.kp.repair.activity.RepairSelectFaultActivity;
import wsr.kp.repair.activity.SelectCustomerRepairTypeActivity;
import wsr.kp.repair.activity.SelectOrganizationActivity;
import wsr.kp.repair.entity.response.HistoryRepairListEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallRepairTest extends RepairCase {

    @Test
    public void customerCallsRepairForBranch() throws Exception {
        Activity customer = openModule("admin", "admin123", "repair");
        customer.findViewById(R.id.fab_repair).performClick();
        Activity type = AppRun.next(customer, 2000);
        assertTrue(type instanceof SelectCustomerRepairTypeActivity);
        // The menu opens itself; its "general repair" entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // withText finds the entry's label, and the click goes to the iv_name view found through
        // that label's parent.
        View general = withText(type.getWindow().getDecorView(), type.getString(R.string.general_repair));
        ((View) general.getParent()).findViewById(R.id.iv_name).performClick();
        Activity organizations = AppRun.next(type, 2000);
        assertTrue(organizations instanceof SelectOrganizationActivity);

        ListView branches = organizations.findViewById(R.id.sortlist_organization);
        // Branches load after the screen opens, so the test waits for a non-empty adapter before
        // looking up East branch.
        AppRun.waitFor(() -> branches.getAdapter() != null && branches.getAdapter().getCount() > 0, 5000);
        int east = position(branches.getAdapter(), "East branch");
        // performItemClick is given no view, and the row's position serves as both position and
        // id.
        branches.performItemClick(null, east, east);
        Activity faults = AppRun.next(organizations, 2000);
        assertTrue(faults instanceof RepairSelectFaultActivity);

        ListView faultList = faults.findViewById(R.id.lv_fault_list);
        // Exactly three faults are expected. Row 1 is built through getView and its item layout
        // clicked, which picks the second fault before fab_fault moves on.
        AppRun.waitFor(() -> faultList.getAdapter() != null && faultList.getAdapter().getCount() == 3, 5000);
        faultList.getAdapter().getView(1, null, faultList).findViewById(R.id.vh_item_layout_select_fault).performClick();
        faults.findViewById(R.id.fab_fault).performClick();
        Activity form = AppRun.next(faults, 2000);
        assertTrue(form instanceof ConvenientRepairActivity);

        ((EditText) form.findViewById(R.id.et_repair_elaborate)).setText("Front door lock jammed");
        ((ConvenientRepairActivity) form).onLocationChanged(fix("1 East Road"));
        form.findViewById(R.id.btn_repair_submit).performClick();
        AppRun.waitFor(form::isFinishing, 5000);
        assertTrue(form.isFinishing());
        assertEquals(form.getString(R.string.epair_successful), ShadowToast.getTextOfLatestToast());

        // The customer's list now starts with the new call.
        Activity again = AppRun.open(new Intent(customer, CustomerMainActivity.class));
        ListView list = again.findViewById(R.id.lv_start_inspection);
        // The reopened list must hold 5 calls, and item 0 must be the new one: East branch,
        // Engineer Wang, step 1.
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5, 5000);
        HistoryRepairListEntity.ResultEntity.ListEntity first = (HistoryRepairListEntity.ResultEntity.ListEntity) list.getAdapter().getItem(0);
        assertEquals("East branch", first.getOrganizationShortName());
        assertEquals("Engineer Wang", first.getRepairEngineer());
        assertEquals(1, first.getCustom().getStep());
    }

    @Test
    public void customerDialsTheDispatchDesk() throws Exception {
        Activity customer = openModule("admin", "admin123", "repair");
        customer.findViewById(R.id.fab_repair).performClick();
        Activity type = AppRun.next(customer, 2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        View phone = withText(type.getWindow().getDecorView(), type.getString(R.string.phone_repair));
        ((View) phone.getParent()).findViewById(R.id.iv_name).performClick();
        Activity dispatchers = AppRun.next(type, 2000);
        assertTrue(dispatchers instanceof CallRepairActivity);

        View root = dispatchers.getWindow().getDecorView();
        // Exactly one dispatch row must load. Tapping it must dial 4008000001, which assertDials
        // from RepairCase checks.
        AppRun.waitFor(() -> rows(root, R.id.lst_dispatch) == 1, 5000);
        tapRow(root, R.id.lst_dispatch, 0);
        assertDials(dispatchers, "4008000001");
    }

    /**
     * Scans the adapter from row 0 and returns the first row whose WebInfoBean custom name equals
     * name; if East branch is row 2, it returns 2. Every item is cast to WebInfoBean. If no row
     * matches, it throws AssertionError with the name, so the calling test fails there.
     */
    static int position(ListAdapter adapter, String name) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((WebInfoBean) adapter.getItem(i)).getCustomname().equals(name)) {
                return i;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Searches depth-first, checking a view before its children, and returns the first TextView
     * whose text equals text exactly, or null when none matches. The label is compared with
     * contentEquals, so a CharSequence that is not a String still matches by its characters.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
