/*
 * Single-method callback receiving a View, so a lambda can implement it.
 */
package wsr.kp.service.dialog.interf;

import android.view.View;

public interface CancelListener
{
    void onCancelListener(View view);
}
