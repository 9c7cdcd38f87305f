/*
 * Lists point-type options by description. Each model carries its own selection flag, and on every
 * bind a selected row gets the highlight color while the others are white. Taps on the row
 * container are sent as item-child clicks, so whoever handles them can change the flags and
 * refresh the list.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.CustomPosTypeListEntity;

public class PosTypeListAdapter extends BGAAdapterViewAdapter<CustomPosTypeListEntity.ResultEntity.ListEntity> {
    /**
     * Kept so fillData can resolve the highlight color resource.
     */
    private Context context;

    public PosTypeListAdapter(Context context) {
        super(context, R.layout.rp_item_post_type_list);
        this.context=context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, CustomPosTypeListEntity.ResultEntity.ListEntity model) {

        RelativeLayout rltBrand = bgaViewHolderHelper.getView(R.id.rlt_device);
        rltBrand.setBackgroundColor(Color.WHITE);
        bgaViewHolderHelper.setText(R.id.tv_device_name,model.getPosTypeDesc());

        // The flag is read on every bind, so the highlight follows the model data and not the
        // state of a recycled view.
        if(model.getSelect()){
            rltBrand.setBackgroundColor(context.getResources().getColor(R.color.half_corners_color8));
        }else{
            rltBrand.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        // Registers the row container so taps on it reach the adapter's item-child click listener
        // together with the row position.
        viewHolderHelper.setItemChildClickListener(R.id.rlt_device);
    }

}
