/*
 * Engineer-side check that a replaced part keeps its count from the parts screen to the fault
 * record. The engineer accepts order BX2026113004 and opens a device fault record from the fix
 * screen. The brand is chosen there, then replacement parts. On the parts screen a part is named,
 * its count raised to 2, and the part added to the list, and that list returns as a result.
 * RepairCase helpers (click, pick, giveBack, rowTexts, fix) do the taps, picks and row reads.
 */
package wsr.kp.repair;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.amap.api.location.AMapLocationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.repair.activity.AddEquipmentFaultRecordActivity;
import wsr.kp.repair.activity.AddPartsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddPartTest extends RepairCase {

    @Test
    public void partAddedWithItsCountIsListedOnTheFaultRecord() throws Exception {
        Activity detail = EngineerRepairTest.openOrder(openModule("engineer", "engineer123", "repair"), "BX2026113004");
        ((AMapLocationListener) detail).onLocationChanged(fix("9 West Road"));
        detail.findViewById(R.id.btn_fixer_accept).performClick();
        Activity fixScreen = AppRun.next(detail, 2000);
        fixScreen.findViewById(R.id.btn_continue_add_records).performClick();
        // The add-records button opens a dialog, and its device-fault entry starts the record
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_device_fault).performClick();
        Activity record = AppRun.next(fixScreen, 2000);
        assertTrue(record instanceof AddEquipmentFaultRecordActivity);

        click(record.findViewById(R.id.layout_brand));
        giveBack(record, pick(record, R.id.rlt_brand, "Hikvision", R.id.rlt_device, "Dome camera"));
        assertEquals("Hikvision", text(record, R.id.tv_brand_name));

        click(record.findViewById(R.id.layout_change_type));
        Dialog replace = ShadowDialog.getLatestDialog();
        replace.findViewById(R.id.tv_replacement_parts).performClick();
        replace.findViewById(R.id.btn_confirm).performClick();
        // The intent is peeked and kept so that the parts screen's result can be delivered back to
        // record at the end.
        Intent toParts = shadowOf(record).peekNextStartedActivity();
        Activity parts = AppRun.next(record, 2000);
        assertTrue(parts instanceof AddPartsActivity);
        ((EditText) parts.findViewById(R.id.edt_part_name)).setText("Card reader");
        ((EditText) parts.findViewById(R.id.edt_part_model)).setText("CR-200");
        // One tap on add-part raises the count shown from its starting value to "2".
        click(parts.findViewById(R.id.btn_add_part));
        assertEquals("2", text(parts, R.id.tv_part_count));
        click(parts.findViewById(R.id.btn_add_parts));
        assertEquals(Arrays.asList("Card reader", "CR-200", "2"), rowTexts(parts.getWindow().getDecorView(), R.id.lst_parts, 0));
        // Adding the part to the list puts the count back to "1", ready for the next part.
        assertEquals("1", text(parts, R.id.tv_part_count));
        click(parts.findViewById(R.id.btn_complete));

        // The parts screen's result is handed to record by hand, since Robolectric does not route
        // it by itself.
        shadowOf(record).receiveResult(toParts, shadowOf(parts).getResultCode(), shadowOf(parts).getResultIntent());
        // Row 0 of the record's list holds the same name, model and count "2" that the parts list
        // showed.
        assertEquals(Arrays.asList("Card reader", "CR-200", "2"), rowTexts(record.getWindow().getDecorView(), R.id.list_scroll, 0));
    }
}
