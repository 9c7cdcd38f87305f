/*
 * Lists approval items by name only, reusing the item_select_fault_relation row layout. Each
 * ApprovalTypeAndItemInfo fills the row's single text view with its item name.
 */
package wsr.kp.approval.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.greendao.ApprovalTypeAndItemInfo;

public class ApprovalItemAdapter extends BGAAdapterViewAdapter<ApprovalTypeAndItemInfo> {
    public ApprovalItemAdapter(Context context) {
        super(context, R.layout.item_select_fault_relation);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ApprovalTypeAndItemInfo approvalTypeAndItemInfo) {
        helper.setText(R.id.tv_item_select_fault,approvalTypeAndItemInfo.getItemName());
    }
}
