package wsr.kp.topic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.knowledge.InfoCase;
import wsr.kp.platform.service.ServerTaskService;
import wsr.kp.topic.activity.PublishTopicActivity;
import wsr.kp.topic.activity.TopicDetailsAndCommentActivity;
import wsr.kp.topic.activity.TopicMainListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TopicTest extends InfoCase {

    /** The free topics of the list (the list's own adapter, without the header of official topics). */
    private static ListAdapter topics(Activity screen) {
        return ((HeaderViewListAdapter) ((ListView) screen.findViewById(R.id.lsv_topic)).getAdapter()).getWrappedAdapter();
    }

    private static List<String> titles(Activity screen) {
        List<String> out = new ArrayList<>();
        ListView list = screen.findViewById(R.id.lsv_topic);
        for (int i = 0; i < topics(screen).getCount(); i++) {
            View row = topics(screen).getView(i, null, list);
            out.add(((android.widget.TextView) row.findViewById(R.id.tv_t_title)).getText().toString());
        }
        return out;
    }

    private static Activity openTopics() throws InterruptedException {
        logIn();
        Activity list = open(TopicMainListActivity.class);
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
        click(publish.findViewById(R.id.tv_publish));
        assertTrue(publish.isFinishing());

        // The publishing service that the screen started does the upload.
        Intent task = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ServerTaskService.class, task).create().startCommand(0, 1);
        String success = list.getString(R.string.topic_publish_success);
        AppRun.waitFor(() -> success.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(success, ShadowToast.getTextOfLatestToast());

        ((BGARefreshLayout) list.findViewById(R.id.rl_lv_refresh)).beginRefreshing();
        AppRun.waitFor(() -> topics(list).getCount() == 2, 5000);
        assertEquals("[Spare keys at the West branch, Shift handover notes]", titles(list).toString());
    }
}
