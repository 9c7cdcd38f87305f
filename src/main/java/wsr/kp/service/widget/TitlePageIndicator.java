/*
 * Registers itself as the pager's OnPageChangeListener and keeps mCurrentPage in step both with
 * swipes and with taps or setCurrentItem. The width is split evenly by page count, so drawing and
 * touch use the same cell math. The height comes from the font unless the layout fixes it.
 * setViewPager must come before setCurrentItem; until then a tap does nothing, because the page
 * count is 0.
 */
package wsr.kp.service.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import wsr.kp.service.widget.interf.PageIndicator;

/**
 * Row of the page titles of a ViewPager (its adapter's getPageTitle), one equal cell per page. The
 * current page's title is drawn in the selected colour, bold if set; tapping a title shows that
 * page. Page changes are passed on to the listener given to setOnPageChangeListener.
 */
public class TitlePageIndicator extends View implements PageIndicator {

    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    /**
     * Index of the highlighted title, taken from the pager on attach and updated by onPageSelected
     * and setCurrentItem.
     */
    private int mCurrentPage;
    private final Paint mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mColorText = Color.GRAY;
    private int mColorSelected = Color.BLACK;
    private boolean mBoldText;
    /**
     * Pixels added above and below the text when measuring the height, converted from 10dp.
     */
    private final float mTitlePadding;

    public TitlePageIndicator(Context context) {
        this(context, null);
    }

    public TitlePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 15sp is converted to pixels, so titles follow the user's font size setting.
        mPaintText.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                getResources().getDisplayMetrics()));
        mPaintText.setTextAlign(Paint.Align.CENTER);
        mTitlePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Attaching the same pager again is a no-op, which keeps this listener from being added
        // twice.
        if (mViewPager == view) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = view;
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = view.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        // Order matters: setCurrentItem reads mViewPager, which the call above sets.
        setCurrentItem(initialPosition);
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    public void setCurrentItem(int item) {
        // Needs setViewPager first, because mViewPager is dereferenced here; the pager's own
        // setCurrentItem is what moves the pages.
        mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        invalidate();
    }

    public void setSelectedColor(int selectedColor) {
        mColorSelected = selectedColor;
        invalidate();
    }

    public void setSelectedBold(boolean selectedBold) {
        mBoldText = selectedBold;
        invalidate();
    }

    public void setTextColor(int textColor) {
        mColorText = textColor;
        invalidate();
    }

    private int getPageCount() {
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return 0;
        }
        return mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        // An exact height from the layout wins; otherwise the view is sized to fit one line of
        // text.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            Paint.FontMetrics fm = mPaintText.getFontMetrics();
            // Text height is descent minus ascent (ascent is negative), plus 10dp of padding on
            // each side, plus the view's own top and bottom padding.
            height = (int) (fm.descent - fm.ascent + 2 * mTitlePadding) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        // Example: a width of 300 and three pages give 100-pixel cells, with titles centred at x
        // 50, 150 and 250.
        float cellWidth = (float) getWidth() / count;
        Paint.FontMetrics fm = mPaintText.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            boolean selected = i == mCurrentPage;
            mPaintText.setColor(selected ? mColorSelected : mColorText);
            // Set for every title, not only the selected one, because the shared Paint would
            // otherwise stay bold for the titles after it.
            mPaintText.setFakeBoldText(selected && mBoldText);
            canvas.drawText(title == null ? "" : title.toString(), cellWidth * i + cellWidth / 2f, baseline, mPaintText);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getPageCount();
        if (count == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Uses the same cell math as onDraw: with a width of 300 and three pages, a release at
            // x 210 gives 210/100, which is page 2.
            int page = (int) (event.getX() / ((float) getWidth() / count));
            // The range check drops a result such as page 3 for a release at x 300, and tapping
            // the page already shown does nothing.
            if (page >= 0 && page < count && page != mCurrentPage) {
                setCurrentItem(page);
            }
        }
        // Returns true for every event once pages exist, so the view keeps receiving the gesture
        // through to ACTION_UP.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Moves the highlight with swipes before passing the event on to the outside listener.
        mCurrentPage = position;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
