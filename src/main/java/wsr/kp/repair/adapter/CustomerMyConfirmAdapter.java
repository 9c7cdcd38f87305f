/*
 * Fills one row of a customer's awaiting-confirmation repair list from a repair order: site name,
 * order number, proposer, a time line and a step icon. The site-name text depends on the current
 * account's permissions, which UserAccountUtils supplies on every fillData call. The time line
 * shows the scheduled time if there is one, and otherwise the order time.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import wsr.kp.R;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.response.OperateRepairListEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;

/**
 * 注释：客户我的代确认适配器
 */
public class CustomerMyConfirmAdapter extends BGAAdapterViewAdapter<OperateRepairListEntity.ResultEntity.ListEntity> {

    /**
     * Kept alongside the base class's mContext and used here to look up string and colour
     * resources.
     */
    private Context context;

    public CustomerMyConfirmAdapter(Context context) {
        super(context, R.layout.rp_item_customer_confirm);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, OperateRepairListEntity.ResultEntity.ListEntity model) {

        // Read again for every row, so a change in account permissions shows on the next rebind.
        RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();

        int userType = repairPermissionEntity.getResult().getUserType();

        // User type 1 shows the organisation's short name, and type 2 with technician type 1, 2 or
        // 3 shows the full name. Any other combination leaves the field untouched, so a recycled
        // row keeps the previous row's text.
        if (userType == 1) {
            bgaViewHolderHelper.setText(R.id.tv_report_fix_site_name, model.getOrganizationShortName());
        } else if (userType == 2) {
            int technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
            if (technicianType == 1) {
                bgaViewHolderHelper.setText(R.id.tv_report_fix_site_name, model.getOrganizationFullName());
            } else if (technicianType == 2) {
                bgaViewHolderHelper.setText(R.id.tv_report_fix_site_name, model.getOrganizationFullName());
            } else if (technicianType == 3) {
                bgaViewHolderHelper.setText(R.id.tv_report_fix_site_name, model.getOrganizationFullName());
            }
        }
        bgaViewHolderHelper.setText(R.id.tv_report_fix_number, context.getResources().getString(R.string.repair_number) + "" + model.getOrderNumber());
        bgaViewHolderHelper.setText(R.id.tv_report_fix_engineer_name, context.getResources().getString(R.string.repair_person) + "" + model.getProposer());
        String scheduleTime = model.getScheduleTime();
        // With no scheduled time the order time is shown in gray; if that is empty too, the time
        // field is not touched at all.
        if (StringUtils.isEmpty(scheduleTime)) {
            String generateTime = model.getOrderTime();
            if (!StringUtils.isEmpty(generateTime)) {
                // A time longer than 19 characters is cut to its first 19, so a 23-character value
                // loses its last 4.
                bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name, context.getResources().getString(R.string.report_fault_time) + (generateTime.length() > 19 ? generateTime.substring(0, 19) : generateTime));
                ((TextView) bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name)).setTextColor(Color.GRAY);
            }
        } else {
            // This label is replaced at once below, because scheduledTime is the same non-empty
            // value just checked.
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name, context.getResources().getString(R.string.order_a_time) + "  ");//预约
            String scheduledTime = model.getScheduleTime();
            if (!StringUtils.isEmpty(scheduledTime)) {
                bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name, context.getResources().getString(R.string.order_time) + (scheduledTime.length() > 19 ? scheduledTime.substring(0, 19) : scheduledTime));
                ((TextView) bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name)).setTextColor(context.getResources().getColor(R.color.circle_clor1));
            }
        }
        // The icon URL is RepairUrlConfig.IP() with the step icon path appended directly, so the
        // path must carry any separator it needs.
        Picasso.with(mContext).load(RepairUrlConfig.IP()+model.getStepIcon()).into((ImageView) bgaViewHolderHelper.getView(R.id.iv_report_fix_image));
    }
}
