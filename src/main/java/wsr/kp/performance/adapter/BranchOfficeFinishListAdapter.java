/*
 * Renders task rows with a name, a finish time, an item count and a status icon. The constructor's
 * taskType fixes which count is shown. The row's status and overtime flag decide which icon is
 * drawn.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.performance.config.IntentConfig;
import wsr.kp.performance.entity.response.DateCheckTaskListInfoEntity;

public class BranchOfficeFinishListAdapter extends BGAAdapterViewAdapter<DateCheckTaskListInfoEntity.ResultEntity.ListEntity> {

    /**
     * Compared against IntentConfig.TASKTYPE_UN_FINISH on every bind. That value selects unchecked
     * item counts, and any other value selects checked item counts.
     */
    private int taskType;

    public BranchOfficeFinishListAdapter(Context context, int taskType) {
        super(context, R.layout.pm_item_branch_office_finish);
        this.taskType = taskType;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DateCheckTaskListInfoEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_name, model.getTaskName());
        helper.setText(R.id.tv_location, model.getFinishTaskTime());
        // One ImageView reference is reused by all the status branches below, which only change
        // its background drawable.
        ImageView ivTtitle = helper.getImageView(R.id.icon_title);

        if (taskType == IntentConfig.TASKTYPE_UN_FINISH)
            helper.setText(R.id.tv_number,  model.getUnCheckItemCount() + "");
        else
            helper.setText(R.id.tv_number,  model.getCheckItemCount() + "");

        // Status 0 first gets the blue icon, and an overtime flag of 1 then replaces it. For
        // status 0 with overTime 1 the row ends with ic_timeout_unfinished, and with overTime 0 it
        // stays ic_task_blue.
        if(model.getStatus() == 0){
            ivTtitle.setBackgroundResource(R.drawable.ic_task_blue);
            if (model.getOverTime()==1){
                ivTtitle.setBackgroundResource(R.drawable.ic_timeout_unfinished);
            }
        }
        if(model.getStatus() == 1)
            ivTtitle.setBackgroundResource(R.drawable.ic_task_green);
        // Each status check is a separate if, so at most one matches. A status other than 0, 1 or
        // -1 sets no background and leaves the view's current icon.
        if(model.getStatus() == -1)
            ivTtitle.setBackgroundResource(R.drawable.ic_task_red);
    }

}
