/*
 * Single-method callback that receives the View on which a confirm action happened.
 */
package wsr.kp.share.dialog.interf;

import android.view.View;

public interface ConfirmListener {
    void onConfirmListener(View view);
}
