/*
 * Binds the merged fault entries of a single repair record into rows, putting the faults text into
 * the reason view and the fault description into the detail view.
 */
package wsr.kp.repair.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.SingleRepairRecordEntity;

public class MergeFaultListAdapter extends BGAAdapterViewAdapter<SingleRepairRecordEntity.ResultEntity.OrderEntity.MergeFaultListEntity> {
    public MergeFaultListAdapter(Context context) {
        super(context, R.layout.rp_item_merge_fault_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SingleRepairRecordEntity.ResultEntity.OrderEntity.MergeFaultListEntity model) {
        // No state is kept here; each row reads only its own model.
        helper.setText(R.id.tv_fixer_reason_content,model.getFaults());
        helper.setText(R.id.tv_fixer_detail_content,model.getFaultDesc());
    }

}
