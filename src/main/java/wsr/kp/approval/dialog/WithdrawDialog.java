/*
 * Shows a withdrawal confirmation layout with cancel and confirm buttons. In onCreate each button
 * only dismisses the dialog. The list and listener set through the setters are stored on the
 * instance for callers to read back.
 */
package wsr.kp.approval.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;

import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.dialog.impl.SelectApproverListener;
import wsr.kp.approval.entity.response.NextApproverListEntity;

public class WithdrawDialog extends Dialog {

    private Context mContext;
    private List<NextApproverListEntity.ResultBean.ListBean> datas;
    private SelectApproverListener listener;
    private int approverId;

    public WithdrawDialog(Context context) {
        super(context, R.style.AutocloseDialog);
        mContext = context;

    }

    /**
     * Uses the same fixed style as the one-argument constructor; themeResId is not passed on.
     */
    public WithdrawDialog(Context context, int themeResId) {
        super(context, R.style.AutocloseDialog);
        mContext = context;
    }

    protected WithdrawDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public List<NextApproverListEntity.ResultBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list reference as given.
     */
    public void setDatas(List<NextApproverListEntity.ResultBean.ListBean> datas) {

        this.datas = datas;
    }

    public SelectApproverListener getListener() {
        return listener;
    }

    public void setListener(SelectApproverListener listener) {
        this.listener = listener;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_ap_withdrawal_approver);
        // Cancel closes the dialog without any further action.
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithdrawDialog.this.dismiss();
            }
        });
        // Confirm also only dismisses, so both buttons end the dialog the same way.
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithdrawDialog.this.dismiss();
            }
        });
    }
}
