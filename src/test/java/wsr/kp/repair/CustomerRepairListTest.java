package wsr.kp.repair;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.repair.activity.CustomerMainActivity;
import wsr.kp.repair.entity.response.HistoryRepairListEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CustomerRepairListTest extends RepairCase {

    @Test
    public void customerSeesHisRepairs() throws Exception {
        Activity customer = openModule("admin", "admin123", "repair");
        assertTrue(customer instanceof CustomerMainActivity);
        ListView list = customer.findViewById(R.id.lv_start_inspection);
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000);
        assertEquals(6, list.getAdapter().getCount());
        HistoryRepairListEntity.ResultEntity.ListEntity first = (HistoryRepairListEntity.ResultEntity.ListEntity) list.getAdapter().getItem(0);
        assertEquals("BX2026121005", first.getOrderNumber());
        assertEquals("East branch", first.getOrganizationShortName());
        assertTrue(AppRun.visibleTexts(customer).contains(customer.getString(R.string.sum_tp_all) + 6));
    }
}
