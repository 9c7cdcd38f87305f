/*
 * Tests gesture-lock setup and use by feeding touch events to the lock view. The draw helper turns
 * cell numbers into a down, moves and an up over the view, which is how the pattern screens read a
 * gesture. The first test turns the gesture on from settings, sets a pattern, restarts the app and
 * checks that a wrong pattern shows an error while the set one opens the main screen. The second
 * test checks that a forgotten gesture first asks for the login password in a dialog and then
 * opens the set-gesture screen.
 */
package wsr.kp.platform;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.activity.AppStartActivity;
import wsr.kp.platform.activity.ChangeGestureActivity;
import wsr.kp.platform.activity.GestureSwitchActivity;
import wsr.kp.platform.activity.HandGestureUnlockActivity;
import wsr.kp.platform.activity.MainTabActivity;
import wsr.kp.platform.activity.SetGestureActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GestureTest extends PlatformCase {
    /**
     * Cells 0, 3 and 6 run down the left column, then 7 and 8 along the bottom row, drawing an L.
     */
    private static final int[] L_SHAPE = {0, 3, 6, 7, 8};

    /** A finger drawn over the cells (0-8, row by row) of the lock view. */
    private static void draw(View lock, int... cells) {
        // Cells are square, sized from the shorter side; a 300 by 300 view gives 100 px cells, so
        // cell 7 is touched at x = 100 * 1 + 50 = 150 and y = 100 * 2 + 50 = 250.
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Only the first cell starts the gesture; every later cell continues it as a move.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            float x = cell * (cells[i] % 3) + cell / 2;
            float y = cell * (cells[i] / 3) + cell / 2;
            // Events are spaced 50 ms apart, all measured from one down time, as one continuous
            // gesture.
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, action, x, y, 0));
            // The finger lifts 20 ms after the last move, at the same point, which ends the
            // pattern.
            if (i == cells.length - 1) {
                lock.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50 + 20, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void setGestureThenUnlockWithIt() throws Exception {
        Activity settings = openSettings(AppRun.logIn("guard", "guard123"));
        tap(settings.findViewById(R.id.rvGestureUnlock));
        Activity gestureSwitch = AppRun.next(settings, 2000);
        assertTrue(gestureSwitch instanceof GestureSwitchActivity);
        gestureSwitch.findViewById(R.id.iv_switch).performClick();
        // The intent is peeked before the screen is taken, so it can be matched to the result
        // handed back below.
        Intent setIntent = shadowOf(gestureSwitch).peekNextStartedActivity();
        Activity set = AppRun.next(gestureSwitch, 2000);
        assertTrue(set instanceof SetGestureActivity);
        draw(set.findViewById(R.id.lockPatternView), L_SHAPE);
        // The set screen takes the pattern twice and finishes only after the second drawing.
        draw(set.findViewById(R.id.lockPatternView), L_SHAPE);
        assertTrue(set.isFinishing());
        // Robolectric does not pass a finished screen's result back by itself, so the result code
        // and intent are delivered to the switch screen here.
        shadowOf(gestureSwitch).receiveResult(setIntent, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());

        // The app starts again: the lock screen asks for the gesture.
        Activity start = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        Activity unlock = AppRun.next(start, 2000);
        assertTrue(unlock instanceof HandGestureUnlockActivity);
        // Cells 0, 1, 2 and 5 differ from the stored L, so the screen must show its error message
        // and stay open.
        draw(unlock.findViewById(R.id.lockPatternView), 0, 1, 2, 5);
        assertEquals(unlock.getString(R.string.gesture_error), ((TextView) unlock.findViewById(R.id.messageTv)).getText().toString());
        draw(unlock.findViewById(R.id.lockPatternView), L_SHAPE);
        assertTrue(AppRun.next(unlock, 2000) instanceof MainTabActivity);
    }

    @Test
    public void forgottenGestureAsksForTheLoginPassword() throws Exception {
        AppRun.logIn("guard", "guard123");
        Activity change = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), ChangeGestureActivity.class));
        change.findViewById(R.id.forgetGestureBtn).performClick();
        // No screen starts on the tap itself; the password dialog comes first.
        assertNull(shadowOf(change).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_pass_word)).setText("guard123");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The right login password opens the set-gesture screen from the dialog.
        assertTrue(AppRun.next(change, 2000) instanceof SetGestureActivity);
    }
}
