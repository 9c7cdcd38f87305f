/*
 * Walks the app's path from the start screen to every module tile on a phone-sized screen, only by
 * touches sent to the window. Each touch first runs frames and checks every clickable control of
 * the current screen, then checks that the target itself is reached, then sends a down and an up
 * at its middle, then runs frames again. The same checks run on each module screen a tile opens.
 * The hit-test helpers copy how view groups pass touches down, and a control passes only if the
 * view a touch finds is the control, one of its children, or one of its parents.
 */
package wsr.kp.platform;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.activity.AppStartActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch: guide, login, main screen,
 * Me tab and each module's tile. Each screen's controls have a size, lie on the screen and are
 * the view that a touch on their middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenTest extends PlatformCase {

    @Test
    public void everyControlFromTheStartIsReachedByATouch() throws Exception {
        // The start screen goes on to the guide pages, which may take up to 5000 ms.
        Activity guide = AppRun.next(Robolectric.buildActivity(AppStartActivity.class).setup().get(), 5000);
        ViewPager pages = guide.findViewById(R.id.viewpager);
        // The start button is expected on the last guide page, so the pager is moved there first.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        Activity login = AppRun.next(touch(guide, guide.findViewById(R.id.btnStartApp)), 5000);
        ((EditText) login.findViewById(R.id.etAccount)).setText("admin");
        ((EditText) login.findViewById(R.id.etPwd)).setText("admin123");
        SeekBar slider = login.findViewById(R.id.sb_progress);
        // The slider is pushed to its maximum before the login button is touched.
        slider.setProgress(slider.getMax());
        Activity main = AppRun.next(touch(login, login.findViewById(R.id.btnLogin)), 5000);
        // The module grids appear after login answers, so the window is searched until at least
        // one grid exists.
        AppRun.waitFor(() -> !grids(main.getWindow().getDecorView(), new ArrayList<>()).isEmpty(), 3000);
        touch(main, main.findViewById(R.id.rbMe));
        // The Me tab is touched and left, so its controls are checked too, before the home page's
        // grids are used.
        touch(main, main.findViewById(R.id.rbHomePage));
        int tiles = 0;
        for (GridView grid : grids(main.getWindow().getDecorView(), new ArrayList<>())) {
            showPageOf(grid);
            // The counter rises with each tile, across all grids, to total every tile.
            for (int i = 0; i < grid.getAdapter().getCount(); i++, tiles++) {
                // Selecting the tile scrolls it into view, so it has a child view to touch.
                grid.setSelection(i);
                // Children exist only for visible rows, so the child index is the position minus
                // the first visible one; position 9 with 8 first visible is child 1.
                Activity module = AppRun.next(touch(main, grid.getChildAt(i - grid.getFirstVisiblePosition())), 5000);
                assertNotNull("tile " + i + " opens no screen", module);
                // A condition that is never true makes the wait last its full 1000 ms, giving the
                // module screen time to load.
                AppRun.waitFor(() -> false, 1000);
                frames(module.getWindow().getDecorView());
                controls(module);
                module.finish();
            }
        }
        // Eighteen tiles must have opened a screen in total.
        assertEquals(18, tiles);
    }

    /** Checks the screen's controls, then taps the view as a finger does on the screen: the activity. */
    private static Activity touch(Activity screen, View view) {
        frames(screen.getWindow().getDecorView());
        controls(screen);
        reached(screen.getWindow().getDecorView(), view);
        // The touch point is the view's middle in window coordinates, the same point that the hit
        // checks use.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = screen.getWindow().getDecorView();
        // Sending events to the decor view, not the control, makes the touch take the same path a
        // finger's would.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // the ripple views report the click after their animation
        frames(window);
        return screen;
    }

    /** Half a second of frames: layout, drawing and animations. */
    private static void frames(View window) {
        // A 1 by 1 bitmap is enough, because only the drawing code and its side effects matter,
        // not the pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Fifty steps of 10 ms add up to half a second of main-looper time, each followed by a
        // draw.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            window.draw(canvas);
        }
    }

    /** Every clickable view of the app's own on the screen, outside lists and scrolled content. */
    private static void controls(Activity screen) {
        View window = screen.getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        clickables(window, found);
        for (View view : found) {
            reached(window, view);
        }
    }

    /**
     * Collects the visible clickable views with app resource ids, depth first; an invisible or
     * gone view hides its whole subtree.
     */
    private static void clickables(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // App resource ids carry 0x7f in their top byte, so this keeps the app's own controls and
        // skips framework and library views.
        if (view.isClickable() && view.getId() >>> 24 == 0x7f) {
            out.add(view);
        }
        // Rows of adapter views and content inside scrollable views may lie off screen, so their
        // children are not searched.
        if (view instanceof ViewGroup && !(view instanceof AdapterView) && !view.canScrollVertically(1) && !view.canScrollVertically(-1)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // a pager's other pages lie beside the one shown
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    clickables(child, out);
                }
            }
        }
    }

    /** The view has a size, lies inside the window, and a touch on its middle reaches it. */
    private static void reached(View window, View view) {
        // App ids are named by their resource entry; any other view is named by its toString.
        String name = view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The whole rectangle must lie inside the window, from 0 up to the window's width and
        // height.
        assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        View hit = hit(window, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        // The found view may be the control, one of its children, or a parent that takes the touch
        // for it.
        assertTrue(name + " is covered", hit != null && (within(hit, view) || within(view, hit)));
    }

    /** The view that a touch at the point reaches: the topmost child first, as a view group hands touches on. */
    private static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // A point on the right or bottom edge counts as outside, matching half-open view bounds.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            // Children are tried from the last to the first, since later children are drawn over
            // earlier ones.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // An adapter view is returned even when not clickable, as it handles its rows' touches
        // itself; a non-clickable view with no hit child gives null.
        return view.isClickable() || view instanceof AdapterView ? view : null;
    }

    private static boolean within(View inner, View outer) {
        // Walks from the inner view up its parents until the view tree ends.
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves the grid's enclosing pager, if there is one, to the page where the grid is on screen;
     * a grid with no pager above it is left as it is.
     */
    private static void showPageOf(View grid) {
        View page = grid;
        while (!(page.getParent() instanceof ViewPager)) {
            if (!(page.getParent() instanceof View)) {
                return;
            }
            page = (View) page.getParent();
        }
        ViewPager pager = (ViewPager) page.getParent();
        // Pages are tried in order without smooth scrolling, and frames run so layout settles
        // before the grid's place is read.
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.setCurrentItem(i, false);
            frames(pager);
            int[] at = new int[2];
            grid.getLocationOnScreen(at);
            // The grid counts as shown once its left edge lies inside the pager's width.
            if (at[0] >= 0 && at[0] < pager.getWidth()) {
                return;
            }
        }
    }
}
