/*
 * Checks that a seat added to an alarm's participant group shows on the participants screen. The
 * grid is opened from the detail's menu, its empty cell is tapped to choose seats, one seat is
 * checked and confirmed, and the grid is opened again from the same detail, expecting one more
 * cell.
 */
package wsr.kp.alarm;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import wsr.kp.AppRun;
import wsr.kp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AlarmParticipantTest extends AlarmCase {

    /** The participants screen of the alarm detail's menu, once its grid shows n cells. */
    private static Activity participants(Activity detail, int n) throws InterruptedException {
        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_action_participant, 0);
        // Each call opens a new participants screen, so the second call reloads the group from the
        // back end.
        Activity participants = AppRun.next(detail, 3000);
        waitForRows(participants.findViewById(R.id.gv_alarm_participant), n);
        return participants;
    }

    @Test
    public void seatAddedToTheAlarmsGroupShowsAmongItsParticipants() throws Exception {
        Activity detail = newestAlarmDetail();
        // The host number filling in shows that the detail's data has arrived before its menu is
        // used.
        waitText(detail, R.id.tv_alarm_dispose_detail_host_number, "H-0202");

        Activity participants = participants(detail, 2);
        GridView grid = participants.findViewById(R.id.gv_alarm_participant);
        // The grid ends with a cell without text; tapping it opens the seat choice.
        assertEquals(Arrays.asList(Arrays.asList("Operator Zhao"), Arrays.asList()), listRows(grid));
        tap(grid, 1);
        Activity seats = AppRun.next(participants, 3000);
        View screen = seats.findViewById(android.R.id.content);
        AppRun.waitFor(() -> rows(screen, R.id.select_bench_list) == 3, 3000);
        // The seats that take burglary alarms of the East branch: the head office's and the branch's.
        assertEquals(3, rows(screen, R.id.select_bench_list));
        // The seat already in the group is row 0 and the branch's seat row 2; the remaining seat
        // is the one checked next.
        assertEquals(0, rowWith(screen, R.id.select_bench_list, "Operator Zhao"));
        assertEquals(2, rowWith(screen, R.id.select_bench_list, "Guard Li"));
        ((CheckBox) row(screen, R.id.select_bench_list, rowWith(screen, R.id.select_bench_list, "Operator Sun"))
                .findViewById(R.id.cb_select_alarm_bench)).setChecked(true);
        ((Toolbar) seats.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_alarm_type_ok, 0);
        // Confirming finishes the seat screen once the back end has answered.
        AppRun.waitFor(seats::isFinishing, 3000);
        assertTrue(seats.isFinishing());

        grid = participants(detail, 3).findViewById(R.id.gv_alarm_participant);
        // The added seat sits before the empty cell that stays last.
        assertEquals(Arrays.asList(Arrays.asList("Operator Zhao"), Arrays.asList("Operator Sun"), Arrays.asList()), listRows(grid));
    }
}
