/*
 * Single-method callback that receives the View on which a refuse action happened; its method
 * shares the interface's name.
 */
package wsr.kp.share.dialog.interf;

import android.view.View;

public interface OnRefuseButtonListener {
    void OnRefuseButtonListener(View view);
}
