/*
 * Fills rows of the parts list from the exchanged-part entries of the finish-maintenance request
 * entity, showing each part's name, model and count.
 */
package wsr.kp.service.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.request._FinishMaintainAndPreorderEntity;

/**
 * 描述：填充换件列表Adapter
 */

public class PartsListAdapter extends BGAAdapterViewAdapter<_FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity.ExchangedEntity.ListEntitydev> {


    public PartsListAdapter(Context context) {
        super(context, R.layout.sv_item_parts_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, _FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity.ExchangedEntity.ListEntitydev listEntitydev) {
        bgaViewHolderHelper.setText(R.id.parts_name, listEntitydev.getDevname());
        bgaViewHolderHelper.setText(R.id.parts_type, listEntitydev.getDevmodel());
        // Appending an empty string makes the count a String before it is set as the row's text.
        bgaViewHolderHelper.setText(R.id.parts_number, listEntitydev.getDevcount() + "");
    }
}
