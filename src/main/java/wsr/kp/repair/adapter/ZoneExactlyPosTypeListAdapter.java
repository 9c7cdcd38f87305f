/*
 * Binds zone position-type entries to single-text rows that show each entry's location code
 * description.
 */
package wsr.kp.repair.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.ZoneExactlyPosTypeListEntity;

public class ZoneExactlyPosTypeListAdapter extends BGAAdapterViewAdapter<ZoneExactlyPosTypeListEntity.ResultEntity.ListEntity> {

    public ZoneExactlyPosTypeListAdapter(Context context) {
        super(context, R.layout.rp_item_zone_post_type);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ZoneExactlyPosTypeListEntity.ResultEntity.ListEntity model) {
        // Only the description is bound; unlike the other list adapters here, this one has no
        // header or position-dependent logic.
        helper.setText(R.id.tv_zone,model.getLocationCodeDes());
    }
}
