/*
 * Fills one row per task with its site names, task name and time, and picks an icon whose meaning
 * depends on a list type set through setType. Type 1 chooses the icon by the overtime flag and
 * type 2 by the completion status, so setType must be called before rows are bound.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.performance.entity.response.TaskListEntity;

public class TaskListAdapter extends BGAAdapterViewAdapter<TaskListEntity.ResultEntity.ListEntity>{
    /**
     * Defaults to 0, which matches neither branch, so no icon is set until setType runs.
     */
    private int type; //未完成任务->1   已完成任务->2
    public TaskListAdapter(Context context) {
        super(context, R.layout.pfm_item_task_list);
    }
    public void setType(int type){
        this.type = type;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, TaskListEntity.ResultEntity.ListEntity model) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        helper.setText(R.id.tv_site_names,model.getSiteNames());
        helper.setText(R.id.tv_task_name,model.getTaskName());
        // When StringUtils.isEmpty reports the check time empty, the time shows the daily label
        // instead.
        if (!StringUtils.isEmpty(model.getCheckTaskTime()))helper.setText(R.id.tv_time, "时间：" + model.getCheckTaskTime());
        else {
            helper.setText(R.id.tv_time, "时间：" + "每日");
        }
        int status = model.getStatus();
        //完成状态( 1:已完成  0、-1:未完成)
        if (type==1) {
            // Overtime 1 shows the timeout icon and 0 shows the plain blue icon. Other values set
            // nothing.
            if (model.getOverTime()==1){
                iv_image.setBackgroundResource(R.drawable.ic_timeout_unfinished);
            }else if (model.getOverTime()==0){
                iv_image.setBackgroundResource(R.drawable.ic_task_blue);
            }
        }else if (type==2) {
            if (status==0) {
                iv_image.setBackgroundResource(R.drawable.ic_task_blue);
            }else if (status==1) {
                iv_image.setBackgroundResource(R.drawable.ic_task_green);
            }else if (status==-1) {
                iv_image.setBackgroundResource(R.drawable.iv_branch_status_not_finish);
            }
        }
    }
}
