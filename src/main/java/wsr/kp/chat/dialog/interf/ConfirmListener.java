/*
 * Callback for a confirm click, receiving the view that was clicked.
 */
package wsr.kp.chat.dialog.interf;

import android.view.View;

public interface ConfirmListener {
    void onConfirmListener(View view);
}
