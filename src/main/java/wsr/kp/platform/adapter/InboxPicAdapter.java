/*
 * Shows inbox image thumbnails. Each item is a path appended directly to PlatformUrlConfig.IP()
 * and loaded by Picasso, with bg_default_img as the placeholder.
 */
package wsr.kp.platform.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import wsr.kp.R;
import wsr.kp.platform.config.PlatformUrlConfig;

/**
 * 我的信箱图片适配器
 */

public class InboxPicAdapter extends BGAAdapterViewAdapter<String> {

    private Context context;

    public InboxPicAdapter(Context context) {
        super(context, R.layout.su_item_inbox_pic);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, String s) {
        ImageView imageView = (ImageView) bgaViewHolderHelper.getView(R.id.img_inbox);
        // No separator is inserted, so the stored path must join the IP() value as it stands.
        Picasso.with(context).load(PlatformUrlConfig.IP() + s).placeholder(R.drawable.bg_default_img).into(imageView);
    }
}
