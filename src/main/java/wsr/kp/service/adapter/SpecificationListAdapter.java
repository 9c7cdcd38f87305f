/*
 * Lists device models with a running number, and shows the header block only above the first row.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.DeviceModelListEntity;

public class SpecificationListAdapter extends BGAAdapterViewAdapter<DeviceModelListEntity.ResultEntity.ListEntity> {

    public  SpecificationListAdapter(Context context){
        super(context, R.layout.sv_item_specification_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, DeviceModelListEntity.ResultEntity.ListEntity model) {
        // Visibility is set in both branches so that a recycled first-row view does not carry its
        // header into a later row.
        if(i==0)
            bgaViewHolderHelper.getView(R.id.layout_head).setVisibility(View.VISIBLE);
        else
            bgaViewHolderHelper.getView(R.id.layout_head).setVisibility(View.GONE);
        // Evaluated left to right, so position 0 becomes 1 and then "1"; numbering starts at 1.
        bgaViewHolderHelper.setText(R.id.tv_number,i+1+"");
        bgaViewHolderHelper.setText(R.id.tv_specification_model,model.getModel());
    }
}
