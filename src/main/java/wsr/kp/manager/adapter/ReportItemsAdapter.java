/*
 * Fills each ma_item_report_item row from a report list entry, showing the security guard's name
 * and the report date.
 */
package wsr.kp.manager.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.manager.entity.response.OrgReportSecurityGuardListEntity;

public class ReportItemsAdapter extends BGAAdapterViewAdapter<OrgReportSecurityGuardListEntity.ResultBean.ListBean> {


    public ReportItemsAdapter(Context context) {
        // The row layout has to contain tv_name and tv_time, the two views fillData sets.
        super(context, R.layout.ma_item_report_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, OrgReportSecurityGuardListEntity.ResultBean.ListBean listBean) {
        bgaViewHolderHelper.setText(R.id.tv_name, listBean.getSecurityGuardName());
        // The date string is shown exactly as the entity returns it.
        bgaViewHolderHelper.setText(R.id.tv_time, listBean.getReportDate());
    }

}
