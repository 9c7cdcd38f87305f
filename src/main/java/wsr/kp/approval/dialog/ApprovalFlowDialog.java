/*
 * Shows the steps of one approval's flow history in a list. The caller hands over the entries with
 * setDatas before the dialog is first shown. onCreate then inflates the layout, makes the close
 * area dismiss the dialog and gives the entries to an ApprovalFlowAdapter.
 */
package wsr.kp.approval.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.adapter.ApprovalFlowAdapter;
import wsr.kp.approval.entity.response.SingleApprovalHistoryEntity;

/**
 * 类描述：审批流程
 */
public class ApprovalFlowDialog extends Dialog {

    private Context mContext;

    private List<SingleApprovalHistoryEntity.ResultBean.ListBean> datas;

    public ApprovalFlowDialog(Context context) {
        super(context, R.style.AutocloseDialog);
        mContext = context;
    }

    /**
     * Applies the same fixed style as the one-argument constructor; themeResId is not passed on.
     */
    public ApprovalFlowDialog(Context context, int themeResId) {
        super(context, R.style.AutocloseDialog);
        mContext = context;
    }

    protected ApprovalFlowDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public List<SingleApprovalHistoryEntity.ResultBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Must be called before the first show, because onCreate reads datas only once; later calls do
     * not refresh the list.
     */
    public void setDatas(List<SingleApprovalHistoryEntity.ResultBean.ListBean> datas) {
        this.datas = datas;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ap_approval_flow);
        ListView lvApprovers = (ListView) findViewById(R.id.lv_approver_list);
        RelativeLayout layoutClose = (RelativeLayout) findViewById(R.id.layout_close);

        layoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApprovalFlowDialog.this.dismiss();
            }
        });

        ApprovalFlowAdapter adapter = new ApprovalFlowAdapter(mContext);
        lvApprovers.setAdapter(adapter);
        // The data is added after the adapter is attached, so the list shows it once the adapter
        // reports the change.
        adapter.addNewData(datas);
    }
}
