/*
 * Lists a checker's tasks by name with a time line whose label depends on the mode fixed at
 * construction: commit time for executed tasks, planning time for unexecuted ones.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.entity.response.StatisticalDetailListEntity;

public class CheckManTaskListAdapter extends BGAAdapterViewAdapter<StatisticalDetailListEntity.ResultEntity.ListEntityX> {

    /**
     * Mode flag compared against InspectionConfig.EXECUTED and UNEXECUTED; for any other value
     * fillData sets no time text.
     */
    private int isPerform = 1;

    public CheckManTaskListAdapter(Context context, int isPerform) {
        super(context, R.layout.su_item_checkman_task_list);
        this.isPerform = isPerform;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, StatisticalDetailListEntity.ResultEntity.ListEntityX model) {
        helper.setText(R.id.tv_task_name, model.getTaskName());
        if (isPerform == InspectionConfig.EXECUTED) {
            // Reads the time of the first nested entry only, so each task needs at least one
            // nested entry; an empty nested list would throw IndexOutOfBoundsException.
            helper.setText(R.id.tv_task_time, mContext.getString(R.string.t_commit_time) + "：" + model.getList().get(0).getTime());
        } else if (isPerform == InspectionConfig.UNEXECUTED) {
            helper.setText(R.id.tv_task_time, mContext.getString(R.string.planning_time) + "：" + model.getList().get(0).getTime());
        }
    }
}
