/*
 * Fills each row of the parts list from a PartEntity, showing its device name, model and count in
 * the three text views of rp_item_parts_list.
 */
package wsr.kp.repair.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.PartEntity;

/**
 * 选择配件
 */

public class AddPartAdapter extends BGAAdapterViewAdapter<PartEntity> {

    public AddPartAdapter(Context context) {
        super(context, R.layout.rp_item_parts_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, PartEntity model) {
        helper.setText(R.id.parts_name, model.getDevname());
        helper.setText(R.id.parts_type, model.getDevmodel());
        // The count is joined to an empty string to turn the number into text before setText.
        helper.setText(R.id.parts_number, "" + model.getDevcount());
    }
}
