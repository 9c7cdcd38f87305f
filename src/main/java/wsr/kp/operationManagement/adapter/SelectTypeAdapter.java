/*
 * Shows the name of each selectable type in a one-text row.
 */
package wsr.kp.operationManagement.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.operationManagement.entity.SelectTypeEntity;

public class SelectTypeAdapter extends BGAAdapterViewAdapter<SelectTypeEntity> {

    public SelectTypeAdapter(Context context) {
        super(context, R.layout.om_item_select_type);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SelectTypeEntity model) {
        // Only the type name is shown; the row position is not used.
        helper.setText(R.id.tv_type,model.getType_name());
    }
}
