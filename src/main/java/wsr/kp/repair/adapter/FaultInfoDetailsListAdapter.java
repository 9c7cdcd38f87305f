/*
 * Fills rows of the fault-detail list. The header layout appears on the first row only. Each row
 * shows the order number, organisation, proposer and repair engineer. It also shows the time
 * consumed divided by 60 and rounded to two decimals.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.math.BigDecimal;

import wsr.kp.R;
import wsr.kp.repair.entity.response.FaultTypeStatisticsBxListEntity;

/**
 * 注释：故障 详情 适配器
 */
public class FaultInfoDetailsListAdapter extends BGAAdapterViewAdapter<FaultTypeStatisticsBxListEntity.ResultEntity.ListEntity> {
    public FaultInfoDetailsListAdapter(Context context) {
        super(context, R.layout.rp_item_fault_info_detials);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, FaultTypeStatisticsBxListEntity.ResultEntity.ListEntity model) {

        LinearLayout layout_head = (LinearLayout) bgaViewHolderHelper.getView(R.id.layout_head);
        // The header shows only at position 0 and is hidden with GONE elsewhere, so recycled rows
        // never repeat it.
        if (position == 0) {
            layout_head.setVisibility(View.VISIBLE);
        } else {
            layout_head.setVisibility(View.GONE);
        }
        TextView str_repair_number = (TextView) bgaViewHolderHelper.getView(R.id.str_repair_number);
        str_repair_number.setText(model.getOrderNumber());
        bgaViewHolderHelper.setText(R.id.str_bank_name, model.getOrganizationName());
        bgaViewHolderHelper.setText(R.id.str_repair_person, model.getProposer());
        bgaViewHolderHelper.setText(R.id.str_repair_engineer, model.getRepairEngineer());
        // A zero value is shown as the literal "0", not the "0.0" the float path would produce.
        if (model.getTimeConsuming() != 0) {
            // The value is divided by 60 and rounded half up to two places, so 125 becomes 2.0833
            // and then 2.08.
            float time = ((float) model.getTimeConsuming()) / 60;
            float time_2 = new BigDecimal(time).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            bgaViewHolderHelper.setText(R.id.tv_time_consuming, time_2 + "");
        } else {
            bgaViewHolderHelper.setText(R.id.tv_time_consuming, "0");
        }
    }
}
