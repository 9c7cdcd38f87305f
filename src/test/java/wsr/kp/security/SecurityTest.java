package wsr.kp.security;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.common.widget.RefreshableListView;
import wsr.kp.knowledge.InfoCase;
import wsr.kp.security.activity.SecurityInfoListActivity;
import wsr.kp.security.activity.SecurityWebDetailCommentActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest extends InfoCase {

    private static ListView list(Activity screen, int id) {
        return ((RefreshableListView) screen.findViewById(id)).mListView;
    }

    @Test
    public void newsListShowsTheBatchesAndAHeadlineOpensWithItsComments() throws Exception {
        logIn();
        Activity news = open(SecurityInfoListActivity.class);
        ListView batches = list(news, R.id.listview_security);
        AppRun.waitFor(() -> count(batches) == 2, 5000);
        List<List<String>> rows = rows(batches);
        assertTrue(rows.get(0).contains("Night patrol checklist updated"));
        assertTrue(rows.get(0).contains("2024-05-21 09:00:00"));
        assertTrue(rows.get(1).contains("Fire drill at Head office"));

        batches.getAdapter().getView(1, null, batches).findViewById(R.id.layout_title_news).performClick();
        Activity detail = AppRun.next(news, 2000);
        assertTrue(detail instanceof SecurityWebDetailCommentActivity);
        ListView comments = list(detail, R.id.listview_news_comment);
        AppRun.waitFor(() -> count(comments) == 1, 5000);
        assertTrue(rows(comments).get(0).contains("Our branch joined too."));
        assertEquals("1", ((TextView) detail.findViewById(R.id.action_comment_count)).getText().toString());
        assertTrue(shownPage(detail.getWindow().getDecorView()).contains("<h1>Fire drill at Head office</h1><p>All staff"));
    }

    @Test
    public void commentOnANewsItem() throws Exception {
        logIn();
        Activity news = open(SecurityInfoListActivity.class);
        ListView batches = list(news, R.id.listview_security);
        AppRun.waitFor(() -> count(batches) == 2, 5000);
        batches.getAdapter().getView(0, null, batches).findViewById(R.id.layout_title_news).performClick();
        Activity detail = AppRun.next(news, 2000);
        ListView comments = list(detail, R.id.listview_news_comment);
        TextView badge = detail.findViewById(R.id.action_comment_count);
        assertTrue(shownPage(detail.getWindow().getDecorView()).contains("<h1>Night patrol checklist updated</h1>"));

        ((EditText) detail.findViewById(R.id.emoji_titile_input)).setText("Printed for every post");
        click(detail.findViewById(R.id.send_comment));
        AppRun.waitFor(() -> count(comments) == 1 && "1".contentEquals(badge.getText()), 5000);

        assertEquals(detail.getString(R.string.comment_success), ShadowToast.getTextOfLatestToast());
        assertTrue(rows(comments).get(0).contains("Printed for every post"));
        assertEquals(1, call("App_Get_VariousCategoryCommentList", params("id", 203, "category", 1))
                .getJSONObject("result").getJSONArray("commentList").size());
    }
}
