/*
 * Checks the newest alarm's detail fields and comment list, and the photo page opened from the
 * detail's menu, whose pictures must each be served as JPEG data. The photo checks open a new
 * detail from the center's newest list for row 0 and for row 2.
 */
package wsr.kp.alarm;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.response.AlarmCommentEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wsr.kp.knowledge.InfoCase.fetch;
import static wsr.kp.knowledge.InfoCase.shownPage;

@RunWith(RobolectricTestRunner.class)
public class AlarmDetailTest extends AlarmCase {

    @Test
    public void detailShowsBranchHandlingAndComments() throws Exception {
        Activity detail = newestAlarmDetail();
        ListView comments = detail.findViewById(R.id.list_alarm_dispose_detail_comment);
        // The comments and the zone field come from separate requests, so both are awaited before
        // any field is read.
        AppRun.waitFor(() -> comments.getAdapter().getCount() > 0 && text(detail, R.id.tv_alarm_dispose_detail_zone_pos).length() > 0, 5000);

        assertEquals("East branch", text(detail, R.id.tv_alarm_dispose_detail_alarm_branch));
        assertEquals("12 East Road", text(detail, R.id.tv_alarm_dispose_detail_address));
        assertEquals("H-0202", text(detail, R.id.tv_alarm_dispose_detail_host_number));
        assertEquals("Zone 3 vault door", text(detail, R.id.tv_alarm_dispose_detail_zone_pos));
        assertEquals("Guardian Security", text(detail, R.id.tv_alarm_dispose_detail_security_company));
        assertEquals("Staff opened the vault before disarming", text(detail, R.id.tv_alarm_dispose_detail_alarm_result));
        assertEquals("Operator Zhao", text(detail, R.id.tv_alarm_dispose_detail_operator));
        assertEquals("Called the branch, confirmed by Guard Li", text(detail, R.id.tv_alarm_dispose_detail_alarm_remark));
        // The alarm has exactly one comment, sent by the admin.
        assertEquals(1, comments.getAdapter().getCount());
        AlarmCommentEntity.ResultEntity.CommentListEntity comment = (AlarmCommentEntity.ResultEntity.CommentListEntity) comments.getAdapter().getItem(0);
        assertEquals("Admin", comment.getSenderName());
        assertEquals("Please check the vault camera.", comment.getContent());
    }

    @Test
    public void photosPageShowsTheAlarmsPictures() throws Exception {
        Activity center = openModule("admin", "admin123", "alarm");
        ListView newest = center.findViewById(R.id.list_new_alarm);
        waitForRows(newest, 3);
        // Row 0 has two pictures and row 2 has one, so each page lists only its own alarm's
        // pictures.
        assertEquals(Arrays.asList("/video/1001/photos/1001-1.jpg", "/video/1001/photos/1001-2.jpg"), photos(center, newest, 0));
        assertEquals(Arrays.asList("/video/1003/photos/1003-1.jpg"), photos(center, newest, 2));
    }

    /** Opens the row's alarm, then its photos (the menu's picture item): the pictures that the page shows, each served as one. */
    private static List<String> photos(Activity center, ListView list, int row) throws Exception {
        // Scrolling the row to the top makes getChildAt(0) below that row's view, since child
        // indices count visible views, not adapter positions.
        list.setSelection(row);
        AppRun.waitFor(() -> list.getFirstVisiblePosition() == row, 3000);
        list.getChildAt(0).findViewById(R.id.item_layout).performClick();
        Activity detail = AppRun.next(center, 3000);
        // The photo item is only used once the zone field shows that the detail's data has
        // arrived.
        AppRun.waitFor(() -> text(detail, R.id.tv_alarm_dispose_detail_zone_pos).length() > 0, 5000);
        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_action_photo, 0);
        WebView page = AppRun.next(detail, 3000).findViewById(R.id.webview);
        // The page counts as loaded once the WebView shadow has recorded a URL; shownPage then
        // yields its HTML.
        AppRun.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null, 5000);
        List<String> pictures = new ArrayList<>();
        // Each img src is a path on the server, so AlarmUrlConfig.IP() is prefixed before
        // fetching; an empty body fails the test.
        for (Matcher img = Pattern.compile("<img src=\"([^\"]+)\"").matcher(shownPage(page)); img.find(); ) {
            assertTrue(fetch(AlarmUrlConfig.IP() + img.group(1), "image/jpeg").length > 0);
            pictures.add(img.group(1));
        }
        return pictures;
    }
}
