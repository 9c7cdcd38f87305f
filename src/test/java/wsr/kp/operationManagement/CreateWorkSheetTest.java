/*
 * Creates a work sheet as an admin and follows it into the list and its handle screen. The path
 * runs list → customer picker → create form, where three pickers (customer user, sheet type, event
 * type) each open, take a row by its text and are handed back with giveBack before the next one
 * opens. Submitting is confirmed by its toast. After that, backToList resumes the kept list
 * controller so the list reloads, and the new sheet is checked there and on the screen its row
 * opens.
 */
package wsr.kp.operationManagement;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wsr.kp.R;
import wsr.kp.operationManagement.activity.CreateWorkSheetActivity;
import wsr.kp.operationManagement.activity.OperationWorkSheetListActivity;
import wsr.kp.operationManagement.activity.WaitHandleActivity;
import wsr.kp.operationManagement.entity.response.WorkSheetListEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CreateWorkSheetTest extends OmCase {

    @Test
    public void createdSheetWaitsInTheList() throws Exception {
        OperationWorkSheetListActivity list = openList("admin", "admin123");
        // The row count taken here lets the later wait look for exactly one more row, not merely
        // some rows.
        int before = rows(list, R.id.lv_operation_worksheet);

        Activity customers = tap(list, R.id.tv_menu_add_worksheet);
        waitRows(customers, R.id.lv_customers);
        // rowWith finds the customer by its text, so the test does not depend on where the
        // customer sits in the list.
        Activity create = tapRow(customers, R.id.lv_customers, rowWith(customers, R.id.lv_customers, "Bright Bank"));
        assertTrue(create instanceof CreateWorkSheetActivity);
        assertEquals("Admin", text(create, R.id.tv_customer_service_1));

        Activity users = tap(create, R.id.rlt_custom_user);
        waitRows(users, R.id.lv_customer_user);
        tapRow(users, R.id.lv_customer_user, rowWith(users, R.id.lv_customer_user, "Manager Chen"));
        giveBack(create, users);
        Activity types = tap(create, R.id.rlt_worksheet_type);
        tapRow(types, R.id.lv_type, rowWith(types, R.id.lv_type, "Network fault"));
        giveBack(create, types);
        Activity events = tap(create, R.id.rlt_event_type);
        tapRow(events, R.id.lv_type, rowWith(events, R.id.lv_type, "Line down"));
        giveBack(create, events);
        ((EditText) create.findViewById(R.id.edt_describe)).setText("Car park line is down");
        create.findViewById(R.id.btn_submit).performClick();
        // The toast is the only sign that the submit call returned. Waiting for it keeps the next
        // steps from running before the server has the sheet.
        waitForToast(create.getString(R.string.submit_success));
        giveBack(customers, create);
        // A successful submit also finishes the customer picker that opened the form, not only the
        // form itself.
        assertTrue(customers.isFinishing());

        // With 4 rows before, the reload wait ends when the list shows 5, or after 5000 ms.
        backToList(() -> rows(list, R.id.lv_operation_worksheet) == before + 1);
        // The new sheet is expected at position 0, the top of the reloaded list.
        WorkSheetListEntity.ResultEntity.ListEntity sheet = sheets(list).get(0);
        assertEquals("Bright Bank", sheet.getCustomName());
        assertEquals("Manager Chen", sheet.getCustomUserName());
        assertTrue(rowTexts(list, R.id.lv_operation_worksheet, 0).contains("Source: Monitoring report"));

        Activity handle = tapRow(list, R.id.lv_operation_worksheet, 0);
        assertTrue(handle instanceof WaitHandleActivity);
        waitText(handle, R.id.tv_describe, "Car park line is down");
        assertEquals("Network fault", text(handle, R.id.tv_worksheet_type));
        assertEquals("Line down", text(handle, R.id.tv_event_type));
    }
}
