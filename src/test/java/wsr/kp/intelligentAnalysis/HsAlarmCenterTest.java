/*
 * Checks that the alarm centre opened from the intelligentAnalysis tile lists the two newest
 * video-analysis alarms from the test back end, with an intrusion alarm of East branch first. It
 * also checks the alarm-type strip, which holds two entries, the first with one unread alarm. The
 * list's adapter items are AlarmTypeListEntity alarm entries, so rows are checked by their fields
 * rather than by their texts.
 */
package wsr.kp.intelligentAnalysis;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wsr.kp.R;
import wsr.kp.alarm.AlarmCase;
import wsr.kp.alarm.entity.response.AlarmTypeListEntity;
import wsr.kp.intelligentAnalysis.activity.HS_AlarmCenterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HsAlarmCenterTest extends AlarmCase {

    @Test
    public void centerSeesVideoAnalysisAlarmsOnly() throws Exception {
        Activity center = openModule("admin", "admin123", "intelligentAnalysis");
        assertTrue(center instanceof HS_AlarmCenterActivity);
        ListView newest = center.findViewById(R.id.list_new_alarm);
        // waitForRows comes from AlarmCase and waits until the list holds two rows, so the count
        // and item reads after it see the loaded list.
        waitForRows(newest, 2);
        assertEquals(2, newest.getAdapter().getCount());
        AlarmTypeListEntity.ResultEntity.AlarmListEntity first = (AlarmTypeListEntity.ResultEntity.AlarmListEntity) newest.getAdapter().getItem(0);
        assertEquals("Intrusion detected", first.getAlarmType());
        assertEquals("East branch", first.getBranchName());
        LinearLayout types = center.findViewById(R.id.ll_alarm_type_show);
        // The type strip is a LinearLayout with one child per alarm type, each holding its own
        // txt_unread counter.
        assertEquals(2, types.getChildCount());
        TextView unread = types.getChildAt(0).findViewById(R.id.txt_unread);
        assertEquals("1", unread.getText().toString());
    }
}
