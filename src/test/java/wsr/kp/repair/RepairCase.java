package wsr.kp.repair;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.amap.api.location.AMapLocation;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

/**
 * Base of the repair, service and routing-inspection job tests: a fresh back end per test, the
 * main menu's module tiles, and the phone's location fix.
 */
public abstract class RepairCase {

    @Before
    public void startBackEnd() throws Exception {
        AppRun.startBackEnd();
    }

    @After
    public void forgetPicasso() throws Exception {
        AppRun.forgetPicasso();
    }

    /** Logs in and taps the main menu's tile of the module: the screen that the app opens. */
    public static Activity openModule(String account, String password, String model) throws InterruptedException {
        Activity main = AppRun.logIn(account, password);
        for (GridView grid : grids(main.getWindow().getDecorView(), new ArrayList<>())) {
            ListAdapter adapter = grid.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                if (((SingleSignOnEntity.ResultBean.AuthorityBean) adapter.getItem(i)).getModel().equals(model)) {
                    grid.performItemClick(adapter.getView(i, null, grid), i, adapter.getItemId(i));
                    return AppRun.next(main, 5000);
                }
            }
        }
        throw new AssertionError("no tile " + model);
    }

    private static List<GridView> grids(View view, List<GridView> out) {
        if (view instanceof GridView) {
            out.add((GridView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                grids(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** A location fix as the phone's location client reports it. */
    public static AMapLocation fix(String address) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(31.23);
        location.setLongitude(121.47);
        location.setAddress(address);
        return location;
    }
}
