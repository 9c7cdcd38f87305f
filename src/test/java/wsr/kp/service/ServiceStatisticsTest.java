package wsr.kp.service;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.repair.RepairCase;
import wsr.kp.service.activity.StarSatisfiedDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceStatisticsTest extends RepairCase {

    @Test
    public void leaderReadsSatisfactionAndRepairTimes() throws Exception {
        Activity main = openModule("admin", "admin123", "service");
        ((RadioButton) main.findViewById(R.id.rbBxList)).setChecked(true);
        AppRun.waitFor(() -> main.findViewById(R.id.layout_service) != null, 2000);

        // Satisfaction at any time (the spans of the screen are relative to today): all three stars, then speed alone.
        Activity satisfactionScreen = satisfactionScreen(main);
        View satisfaction = satisfactionScreen.getWindow().getDecorView();
        click(satisfaction.findViewById(R.id.layout_fault_time));
        pick(0);
        AppRun.waitFor(() -> rowTexts(satisfaction, R.id.statistics_list, 0).contains("3.3"), 5000);
        assertEquals(Arrays.asList("Engineer Wang", "3.3"), rowTexts(satisfaction, R.id.statistics_list, 0).subList(0, 2));
        click(satisfaction.findViewById(R.id.layout_score));
        pick(1);
        AppRun.waitFor(() -> rowTexts(satisfaction, R.id.statistics_list, 0).contains("3.0"), 5000);
        assertEquals(Arrays.asList("Engineer Wang", "3.0"), rowTexts(satisfaction, R.id.statistics_list, 0).subList(0, 2));
        // The engineer's scores: speed, fix, service and all three, above the tabs of his evaluations.
        tapRow(satisfaction, R.id.statistics_list, 0);
        Activity engineer = AppRun.next(satisfactionScreen, 2000);
        click(engineer.findViewById(R.id.layout_fault_time));
        pick(0);
        AppRun.waitFor(() -> AppRun.visibleTexts(engineer).contains("3.3"), 5000);
        List<String> scores = AppRun.visibleTexts(engineer);
        assertEquals(scores.toString(), Arrays.asList("3.0", "3.5", "3.5", "3.3", "Five stars", "Four stars", "Three stars", "Not evaluated"),
                scores.subList(scores.size() - 8, scores.size()));

        // Finished orders by how long they took from the call to the fix, at any time.
        click(main.findViewById(R.id.layout_risk));
        View risk = AppRun.next(main, 2000).getWindow().getDecorView();
        AppRun.waitFor(() -> rows(risk, R.id.lst_repair_statistics_details) == 7, 5000);
        click(risk.findViewById(R.id.layout_fault_time));
        pick(0);
        AppRun.waitFor(() -> "1".equals(count(risk, "1-3 days")), 5000);
        assertEquals("1", count(risk, "1-3 days"));
        assertEquals("1", count(risk, "2-4 h"));
        assertEquals("1", count(risk, "8-24 h"));
        assertEquals("0", count(risk, "Within 1 h"));
    }

    @Test
    public void leaderTapsAStarCountBeforeItHasLoaded() throws Exception {
        Activity main = openModule("admin", "admin123", "service");
        ((RadioButton) main.findViewById(R.id.rbBxList)).setChecked(true);
        AppRun.waitFor(() -> main.findViewById(R.id.layout_service) != null, 2000);
        Activity satisfactionScreen = satisfactionScreen(main);
        View satisfaction = satisfactionScreen.getWindow().getDecorView();
        tapRow(satisfaction, R.id.statistics_list, 0);
        Activity engineer = AppRun.next(satisfactionScreen, 2000);
        // The speed tab: its five-star count, tapped before the tab's counts have come, opens nothing.
        ViewPager pager = engineer.findViewById(R.id.mPager);
        pager.setCurrentItem(1);
        View speed = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        click(speed.findViewById(R.id.five_star_check));
        assertNull(AppRun.next(engineer, 0));
        // Once they have come, it opens the five-star evaluations.
        waitForAnswers();
        click(speed.findViewById(R.id.five_star_check));
        assertTrue(AppRun.next(engineer, 2000) instanceof StarSatisfiedDetailsActivity);
    }

    /** The satisfaction screen that the service statistics open, once it lists its one engineer. */
    private static Activity satisfactionScreen(Activity main) throws InterruptedException {
        click(main.findViewById(R.id.layout_service));
        Activity satisfactionScreen = AppRun.next(main, 2000);
        AppRun.waitFor(() -> rows(satisfactionScreen.getWindow().getDecorView(), R.id.statistics_list) == 1, 5000);
        return satisfactionScreen;
    }

    /** Taps an entry of the choice popup that is showing. */
    private static void pick(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tap((ListView) popup.getContentView().findViewById(R.id.lv_popuwindow), position);
    }

    /** The count that the repair statistics table shows for the span. */
    private static String count(View risk, String span) {
        List<String> texts = rowTexts(risk, R.id.lst_repair_statistics_details,
                rowWith(risk, R.id.lst_repair_statistics_details, span));
        return texts.get(texts.indexOf(span) + 1);
    }
}
