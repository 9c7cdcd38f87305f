/*
 * Checks the lock screen opened from the lockDoorInfo tile. The organisation totals (3 locked, 2
 * unlocked) equal the sums of the two branch rows, 2+1 and 1+1. Clicking the first branch row's
 * layout_item_lock opens the zone details, whose pager holds three zones with Vault shown and
 * whose record list has two entries.
 */
package wsr.kp.lock;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.lock.activity.LockDetailsActivity;
import wsr.kp.lock.activity.LockManagementActivity;
import wsr.kp.manager.ModuleCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LockTest extends ModuleCase {

    @Test
    public void organisationLockCountsThenABranchsZones() throws Exception {
        Activity locks = openModule("admin", "admin123", "lockDoorInfo");
        assertTrue(locks instanceof LockManagementActivity);
        View root = locks.getWindow().getDecorView();
        // waitRows from ModuleCase polls the list's row count under the decor view for up to five
        // seconds; the totals are read only after the rows are in.
        waitRows(root, R.id.lst_lock, 2);
        assertEquals("3", text(locks, R.id.tv_locked_number));
        assertEquals("2", text(locks, R.id.tv_unlocked_number));
        assertEquals(Arrays.asList("East branch", "Locked: 2", "Unlocked: 1"), rowTexts(root, R.id.lst_lock, 0));
        assertEquals(Arrays.asList("West branch", "Locked: 1", "Unlocked: 1"), rowTexts(root, R.id.lst_lock, 1));

        row(root, R.id.lst_lock, 0).findViewById(R.id.layout_item_lock).performClick();
        Activity zones = AppRun.next(locks, 3000);
        assertTrue(zones instanceof LockDetailsActivity);
        // The zone name is filled asynchronously, so the test waits for "Vault" before counting
        // the pager and the records.
        waitText(zones, R.id.tv_zone, "Vault");
        View zonesRoot = zones.getWindow().getDecorView();
        // The zone grid is a ViewPager, and its adapter counts three zones.
        assertEquals(3, ((android.support.v4.view.ViewPager) zones.findViewById(R.id.grd_zone)).getAdapter().getCount());
        assertEquals(2, rows(zonesRoot, R.id.lst_lock_record));
        assertTrue(rowTexts(zonesRoot, R.id.lst_lock_record, 0).contains("05-20 18:05:00"));
    }
}
