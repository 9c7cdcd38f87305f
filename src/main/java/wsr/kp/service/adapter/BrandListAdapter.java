/*
 * Renders a selectable list of brands. Each row shows the brand name and looks highlighted or
 * plain according to the entity's select flag. Taps on the row container are passed on as
 * item-child clicks through the base adapter.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.BrandEntity;

public class BrandListAdapter extends BGAAdapterViewAdapter<BrandEntity.ResultEntity.ListEntity> {

    /**
     * Kept so color resources can be looked up while a row is bound.
     */
    private Context context;

    public BrandListAdapter(Context context) {
        super(context, R.layout.sv_item_brand_list);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, BrandEntity.ResultEntity.ListEntity listEntity) {
        RelativeLayout rltBrand = (RelativeLayout) bgaViewHolderHelper.getView(R.id.rlt_brand);
        TextView tv_brand_name = (TextView) bgaViewHolderHelper.getView(R.id.tv_brand_name);
        tv_brand_name.setText(listEntity.getBrandName());
        // Both branches set the background and the text color, so a recycled row never keeps the
        // highlight of the brand it showed before.
        if (listEntity.getSelect()) {
            rltBrand.setBackgroundResource(R.drawable.ic_red_line);
            tv_brand_name.setTextColor(context.getResources().getColor(R.color.half_corners_color1));
        } else {
            rltBrand.setBackgroundColor(context.getResources().getColor(R.color.window_background));
            tv_brand_name.setTextColor(Color.GRAY);
        }
    }
    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        viewHolderHelper.setItemChildClickListener(R.id.rlt_brand);
    }
}
