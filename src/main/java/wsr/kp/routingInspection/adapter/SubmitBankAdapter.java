/*
 * Lists BankInfo entries in item_ri_submit_bank rows, each showing only its organization name in
 * tv_name.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.routingInspection.entity.BankInfo;

public class SubmitBankAdapter extends BGAAdapterViewAdapter<BankInfo> {

    public SubmitBankAdapter(Context context) {
        super(context, R.layout.item_ri_submit_bank);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, BankInfo model) {
        helper.setText(R.id.tv_name, model.getOrganizationName());
    }
}
