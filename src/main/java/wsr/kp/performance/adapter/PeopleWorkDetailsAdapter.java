/*
 * Lists task check items grouped by site name, so items of one site must sit next to each other in
 * the data. Each row compares its site name with its neighbours to decide whether it shows the
 * site title and which divider lines appear. The status icon depends on the task type given at
 * construction and on the item's status.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.performance.config.IntentConfig;
import wsr.kp.performance.entity.response.TaskDetailListEntity;

public class PeopleWorkDetailsAdapter extends BGAAdapterViewAdapter<TaskDetailListEntity.ResultEntity.ListEntity>{
    /**
     * Fixed for the adapter's life. When it equals IntentConfig.TASKTYPE_UN_FINISH, every row
     * shows the overdue icon whatever its status.
     */
    private int taskType;
    public PeopleWorkDetailsAdapter(Context context,int taskType) {
        super(context, R.layout.pm_item_people_work_details);
        this.taskType = taskType;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, TaskDetailListEntity.ResultEntity.ListEntity model) {
        View view_line =  helper.getView(R.id.line_header);
        View view_line_later = helper.getView(R.id.view_line_later);
        LinearLayout layout_title = (LinearLayout) helper.getView(R.id.layout_title);
        // The trailing divider shows only when the next item belongs to the same site. The last
        // row has no next item, so it skips this check.
        if (position+1 < getCount()) {
            if (model.getSiteName().equals(getItem(position+1).getSiteName())){
                view_line_later.setVisibility(View.VISIBLE);
            } else {
                view_line_later.setVisibility(View.GONE);
            }
        }
        if(position == 0){ //第一个position总是头，没有上面的分隔条，只显示title
            layout_title.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.GONE);
        }else if(model.getSiteName().equals(mData.get(position - 1).getSiteName())){ //前一个网点name和自身网点name如果一样，只要分隔条
            layout_title.setVisibility(View.GONE);
            view_line.setVisibility(View.VISIBLE);
        }else{ //其他情况，一组数据最顶上的数据，显示title，不显示上面的分隔条
            layout_title.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_title, model.getSiteName());
        helper.setText(R.id.tv_name, model.getItemDesc());

        ImageView iv_title = helper.getImageView(R.id.icon_title);
        if (taskType==IntentConfig.TASKTYPE_UN_FINISH) {
            iv_title.setBackgroundResource(R.drawable.iv_branch_status_out_time);
        }else {
            // For example, status 1 gives the finished icon and -1 the not-finished icon. Other
            // values change nothing.
            if (model.getStatus()==-1) {
                iv_title.setBackgroundResource(R.drawable.iv_branch_status_not_finish);
            }   else if (model.getStatus()==1) {
                iv_title.setBackgroundResource(R.drawable.iv_branch_status_finish);
            }
        }
    }
}
