package wsr.kp.operationManagement;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.Adapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import wsr.kp.AppCase;
import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.operationManagement.activity.OperationWorkSheetListActivity;
import wsr.kp.operationManagement.entity.response.WorkSheetListEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Base of the operation management job tests: the work sheet list and a few moves of a person on its screens. */
public abstract class OmCase extends AppCase {
    /** The work sheet list, kept to bring it back to the front when a person returns to it. */
    ActivityController<OperationWorkSheetListActivity> listScreen;

    /** Logs in and opens the work sheet list as the main menu's operation tile does. */
    OperationWorkSheetListActivity openList(String account, String password) throws InterruptedException {
        assertNotNull(AppRun.logIn(account, password));
        ShadowToast.reset();
        listScreen = Robolectric.buildActivity(OperationWorkSheetListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OperationWorkSheetListActivity.class)).setup();
        OperationWorkSheetListActivity list = listScreen.get();
        AppRun.waitFor(() -> rows(list, R.id.lv_operation_worksheet) > 0 || ShadowToast.getLatestToast() != null, 5000);
        return list;
    }

    /** Back on the list, which reloads as on every resume, until it shows what the test waits for. */
    void backToList(BooleanSupplier until) throws InterruptedException {
        listScreen.pause().resume();
        AppRun.waitFor(until, 5000);
    }

    /** The work sheets that the list shows. */
    static List<WorkSheetListEntity.ResultEntity.ListEntity> sheets(Activity list) {
        List<WorkSheetListEntity.ResultEntity.ListEntity> out = new ArrayList<>();
        Adapter adapter = adapter(list.getWindow().getDecorView(), R.id.lv_operation_worksheet);
        for (int i = 0; i < adapter.getCount(); i++) {
            out.add((WorkSheetListEntity.ResultEntity.ListEntity) adapter.getItem(i));
        }
        return out;
    }

    /** Position of the list's work sheet with that number, -1 when the list doesn't show it. */
    static int sheetRow(Activity list, String workSheetNum) {
        List<WorkSheetListEntity.ResultEntity.ListEntity> sheets = sheets(list);
        for (int i = 0; i < sheets.size(); i++) {
            if (workSheetNum.equals(sheets.get(i).getWorkSheetNum())) {
                return i;
            }
        }
        return -1;
    }

    static int rows(Activity activity, int listId) {
        return rows(activity.getWindow().getDecorView(), listId);
    }

    static List<String> rowTexts(Activity activity, int listId, int position) {
        return rowTexts(activity.getWindow().getDecorView(), listId, position);
    }

    static int rowWith(Activity activity, int listId, String text) {
        return rowWith(activity.getWindow().getDecorView(), listId, text);
    }

    /** Taps a row and returns the screen that it opens. */
    static Activity tapRow(Activity activity, int listId, int position) throws InterruptedException {
        tapRow(activity.getWindow().getDecorView(), listId, position);
        return AppRun.next(activity, 3000);
    }

    /** Taps a view and returns the screen that it opens. */
    static Activity tap(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        return AppRun.next(activity, 3000);
    }

    /** Picks an item of the toolbar's menu. */
    static void menu(Activity activity, int itemId) throws InterruptedException {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        AppRun.waitFor(() -> toolbar.getMenu().findItem(itemId) != null, 2000);
        toolbar.getMenu().performIdentifierAction(itemId, 0);
    }

    static void waitForToast(String text) throws InterruptedException {
        AppRun.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    static void waitRows(Activity activity, int listId) throws InterruptedException {
        AppRun.waitFor(() -> rows(activity, listId) > 0, 5000);
    }

    /** Waits for the text, and fails when it doesn't come. */
    public static void waitText(Activity activity, int id, String text) throws InterruptedException {
        AppCase.waitText(activity, id, text);
        assertEquals(text, text(activity, id));
    }
}
