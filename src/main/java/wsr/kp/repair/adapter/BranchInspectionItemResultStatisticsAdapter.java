/*
 * Lists inspection result statistics, one row per result name with its count, and shows the column
 * header only above the row at position 0.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.BranchInspectionItemResultStatisticsEntity;

/**
 * 验机列表
 */
public class BranchInspectionItemResultStatisticsAdapter extends BGAAdapterViewAdapter<BranchInspectionItemResultStatisticsEntity.ResultEntity.ListEntity> {

    public BranchInspectionItemResultStatisticsAdapter(Context context) {
        super(context, R.layout.rp_item_branch_inspection_statistics_result);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, BranchInspectionItemResultStatisticsEntity.ResultEntity.ListEntity model) {
        LinearLayout layout_head= helper.getView(R.id.layout_head);

        // Hiding the header at other positions matters because row views are reused and would
        // otherwise keep it.
        if(position == 0){
            layout_head.setVisibility(View.VISIBLE);
        }else{
            layout_head.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_result,model.getName());
        // The count is joined to an empty string so it reaches setText as text.
        helper.setText(R.id.tv_count,""+model.getCount());
    }
}
