/*
 * Shows the parts listed in the fix upload parameters, one row per part with its name, model and
 * count, and no header row.
 */
package wsr.kp.repair.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.FixUploadParamsEntity;

public class PartsListAdapter extends BGAAdapterViewAdapter<FixUploadParamsEntity.RepairFixsEntity.ExchangedEntity.PartsListEntity> {

    public PartsListAdapter(Context context) {
        super(context,R.layout.rp_item_parts_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, FixUploadParamsEntity.RepairFixsEntity.ExchangedEntity.PartsListEntity model) {
        bgaViewHolderHelper.setText(R.id.parts_name,model.getDevName());
        bgaViewHolderHelper.setText(R.id.parts_type,model.getDevModel());
        // Concatenating with an empty string passes the count to the label as text.
        bgaViewHolderHelper.setText(R.id.parts_number,model.getDevCount()+"");
    }
}
