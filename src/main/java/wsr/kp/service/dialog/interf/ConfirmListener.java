/*
 * Callback interface with one method taking a View; a lambda can implement it.
 */
package wsr.kp.service.dialog.interf;

import android.view.View;

public interface ConfirmListener
{
    void onConfirmListener(View view);
}
