package wsr.kp.alarm;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

/**
 * Base of the alarm, deploy, share and intelligent-analysis job tests: a fresh back end per
 * test, logging in, and opening a module from the main screen's module grid as a person does.
 */
public abstract class AlarmCase {

    @Before
    public void startBackEnd() throws Exception {
        AppRun.startBackEnd();
    }

    @After
    public void forgetPicasso() throws Exception {
        AppRun.forgetPicasso();
    }

    /** Logs in and taps the module's tile (model as in the login's authority list): the screen it opens. */
    public static Activity openModule(String account, String password, String model) throws InterruptedException {
        return tapTile(AppRun.logIn(account, password), model);
    }

    /** Taps the module's tile on the main screen: the screen it opens. */
    public static Activity tapTile(Activity main, String model) throws InterruptedException {
        AppRun.waitFor(() -> tile(main, model) != null, 3000);
        GridView grid = tile(main, model);
        if (grid == null) {
            throw new AssertionError("the main screen has no tile for " + model);
        }
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (model.equals(((SingleSignOnEntity.ResultBean.AuthorityBean) grid.getAdapter().getItem(i)).getModel())) {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
        return AppRun.next(main, 5000);
    }

    private static GridView tile(Activity main, String model) {
        List<GridView> grids = new ArrayList<>();
        collect(main.getWindow().getDecorView(), grids);
        for (GridView grid : grids) {
            Adapter adapter = grid.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                if (model.equals(((SingleSignOnEntity.ResultBean.AuthorityBean) adapter.getItem(i)).getModel())) {
                    return grid;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<GridView> out) {
        if (view instanceof GridView) {
            out.add((GridView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Waits until the list shows at least n rows (adapter items). */
    public static void waitForRows(AdapterView<?> list, int n) throws InterruptedException {
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= n, 5000);
    }
}
