/*
 * Exercises the security-news screens through the InfoCase helpers: the news list, a headline's
 * detail with its comments, posting a comment, and the query screen feeding the history list. Each
 * list sits inside a RefreshableListView, so the local list helper reaches its inner mListView,
 * and count and rows read from that. Screens open through open, menu and AppRun.next and are
 * awaited with AppRun.waitFor polls. A stored comment is also checked on the backend through a
 * direct call.
 */
package wsr.kp.security;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.common.widget.RefreshableListView;
import wsr.kp.knowledge.InfoCase;
import wsr.kp.security.activity.HistorySecurityItemListActivity;
import wsr.kp.security.activity.SecurityInfoListActivity;
import wsr.kp.security.activity.SecurityQueryActivity;
import wsr.kp.security.activity.SecurityWebDetailCommentActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest extends InfoCase {

    /**
     * Unwraps the ListView inside a RefreshableListView; the id must name a RefreshableListView,
     * or the cast fails.
     */
    private static ListView list(Activity screen, int id) {
        return ((RefreshableListView) screen.findViewById(id)).mListView;
    }

    @Test
    public void newsListShowsTheBatchesAndAHeadlineOpensWithItsComments() throws Exception {
        logIn();
        Activity news = open(SecurityInfoListActivity.class);
        ListView batches = list(news, R.id.listview_security);
        // The news list fills in after a background load, so it is polled until it holds exactly
        // two rows.
        AppRun.waitFor(() -> count(batches) == 2, 5000);
        // rows gives, per row, the texts it shows, so each assertion checks one row's texts.
        List<List<String>> rows = rows(batches);
        assertTrue(rows.get(0).contains("Night patrol checklist updated"));
        assertTrue(rows.get(0).contains("2024-05-21 09:00:00"));
        assertTrue(rows.get(1).contains("Fire drill at Head office"));

        // Gets a fresh view of row 1 from the adapter and clicks its title layout, which opens the
        // detail.
        batches.getAdapter().getView(1, null, batches).findViewById(R.id.layout_title_news).performClick();
        Activity detail = AppRun.next(news, 2000);
        assertTrue(detail instanceof SecurityWebDetailCommentActivity);
        ListView comments = list(detail, R.id.listview_news_comment);
        AppRun.waitFor(() -> count(comments) == 1, 5000);
        assertTrue(rows(comments).get(0).contains("Our branch joined too."));
        // The badge must show the count of the one loaded comment.
        assertEquals("1", ((TextView) detail.findViewById(R.id.action_comment_count)).getText().toString());
        // shownPage gives the HTML the detail page loaded, so the headline and body are checked as
        // markup.
        assertTrue(shownPage(detail.getWindow().getDecorView()).contains("<h1>Fire drill at Head office</h1><p>All staff"));
    }

    @Test
    public void commentOnANewsItem() throws Exception {
        logIn();
        Activity news = open(SecurityInfoListActivity.class);
        ListView batches = list(news, R.id.listview_security);
        AppRun.waitFor(() -> count(batches) == 2, 5000);
        // Row 0 is the other headline, the one checked on the page below.
        batches.getAdapter().getView(0, null, batches).findViewById(R.id.layout_title_news).performClick();
        Activity detail = AppRun.next(news, 2000);
        ListView comments = list(detail, R.id.listview_news_comment);
        TextView badge = detail.findViewById(R.id.action_comment_count);
        assertTrue(shownPage(detail.getWindow().getDecorView()).contains("<h1>Night patrol checklist updated</h1>"));

        ((EditText) detail.findViewById(R.id.emoji_titile_input)).setText("Printed for every post");
        click(detail.findViewById(R.id.send_comment));
        // The new row and the badge both change after the send, so the wait covers both rather
        // than reading one before the other.
        AppRun.waitFor(() -> count(comments) == 1 && "1".contentEquals(badge.getText()), 5000);

        assertEquals(detail.getString(R.string.comment_success), ShadowToast.getTextOfLatestToast());
        assertTrue(rows(comments).get(0).contains("Printed for every post"));
        // Asks the backend for the comment list of id 203 in category 1 and expects one entry,
        // showing the comment was stored and not only drawn.
        assertEquals(1, call("App_Get_VariousCategoryCommentList", params("id", 203, "category", 1))
                .getJSONObject("result").getJSONArray("commentList").size());
    }

    /** Queries from the query screen; the titles that the history list shows. */
    private static List<List<String>> history(Activity query) throws InterruptedException {
        // Each call opens a new history screen from the query screen, so callers change the query
        // fields between calls.
        click(query.findViewById(R.id.btn_query_security));
        Activity found = AppRun.next(query, 2000);
        assertTrue(found instanceof HistorySecurityItemListActivity);
        ListView list = list(found, R.id.list_history_security);
        // A query with no hits never meets this wait.
        AppRun.waitFor(() -> count(list) > 0, 5000);
        return rows(list);
    }

    @Test
    public void queryByTitleAndByDate() throws Exception {
        logIn();
        Activity news = open(SecurityInfoListActivity.class);
        // The inherited menu helper runs the toolbar action and returns the screen it opens.
        Activity query = menu(news, R.id.action_query_security);
        assertTrue(query instanceof SecurityQueryActivity);

        ((EditText) query.findViewById(R.id.edt_security_title)).setText("fire");
        // The lower-case title must match the capitalized headline, and nothing else.
        assertEquals(Collections.singletonList(Collections.singletonList("Fire drill at Head office")), history(query));

        // No title, posted from 2024-05-21 on: the newer batch.
        ((EditText) query.findViewById(R.id.edt_security_title)).setText("");
        click(query.findViewById(R.id.layout_security_query_start_time));
        // The date picker is a PopupWindow, so it is read from the application's shadow rather
        // than from the activity.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Child 1 of the popup content holds the wheels, taken in year, month, day order by the
        // loop below.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.getContentView()).getChildAt(1);
        int[] day = {2024, 5, 21};
        for (int i = 0; i < day.length; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(day[i]);
        }
        // The popup's confirm button is found by its submit tag.
        picker.getContentView().findViewWithTag("submit").performClick();
        assertEquals("2024-05-21", ((TextView) query.findViewById(R.id.tv_security_query_start_time)).getText().toString());
        // Two headlines are expected, in this exact order.
        assertEquals(Arrays.asList(Collections.singletonList("Night patrol checklist updated"),
                Collections.singletonList("New arming schedule for branches")), history(query));
    }
}
