/*
 * Lists branches by organization name, one text per row in the pm_item_some_date_brach layout.
 */
package wsr.kp.performance.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.performance.entity.response.DateSomeQueryConditionBranchListEntity;

public class DateSomeBranchAdapter extends BGAAdapterViewAdapter<DateSomeQueryConditionBranchListEntity.ResultEntity.ListEntity> {

    public DateSomeBranchAdapter(Context context) {
        super(context, R.layout.pm_item_some_date_brach);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DateSomeQueryConditionBranchListEntity.ResultEntity.ListEntity model) {
        // The row shows only the organization name, put into the view as returned by the model.
        helper.setText(R.id.tv_branch_name, model.getOrganizationName());
    }

}
