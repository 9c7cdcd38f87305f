/*
 * Shows a repair's fault entries: the fault type name, the connected device, and a result text
 * coloured by whether the fault was repaired.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.FaultItemEntity;

/**
 * 注释：列表信息适配器
 */
public class FaultItemAdapter extends BGAAdapterViewAdapter<FaultItemEntity> {


    public FaultItemAdapter(Context context) {
        super(context, R.layout.sv_item_fix_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, FaultItemEntity model) {
        TextView tvResult = bgaViewHolderHelper.getTextView(R.id.tv_fault_result);
        bgaViewHolderHelper.setText(R.id.tv_fault_name,model.getFaultTypeName());
        bgaViewHolderHelper.setText(R.id.tv_fault_content,model.getConnectDev());
        // An isok of 1 shows the repair string in chk_color, and 0 shows the not_repaired string
        // in red. Any other value leaves the result view as it was, so a recycled row keeps the
        // previous entry's text and colour.
        if (model.getIsok() == 1) {
            tvResult.setText(mContext.getResources().getString(R.string.repair));
            tvResult.setTextColor(mContext.getResources().getColor(R.color.chk_color));
        } else if (model.getIsok() == 0) {
            tvResult.setText(mContext.getResources().getString(R.string.not_repaired));
            tvResult.setTextColor(mContext.getResources().getColor(R.color.red));
        }
    }
}
