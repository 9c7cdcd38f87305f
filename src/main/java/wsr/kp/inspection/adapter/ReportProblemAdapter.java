/*
 * Lists problem summaries as the item name followed by a full-width colon, then the number of
 * problems recorded for that item.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.entity.response.ReportDetailEntity;

public class ReportProblemAdapter extends BGAAdapterViewAdapter<ReportDetailEntity.ResultEntity.ProblemSummaryEntity> {
    public ReportProblemAdapter(Context context) {
        super(context, R.layout.item_report_problem);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, ReportDetailEntity.ResultEntity.ProblemSummaryEntity problemSummaryBean) {
        bgaViewHolderHelper.setText(R.id.tv_name,problemSummaryBean.getItemName()+"：");
        // Concatenating with an empty string converts the count to its text form before it is
        // shown.
        bgaViewHolderHelper.setText(R.id.tv_num,""+problemSummaryBean.getProblemCount());
    }
}
