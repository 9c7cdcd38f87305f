/*
 * Renders a list of a customer's device names, giving selected entries a tinted background. Taps
 * on the row container are passed on as item-child clicks through the base adapter.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.CustomDeviceNameListEntity;

public class CustomDeviceNameAdapter extends BGAAdapterViewAdapter<CustomDeviceNameListEntity.ResultEntity.ListEntity> {
    /**
     * Used to look up the selection color.
     */
    private Context context;

    public CustomDeviceNameAdapter(Context context) {
        super(context, R.layout.sv_item_custom_device);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, CustomDeviceNameListEntity.ResultEntity.ListEntity listEntity) {
        RelativeLayout rltBrand = (RelativeLayout) bgaViewHolderHelper.getView(R.id.rlt_device);
        // The background is first reset to white and then set again by the selection check below,
        // so only a selected entry ends up with half_corners_color8.
        rltBrand.setBackgroundColor(Color.WHITE);
        bgaViewHolderHelper.setText(R.id.tv_device_name, listEntity.getDeviceName());
        if (listEntity.getSelect()) {
            rltBrand.setBackgroundColor(context.getResources().getColor(R.color.half_corners_color8));
        } else {
            rltBrand.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        viewHolderHelper.setItemChildClickListener(R.id.rlt_device);
    }
}
