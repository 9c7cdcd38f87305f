/*
 * Binds device model entries to numbered list rows that show model and serial number; the layout's
 * header block is shown only on the first row.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.DeviceModelListEntity;

public class SpecificationListAdapter extends BGAAdapterViewAdapter<DeviceModelListEntity.ResultEntity.ListEntity> {

    public SpecificationListAdapter(Context context) {
        super(context, R.layout.rp_item_specification_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DeviceModelListEntity.ResultEntity.ListEntity listEntity) {
        // Visibility is set on both branches because rows are reused, and a former first row would
        // otherwise keep its header further down.
        if (position == 0) {
            helper.getView(R.id.layout_head).setVisibility(View.VISIBLE);    // 显示header
        } else {
            helper.getView(R.id.layout_head).setVisibility(View.GONE);
        }
        // The number starts at one and is added before the string: position 0 shows "1" and
        // position 4 shows "5".
        helper.setText(R.id.tv_number, position + 1 + "");
        helper.setText(R.id.tv_specification_model,listEntity.getModel());
        helper.setText(R.id.tv_serial_number,listEntity.getSerialNumber());
    }
}
