/*
 * Transfers an in-hand sheet from the admin to another operator and checks that it leaves the
 * admin's list. The handle screen opens the person picker. Tapping a person raises a confirm
 * dialog, and confirming gives a toast and closes the picker and the handle screen. The reloaded
 * list then has one row fewer and no longer holds that sheet number.
 */
package wsr.kp.operationManagement;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import wsr.kp.R;
import wsr.kp.operationManagement.activity.OperationWorkSheetListActivity;
import wsr.kp.operationManagement.activity.SelectOperationPersonActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SwitchWorkSheetTest extends OmCase {

    @Test
    public void switchedSheetLeavesMyList() throws Exception {
        OperationWorkSheetListActivity list = openList("admin", "admin123");
        int before = rows(list, R.id.lv_operation_worksheet);
        Activity handle = tapRow(list, R.id.lv_operation_worksheet, sheetRow(list, "OM20240301001"));
        waitText(handle, R.id.tv_worksheet_number, "OM20240301001");

        Activity persons = tap(handle, R.id.rlt_turn);
        assertTrue(persons instanceof SelectOperationPersonActivity);
        waitRows(persons, R.id.lv_operation_list);
        tapRow(persons, R.id.lv_operation_list, rowWith(persons, R.id.lv_operation_list, "Operator Wang"));
        // The confirm prompt is taken as the latest dialog shown, which is the one raised by the
        // person's row.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_confirm).performClick();
        waitForToast(persons.getString(R.string.successful_transfer));
        giveBack(handle, persons);
        assertTrue(handle.isFinishing());

        // With 5 rows before, the wait ends at 4.
        backToList(() -> rows(list, R.id.lv_operation_worksheet) == before - 1);
        // sheetRow gives -1 when no row carries that number.
        assertEquals(-1, sheetRow(list, "OM20240301001"));
    }
}
