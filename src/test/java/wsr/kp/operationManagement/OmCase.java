package wsr.kp.operationManagement;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.operationManagement.activity.OperationWorkSheetListActivity;
import wsr.kp.operationManagement.entity.response.WorkSheetListEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the operation management job tests: a fresh back end per test and a few moves of a person. */
public abstract class OmCase {
    /** The work sheet list, kept to bring it back to the front when a person returns to it. */
    ActivityController<OperationWorkSheetListActivity> listScreen;

    @Before
    public void startBackEnd() throws Exception {
        AppRun.startBackEnd();
    }

    @After
    public void forgetPicasso() throws Exception {
        AppRun.forgetPicasso();
    }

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
        Adapter adapter = adapter(list, R.id.lv_operation_worksheet);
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

    static Adapter adapter(Activity activity, int listId) {
        Adapter adapter = ((AdapterView<?>) activity.findViewById(listId)).getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    static int rows(Activity activity, int listId) {
        Adapter adapter = adapter(activity, listId);
        return adapter == null ? 0 : adapter.getCount();
    }

    /** The texts that a row of the list shows. */
    static List<String> rowTexts(Activity activity, int listId, int position) {
        AdapterView<?> list = activity.findViewById(listId);
        List<String> out = new ArrayList<>();
        texts(adapter(activity, listId).getView(position, null, list), out);
        return out;
    }

    /** Position of the first row that shows the text. */
    static int rowWith(Activity activity, int listId, String text) {
        for (int i = 0; i < rows(activity, listId); i++) {
            if (rowTexts(activity, listId, i).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps a row and returns the screen that it opens. */
    @SuppressWarnings("unchecked")
    static Activity tapRow(Activity activity, int listId, int position) throws InterruptedException {
        AdapterView<Adapter> list = activity.findViewById(listId);
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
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

    /** The screen that a child screen returns to gets its result, as when the child closes. */
    static void giveBack(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static void waitForToast(String text) throws InterruptedException {
        AppRun.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    static void waitRows(Activity activity, int listId) throws InterruptedException {
        AppRun.waitFor(() -> rows(activity, listId) > 0, 5000);
    }

    static void waitText(Activity activity, int id, String text) throws InterruptedException {
        AppRun.waitFor(() -> text.equals(text(activity, id)), 5000);
        assertEquals(text, text(activity, id));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
