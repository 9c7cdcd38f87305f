package wsr.kp.performance;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

/** Base of the performance job tests: a fresh back end per test, the module opened from the main menu. */
public abstract class PerformanceCase {

    @Before
    public void startBackEnd() throws Exception {
        AppRun.startBackEnd();
    }

    @After
    public void forgetPicasso() throws Exception {
        AppRun.forgetPicasso();
    }

    /** Logs in as admin and taps the performance tile of the main screen's menu: the screen it opens. */
    static Activity openModule() throws InterruptedException {
        Activity main = AppRun.logIn("admin", "admin123");
        ViewPager pages = main.findViewById(R.id.vp_horizontal);
        AppRun.waitFor(() -> pages.getChildCount() > 0, 3000);
        for (int p = 0; p < pages.getChildCount(); p++) {
            GridView grid = (GridView) pages.getChildAt(p);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (((SingleSignOnEntity.ResultBean.AuthorityBean) grid.getItemAtPosition(i)).getModel().equals("performance")) {
                    grid.performItemClick(null, i, i);
                    return AppRun.next(main, 3000);
                }
            }
        }
        throw new AssertionError("no performance tile");
    }

    /** Taps a row of a list. */
    static void tap(AdapterView<?> list, int position) {
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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
