/*
 * Builds rows for the repair history list and adapts each row to the current user's role, read
 * from the saved repair permission entity. Reporters (type 1) see the short organization name, the
 * engineer and the customer-side status icon. Handlers (type 2) see the full organization name,
 * the proposer and the technician-side icon; both icons load with Picasso from the configured
 * server address. Every row then shows the order number, a scheduled or reported time, and comment
 * controls picked from the evaluate value and the role.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import wsr.kp.R;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.response.HistoryRepairListEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;

/**
 * 查寻历史报修的listadapter
 *
 */

public class QueryHistoryRepairListAdapter extends BGAAdapterViewAdapter<HistoryRepairListEntity.ResultEntity.ListEntity>  {

    /**
     * Used to read string and color resources while binding.
     */
    private Context context;


    public QueryHistoryRepairListAdapter(Context context) {
        super(context, R.layout.rp_item_query_history_repair_list);
        this.context=context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, HistoryRepairListEntity.ResultEntity.ListEntity model) {
        /*获取用户权限分配信息*/
        RepairPermissionEntity repairPermissionEntity= UserAccountUtils.getRepairPermissionEntity();
        // The permission entity is read again on every bind, and userType decides which fields and
        // which icon a row uses. For values other than 1 or 2, this block sets none of the site,
        // engineer or icon views.
        int userType=repairPermissionEntity.getResult().getUserType();

        if(userType==1){//上报故障人员
            bgaViewHolderHelper.setText(R.id.tv_report_fix_site_name,model.getOrganizationShortName());
            //工程师
            bgaViewHolderHelper.setText(R.id.tv_report_fix_engineer_name, context.getResources().getString(R.string.engineer_name) + model.getRepairEngineer());
            //工单状态图片
            Picasso.with(mContext).load(RepairUrlConfig.IP() +model.getCustom().getStepIcon())
                    .into((ImageView) bgaViewHolderHelper.getView(R.id.iv_report_fix_image));
        }else if(userType==2){//经办人员

            // The technician type picks the organization label. Types 1, 2 and 3 all show the full
            // name, and any other type sets no name here.
            int technicianType=repairPermissionEntity.getResult().getTechnician().getTechnicianType();
            if(technicianType==1){//总行
                bgaViewHolderHelper.setText(R.id.tv_report_fix_site_name,model.getOrganizationFullName());
            }else  if(technicianType==2){//分行

                bgaViewHolderHelper.setText(R.id.tv_report_fix_site_name,model.getOrganizationFullName());
            }else if(technicianType==3){//支行
                bgaViewHolderHelper.setText(R.id.tv_report_fix_site_name,model.getOrganizationFullName());
            }
            //维修人员
            bgaViewHolderHelper.setText(R.id.tv_report_fix_engineer_name,context.getResources().getString(R.string.repair_person)+model.getProposer());
            //工单状态图片
            Picasso.with(mContext).load(RepairUrlConfig.IP() +model.getTechnician().getStepIcon())
                    .into((ImageView) bgaViewHolderHelper.getView(R.id.iv_report_fix_image));
        }
        // The order number is shown for every user type, after its string resource prefix.
        bgaViewHolderHelper.setText(R.id.tv_report_fix_number, context.getResources().getString(R.string.repair_number) + model.getOrderNumber());
        // This runs after the branches above and sets the engineer line to the proposer for every
        // user type except reporters.
        if(userType!=1){
            bgaViewHolderHelper.setText(R.id.tv_report_fix_engineer_name, context.getResources().getString(R.string.repair_person) + model.getProposer());
        }

        //留言
        RelativeLayout layout_see_comment=bgaViewHolderHelper.getView(R.id.layout_see_comment);
        RelativeLayout layout_comment=bgaViewHolderHelper.getView(R.id.layout_comment);
        // The scheduled time takes precedence and is shown with the order-time label in
        // circle_clor1. Without it, the report time is shown in gray. When both are empty, the
        // time label is not set.
        String ord_time = model.getScheduleTime();
        if(StringUtils.isEmpty(ord_time)){
            ord_time = model.getOrderTime();
            if(!StringUtils.isEmpty(ord_time)){
                // Times longer than 19 characters are cut to their first 19. For example, a
                // 23-character value keeps characters 0 to 18, and a 10-character value is shown
                // whole.
                bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name, context.getResources().getString(R.string.report_fault_time) + (ord_time.length()>19?ord_time.substring(0, 19):ord_time));
                TextView textView=bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name);
                textView.setTextColor(Color.GRAY);
            }
        }else{
            // A placeholder label is set first; the check below then replaces it with the actual
            // scheduled time.
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name, context.getResources().getString(R.string.order_a_time) + "  ");
            String str_ord_time = model.getScheduleTime();
            if(!StringUtils.isEmpty(str_ord_time)){
                bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name, context.getResources().getString(R.string.order_time) + (str_ord_time.length()>19?str_ord_time.substring(0, 19):str_ord_time));
                TextView textView=bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name);
                textView.setTextColor(context.getResources().getColor(R.color.circle_clor1));
            }
        }
        // Evaluate chooses the comment controls. 0 hides both; 1 shows the leave-a-comment layout
        // to reporters only; 2 shows the view-comments layout to every role. Other values change
        // neither layout.
        int evaluate = model.getEvaluate();
        if(evaluate==0){
            layout_see_comment.setVisibility(View.GONE);
            layout_comment.setVisibility(View.GONE);
        }else if(evaluate==1){
            if(userType==1){
                layout_comment.setVisibility(View.VISIBLE);
                layout_see_comment.setVisibility(View.GONE);
            }else{
                layout_see_comment.setVisibility(View.GONE);
                layout_comment.setVisibility(View.GONE);
            }
        }else if(evaluate==2){
            layout_see_comment.setVisibility(View.VISIBLE);
            layout_comment.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        // These ids are registered so taps on view-comments, leave-a-comment and the whole item
        // reach the item-child click listener with the row position.
        viewHolderHelper.setItemChildClickListener(R.id.tv_checkTalks);//查看留言
        viewHolderHelper.setItemChildClickListener(R.id.tv_makeTalks);//我有留言
        viewHolderHelper.setItemChildClickListener(R.id.layout_item);

    }
}
