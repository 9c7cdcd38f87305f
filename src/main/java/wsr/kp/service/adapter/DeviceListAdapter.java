/*
 * Lists device groups for one customer, each row showing brand name, device name and count, with a
 * header block visible only above the first row. The details link on each row opens
 * DeviceDetailsActivity, passing the row's brand, device name and device name id, plus the
 * customer id given when the adapter was built.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.activity.DeviceDetailsActivity;
import wsr.kp.service.entity.response.CustomDeviceInfoListEntity;

public class DeviceListAdapter extends BGAAdapterViewAdapter<CustomDeviceInfoListEntity.ResultEntity.ListEntity> {

    private Context context;
    /**
     * Passed unchanged into every details Intent under the "customid" key.
     */
    private int customid;
    public DeviceListAdapter(Context context, int customid) {
        super(context, R.layout.sv_item_device);
        this.context = context;
        this.customid = customid;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, final CustomDeviceInfoListEntity.ResultEntity.ListEntity listEntity) {
        // The header is shown only at position 0 and is hidden on every other position, because a
        // recycled view may have been the first row before.
        if (position == 0) {
            bgaViewHolderHelper.getView(R.id.layout_head).setVisibility(View.VISIBLE);
        } else {
            bgaViewHolderHelper.getView(R.id.layout_head).setVisibility(View.GONE);
        }
        bgaViewHolderHelper.setText(R.id.tv_brand_name, listEntity.getBrandName());
        // Concatenating with "" turns the value into a String, so a null name would show as the
        // text "null".
        bgaViewHolderHelper.setText(R.id.tv_device_type, "" + listEntity.getDeviceName());
        bgaViewHolderHelper.setText(R.id.tv_brand_number, "" + listEntity.getCount());
        // A fresh listener is set on every bind, so the captured listEntity is always the item the
        // row currently shows.
        bgaViewHolderHelper.getView(R.id.tv_details).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // These extra keys are the contract with the details screen, and renaming any of
                // them here means changing that screen to match.
                Intent intent = new Intent(context, DeviceDetailsActivity.class);
                intent.putExtra("brandName", listEntity.getBrandName());
                intent.putExtra("deviceName", listEntity.getDeviceName());
                intent.putExtra("deviceNameId", listEntity.getDeviceNameId());
                intent.putExtra("customid", customid);
                context.startActivity(intent);
            }
        });
    }
}
