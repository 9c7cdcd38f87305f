/*
 * Shows image paths as pictures: each String model is loaded by Picasso into img_select of an
 * item_ri_show_detail row.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import wsr.kp.R;

public class ShowImageAdapter extends BGAAdapterViewAdapter<String> {
    public ShowImageAdapter(Context context) {
        super(context, R.layout.item_ri_show_detail);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, String path) {
        ImageView imgSelect = helper.getImageView(R.id.img_select);
        // If the image cannot be loaded, Picasso shows bg_default_img in its place.
        Picasso.with(mContext).load(path).error(R.drawable.bg_default_img).into(imgSelect);
    }
}
