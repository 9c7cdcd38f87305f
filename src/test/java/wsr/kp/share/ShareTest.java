/*
 * Robolectric tests of the share module: listing agreed shares, commenting on one, and a reviewer
 * agreeing to or refusing a pending share. The helpers chain screens. review opens the module as
 * admin, goes through the authorization menu to the list of all shares and opens one by title.
 * open finds the row through titles and taps it. Decisions go through dialogs taken from
 * ShadowDialog. Results are checked on the review screen and, after agreeing, in the module's
 * list, where the agreed share then comes first.
 */
package wsr.kp.share;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.alarm.AlarmCase;
import wsr.kp.share.activity.ShareAuthorityDetailsActivity;
import wsr.kp.share.activity.ShareDetailActivity;
import wsr.kp.share.activity.ShareListActivity;
import wsr.kp.share.entity.response.ShareCommentListEntity;
import wsr.kp.share.entity.response.ShareListEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareTest extends AlarmCase {

    /**
     * Titles come from the adapter's entities rather than from row views, so rows that are not on
     * screen are included too.
     */
    private static List<String> titles(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(((ShareListEntity.ResultEntity.InfoListEntity) list.getAdapter().getItem(i)).getTitle());
        }
        return out;
    }

    /** Taps the row of the list whose share has the title: the screen it opens. */
    private static Activity open(Activity screen, ListView list, String title) throws InterruptedException {
        // The adapter position is used as a child index, so the share's row has to be one of the
        // views currently attached to the list.
        int row = titles(list).indexOf(title);
        list.getChildAt(row).findViewById(R.id.layout_share_item).performClick();
        return AppRun.next(screen, 3000);
    }

    /** The share module's list, then the reviewer's list of all shares, and the share's review screen. */
    private static Activity review(String title) throws InterruptedException {
        Activity shares = openModule("admin", "admin123", "infoShare");
        shares.findViewById(R.id.menu_my_authorization).performClick();
        Activity authority = AppRun.next(shares, 3000);
        ListView all = authority.findViewById(R.id.lv_share);
        // The authorization list holds four shares, pending ones included, while the plain list
        // shows only the two agreed ones.
        waitForRows(all, 4);
        Activity review = open(authority, all, title);
        assertTrue(review instanceof ShareAuthorityDetailsActivity);
        // The test waits until the detail title matches, so the buttons act on the share that has
        // loaded.
        AppRun.waitFor(() -> text(review, R.id.tv_aly_detail_title).equals(title), 3000);
        return review;
    }

    @Test
    public void agreedSharesAreListedAndTakeComments() throws Exception {
        Activity shares = openModule("admin", "admin123", "infoShare");
        assertTrue(shares instanceof ShareListActivity);
        ListView list = shares.findViewById(R.id.lv_share);
        waitForRows(list, 2);
        // The plain list shows only the agreed shares, in this order.
        assertEquals("[New lock on the vault door, Fire drill at the East branch]", titles(list).toString());

        Activity detail = open(shares, list, "Fire drill at the East branch");
        assertTrue(detail instanceof ShareDetailActivity);
        ListView comments = detail.findViewById(R.id.lsv_share_comment);
        waitForRows(comments, 1);
        assertEquals("Guard Li", text(detail, R.id.tv_detail_name));
        assertTrue(text(detail, R.id.tv_detail_content).startsWith("All staff left the building"));

        ((EditText) detail.findViewById(R.id.edt_t_comment)).setText("Thanks for sharing");
        detail.findViewById(R.id.img_send_comment).performClick();
        // The list grows to two rows once the sent comment is back, and the new comment is at
        // index 0.
        waitForRows(comments, 2);
        ShareCommentListEntity.ResultEntity.InfoListEntity mine = (ShareCommentListEntity.ResultEntity.InfoListEntity) comments.getAdapter().getItem(0);
        assertEquals("Admin", mine.getUserName());
        assertEquals("Thanks for sharing", mine.getContent());
        assertEquals(detail.getString(R.string.message_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewerAgreesAPendingShare() throws Exception {
        Activity review = review("Night patrol tips");
        review.findViewById(R.id.btn_ok).performClick();
        // Agreeing needs a confirmation, and the latest dialog is the one the OK button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_text_agree).performClick();
        AppRun.waitFor(() -> text(review, R.id.tv_reviewStatu).equals(review.getString(R.string.audit_did_pass)), 3000);
        assertEquals(review.getString(R.string.audit_did_pass), text(review, R.id.tv_reviewStatu));

        Activity shares = openModule("admin", "admin123", "infoShare");
        ListView list = shares.findViewById(R.id.lv_share);
        // The list grows from two to three shares, and the newly agreed share leads it.
        waitForRows(list, 3);
        assertEquals("Night patrol tips", titles(list).get(0));
    }

    @Test
    public void reviewerRefusesAPendingShareWithAReason() throws Exception {
        Activity review = review("Night patrol tips");
        review.findViewById(R.id.btn_cancel).performClick();
        Dialog refuse = ShadowDialog.getLatestDialog();
        ((EditText) refuse.findViewById(R.id.edt_print_content)).setText("Keep latch details private");
        // The reason typed into the refusal dialog is sent, and the screen then shows it with the
        // not-passed status.
        refuse.findViewById(R.id.send_button).performClick();
        AppRun.waitFor(() -> text(review, R.id.tv_authority_reason).equals("Keep latch details private"), 5000);
        assertEquals(review.getString(R.string.audit_did_not_pass), text(review, R.id.tv_reviewStatu));
        assertEquals("Keep latch details private", text(review, R.id.tv_authority_reason));
    }
}
