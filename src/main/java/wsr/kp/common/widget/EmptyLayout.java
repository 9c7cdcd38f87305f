/*
 * A vertical placeholder of a spinner, an image and a text, switched between states by
 * setErrorType. Each state sets the text, which children show, and whether a tap on the layout
 * reaches the listener from setOnLayoutClickListener. Custom text and image from setErrorMessage
 * and setEmptyImgResource feed the no-data states.
 */
package wsr.kp.common.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import wsr.kp.R;

/**
 * Placeholder over a list: loading, network error (tap to reload), no data, or hidden.
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {
    /**
     * State codes for setErrorType. Any other value only makes the layout visible.
     */
    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;
    public static final int NODATA_ENABLE_CLICK = 5;

    private final ProgressBar progressBar;
    private final ImageView img;
    private final TextView tv;
    private OnClickListener listener;
    /**
     * Gates onClick. Every state sets it except HIDE_LAYOUT, which keeps the last value.
     */
    private boolean clickEnable = true;
    /**
     * Empty means the no-data states show their default string resource.
     */
    private String strNoDataContent = "";
    /**
     * 0 means no image was set, so the no-data states hide the image.
     */
    private int noDataImgResource = 0;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        img = new ImageView(context);
        tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        addView(progressBar);
        addView(img);
        addView(tv);
        // The whole layout is the tap target; onClick filters taps by state.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickEnable && listener != null) {
            listener.onClick(v);
        }
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Text shown with the no-data state; an error message for the error state.
     */
    public void setErrorMessage(String msg) {
        // Shows the text at once, whatever the state. It also stays in force for later no-data
        // states.
        strNoDataContent = msg;
        tv.setText(msg);
    }

    public void setTvVisible(int visibility) {
        tv.setVisibility(visibility);
    }

    public void setEmptyImgResource(int imgResource, Context context) {
        // Storing the id also makes the image visible in the no-data states.
        noDataImgResource = imgResource;
        img.setImageDrawable(ContextCompat.getDrawable(context, imgResource));
    }

    public void setErrorType(int type) {
        // Every call makes the layout visible first, so HIDE_LAYOUT hides it again within the same
        // call.
        setVisibility(View.VISIBLE);
        switch (type) {
            case NETWORK_ERROR:
                tv.setText(R.string.error_view_network_error_click_to_refresh);
                img.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                // The error state accepts taps, so the listener can reload.
                clickEnable = true;
                break;
            case NETWORK_LOADING:
                tv.setText(R.string.error_view_loading);
                img.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // Taps are ignored while loading.
                clickEnable = false;
                break;
            case NODATA:
            case NODATA_ENABLE_CLICK:
                if (strNoDataContent.isEmpty()) {
                    // The default text depends on whether the state accepts a tap.
                    tv.setText(type == NODATA ? R.string.error_view_no_data : R.string.error_view_no_data_click_to_refresh);
                } else {
                    tv.setText(strNoDataContent);
                }
                // The drawable was set earlier; here only its visibility follows whether one was
                // given.
                img.setVisibility(noDataImgResource == 0 ? View.GONE : View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // NODATA ignores taps, and NODATA_ENABLE_CLICK accepts them.
                clickEnable = type == NODATA_ENABLE_CLICK;
                break;
            case HIDE_LAYOUT:
                setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
