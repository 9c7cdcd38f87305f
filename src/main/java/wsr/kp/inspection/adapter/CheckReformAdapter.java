/*
 * Fills each reform task row with the item name, location, reform inspector and check date, taken
 * straight from the task entry with no formatting.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.entity.response.ReformTaskListEntity;

public class CheckReformAdapter extends BGAAdapterViewAdapter<ReformTaskListEntity.ResultBean.TaskListBean> {
    public CheckReformAdapter(Context context) {
        super(context, R.layout.item_check_reform);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ReformTaskListEntity.ResultBean.TaskListBean listBean) {
        helper.setText(R.id.tv_name, listBean.getItemName());
        helper.setText(R.id.tv_location, listBean.getLocation());
        helper.setText(R.id.tv_checkman, listBean.getReformInspectMan());
        // Shows the check date, whereas the review list built from the same entry type shows the
        // reform time.
        helper.setText(R.id.tv_time, listBean.getCheckDate());
    }
}
