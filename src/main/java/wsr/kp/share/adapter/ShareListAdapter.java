/*
 * Binds share list rows: title, brief, publisher's custom name, one preview thumbnail and an
 * authorization badge. The preview uses the first picture if there is one, otherwise the first
 * video's thumbnail with a play icon, and with neither it hides the preview area. The type passed
 * to the constructor decides the rest: 2 shows the badge and opens ShareAuthorityDetailsActivity
 * on tap, 1 hides the badge and opens ShareDetailActivity, and any other value hides the badge and
 * ignores taps.
 */
package wsr.kp.share.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import java.util.List;

import wsr.kp.R;
import wsr.kp.share.activity.ShareAuthorityDetailsActivity;
import wsr.kp.share.activity.ShareDetailActivity;
import wsr.kp.share.config.ShareUrlConfig;
import wsr.kp.share.entity.response.ShareListEntity;

public class ShareListAdapter extends BGAAdapterViewAdapter<ShareListEntity.ResultEntity.InfoListEntity> {

    private Context context;
    /**
     * Set once in the constructor and read both when binding the badge and when handling a tap.
     */
    private int type;


    public ShareListAdapter(Context context, int type) {
        super(context, R.layout.sh_item_share);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final ShareListEntity.ResultEntity.InfoListEntity infoListEntity) {
        bgaViewHolderHelper.setText(R.id.tv_share_title, "" + infoListEntity.getTitle());
        bgaViewHolderHelper.setText(R.id.tv_share_content, "" + infoListEntity.getBrief());
        // getUser() must not be null here, or binding the row throws.
        bgaViewHolderHelper.setText(R.id.tv_share_branch, "" + infoListEntity.getUser().getCustomName());

        ImageView img_share = bgaViewHolderHelper.getView(R.id.img_share);
        TextView btn_authorize = bgaViewHolderHelper.getView(R.id.btn_authorize);
        RelativeLayout rlt_share_video = bgaViewHolderHelper.getView(R.id.rlt_share_video);
        ImageView img_share_play = bgaViewHolderHelper.getView(R.id.img_share_play);
        final LinearLayout layout_share_item = bgaViewHolderHelper.getView(R.id.layout_share_item);

        List<ShareListEntity.ResultEntity.InfoListEntity.PicListEntity> img_list = infoListEntity.getPicList();
        List<ShareListEntity.ResultEntity.InfoListEntity.VideoListEntity> video_list = infoListEntity.getVideoList();

        // Pictures take precedence: a share with two pictures and one video shows its first
        // picture without the play icon.
        if (img_list != null && img_list.size() != 0) {
            rlt_share_video.setVisibility(View.VISIBLE);
            img_share_play.setVisibility(View.GONE);
            Picasso.with(context).load(ShareUrlConfig.IP() + img_list.get(0).getOriginal()).into(img_share);
        } else if ((img_list == null || img_list.size() == 0) && (video_list == null || video_list.size() == 0)) {
            rlt_share_video.setVisibility(View.GONE);
            img_share_play.setVisibility(View.GONE);
        } else {
            rlt_share_video.setVisibility(View.VISIBLE);
            img_share_play.setVisibility(View.VISIBLE);
            Picasso.with(context).load(ShareUrlConfig.IP() + video_list.get(0).getThumbnail()).into(img_share);
        }

        // INVISIBLE keeps the badge's space, so titles line up the same whether or not the badge
        // shows.
        if (type == 2) {
            btn_authorize.setVisibility(View.VISIBLE);
        } else {
            btn_authorize.setVisibility(View.INVISIBLE);
        }

        // The badge is styled even when it is hidden; review statuses other than 1, 2 and 3 keep
        // whatever styling the recycled view had.
        if (infoListEntity.getReviewStatus() == 3) {
            btn_authorize.setBackgroundResource(R.drawable.bg_green_circular);
            btn_authorize.setText(mContext.getString(R.string.generation_authorization));
            btn_authorize.setTextColor(Color.WHITE);
        } else if (infoListEntity.getReviewStatus() == 2) {
            btn_authorize.setBackgroundColor(Color.WHITE);
            btn_authorize.setText(mContext.getString(R.string.has_refused));
            btn_authorize.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else if (infoListEntity.getReviewStatus() == 1) {
            btn_authorize.setBackgroundColor(Color.WHITE);
            btn_authorize.setText(mContext.getString(R.string.btn_text_agree));
            btn_authorize.setTextColor(mContext.getResources().getColor(R.color.gray));
        }

        // A new listener is set on every bind, so a recycled row opens the share it currently
        // shows.
        layout_share_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2) {
                    Intent intent = new Intent(mContext, ShareAuthorityDetailsActivity.class);
                    intent.putExtra("shareId", infoListEntity.getShareId());
                    mContext.startActivity(intent);
                }else if (type == 1){
                    Intent intent = new Intent(mContext, ShareDetailActivity.class);
                    intent.putExtra("shareId", infoListEntity.getShareId());
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
