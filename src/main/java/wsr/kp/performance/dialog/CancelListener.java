/*
 * Callback for a click on the dialog's confirm button.
 */
package wsr.kp.performance.dialog;

import android.view.View;

/**
 *点击Dialog确认按钮的回调事件
 *
 */

public interface CancelListener {
    void onCancelListener(View view);
}
