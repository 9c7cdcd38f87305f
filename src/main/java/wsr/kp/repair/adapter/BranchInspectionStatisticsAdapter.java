/*
 * Lists remote inspection statistics by status name and count, showing the column header only on
 * the first row.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.BranchInspectionStatisticsEntity;

/**
 * 远程验机结果统计列表
 */
public class BranchInspectionStatisticsAdapter extends BGAAdapterViewAdapter<BranchInspectionStatisticsEntity.ResultEntity.ListEntity> {

    public BranchInspectionStatisticsAdapter(Context context) {
        super(context, R.layout.rp_item_branch_inspection_statistics);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, BranchInspectionStatisticsEntity.ResultEntity.ListEntity model) {
        LinearLayout layout_head= helper.getView(R.id.layout_head);

        // The header is set on every bind, shown at position 0 and gone elsewhere, so reused row
        // views stay correct.
        if(position == 0){
            layout_head.setVisibility(View.VISIBLE);
        }else{
            layout_head.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_status_name, model.getName());
        // Joining with an empty string turns the numeric count into text.
        helper.setText(R.id.tv_count,""+model.getCount());
    }
}
