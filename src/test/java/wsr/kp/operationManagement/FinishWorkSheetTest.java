/*
 * Finishes an in-hand sheet as an admin and checks its summary, and checks that a finished sheet's
 * service phone starts a call. In the first test, the chat's toolbar item opens the summary
 * screen, where a handle category is picked from a grid and described. Finishing closes the
 * summary and the chat. The reloaded list then shows status 3, and the sheet now opens the details
 * screen with what was entered.
 */
package wsr.kp.operationManagement;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.operationManagement.activity.OperationWorkSheetListActivity;
import wsr.kp.operationManagement.activity.SurveillanceCenterHandleAndDetailsActivity;
import wsr.kp.operationManagement.activity.WorksheetSummaryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FinishWorkSheetTest extends OmCase {

    @Test
    public void finishedSheetShowsItsSummary() throws Exception {
        OperationWorkSheetListActivity list = openList("admin", "admin123");
        Activity chat = tapRow(list, R.id.lv_operation_worksheet, sheetRow(list, "OM20240302002"));
        // Waiting for the sheet number confirms the chat has loaded the right sheet before its
        // menu is used.
        waitText(chat, R.id.tv_worksheet_number, "OM20240302002");

        menu(chat, R.id.menu_ok);
        // The summary is whichever screen the menu item starts within 3000 ms.
        Activity summary = AppRun.next(chat, 3000);
        assertTrue(summary instanceof WorksheetSummaryActivity);
        waitRows(summary, R.id.grid_handle_category);
        GridView grid = summary.findViewById(R.id.grid_handle_category);
        int row = rowWith(summary, R.id.grid_handle_category, "Line repaired");
        // The cell is built from the grid's adapter with no recycled view rather than found among
        // the grid's children, and the click goes to its inner select layout.
        grid.getAdapter().getView(row, null, grid).findViewById(R.id.layout_item_select_handle_type).performClick();
        ((EditText) summary.findViewById(R.id.edt_describe)).setText("Cable joint replaced");
        summary.findViewById(R.id.btn_finish).performClick();
        // The summary finishing is the sign that the finish call succeeded.
        AppRun.waitFor(summary::isFinishing, 5000);
        giveBack(chat, summary);
        assertTrue(chat.isFinishing());

        // The sheet's position is looked up again on each poll, since the reload can move it.
        // Status 3 is the value a finished sheet shows.
        backToList(() -> sheets(list).get(sheetRow(list, "OM20240302002")).getWorkSheetStatus() == 3);
        Activity details = tapRow(list, R.id.lv_operation_worksheet, sheetRow(list, "OM20240302002"));
        // Once finished, the same row opens the details screen instead of the chat.
        assertTrue(details instanceof SurveillanceCenterHandleAndDetailsActivity);
        waitText(details, R.id.tv_handle_type, "Line repaired");
        assertEquals("Cable joint replaced", text(details, R.id.tv_handle_describe));
    }

    @Test
    public void aServicePhoneOfAFinishedSheetOpensTheDialer() throws Exception {
        OperationWorkSheetListActivity list = openList("admin", "admin123");
        Activity details = tapRow(list, R.id.lv_operation_worksheet, sheetRow(list, "OM20240225003"));
        assertTrue(details instanceof SurveillanceCenterHandleAndDetailsActivity);
        waitText(details, R.id.tv_customer_service_tel_1, "13900000002");
        details.findViewById(R.id.tv_customer_service_tel_1).performClick();
        // The click on the service phone must start a call to that number.
        assertDials(details, "13900000002");
    }
}
