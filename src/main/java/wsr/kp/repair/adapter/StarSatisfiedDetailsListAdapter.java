/*
 * Binds one company's rate-type entries to rows that show order number, organization, proposer and
 * repair engineer, with the header block shown only on the first row.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.SingleCompanyRateTypeListEntity;

public class StarSatisfiedDetailsListAdapter extends BGAAdapterViewAdapter<SingleCompanyRateTypeListEntity.ResultEntity.ListEntity> {

    public StarSatisfiedDetailsListAdapter(Context context) {
        super(context, R.layout.rp_item_fault_info_detials);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SingleCompanyRateTypeListEntity.ResultEntity.ListEntity model) {
        // Header visibility is set both ways on every bind, because a reused first row would
        // otherwise carry a visible header into a later position.
        LinearLayout layout_head = helper.getView(R.id.layout_head);
        if (position == 0) {
            layout_head.setVisibility(View.VISIBLE);    // 显示header
        } else {
            layout_head.setVisibility(View.GONE);
        }
        TextView str_repair_number = helper.getView(R.id.str_repair_number);
        str_repair_number.setText(model.getOrderNumber());
        // Each text field is overwritten on every bind, so a reused row never keeps another
        // entry's values.
        helper.setText(R.id.str_bank_name, model.getOrganizationName());
        helper.setText(R.id.str_repair_person, model.getProposer());
        helper.setText(R.id.str_repair_engineer, model.getRepairEngineer());
        helper.setText(R.id.tv_time_consuming, "1");
    }
}
