/*
 * Shows risk time-length statistics rows with repair and maintenance numbers, bank, reporter,
 * engineer and time taken. A title block sits inside the first row's layout and is visible only
 * there.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.RiskTimeLengthStatisticsEntity;

public class RiskTimeLengthStatisticsAdapter extends BGAAdapterViewAdapter<RiskTimeLengthStatisticsEntity>{

    private Context context;
    public RiskTimeLengthStatisticsAdapter(Context context) {
        super(context,R.layout.sv_item_risk_list);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, RiskTimeLengthStatisticsEntity model) {
        LinearLayout layout_title = helper.getView(R.id.layout_title);
        // Hiding the title on every other position is needed because a recycled first row would
        // otherwise carry its title to other positions.
        if (position == 0){
            layout_title.setVisibility(View.VISIBLE);
        }else {
            layout_title.setVisibility(View.GONE);
        }
        helper.setText(R.id.str_repair_number,model.getBxcode());
        // Numeric values are prefixed with "" so they go to setText as strings and not as resource
        // ids.
        helper.setText(R.id.str_maintain_number,"" + model.getWxcode());
        helper.setText(R.id.str_bank_name,model.getCustomname());
        helper.setText(R.id.str_repair_person,model.getBxman());
        helper.setText(R.id.str_maintenance_engineer,model.getImplementationEngineer());
        helper.setText(R.id.str_time_consuming,"" + model.getTimeConsuming());
    }
}
