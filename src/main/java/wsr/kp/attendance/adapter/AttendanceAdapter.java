/*
 * Fills each row of the child-organization attendance list with the organization's name, its
 * present count and its absent count. Each row opens a screen for that organization when tapped.
 * The target depends on getHasSon: 0 opens AttendanceSecurityGuardListActivity, and any other
 * value reopens AttendanceManagementActivity one level down. Both targets get the same two extras,
 * organizationId and organizationName.
 */
package wsr.kp.attendance.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.attendance.activity.AttendanceManagementActivity;
import wsr.kp.attendance.activity.AttendanceSecurityGuardListActivity;
import wsr.kp.manager.entity.response.ChildrenOrgSecurityGuardAttendanceInfoEntity;

public class AttendanceAdapter extends BGAAdapterViewAdapter<ChildrenOrgSecurityGuardAttendanceInfoEntity.ResultBean.OrgListBean> {
    /**
     * Used to read string resources and to start activities; the Intents themselves are built with
     * the base class's mContext.
     */
    private Context context;
    public AttendanceAdapter(Context context) {
        super(context, R.layout.am_item_attendance);
        this.context=context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, final ChildrenOrgSecurityGuardAttendanceInfoEntity.ResultBean.OrgListBean orgListBean) {
        bgaViewHolderHelper.setText(R.id.tv_region_name,orgListBean.getOrganizationName());
        // The text is a localized prefix, then the count, then the literal unit "人"; a count of 12
        // shows as prefix + "12人".
        bgaViewHolderHelper.setText(R.id.tv_work_person_number,context.getResources().getString(R.string.work_person_number_more)+orgListBean.getAttendanceCount()+"人");
        bgaViewHolderHelper.setText(R.id.tv_no_work_person_number,context.getResources().getString(R.string.no_work_person_number_more)+orgListBean.getAbsenceCount()+"人");

        bgaViewHolderHelper.getView(R.id.layout_item_attendance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //hasSon 为0表示 出勤列表界面，1表示点击组织机构一级级跳转
                if(orgListBean.getHasSon()==0)  {
                    Intent intent = new Intent(mContext, AttendanceSecurityGuardListActivity.class);
                    intent.putExtra("organizationId",orgListBean.getOrganizationId());
                    // Concatenating with "" always yields a String, so a null name is sent as the
                    // text "null" rather than as null.
                    intent.putExtra("organizationName",""+orgListBean.getOrganizationName());
                    context.startActivity(intent);

                }else{
                    // Any hasSon value other than 0 lands here, not only 1.
                    Intent intent = new Intent(mContext, AttendanceManagementActivity.class);
                    intent.putExtra("organizationId",orgListBean.getOrganizationId());
                    intent.putExtra("organizationName",""+orgListBean.getOrganizationName());
                    context.startActivity(intent);
                }

            }
        });
    }
}
