/*
 * Job tests of the message module: the daily brief dialog after login and its details screen, the
 * daily brief list, and the important messages list. Each test logs in through InfoCase and
 * reaches its screen either from the login flow or by opening it directly. Lists are read with
 * rows and count, and HTML pages and pictures are checked by fetching what the app would fetch.
 * The expected brief texts are dated today through LocalDate.now().
 */
package wsr.kp.message;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.knowledge.InfoCase;
import wsr.kp.message.activity.DailyBriefingListActivity;
import wsr.kp.message.activity.ImportantMessageDetailsActivity;
import wsr.kp.message.activity.ImportantMessageListActivity;
import wsr.kp.message.activity.InboxTabActivity;
import wsr.kp.message.activity.MessageDetailsActivity;
import wsr.kp.message.config.MessageConfig;
import wsr.kp.message.dialog.EverydayMessageDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageTest extends InfoCase {

    /**
     * Reads a TextView under any view, such as a dialog's or a screen's decor view, not only under
     * an activity.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The brief's details once its three summaries have arrived. */
    private static void awaitDetails(Activity details) throws InterruptedException {
        // The three summaries come in separate answers, so the wait lasts until all three total
        // fields are non-empty, for up to five seconds.
        AppRun.waitFor(() -> text(details.getWindow().getDecorView(), R.id.tv_alarm_total).length() > 0
                && text(details.getWindow().getDecorView(), R.id.tv_not_deploy).length() > 0
                && text(details.getWindow().getDecorView(), R.id.tv_repair_total).length() > 0, 5000);
    }

    @Test
    public void todaysBriefPopsUpAfterLoginAndOpensItsDetails() throws Exception {
        Activity main = logIn();
        // The new-version offer may show after the brief.
        AppRun.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof EverydayMessageDialog), 5000);
        // Several dialogs may be shown, so the brief is picked by its type rather than as the
        // latest dialog, since the new-version offer may come after it.
        Dialog brief = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof EverydayMessageDialog).findFirst().orElse(null);
        assertTrue(brief instanceof EverydayMessageDialog);
        View content = brief.getWindow().getDecorView();
        // The brief's time is today's date at 08:00:00; LocalDate.toString gives the date as
        // year-month-day.
        assertEquals(LocalDate.now() + " 08:00:00", text(content, R.id.tv_date));
        assertEquals("Alarms today: 5", text(content, R.id.tv_alarm_count));
        assertEquals("Branches not armed: 2", text(content, R.id.tv_not_deploy_count));
        assertEquals("Unfinished repairs: 2", text(content, R.id.tv_unfinished_count));

        content.findViewById(R.id.btn_more).performClick();
        Activity details = AppRun.next(main, 2000);
        assertTrue(details instanceof MessageDetailsActivity);
        awaitDetails(details);
        View screen = details.getWindow().getDecorView();
        assertEquals("Alarms today: 5", text(screen, R.id.tv_alarm_total));
        assertEquals(3, count((GridView) details.findViewById(R.id.grd_alarm_type)));
        assertEquals(Arrays.asList(Arrays.asList("East branch"), Arrays.asList("West branch")),
                rows((ListView) details.findViewById(R.id.lst_branch_list)));
        assertEquals("Repairs:6", text(screen, R.id.tv_repair_total));
        assertEquals("Completion rate %:66", text(screen, R.id.tv_completion_rate));

        // The report pictures' addresses come in a fourth answer, which no view shows.
        Field urls = MessageDetailsActivity.class.getDeclaredField("urls");
        // urls is private to the activity, so it is read through reflection. The wait polls this
        // same list object, so it relies on the activity adding the three addresses to that list
        // rather than replacing it.
        urls.setAccessible(true);
        List<?> loaded = (List<?>) urls.get(details);
        AppRun.waitFor(() -> loaded.size() == 3, 5000);
        click(details.findViewById(R.id.layout_report));
        // Clicking the report layout starts the picture screen, whose intent carries the addresses
        // as the PICLIST extra. started only peeks at that intent, so no screen is brought up.
        List<?> pictures = (List<?>) started(details).getSerializableExtra(MessageConfig.PICLIST);
        assertTrue(fetch((String) pictures.get(0), "image/png").length > 0);
        // A day without a brief has no report picture.
        String noBrief = ((String) pictures.get(0)).replace(LocalDate.now().toString(), LocalDate.now().minusDays(3).toString());
        // The picture address contains today's date; moving it three days back names a day without
        // a brief, which the back end answers with 404.
        assertEquals(404, ((HttpURLConnection) new URL(noBrief).openConnection()).getResponseCode());
    }

    @Test
    public void detailsPlayTheDownloadingGif() throws Exception {
        logIn();
        Activity details = open(MessageDetailsActivity.class);
        String controller = String.valueOf(((SimpleDraweeView) details.findViewById(R.id.iv_downloading)).getController());
        Matcher id = Pattern.compile("res://wsr\\.kp/(\\d+)").matcher(controller);
        assertTrue(controller, id.find());
        assertEquals("gif_report_downloading", details.getResources().getResourceEntryName(Integer.parseInt(id.group(1))));
    }

    @Test
    public void dailyBriefListOpensAnEarlierBrief() throws Exception {
        logIn();
        Activity inbox = open(InboxTabActivity.class);
        click(inbox.findViewById(R.id.rlt_daily_briefing));
        Activity briefs = AppRun.next(inbox, 2000);
        assertTrue(briefs instanceof DailyBriefingListActivity);
        ListView list = briefs.findViewById(R.id.lv_daily_briefing);
        AppRun.waitFor(() -> count(list) == 3, 5000);
        List<List<String>> rows = rows(list);
        assertTrue(rows.get(0).containsAll(Arrays.asList(LocalDate.now().toString(), "08:00")));
        assertTrue(rows.get(1).contains(LocalDate.now().minusDays(1).toString()));

        // The second row (index 1) is yesterday's brief. Its layout_important_brief child takes
        // the click, and the details screen receives the brief id 12 as the brandId extra.
        list.getAdapter().getView(1, null, list).findViewById(R.id.layout_important_brief).performClick();
        Activity details = AppRun.next(briefs, 2000);
        assertEquals(12L, details.getIntent().getLongExtra("brandId", 0));
        awaitDetails(details);
        View screen = details.getWindow().getDecorView();
        assertEquals("Alarms today: 3", text(screen, R.id.tv_alarm_total));
        assertEquals("Branches not armed: 0", text(screen, R.id.tv_not_deploy));
    }

    @Test
    public void importantMessagesListNewestFirstAndOpen() throws Exception {
        logIn();
        Activity inbox = open(InboxTabActivity.class);
        click(inbox.findViewById(R.id.rlt_important_news));
        Activity messages = AppRun.next(inbox, 2000);
        assertTrue(messages instanceof ImportantMessageListActivity);
        ListView list = messages.findViewById(R.id.lv_daily_briefing);
        AppRun.waitFor(() -> count(list) == 2, 5000);
        // Rows are newest first, so the later message, with its date and time, is the first row.
        assertTrue(rows(list).get(0).containsAll(Arrays.asList("2024-05-20", "16:45:00")));
        assertTrue(rows(list).get(1).contains("2024-05-18"));

        list.getAdapter().getView(0, null, list).findViewById(R.id.layout_important_brief).performClick();
        Activity details = AppRun.next(messages, 2000);
        assertTrue(details instanceof ImportantMessageDetailsActivity);
        // The message id arrives as the msgId extra, and its HTML is fetched again from the web
        // view's last loaded URL.
        assertEquals(502L, details.getIntent().getLongExtra("msgId", 0));
        assertTrue(shownPage(details.getWindow().getDecorView()).contains("<h1>Alarm centre maintenance on Sunday night</h1><p>The alarm centre"));
    }
}
