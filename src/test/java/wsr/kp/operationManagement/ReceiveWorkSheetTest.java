/*
 * Takes an unassigned sheet as an admin and checks that it is then in hand. Its list row shows the
 * source, and its handle screen shows the description and type. Tapping the take button gives a
 * success toast and closes the screen. After the reload, the row gains its event line and the
 * sheet's status becomes 2.
 */
package wsr.kp.operationManagement;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wsr.kp.R;
import wsr.kp.operationManagement.activity.OperationWorkSheetListActivity;
import wsr.kp.operationManagement.activity.WaitHandleActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReceiveWorkSheetTest extends OmCase {

    @Test
    public void receivedSheetIsInHand() throws Exception {
        OperationWorkSheetListActivity list = openList("admin", "admin123");
        int row = sheetRow(list, "OM20240301001");
        assertTrue(rowTexts(list, R.id.lv_operation_worksheet, row).contains("Source: Monitoring report"));

        Activity handle = tapRow(list, R.id.lv_operation_worksheet, row);
        assertTrue(handle instanceof WaitHandleActivity);
        waitText(handle, R.id.tv_describe, "Camera 3 in the lobby shows no picture");
        assertEquals("Equipment fault", text(handle, R.id.tv_worksheet_type));
        handle.findViewById(R.id.btn_orders).performClick();
        // The handle screen closes only after the success toast, so this order matches the app's.
        waitForToast(handle.getString(R.string.single_successd));
        assertTrue(handle.isFinishing());

        // The row is found again by number on each poll. The event line showing up is the sign
        // that the reload has brought the taken sheet.
        backToList(() -> rowTexts(list, R.id.lv_operation_worksheet, sheetRow(list, "OM20240301001")).contains("Event: Camera offline"));
        assertEquals(2, sheets(list).get(sheetRow(list, "OM20240301001")).getWorkSheetStatus());
    }
}
