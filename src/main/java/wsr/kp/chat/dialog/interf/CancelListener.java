/*
 * Callback for a cancel click, receiving the view that was clicked.
 */
package wsr.kp.chat.dialog.interf;

import android.view.View;

public interface CancelListener {
    void onCancelListener(View view);
}
