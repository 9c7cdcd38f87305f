/*
 * Fills one row per inspector task with its name, site names and scheduled time, and picks a
 * status icon from the task's status code.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.performance.entity.response.DateCheckManTaskListInfoEntity;

public class PeopleFinishWorkListAdapter extends BGAAdapterViewAdapter<DateCheckManTaskListInfoEntity.ResultEntity.ListEntity>{
    public PeopleFinishWorkListAdapter(Context context) {
        super(context, R.layout.pm_item_people_finish_work_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DateCheckManTaskListInfoEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_title, model.getTaskName());
        helper.setText(R.id.tv_location, model.getSiteNames());
        helper.setText(R.id.tv_time, model.getCheckTaskTime());
        ImageView iv_title = helper.getImageView(R.id.icon_title);
        // Status -1 shows the not-finished icon and 1 shows the finished icon. Any other value
        // leaves whatever background the reused row already had.
        if (model.getStatus()==-1) {
            iv_title.setBackgroundResource(R.drawable.iv_branch_status_not_finish);
        }   else if (model.getStatus()==1) {
            iv_title.setBackgroundResource(R.drawable.iv_branch_status_finish);
        }
    }
}
