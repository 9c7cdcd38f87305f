/*
 * Checks the alarm statistics screen: the month count, the day count with its growth against
 * yesterday and its per-type grid, the same for the East branch chosen from the region list, and
 * the burglary type's own screen with average times.
 */
package wsr.kp.alarm;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;

import wsr.kp.AppRun;
import wsr.kp.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AlarmStatisticsTest extends AlarmCase {

    @Test
    public void statisticsCountTheAlarmsByPeriodRegionAndType() throws Exception {
        Activity center = openModule("admin", "admin123", "alarm");
        ((Toolbar) center.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_alarm_statistics, 0);
        Activity statistics = AppRun.next(center, 3000);
        View screen = statistics.findViewById(android.R.id.content);
        // This month: the alarm platform's alarms of 0 (two), 1, 2 and 5 days ago that fall in it.
        LocalDate today = LocalDate.now();
        // The alarms are dated relative to today, so early in a month some fall in the previous
        // one; e.g. on the 2nd only the two of today and one of yesterday count, giving 3.
        long month = Arrays.stream(new int[]{0, 0, 1, 2, 5}).filter(d -> today.minusDays(d).getMonth() == today.getMonth()).count();
        waitText(statistics, R.id.tv_alarm_count, String.valueOf(month));
        assertEquals(String.valueOf(month), text(statistics, R.id.tv_alarm_count));

        // Today: two against yesterday's one (the month's answer may also have shown two, or 100%).
        click(statistics.findViewById(R.id.btn_day));
        // Both texts are awaited together, since the month's answer can make either one look right
        // on its own.
        AppRun.waitFor(() -> text(statistics, R.id.tv_alarm_count).equals("2") && text(statistics, R.id.tv_add_percent).equals("100%"), 5000);
        assertEquals("2", text(statistics, R.id.tv_alarm_count));
        assertEquals("100%", text(statistics, R.id.tv_add_percent));
        // Waiting for robbery's zero shows that the day's grid has replaced the earlier one.
        AppRun.waitFor(() -> rowTexts(screen, R.id.grid_alarm_type, 1).contains("数量:0"), 3000);
        assertEquals(Arrays.asList("Fire alarm", "数量:1"), rowTexts(screen, R.id.grid_alarm_type, 0));
        assertEquals(Arrays.asList("Robbery alarm", "数量:0"), rowTexts(screen, R.id.grid_alarm_type, 1));

        click(statistics.findViewById(R.id.tv_title));
        Activity regions = AppRun.next(statistics, 3000);
        View list = regions.findViewById(android.R.id.content);
        AppRun.waitFor(() -> rows(list, R.id.sortlist_listview) == 3, 3000);
        // The chosen branch goes back to the statistics screen through giveBack, which then shows
        // it as the title.
        tapRow(list, R.id.sortlist_listview, rowWith(list, R.id.sortlist_listview, "East branch"));
        giveBack(statistics, regions);
        assertEquals("East branch", text(statistics, R.id.tv_title));
        // The branch has one alarm today and 0% growth, so yesterday's count was also one.
        waitText(statistics, R.id.tv_alarm_count, "1");
        assertEquals("0%", text(statistics, R.id.tv_add_percent));

        // Fire showing zero means the branch's grid has replaced the whole platform's, where fire
        // had one.
        AppRun.waitFor(() -> rowTexts(screen, R.id.grid_alarm_type, 0).contains("数量:0"), 3000);
        assertEquals(Arrays.asList("Burglary alarm", "数量:1"), rowTexts(screen, R.id.grid_alarm_type, 2));
        row(screen, R.id.grid_alarm_type, 2).findViewById(R.id.layout_alarm_type_details).performClick();
        Activity burglary = AppRun.next(statistics, 3000);
        waitText(burglary, R.id.tv_alarm_count, "1");
        // The burglary screen shows 7 for both averages and the app's invalid string instead of a
        // growth rate.
        assertEquals("7", text(burglary, R.id.tv_avg_response_time));
        assertEquals("7", text(burglary, R.id.tv_avg_dispose_time));
        assertEquals(burglary.getString(R.string.invalid), text(burglary, R.id.tv_growth_rate));
    }
}
