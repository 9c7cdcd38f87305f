package wsr.kp.inspection;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.AppCase;
import wsr.kp.AppRun;
import wsr.kp.R;

/** Base of the inspection job tests: the task list and a task's items as a person opens them, lists' rows with the grids inside. */
public abstract class InspectionCase extends AppCase {

    /** Opens the check-task list from the inspection home, once its rows are in. */
    static Activity openTaskList() throws InterruptedException {
        Activity home = openModule("admin", "admin123", "inspection");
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
    static void pressAndConfirm(Activity activity, int itemId) throws InterruptedException {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
        confirm();
    }
}
