package wsr.kp.repair;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;

import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import wsr.kp.AppCase;
import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.repair.entity.response.HistoryRepairListEntity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the repair, service and routing-inspection job tests: the main menu's module tiles,
 * the phone's location fix, and the two-list pickers.
 */
public abstract class RepairCase extends AppCase {

    /** A location fix as the phone's location client reports it. */
    public static AMapLocation fix(String address) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(31.23);
        location.setLongitude(121.47);
        location.setAddress(address);
        return location;
    }

    /** The texts that the error layout of the list's page shows. */
    protected static List<String> errorTexts(View list) {
        View page = list;
        while (page.findViewById(R.id.error_layout) == null) {
            page = (View) page.getParent();
        }
        return AppRun.texts(page.findViewById(R.id.error_layout));
    }

    /** The order times of the rows of a list of repair orders. */
    protected static List<String> orderTimes(View root, int listId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(root, listId); i++) {
            out.add(((HistoryRepairListEntity.ResultEntity.ListEntity) adapter(root, listId).getItem(i)).getOrderTime());
        }
        return out;
    }

    /** Waits until the list shows only orders of the last days, then checks each of them. */
    protected static void assertOrdersSince(View root, int listId, int days) throws InterruptedException {
        String since = LocalDate.now().minusDays(days).toString();
        AppRun.waitFor(() -> orderTimes(root, listId).stream().allMatch(time -> time.compareTo(since) >= 0), 5000);
        for (String time : orderTimes(root, listId)) {
            assertTrue(time, time.compareTo(since) >= 0);
        }
    }

    /** Taps the time row of a list and, in the popup that it opens, the entry at that place (0 all time, 1 past month, 2 past half year). */
    protected static void pickTime(View timeRow, int entry) throws InterruptedException {
        click(timeRow);
        ListView times = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_popuwindow);
        times.performItemClick(null, entry, entry);
    }

    /** On the picker screen that opened: taps the row showing the first text, then that showing the second, and confirms. */
    protected static Activity pick(Activity from, int firstChild, String first, int secondChild, String second) throws Exception {
        Activity picker = AppRun.next(from, 2000);
        View root = picker.getWindow().getDecorView();
        AppRun.waitFor(() -> rows(root, R.id.lst_part) > 0, 5000);
        click(row(root, R.id.lst_part, rowWith(root, R.id.lst_part, first)).findViewById(firstChild));
        AppRun.waitFor(() -> rows(root, R.id.lst_position_type) > 0, 5000);
        click(row(root, R.id.lst_position_type, rowWith(root, R.id.lst_position_type, second)).findViewById(secondChild));
        Toolbar toolbar = picker.findViewById(R.id.toolbar);
        AppRun.waitFor(() -> toolbar.getMenu().findItem(R.id.menu_ok) != null, 2000);
        toolbar.getMenu().performIdentifierAction(R.id.menu_ok, 0);
        assertTrue(picker.isFinishing());
        return picker;
    }
}
