/*
 * Drives the service module's add-device flow as the engineer: the module's add popup, the
 * customer list, then the position and brand pickers, each answer handed back to the add screen
 * before it submits. Inherited helpers find rows by their text, and giveBack returns a picker's
 * result to the screen that opened it. The second test stays on the position picker to check that
 * its confirm refuses a position type taken under another area.
 */
package wsr.kp.service;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.repair.RepairCase;
import wsr.kp.service.activity.AddNewDeviceInformationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest extends RepairCase {

    @Test
    public void engineerAddsDeviceAtCustomersPlace() throws Exception {
        Activity add = addDeviceScreen();

        // The customer's areas, then the position types of the one chosen.
        click(add.findViewById(R.id.layout_part));
        // The inherited pick taps the row text through the given row parts, first the area, then
        // its position type, and returns the picker screen.
        Activity position = pick(add, R.id.rlt_brand, "Back office", R.id.rlt_device, "Entrance");
        // Passes the picker's result back to the add screen, which fills in the chosen area and
        // type.
        giveBack(add, position);
        // The brand's device names, as its devices name them.
        click(add.findViewById(R.id.layout_brand_type));
        // The brand picker uses the same row part ids, first for the brand, then for the device
        // name.
        Activity brand = pick(add, R.id.rlt_brand, "Hikvision", R.id.rlt_device, "Camera");
        giveBack(add, brand);
        assertTrue(AppRun.visibleTexts(add).containsAll(Arrays.asList("Back office", "Entrance", "Hikvision", "Camera")));

        ((EditText) add.findViewById(R.id.edt_position_code)).setText("Back door camera");
        ((EditText) add.findViewById(R.id.edt_specification_model)).setText("DS-2CD");
        click(add.findViewById(R.id.btn_add_device_submit));
        // Success shows only as the toast, polled because the submit finishes in the background.
        AppRun.waitFor(() -> add.getString(R.string.successfully_added_equipment).equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    @Test
    public void anotherAreaWantsItsOwnPositionType() throws Exception {
        Activity add = addDeviceScreen();
        click(add.findViewById(R.id.layout_part));
        Activity position = AppRun.next(add, 2000);
        View root = position.getWindow().getDecorView();
        AppRun.waitFor(() -> rows(root, R.id.lst_part) > 0, 5000);
        // Clicks the rlt_brand part inside the Lobby row, which loads that area's position types.
        click(row(root, R.id.lst_part, rowWith(root, R.id.lst_part, "Lobby")).findViewById(R.id.rlt_brand));
        AppRun.waitFor(() -> rows(root, R.id.lst_position_type) > 0, 5000);
        click(row(root, R.id.lst_position_type, rowWith(root, R.id.lst_position_type, "Self-service")).findViewById(R.id.rlt_device));

        // The lobby's type is none of the back office's: confirming asks for one of its own.
        click(row(root, R.id.lst_part, rowWith(root, R.id.lst_part, "Back office")).findViewById(R.id.rlt_brand));
        // Polls the texts of all rows until Entrance appears, meaning the Back office types have
        // loaded while Self-service from the lobby is still the chosen type.
        AppRun.waitFor(() -> allRows(root, R.id.lst_position_type).toString().contains("Entrance"), 5000);
        Toolbar toolbar = position.findViewById(R.id.toolbar);
        // Fires the toolbar's OK item as a menu action rather than a view click.
        toolbar.getMenu().performIdentifierAction(R.id.menu_ok, 0);
        assertEquals(position.getString(R.string.select_location_type), ShadowToast.getTextOfLatestToast());
        // The refusal leaves the picker open, so the engineer can still choose a type.
        assertFalse(position.isFinishing());
    }

    /** The engineer's add-device screen for the East branch, from his module's add menu. */
    private Activity addDeviceScreen() throws Exception {
        Activity engineer = openModule("engineer", "engineer123", "service");
        // Waits up to 2000 ms for the title add button to exist before clicking it.
        AppRun.waitFor(() -> engineer.findViewById(R.id.report_fix_title_add) != null, 2000);
        click(engineer.findViewById(R.id.report_fix_title_add));
        // The add menu is a PopupWindow; its add-device entry is clicked inside its content view.
        click(shadowOf(engineer.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_add_device));
        Activity customers = AppRun.next(engineer, 2000);
        AppRun.waitFor(() -> rows(customers.getWindow().getDecorView(), R.id.sortlist_listview) > 0, 5000);
        // Waits for the customer list to fill, then taps the East branch row to reach the add
        // screen.
        tapRow(customers.getWindow().getDecorView(), R.id.sortlist_listview, rowWith(customers.getWindow().getDecorView(), R.id.sortlist_listview, "East branch"));
        Activity add = AppRun.next(customers, 2000);
        assertTrue(add instanceof AddNewDeviceInformationActivity);
        return add;
    }
}
