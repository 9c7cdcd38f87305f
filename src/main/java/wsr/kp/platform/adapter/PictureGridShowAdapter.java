/*
 * Shows pictures in a read-only grid built on the pf_item_picture_grid layout. The delete button
 * stays hidden, and each string is loaded by Picasso as a URL if it contains "http", otherwise as
 * a local file.
 */
package wsr.kp.platform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import java.io.File;

import wsr.kp.R;

/**
 * 图片展示 网格适配器
 */

public class PictureGridShowAdapter extends BGAAdapterViewAdapter<String> {

    private Context context;

    public PictureGridShowAdapter(Context context) {
        super(context, R.layout.pf_item_picture_grid);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, String model) {
        // Hidden on every bind, because the shared layout includes a delete button that has no use
        // in this grid.
        helper.getView(R.id.img_delete).setVisibility(View.GONE);
        ImageView iv = helper.getView(R.id.img_select);
        // The same "http" substring test separates remote URLs from device file paths.
        if (model.contains("http")) {
            Picasso.with(context).load(model).placeholder(R.drawable.bg_default_img).into(iv);
        } else {
            Picasso.with(context).load(new File(model)).placeholder(R.drawable.bg_default_img).into(iv);
        }
    }
}
