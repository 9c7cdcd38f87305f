/*
 * Single-method callback that receives the View on which a cancel action happened.
 */
package wsr.kp.share.dialog.interf;

import android.view.View;

public interface CancelListener {
    void onCancelListener(View view);
}
