/*
 * Binds comment rows with the sender's avatar, name, a shortened publish time and the comment
 * text. The time drops the first five and last three characters of the publish date, so a value
 * shaped like yyyy-MM-dd HH:mm:ss shows as MM-dd HH:mm. A comment that has a receiver is prefixed
 * with the response word and "@receiver:", and the reply control is shown only on comments sent by
 * someone other than the current platform user.
 */
package wsr.kp.topic.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import wsr.kp.R;
import wsr.kp.common.entity.response.VariousCategoryCommentListEntity;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * 类说明：评论
 */
public class TopicCommentAdapter extends BGAAdapterViewAdapter<VariousCategoryCommentListEntity.ResultEntity.CommentListEntity> {

    public TopicCommentAdapter(Context context) {
        super(context, R.layout.t_item_comment_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, VariousCategoryCommentListEntity.ResultEntity.CommentListEntity model) {
        CircleImageView img_view = bgaViewHolderHelper.getView(R.id.t_item_civAvatar);
        //头像
        Picasso.with(mContext)
                .load(PlatformUrlConfig.Avatar_URL() + model.getSenderPid())
                .resize(35, 35)
                .centerCrop()
                .placeholder(R.drawable.ic_avatar_default)
                .into(img_view);
        //时间
        String time = model.getPubDate().subSequence(5, model.getPubDate().length() - 3).toString();
        TextView t_item_comment = bgaViewHolderHelper.getView(R.id.t_item_comment);
        //名字 、时间设置
        bgaViewHolderHelper.setText(R.id.sh_item_author, model.getSenderName())
                .setText(R.id.sh_item_time, time);
        String receiverName = model.getReceiverName();
        // Both a null and an empty receiver name fall through to the plain content.
        if (receiverName != null && !receiverName.equals("")) {
            String strSer = mContext.getResources().getString(R.string.response) + "@" + model.getReceiverName() + ":" + model.getContent();
            // This prefix's length marks the color boundary. For a response string of R characters
            // and a receiver name of N characters, the range 0 to R+1+N is blue and the rest uses
            // textcolor1.
            String str_blue = mContext.getResources().getString(R.string.response) + "@" + model.getReceiverName();
            SpannableStringBuilder style = new SpannableStringBuilder(strSer);
            // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at a span's end would take on its
            // color.
            style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.t_blue)), 0, str_blue.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.textcolor1)), str_blue.length(), strSer.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            t_item_comment.setText(style);
        } else {
            t_item_comment.setText(model.getContent());
        }
        //回复按钮
        int pUserId = PlatformUserInfoUtils.getPlatformUserId();
        // INVISIBLE rather than GONE keeps the button's space, so the row layout stays the same
        // whether or not a reply is possible.
        if (pUserId == model.getSenderPid()) {
            bgaViewHolderHelper.getView(R.id.t_item_reply).setVisibility(View.INVISIBLE);
        } else {
            bgaViewHolderHelper.getView(R.id.t_item_reply).setVisibility(View.VISIBLE);
        }
    }
}
