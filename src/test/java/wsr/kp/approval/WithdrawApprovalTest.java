/*
 * Drives the initiator's withdraw button in the approval module's in-approval list. The first test
 * withdraws one approval, refreshes the ended list by hand and finds the approval there marked as
 * withdrawn. The second test first has the approver agree directly on the server. The withdraw the
 * screen then sends must fail with the server's message.
 */
package wsr.kp.approval;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.approval.fragment.SponsorApprovalEndFragment;
import wsr.kp.approval.fragment.SponsorInApprovalFragmnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The initiator withdraws an approval of his that is still in approval. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawApprovalTest extends ApprovalCase {

    @Test
    public void withdrawnApprovalEndsAsWithdrawn() throws Exception {
        Activity main = openApprovals();
        View inApproval = page(main, SponsorInApprovalFragmnet.class);
        View ended = page(main, SponsorApprovalEndFragment.class);
        waitRows(inApproval, R.id.list_sequence, 1);
        // The ended list starts with one row, so the withdrawn approval is expected to make it
        // two.
        waitRows(ended, R.id.list_sequence, 1);

        // The approval is found by its title, and its withdraw button needs a confirmation.
        row(inApproval, R.id.list_sequence, rowWith(inApproval, R.id.list_sequence, "Printer paper")).findViewById(R.id.btn_back).performClick();
        confirm();
        waitRows(inApproval, R.id.list_sequence, 0);

        ((BGARefreshLayout) ended.findViewById(R.id.rl_lv_refresh)).beginRefreshing();
        // The ended list is refreshed by hand before the test waits for its second row.
        waitRows(ended, R.id.list_sequence, 2);
        List<String> row = rowTexts(ended, R.id.list_sequence, rowWith(ended, R.id.list_sequence, "Printer paper"));
        assertTrue(row.toString(), row.containsAll(Arrays.asList("Printer paper", "Withdrawn")));
    }

    @Test
    public void anApprovalAgreedMeanwhileCannotBeWithdrawn() throws Exception {
        Activity main = openApprovals();
        View inApproval = page(main, SponsorInApprovalFragmnet.class);
        waitRows(inApproval, R.id.list_sequence, 1);

        JSONObject agree = new JSONObject();
        agree.put("approvalId", 1);
        agree.put("remark", "Fine");
        agree.put("approverId", 0);
        // The agreement is made as the guard on the server, so the screen still lists the approval
        // as in approval when withdraw is pressed.
        asGuard("Approval_Action_AgreeApproval", agree);

        row(inApproval, R.id.list_sequence, 0).findViewById(R.id.btn_back).performClick();
        confirm();
        // The toast is read only once one has appeared, and it must carry the server's refusal
        // text.
        AppRun.waitFor(() -> ShadowToast.getLatestToast() != null, 5000);
        assertEquals("The approval is no longer in approval", ShadowToast.getTextOfLatestToast());
    }
}
