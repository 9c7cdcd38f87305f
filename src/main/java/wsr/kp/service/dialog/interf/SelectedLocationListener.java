/*
 * Single-method callback receiving a View; implementers must override onSelectedLoacitonListener
 * with that exact spelling.
 */
package wsr.kp.service.dialog.interf;

import android.view.View;

public interface SelectedLocationListener
{
    void onSelectedLoacitonListener(View view);
}
