/*
 * Declares a callback that hands a clicked view, an instance id and a pass-rate string to its
 * handler.
 */
package wsr.kp.inspection.listener;

import android.view.View;

public interface MoreListener {
    void setOnMoreListener(View view, String instanceID, String passRate);
}
