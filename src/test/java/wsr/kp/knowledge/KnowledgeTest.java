/*
 * Job tests of the knowledge base: category tabs and articles, title search, comments and
 * attachments. Each test starts from openKnowledgeBase, which logs the admin in and waits until
 * four category tabs and five articles are loaded. Lists sit inside RefreshableListView, so list()
 * reaches the inner mListView before the rows and count helpers of InfoCase read it. Articles open
 * through openArticle, and article pages are checked by fetching the URL that the web view loaded.
 * One test counts requests with a Volley finished-request listener to see that a tab asks for its
 * first page only once.
 */
package wsr.kp.knowledge;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.OpenableColumns;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.AuthFailureError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.common.net.RequestManager;
import wsr.kp.common.widget.RefreshableListView;
import wsr.kp.knowledge.activity.KnowledgeBaseQueryActivity;
import wsr.kp.knowledge.activity.KnowledgeSonCategoryActivity;
import wsr.kp.knowledge.activity.KnowledgeWebDetailCommentActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest extends InfoCase {

    /**
     * The adapter and the row views live on the ListView held in the wrapper's mListView field,
     * not on the wrapper itself.
     */
    private static ListView list(Activity screen, int id) {
        return ((RefreshableListView) screen.findViewById(id)).mListView;
    }

    /** The knowledge base with its categories loaded; the admin logged in. */
    private static Activity openKnowledgeBase() throws InterruptedException {
        logIn();
        Activity kb = open(KnowledgeSonCategoryActivity.class);
        LinearLayout tabs = kb.findViewById(R.id.mRadioGroup_content);
        // Both the four tabs and the five articles of the default list are awaited, so every test
        // starts from the same loaded state; the wait gives up after five seconds.
        AppRun.waitFor(() -> tabs.getChildCount() == 4 && count(list(kb, R.id.listView_knowledge)) == 5, 5000);
        return kb;
    }

    /** Clicks the article row at the position and brings up the detail screen that it opens. */
    private static Activity openArticle(Activity kb, int position) throws InterruptedException {
        ListView articles = list(kb, R.id.listView_knowledge);
        // The row view is built fresh from the adapter rather than taken from the list, and the
        // click goes to its security_info child, the view whose click starts the detail screen.
        articles.getAdapter().getView(position, null, articles).findViewById(R.id.security_info).performClick();
        return AppRun.next(kb, 2000);
    }

    @Test
    public void categoryTabFiltersTheListAndAnArticleOpens() throws Exception {
        Activity kb = openKnowledgeBase();
        LinearLayout tabs = kb.findViewById(R.id.mRadioGroup_content);
        assertEquals("Equipment", ((TextView) tabs.getChildAt(2)).getText().toString());

        // The third tab (index 2) is Equipment; tapping it reloads the list, which is awaited
        // until it holds exactly the two Equipment articles.
        click(tabs.getChildAt(2));
        ListView articles = list(kb, R.id.listView_knowledge);
        AppRun.waitFor(() -> count(articles) == 2, 5000);
        assertEquals(Arrays.asList(Collections.singletonList("Testing a smoke detector"),
                Collections.singletonList("Replacing a door sensor battery")), rows(articles));

        Activity detail = openArticle(kb, 0);
        assertTrue(detail instanceof KnowledgeWebDetailCommentActivity);
        // The detail screen receives the article's id as the newsId extra; the first Equipment
        // article has id 103 in the test data.
        assertEquals(103, detail.getIntent().getIntExtra("newsId", 0));
        // shownPage walks the decor view to the first WebView and fetches its last loaded URL
        // again as text/html, so the check is on the page the back end served.
        assertTrue(shownPage(detail.getWindow().getDecorView()).contains("<h1>Testing a smoke detector</h1><p>Press the test button"));
    }

    @Test
    public void aCategoryTabAsksForItsFirstPageOnce() throws Exception {
        Activity kb = openKnowledgeBase();
        // The pages of the Equipment list that the screen asks the back end for.
        List<Integer> pages = new ArrayList<>();
        // The listener sees every request that the shared queue finishes. It records the page
        // parameter only for App_Get_KnowledgeInfoList calls with sonCategory 2, the Equipment
        // tab. Request bodies are JSON with method and params keys.
        RequestManager.getRequestQueue().addRequestFinishedListener(request -> {
            try {
                JSONObject sent = JSON.parseObject(new String(request.getBody(), StandardCharsets.UTF_8));
                if ("App_Get_KnowledgeInfoList".equals(sent.getString("method")) && sent.getJSONObject("params").getIntValue("sonCategory") == 2) {
                    pages.add(sent.getJSONObject("params").getIntValue("page"));
                }
            } catch (AuthFailureError e) {
                // getBody declares the checked AuthFailureError, which the listener cannot throw,
                // so it is wrapped in an unchecked exception.
                throw new IllegalStateException(e);
            }
        });

        click(((LinearLayout) kb.findViewById(R.id.mRadioGroup_content)).getChildAt(2));
        // A second passes, as it would on a phone, so work that the tap posted for later runs too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // waitForAnswers runs after the one-second idle, so requests sent by the delayed work have
        // finished too. pages must then be exactly [1]: one request for page 1 and none for any
        // other page.
        waitForAnswers();
        assertEquals(Collections.singletonList(1), pages);
        assertEquals(2, count(list(kb, R.id.listView_knowledge)));
    }

    @Test
    public void queryTheKnowledgeBaseByTitle() throws Exception {
        Activity kb = openKnowledgeBase();
        Activity query = menu(kb, R.id.action_query_security);
        assertTrue(query instanceof KnowledgeBaseQueryActivity);
        ListView found = list(query, R.id.search_knowledge_list);

        ((EditText) query.findViewById(R.id.edit_search_knowledge)).setText("alarm");
        // The search is started by the button after the text is set, not by the typing.
        click(query.findViewById(R.id.btn_search_knowledge));
        AppRun.waitFor(() -> count(found) == 2, 5000);
        assertEquals(Arrays.asList(Collections.singletonList("Responding to an intrusion alarm"),
                Collections.singletonList("Clearing a false alarm")), rows(found));

        ((EditText) query.findViewById(R.id.edit_search_knowledge)).setText("Battery");
        click(query.findViewById(R.id.btn_search_knowledge));
        // "Battery" with a capital B finds the title containing "battery", so the match ignores
        // case. The wait for exactly one row also shows that the earlier two results were
        // replaced, not added to.
        AppRun.waitFor(() -> count(found) == 1, 5000);
        assertEquals(Collections.singletonList(Collections.singletonList("Replacing a door sensor battery")), rows(found));
    }

    @Test
    public void commentOnAnArticle() throws Exception {
        Activity detail = openArticle(openKnowledgeBase(), 0);
        TextView badge = detail.findViewById(R.id.action_comment_count);
        ListView comments = list(detail, R.id.listview_news_comment);
        // Both the list and the badge must show one comment before posting, so the later rise to
        // two comes from the new comment.
        AppRun.waitFor(() -> count(comments) == 1 && "1".contentEquals(badge.getText()), 5000);
        assertTrue(shownPage(detail.getWindow().getDecorView()).contains("<h1>Responding to an intrusion alarm</h1>"));
        click(detail.findViewById(R.id.action_view_comment));
        ((EditText) detail.findViewById(R.id.emoji_titile_input)).setText("Checked with the night team");
        click(detail.findViewById(R.id.send_comment));
        AppRun.waitFor(() -> count(comments) == 2 && "2".contentEquals(badge.getText()), 5000);
        assertEquals("评论成功！", ShadowToast.getTextOfLatestToast());
        // The new comment is expected as the first row, under the admin's display name Admin, and
        // the input is expected to be empty after sending.
        assertTrue(rows(comments).get(0).containsAll(Arrays.asList("Admin", "Checked with the night team")));
        assertEquals("", ((EditText) detail.findViewById(R.id.emoji_titile_input)).getText().toString());
    }

    @Test
    public void commentAfterTheSessionEndedIsRefused() throws Exception {
        Activity detail = openArticle(openKnowledgeBase(), 0);
        ListView comments = list(detail, R.id.listview_news_comment);
        AppRun.waitFor(() -> count(comments) == 1, 5000);
        // The session is ended on the back end while the screen stays open, so the next comment
        // request is sent without a valid session.
        call("App_Action_Logout", params());

        ((EditText) detail.findViewById(R.id.emoji_titile_input)).setText("Checked with the night team");
        click(detail.findViewById(R.id.send_comment));
        AppRun.waitFor(() -> ShadowToast.getLatestToast() != null, 5000);

        // The refusal message is shown as a toast, and both the typed text and the send button
        // stay, so the comment can be sent again.
        assertEquals("Not signed in", ShadowToast.getTextOfLatestToast());
        assertEquals("Checked with the night team", ((EditText) detail.findViewById(R.id.emoji_titile_input)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.send_comment).getVisibility());
    }

    @Test
    public void aDownloadedAttachmentOpensInAViewerThatMayReadIt() throws Exception {
        Activity detail = openArticle(openKnowledgeBase(), 0);
        TextView button = detail.findViewById(R.id.btn_attachment);
        // The attachment button first shows the download label. After the first click the download
        // finishes and the label turns to the check string, and only then does the second click
        // open the file.
        AppRun.waitFor(() -> "下载".contentEquals(button.getText()), 5000);
        click(button);
        AppRun.waitFor(() -> detail.getString(R.string.check).contentEquals(button.getText()), 5000);
        click(button);

        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        // The viewer receives the file as a content URI with read permission granted on the
        // intent, rather than as a file path.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (Cursor file = detail.getContentResolver().query(view.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            // Querying the URI through the content resolver gives the provider's display name, the
            // attachment name prefixed with knowledge_101_, and its size. The expected size is the
            // length of "Intrusion response.pdf", 22 bytes.
            assertEquals("knowledge_101_Intrusion response.pdf", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals("Intrusion response.pdf".length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
