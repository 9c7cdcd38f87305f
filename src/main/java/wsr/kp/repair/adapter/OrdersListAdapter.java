/*
 * Binds the current user's repair orders into list rows. Each row shows the organization name
 * chosen by user type, the order number, the proposer, an inspection marker, one time line and a
 * step button whose background follows the order's current action. The user type is read from the
 * stored repair permission on every bind; apart from that, only the context used for resources is
 * kept.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.repair.entity.response.OperateRepairListEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;

public class OrdersListAdapter extends BGAAdapterViewAdapter<OperateRepairListEntity.ResultEntity.ListEntity> {
    private Context context;
    public OrdersListAdapter(Context context) {
        super(context, R.layout.rp_item_my_orders_list);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, OperateRepairListEntity.ResultEntity.ListEntity model) {
        // userType 1 shows the short organization name, and userType 2 with technician type 1, 2
        // or 3 shows the full name; other combinations leave the name view untouched.
        RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
        // userType": -1-导游/1-景区/2-供应商
        int userType = repairPermissionEntity.getResult().getUserType();
        if (userType == 1){
            // 如果是景区 就显示景区名称
            helper.setText(R.id.tv_organizationName,model.getOrganizationShortName());
        }else if (userType == 2){
            // 供应商分为 1-供应商 ；2-酒店；3-车队
            int technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
            if (technicianType == 1){
                helper.setText(R.id.tv_organizationName,model.getOrganizationFullName());
            }else if (technicianType == 2){
                helper.setText(R.id.tv_organizationName,model.getOrganizationFullName());
            }else if (technicianType == 3){
                helper.setText(R.id.tv_organizationName,model.getOrganizationFullName());
            }
        }
        helper.setText(R.id.tv_orderNumber,context.getResources().getString(R.string.repair_number) + model.getOrderNumber());
        helper.setText(R.id.tv_proposer,context.getResources().getString(R.string.repair_person) + model.getProposer());
        ImageView iv_inspection = helper.getView(R.id.iv_inspection);
        // A nonzero inspection document id shows the inspection icon, and zero hides it.
        if (model.getInspectionDocumentId()!= 0){
            iv_inspection.setVisibility(View.VISIBLE);
        }else {
            iv_inspection.setVisibility(View.GONE);
        }

        //根据ScheduleTime是否是空，来显示订单时间，
        String scheduleTime = model.getScheduleTime();
        // Without a schedule time, the order time is shown in gray under the report-fault label;
        // otherwise the schedule time is shown under the order label in circle_clor1. Values over
        // 19 characters are cut to their first 19, so a 21-character time loses its last two.
        if (StringUtils.isEmpty(scheduleTime)) {
            String generateTime = model.getOrderTime();
            if (!StringUtils.isEmpty(generateTime)) {
                helper.setText(R.id.tv_orderTime, context.getResources().getString(R.string.report_fault_time) + (generateTime.length() > 19 ? generateTime.substring(0, 19) : generateTime));
                ((TextView) helper.getView(R.id.tv_orderTime)).setTextColor(Color.GRAY);
            }
        } else {
            // The bare label is replaced at once by the full line, since scheduledTime repeats the
            // non-empty value tested above.
            helper.setText(R.id.tv_orderTime, context.getResources().getString(R.string.order_a_time) + "  ");
            String scheduledTime = model.getScheduleTime();
            if (!StringUtils.isEmpty(scheduledTime)) {
                helper.setText(R.id.tv_orderTime, context.getResources().getString(R.string.order_time) + (scheduledTime.length() > 19 ? scheduledTime.substring(0, 19) : scheduledTime));
                ((TextView) helper.getView(R.id.tv_orderTime)).setTextColor(context.getResources().getColor(R.color.circle_clor1));
            }
        }

        // The button text is the step description from the model; the action read next must be
        // non-null, because equals is called on it.
        Button btn_step = helper.getView(R.id.btn_step);
        btn_step.setText(model.getStepDes());
        // RECEIVE, DEPART, ARRIVE, REPAIR and CONFIRM get half-backgrounds 2 to 6 in that order,
        // and any other action falls back to background 1.
        String action = model.getAction();
        //根据当前动作设置步骤按钮的背景
        if(action.equals("RECEIVE")){
            btn_step.setBackgroundResource(R.drawable.shape_half_background2);
        }else if(action.equals("DEPART")){
            btn_step.setBackgroundResource(R.drawable.shape_half_background3);
        }else if(action.equals("ARRIVE")){
            btn_step.setBackgroundResource(R.drawable.shape_half_background4);
        }else if(action.equals("REPAIR")){
            btn_step.setBackgroundResource(R.drawable.shape_half_background5);
        }else if(action.equals("CONFIRM")){
            btn_step.setBackgroundResource(R.drawable.shape_half_background6);
        }else {
            btn_step.setBackgroundResource(R.drawable.shape_half_background1);
        }
    }



}
