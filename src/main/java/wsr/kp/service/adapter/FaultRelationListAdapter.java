/*
 * Shows each selectable fault-relation item as a single row in the item_select_fault_relation
 * layout, displaying only its name. No child click targets are registered, so row taps reach only
 * listeners set on the host list.
 */
package wsr.kp.service.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.ItemSelectFaultRelationEntity;

public class FaultRelationListAdapter extends BGAAdapterViewAdapter<ItemSelectFaultRelationEntity> {

    public FaultRelationListAdapter(Context context) {
        super(context, R.layout.item_select_fault_relation);
    }


    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, ItemSelectFaultRelationEntity itemSelectFaultRelationEntity) {
        bgaViewHolderHelper.setText(R.id.tv_item_select_fault, itemSelectFaultRelationEntity.getName());
    }
}
