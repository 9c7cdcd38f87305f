/*
 * Binds the line fault fix entries of a repair detail into rows. Each row shows the fault name,
 * the connected device, the description and whether the fault is fixed, and a section title
 * appears above the first row only.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.RepairDetailEntity;

public class LineConfirmfixsAdapter extends BGAAdapterViewAdapter<RepairDetailEntity.ResultEntity.LineFixsEntity> {
    public LineConfirmfixsAdapter(Context context) {
        super(context, R.layout.rp_item_line_confirm_fixs);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, RepairDetailEntity.ResultEntity.LineFixsEntity model) {
        LinearLayout layout_line_title = helper.getView(R.id.layout_line_title);
        helper.setText(R.id.tv_line_fault_name,model.getLineFaultName());
        helper.setText(R.id.tv_connect_dev,model.getConnectDev());
        helper.setText(R.id.tv_fault_des,model.getFaultDes());
        // The title is set visible or gone on every bind, because a recycled row may earlier have
        // been shown at position 0.
        if (position == 0){
            layout_line_title.setVisibility(View.VISIBLE);
        }else {
            layout_line_title.setVisibility(View.GONE);
        }
        // isok 1 shows yes (是), and any other value shows no (否).
        if (model.getIsok() == 1){
            helper.setText(R.id.tv_is_ok,"是");
        }else {
            helper.setText(R.id.tv_is_ok,"否");
        }

    }
}
