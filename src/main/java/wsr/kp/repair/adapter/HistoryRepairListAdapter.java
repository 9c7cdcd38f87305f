/*
 * Binds each history repair order into a swipeable list row whose content depends on the signed-in
 * account's user type, which is read from UserAccountUtils on every bind. fillData sets the site
 * name, the person line, a step icon loaded with Picasso, the order number and a time line. It
 * also sets the comment areas by evaluation state, and the row's buttons and swipe permission by
 * the order's action list. setItemChildListener gives each row a swipe delegate that records
 * opened rows in mOpenedSil, so opening one row collapses the others. It also registers the child
 * views whose clicks reach the adapter's listener, and both close methods collapse every recorded
 * row and empty the record.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.response.HistoryRepairListEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;

public class HistoryRepairListAdapter extends BGAAdapterViewAdapter<HistoryRepairListEntity.ResultEntity.ListEntity> {
    private Context context;
    public HistoryRepairListAdapter(Context context) {
        super(context, R.layout.rp_item_history_repair_list);
        this.context = context;
    }

    /**
     * Rows whose swipe layout has reported opened and not yet closed; the delegate in
     * setItemChildListener fills it and both close methods empty it.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();
    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, HistoryRepairListEntity.ResultEntity.ListEntity model) {
        // The stored repair permission is read on every bind, so a change of account shows on the
        // next redraw; userType 1 and 2 pick the two layouts below, and any other value leaves
        // site name, person line and icon unset.
        RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
        // userType": -1-导游/1-景区/2-供应商
        int userType = repairPermissionEntity.getResult().getUserType();
        if (userType == 1){
            // 如果是景区 就显示engineer 和 景区名称
            helper.setText(R.id.tv_report_fix_site_name,model.getOrganizationShortName());
            // The engineer label is prefixed to the engineer's name; the icon URL joins the server
            // base from RepairUrlConfig.IP() with the custom step's icon path.
            helper.setText(R.id.tv_report_fix_engineer_name,
                    context.getResources().getString(R.string.engineer_name) +
                            model.getRepairEngineer());
            Picasso.with(mContext)
                    .load(RepairUrlConfig.IP()+model.getCustom().getStepIcon())
                    .into((ImageView) helper.getView(R.id.iv_report_fix_image));
        }else if (userType == 2){
            // 如果是供应商 就显示proposer(申请人) 和 repairName（供应商名称）
            // 供应商分为 1-供应商 ；2-酒店；3-车队
            int technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
            // Technician types 1, 2 and 3 all show the organization's full name; any other type
            // leaves the site name as it was.
            if (technicianType == 1){
                helper.setText(R.id.tv_report_fix_site_name,model.getOrganizationFullName());
            }else if (technicianType == 2){
                helper.setText(R.id.tv_report_fix_site_name,model.getOrganizationFullName());
            }else if (technicianType == 3){
                helper.setText(R.id.tv_report_fix_site_name,model.getOrganizationFullName());
            }
            // Suppliers see the repair-person label with the proposer, and the icon comes from the
            // technician step rather than the custom step.
            helper.setText(R.id.tv_report_fix_engineer_name,
                    context.getResources().getString(R.string.repair_person) +
                            model.getProposer());
            Picasso.with(mContext)
                    .load(RepairUrlConfig.IP()+model.getTechnician().getStepIcon())
                    .into((ImageView) helper.getView(R.id.iv_report_fix_image));
        }

        helper.setText(R.id.tv_report_fix_number,
                context.getResources().getString(R.string.repair_number) + model.getOrderNumber());
        RelativeLayout layout_see_comment = helper.getView(R.id.layout_see_comment);
        RelativeLayout layout_comment = helper.getView(R.id.layout_comment);

        //根据ScheduleTime是否是空，来显示订单时间，
        String scheduleTime = model.getScheduleTime();
        // Without a schedule time, the order time is shown in gray under the report-fault label;
        // otherwise the schedule time is shown in circle_clor1 under the order label. Values
        // longer than 19 characters keep only their first 19, so a 23-character time drops its
        // last four, and shorter ones are shown whole.
        if (StringUtils.isEmpty(scheduleTime)) {
            String generateTime = model.getOrderTime();
            if (!StringUtils.isEmpty(generateTime)) {
                helper.setText(R.id.tv_report_fix_time_name, context.getResources().getString(R.string.report_fault_time) + (generateTime.length() > 19 ? generateTime.substring(0, 19) : generateTime));
                ((TextView) helper.getView(R.id.tv_report_fix_time_name)).setTextColor(Color.GRAY);
            }
        } else {
            // The bare label is replaced right away, since scheduledTime is the same non-empty
            // value tested above.
            helper.setText(R.id.tv_report_fix_time_name, context.getResources().getString(R.string.order_a_time) + "  ");
            String scheduledTime = model.getScheduleTime();
            if (!StringUtils.isEmpty(scheduledTime)) {
                helper.setText(R.id.tv_report_fix_time_name, context.getResources().getString(R.string.order_time) + (scheduledTime.length() > 19 ? scheduledTime.substring(0, 19) : scheduledTime));
                ((TextView) helper.getView(R.id.tv_report_fix_time_name)).setTextColor(context.getResources().getColor(R.color.circle_clor1));
            }
        }
        // At most one comment area shows: 0 hides both, 1 shows the comment area only for userType
        // 1, and 2 shows the see-comment area; any other value leaves both visibilities unchanged.
        int evaluate = model.getEvaluate(); //0-未评价/1-已评价不显示评价/2-已评价显示评价
        if (evaluate == 0) {
            //未评价
            layout_see_comment.setVisibility(View.GONE);
            layout_comment.setVisibility(View.GONE);
        } else if (evaluate == 1) {
            //已评价不显示评价
            if (userType == 1){
                layout_comment.setVisibility(View.VISIBLE);
                layout_see_comment.setVisibility(View.GONE);
            }else {
                layout_see_comment.setVisibility(View.GONE);
                layout_comment.setVisibility(View.GONE);
            }
        } else if (evaluate==2) {
            //已评价显示评价
            layout_see_comment.setVisibility(View.VISIBLE);
            layout_comment.setVisibility(View.GONE);
        }
        //当待办项包含判断处理项时 关闭 ，避免重复点击
        Button btn_reschedule = helper.getView(R.id.btn_reschedule);
        Button btn_close = helper.getView(R.id.btn_close);
        Button btn_refuse_operate = helper.getView(R.id.btn_refuse_operate);
        BGASwipeItemLayout swipeItemLayout = helper.getView(R.id.sil_item_swipe_root);
        // With no actions, only the refuse button shows and swiping is turned off.
        if (model.getActionList() == null||model.getActionList().size() == 0){
            btn_refuse_operate.setVisibility(View.VISIBLE);
            btn_close.setVisibility(View.GONE);
            btn_reschedule.setVisibility(View.GONE);
            swipeItemLayout.setSwipeAble(false);
        }else {
            // Each action rewrites all three buttons and the swipe flag, so the last entry decides
            // the outcome. CANCEL or RESCHEDULE shows close and reschedule and allows swiping, and
            // any other action shows refuse and blocks it. For actions CANCEL then ARRIVE, the row
            // ends with refuse only. Each action must be non-null, because equals is called on it.
            for (int i=0;i<model.getActionList().size();i++){
                String action = model.getActionList().get(i).getAction();
                if (action.equals("CANCEL")){
                    btn_close.setVisibility(View.VISIBLE);
                    btn_reschedule.setVisibility(View.VISIBLE);
                    btn_refuse_operate.setVisibility(View.GONE);
                    swipeItemLayout.setSwipeAble(true);
                }else if (action.equals("RESCHEDULE")){
                    btn_reschedule.setVisibility(View.VISIBLE);
                    btn_close.setVisibility(View.VISIBLE);
                    btn_refuse_operate.setVisibility(View.GONE);
                    swipeItemLayout.setSwipeAble(true);
                }else {
                    btn_refuse_operate.setVisibility(View.VISIBLE);
                    btn_close.setVisibility(View.GONE);
                    btn_reschedule.setVisibility(View.GONE);
                    swipeItemLayout.setSwipeAble(false);
                }
            }
        }
    }

    /**
     * 填充子控件点击监听
     *
     * @param viewHolderHelper
     */
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.sil_item_swipe_root);
        // On open, every recorded row is collapsed first and then the new one is recorded; adding
        // before collapsing would make the new row close itself.
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                // A row that closes by itself is dropped, so a later close pass does not touch it.
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // Collapsing at the start of a swipe hides other open rows before this one slides
                // out.
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        // Clicks on these child views, including the whole item layout, are routed to the
        // adapter's item-child click listener.
        viewHolderHelper.setItemChildClickListener(R.id.btn_reschedule);
        viewHolderHelper.setItemChildClickListener(R.id.btn_close);
        viewHolderHelper.setItemChildClickListener(R.id.btn_refuse_operate);
        viewHolderHelper.setItemChildClickListener(R.id.tv_checkTalks);
        viewHolderHelper.setItemChildClickListener(R.id.tv_makeTalks);
        viewHolderHelper.setItemChildClickListener(R.id.layout_item);
    }

    /**
     * Collapses each recorded row with animation and then empties the record;
     * closeOpenedSwipeItemLayout does the same without animation.
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

    public void closeOpenedSwipeItemLayout() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.close();
        }
        mOpenedSil.clear();
    }
}
