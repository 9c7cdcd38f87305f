/*
 * Shows a numbered table of a customer's devices, with one row per entry giving the brand, the
 * device name and the count. A header appears only above the first row.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.CustomDeviceInfoListEntity;

public class CustomDeviceInfoListAdapter extends BGAAdapterViewAdapter<CustomDeviceInfoListEntity.ResultEntity.ListEntity> {
    public CustomDeviceInfoListAdapter(Context context) {
        super(context, R.layout.sv_item_device_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, CustomDeviceInfoListEntity.ResultEntity.ListEntity listEntity) {
        // The header sits inside every row layout but is visible only at position 0, so the list
        // reads as one table under a single heading.
        if (position == 0) {
            bgaViewHolderHelper.getView(R.id.layout_tab_head).setVisibility(View.VISIBLE);
        } else {
            bgaViewHolderHelper.getView(R.id.layout_tab_head).setVisibility(View.GONE);
        }
        // Numbering starts at 1, so position 0 shows "1" and position 4 shows "5".
        bgaViewHolderHelper.setText(R.id.tv_number, (position + 1) + "");
        bgaViewHolderHelper.setText(R.id.tv_band_name, listEntity.getBrandName() + "");
        bgaViewHolderHelper.setText(R.id.tv_device_type, listEntity.getDeviceName() + "");
        bgaViewHolderHelper.setText(R.id.tv_count, listEntity.getCount() + "");

    }
}
