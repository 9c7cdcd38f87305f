/*
 * Single-method callback taking a View; its one abstract method allows a lambda.
 */
package wsr.kp.service.dialog.interf;

import android.view.View;

// 关闭弹窗接口
public interface CloseDialogListener
{
    void onCloseDialogListener(View view);
}
