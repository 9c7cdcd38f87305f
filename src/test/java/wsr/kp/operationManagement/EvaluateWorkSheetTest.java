/*
 * A customer account opens its own work sheets the way the inbox does, evaluates a finished sheet
 * with three ratings and a text, and is then refused a second evaluation. This list is not the
 * operation list, so the test logs in and opens it with AppRun directly instead of openList. The
 * only proof of "once" is that the comment button is gone when the same sheet is opened again.
 */
package wsr.kp.operationManagement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.message.activity.MyWorksheetListActivity;
import wsr.kp.operationManagement.activity.WorksheetCommentActivity;
import wsr.kp.operationManagement.activity.WorksheetHandleChatActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EvaluateWorkSheetTest extends OmCase {

    @Test
    public void customerEvaluatesFinishedSheetOnce() throws Exception {
        assertNotNull(AppRun.logIn("guard", "guard123"));
        // The customer's own work sheets, as the inbox opens them.
        Activity mine = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MyWorksheetListActivity.class));
        // The guard account is expected to see exactly two sheets. A different count keeps the
        // wait going until it times out.
        AppRun.waitFor(() -> rows(mine, R.id.lv_worksheet) == 2, 5000);
        Activity chat = tapRow(mine, R.id.lv_worksheet, rowWith(mine, R.id.lv_worksheet, "OM20240220004"));
        assertTrue(chat instanceof WorksheetHandleChatActivity);
        // The comment button shows only after the chat has loaded the sheet. Waiting keeps the tap
        // from landing on a hidden button.
        AppRun.waitFor(() -> chat.findViewById(R.id.btn_comment).getVisibility() == View.VISIBLE, 5000);

        Activity comment = tap(chat, R.id.btn_comment);
        assertTrue(comment instanceof WorksheetCommentActivity);
        ((RatingBar) comment.findViewById(R.id.rat_response_speed)).setRating(5);
        ((RatingBar) comment.findViewById(R.id.rat_service_attitude)).setRating(4);
        ((RatingBar) comment.findViewById(R.id.rat_service_quality)).setRating(5);
        ((EditText) comment.findViewById(R.id.et_evaluate)).setText("Quick and tidy");
        comment.findViewById(R.id.tv_submit_comment).performClick();
        waitForToast(comment.getString(R.string.evaluation_submitted_success));
        // Handing the comment screen's result back closes the chat as well, which the next line
        // checks.
        giveBack(chat, comment);
        assertTrue(chat.isFinishing());

        Activity again = tapRow(mine, R.id.lv_worksheet, rowWith(mine, R.id.lv_worksheet, "OM20240220004"));
        // Any create time on the reopened chat means its data has loaded. Without this wait, the
        // button's visibility would be read before the load and could pass by accident.
        AppRun.waitFor(() -> text(again, R.id.tv_create_time).length() > 0, 5000);
        assertEquals(View.GONE, again.findViewById(R.id.btn_comment).getVisibility());
    }
}
