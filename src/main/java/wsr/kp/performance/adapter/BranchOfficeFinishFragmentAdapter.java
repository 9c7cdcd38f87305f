/*
 * Binds each row of a check-man task count list to the pm_item_branch_fragment_finish layout. The
 * name and task count are always filled, and the organization column is filled only when the
 * adapter was built with an organization name.
 */
package wsr.kp.performance.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.performance.entity.response.DateCheckManTaskCountInfoEntity;

public class BranchOfficeFinishFragmentAdapter extends BGAAdapterViewAdapter<DateCheckManTaskCountInfoEntity.ResultEntity.ListEntity> {

    /**
     * Set once by the constructor and used only as a switch for the organization column. The text
     * shown comes from each row's model, not from this field.
     */
    private String organzationName;

    public BranchOfficeFinishFragmentAdapter(Context mContext,String organzationName) {
        super(mContext, R.layout.pm_item_branch_fragment_finish);
        this.organzationName = organzationName;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DateCheckManTaskCountInfoEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_name, model.getCheckManName());
        // Concatenating with an empty string turns the int count into text, so a count of 0 shows
        // as "0".
        helper.setText(R.id.tv_num, model.getCheckTaskCount() + "");
        // Only when StringUtils.isNotEmpty accepts the constructor argument is the organization
        // view written. Otherwise it keeps whatever the layout or a reused row already holds.
        if(StringUtils.isNotEmpty(organzationName )){
            helper.setText(R.id.tv_organization_name, model.getOrganizationName());
        }
    }

}
