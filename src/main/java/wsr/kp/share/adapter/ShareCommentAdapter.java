/*
 * Binds share comment rows: the commenter's avatar, built from the platform avatar base URL plus
 * the entry's avatar path, then the user name, the publish time cut to its first 16 characters,
 * and the comment text.
 */
package wsr.kp.share.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import wsr.kp.R;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.share.entity.response.ShareCommentListEntity;

public class ShareCommentAdapter extends BGAAdapterViewAdapter<ShareCommentListEntity.ResultEntity.InfoListEntity> {
    private Context context;

    public ShareCommentAdapter(Context context) {
        super(context, R.layout.sh_item_share_comment);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, ShareCommentListEntity.ResultEntity.InfoListEntity infoListEntity) {
        CircleImageView t_item_civAvatar = bgaViewHolderHelper.getView(R.id.t_item_civAvatar);
        // Picasso's centerCrop needs a target size, which resize supplies as 35 by 35 pixels; the
        // default avatar appears only when the load fails.
        Picasso.with(context)
                .load(PlatformUrlConfig.Avatar_URL() + infoListEntity.getUrlAvatar())
                .centerCrop()
                .resize(35, 35)
                .error(R.drawable.ic_avatar_default).into(t_item_civAvatar);

        // Concatenating with "" turns a null name into the text "null" rather than throwing.
        bgaViewHolderHelper.setText(R.id.sh_item_author, "" + infoListEntity.getUserName());

        // pubTime must have at least 16 characters; "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd
        // HH:mm", dropping the seconds.
        String pubTime = infoListEntity.getPubTime().substring(0, 16);
        bgaViewHolderHelper.setText(R.id.sh_item_time, pubTime);

        bgaViewHolderHelper.setText(R.id.sh_item_comment, "" + infoListEntity.getContent());

    }
}
