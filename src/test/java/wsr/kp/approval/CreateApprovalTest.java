/*
 * Creates an approval as the admin and follows it into the initiator's in-approval list. The
 * create screen starts the type picker by itself, and giveBack returns the picker's choice of type
 * and project. Once a type is set, the form rows fill. The picture picker's result is then fed in
 * by hand with receiveResult. Submitting needs a confirmation and then an approver picked in a
 * dialog. The new row, its detail screen and the attachments the server sends back close the
 * check.
 */
package wsr.kp.approval;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.approval.activity.ApprovalDetailActivity;
import wsr.kp.approval.activity.CreateApprovalActivity;
import wsr.kp.approval.activity.SelectTypeActivity;
import wsr.kp.approval.config.ApprovalIntentConfig;
import wsr.kp.approval.dialog.SelectNextApproverDialog;
import wsr.kp.approval.fragment.SponsorInApprovalFragmnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateApprovalTest extends ApprovalCase {

    @Test
    public void createdApprovalWaitsForItsApproverInMyStarted() throws Exception {
        Activity main = openApprovals();
        View started = page(main, SponsorInApprovalFragmnet.class);
        // One approval is already in approval, so after the submit this list must reach two rows.
        waitRows(started, R.id.list_sequence, 1);

        main.findViewById(R.id.btn_approval_center).performClick();
        Activity create = AppRun.next(main, 3000);
        assertTrue(create instanceof CreateApprovalActivity);
        // The type picker follows the create screen without any click, so it is taken straight
        // from the create screen.
        Activity types = AppRun.next(create, 3000);
        assertTrue(types instanceof SelectTypeActivity);
        View typesRoot = types.getWindow().getDecorView();
        waitRows(typesRoot, R.id.list_ap_type, 2);
        tapRow(typesRoot, R.id.list_ap_type, rowWith(typesRoot, R.id.list_ap_type, "Purchase"));
        tapRow(typesRoot, R.id.list_ap_project, rowWith(typesRoot, R.id.list_ap_project, "Office supplies"));
        // The choice returns to the create screen, whose type and project fields must then show
        // it.
        giveBack(create, types);
        assertEquals("Purchase", text(create, R.id.tv_type));
        assertEquals("Office supplies", text(create, R.id.tv_project));

        ListView form = create.findViewById(R.id.list_content_title);
        // The purchase form has three rows. The first takes the goods text and the second the
        // amount.
        AppRun.waitFor(() -> form.getChildCount() == 3, 5000);
        ((EditText) form.getChildAt(0).findViewById(R.id.et_text)).setText("Ink cartridges, 6");
        ((EditText) form.getChildAt(1).findViewById(R.id.et_amount_control)).setText("300");
        ((EditText) create.findViewById(R.id.tv_title)).setText("Printer ink");
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList(picture("receipt.png", 8), picture("invoice.png", 12)));
        // Tapping the first grid cell starts the picture picker. Its result is then delivered
        // directly, holding the two generated picture paths.
        tapRow(create.getWindow().getDecorView(), R.id.grid_image, 0);
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, pictures));
        create.findViewById(R.id.btn_submit).performClick();
        // A confirmation comes before the approver dialog.
        confirm();
        SelectNextApproverDialog approvers = dialog(SelectNextApproverDialog.class);
        View grid = approvers.findViewById(R.id.grid_next);
        // Only one next approver is offered, and it is picked by name.
        assertEquals(1, rows(grid.getRootView(), R.id.grid_next));
        tapRow(grid.getRootView(), R.id.grid_next, rowWith(grid.getRootView(), R.id.grid_next, "Guard Li"));
        approvers.findViewById(R.id.btn_sure).performClick();
        // The create screen finishes once the approval is saved, and the latest toast must be the
        // success text.
        AppRun.waitFor(create::isFinishing, 5000);
        assertEquals(create.getString(R.string.report_update_sucess), ShadowToast.getTextOfLatestToast());

        waitRows(started, R.id.list_sequence, 2);
        // The new approval is the first row and shows both its title and its approver.
        List<String> row = rowTexts(started, R.id.list_sequence, 0);
        assertTrue(row.toString(), row.contains("Printer ink") && row.contains("Guard Li"));

        tapRow(started, R.id.list_sequence, 0);
        Activity detail = AppRun.next(main, 3000);
        assertTrue(detail instanceof ApprovalDetailActivity);
        waitText(detail, R.id.tv_title, "Printer ink");
        View detailRoot = detail.getWindow().getDecorView();
        // The detail shows each form row as a label and a value. The labels end in a full-width
        // colon.
        assertEquals(Arrays.asList("Goods：", "Ink cartridges, 6"), rowTexts(detailRoot, R.id.list_content_title, 0));
        assertEquals(Arrays.asList("Amount：", "300"), rowTexts(detailRoot, R.id.list_content_title, 1));
        waitText(detail, R.id.tv_appproval_flow_name, "Guard Li");
        assertEquals(detail.getString(R.string.approval_wait_deal), text(detail, R.id.tv_appproval_flow_title));

        click(detail.findViewById(R.id.layout_extra));
        // The attachment layout starts a viewer with the pictures' server paths. assertServed
        // compares each path with the picture sent, in the same order.
        assertServed(pictures, shadowOf(detail).getNextStartedActivity().getStringArrayListExtra(ApprovalIntentConfig.PATHS));
    }
}
