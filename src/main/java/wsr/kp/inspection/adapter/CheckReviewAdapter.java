/*
 * Fills each review row from the same reform task entries as the reform list, but shows only the
 * item name, the location and the reform time, with no inspector column.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.entity.response.ReformTaskListEntity;

public class CheckReviewAdapter extends BGAAdapterViewAdapter<ReformTaskListEntity.ResultBean.TaskListBean> {
    public CheckReviewAdapter(Context context) {
        super(context, R.layout.item_check_review);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ReformTaskListEntity.ResultBean.TaskListBean listBean) {
        helper.setText(R.id.tv_name, listBean.getItemName());
        helper.setText(R.id.tv_location, listBean.getLocation());
        helper.setText(R.id.tv_time, listBean.getReformTime());
    }
}
