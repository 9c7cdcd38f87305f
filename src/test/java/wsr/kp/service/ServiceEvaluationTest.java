/*
 * Checks a customer's review of a finished maintenance order, reached from the order list's review
 * link or from the order detail's review button. The first test sends a review from the list and
 * reads it back, text and all three ratings, on the reading screen. The second first closes the
 * order through direct backend calls as the engineer. It then checks that backing out of the
 * review screen leaves the order open to review, and that a sent review turns the detail button to
 * reading it.
 */
package wsr.kp.service;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.repair.RepairCase;
import wsr.kp.service.activity.MakeEvaLuateActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ServiceEvaluationTest extends RepairCase {

    @Test
    public void customerReviewsAFinishedMaintenanceAndReadsHisReview() throws Exception {
        Activity main = openModule("admin", "admin123", "service");
        View screen = main.getWindow().getDecorView();
        ((RadioButton) main.findViewById(R.id.rbMyBx)).setChecked(true);
        // After rbMyBx is checked, the list is polled until it exists and holds exactly two
        // orders.
        AppRun.waitFor(() -> main.findViewById(R.id.lv_start_inspection) != null && rows(screen, R.id.lv_start_inspection) == 2, 5000);
        assertEquals(2, rows(screen, R.id.lv_start_inspection));
        // The finished, not yet reviewed order offers a review.
        View finished = row(screen, R.id.lv_start_inspection, rowWith(screen, R.id.lv_start_inspection, "BX-S-1002"));
        assertEquals(View.VISIBLE, finished.findViewById(R.id.layout_bottom2).getVisibility());
        click(finished.findViewById(R.id.tv_makeTalks));

        // Three different ratings follow, so each can be matched to its own bar on the reading
        // screen.
        Activity make = AppRun.next(main, 2000);
        ((RatingBar) make.findViewById(R.id.rat_speed)).setRating(4);
        ((RatingBar) make.findViewById(R.id.rat_fix)).setRating(5);
        ((RatingBar) make.findViewById(R.id.rat_service)).setRating(3);
        ((EditText) make.findViewById(R.id.et_evaluate)).setText("Fixed within the hour");
        click(make.findViewById(R.id.btn_evatulate));
        AppRun.waitFor(make::isFinishing, 5000);

        // The list reloads and the order now shows its review.
        AppRun.waitFor(() -> row(screen, R.id.lv_start_inspection, rowWith(screen, R.id.lv_start_inspection, "BX-S-1002"))
                .findViewById(R.id.layout_bottom1).getVisibility() == View.VISIBLE, 5000);
        // Looked up again because the reload replaced the row views.
        View reviewed = row(screen, R.id.lv_start_inspection, rowWith(screen, R.id.lv_start_inspection, "BX-S-1002"));
        assertEquals(View.VISIBLE, reviewed.findViewById(R.id.layout_bottom1).getVisibility());
        click(reviewed.findViewById(R.id.tv_checkTalks));
        Activity check = AppRun.next(main, 2000);
        waitText(check, R.id.tv_fixresult, "Fixed within the hour");
        assertEquals("Fixed within the hour", text(check, R.id.tv_fixresult));
        // A delta of 0 compares each rating exactly.
        assertEquals(4, ((RatingBar) check.findViewById(R.id.rat_speed)).getRating(), 0);
        assertEquals(5, ((RatingBar) check.findViewById(R.id.rat_fix)).getRating(), 0);
        assertEquals(3, ((RatingBar) check.findViewById(R.id.rat_service)).getRating(), 0);
    }

    @Test
    public void customerWhoLeavesTheReviewUnsentCanStillReview() throws Exception {
        // The engineer's phone hands in the customer's signed work sheet: the order is over.
        call("App_Action_Login", new JSONObject().fluentPut("userName", "engineer").fluentPut("password", "engineer123"));
        // Logged in as the engineer just before, the confirm action for WX-S-1002 must answer
        // result 0.
        assertEquals(0, call("KL_Action_SubmitMaintainConfirm_V2", new JSONObject().fluentPut("userguid", "a1b2c3d4-0003")
                .fluentPut("wxcode", "WX-S-1002").fluentPut("finishtime", "2026-12-09 12:00:00")).getIntValue("result"));
        Activity main = openModule("admin", "admin123", "service");
        View screen = main.getWindow().getDecorView();
        ((RadioButton) main.findViewById(R.id.rbMyBx)).setChecked(true);
        // The review starts from the order detail this time, opened by tapping the order row.
        AppRun.waitFor(() -> main.findViewById(R.id.lv_start_inspection) != null && rows(screen, R.id.lv_start_inspection) == 2, 5000);
        tapRow(screen, R.id.lv_start_inspection, rowWith(screen, R.id.lv_start_inspection, "BX-S-1002"));
        Activity detail = AppRun.next(main, 2000);
        Button review = detail.findViewById(R.id.btn_evatulate);
        // An unreviewed order shows the published_evaluation text on its button.
        assertEquals(detail.getString(R.string.published_evaluation), review.getText().toString());

        // Back from the review screen without sending: the order still offers a review.
        click(review);
        Activity left = AppRun.next(detail, 2000);
        assertTrue(left instanceof MakeEvaLuateActivity);
        // Backs out without sending; giveBack then hands that result to the detail screen.
        left.onBackPressed();
        giveBack(detail, left);
        assertEquals(detail.getString(R.string.published_evaluation), review.getText().toString());

        // A sent review turns the button to reading it.
        click(review);
        Activity make = AppRun.next(detail, 2000);
        // All three bars get 4; this test checks only that a review was sent.
        for (int id : new int[]{R.id.rat_speed, R.id.rat_fix, R.id.rat_service}) {
            ((RatingBar) make.findViewById(id)).setRating(4);
        }
        click(make.findViewById(R.id.btn_evatulate));
        AppRun.waitFor(make::isFinishing, 5000);
        // The detail screen gets the review screen's result, which must turn the button text to
        // check_evaluate.
        giveBack(detail, make);
        assertEquals(detail.getString(R.string.check_evaluate), review.getText().toString());
    }
}
