package wsr.kp.inspection;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

/** Base of the inspection job tests: a fresh back end per test, the module opened from the main menu. */
public abstract class InspectionCase {

    @Before
    public void startBackEnd() throws Exception {
        AppRun.startBackEnd();
    }

    @After
    public void forgetPicasso() throws Exception {
        AppRun.forgetPicasso();
    }

    /** Logs in as admin and taps the module's tile in the main screen's menu: the screen it opens. */
    static Activity openModule(String model) throws InterruptedException {
        Activity main = AppRun.logIn("admin", "admin123");
        ViewPager pages = main.findViewById(R.id.vp_horizontal);
        AppRun.waitFor(() -> pages.getChildCount() > 0, 3000);
        for (int p = 0; p < pages.getChildCount(); p++) {
            GridView grid = (GridView) pages.getChildAt(p);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (((SingleSignOnEntity.ResultBean.AuthorityBean) grid.getItemAtPosition(i)).getModel().equals(model)) {
                    grid.performItemClick(null, i, i);
                    return AppRun.next(main, 3000);
                }
            }
        }
        throw new AssertionError("no menu tile for " + model);
    }

    /** Taps a row of a list (or a cell of a grid). */
    static void tap(AdapterView<?> list, int position) {
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
    }

    /** Opens the check-task list from the inspection home, once its rows are in. */
    static Activity openTaskList() throws InterruptedException {
        Activity home = openModule("inspection");
        home.findViewById(R.id.iv_task).performClick();
        Activity list = AppRun.next(home, 2000);
        ListView tasks = list.findViewById(R.id.list_check_task);
        AppRun.waitFor(() -> tasks.getAdapter().getCount() > 0, 5000);
        return list;
    }

    /** Taps the task at the position of the task list: its item screen, once its first level is in. */
    static Activity openTask(Activity taskList, int position) throws InterruptedException {
        tap(taskList.findViewById(R.id.list_check_task), position);
        Activity items = AppRun.next(taskList, 5000);
        ListView list = items.findViewById(R.id.lv_list);
        AppRun.waitFor(() -> list.getChildCount() > 0, 5000);
        return items;
    }

    /** Presses the toolbar's action item, then the positive button of the dialog it opens. */
    static void pressAndConfirm(Activity activity, int itemId) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
        confirm();
    }

    /** Presses the positive button of the dialog on top. */
    static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The texts of each row that the list's adapter draws (with those of the lists inside a row). */
    static List<List<String>> rows(AdapterView<?> list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getAdapter().getView(i, null, (ViewGroup) list), texts);
            rows.add(texts);
        }
        return rows;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            for (int i = 0; i < ((AdapterView<?>) view).getAdapter().getCount(); i++) {
                collect(((AdapterView<?>) view).getAdapter().getView(i, null, (ViewGroup) view), out);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
