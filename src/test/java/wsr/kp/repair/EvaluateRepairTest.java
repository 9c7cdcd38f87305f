/*
 * Covers the customer's evaluation of a finished repair under Robolectric, for the order numbered
 * by DONE. The evaluate helper opens the submit screen from that order's row, sets all three
 * ratings and the suggestion, and presses submit. One test then refreshes the list and reads the
 * evaluation back on SeeEvaluateActivity. The other evaluates a second time from a list that was
 * never refreshed and expects a refusal. The static helpers customerList, item and rowView find
 * rows by order number, and other repair tests use them too.
 */
package wsr.kp.repair;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.repair.activity.SeeEvaluateActivity;
import wsr.kp.repair.activity.SubmitEvaluateActivity;
import wsr.kp.repair.entity.response.HistoryRepairListEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EvaluateRepairTest extends RepairCase {
    /**
     * The finished order that both tests evaluate; each test reopens the module and finds it by
     * this number.
     */
    private static final String DONE = "BX2026112803";

    @Test
    public void customerEvaluatesFinishedRepair() throws Exception {
        Activity customer = openModule("admin", "admin123", "repair");
        ListView list = customerList(customer);
        // All three ratings get 4 stars, and the suggestion is the text checked later on the view
        // screen.
        Activity evaluate = evaluate(customer, list, 4, "Quick and tidy");
        AppRun.waitFor(evaluate::isFinishing, 5000);
        assertEquals(evaluate.getString(R.string.evaluation_submitted_success), ShadowToast.getTextOfLatestToast());

        // Pulled again, the row offers the evaluation to read.
        ((cn.bingoogolapple.refreshlayout.BGARefreshLayout) customer.findViewById(R.id.rl_lv_refresh)).beginRefreshing();
        // The refresh is polled until the re-found item's evaluate field becomes 2; item looks the
        // row up by number each time, so a reordered list still works.
        AppRun.waitFor(() -> item(list, DONE).getEvaluate() == 2, 5000);
        // The refreshed row's read button opens SeeEvaluateActivity.
        rowView(list, DONE).findViewById(R.id.tv_checkTalks).performClick();
        Activity see = AppRun.next(customer, 2000);
        assertTrue(see instanceof SeeEvaluateActivity);
        TextView result = see.findViewById(R.id.tv_fixresult);
        AppRun.waitFor(() -> "Quick and tidy".contentEquals(result.getText()), 5000);
        // evaluate set the same 4 stars on every bar, so the speed bar alone shows that the rating
        // was stored.
        assertEquals(4f, ((RatingBar) see.findViewById(R.id.rat_speed)).getRating(), 0f);
    }

    @Test
    public void secondEvaluationFromStaleListIsRefused() throws Exception {
        Activity customer = openModule("admin", "admin123", "repair");
        ListView list = customerList(customer);
        // An empty suggestion is submitted with 5 stars, so the first evaluation succeeds without
        // any text.
        Activity first = evaluate(customer, list, 5, "");
        AppRun.waitFor(first::isFinishing, 5000);
        // Clearing the toasts makes sure the next check sees only the second submit's reply.
        ShadowToast.reset();
        // The list was not pulled again: its row still offers an evaluation.
        Activity second = evaluate(customer, list, 1, "Again");
        AppRun.waitFor(() -> ShadowToast.getLatestToast() != null, 5000);
        // The server's refusal reaches the user as this toast text.
        assertEquals("This order has already been evaluated", ShadowToast.getTextOfLatestToast());
        // A refused submit leaves the screen open.
        assertFalse(second.isFinishing());
    }

    private static Activity evaluate(Activity customer, ListView list, int stars, String suggestion) throws InterruptedException {
        // The row's evaluate button opens SubmitEvaluateActivity.
        rowView(list, DONE).findViewById(R.id.tv_makeTalks).performClick();
        Activity evaluate = AppRun.next(customer, 2000);
        assertTrue(evaluate instanceof SubmitEvaluateActivity);
        // The speed, fix and service bars all get the same star count.
        for (int id : new int[]{R.id.rat_speed, R.id.rat_fix, R.id.rat_service}) {
            ((RatingBar) evaluate.findViewById(id)).setRating(stars);
        }
        ((EditText) evaluate.findViewById(R.id.et_evaluate)).setText(suggestion);
        evaluate.findViewById(R.id.btn_evatulate).performClick();
        return evaluate;
    }

    /**
     * Waits until the adapter is set and holds at least one row, because the list loads after the
     * screen opens.
     */
    static ListView customerList(Activity customer) throws InterruptedException {
        ListView list = customer.findViewById(R.id.lv_start_inspection);
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000);
        return list;
    }

    static HistoryRepairListEntity.ResultEntity.ListEntity item(ListView list, String orderNumber) {
        return (HistoryRepairListEntity.ResultEntity.ListEntity) list.getAdapter().getItem(position(list, orderNumber));
    }

    /** The row as the list shows it, with its buttons wired to the screen. */
    static View rowView(ListView list, String orderNumber) {
        // getView with no view to reuse builds a fresh row, so its buttons carry the adapter's
        // click handlers even when the row is not on screen.
        return list.getAdapter().getView(position(list, orderNumber), null, list);
    }

    /**
     * An order number that is missing fails the test through an AssertionError instead of
     * returning -1.
     */
    private static int position(ListView list, String orderNumber) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((HistoryRepairListEntity.ResultEntity.ListEntity) list.getAdapter().getItem(i)).getOrderNumber().equals(orderNumber)) {
                return i;
            }
        }
        throw new AssertionError("no order " + orderNumber);
    }
}
