package wsr.kp.manager;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.android.volley.RequestQueue;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import wsr.kp.AppRun;
import wsr.kp.approval.db.ApprovalTypeAndItemHelper;
import wsr.kp.common.net.RequestManager;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

/**
 * Base of the approval, attendance, work report, lock and monitor job tests: a fresh back end per
 * test, the main menu's module tiles, and a person's looks at lists and taps.
 */
public abstract class ModuleCase {

    @Before
    public void startBackEnd() throws Exception {
        AppRun.startBackEnd();
        ShadowToast.reset();
    }

    /**
     * Lets the requests still under way answer (an answer that a later test's main looper would
     * get instead upsets that test), then forgets the singletons that the app sets up once per
     * Application, which Robolectric renews per test.
     */
    @After
    public void settle() throws Exception {
        Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
        current.setAccessible(true);
        Set<?> requests = (Set<?>) current.get(RequestManager.getRequestQueue());
        AppRun.waitFor(requests::isEmpty, 10000);
        AppRun.forgetPicasso();
        ApprovalTypeAndItemHelper.instance = null;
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

    /** The view of the screen's page (fragment) of that class, once it is up. */
    public static View page(Activity activity, Class<? extends Fragment> type) throws InterruptedException {
        AppRun.waitFor(() -> fragment(activity, type) != null && fragment(activity, type).getView() != null, 3000);
        return fragment(activity, type).getView();
    }

    private static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return child;
                }
            }
        }
        return null;
    }

    public static Adapter adapter(View root, int listId) {
        Adapter adapter = ((AdapterView<?>) root.findViewById(listId)).getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    public static int rows(View root, int listId) {
        Adapter adapter = adapter(root, listId);
        return adapter == null ? 0 : adapter.getCount();
    }

    public static void waitRows(View root, int listId, int count) throws InterruptedException {
        AppRun.waitFor(() -> rows(root, listId) == count, 5000);
    }

    /** The row's view as the list shows it. */
    public static View row(View root, int listId, int position) {
        AdapterView<?> list = root.findViewById(listId);
        return adapter(root, listId).getView(position, null, list);
    }

    /** The texts that a row of the list shows. */
    public static List<String> rowTexts(View root, int listId, int position) {
        List<String> out = new ArrayList<>();
        texts(row(root, listId, position), out);
        return out;
    }

    /** All rows' texts, one list per row. */
    public static List<List<String>> allRows(View root, int listId) {
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < rows(root, listId); i++) {
            out.add(rowTexts(root, listId, i));
        }
        return out;
    }

    /** Position of the first row that shows the text. */
    public static int rowWith(View root, int listId, String text) {
        for (int i = 0; i < rows(root, listId); i++) {
            if (rowTexts(root, listId, i).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text + ": " + allRows(root, listId));
    }

    /** Taps a row of the list (its item click). */
    @SuppressWarnings("unchecked")
    public static void tapRow(View root, int listId, int position) {
        AdapterView<Adapter> list = root.findViewById(listId);
        list.performItemClick(row(root, listId, position), position, list.getAdapter().getItemId(position));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void waitText(Activity activity, int id, String text) throws InterruptedException {
        AppRun.waitFor(() -> text.equals(text(activity, id)), 5000);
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
