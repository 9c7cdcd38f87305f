/*
 * Checks the alarm center as admin: the newest-alarm list, the unread badge of each alarm type,
 * and that opening an alarm's detail clears its type's badge on the next visit. Each check waits
 * on the main looper until the network answers arrive.
 */
package wsr.kp.alarm;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.alarm.activity.AlarmCenterActivity;
import wsr.kp.alarm.activity.AlarmDisposeDetailActivity;
import wsr.kp.alarm.entity.response.AlarmTypeListEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AlarmCenterTest extends AlarmCase {

    /** The unread badge of the type icon at index i (fire, robbery, burglary, illegal disarm). */
    private static String unread(Activity center, int i) {
        // The type icons are children of one LinearLayout in a fixed order, so the index picks the
        // type; each child holds its own badge.
        TextView badge = ((LinearLayout) center.findViewById(R.id.ll_alarm_type_show)).getChildAt(i).findViewById(R.id.txt_unread);
        // A hidden badge reads as an empty string, so callers compare texts only and never get
        // null.
        return badge.isShown() ? badge.getText().toString() : "";
    }

    @Test
    public void centerSeesNewestAlarmsAndOpeningOneMarksItRead() throws Exception {
        Activity main = AppRun.logIn("admin", "admin123");
        Activity center = tapTile(main, "alarm");
        assertTrue(center instanceof AlarmCenterActivity);
        ListView newest = center.findViewById(R.id.list_new_alarm);
        waitForRows(newest, 5);
        assertEquals(5, newest.getAdapter().getCount());
        AlarmTypeListEntity.ResultEntity.AlarmListEntity first = (AlarmTypeListEntity.ResultEntity.AlarmListEntity) newest.getAdapter().getItem(0);
        assertEquals("East branch", first.getBranchName());
        assertTrue(AppRun.visibleTexts(center).contains("【Burglary alarm】East branch"));
        // The badges come from a separate answer from the list's, so waiting for rows alone does
        // not make them ready.
        AppRun.waitFor(() -> unread(center, 2).equals("1"), 3000);
        assertEquals("1", unread(center, 2));

        newest.getChildAt(0).findViewById(R.id.item_layout).performClick();
        Activity detail = AppRun.next(center, 3000);
        assertTrue(detail instanceof AlarmDisposeDetailActivity);
        AppRun.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_alarm_dispose_detail_alarm_branch)).length() > 0, 3000);

        // A fresh center reloads its counts; the burglary total filling in marks that reload as
        // done before the badges are read.
        Activity again = tapTile(main, "alarm");
        AppRun.waitFor(() -> ((TextView) ((LinearLayout) again.findViewById(R.id.ll_alarm_type_show)).getChildAt(2)
                .findViewById(R.id.txt_total_count)).length() > 0, 3000);
        // Burglary (index 2) went from "1" to hidden once its alarm was opened, while fire (index
        // 0) keeps its unread alarm.
        assertEquals("", unread(again, 2));
        assertEquals("1", unread(again, 0));
    }
}
