/*
 * Binds each PartEntity to a row of sv_item_parts_list, showing its name, model and count.
 */
package wsr.kp.service.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.PartEntity;

public class AddPartAdapter extends BGAAdapterViewAdapter<PartEntity> {
    public AddPartAdapter(Context context) {
        super(context, R.layout.sv_item_parts_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, PartEntity model) {
        helper.setText(R.id.parts_name,model.getDevname());
        helper.setText(R.id.parts_type,model.getDevmodel());
        // The count is joined with an empty string so setText receives its decimal text; for
        // example, a count of 3 is shown as "3".
        helper.setText(R.id.parts_number,model.getDevcount()+"");
    }
}
