package wsr.kp.alarm;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.alarm.entity.response.AlarmCommentEntity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AlarmDetailTest extends AlarmCase {

    @Test
    public void detailShowsBranchHandlingAndComments() throws Exception {
        Activity detail = newestAlarmDetail();
        ListView comments = detail.findViewById(R.id.list_alarm_dispose_detail_comment);
        AppRun.waitFor(() -> comments.getAdapter().getCount() > 0 && text(detail, R.id.tv_alarm_dispose_detail_zone_pos).length() > 0, 5000);

        assertEquals("East branch", text(detail, R.id.tv_alarm_dispose_detail_alarm_branch));
        assertEquals("12 East Road", text(detail, R.id.tv_alarm_dispose_detail_address));
        assertEquals("H-0202", text(detail, R.id.tv_alarm_dispose_detail_host_number));
        assertEquals("Zone 3 vault door", text(detail, R.id.tv_alarm_dispose_detail_zone_pos));
        assertEquals("Guardian Security", text(detail, R.id.tv_alarm_dispose_detail_security_company));
        assertEquals("Staff opened the vault before disarming", text(detail, R.id.tv_alarm_dispose_detail_alarm_result));
        assertEquals("Operator Zhao", text(detail, R.id.tv_alarm_dispose_detail_operator));
        assertEquals("Called the branch, confirmed by Guard Li", text(detail, R.id.tv_alarm_dispose_detail_alarm_remark));
        assertEquals(1, comments.getAdapter().getCount());
        AlarmCommentEntity.ResultEntity.CommentListEntity comment = (AlarmCommentEntity.ResultEntity.CommentListEntity) comments.getAdapter().getItem(0);
        assertEquals("Admin", comment.getSenderName());
        assertEquals("Please check the vault camera.", comment.getContent());
    }
}
