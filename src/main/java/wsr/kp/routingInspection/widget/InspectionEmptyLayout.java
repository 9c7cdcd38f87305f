/*
 * Builds a centred vertical overlay with a spinner above a message, and switches both by state
 * through setErrorType. setErrorMessage stores custom text that the error state shows instead of
 * its default. The layout's own clicks reach the outside listener in every state except loading.
 */
package wsr.kp.routingInspection.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * State layout over a list: network error (1), loading (2), no data (3) or hidden (4).
 * A click in the error or no-data state goes to the listener set with setOnLayoutClickListener.
 */
public class InspectionEmptyLayout extends LinearLayout implements View.OnClickListener {
    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;

    private ProgressBar progressBar;
    private TextView tvMessage;
    /**
     * The current state, read by onClick and setErrorMessage; init applies loading at once, so the
     * spinner shows until a caller changes it.
     */
    private int errorState = NETWORK_LOADING;
    /**
     * Empty means the default error text is used; setErrorMessage stores a null message as empty.
     */
    private String errorMessage = "";
    private OnClickListener listener;

    public InspectionEmptyLayout(Context context) {
        super(context);
        init(context);
    }

    public InspectionEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The layout takes touches in every visible state, including loading, where onClick then
        // ignores them.
        setClickable(true);
        progressBar = new ProgressBar(context);
        tvMessage = new TextView(context);
        tvMessage.setGravity(Gravity.CENTER);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tvMessage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
        setErrorType(NETWORK_LOADING);
    }

    /**
     * Any type except HIDE_LAYOUT makes the layout visible. An unknown type only records the state
     * and leaves the children as they were.
     */
    public void setErrorType(int type) {
        errorState = type;
        setVisibility(VISIBLE);
        switch (type) {
            case NETWORK_ERROR:
                progressBar.setVisibility(GONE);
                tvMessage.setVisibility(VISIBLE);
                tvMessage.setText(errorMessage.length() > 0 ? errorMessage : "网络错误，点击重新加载");
                break;
            case NETWORK_LOADING:
                progressBar.setVisibility(VISIBLE);
                tvMessage.setVisibility(VISIBLE);
                tvMessage.setText("加载中...");
                break;
            case NODATA:
                progressBar.setVisibility(GONE);
                tvMessage.setVisibility(VISIBLE);
                tvMessage.setText("暂无数据，点击重新加载");
                break;
            // Only the layout itself is hidden. Each visible case sets both children again, so
            // their last visibility never carries over.
            case HIDE_LAYOUT:
                setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Text shown in the error state; a null message keeps the default text.
     */
    public void setErrorMessage(String msg) {
        errorMessage = msg == null ? "" : msg;
        // The text is refreshed at once only while the error state is showing; otherwise it waits
        // for the next setErrorType(NETWORK_ERROR).
        if (errorState == NETWORK_ERROR) {
            tvMessage.setText(errorMessage.length() > 0 ? errorMessage : "网络错误，点击重新加载");
        }
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps while loading, or with no listener set, do nothing.
        if (errorState != NETWORK_LOADING && listener != null) {
            listener.onClick(v);
        }
    }
}
