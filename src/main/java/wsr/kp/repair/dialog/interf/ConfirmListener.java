/*
 * Callback that receives the clicked view when confirm is pressed.
 */
package wsr.kp.repair.dialog.interf;

import android.view.View;

/**
 * 确定按钮监听接口
 */
public interface ConfirmListener {
    void onConfirmListener(View v);
}
