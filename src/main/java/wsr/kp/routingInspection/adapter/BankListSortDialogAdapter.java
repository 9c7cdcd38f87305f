/*
 * Shows branches in a dialog list, one item_bank_sort_dialog row per BankInfo. fillData writes
 * only the organization name into tv_name.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.routingInspection.entity.BankInfo;

/**
 * 描述:网点展示adapter
 */
public class BankListSortDialogAdapter extends BGAAdapterViewAdapter<BankInfo> {
    public BankListSortDialogAdapter(Context context) {
        super(context, R.layout.item_bank_sort_dialog);
    }


    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, BankInfo model) {
        viewHolderHelper.getImageView(R.id.iv_point);

        viewHolderHelper.setText(R.id.tv_name, model.getOrganizationName());
    }
}
