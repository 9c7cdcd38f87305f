/*
 * PopupWindow subclass with two roles: showAsDropDown sizes the popup to fill the space under its
 * anchor on Android 7.0 and later, and a static getInstance hands out one shared popup that is
 * built on first use. The shared instance is created under double-checked locking on
 * PopupWindow.class. releaseOnDestroy takes the same lock to clear it once the creating activity
 * is destroyed, so the next getInstance builds a fresh popup against a live context. The
 * constructors only pass their arguments through to PopupWindow.
 */
package wsr.kp.common.widget;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import wsr.kp.R;

/*
*
*主要：在 showAsDropDown 中，7.0 以上
*  将 PopuWindow 的高度设为锚点控件底部到屏幕底部的距离
* */
public class SingleChoicePopuWindow extends PopupWindow {

    public SingleChoicePopuWindow(Context context) {
        super(context);
    }

    public SingleChoicePopuWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleChoicePopuWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SingleChoicePopuWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SingleChoicePopuWindow() {
        super();
    }

    public SingleChoicePopuWindow(View contentView) {
        super(contentView);
    }

    public SingleChoicePopuWindow(int width, int height) {
        super(width, height);
    }

    public SingleChoicePopuWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public SingleChoicePopuWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0以上动态调整 height 值
            Rect visibleFrame = new Rect();
            // The rectangle is in screen coordinates, so its bottom is the anchor's lowest visible
            // pixel measured from the top of the screen.
            anchor.getGlobalVisibleRect(visibleFrame);//获取锚点在屏幕中的可视范围
            // Example: with heightPixels 1920 and a visible bottom of 400, the popup gets height
            // 1520 and ends at the screen's bottom edge.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;//屏幕高减去锚点底部位置
            // The height is set before super.showAsDropDown so the window is laid out with it;
            // below 7.0 the height given at construction is kept (MATCH_PARENT when built by
            // getInstance).
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }


    /**
     * Holds the shared popup and, through its content view, the context that inflated it;
     * releaseOnDestroy sets it back to null.
     */
    private static SingleChoicePopuWindow popupWindow;

    /**
     * Builds one shared popup on first call: full size, focusable, transparent background and
     * closable by an outside touch. Later calls return that same popup and ignore the context
     * passed in, until the activity that built it is destroyed.
     */
    public static PopupWindow getInstance(Context mContext) {
        if (popupWindow == null) {
            // The second null check inside the lock stops two threads that both passed the outer
            // check from building two popups.
            synchronized (PopupWindow.class) {
                if (popupWindow == null) {
                    View contentView = LayoutInflater.from(mContext).inflate(R.layout.sv_report_popuwindow,
                            null);
                    popupWindow = new SingleChoicePopuWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, true);
                    popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.transparent));
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setTouchable(true);
                    popupWindow.update();
                    // With a non-Activity context no release is registered, so the popup stays
                    // cached for the life of the process.
                    if (mContext instanceof Activity) {
                        releaseOnDestroy((Activity) mContext);
                    }
                }
            }
        }

        return popupWindow;
    }

    private static void releaseOnDestroy(final Activity activity) {
        final Application app = activity.getApplication();
        // Callbacks registered on the Application fire for every activity, which is why
        // onActivityDestroyed compares against the captured one.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    // Unregistering makes the release run once and drops this callback's reference
                    // to the destroyed activity.
                    app.unregisterActivityLifecycleCallbacks(this);
                    // Uses the same lock as getInstance, so the reset cannot interleave with a
                    // build in progress.
                    synchronized (PopupWindow.class) {
                        popupWindow = null;
                    }
                }
            }
        });
    }

}
