/*
 * Lists saved maintenance entries, each with a type label, a description and, for device and line
 * faults, a repaired or not-repaired result. defaulttype decides which fields of the entity feed
 * the row. Type 1 uses the device fault name and device_isok, type 2 uses the line fault name and
 * line_isok, and type 3 uses the other-service name with an empty result.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.UploadMaintainEntity;

/**
 * Description :已保存的故障数据
 */
public class MaintenanceItemAdapter extends BGAAdapterViewAdapter<UploadMaintainEntity> {


    /**
     * Keeps the constructor's context for reading the type-label strings.
     */
    private Context context;


    public MaintenanceItemAdapter(Context context) {
        super(context, R.layout.sv_item_maintenance_item);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, UploadMaintainEntity uploadMaintainEntity) {
        TextView tvFaultType = bgaViewHolderHelper.getTextView(R.id.tv_fault_type);
        TextView tvFaultDesc = bgaViewHolderHelper.getTextView(R.id.tv_fault_desc);
        TextView tvResult = bgaViewHolderHelper.getTextView(R.id.tv_result);
        // A defaulttype outside 1 to 3 matches no case, so none of the three text views is set for
        // that row.
        switch (uploadMaintainEntity.getDefaulttype()) {
            case 1://当值为1的时候表示设备故障
                //故障名称
                tvFaultType.setText(context.getResources().getString(R.string.equipment_failure));
                //维修结果 1成功,0取消
                int is_ok = uploadMaintainEntity.getDevice_isok();
                // Only 1 and 0 set a result. Any other device_isok value leaves tvResult with
                // whatever text it already had.
                if (is_ok == 1) {
                    tvResult.setText(mContext.getResources().getString(R.string.repair));
                } else if (is_ok == 0) {
                    tvResult.setText(mContext.getResources().getString(R.string.no_repair));
                }
                //故障描述
                tvFaultDesc.setText(uploadMaintainEntity.getFaultdesc_name());
                break;
            case 2://当值为2的时候表示线路故障
                //故障名称
                tvFaultType.setText(context.getResources().getString(R.string.line_fault));
                //维修结果 1成功,0取消
                int lineis_ok = uploadMaintainEntity.getLine_isok();
                // The line result follows the same rule: 1 shows repaired, 0 shows not repaired,
                // and other values leave the text unchanged.
                if (lineis_ok == 1) {
                    tvResult.setText(mContext.getResources().getString(R.string.repair));
                } else if (lineis_ok == 0) {
                    tvResult.setText(mContext.getResources().getString(R.string.no_repair));
                }
                //故障描述
                tvFaultDesc.setText(uploadMaintainEntity.getLineFaultName());
                break;
            // This type has no result value, so tvResult is cleared for it.
            case 3://当值为3的时候表示其他维修
                tvResult.setText("");
                //故障名称
                tvFaultType.setText(context.getResources().getString(R.string.fix_other_service));
                //故障描述
                tvFaultDesc.setText(uploadMaintainEntity.getOtherServerName());
                break;
        }

    }
}
