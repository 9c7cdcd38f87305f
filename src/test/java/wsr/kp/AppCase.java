package wsr.kp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.RequestQueue;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import backend.StandInServer;
import wsr.kp.approval.db.ApprovalTypeAndItemHelper;
import wsr.kp.common.net.RequestManager;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: a fresh back end per test, a clean slate after it, and a person's
 * moves on the main menu and on lists.
 */
public abstract class AppCase {

    @Before
    public void startBackEnd() throws Exception {
        AppRun.startBackEnd();
        ShadowToast.reset();
    }

    @After
    public void settle() throws Exception {
        // An answer still under way would reach the next test's main looper and upset it.
        waitForAnswers();
        // The update check asks over its own OkHttp client, outside Volley's queue.
        AppRun.waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(
                t -> t.getName().startsWith("OkHttp Dispatcher") && t.getState() == Thread.State.RUNNABLE), 10000);
        // ButterKnife's click debouncer re-enables every @OnClick (a static flag) from the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // The app sets Picasso's singleton once per Application, which Robolectric renews per test.
        AppRun.forgetPicasso();
        // The approval types' cache is a singleton of the last test's Application.
        ApprovalTypeAndItemHelper.instance = null;
        // Screens stay registered on the app-wide EventBus: a later test's events would reach them.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Waits until the app's requests under way have all been answered. */
    public static void waitForAnswers() throws Exception {
        Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
        current.setAccessible(true);
        Set<?> requests = (Set<?>) current.get(RequestManager.getRequestQueue());
        AppRun.waitFor(requests::isEmpty, 10000);
    }

    /** The screen's last tap opened the dialer with the number filled in. */
    public static void assertDials(Activity from, String number) {
        Intent dial = shadowOf(from).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }

    /** The back end goes away once the requests under way are answered, as when the phone goes offline. */
    public static void goOffline() throws Exception {
        waitForAnswers();
        Object server = System.getProperties().get(StandInServer.class.getName());
        server.getClass().getMethod("stop").invoke(server);
    }

    /** Logs in and taps the module's tile (model as in the login's authority list): the screen it opens. */
    public static Activity openModule(String account, String password, String model) throws InterruptedException {
        return tapTile(AppRun.logIn(account, password), model);
    }

    /** Taps the module's tile on the main screen: the screen it opens. */
    public static Activity tapTile(Activity main, String model) throws InterruptedException {
        AppRun.waitFor(() -> tile(main, model) >= 0, 3000);
        for (GridView grid : grids(main.getWindow().getDecorView(), new ArrayList<>())) {
            Adapter adapter = grid.getAdapter();
            int i = tile(grid, model);
            if (i >= 0) {
                grid.performItemClick(adapter.getView(i, null, grid), i, adapter.getItemId(i));
                return AppRun.next(main, 5000);
            }
        }
        throw new AssertionError("the main screen has no tile for " + model);
    }

    private static int tile(Activity main, String model) {
        for (GridView grid : grids(main.getWindow().getDecorView(), new ArrayList<>())) {
            if (tile(grid, model) >= 0) {
                return tile(grid, model);
            }
        }
        return -1;
    }

    /** Position of the module's tile in the grid, -1 when the grid has none. */
    private static int tile(GridView grid, String model) {
        Adapter adapter = grid.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (model.equals(((SingleSignOnEntity.ResultBean.AuthorityBean) adapter.getItem(i)).getModel())) {
                return i;
            }
        }
        return -1;
    }

    protected static List<GridView> grids(View view, List<GridView> out) {
        if (view instanceof GridView) {
            out.add((GridView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                grids(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The list's own adapter (without the header wrapper). */
    public static Adapter adapter(View root, int listId) {
        Adapter adapter = ((AdapterView<?>) root.findViewById(listId)).getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    public static int rows(View root, int listId) {
        Adapter adapter = adapter(root, listId);
        return adapter == null ? 0 : adapter.getCount();
    }

    /** The row's view as the list shows it. */
    public static View row(View root, int listId, int position) {
        AdapterView<?> list = root.findViewById(listId);
        return adapter(root, listId).getView(position, null, list);
    }

    /** The texts that a row of the list shows. */
    public static List<String> rowTexts(View root, int listId, int position) {
        return AppRun.texts(row(root, listId, position));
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

    /** The screen that a child screen returns to gets its result, as when the child closes. */
    public static void giveBack(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** A tap on a button; the app's click debouncing lets the next tap through once the main looper has run. */
    public static void click(View view) throws InterruptedException {
        view.performClick();
        AppRun.waitFor(() -> true, 0);
    }

    /** Taps a row of a list (or a cell of a grid). */
    public static void tap(AdapterView<?> list, int position) {
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
    }

    /** Presses the positive button of the confirmation that is showing. */
    public static void confirm() throws InterruptedException {
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing(), 3000);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The texts of each row that the list's adapter draws (with those of the lists inside a row). */
    public static List<List<String>> listRows(AdapterView<?> list) {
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

    /** A JSON-RPC call to the back end from outside the app, as another client of a user would: the whole reply. */
    public static JSONObject call(String method, JSONObject params) throws Exception {
        JSONObject request = new JSONObject();
        request.put("jsonrpc", "2.0");
        request.put("method", method);
        request.put("id", 1);
        request.put("params", params);
        HttpURLConnection c = (HttpURLConnection) new URL("http://platform.vendor.example/platform/appServiceCall").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(request.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    /** A picture file of that size (PNG for a .png name, JPEG otherwise) in the app's cache folder, as the picker hands it back: its path. */
    protected static String picture(String name, int size) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picture.getPath();
    }
}
