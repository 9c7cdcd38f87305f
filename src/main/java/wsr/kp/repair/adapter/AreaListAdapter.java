/*
 * Shows each area from the organization area list as a row whose look depends on the item's select
 * flag. Selected rows get the red-line background and accent text colour; others get the window
 * background and gray text. The host learns of taps through the item-child click registered for
 * rlt_brand.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.OrgAreaListEntity;

public class AreaListAdapter extends BGAAdapterViewAdapter<OrgAreaListEntity.ResultEntity.ListEntity> {

    private Context context;

    public AreaListAdapter(Context context) {
        super(context, R.layout.rp_aty_area_list);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, OrgAreaListEntity.ResultEntity.ListEntity model) {
        RelativeLayout rltBrand;
        TextView tv_brand_name;
        rltBrand = bgaViewHolderHelper.getView(R.id.rlt_brand);
        tv_brand_name = bgaViewHolderHelper.getView(R.id.tv_brand_name);
        tv_brand_name.setText(model.getAreaDesc());
        // Both branches set background and text colour, so a reused row view never keeps the look
        // of the item it showed before.
        if (model.getSelect()) {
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
