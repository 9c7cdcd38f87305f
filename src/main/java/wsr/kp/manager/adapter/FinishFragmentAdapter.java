/*
 * Fills each ma_item_report_fragment row from a task item, showing when the item was published and
 * what it is called.
 */
package wsr.kp.manager.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.manager.entity.response.TaskItemListByReportIdEntity;

public class FinishFragmentAdapter extends BGAAdapterViewAdapter<TaskItemListByReportIdEntity.ResultBean.TaskItemListBean> {


    public FinishFragmentAdapter(Context context) {
        // The row layout has to contain the tv_time and tv_name views that fillData writes to.
        super(context, R.layout.ma_item_report_fragment);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, TaskItemListByReportIdEntity.ResultBean.TaskItemListBean taskItemListBean) {
        // Both values go into the row as returned, so the time is not formatted here.
        bgaViewHolderHelper.setText(R.id.tv_time, taskItemListBean.getPubTime());
        bgaViewHolderHelper.setText(R.id.tv_name, taskItemListBean.getItemName());
    }

}
