/*
 * Lists sites with a name, a finish time and one item count. The qualified value passed at
 * construction chooses whether the count is unqualified or qualified items.
 */
package wsr.kp.performance.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.performance.config.QualifiedConfig;
import wsr.kp.performance.entity.response.DateSiteQualifiedRateListEntity;

public class BranchOfficeResutListAdapter extends BGAAdapterViewAdapter<DateSiteQualifiedRateListEntity.ResultEntity.ListEntity> {
    public BranchOfficeResutListAdapter(Context mContext, int qualified) {
        super(mContext, R.layout.pm_item_branch_office_result);
        this.qualified = qualified;
    }

    /**
     * Compared against QualifiedConfig.UNQUALIFIED and QualifiedConfig.QUALIFIED on each bind.
     */
    private int qualified;

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DateSiteQualifiedRateListEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_name, model.getSiteName());
        helper.setText(R.id.tv_location, model.getFinishTime());
        // If qualified equals neither constant, tv_num is not written by this method.
        if (qualified == QualifiedConfig.UNQUALIFIED)
            helper.setText(R.id.tv_num, model.getUnqualifiedItemCount() + "");
        else if (qualified == QualifiedConfig.QUALIFIED)
            helper.setText(R.id.tv_num, model.getQualifiedItemCount() + "");
    }

}
