/*
 * Lists remote inspections, each row showing the inspection number, the organization name and the
 * engineer's name, with the column header visible only above the first row.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.BranchInspectionStatisticsListEntity;

/**
 * 远程验机结果统计列表列表
 */
public class BranchInspectionStatisticsListAdapter extends BGAAdapterViewAdapter<BranchInspectionStatisticsListEntity.ResultEntity.ListEntity> {

    public BranchInspectionStatisticsListAdapter(Context context) {
        super(context, R.layout.rp_item_branch_inspection_statistics_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, BranchInspectionStatisticsListEntity.ResultEntity.ListEntity model) {
        LinearLayout layout_head= helper.getView(R.id.layout_head);

        // Visibility is set in both branches because a row view built for position 0 may be reused
        // further down the list.
        if(position == 0){
            layout_head.setVisibility(View.VISIBLE);
        }else{
            layout_head.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_inspection_number, model.getInspectionNo());
        helper.setText(R.id.tv_bank_name,model.getOrganizationName());
        helper.setText(R.id.str_inspection_engineer,model.getEngineerName());
    }
}
