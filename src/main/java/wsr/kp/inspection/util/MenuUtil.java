package wsr.kp.inspection.util;

import android.view.Menu;

/**
 * Shows or hides the toolbar's action items (e.g. the submit item) all at once.
 */
public class MenuUtil {

    public static void showEditMenu(Menu menu) {
        setVisible(menu, true);
    }

    public static void hiddenEditMenu(Menu menu) {
        setVisible(menu, false);
    }

    private static void setVisible(Menu menu, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(visible);
        }
    }
}
