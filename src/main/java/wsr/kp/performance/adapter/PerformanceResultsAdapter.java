/*
 * Shows one row per branch organization from the quality result and writes only the organization
 * name into tv_desc. PerformanceNotCompletedInfoAdapter uses the same row layout, so both lists
 * look alike and change together.
 */
package wsr.kp.performance.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.performance.entity.response.DateQualityBranchListEntity;

/**
 * 指定网点未完成数, 网点列表
 */

public class PerformanceResultsAdapter extends BGAAdapterViewAdapter<DateQualityBranchListEntity.ResultEntity.ListEntity>{
    public PerformanceResultsAdapter(Context context) {
        super(context, R.layout.pm_item_performance_not_completion);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DateQualityBranchListEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_desc, model.getOrganizationName());
    }
}
