/*
 * Shows inbox pictures in su_item_inbox_pic rows, where each item is a path string that Picasso
 * loads from PlatformUrlConfig.IP() followed by that path.
 */
package wsr.kp.message.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import wsr.kp.R;
import wsr.kp.platform.config.PlatformUrlConfig;

public class InboxPicAdapter extends BGAAdapterViewAdapter<String> {
    private Context context;

    public InboxPicAdapter(Context context) {
        super(context, R.layout.su_item_inbox_pic);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, String picPath) {
        ImageView img_inbox = (ImageView) bgaViewHolderHelper.getView(R.id.img_inbox);
        // No separator is added between IP() and the path, so the two must form the URL exactly as
        // concatenated; images are cropped to 70 by 70 pixels, with bg_default_img shown while
        // loading.
        Picasso.with(context).load(PlatformUrlConfig.IP() + picPath).placeholder(R.drawable.bg_default_img).resize(70, 70).centerCrop().into(img_inbox);

    }
}
