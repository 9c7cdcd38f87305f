/*
 * Lists the organizations found by a responsible-organization query, showing each organization's
 * name. Tapping a row always opens AttendanceManagementActivity for that organization. It sends
 * organizationId, organizationName and a "result" extra equal to RESULT, and it does not check for
 * child organizations.
 */
package wsr.kp.attendance.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.attendance.activity.AttendanceManagementActivity;
import wsr.kp.attendance.config.AttendanceManagementConfig;
import wsr.kp.manager.entity.response.QueryResponsibleOrgEntity;

public class QueryResponsibleOrgAdapter extends BGAAdapterViewAdapter<QueryResponsibleOrgEntity.ResultBean.OrgListBean> {
    private Context context;
    public QueryResponsibleOrgAdapter(Context context) {
        super(context, R.layout.am_item_query_result_org);
        this.context=context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position,  final QueryResponsibleOrgEntity.ResultBean.OrgListBean orgListBean) {
        bgaViewHolderHelper.setText(R.id.tv_organizationName,orgListBean.getOrganizationName());
        bgaViewHolderHelper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AttendanceManagementActivity.class);
                intent.putExtra("organizationId",orgListBean.getOrganizationId());
                intent.putExtra("organizationName",orgListBean.getOrganizationName());
                // Of the launches of this activity shown here, only this one sends the "result"
                // extra.
                intent.putExtra("result",AttendanceManagementConfig.RESULT);
                context.startActivity(intent);
            }
        });
    }
}
