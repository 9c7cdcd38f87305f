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

    /** Taps a row of a list (or a cell of a grid). */
    static void tap(AdapterView<?> list, int position) {
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
    }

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
    static void pressAndConfirm(Activity activity, int itemId) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
        confirm();
    }

    /** Presses the positive button of the dialog on top. */
    static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The texts of each row that the list's adapter draws (with those of the lists inside a row). */
    static List<List<String>> listRows(AdapterView<?> list) {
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
