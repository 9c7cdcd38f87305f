/*
 * Shows attachment images in a grid. Each item is a server-relative path that Picasso loads from
 * the approval server base address with that path appended.
 */
package wsr.kp.approval.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import wsr.kp.R;
import wsr.kp.approval.config.ApprovalUrlConfig;

public class ApprovalExtraGridViewAdapter extends BGAAdapterViewAdapter<String>{

    public ApprovalExtraGridViewAdapter(Context context) {
        super(context, R.layout.ap_item_extra);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, String imagePath) {
        ImageView iv_image = helper.getImageView(R.id.iv_image);
        // If the load fails, the bg_default_img drawable is shown instead.
        Picasso.with(mContext).load(ApprovalUrlConfig.IP() + imagePath).error(R.drawable.bg_default_img).into(iv_image);
    }
}
