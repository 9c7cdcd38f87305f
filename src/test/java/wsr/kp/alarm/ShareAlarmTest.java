/*
 * Drives the alarm module as the school user: the list of shared alarms, one alarm's detail with
 * its two handling tabs, the position screen and the participant screen reached from the toolbar
 * menu. Each test logs in with openModule and waits for the list to hold two rows. It then clicks
 * a row and takes the screen that click started with AppRun.next before it reads any text. The
 * second test opens two alarms from the same list and checks that the first screen still hands on
 * its own alarm's id afterwards.
 */
package wsr.kp.alarm;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.alarm.activity.ShareAlarmListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareAlarmTest extends AlarmCase {

    @Test
    public void shareUserFollowsAnAlarmsDetailPreplanAndPosition() throws Exception {
        Activity list = openModule("school", "school123", "alarm");
        assertTrue(list instanceof ShareAlarmListActivity);
        View alarms = list.findViewById(android.R.id.content);
        // Row texts are read only after the list shows exactly two rows. The second row's first
        // text names the other branch.
        AppRun.waitFor(() -> rows(alarms, R.id.lv_alarm_data) == 2, 5000);
        assertEquals("East branch", rowTexts(alarms, R.id.lv_alarm_data, 1).get(0));
        row(alarms, R.id.lv_alarm_data, 0).findViewById(R.id.layout_alarm_item).performClick();
        Activity alarm = AppRun.next(list, 3000);
        waitText(alarm, R.id.tv_host_number, "H-0202");
        assertEquals("12 East Road", text(alarm, R.id.tv_alarm_address));
        assertEquals("Zone 3 vault door", text(alarm, R.id.area_location));
        assertEquals("Admin", text(alarm, R.id.tv_responsibility_security));
        assertEquals("Burglary alarm", text(alarm, R.id.str_monitoring_center_staff));

        // The central disposal tab fills the list with two handling rows. allRows gives each row's
        // texts, so the first row carries two texts and the second row one.
        click(alarm.findViewById(R.id.layout_central_disposal));
        AppRun.waitFor(() -> rows(alarm.findViewById(android.R.id.content), R.id.fragemnt_sc_deal_alarm_list) == 2, 3000);
        assertEquals(Arrays.asList(Arrays.asList("Guard Li answered", "Call the branch"), Arrays.asList("Check the vault camera")),
                allRows(alarm.findViewById(android.R.id.content), R.id.fragemnt_sc_deal_alarm_list));
        // The security management tab puts its own rows into the same list, so the wait is for the
        // count to drop to one.
        click(alarm.findViewById(R.id.layout_security_management));
        AppRun.waitFor(() -> rows(alarm.findViewById(android.R.id.content), R.id.fragemnt_sc_deal_alarm_list) == 1, 3000);
        assertEquals(Arrays.asList(Arrays.asList("Door closed and locked", "Guard checks the vault door")),
                allRows(alarm.findViewById(android.R.id.content), R.id.fragemnt_sc_deal_alarm_list));

        // Back on the info tab, the host number must show again before the position icon is
        // clicked.
        click(alarm.findViewById(R.id.layout_alarm_info));
        waitText(alarm, R.id.tv_host_number, "H-0202");
        alarm.findViewById(R.id.img_alarm_position).performClick();
        Activity position = AppRun.next(alarm, 3000);
        // The position screen gets the coordinates and the address as intent extras. A delta of 0
        // demands the exact latitude.
        assertEquals(39.9087, position.getIntent().getDoubleExtra("lat", 0), 0);
        assertEquals("12 East Road", position.getIntent().getStringExtra("alarmPos"));
    }

    @Test
    public void alarmScreenKeepsItsAlarmAfterAnotherAlarmIsOpened() throws Exception {
        Activity list = openModule("school", "school123", "alarm");
        View alarms = list.findViewById(android.R.id.content);
        AppRun.waitFor(() -> rows(alarms, R.id.lv_alarm_data) == 2, 5000);
        row(alarms, R.id.lv_alarm_data, 0).findViewById(R.id.layout_alarm_item).performClick();
        Activity first = AppRun.next(list, 3000);
        waitText(first, R.id.tv_host_number, "H-0202");
        row(alarms, R.id.lv_alarm_data, 1).findViewById(R.id.layout_alarm_item).performClick();
        Activity second = AppRun.next(list, 3000);
        // Both alarm screens are still open here. The ids they were started with must differ, or
        // the participant check below could not tell them apart.
        int firstId = first.getIntent().getIntExtra("alarm_id", 0);
        assertNotEquals(firstId, second.getIntent().getIntExtra("alarm_id", 0));

        ((Toolbar) first.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_action_participant, 0);
        // The participant screen, opened from the first alarm's toolbar, must get the first
        // alarm's id under the key alarmId and not the id of the alarm opened later.
        Activity participants = AppRun.next(first, 3000);
        assertEquals(firstId, participants.getIntent().getIntExtra("alarmId", 0));
    }
}
