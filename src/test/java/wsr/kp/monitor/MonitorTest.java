/*
 * Tests of the monitor module: browsing a channel's pictures and videos of a chosen day, and
 * leaving a picture's detail screen quickly, both without a network and on Wi-Fi. The first test
 * logs in, opens the device list, opens a channel by its name and picks a day on the date popup's
 * wheels. It then checks the listed time slots, a picture's original image and the video tab. The
 * other two build PictureDetailActivity directly from an intent with one SectionListBean, take it
 * down at once and then advance the main looper, so work the screen posted runs after it is gone.
 */
package wsr.kp.monitor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.manager.ModuleCase;
import wsr.kp.monitor.activity.DevicesListActivity;
import wsr.kp.monitor.activity.MonitorInfoListActivity;
import wsr.kp.monitor.activity.PictureDetailActivity;
import wsr.kp.monitor.config.MonitorConfig;
import wsr.kp.monitor.config.MonitorUrlConfig;
import wsr.kp.monitor.entity.response.VideoOrScreenShotListEntity.ResultBean.ListBean.SectionListBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static wsr.kp.knowledge.InfoCase.fetch;

@RunWith(RobolectricTestRunner.class)
public class MonitorTest extends ModuleCase {

    @Test
    public void aChannelsPicturesAndVideosOfADay() throws Exception {
        AppRun.logIn("admin", "admin123");
        Activity channels = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), DevicesListActivity.class));
        View root = channels.getWindow().getDecorView();
        waitRows(root, R.id.lv_devices, 3);
        row(root, R.id.lv_devices, rowWith(root, R.id.lv_devices, "East branch gate")).performClick();
        Activity media = AppRun.next(channels, 3000);
        assertTrue(media instanceof MonitorInfoListActivity);

        // The first day's two answers come in first: a later one would replace the picked day's list.
        waitForAnswers();
        // lly_time opens the date popup, and pickDay reads the latest popup window that the
        // application has shown.
        media.findViewById(R.id.lly_time).performClick();
        pickDay(2024, 5, 20);
        View mediaRoot = media.getWindow().getDecorView();
        // The count label holds the picked day's picture total of 3. These pictures fall into two
        // hour slots, listed latest first.
        waitText(media, R.id.tv_num, "共3张照片");
        assertEquals(2, rows(mediaRoot, R.id.lv_monitorinfo));
        assertEquals("拍摄时间: 2024-05-20 14:00-15:00", rowTexts(mediaRoot, R.id.lv_monitorinfo, 0).get(0));
        assertEquals("拍摄时间: 2024-05-20 09:00-10:00", rowTexts(mediaRoot, R.id.lv_monitorinfo, 1).get(0));
        // Each slot row holds a GridView of its pictures. Its first cell is built from the adapter
        // and clicked, and the started screen's ORIGINALURL extra is a path that is fetched
        // relative to MonitorUrlConfig.IP() and must be a JPEG.
        GridView pictures = row(mediaRoot, R.id.lv_monitorinfo, 0).findViewById(R.id.gridview);
        pictures.getAdapter().getView(0, null, pictures).performClick();
        String picture = shadowOf(media).getNextStartedActivity().getStringExtra(MonitorConfig.ORIGINALURL);
        assertTrue(fetch(MonitorUrlConfig.IP() + picture, "image/jpeg").length > 0);

        // tv_video switches to videos. Waiting for exactly one row shows that the two picture rows
        // were replaced by the video list.
        click(media.findViewById(R.id.tv_video));
        waitText(media, R.id.tv_num, "共1个视频");
        waitRows(mediaRoot, R.id.lv_monitorinfo, 1);
        // Only the row's first text, its time slot line, is compared.
        assertEquals(Arrays.asList("拍摄时间: 2024-05-20 10:00-11:00"), rowTexts(mediaRoot, R.id.lv_monitorinfo, 0).subList(0, 1));
    }

    @Test
    public void leavingAPictureWithoutWifiBeforeItsTipShows() throws Exception {
        AppRun.logIn("admin", "admin123");
        // A null active network means no connection at all. The screen is left, 300 ms pass, and
        // no dialog may have been shown by then.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openAndLeavePicture(300);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void leavingAPictureOnWifiBeforeItsThumbnailIsCentred() throws Exception {
        AppRun.logIn("admin", "admin123");
        // Here Wi-Fi is connected, and the test passes if advancing 500 ms after the screen is
        // destroyed throws nothing.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        openAndLeavePicture(500);
    }

    /** Opens a one-picture detail screen, leaves it at once and lets the given time pass. */
    private static void openAndLeavePicture(long millis) {
        SectionListBean picture = new SectionListBean();
        picture.setOriginalUrl("/pictures/1.jpg");
        picture.setThumbnailUrl("/pictures/1s.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureDetailActivity.class);
        intent.putExtra(MonitorConfig.SECTIONLISTBEAN, new ArrayList<>(Arrays.asList(picture)));
        intent.putExtra(MonitorConfig.ORIGINALURL, picture.getOriginalUrl());
        intent.putExtra(MonitorConfig.CHANNELNAME, "East branch gate");
        // Clears the dialogs recorded during login, so the later assertNull sees only dialogs that
        // this screen showed.
        ShadowDialog.reset();
        // setup runs create, start and resume. finish and then pause, stop and destroy take the
        // screen down before the looper is idled.
        ActivityController<PictureDetailActivity> screen = Robolectric.buildActivity(PictureDetailActivity.class, intent).setup();
        screen.get().finish();
        screen.pause().stop().destroy();
        // Idling the main looper for the given time runs the delayed tasks that the screen posted
        // while it was up, after it has been destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Turns the date popup's wheels to the day and submits it. */
    private static void pickDay(int year, int month, int day) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<NumberPicker> wheels = new ArrayList<>();
        List<View> buttons = new ArrayList<>();
        collect(popup.getContentView(), wheels, buttons);
        // The wheels are set as year, month and day in the depth-first order in which collect
        // found them.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        for (View button : buttons) {
            // Only the leaf view tagged "submit" is clicked; any other tagged views are left
            // alone.
            if ("submit".equals(button.getTag())) {
                button.performClick();
            }
        }
    }

    /**
     * Depth-first walk: NumberPickers are kept as wheels and not descended into, other view groups
     * are descended, and leaf views with any tag are kept as buttons.
     */
    private static void collect(View view, List<NumberPicker> wheels, List<View> buttons) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels, buttons);
            }
        } else if (view.getTag() != null) {
            buttons.add(view);
        }
    }
}
