/*
 * Walks one inspection problem through reform and then review as the admin, checking each list the
 * problem passes through. openList, openProblem and submitWithPicture are the steps both halves
 * share. The first opens a list from the inspection home and waits for rows or the no-data text.
 * The second opens a row's detail once a known text shows. The third attaches a picture through
 * the picker's result before confirming. The reform half also checks that confirming without a
 * picture is refused. The review half checks that the picture fetched from the server matches the
 * one encoded from the cached file.
 */
package wsr.kp.inspection;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.inspection.activity.ReformDetailActivity;
import wsr.kp.inspection.activity.ReviewDetailActivity;
import wsr.kp.inspection.config.InspectionUrlConfig;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wsr.kp.knowledge.InfoCase.fetch;

/** Job: reform a problem with a picture and a description, then review it: it leaves the reform list, then the review list. */
@RunWith(RobolectricTestRunner.class)
public class ReformAndReviewTest extends InspectionCase {

    @Test
    public void reformSendsTheProblemToReviewAndReviewClosesIt() throws Exception {
        Activity home = openModule("admin", "admin123", "inspection");
        Activity reforms = openList(home, R.id.iv_reform, R.id.list_check_reform);
        // The first reform row holds the alarm button problem that the rest of the test follows.
        assertTrue(listRows(reforms.findViewById(R.id.list_check_reform)).get(0).contains("Alarm button"));

        Activity detail = openProblem(reforms, R.id.list_check_reform, 0, R.id.tv_additional_remark, "The button did not answer");
        assertTrue(detail instanceof ReformDetailActivity);
        assertEquals("2024-04-10", text(detail, R.id.tv_time));
        click(detail.findViewById(R.id.btn_review));
        Activity reform = AppRun.next(detail, 2000);
        ((EditText) reform.findViewById(R.id.et_describe)).setText("The button was rewired");
        pressAndConfirm(reform, R.id.menu_ok);
        // Confirming with a description but no picture is refused with a toast, and the screen
        // stays open for the picture.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        submitWithPicture(reform);
        giveBack(detail, reform);
        // Once the reform is given back, the detail screen closes too.
        assertTrue(detail.isFinishing());
        Activity emptied = openList(home, R.id.iv_reform, R.id.list_check_reform);
        // Reopened, the reform list shows the no-data text: its only problem has moved on.
        assertTrue(AppRun.visibleTexts(emptied).contains(emptied.getString(R.string.error_view_no_data)));

        // The review list now holds it, with the time of its reform; the review sees the reform and closes the problem.
        Activity reviews = openList(home, R.id.iv_review, R.id.list_check_review);
        ListView list = reviews.findViewById(R.id.list_check_review);
        int row = rowWith(reviews.getWindow().getDecorView(), R.id.list_check_review, "Alarm button");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The reform just sent sets the row's time, so one of the row's texts starts with today's
        // date as yyyy-MM-dd in the default time zone.
        assertTrue(listRows(list).get(row).stream().anyMatch(shown -> shown.startsWith(today)));
        Activity reviewDetail = openProblem(reviews, R.id.list_check_review, row, R.id.tv_rectification_instrustions, "The button was rewired");
        assertTrue(reviewDetail instanceof ReviewDetailActivity);
        assertEquals("Admin", text(reviewDetail, R.id.tv_check_man));
        // The reform's picture is served as it was sent.
        String reformPicture = InspectionUrlConfig.IP() + adapter(reviewDetail.getWindow().getDecorView(), R.id.grid_img).getItem(0);
        // Both sides are arrays: the cached reform.jpg encoded by BitmapUtils, against what is
        // fetched from the inspection address joined with the grid's first path.
        assertArrayEquals(BitmapUtils.bitmapToString(new File(reform.getCacheDir(), "reform.jpg").getPath()), fetch(reformPicture, "image/jpeg"));
        click(reviewDetail.findViewById(R.id.btn_review));
        Activity review = AppRun.next(reviewDetail, 2000);
        ListView standards = review.findViewById(R.id.lv_review);
        AppRun.waitFor(() -> standards.getAdapter().getCount() > 0, 5000);
        // The review offers exactly one standard, the alarm button's.
        assertEquals(1, standards.getAdapter().getCount());
        assertTrue(listRows(standards).get(0).contains("The alarm button did not reach the police"));
        tap(standards, 0);
        ((EditText) review.findViewById(R.id.et_additional_remark)).setText("It reaches the police");
        submitWithPicture(review);

        Activity after = openList(home, R.id.iv_review, R.id.list_check_review);
        assertEquals(1, rows(after.getWindow().getDecorView(), R.id.list_check_review));
        // One review row is left and it is another problem, so the review closed this one.
        assertFalse(listRows(after.findViewById(R.id.list_check_review)).get(0).contains("Alarm button"));
    }

    /** Taps the home screen's entry and waits for its list's answer. */
    private static Activity openList(Activity home, int entry, int listId) throws InterruptedException {
        click(home.findViewById(entry));
        Activity list = AppRun.next(home, 2000);
        String noData = list.getString(R.string.error_view_no_data);
        // Waiting on either rows or the no-data text lets an emptied list return as well as a full
        // one.
        AppRun.waitFor(() -> rows(list.getWindow().getDecorView(), listId) > 0 || AppRun.visibleTexts(list).contains(noData), 5000);
        return list;
    }

    /** Taps the problem's row: its detail screen, once it shows the text. */
    private static Activity openProblem(Activity list, int listId, int row, int textId, String text) throws InterruptedException {
        tap(list.findViewById(listId), row);
        Activity detail = AppRun.next(list, 2000);
        waitText(detail, textId, text);
        return detail;
    }

    /** Picks a picture (the picker's answer), then presses the toolbar's OK and confirms: the screen closes once sent. */
    private static void submitWithPicture(Activity screen) throws Exception {
        String picture = picture("reform.jpg", 8);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture);
        // Tapping the first grid cell starts the image picker; the picker never runs here, and its
        // answer is handed in below.
        tap(screen.findViewById(R.id.grid_img), 0);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // The list of paths goes under the picker's EXTRA_RESULT key, with RESULT_OK, as the
        // screen's result.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, paths));
        pressAndConfirm(screen, R.id.menu_ok);
        // Waits up to 5 s for the screen to finish; the assert after it fails the test if it never
        // does.
        AppRun.waitFor(screen::isFinishing, 5000);
        assertTrue(screen.isFinishing());
    }
}
