/*
 * Checks a comment exchange between two accounts: the guard replies to the admin's comment on an
 * alarm's detail, and the admin then finds that reply on the alarm center's comment-message
 * screen. Each step waits for a list adapter to grow, since loads and sends are answered on
 * network threads.
 */
package wsr.kp.alarm;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.alarm.activity.AlarmCommentMsgReplyListActivity;
import wsr.kp.alarm.entity.response.AlarmCommentEntity;
import wsr.kp.alarm.entity.response.AlarmCommentReplyEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AlarmCommentTest extends AlarmCase {

    @Test
    public void guardRepliesToCommentAndAdminSeesTheReply() throws Exception {
        // The guard account opens straight onto an alarm list rather than the center, so the list
        // is read by its lv_alarm_data id.
        Activity list = openModule("guard", "guard123", "alarm");
        ListView alarms = list.findViewById(R.id.lv_alarm_data);
        waitForRows(alarms, 1);
        alarms.performItemClick(alarms.getChildAt(0), 0, 0);
        Activity detail = AppRun.next(list, 3000);
        ListView comments = detail.findViewById(R.id.list_alarm_dispose_detail_comment);
        waitForRows(comments, 1);

        // The reply is aimed at the comment tapped here, and the to-name asserted below depends on
        // this tap coming before the send.
        comments.performItemClick(comments.getChildAt(0), 0, 0);
        ((EditText) detail.findViewById(R.id.et_alarm_dispose_detail_reply_msg)).setText("On my way to the vault");
        detail.findViewById(R.id.btn_alarm_dispose_detail_reply_send).performClick();
        // A second row means the back end took the reply and the list reloaded; the reply is item
        // 1, after the original comment.
        waitForRows(comments, 2);
        AlarmCommentEntity.ResultEntity.CommentListEntity reply = (AlarmCommentEntity.ResultEntity.CommentListEntity) comments.getAdapter().getItem(1);
        assertEquals("Guard Li", reply.getSenderName());
        assertEquals("Admin", reply.getToName());
        assertEquals("On my way to the vault", reply.getContent());
        // A send that succeeds leaves the input field empty.
        assertEquals("", ((EditText) detail.findViewById(R.id.et_alarm_dispose_detail_reply_msg)).getText().toString());

        Activity center = openModule("admin", "admin123", "alarm");
        ((Toolbar) center.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_alarm_comment, 0);
        Activity messages = AppRun.next(center, 3000);
        assertTrue(messages instanceof AlarmCommentMsgReplyListActivity);
        ListView replies = messages.findViewById(R.id.lvAlarmComment);
        waitForRows(replies, 1);
        // The message screen uses its own entity with snake_case getters, describing the same
        // reply the detail list showed.
        AlarmCommentReplyEntity.ResultEntity.CommentListEntity message = (AlarmCommentReplyEntity.ResultEntity.CommentListEntity) replies.getAdapter().getItem(0);
        assertEquals("Guard Li", message.getSender_name());
        assertEquals("On my way to the vault", message.getContent());
        assertEquals("East branch", message.getAlarm_place());
    }
}
