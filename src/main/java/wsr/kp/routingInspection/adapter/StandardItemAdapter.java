/*
 * Adapter for inspection standard entries whose row layout id is supplied by the caller; fillData
 * writes nothing, so each row shows the layout as inflated.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.routingInspection.entity.response.InspectionItemListEntity;

public class StandardItemAdapter extends BGAAdapterViewAdapter<InspectionItemListEntity.ResultEntity.ListEntity.StandardListEntity> {

    public StandardItemAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, InspectionItemListEntity.ResultEntity.ListEntity.StandardListEntity model) {

    }
}
