/*
 * Shows each adjustment task's check basis as the only text in an item_ins_adjust row.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.entity.response.ReportAdjustListEntity;

public class ReportAdjustAdapter extends BGAAdapterViewAdapter<ReportAdjustListEntity.ResultEntity.TaskListEntity> {
    public ReportAdjustAdapter(Context context) {
        super(context, R.layout.item_ins_adjust);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, ReportAdjustListEntity.ResultEntity.TaskListEntity taskListBean) {
        // The base adapter calls fillData once per shown row with a recycled helper, so tv_name is
        // rewritten on every bind.
        bgaViewHolderHelper.setText(R.id.tv_name,taskListBean.getCheckBasis());
    }


}
