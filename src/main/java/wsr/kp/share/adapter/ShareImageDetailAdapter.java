/*
 * Fills grid cells with the pictures of a share's detail, binding them the same way as
 * ShareGridViewAdapter: the play overlay is hidden and the original image is loaded from the share
 * server base.
 */
package wsr.kp.share.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import wsr.kp.R;
import wsr.kp.share.config.ShareUrlConfig;
import wsr.kp.share.entity.response.ShareDetailEntity;

public class ShareImageDetailAdapter extends BGAAdapterViewAdapter<ShareDetailEntity.ResultEntity.PicListEntity> {

    public ShareImageDetailAdapter(Context mContext) {
        super(mContext, R.layout.sh_item_gridview_img);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, ShareDetailEntity.ResultEntity.PicListEntity picListEntity) {


        // GONE also removes the overlay's space from the cell; the same layout shows it for video
        // cells.
        bgaViewHolderHelper.getView(R.id.img_item_play).setVisibility(View.GONE);
        final ImageView iv1 = bgaViewHolderHelper.getView(R.id.img_share_small);
        Picasso.with(mContext).load(ShareUrlConfig.IP() + picListEntity.getOriginal()).into(iv1);
    }

}
