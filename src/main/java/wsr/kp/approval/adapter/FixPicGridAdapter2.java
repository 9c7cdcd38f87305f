/*
 * Shows a grid of images from a list of path strings. Each path is loaded with Glide into the
 * item's image view, and every item's delete icon is made visible.
 */
package wsr.kp.approval.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;

import wsr.kp.R;

public class FixPicGridAdapter2 extends BGAAdapterViewAdapter<String> {

    public FixPicGridAdapter2(Context context) {
        super(context, R.layout.item_sv_aty_fix2);
    }


    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, String path) {
        ImageView imageView = bgaViewHolderHelper.getImageView(R.id.img_select);
        ImageView imgDelete = bgaViewHolderHelper.getImageView(R.id.img_delete);
        // If the path cannot be loaded, Glide shows the default image drawable instead, so the
        // cell is never left blank.
        Glide.with(mContext).load(path).error(R.drawable.bg_default_img).into(imageView);
        imgDelete.setVisibility(View.VISIBLE);

    }
}
