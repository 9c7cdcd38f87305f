/*
 * Fills rows of the fault list from FixListItemEntity and picks the fault label from the entity's
 * default type: 1 is equipment failure, 2 is line fault, 3 is other service. Types 1 and 2 also
 * show the fault device and a repaired or not-repaired result. Type 3 shows the device and clears
 * the result.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.FixListItemEntity;

/**
 * 注释：列表信息适配器
 */
public class FixListAdapter extends BGAAdapterViewAdapter<FixListItemEntity> {


    public FixListAdapter(Context context) {
        super(context, R.layout.sv_item_fix_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, FixListItemEntity listEntity) {
        TextView tvName = bgaViewHolderHelper.getTextView(R.id.tv_fault_name);
        TextView tvContent = bgaViewHolderHelper.getTextView(R.id.tv_fault_content);
        TextView tvResult = bgaViewHolderHelper.getTextView(R.id.tv_fault_result);

        // A type other than 1, 2 or 3 matches no case and leaves all three views unchanged, so a
        // recycled row keeps its previous text.
        switch (listEntity.getDefaultType()) {
            case 1:
                tvName.setText(mContext.getResources().getString(R.string.equipment_failure));
                tvContent.setText(listEntity.getFaultDev());
                 // The break inside the if leaves the switch once the repaired state is set, so
                 // the not-repaired lines below run only when getIsOk is not 1; for example, 0 and
                 // 2 both show not repaired.
                 if (listEntity.getIsOk() == 1) {
                    tvResult.setText(mContext.getResources().getString(R.string.repair));
                    tvResult.setTextColor(mContext.getResources().getColor(R.color.chk_color));
                    break;
                } 
                tvResult.setText(mContext.getResources().getString(R.string.not_repaired));
                tvResult.setTextColor(mContext.getResources().getColor(R.color.red));

                break;
            case 2:
                tvName.setText(mContext.getResources().getString(R.string.line_fault));
                tvContent.setText(listEntity.getFaultDev());
                if (listEntity.getIsOk() == 1) {
                    tvResult.setText(mContext.getResources().getString(R.string.repair));
                    tvResult.setTextColor(mContext.getResources().getColor(R.color.chk_color));
                    break;
                } 
                    tvResult.setText(mContext.getResources().getString(R.string.not_repaired));
                    tvResult.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
             
            case 3:
                tvName.setText(mContext.getResources().getString(R.string.fix_other_service));
                tvContent.setText(listEntity.getFaultDev());
                // Cleared on purpose, so a recycled row that last showed type 1 or 2 does not keep
                // its result text.
                tvResult.setText("");

                break;
        }

    }
}
