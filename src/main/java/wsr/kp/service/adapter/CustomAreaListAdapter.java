/*
 * Renders a selectable list of customer areas, using the same row layout and view ids as the brand
 * list. Each row shows the area's description and is highlighted according to its select flag.
 * Taps on the row container are passed on as item-child clicks.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.CustomAreaListEntity;

public class CustomAreaListAdapter extends BGAAdapterViewAdapter<CustomAreaListEntity.ResultEntity.ListEntity> {
    /**
     * Used to look up color resources while a row is bound.
     */
    private Context context;

    public CustomAreaListAdapter(Context context) {
        super(context, R.layout.sv_item_brand_list);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, CustomAreaListEntity.ResultEntity.ListEntity listEntity) {
        RelativeLayout rltBrand = (RelativeLayout) bgaViewHolderHelper.getView(R.id.rlt_brand);
        TextView tv_brand_name = (TextView) bgaViewHolderHelper.getView(R.id.tv_brand_name);
        tv_brand_name.setText(listEntity.getAreaDesc());
        // A selected row gets the red-line drawable and half_corners_color1 text; any other row
        // gets the window background color and gray text. Setting both cases on every bind keeps
        // recycled rows from holding a stale highlight.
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
