/*
 * Drives the approver's side of the approval module. The pending approval is opened from the
 * my-approval tab, decided with or without pictures, then found again in the processed list with
 * its history. openPending stores the main screen in the field and decide reads it later, so
 * openPending must run first. Other tests stop at the pending screen: agreeing with no remark, and
 * the approval chain with its first entry and avatar.
 */
package wsr.kp.approval;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.approval.activity.ApprovalDetailActivity;
import wsr.kp.approval.activity.CheckApprovalChainFlowActivity;
import wsr.kp.approval.activity.WaitDisposeDetailActivity;
import wsr.kp.approval.config.ApprovalIntentConfig;
import wsr.kp.approval.fragment.ApprovalFinishDealFragment;
import wsr.kp.approval.fragment.ApprovalWaitDealFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The approver's decision on an approval that waits for him: it leaves his pending list. */
@RunWith(RobolectricTestRunner.class)
public class DecideApprovalTest extends ApprovalCase {
    /** The approval module's main screen. */
    private Activity main;

    @Test
    public void agreedApprovalMovesToProcessed() throws Exception {
        // Two generated pictures are attached so that the history's attachment button can be
        // checked against what the server serves back.
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList(picture("torches.png", 8), picture("bill.png", 12)));
        Activity history = decide(R.id.btn_sure, "Bought at the usual shop", pictures);
        // The history's flow title shows the agree text, and the remark entered before deciding
        // appears as its extra.
        waitText(history, R.id.tv_appproval_flow_title, history.getString(R.string.agree));
        assertEquals("Bought at the usual shop", text(history, R.id.tv_appproval_flow_extra));
        // The first row of the content list holds the decision record. Its attachment button
        // starts a viewer with the stored paths.
        row(history.getWindow().getDecorView(), R.id.content, 0).findViewById(R.id.btn_check_attachment).performClick();
        assertServed(pictures, shadowOf(history).getNextStartedActivity().getStringArrayListExtra(ApprovalIntentConfig.PATHS));
    }

    @Test
    public void rejectedApprovalMovesToProcessed() throws Exception {
        // The rejection is sent with an empty picture list, so only the title and the remark are
        // checked.
        Activity history = decide(R.id.btn_cancel, "We still have torches", new ArrayList<>());
        waitText(history, R.id.tv_appproval_flow_title, history.getString(R.string.refuse));
        assertEquals("We still have torches", text(history, R.id.tv_appproval_flow_extra));
    }

    @Test
    public void agreeingNeedsARemark() throws Exception {
        Activity detail = openPending();
        // With the remark left empty, the agree button only shows a toast and the screen stays
        // open.
        detail.findViewById(R.id.btn_sure).performClick();
        assertEquals(detail.getString(R.string.please_input_agree_reason), ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void approvalChainStartsWithTheInitiator() throws Exception {
        Activity detail = openPending();
        detail.findViewById(R.id.tv_check_approval_chain_flow).performClick();
        Activity chain = AppRun.next(detail, 3000);
        assertTrue(chain instanceof CheckApprovalChainFlowActivity);
        View root = chain.getWindow().getDecorView();
        // The chain lists two people. Its first row carries the initiator label and the
        // initiator's name.
        waitRows(root, R.id.lv_approver_list, 2);
        assertEquals(2, rows(root, R.id.lv_approver_list));
        assertTrue(rowTexts(root, R.id.lv_approver_list, 0).containsAll(Arrays.asList(chain.getString(R.string.approval_initiator), "Guard Li")));
    }

    @Test
    public void approvalChainShowsTheApproversAvatar() throws Exception {
        Activity detail = openPending();
        detail.findViewById(R.id.tv_check_approval_chain_flow).performClick();
        View root = AppRun.next(detail, 3000).getWindow().getDecorView();
        waitRows(root, R.id.lv_approver_list, 2);
        ImageView avatar = row(root, R.id.lv_approver_list, 0).findViewById(R.id.circle_head_img);
        // Picasso shows a loaded picture in its own drawable, the default avatar as a resource.
        AppRun.waitFor(() -> avatar.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"), 5000);
        assertEquals("PicassoDrawable", avatar.getDrawable().getClass().getSimpleName());
    }

    /**
     * Opens the pending approval from "My approval", decides with the button, the remark and the
     * pictures, and opens it again from the processed list: its history screen.
     */
    private Activity decide(int button, String remark, ArrayList<String> pictures) throws Exception {
        Activity detail = openPending();
        ((EditText) detail.findViewById(R.id.et_remark)).setText(remark);
        // The add-picture icon starts the picker, and its result is handed back directly with the
        // given paths, even when the list is empty.
        detail.findViewById(R.id.iv_add_pic).performClick();
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, pictures));
        detail.findViewById(button).performClick();
        // Only the reject button asks for a confirmation; agreeing goes through without one.
        if (button == R.id.btn_cancel) {
            confirm();
        }
        // The detail screen finishes once the decision is saved, and a toast with the success text
        // must have been shown.
        AppRun.waitFor(detail::isFinishing, 5000);
        assertTrue(ShadowToast.showedToast(detail.getString(R.string.approval_success)));

        // Both pages belong to the main screen that openPending stored. The decided approval must
        // appear in processed and leave pending empty.
        View pending = page(main, ApprovalWaitDealFragment.class);
        View processed = page(main, ApprovalFinishDealFragment.class);
        waitRows(processed, R.id.list_sequence, 1);
        waitRows(pending, R.id.list_sequence, 0);
        assertTrue(rowTexts(processed, R.id.list_sequence, 0).contains("Night shift torches"));
        // Tapping the processed row opens the detail screen in its history form.
        tapRow(processed, R.id.list_sequence, 0);
        Activity history = AppRun.next(main, 3000);
        assertTrue(history instanceof ApprovalDetailActivity);
        return history;
    }

    /** "My approval", then its pending approval: the screen where the approver decides. */
    private Activity openPending() throws Exception {
        // The main screen is kept in the field because decide still needs it after the detail
        // screen has finished.
        main = openApprovals();
        main.findViewById(R.id.rb_my_approval).performClick();
        View pending = page(main, ApprovalWaitDealFragment.class);
        waitRows(pending, R.id.list_sequence, 1);
        // The pending approval is picked by its title rather than by its position.
        tapRow(pending, R.id.list_sequence, rowWith(pending, R.id.list_sequence, "Night shift torches"));
        Activity detail = AppRun.next(main, 3000);
        assertTrue(detail instanceof WaitDisposeDetailActivity);
        waitText(detail, R.id.tv_title, "Night shift torches");
        assertEquals("Guard Li", text(detail, R.id.tv_initiator));
        return detail;
    }
}
