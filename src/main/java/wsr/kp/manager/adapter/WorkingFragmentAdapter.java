/*
 * Fills each ma_item_working_fragment row from a task item, showing only the item's name.
 */
package wsr.kp.manager.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.manager.entity.response.TaskItemListByReportIdEntity;

public class WorkingFragmentAdapter extends BGAAdapterViewAdapter<TaskItemListByReportIdEntity.ResultBean.TaskItemListBean> {


    public WorkingFragmentAdapter(Context context) {
        // The row layout has to contain tv_name, the one view fillData sets.
        super(context, R.layout.ma_item_working_fragment);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, TaskItemListByReportIdEntity.ResultBean.TaskItemListBean taskItemListBean) {
        // Unlike the finished-task rows, no publish time is shown here.
        bgaViewHolderHelper.setText(R.id.tv_name, taskItemListBean.getItemName());
    }

}
