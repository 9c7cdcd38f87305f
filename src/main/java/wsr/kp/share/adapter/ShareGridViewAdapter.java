/*
 * Fills grid cells with a share's pictures in the share list. Each cell loads the picture's
 * original path, appended to the share server base, into img_share_small and hides the play
 * overlay.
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
import wsr.kp.share.entity.response.ShareListEntity;

public class ShareGridViewAdapter extends BGAAdapterViewAdapter<ShareListEntity.ResultEntity.InfoListEntity.PicListEntity> {

    public ShareGridViewAdapter(Context mContext) {
        super(mContext, R.layout.sh_item_gridview_img);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, ShareListEntity.ResultEntity.InfoListEntity.PicListEntity picListEntity) {


        ImageView img_share_small = bgaViewHolderHelper.getView(R.id.img_share_small);
        ImageView img_item_play = bgaViewHolderHelper.getView(R.id.img_item_play);

        // sh_item_gridview_img is also used by ShareVideoAdapter, which shows this overlay, so
        // picture cells hide it on every bind.
        img_item_play.setVisibility(View.GONE);

        // No placeholder or error image is set, so a failed load leaves the ImageView without a
        // new image.
        Picasso.with(mContext).load(ShareUrlConfig.IP() + picListEntity.getOriginal()).into(img_share_small);
    }

}
