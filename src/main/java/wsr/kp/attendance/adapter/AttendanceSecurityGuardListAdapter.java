/*
 * Renders one guard per row: the name with a status icon on its left, and the guard's phone
 * number. Tapping the phone area opens the dialer with that number filled in. The icon comes from
 * the onPosition given to the constructor, not from each row's data, so one adapter instance shows
 * a single status. The on-duty and off-duty fragments pass WORK and NO_WORK respectively.
 */
package wsr.kp.attendance.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.attendance.config.AttendanceManagementConfig;
import wsr.kp.manager.entity.response.OrgAttendanceSecurityGuardListEntity;

/**
 * desc   : 组织机构出勤/未出勤保安人员列表
 */
public class AttendanceSecurityGuardListAdapter extends BGAAdapterViewAdapter<OrgAttendanceSecurityGuardListEntity.ResultBean.ListBean> {

    private Context context;
    /**
     * The default of 1 is always replaced by the constructor argument.
     */
    private int onPosition=1;
    public AttendanceSecurityGuardListAdapter(Context mContext,int onPosition) {
        super(mContext, R.layout.am_item_attendance_security_list);
        this.context=mContext;
        this.onPosition=onPosition;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position,  final OrgAttendanceSecurityGuardListEntity.ResultBean.ListBean listBean) {
        TextView tv_security_guard_name=bgaViewHolderHelper.getView(R.id.tv_security_guard_name);
        tv_security_guard_name.setText(listBean.getSecurityGuardName());

        Drawable drawable= null;
        // Precondition: onPosition must be WORK or NO_WORK, because only these two values assign a
        // drawable before it is used below.
        if( onPosition==AttendanceManagementConfig.WORK){
            drawable= context.getResources().getDrawable(R.drawable.ic_big_work);
        }else if(onPosition==AttendanceManagementConfig.NO_WORK){
            drawable= context.getResources().getDrawable(R.drawable.ic_big_no_work);
        }

        // setCompoundDrawables draws nothing unless bounds are set, so the bounds are taken from
        // the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_security_guard_name.setCompoundDrawables(drawable, null, null, null);
        // The empty-string concatenation turns the value into a String, whatever type the getter
        // returns.
        bgaViewHolderHelper.setText(R.id.tv_security_guardId_tel,""+listBean.getSecurityGuardIdTel());
        bgaViewHolderHelper.getView(R.id.layout_item_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+listBean.getSecurityGuardIdTel()));
                // NEW_TASK lets startActivity succeed even when the stored context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }
}
