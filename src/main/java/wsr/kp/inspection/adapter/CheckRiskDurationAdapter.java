/*
 * Lists risk duration categories with their counts, one description and count per row, and shows
 * the heading block only in the first row.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.entity.response.OrgRiskDurationEntity;

public class CheckRiskDurationAdapter extends BGAAdapterViewAdapter<OrgRiskDurationEntity.ResultEntity.ListEntity> {
    public CheckRiskDurationAdapter(Context context) {
        super(context, R.layout.rp_item_check_risk_duration);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, OrgRiskDurationEntity.ResultEntity.ListEntity model) {
        LinearLayout layout_head = helper.getView(R.id.layout_head);
        // Visibility is set at every position because row views are recycled; a recycled first row
        // would otherwise carry its heading to another position.
        if (position == 0) {
            layout_head.setVisibility(View.VISIBLE);
        } else {
            layout_head.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_risk_time, model.getRiskDescription());
        // Concatenating with an empty string turns the count into its text form before it is
        // shown.
        helper.setText(R.id.tv_count, model.getCount() + "");
    }
}
