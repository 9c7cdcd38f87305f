/*
 * Stacks a header StateView, a ListView that takes the remaining height, and a footer StateView. A
 * touch listener starts a pull-down refresh when a drag that began with the list at its top ends
 * more than 60 dp lower. A scroll listener starts a pull-up load when scrolling stops at the last
 * item and scroll loading is on. Each start sets a busy flag and calls the listener, and only one
 * runs at a time. The caller must clear the flag with the matching end method once its load is
 * done.
 */
package wsr.kp.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import wsr.kp.R;

/**
 * A ListView between a refresh header and a load-more footer. Dragging the list down from its
 * top asks for a refresh; reaching its end (with scroll loading on) asks for more.
 */
public class RefreshableListView extends LinearLayout {

    /**
     * Called on the main thread, from touch, from scroll or from a posted delay. Each call marks
     * its direction busy until the matching end method.
     */
    public interface OnRefreshListener {
        void onPullDownToRefresh();

        void onPullUpToRefresh();
    }

    /**
     * A row with a spinner and a text; shown while loading.
     */
    public static class StateView extends LinearLayout {
        private final TextView text;
        private final TextView time;

        /**
         * textId is a string resource shown beside the spinner; the time text starts empty.
         */
        public StateView(Context context, int textId) {
            super(context);
            setGravity(Gravity.CENTER);
            // 10 dp of padding, for example 30 px at density 3.
            int pad = (int) (context.getResources().getDisplayMetrics().density * 10);
            setPadding(pad, pad, pad, pad);
            addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
            text = new TextView(context);
            text.setText(textId);
            text.setPadding(pad, 0, pad, 0);
            addView(text);
            time = new TextView(context);
            addView(time);
            // Hidden until show(true).
            setVisibility(GONE);
        }

        public void show(boolean show) {
            setVisibility(show ? VISIBLE : GONE);
        }

        public void setUpdatedTime(CharSequence label) {
            // The label becomes the format argument of the refreshable_last_update string.
            time.setText(getContext().getString(R.string.refreshable_last_update, label));
        }
    }

    /**
     * Public so callers can set the list's adapter and show the header and footer. Nothing in this
     * class shows or hides them.
     */
    public final StateView mHeader;
    public final ListView mListView;
    public final StateView mMore;

    private OnRefreshListener listener;
    /**
     * Both directions start enabled, while scroll loading starts off.
     */
    private boolean pullDownEnabled = true;
    private boolean pullUpEnabled = true;
    private boolean scrollLoadEnabled;
    /**
     * Once false, pull-up loads stop until it is set back to true.
     */
    private boolean hasMoreData = true;
    /**
     * Busy flags are set when a load starts and cleared only by the matching end call. Either one
     * blocks both directions.
     */
    private boolean pullDownRefreshing;
    private boolean pullUpRefreshing;
    /**
     * The Y of an ACTION_DOWN made with the list at its top, or -1 when the drag did not start
     * there.
     */
    private float downY = -1;

    public RefreshableListView(Context context) {
        this(context, null);
    }

    public RefreshableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mHeader = new StateView(context, R.string.refreshable_loading);
        mListView = new ListView(context);
        mMore = new StateView(context, R.string.refreshable_load_more);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(mMore, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mListView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Records the start only at the top, so a drag that begins mid-list and
                        // reaches the top does not count.
                        downY = isAtTop() ? event.getY() : -1;
                        break;
                    case MotionEvent.ACTION_UP:
                        // 60 dp, for example 120 px at density 2. The drag counts only if it ends
                        // more than this far below where it began.
                        float threshold = getResources().getDisplayMetrics().density * 60;
                        if (downY >= 0 && event.getY() - downY > threshold) {
                            startPullDown();
                        }
                        // Reset so the next gesture must record its own start.
                        downY = -1;
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the ListView, so the list still scrolls.
                return false;
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Checked only when scrolling comes to rest, so a fling past the end asks once.
                if (scrollState == SCROLL_STATE_IDLE && scrollLoadEnabled && isAtBottom()) {
                    startPullUp();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private boolean isAtTop() {
        // An empty list counts as at the top. Otherwise the first row's top must not be above the
        // list's edge.
        return mListView.getFirstVisiblePosition() == 0
                && (mListView.getChildCount() == 0 || mListView.getChildAt(0).getTop() >= 0);
    }

    private boolean isAtBottom() {
        int count = mListView.getCount();
        // An empty list is never at the bottom. The last item only needs to be partly visible.
        return count > 0 && mListView.getLastVisiblePosition() == count - 1;
    }

    private void startPullDown() {
        // Refuses while either direction is busy or no listener is set, so at most one refresh
        // runs.
        if (pullDownEnabled && !pullDownRefreshing && !pullUpRefreshing && listener != null) {
            pullDownRefreshing = true;
            listener.onPullDownToRefresh();
        }
    }

    private void startPullUp() {
        // Also needs hasMoreData. scrollLoadEnabled is checked before this, in the scroll
        // listener.
        if (pullUpEnabled && hasMoreData && !pullDownRefreshing && !pullUpRefreshing && listener != null) {
            pullUpRefreshing = true;
            listener.onPullUpToRefresh();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Starts a pull-down refresh after the delay, as if the user had pulled.
     */
    public void doPullRefreshing(boolean smoothScroll, int delayMillis) {
        // Runs on the main thread after delayMillis. The same guards as a real pull apply when it
        // fires, so it may do nothing.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (smoothScroll) {
                    // Only starts scrolling to the first row; the refresh begins right away, not
                    // after the scroll finishes.
                    mListView.smoothScrollToPosition(0);
                }
                startPullDown();
            }
        }, delayMillis);
    }

    public boolean isPullDownRefreshing() {
        return pullDownRefreshing;
    }

    public boolean isPullUpRefreshing() {
        return pullUpRefreshing;
    }

    public void setPullDownRefreshEnd() {
        // Must follow every onPullDownToRefresh, or neither direction can start again.
        pullDownRefreshing = false;
    }

    public void setPullUpRefreshEnd() {
        // Must follow every onPullUpToRefresh, or neither direction can start again.
        pullUpRefreshing = false;
    }

    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    public void setPullDownEnabled(boolean enabled) {
        pullDownEnabled = enabled;
    }

    public void setPullUpEnabled(boolean enabled) {
        pullUpEnabled = enabled;
    }

    public void setScrollLoadEnabled(boolean enabled) {
        // Turns on pull-up from the scroll listener; pullUpEnabled must also be true.
        scrollLoadEnabled = enabled;
    }
}
