/*
 * Fills each ma_item_work_report row with one child organization's name and its report count;
 * WorkReportsActivity uses it for its list.
 */
package wsr.kp.manager.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.manager.entity.response.ChildrenOrgSecurityGuardReportInfoEntity;

public class WorkReportAdapter extends BGAAdapterViewAdapter<ChildrenOrgSecurityGuardReportInfoEntity.ResultBean.OrgListBean> {


    public WorkReportAdapter(Context context) {
        // The row layout has to contain the tv_name and tv_num views that fillData writes to.
        super(context, R.layout.ma_item_work_report);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, ChildrenOrgSecurityGuardReportInfoEntity.ResultBean.OrgListBean orgListBean) {
        bgaViewHolderHelper.setText(R.id.tv_name, orgListBean.getOrganizationName());
        // Concatenating with an empty string turns the count into text, so a count of 3 shows as
        // "3".
        bgaViewHolderHelper.setText(R.id.tv_num, orgListBean.getReportCount() + "");
    }

}
