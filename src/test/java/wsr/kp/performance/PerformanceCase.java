package wsr.kp.performance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.AppCase;
import wsr.kp.AppRun;

/** Base of the performance job tests: taps on buttons and lists, lists' rows with the lists inside. */
public abstract class PerformanceCase extends AppCase {

    /** Taps a row of a list. */
    static void tap(AdapterView<?> list, int position) {
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
    }

    /** A tap on a button; the app's click debouncing lets the next tap through once the main looper has run. */
    static void click(View view) throws InterruptedException {
        view.performClick();
        AppRun.waitFor(() -> true, 0);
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
