/*
 * Lists candidate next approvers, each with a name and a check box, and checks only the row whose
 * approver id equals the stored id, which gives single-choice behaviour. The caller sets the id
 * when a row is tapped and refreshes the list so the check moves.
 */
package wsr.kp.approval.adapter;

import android.content.Context;
import android.widget.CheckBox;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.approval.entity.response.NextApproverListEntity;

public class NextDialogAdapter extends BGAAdapterViewAdapter<NextApproverListEntity.ResultBean.ListBean> {
    /**
     * Starts at -1, so no row is checked at first unless an approver's id is itself -1.
     */
    private int approverId=-1;

    public NextDialogAdapter(Context context) {
        super(context, R.layout.item_next_dialog);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, NextApproverListEntity.ResultBean.ListBean model) {
        CheckBox radioButton = (CheckBox) helper.getView(R.id.ck_point);
        helper.setText(R.id.tv_name,model.getApprover());
        // The box is set in both branches because a reused row may still carry the check state of
        // an earlier item.
        if (approverId==model.getApproverId()){
            radioButton.setChecked(true);
        }else {
            radioButton.setChecked(false);
        }
    }

    public int getApproverId() {
        return approverId;
    }

    public void setApproverId(int approverId) {
        this.approverId = approverId;
    }
}
