/*
 * Shows a list of image locations as pictures: each String model is handed to Picasso, which loads
 * it into the img_select view of an item_sv_aty_fix row.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import wsr.kp.R;

/**
 * 图片展示Adapter
 */
public class PicAdapter extends BGAAdapterViewAdapter<String> {
    public PicAdapter(Context context) {
        super(context, R.layout.item_sv_aty_fix);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, String model) {
        ImageView imgSelect =  helper.getImageView(R.id.img_select);
        // Picasso loads asynchronously into the view; when loading fails, bg_default_img is shown
        // instead, so a bad location leaves a placeholder rather than an empty view.
        Picasso.with(mContext)
                .load(model)
                .error(R.drawable.bg_default_img)
                .into(imgSelect);
    }
}
