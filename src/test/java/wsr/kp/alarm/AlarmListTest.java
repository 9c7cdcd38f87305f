/*
 * Checks the alarm lists: one type's all and today tabs reached from the center, the all tab again
 * after its screen's state is saved and restored, and a guard's list limited to its own branch.
 * Rows are compared as strings built from the adapters' items.
 */
package wsr.kp.alarm;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.alarm.activity.AlarmListByTypeActivity;
import wsr.kp.alarm.activity.AlarmListByTypeDayActivity;
import wsr.kp.alarm.entity.response.AlarmTypeListEntity;
import wsr.kp.alarm.fragment.AllAlarmFragment;
import wsr.kp.alarm.fragment.TodayAlarmFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AlarmListTest extends AlarmCase {

    /**
     * Reads adapter items rather than views, so rows scrolled out of sight still count; each
     * becomes "alarmId branchName", e.g. "1001 East branch".
     */
    private static List<String> branches(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            AlarmTypeListEntity.ResultEntity.AlarmListEntity a = (AlarmTypeListEntity.ResultEntity.AlarmListEntity) list.getAdapter().getItem(i);
            out.add(a.getAlarmId() + " " + a.getBranchName());
        }
        return out;
    }

    /**
     * Both tabs use the same lv_alarm_data id, so the list is found through its fragment; the test
     * fails if no fragment of that class is in the manager.
     */
    private static ListView listOf(Activity screen, Class<?> fragmentClass) {
        for (Fragment f : ((AppCompatActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(f)) {
                return f.getView().findViewById(R.id.lv_alarm_data);
            }
        }
        throw new AssertionError("no " + fragmentClass.getSimpleName());
    }

    @Test
    public void centerOpensOneTypeAllAndToday() throws Exception {
        Activity center = openModule("admin", "admin123", "alarm");
        LinearLayout types = center.findViewById(R.id.ll_alarm_type_show);
        // Index 2 is the burglary icon in the center's type row.
        types.getChildAt(2).performClick();
        Activity byType = AppRun.next(center, 3000);
        assertTrue(byType instanceof AlarmListByTypeDayActivity);
        ListView all = listOf(byType, AllAlarmFragment.class);
        ListView today = listOf(byType, TodayAlarmFragment.class);
        waitForRows(all, 2);
        waitForRows(today, 1);
        // Alarm 1005 appears under all but not under today, so the today tab holds only this
        // type's alarms of the current day.
        assertEquals("[1001 East branch, 1005 West branch]", branches(all).toString());
        assertEquals("[1001 East branch]", branches(today).toString());
    }

    @Test
    public void allAlarmsListLoadsAgainAfterTheScreenIsRestored() throws Exception {
        Activity center = openModule("admin", "admin123", "alarm");
        ((LinearLayout) center.findViewById(R.id.ll_alarm_type_show)).getChildAt(2).performClick();
        Activity byType = AppRun.next(center, 3000);
        // A second controller built from the same intent lets the test drive the lifecycle; state
        // is saved, then the screen is paused, stopped and destroyed in Android's order.
        ActivityController<AlarmListByTypeDayActivity> before = Robolectric.buildActivity(AlarmListByTypeDayActivity.class, byType.getIntent()).setup();
        waitForRows(listOf(before.get(), AllAlarmFragment.class), 2);
        Bundle state = new Bundle();
        before.saveInstanceState(state).pause().stop().destroy();
        // setup(state) passes the saved Bundle to onCreate, so the fragments come back from state,
        // and the list must still load its rows.
        Activity restored = Robolectric.buildActivity(AlarmListByTypeDayActivity.class, byType.getIntent()).setup(state).get();
        ListView all = listOf(restored, AllAlarmFragment.class);
        waitForRows(all, 2);
        assertEquals("[1001 East branch, 1005 West branch]", branches(all).toString());
    }

    @Test
    public void branchUserSeesOnlyOwnBranch() throws Exception {
        Activity list = openModule("guard", "guard123", "alarm");
        assertTrue(list instanceof AlarmListByTypeActivity);
        ListView alarms = list.findViewById(R.id.lv_alarm_data);
        waitForRows(alarms, 2);
        // A condition that never holds turns waitFor into a 300 ms pause, giving late rows from
        // another branch time to show.
        AppRun.waitFor(() -> false, 300);
        // Only East branch alarms appear for the guard.
        assertEquals("[1001 East branch, 1003 East branch]", branches(alarms).toString());
    }
}
