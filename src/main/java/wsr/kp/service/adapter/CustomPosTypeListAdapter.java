/*
 * Binds each point-of-sale type entry into a sv_item_custom_device row, showing its description
 * and tinting the row when the entry is flagged as selected. Taps on the rlt_device container are
 * registered with the base adapter as item-child clicks, which it passes to whatever item-child
 * click listener the host sets.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.CustomPosTypeListEntity;

public class CustomPosTypeListAdapter extends BGAAdapterViewAdapter<CustomPosTypeListEntity.ResultEntity.ListEntity> {

    /**
     * Kept to resolve the selected tint colour from resources.
     */
    private Context context;
    public CustomPosTypeListAdapter(Context context) {
        super(context, R.layout.sv_item_custom_device);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, CustomPosTypeListEntity.ResultEntity.ListEntity listEntity) {
        RelativeLayout rltBrand = bgaViewHolderHelper.getView(R.id.rlt_device);
        rltBrand.setBackgroundColor(Color.WHITE);
        bgaViewHolderHelper.setText(R.id.tv_device_name, listEntity.getPosTypeDesc());
        // Selected rows get half_corners_color8, and every other row is set back to white so that
        // a recycled row does not keep an earlier selection's tint.
        if (listEntity.getSelect() == true) {
            rltBrand.setBackgroundColor(context.getResources().getColor(R.color.half_corners_color8));
        } else {
            rltBrand.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        // The whole row container is the click target, so a tap anywhere on the row counts as one
        // item-child click.
        viewHolderHelper.setItemChildClickListener(R.id.rlt_device);
    }
}
