/*
 * Shows each image path in an image view, loading it with Picasso from the address returned by
 * InspectionUrlConfig.IP2Http followed by the path.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import wsr.kp.R;
import wsr.kp.inspection.config.InspectionUrlConfig;

public class PicShowAdapter extends BGAAdapterViewAdapter<String> {
    public PicShowAdapter(Context context) {
        super(context, R.layout.item_ri_show_detail);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, String path) {
        ImageView imgSelect = helper.getImageView(R.id.img_select);
        // The path is concatenated directly onto the IP2Http result with nothing between them, and
        // a failed load shows the default image instead.
        Picasso.with(mContext).load(InspectionUrlConfig.IP2Http() + path)
                .error(R.drawable.bg_default_img)
                .into(imgSelect);
    }
}
