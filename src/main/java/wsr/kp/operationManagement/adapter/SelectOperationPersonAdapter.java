/*
 * Fills each row of the operation-person picker with the person's name and phone number, reusing
 * the select-person row layout that the customer-user list also uses.
 */
package wsr.kp.operationManagement.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.operationManagement.entity.response.OperationPersonListEntity;

public class SelectOperationPersonAdapter extends BGAAdapterViewAdapter<OperationPersonListEntity.ResultEntity.ListEntity> {

    public SelectOperationPersonAdapter(Context context) {
        super(context, R.layout.om_item_select_person);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, OperationPersonListEntity.ResultEntity.ListEntity model) {
        // Writes into the same tv_name and tv_tel ids as CustomUserListAdapter, so both lists
        // depend on that shared layout.
        helper.setText(R.id.tv_name,model.getOperationPerson());
        helper.setText(R.id.tv_tel,model.getOperationPersonTel());
    }
}
