/*
 * Renders chat messages with the same row layout as HandleCommentAdapter, minus its tap-to-enlarge
 * handler and its step that hides an empty image. The avatar URL uses the logged-in platform
 * user's id for every row. The fallback avatar drawable depends on the user type in the sign-on
 * record cached in Hawk.
 */
package wsr.kp.operationManagement.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import wsr.kp.R;
import wsr.kp.operationManagement.entity.response.WorkSheetChatListEntity;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class HandleCommentAdpater extends BGAAdapterViewAdapter<WorkSheetChatListEntity.ResultEntity.ListEntity> {
    private Context context;
    public HandleCommentAdpater(Context context) {
        super(context, R.layout.om_item_handle_comment);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, WorkSheetChatListEntity.ResultEntity.ListEntity model) {
        CircleImageView t_civAvatar = helper.getView(R.id.t_civAvatar);
        // Built from the current user's id, not from the message's sender id, so every row
        // requests the same avatar.
        String avatar_url = PlatformUrlConfig.Avatar_URL()+ PlatformUserInfoUtils.getPlatformUserId();

        // The cached sign-on record is read on every bind; getResult is called on it directly, so
        // it must be present in Hawk under this key.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission");
        // User type 22 gets the customer-service fallback icon; any other type gets the default
        // comment icon.
        if (singleSignOnEntity.getResult().getUserType() == 22){
            Picasso.with(context)
                    .load(avatar_url)
                    .error(R.drawable.ic_customer_service)
                    .into(t_civAvatar);
        }else {
            Picasso.with(context)
                    .load(avatar_url)
                    .error(R.drawable.ic_default_comment)
                    .into(t_civAvatar);
        }
        helper.setText(R.id.tv_author, model.getSenderName());
        helper.setText(R.id.tv_comment_content,model.getInfo());
        // Needs a send time of at least 16 characters, since substring(0,16) throws on anything
        // shorter.
        helper.setText(R.id.tv_comment_time,model.getSendTime().substring(0,16));

        //显示图片
        ImageView iv_comment_img = helper.getView(R.id.iv_comment_img);
        // The image is loaded even when the relative URL is empty, and its visibility is never
        // changed here, so it stays as the layout defines it.
        Picasso.with(mContext)
                .load(PlatformUrlConfig.IP()+model.getUrl())
                .placeholder(R.color.bg_grey)
                .into(iv_comment_img);

    }


}
