// Replacement of BGASwipeItemLayout (cn.bingoogolapple.swipeitemlayout) written for this project:
// a list row whose top view (second child) slides left to uncover the bottom view (first child,
// e.g. action buttons, laid out at the right edge). The delegate hears when a row starts to
// open, is opened and is closed.
package cn.bingoogolapple.swipeitemlayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class BGASwipeItemLayout extends FrameLayout {

    public interface BGASwipeItemLayoutDelegate {
        void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout);
    }

    private final ViewDragHelper dragHelper;
    private BGASwipeItemLayoutDelegate delegate;
    private boolean swipeAble = true;
    /** How far the top view is moved left of its place: 0 closed, the bottom's width open. */
    private int openOffset;
    private boolean opened;

    public BGASwipeItemLayout(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes only to FrameLayout here, so none of the swipe settings that the
     * library's own layout attributes set are read in this stub; in the library, those attributes
     * are read from the XML.
     */
    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void setDelegate(BGASwipeItemLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setSwipeAble(boolean swipeAble) {
        this.swipeAble = swipeAble;
    }

    public void close() {
        openOffset = 0;
        opened = false;
        requestLayout();
    }

    public void closeWithAnim() {
        View top = topView();
        if (top != null && dragHelper.smoothSlideViewTo(top, getPaddingLeft(), top.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private View topView() {
        return getChildCount() >= 2 ? getChildAt(1) : null;
    }

    private int bottomWidth() {
        return getChildCount() >= 2 ? getChildAt(0).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View top = topView();
        if (top != null) {
            // The bottom view gets the height of the top view.
            View bottom = getChildAt(0);
            bottom.measure(MeasureSpec.makeMeasureSpec(bottom.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(top.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View topView = topView();
        if (topView != null) {
            View bottomView = getChildAt(0);
            int r = getWidth() - getPaddingRight();
            bottomView.layout(r - bottomView.getMeasuredWidth(), topView.getTop(), r,
                    topView.getTop() + bottomView.getMeasuredHeight());
            topView.offsetLeftAndRight(getPaddingLeft() - openOffset - topView.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeAble && topView() != null && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeAble || topView() == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return swipeAble && child == topView();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return bottomWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(getPaddingLeft() - bottomWidth(), Math.min(getPaddingLeft(), left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_DRAGGING) {
                getParent().requestDisallowInterceptTouchEvent(true);
                if (!opened && delegate != null) {
                    delegate.onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout.this);
                }
            } else if (state == ViewDragHelper.STATE_IDLE) {
                boolean nowOpened = openOffset > 0 && openOffset == bottomWidth();
                boolean nowClosed = openOffset == 0;
                if (nowOpened && !opened) {
                    opened = true;
                    if (delegate != null) {
                        delegate.onBGASwipeItemLayoutOpened(BGASwipeItemLayout.this);
                    }
                } else if (nowClosed && opened) {
                    opened = false;
                    if (delegate != null) {
                        delegate.onBGASwipeItemLayoutClosed(BGASwipeItemLayout.this);
                    }
                }
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            openOffset = getPaddingLeft() - left;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int width = bottomWidth();
            boolean open = xvel < 0 || (xvel == 0 && openOffset > width / 2);
            dragHelper.settleCapturedViewAt(getPaddingLeft() - (open ? width : 0), releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(BGASwipeItemLayout.this);
        }
    }
}
