/*
 * Callback that receives the view clicked to confirm a dialog.
 */
package wsr.kp.platform.dialog.interf;

import android.view.View;

public interface ConfirmListener {
    void onConfirmListener(View view);
}
