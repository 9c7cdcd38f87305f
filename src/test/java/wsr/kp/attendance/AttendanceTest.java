/*
 * Checks attendance as the admin. It reads the organisation's on-duty and absent totals and the
 * row for each branch. It then opens one branch's guards, which are split into an on-duty page and
 * an absent page. Clicking the item layout of the first branch row opens that guard list.
 */
package wsr.kp.attendance;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.attendance.activity.AttendanceManagementActivity;
import wsr.kp.attendance.activity.AttendanceSecurityGuardListActivity;
import wsr.kp.attendance.fragment.AttendanceSecurityGuardListFragment;
import wsr.kp.attendance.fragment.NoAttendanceSecurityGuardListFragment;
import wsr.kp.manager.ModuleCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest extends ModuleCase {

    @Test
    public void organisationCountsThenABranchsGuards() throws Exception {
        Activity attendance = openModule("admin", "admin123", "onPosition");
        assertTrue(attendance instanceof AttendanceManagementActivity);
        View root = attendance.getWindow().getDecorView();
        waitRows(root, R.id.lst_attendance, 2);
        // The totals are the sums of the branch rows: 2 + 1 on duty gives 3, and 1 + 1 absent
        // gives 2.
        assertEquals("3", text(attendance, R.id.tv_work_person_number));
        assertEquals("2", text(attendance, R.id.tv_no_work_person_number));
        // Each branch row holds its name and both counts. Each count text ends in the unit the
        // screen appends.
        assertEquals(Arrays.asList("East branch", "On duty: 2人", "Absent: 1人"), rowTexts(root, R.id.lst_attendance, 0));
        assertEquals(Arrays.asList("West branch", "On duty: 1人", "Absent: 1人"), rowTexts(root, R.id.lst_attendance, 1));

        row(root, R.id.lst_attendance, 0).findViewById(R.id.layout_item_attendance).performClick();
        Activity guards = AppRun.next(attendance, 3000);
        assertTrue(guards instanceof AttendanceSecurityGuardListActivity);
        View onDuty = page(guards, AttendanceSecurityGuardListFragment.class);
        View absent = page(guards, NoAttendanceSecurityGuardListFragment.class);
        // The branch's two on-duty guards and one absent guard match its row on the previous
        // screen.
        waitRows(onDuty, R.id.lst_attendance_security_guard_list, 2);
        waitRows(absent, R.id.lst_attendance_security_guard_list, 1);
        // Each on-duty row shows the guard's name and phone number.
        assertEquals(Arrays.asList("Zhang Wei", "13900000011"), rowTexts(onDuty, R.id.lst_attendance_security_guard_list, 0));
        assertEquals(Arrays.asList("Guard Li", "13800000002"), rowTexts(onDuty, R.id.lst_attendance_security_guard_list, 1));
        // Only the first text of the absent row, the name, is compared; anything else the row
        // shows is ignored.
        assertEquals(Collections.singletonList("Wang Fang"), rowTexts(absent, R.id.lst_attendance_security_guard_list, 0).subList(0, 1));
    }
}
