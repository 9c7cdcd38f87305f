/*
 * Robolectric tests of the topic module against the server behind InfoCase: publishing with and
 * without a picture, commenting, liking, deleting, the user's own topics, searching and mentioning
 * a contact. Publishing happens in two parts. The publish screen finishes and starts
 * ServerTaskService, which the tests pick out of the started services by its action and run by
 * hand before checking the toast and the list. Free topics are read through the wrapped adapter,
 * which skips the list's header. Rows are built with getView, so the tests see what the adapter
 * binds. One test swaps in an HTTP stack that holds chosen requests, forcing their answers to
 * arrive in a set order.
 */
package wsr.kp.topic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.toolbox.HttpStack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import wsr.kp.AppRun;
import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.net.RequestManager;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.knowledge.InfoCase;
import wsr.kp.platform.service.ServerTaskService;
import wsr.kp.topic.entity.other.AtPeopleEntity;
import wsr.kp.topic.activity.ContactPersonListActivity;
import wsr.kp.topic.activity.MyTopicActivity;
import wsr.kp.topic.activity.PublishTopicActivity;
import wsr.kp.topic.activity.SearchContactPersonActivity;
import wsr.kp.topic.activity.TopicDetailsAndCommentActivity;
import wsr.kp.topic.activity.TopicMainListActivity;
import wsr.kp.topic.activity.TopicQueryListActivity;
import wsr.kp.topic.config.TopicUrlConfig;
import wsr.kp.topic.entity.response.VariousTopicListEntity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The helpers used without qualification (logIn, open, call, params, picture, fetch, click,
 * tapRow, count, rows, shownPage, giveBack, waitForAnswers) come from InfoCase or its ancestors.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicTest extends InfoCase {

    /** The free topics of the list (the list's own adapter, without the header of official topics). */
    private static ListAdapter topics(Activity screen) {
        // The ListView's adapter is a HeaderViewListAdapter because the list has a header, and
        // getWrappedAdapter skips that header, so index 0 is the first free topic.
        return ((HeaderViewListAdapter) ((ListView) screen.findViewById(R.id.lsv_topic)).getAdapter()).getWrappedAdapter();
    }

    private static List<String> titles(Activity screen) {
        List<String> out = new ArrayList<>();
        ListView list = screen.findViewById(R.id.lsv_topic);
        for (int i = 0; i < topics(screen).getCount(); i++) {
            // Each row is built with a null convert view, so even rows that are off screen are
            // bound and their titles can be read.
            View row = topics(screen).getView(i, null, list);
            out.add(((android.widget.TextView) row.findViewById(R.id.tv_t_title)).getText().toString());
        }
        return out;
    }

    private static Activity openTopics() throws InterruptedException {
        logIn();
        Activity list = open(TopicMainListActivity.class);
        // One free topic is seeded, so a count of 1 marks the first load as done.
        AppRun.waitFor(() -> topics(list).getCount() == 1, 5000);
        return list;
    }

    @Test
    public void publishATopicAndSeeItInTheList() throws Exception {
        Activity list = openTopics();
        assertEquals("[Shift handover notes]", titles(list).toString());

        click(list.findViewById(R.id.btn_publish_topic));
        Activity publish = AppRun.next(list, 2000);
        assertTrue(publish instanceof PublishTopicActivity);
        ((EditText) publish.findViewById(R.id.et_topic_title)).setText("Spare keys at the West branch");
        ((EditText) publish.findViewById(R.id.et_topic_content)).setText("Where should the spare keys be kept?");
        // The returned path is handed back below as the image selector's result.
        String picture = picture("keys.png", 8);
        // Tapping the first grid cell starts the image selector, whose started intent is then
        // answered with RESULT_OK and the picture path.
        tapRow(publish.getWindow().getDecorView(), R.id.grid_topic_img, 0);
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(picture))));
        click(publish.findViewById(R.id.tv_publish));
        // The screen finishes as soon as Publish is tapped, and the upload is left to the service.
        assertTrue(publish.isFinishing());

        // The publishing service that the screen started does the upload.
        Intent task;
        // Started services are taken off the queue until the one with the file-publishing action
        // turns up, and any service started before it is skipped.
        do {
            task = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!ServerTaskService.ACTION_PUB_TOPIC_FILE.equals(task.getAction()));
        // Robolectric only records started services, so this one is created and its start command
        // is run directly.
        Robolectric.buildService(ServerTaskService.class, task).create().startCommand(0, 1);
        String success = list.getString(R.string.topic_publish_success);
        AppRun.waitFor(() -> success.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(success, ShadowToast.getTextOfLatestToast());

        ((BGARefreshLayout) list.findViewById(R.id.rl_lv_refresh)).beginRefreshing();
        // A pull-down fetches the list again, and the new topic comes first.
        AppRun.waitFor(() -> topics(list).getCount() == 2, 5000);
        assertEquals("[Spare keys at the West branch, Shift handover notes]", titles(list).toString());
        // Its thumbnail is the picture as sent.
        String thumbnail = ((VariousTopicListEntity.ResultEntity.InfoListEntity) topics(list).getItem(0)).getUrlShowPic();
        // The thumbnail is fetched from the server address and compared byte for byte with what
        // bitmapToString makes of the picture.
        assertArrayEquals(BitmapUtils.bitmapToString(picture), fetch(TopicUrlConfig.IP() + thumbnail, "image/jpeg"));
    }

    @Test
    public void aPublishedTopicShowsOnReturnToTheList() throws Exception {
        Activity list = openTopics();
        click(list.findViewById(R.id.btn_publish_topic));
        Activity publish = AppRun.next(list, 2000);
        ((EditText) publish.findViewById(R.id.et_topic_title)).setText("Spare keys at the West branch");
        ((EditText) publish.findViewById(R.id.et_topic_content)).setText("Where should the spare keys be kept?");
        click(publish.findViewById(R.id.tv_publish));
        Intent task;
        do {
            task = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!ServerTaskService.ACTION_PUB_TOPIC_NO_FILE.equals(task.getAction()));
        Robolectric.buildService(ServerTaskService.class, task).create().startCommand(0, 1);
        String success = list.getString(R.string.topic_publish_success);
        AppRun.waitFor(() -> success.equals(ShadowToast.getTextOfLatestToast()), 5000);

        // Back on the list, without a pull-down, the new topic is there.
        giveBack(list, publish);
        // No refresh is started here, so the list has to reload by itself once the publish screen
        // hands back.
        AppRun.waitFor(() -> topics(list).getCount() == 2, 5000);
        assertEquals("[Spare keys at the West branch, Shift handover notes]", titles(list).toString());
    }

    @Test
    public void noOfficialTopicsAnsweredAfterTheFreeOnesLeaveTheListShown() throws Exception {
        Activity list = openTopics();
        // Meanwhile the official topic is removed and a free one is added.
        call("App_Action_DeleteTopic", params("topicId", 1));
        // These calls go straight to the server, so the screen keeps showing the old state until
        // it asks again.
        call("App_Action_PostPicContent", params("topicTitle", "Spare keys at the West branch", "topicContent", "Where should the spare keys be kept?"));
        CompletableFuture<Void> liked = new CompletableFuture<>();
        // Two gates: liked releases the like request, and freeShown releases the request whose
        // body holds category 1.
        CompletableFuture<Void> freeShown = new CompletableFuture<>();
        // The app's requests go out through its own stack, the like's and the official topics' held until let go.
        HttpStack stack = LocalApplication.getInstance().getOkHttpStack();
        // Each request waits at its gate, if it has one, then passes to the app's own OkHttp
        // stack; a request with no gate joins a completed future and goes out at once.
        RequestManager.init(RuntimeEnvironment.getApplication(), (request, headers) -> {
            String body = new String(request.getBody(), StandardCharsets.UTF_8);
            (body.contains("App_Action_Cool") ? liked : body.contains("\"category\":1") ? freeShown : CompletableFuture.completedFuture(null)).join();
            return stack.performRequest(request, headers);
        });

        // A pull-down before the like's answer: Volley asks both lists at once when it comes (one address), and the free topics answer first.
        ListView listView = list.findViewById(R.id.lsv_topic);
        // The like request is held at its gate before the pull-down starts.
        row(topics(list), listView, 0).findViewById(R.id.tv_t_like_count).performClick();
        ((BGARefreshLayout) list.findViewById(R.id.rl_lv_refresh)).beginRefreshing();
        liked.complete(null);
        // Two free topics on screen means the free list has answered while the other request is
        // still held.
        AppRun.waitFor(() -> topics(list).getCount() == 2, 5000);
        // Only now is the held list request let go, so its answer arrives after the free topics
        // are shown.
        freeShown.complete(null);
        waitForAnswers();

        assertEquals(2, topics(list).getCount());
        // error_layout staying GONE shows that the late answer did not switch the screen to its
        // error state.
        assertEquals(View.GONE, list.findViewById(R.id.error_layout).getVisibility());
    }

    /** A row of a list as the list shows it (its views bound by the list's adapter). */
    private static View row(ListAdapter adapter, ListView list, int position) {
        // A null convert view asks the adapter for a freshly bound row, so the row shows the
        // adapter's current data rather than a view the list drew earlier.
        return adapter.getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void commentOnATopicAndLikeIt() throws Exception {
        Activity list = openTopics();
        ListView listView = list.findViewById(R.id.lsv_topic);
        row(topics(list), listView, 0).findViewById(R.id.layout_t_details).performClick();
        Activity detail = AppRun.next(list, 2000);
        assertTrue(detail instanceof TopicDetailsAndCommentActivity);
        ListView comments = detail.findViewById(R.id.lsv_topic_comment);
        // The test waits for the sofa image before reading the page and commenting.
        AppRun.waitFor(() -> detail.findViewById(R.id.img_sofa).getVisibility() == View.VISIBLE, 5000);
        // The topic is shown as an HTML page, with its title in an h1 element.
        assertTrue(shownPage(detail.getWindow().getDecorView()).contains("<h1>Shift handover notes</h1>"));

        ((EditText) detail.findViewById(R.id.tv_t_comment)).setText("A shared notebook at the desk works for us");
        click(detail.findViewById(R.id.btn_send));
        // The comment row appears only after the send has been answered.
        AppRun.waitFor(() -> count(comments) == 1, 5000);
        assertEquals(detail.getString(R.string.comment_success), ShadowToast.getTextOfLatestToast());
        assertTrue(rows(comments).get(0).contains("A shared notebook at the desk works for us"));

        click(detail.findViewById(R.id.img_cool));
        // The isCool toast confirms the like.
        AppRun.waitFor(() -> detail.getString(R.string.isCool).equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(detail.getString(R.string.isCool), ShadowToast.getTextOfLatestToast());

        // Back on the list, the row shows the new counts.
        detail.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        // The row is rebuilt after going back, so it shows the adapter's updated counts.
        View row = row(topics(list), listView, 0);
        assertEquals("1", text(row, R.id.tv_comment_count));
        assertEquals("1", text(row, R.id.tv_t_like_count));
        // The server's category 2 list confirms that the like and the comment were stored, not
        // only shown on screen.
        JSONArray onServer = call("App_Get_VariousTopicList", params("category", 2)).getJSONObject("result").getJSONArray("infoList");
        assertEquals(1, onServer.getJSONObject(0).getIntValue("cooled"));
        assertEquals(1, onServer.getJSONObject(0).getIntValue("numberComment"));
    }

    @Test
    public void myTopicsShowWhatIPublishedAndWhatMentionsMe() throws Exception {
        logIn();
        Activity mine = open(MyTopicActivity.class);

        click(mine.findViewById(R.id.layout_send));
        Activity published = AppRun.next(mine, 2000);
        AppRun.waitFor(() -> count(published.findViewById(R.id.lsv_topic)) == 1, 5000);
        assertEquals("Front desk panic buttons", text(row(((ListView) published.findViewById(R.id.lsv_topic)).getAdapter(),
                published.findViewById(R.id.lsv_topic), 0), R.id.tv_t_title));

        click(mine.findViewById(R.id.layout_response));
        Activity mentions = AppRun.next(mine, 2000);
        // The Response entry lists the topics that mention me, which is one topic.
        AppRun.waitFor(() -> count(mentions.findViewById(R.id.lsv_topic)) == 1, 5000);
        assertEquals("Shift handover notes", text(row(((ListView) mentions.findViewById(R.id.lsv_topic)).getAdapter(),
                mentions.findViewById(R.id.lsv_topic), 0), R.id.tv_t_title));
    }

    @Test
    public void deleteATopicThatIPublished() throws Exception {
        logIn();
        // myPublishedTopics returns only after the list holds one topic.
        ListView listView = myPublishedTopics(1).findViewById(R.id.lsv_topic);

        View row = row(listView.getAdapter(), listView, 0);
        // A long press opens a MaterialDialog that asks to confirm the delete, and its positive
        // button confirms it.
        row.findViewById(R.id.layout_t_details).performLongClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        // The deleted row's layout becomes GONE; afterwards the server's category 1 list must be
        // empty.
        AppRun.waitFor(() -> row.findViewById(R.id.layout_item).getVisibility() == View.GONE, 5000);

        assertEquals(View.GONE, row.findViewById(R.id.layout_item).getVisibility());
        assertEquals(0, call("App_Get_VariousTopicList", params("category", 1)).getJSONObject("result").getJSONArray("infoList").size());
    }

    @Test
    public void deleteATopicAndLikeAnotherBeforeTheReply() throws Exception {
        logIn();
        // A second topic of mine is added on the server before the screen opens, so the list holds
        // two.
        call("App_Action_PostPicContent", params("topicTitle", "Spare keys at the West branch", "topicContent", "Where should the spare keys be kept?"));
        ListView listView = myPublishedTopics(2).findViewById(R.id.lsv_topic);

        View pinned = row(listView.getAdapter(), listView, 0);
        // Both rows are built before any action, so the checks below look at these same views
        // after the replies.
        View keys = row(listView.getAdapter(), listView, 1);
        assertEquals("Spare keys at the West branch", text(keys, R.id.tv_t_title));
        keys.findViewById(R.id.layout_t_details).performLongClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The other topic is liked before the delete's reply arrives.
        pinned.findViewById(R.id.tv_t_like_count).performClick();
        // Once both replies are in, only the deleted row may be GONE, and the liked row stays
        // visible.
        waitForAnswers();

        assertEquals(View.GONE, keys.findViewById(R.id.layout_item).getVisibility());
        assertEquals(View.VISIBLE, pinned.findViewById(R.id.layout_item).getVisibility());
    }

    @Test
    public void aCommentThatFailsLeavesTheSendButtonOn() throws Exception {
        logIn();
        Activity published = myPublishedTopics(1);
        ListView listView = published.findViewById(R.id.lsv_topic);
        row(listView.getAdapter(), listView, 0).findViewById(R.id.layout_t_details).performClick();
        Activity detail = AppRun.next(published, 2000);
        assertTrue(detail instanceof TopicDetailsAndCommentActivity);
        // The detail screen's first requests are answered before the topic is removed on the
        // server.
        waitForAnswers();

        // Meanwhile the author removes the topic from another device, so the comment is refused.
        call("App_Action_DeleteTopic", params("topicId", 1));
        ((EditText) detail.findViewById(R.id.tv_t_comment)).setText("Tested at the East branch");
        click(detail.findViewById(R.id.btn_send));
        waitForAnswers();
        // After the refused comment, the send button has to be clickable again.
        assertTrue(detail.findViewById(R.id.btn_send).isClickable());
    }

    @Test
    public void searchTopicsAfterLoadingMore() throws Exception {
        Activity list = openTopics();
        click(list.findViewById(R.id.tv_search_freedom_topic));
        Activity search = AppRun.next(list, 2000);
        assertTrue(search instanceof TopicQueryListActivity);
        ListView found = search.findViewById(R.id.lsv_topic);
        // The search screen starts with one result before loading more.
        AppRun.waitFor(() -> count(found) == 1, 5000);
        ((BGARefreshLayout) search.findViewById(R.id.rl_lv_refresh)).beginLoadingMore();
        waitForAnswers();

        // Two letters typed quickly: both searches are under way at once.
        EditText field = search.findViewById(R.id.edt_query_topic);
        field.setText("S");
        // Each setText starts a search; after both answers, the list must show only the match for
        // the longer text.
        field.setText("Sh");
        waitForAnswers();
        assertEquals(1, count(found));
        assertEquals("Shift handover notes", text(row(found.getAdapter(), found, 0), R.id.tv_t_title));
    }

    /** The screen of the topics that I published, once its list holds the given number. */
    private static Activity myPublishedTopics(int topics) throws InterruptedException {
        Activity mine = open(MyTopicActivity.class);
        click(mine.findViewById(R.id.layout_send));
        Activity published = AppRun.next(mine, 2000);
        // The count is compared with the given number, so each caller chooses how many topics must
        // have loaded.
        AppRun.waitFor(() -> count(published.findViewById(R.id.lsv_topic)) == topics, 5000);
        return published;
    }

    /** On the contacts screen, searches the people whose name holds the text. */
    private static Activity searchContacts(Activity contacts, String name, int found) throws InterruptedException {
        ((EditText) contacts.findViewById(R.id.filter_edit_sort)).setText(name);
        // Tapping the network search opens SearchContactPersonActivity, and the helper then waits
        // for the given number of results.
        click(contacts.findViewById(R.id.btn_net_search));
        Activity search = AppRun.next(contacts, 2000);
        assertTrue(search instanceof SearchContactPersonActivity);
        AppRun.waitFor(() -> count(search.findViewById(R.id.lv_search_result)) == found, 5000);
        return search;
    }

    @Test
    public void mentionAContactFoundByName() throws Exception {
        Activity list = openTopics();
        click(list.findViewById(R.id.btn_publish_topic));
        Activity publish = AppRun.next(list, 2000);
        click(publish.findViewById(R.id.rv_topic_at_name));
        Activity contacts = AppRun.next(publish, 2000);
        assertTrue(contacts instanceof ContactPersonListActivity);

        Activity search = searchContacts(contacts, "wang", 1);
        assertEquals(Arrays.asList("Engineer Wang", "Head office"), rows(search.findViewById(R.id.lv_search_result)).get(0));
        // The first search screen is closed, so the second search starts again from the contacts
        // screen.
        search.finish();

        search = searchContacts(contacts, "Guard", 1);
        ListView found = search.findViewById(R.id.lv_search_result);
        assertEquals(Arrays.asList("Guard Li", "East branch"), rows(found).get(0));
        // Clicking the result picks that contact, which is then passed back one screen at a time,
        // first to the contacts screen and then to the publish screen.
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        giveBack(contacts, search);
        giveBack(publish, contacts);
        ListAdapter mentioned = ((android.widget.GridView) publish.findViewById(R.id.grid_at_people)).getAdapter();
        assertEquals(1, mentioned.getCount());
        assertEquals("Guard Li", ((AtPeopleEntity) mentioned.getItem(0)).getShowName());
        // The mention grid holds the picked person with contact id 2.
        assertEquals(2, ((AtPeopleEntity) mentioned.getItem(0)).getContactIds());
    }
}
