/*
 * Callback that both message dialogs invoke with the tapped More button's view.
 */
package wsr.kp.message.dialog;

import android.view.View;

public interface MoreMessageListener {
    void onMoreMessageListener(View v);
}
