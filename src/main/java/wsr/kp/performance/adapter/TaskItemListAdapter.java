/*
 * Lists a task's check items with a colored state icon for each item. One adapter-wide active flag
 * either greys out all rows or marks them as tappable. The flag must be set with setActiveState
 * before the list is drawn, and a later change only appears once rows are bound again.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.performance.entity.response.TaskDetailListEntity;

/**
 * 任务点列表
 */

public class TaskItemListAdapter extends BGAAdapterViewAdapter<TaskDetailListEntity.ResultEntity.ListEntity> {
    /**
     * Shared by every row. It starts at 0, so rows appear grey with no arrow until setActiveState
     * is called.
     */
    private int active;
    private Context context;
    public TaskItemListAdapter(Context context) {
        super(context, R.layout.pfm_item_task_details_list);
        this.context = context;
    }
    public void setActiveState(int active){
        this.active = active;
    }
    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, TaskDetailListEntity.ResultEntity.ListEntity model) {
        ImageView iv_state = helper.getView(R.id.iv_state);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);
        TextView tv_content = helper.getView(R.id.tv_content);
        tv_content.setText(model.getItemDesc());
        int status = model.getStatus();
        //完成状态( 1:已完成  0:未完成  -1: 未完成)
        if (status==0) {
            iv_state.setBackgroundResource(R.drawable.ic_task_gray_blue);
        }else if (status==1) {
            iv_state.setBackgroundResource(R.drawable.ic_task_green);
        }else if (status==-1) {
            iv_state.setBackgroundResource(R.drawable.ic_task_red);
        }

        //激活状态(0:灰色，显示，不能点击) 1:显示，可以点击
        if (active==0) {
            iv_arrow.setVisibility(View.GONE);
            tv_content.setTextColor(context.getResources().getColor(R.color.t_gray));
        }else if (active==1) {
            iv_arrow.setVisibility(View.VISIBLE);
            tv_content.setTextColor(context.getResources().getColor(R.color.grey_black));
        }
    }
}
