/*
 * Lists a customer's devices grouped by brand and device name, each with a count. Tapping a row's
 * details view opens DeviceItemDetailsActivity. The organisation id given at construction goes
 * with the row's brand, device name and device name id, so the detail screen can look up that
 * group.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.activity.DeviceItemDetailsActivity;
import wsr.kp.repair.entity.response.CustomDeviceInfoListEntity;

public class DeviceListAdapter extends BGAAdapterViewAdapter<CustomDeviceInfoListEntity.ResultEntity.ListEntity> {
    /**
     * Passed on unchanged as the "organizationid" extra.
     */
    private int organizationId;
    private Context context;

    public DeviceListAdapter(Context context, int organizationId) {
        super(context, R.layout.rp_item_device_details_list);
        this.organizationId = organizationId;
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, final CustomDeviceInfoListEntity.ResultEntity.ListEntity model) {
        // Only the first row shows the header layout, so the heading appears once at the top.
        // Other rows hide it with GONE so it takes no space.
        if (position == 0) {
            bgaViewHolderHelper.getView(R.id.layout_head).setVisibility(View.VISIBLE);
        } else {
            bgaViewHolderHelper.getView(R.id.layout_head).setVisibility(View.GONE);
        }
        bgaViewHolderHelper.setText(R.id.tv_brand_name, model.getBrandName());
        bgaViewHolderHelper.setText(R.id.tv_device_type, model.getDeviceName() + "");
        bgaViewHolderHelper.setText(R.id.tv_brand_number, model.getCount() + "");
        // A new listener is set on each bind and replaces the previous model's, so a recycled view
        // always opens the model it now shows.
        bgaViewHolderHelper.getView(R.id.tv_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DeviceItemDetailsActivity.class);
                // These extra keys must match what DeviceItemDetailsActivity reads; note the
                // lower-case "organizationid".
                intent.putExtra("brandName", model.getBrandName());
                intent.putExtra("deviceName", model.getDeviceName());
                intent.putExtra("deviceNameId", model.getDeviceNameId());
                intent.putExtra("organizationid", organizationId);
                context.startActivity(intent);
            }
        });

    }
}
