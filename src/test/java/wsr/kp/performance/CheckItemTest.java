/*
 * Tests a check man's round. Every test starts through openSiteItems, which logs in, opens the
 * single task and one of its two sites, and waits for that site's items to load. openItem then
 * taps an item, and the screen it gets back depends on the item's state: an unchecked item opens
 * the operate screen, and a checked one opens the details screen. Picture picks are answered with
 * a result intent, and barcode scans are set in advance with CaptureActivity.setScannedText.
 * Results are checked after reopening the items screen with its own intent, which makes a new
 * screen that loads from the server.
 */
package wsr.kp.performance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.client.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.performance.activity.OperateItemActivity;
import wsr.kp.performance.activity.SiteListActivity;
import wsr.kp.performance.activity.TaskItemListActivity;
import wsr.kp.performance.activity.TaskListMainActivity;
import wsr.kp.performance.activity.TasksItemDetailsActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wsr.kp.knowledge.InfoCase.fetch;

/** Job: a check man's round: the task list, a task's sites, activating a site by its barcode, a site's items, and checking an item. */
@RunWith(RobolectricTestRunner.class)
public class CheckItemTest extends PerformanceCase {

    @Test
    public void checkingAnItemRecordsItsResult() throws Exception {
        // Site 0 is the East branch.
        Activity items = openSiteItems(0);
        ListView list = items.findViewById(R.id.lst_task_item_list);
        assertTrue(listRows(list).get(0).contains("Cash box sealed"));
        assertTrue(listRows(list).get(1).contains("Alarm tested"));

        Activity operate = openItem(items, 0);
        click(operate.findViewById(R.id.tv_unqualified));
        ((EditText) operate.findViewById(R.id.et_describe)).setText("The seal was torn");
        String picture = picture("seal.png", 8);
        // The first cell of the image grid holds the select button that starts the image selector.
        row(operate.getWindow().getDecorView(), R.id.grid_task_img, 0).findViewById(R.id.img_select).performClick();
        shadowOf(operate).receiveResult(shadowOf(operate).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(picture))));
        click(operate.findViewById(R.id.btn_finish));
        // The operate screen closes after a successful submit.
        AppRun.waitFor(operate::isFinishing, 5000);
        assertTrue(operate.isFinishing());
        assertEquals("Submitted", ShadowToast.getTextOfLatestToast());

        // Back on the site's items (loaded afresh on return): the item now opens its result.
        Activity again = AppRun.open(items.getIntent());
        ListView reloaded = again.findViewById(R.id.lst_task_item_list);
        AppRun.waitFor(() -> reloaded.getAdapter().getCount() > 0, 5000);
        Activity detail = openItem(again, 0);
        // The item is checked now, so it opens its details instead of the operate screen.
        assertTrue(detail instanceof TasksItemDetailsActivity);
        EditText desc = detail.findViewById(R.id.et_describe);
        AppRun.waitFor(() -> desc.getText().length() > 0, 5000);
        assertEquals("The seal was torn", desc.getText().toString());
        // The picture sent with it is shown as sent.
        String shown = (String) adapter(detail.getWindow().getDecorView(), R.id.grid_task_img).getItem(0);
        // The grid item is the stored picture's full url. The bytes fetched from it must equal
        // what BitmapUtils.bitmapToString makes of the local file.
        assertArrayEquals(BitmapUtils.bitmapToString(picture), fetch(shown, "image/jpeg"));
    }

    @Test
    public void unqualifiedItemWithoutDescriptionIsRefused() throws Exception {
        Activity operate = openItem(openSiteItems(0), 0);
        assertTrue(operate instanceof OperateItemActivity);
        click(operate.findViewById(R.id.tv_unqualified));
        ShadowDialog.reset(); // the login's daily brief dialog is not this prompt
        click(operate.findViewById(R.id.btn_finish));
        // The wait wants a dialog that has a title view, so a dialog without one is not taken for
        // the prompt.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null, 5000);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Describe why the item is unqualified", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());
        // The refusal keeps the operate screen open.
        assertFalse(operate.isFinishing());
    }

    @Test
    public void finishingWithoutAResultIsRefused() throws Exception {
        Activity operate = openItem(openSiteItems(0), 0);
        assertTrue(operate instanceof OperateItemActivity);
        // Clearing toasts from the login keeps an old toast from ending the wait below.
        ShadowToast.reset();
        click(operate.findViewById(R.id.btn_finish));
        AppRun.waitFor(() -> ShadowToast.getLatestToast() != null, 2000);
        // The refusal toast is checked by its exact text, as the app shows it.
        assertEquals("请选择合格或不合格", ShadowToast.getTextOfLatestToast());
        assertFalse(operate.isFinishing());
    }

    @Test
    public void scanningTheSiteBarcodeActivatesTheSite() throws Exception {
        Activity items = openSiteItems(1); // the West branch is not yet activated in this round
        View scanButton = items.findViewById(R.id.iv_active_site);
        assertTrue(listRows(items.findViewById(R.id.lst_task_item_list)).get(0).contains("Door locked"));
        // The scan button shows only while the site is not activated.
        assertEquals(View.VISIBLE, scanButton.getVisibility());

        CaptureActivity.setScannedText("SITE-EAST-0002"); // another site's barcode
        click(scanButton);
        Activity scan = AppRun.next(items, 2000);
        // The scan screen closes by itself after reading the preset text.
        AppRun.waitFor(scan::isFinishing, 5000);
        assertEquals("The barcode is not this site's", ShadowToast.getTextOfLatestToast());
        giveBack(items, scan);
        // A wrong barcode starts no further screen.
        assertNull(shadowOf(items).getNextStartedActivity());

        CaptureActivity.setScannedText("SITE-WEST-0003");
        click(scanButton);
        // The matching barcode starts an activation screen, which also closes by itself.
        Activity activation = AppRun.next(items, 2000);
        AppRun.waitFor(activation::isFinishing, 5000);
        giveBack(items, activation);
        // Once activation is handed back, the items screen goes straight on to an item's operate
        // screen.
        assertTrue(AppRun.next(items, 2000) instanceof OperateItemActivity);

        Activity again = AppRun.open(items.getIntent());
        // After the reload the site counts as activated, so the scan button is gone.
        AppRun.waitFor(() -> again.findViewById(R.id.iv_active_site).getVisibility() == View.GONE, 5000);
        assertEquals(View.GONE, again.findViewById(R.id.iv_active_site).getVisibility());
    }

    /** The round's task list (the module's entry for a check man), its first task's sites, one site's items (0 East, 1 West). */
    private static Activity openSiteItems(int site) throws Exception {
        Activity tasks = openModule("checker", "checker123", "performance");
        assertTrue(tasks instanceof TaskListMainActivity);
        ListView taskList = tasks.findViewById(R.id.lv_task_list);
        AppRun.waitFor(() -> taskList.getAdapter().getCount() > 0, 5000);
        // The check man's round has exactly one task.
        assertEquals(1, taskList.getAdapter().getCount());
        // The task row shows its name and its sites' names joined by a comma.
        assertTrue(listRows(taskList).get(0).containsAll(java.util.Arrays.asList("Morning round", "East branch,West branch")));

        tap(taskList, 0);
        Activity sites = AppRun.next(tasks, 2000);
        assertTrue(sites instanceof SiteListActivity);
        ListView siteList = sites.findViewById(R.id.lst_site_list);
        AppRun.waitFor(() -> siteList.getAdapter().getCount() > 0, 5000);
        // East is first, so position 0 is East and position 1 is West, matching the site argument.
        assertTrue(listRows(siteList).get(0).contains("East branch"));

        tap(siteList, site);
        Activity items = AppRun.next(sites, 2000);
        assertTrue(items instanceof TaskItemListActivity);
        ListView itemList = items.findViewById(R.id.lst_task_item_list);
        // Callers read the item rows at once, so the load must have finished before returning.
        AppRun.waitFor(() -> itemList.getAdapter().getCount() > 0, 5000);
        return items;
    }

    /**
     * Taps the item row and returns the screen it starts within 2000 ms. Which screen that is
     * depends on whether the item has been checked.
     */
    private static Activity openItem(Activity items, int position) throws InterruptedException {
        tap(items.findViewById(R.id.lst_task_item_list), position);
        return AppRun.next(items, 2000);
    }
}
