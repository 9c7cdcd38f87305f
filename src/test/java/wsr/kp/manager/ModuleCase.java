package wsr.kp.manager;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import wsr.kp.AppCase;
import wsr.kp.AppRun;

/**
 * Base of the approval, attendance, work report, lock and monitor job tests: the pages of a
 * module's screen and the rows of their lists.
 */
public abstract class ModuleCase extends AppCase {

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

    public static void waitRows(View root, int listId, int count) throws InterruptedException {
        AppRun.waitFor(() -> rows(root, listId) == count, 5000);
    }
}
