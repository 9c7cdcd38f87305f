/*
 * Draws one circle per adapter item in a row centred in the view, and fills the circle at index
 * current while stroking the rest. setViewPager stores the pager, reads its current item and adds
 * a page listener that updates current and redraws. Until a pager with an adapter is set, onDraw
 * draws nothing. All dots are drawn white, so the view relies on a darker background behind it.
 */
package wsr.kp.message.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a ViewPager, one per page; the dot of the current page is filled.
 */
public class CircleIndicator extends View {

    private ViewPager viewPager;
    /**
     * Index of the filled dot. It is written by setViewPager and by the page listener, and read in
     * onDraw.
     */
    private int current;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius in pixels, fixed at construction from the screen density.
     */
    private final float radius;
    /**
     * Space in pixels between the edges of neighbouring dots.
     */
    private final float gap;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to pixels. For example, density 2.0 gives radius 8 px and gap 16 px.
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        gap = 8 * density;
    }

    /**
     * Follows the pager's page changes through an added listener, so the pager's own listener stays.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Takes the pager's current page so the right dot is filled before any page change
        // happens.
        current = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Moves the fill to the selected page, and invalidate schedules onDraw to repaint.
                current = position;
                invalidate();
            }
        });
        // Forces a first draw with the new pager, since no page event may follow.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a pager or adapter there is no count, so nothing is drawn.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        // Total row width. With 3 pages, radius 8 and gap 16: 3·16 + 2·16 = 80 px. With 0 pages
        // the loop below never runs.
        float width = count * radius * 2 + (count - 1) * gap;
        // Centre of the first dot: the row's left edge, centred in the view, plus one radius. For
        // a 200 px wide view and an 80 px row: (200 − 80)/2 + 8 = 68.
        float x = (getWidth() - width) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // The style is reset for every dot because one Paint is shared across all dots.
            paint.setStyle(i == current ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, radius, paint);
            // Steps one diameter plus one gap to the next centre, for example 68 → 100 → 132.
            x += radius * 2 + gap;
        }
    }
}
