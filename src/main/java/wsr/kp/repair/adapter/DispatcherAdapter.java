/*
 * Shows dispatchers as list rows, each filled with a name and a telephone number read directly
 * from the response entity.
 */
package wsr.kp.repair.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.DispatcherInfoEntity;

public class DispatcherAdapter extends BGAAdapterViewAdapter<DispatcherInfoEntity.ResultEntity.ListEntity> {
    public DispatcherAdapter(Context context) {
        super(context, R.layout.rp_item_despatch_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DispatcherInfoEntity.ResultEntity.ListEntity model) {
        // The phone field uses tv_tech_phone_number, the same view id the engineer list row fills
        // with a technician's number.
        helper.setText(R.id.tv_dispatcher_name, model.getName());
        helper.setText(R.id.tv_tech_phone_number, model.getTel());
    }

}
