/*
 * Summarises stored fault relation records in rows of category, content and outcome, with the
 * default type choosing which fields are read. Device faults show the fault description and their
 * is_ok flag. Line faults show the line fault name and line status. Other services show the
 * service name with an empty outcome.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.greendao.FaultRelationsData;

public class FixListAdapter extends BGAAdapterViewAdapter<FaultRelationsData> {

    public FixListAdapter(Context context) {
        super(context, R.layout.sv_item_fix_list);
    }


    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, FaultRelationsData listEntity) {

        TextView name = bgaViewHolderHelper.getTextView(R.id.tv_fault_name);
        TextView fault_content = bgaViewHolderHelper.getTextView(R.id.tv_fault_content);
        TextView fault_result = bgaViewHolderHelper.getTextView(R.id.tv_fault_result);
        // 1: device fault, 2: line fault, 3: other service
        switch (listEntity.getDefaultType()) {
            // Values other than 1 to 3 match no case, leaving all three text views with whatever a
            // recycled row held.
            case 1:
                name.setText(mContext.getResources().getString(R.string.equipment_failure));
                fault_content.setText(listEntity.getFault_desc());
                // 1 means repaired, shown in chk_color, and any other value shows not repaired in
                // red.
                if (listEntity.getIs_ok() == 1) {
                    fault_result.setText(mContext.getResources().getString(R.string.repair));
                    fault_result.setTextColor(mContext.getResources().getColor(R.color.chk_color));
                } else {
                    fault_result.setText(mContext.getResources().getString(R.string.not_repaired));
                    fault_result.setTextColor(mContext.getResources().getColor(R.color.red));
                }

                break;
            case 2:

                name.setText(mContext.getResources().getString(R.string.line_fault));
                fault_content.setText(listEntity.getLineFaultName());
                // The line status follows the same rule as is_ok: 1 is repaired and any other
                // value is not.
                if (listEntity.getLineStatus() == 1) {
                    fault_result.setText(mContext.getResources().getString(R.string.repair));
                    fault_result.setTextColor(mContext.getResources().getColor(R.color.chk_color));
                } else {
                    fault_result.setText(mContext.getResources().getString(R.string.not_repaired));
                    fault_result.setTextColor(mContext.getResources().getColor(R.color.red));
                }

                break;
            case 3:
                name.setText(mContext.getResources().getString(R.string.fix_other_service));
                fault_content.setText(listEntity.getOtherServerName());
                // The outcome is blanked but its colour is not reset. With no text, the leftover
                // colour from a recycled row shows nothing.
                fault_result.setText("");
                break;

        }
    }
}
