/*
 * Callback for the cancel button, receiving the clicked view.
 */
package wsr.kp.repair.dialog.interf;

import android.view.View;

public interface CancelListener {
    void onCancelListener(View v);
}
