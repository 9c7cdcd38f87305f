/*
 * Fills each row of a radio-style location list with the entry's location id and an image that
 * reflects its checked flag.
 */
package wsr.kp.service.dialog;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.ZoneExactlyPosTypeListEntity;

public class LocationAdapter extends BGAAdapterViewAdapter<ZoneExactlyPosTypeListEntity.ResultEntity.ListEntity> {

    public LocationAdapter(Context context) {
        super(context, R.layout.dialog_item_radio);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ZoneExactlyPosTypeListEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_location,model.getLocationId());
        ImageView imageView = helper.getImageView(R.id.img_location_selected);
        // A true flag shows polling_nullcheck and a false one shows polling_check;
        // ReplacePartDialog uses the same pairing to mark its selected option.
        if (model.getChecked()){
            imageView.setBackgroundResource(R.drawable.polling_nullcheck);
        }else {
            imageView.setBackgroundResource(R.drawable.polling_check);
        }
    }
}
