/*
 * Shows device names as selectable rows and highlights a row when its model reports itself
 * selected. Taps on the row container are reported as item-child clicks.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.DeviceNameListEntity;

public class DeviceNameAdapter extends BGAAdapterViewAdapter<DeviceNameListEntity.ResultEntity.ListEntity> {
    private Context context;

    public DeviceNameAdapter(Context context) {
        super(context, R.layout.rp_item_device_name);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, DeviceNameListEntity.ResultEntity.ListEntity model) {
        RelativeLayout rltBrand = bgaViewHolderHelper.getView(R.id.rlt_device);
        // Set to white first; the branch below then sets the final colour from the model's
        // selection flag.
        rltBrand.setBackgroundColor(Color.WHITE);
        bgaViewHolderHelper.setText(R.id.tv_device_name, model.getDeviceName());
        // Selection is stored in the model, so the click handler must update it and refresh the
        // adapter for the highlight to move.
        if (model.getSelect()) {
            rltBrand.setBackgroundColor(context.getResources().getColor(R.color.half_corners_color8));
        } else {
            rltBrand.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Registers rlt_device so that taps on the row container reach the adapter's item-child click
     * callback.
     */
    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        viewHolderHelper.setItemChildClickListener(R.id.rlt_device);
    }

}
