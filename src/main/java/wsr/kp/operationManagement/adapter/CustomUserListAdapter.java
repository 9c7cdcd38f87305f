/*
 * Fills each row of a customer-user list with the user's name and phone number, using the same
 * select-person row layout as SelectOperationPersonAdapter.
 */
package wsr.kp.operationManagement.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.operationManagement.entity.response.CustomUserListEntity;

public class CustomUserListAdapter extends BGAAdapterViewAdapter<CustomUserListEntity.ResultEntity.ListEntity> {

    public CustomUserListAdapter(Context context) {
        super(context, R.layout.om_item_select_person);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CustomUserListEntity.ResultEntity.ListEntity model) {
        // The view ids tv_name and tv_tel are shared with the operation-person list, so changing
        // that layout affects both lists.
        helper.setText(R.id.tv_name,model.getCustomUserName());
        helper.setText(R.id.tv_tel,model.getCustomUserTel());
    }
}
