/*
 * Builds rows for the list of fixes within a period: order number, organization, proposer,
 * maintenance engineer and time consumed. The title block shows on the first row only. The time is
 * divided by 60 and rounded half-up to two decimals before display.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.math.BigDecimal;

import wsr.kp.R;
import wsr.kp.repair.entity.response.FixInPeriodListEntity;

public class RiskTimeLengthStatisticsAdapter extends BGAAdapterViewAdapter<FixInPeriodListEntity.ResultEntity.ListEntity> {
    private Context context;
    public RiskTimeLengthStatisticsAdapter(Context context) {
        super(context,R.layout.rp_item_risk_list);
        this.context=context;

    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, FixInPeriodListEntity.ResultEntity.ListEntity model) {
        LinearLayout layout_title=bgaViewHolderHelper.getView(R.id.layout_title);
        // Setting visibility on every bind keeps a recycled first-row view from showing the title
        // elsewhere.
        if(position==0){
            layout_title.setVisibility(View.VISIBLE);
        }else{
            layout_title.setVisibility(View.GONE);
        }
        bgaViewHolderHelper.setText(R.id.str_repair_number, model.getOrderNumber());
        bgaViewHolderHelper.setText(R.id.str_bank_name, model.getOrganizationName());
        bgaViewHolderHelper.setText(R.id.str_repair_person, model.getProposer());
        bgaViewHolderHelper.setText(R.id.str_maintenance_engineer, model.getRepairEngineer());
        // Zero prints "0" directly. Other values, for example 150, give 2.5, and 125 gives 2.0833…
        // which rounds to 2.08.
        if(model.getTimeConsuming()!=0){
            float time=model.getTimeConsuming()/60f;
            float time_2= new BigDecimal(time).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            // Default float formatting drops trailing zeros, so a rounded 2.50 shows as "2.5".
            bgaViewHolderHelper.setText(R.id.str_time_consuming, time_2+"");
        }else{
            bgaViewHolderHelper.setText(R.id.str_time_consuming, "0");
        }
    }
}
