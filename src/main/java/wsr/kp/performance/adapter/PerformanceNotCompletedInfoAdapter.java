/*
 * Shows one row per branch organization in the branch list for an uncompleted check item, and
 * writes only the organization name into tv_desc. It uses the same row layout as
 * PerformanceResultsAdapter, so a change to that layout affects both lists.
 */
package wsr.kp.performance.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.performance.entity.response.DateSingleUncheckItemBranchListEntity;

/**
 * 绩效未完成任务点(检查项), 网店列表
 */
public class PerformanceNotCompletedInfoAdapter extends BGAAdapterViewAdapter<DateSingleUncheckItemBranchListEntity.ResultEntity.ListEntity> {
    public PerformanceNotCompletedInfoAdapter(Context context) {
        super(context, R.layout.pm_item_performance_not_completion);
    }
    @Override   
    protected void fillData(BGAViewHolderHelper helper, int position, DateSingleUncheckItemBranchListEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_desc, model.getOrganizationName());
    }
}
