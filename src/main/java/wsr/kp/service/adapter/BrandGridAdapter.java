/*
 * Shows each brand entry from the brand response as a cell of item_layout_grid_brand, and binds
 * nothing but the brand name into tv_name.
 */
package wsr.kp.service.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.BandEntity;

public class BrandGridAdapter extends BGAAdapterViewAdapter<BandEntity.ResultBean.ListBean> {

    public BrandGridAdapter(Context context) {
        super(context, R.layout.item_layout_grid_brand);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, BandEntity.ResultBean.ListBean listBean) {
        // No per-cell state is kept, so the cell's look comes only from its layout and this one
        // text.
        bgaViewHolderHelper.setText(R.id.tv_name, listBean.getBrandName());
    }
}
