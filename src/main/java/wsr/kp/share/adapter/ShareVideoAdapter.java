/*
 * Fills grid cells with a share's videos. Each cell loads the video thumbnail, with its path
 * appended to the share server base, and shows the play overlay. Tapping the overlay opens
 * ShareVideoPlayActivity with the video's URL.
 */
package wsr.kp.share.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import wsr.kp.R;
import wsr.kp.share.activity.ShareVideoPlayActivity;
import wsr.kp.share.config.ShareUrlConfig;
import wsr.kp.share.entity.response.ShareDetailEntity;

public class ShareVideoAdapter extends BGAAdapterViewAdapter<ShareDetailEntity.ResultEntity.VideoListEntity> {
    /**
     * Kept so the click listener can start the player activity.
     */
    private Context context;

    public ShareVideoAdapter(Context mContext) {
        super(mContext, R.layout.sh_item_gridview_img);
        context = mContext;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final ShareDetailEntity.ResultEntity.VideoListEntity videoListEntity) {
        final ImageView iv1 = bgaViewHolderHelper.getView(R.id.img_share_small);
        ImageView img_item_play = bgaViewHolderHelper.getView(R.id.img_item_play);
        // Shown explicitly because the picture adapters hide this overlay on the same layout.
        img_item_play.setVisibility(View.VISIBLE);
        Picasso.with(context).load(ShareUrlConfig.IP() + videoListEntity.getThumbnail()).into(iv1);

        // Only the play overlay responds to taps, not the thumbnail around it; the listener is
        // replaced on each bind, so it plays the current row's video.
        img_item_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShareVideoPlayActivity.class);
                // Concatenating with "" turns a null URL into the string "null" in the extra
                // instead of passing null.
                intent.putExtra("video_url", "" + videoListEntity.getUrl());
                context.startActivity(intent);
            }
        });
    }

}
