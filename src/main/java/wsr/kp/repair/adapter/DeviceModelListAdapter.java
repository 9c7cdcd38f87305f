/*
 * Shows device model names in a list with striped rows: white at even positions and the window
 * background colour at odd ones.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.DeviceModelListEntity;

public class DeviceModelListAdapter extends BGAAdapterViewAdapter<DeviceModelListEntity.ResultEntity.ListEntity> {

    public DeviceModelListAdapter(Context context) {
        super(context, R.layout.rp_item_device_model);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DeviceModelListEntity.ResultEntity.ListEntity model) {
        TextView tv_model = helper.getView(R.id.tv_model);
        tv_model.setText(model.getModel());
        // Both branches set a colour, so a recycled view never keeps the stripe of its old
        // position; for example, position 3 gets window_background.
        if(position%2==0){
            tv_model.setBackgroundResource(R.color.white);
        }else{
            tv_model.setBackgroundResource(R.color.window_background);
        }

    }

}
