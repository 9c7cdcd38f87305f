/*
 * Builds the rows of a response-time statistics table: order number, organization, proposer,
 * engineer and time consumed. The column header appears on the first row only. The time value is
 * divided by 60 and rounded half-up to two decimals for display.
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
import wsr.kp.repair.entity.response.ResponseTimeStatisticsListEntity;

public class ResponseTimeStatisticsListAdapter extends BGAAdapterViewAdapter<ResponseTimeStatisticsListEntity.ResultEntity.ListEntity> {

    public ResponseTimeStatisticsListAdapter(Context context) {
        super(context,R.layout.rp_item_fault_info_detials);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, ResponseTimeStatisticsListEntity.ResultEntity.ListEntity model) {
        LinearLayout layout_head=bgaViewHolderHelper.getView(R.id.layout_head);
        // The header is toggled on every bind because a recycled row view may come from position
        // 0.
        if(position==0){
            layout_head.setVisibility(View.VISIBLE);
        }else{
            layout_head.setVisibility(View.GONE);
        }
       TextView str_repair_number=bgaViewHolderHelper.getView(R.id.str_repair_number);
        str_repair_number.setText(model.getOrderNumber());
        bgaViewHolderHelper.setText(R.id.str_bank_name, model.getOrganizationName());
        bgaViewHolderHelper.setText(R.id.str_repair_person, model.getProposer());
        bgaViewHolderHelper.setText(R.id.str_repair_engineer, model.getRepairEngineer());
        try{
            // Zero is shown as "0" directly. Other values are divided by 60, so 90 gives 1.5 and
            // 100 gives 1.666… which rounds to 1.67.
            if(model.getTimeConsuming()!=0){
                float time=model.getTimeConsuming()/60f;
                float time_2= new BigDecimal(time).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                // The float is printed with default Java formatting, so trailing zeros drop and
                // 1.50 shows as "1.5".
                bgaViewHolderHelper.setText(R.id.tv_time_consuming, time_2+"");
            }else{
                bgaViewHolderHelper.setText(R.id.tv_time_consuming, "0");
            }
        }catch (Exception e){

        }




    }
}
