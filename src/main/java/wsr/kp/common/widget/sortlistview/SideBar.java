/*
 * Draws a column of 27 index letters, A to Z then "#", each in an equal slot, and maps a touch's
 * height to a slot. While the finger is down, each newly entered letter is highlighted and
 * reported once with true; lifting or cancelling reports the letter under the finger with false
 * and clears the highlight.
 */
package wsr.kp.common.widget.sortlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z index; reports the touched letter while the finger moves and once more when it
 * lifts.
 */
public class SideBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchLetterChangeListenner listener;
    /**
     * Index of the highlighted letter; -1 means none is highlighted.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnTouchLetterChangeListenner {
        void onTouchLetterChange(boolean isTouched, String s);
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer slot height, e.g. 540 px / 27 = 20; each baseline sits at the bottom of its slot
        // (20, 40, ...).
        int singleHeight = height / LETTERS.length;
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 12);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.rgb(0x1E, 0x88, 0xE5) : Color.GRAY);
            float xPos = width / 2f - paint.measureText(LETTERS[i]) / 2;
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Slot under the finger, e.g. y 110 on a 540 px bar gives 110 / 540 * 27 = 5.5, truncated
        // to 5, "F"; it is clamped because a dragged finger can leave the view.
        int c = (int) (event.getY() / getHeight() * LETTERS.length);
        if (c < 0) {
            c = 0;
        } else if (c >= LETTERS.length) {
            c = LETTERS.length - 1;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onTouchLetterChange(false, LETTERS[c]);
                }
                choose = -1;
                invalidate();
                break;
            default:
                // Reporting only on a change keeps move events inside one slot from repeating the
                // callback.
                if (choose != c) {
                    choose = c;
                    if (listener != null) {
                        listener.onTouchLetterChange(true, LETTERS[c]);
                    }
                    invalidate();
                }
                break;
        }
        // Consuming every event, the down included, keeps the following move and up events coming
        // to this view.
        return true;
    }
}
