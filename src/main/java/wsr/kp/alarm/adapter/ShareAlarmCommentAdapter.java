/*
 * Fills each comment row with the sender's avatar, name, a shortened post time and the comment
 * text. Replies are shown as "回复@receiver:content" with the prefix in blue and the rest in the
 * normal text colour. The reply button is hidden on comments sent by the current user, whose id
 * comes from Hawk's "alarm_permission" entry. Clicks on the comment layout go through the base
 * adapter's item-child click handling.
 */
package wsr.kp.alarm.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import wsr.kp.R;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.response.AlarmCommentEntity;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;

public class ShareAlarmCommentAdapter extends BGAAdapterViewAdapter<AlarmCommentEntity.ResultEntity.CommentListEntity> {


    public ShareAlarmCommentAdapter(Context context) {
        super(context, R.layout.t_item_comment_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, AlarmCommentEntity.ResultEntity.CommentListEntity model) {
        CircleImageView img_view = (CircleImageView) bgaViewHolderHelper.getView(R.id.t_item_civAvatar);
        // The avatar URL is the configured avatar base followed by the sender id, with a default
        // avatar shown if loading fails.
        Picasso.with(mContext).load(AlarmUrlConfig.Avatar_URL() + model.getSenderId())
                .error(R.drawable.ic_avatar_default)
                .into(img_view);
        // Keeps characters from index 5 up to the last three, so "yyyy-MM-dd HH:mm:ss" becomes
        // "MM-dd HH:mm"; postTime must be at least 8 characters long.
        String time = model.getPostTime().subSequence(5, model.getPostTime().length() - 3).toString();
        TextView t_item_comment = (TextView) bgaViewHolderHelper.getView(R.id.t_item_comment);
        bgaViewHolderHelper.setText(R.id.sh_item_author, model.getSenderName())
                .setText(R.id.sh_item_time, time);

        String receiverName = model.getToName();
        // Here a null or empty receiver means a plain comment; only a non-empty name gets the
        // reply prefix.
        if (null == receiverName || receiverName.equals("")) {
            t_item_comment.setText(model.getContent());
        } else {
            String strSer = "回复@" + model.getToName() + ":" + model.getContent();
            String str_blue = "回复@" + model.getToName();
            SpannableStringBuilder style = new SpannableStringBuilder(strSer);
            // The prefix "回复@name" is t_blue and everything after it, starting at the colon, is
            // textcolor1; for receiver "CD" the blue range is 0-5.
            style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.t_blue)), 0, str_blue.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.textcolor1)), str_blue.length(), strSer.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            t_item_comment.setText(style);
        }
        //如果评论人员和个人界面的评论人相同，则隐去回复按钮
        int userId = 0;
        // Without a stored permission entry userId stays 0, so the button is hidden only for
        // comments whose sender id is 0.
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        if (alarmPermissionEntity != null) {
            userId = alarmPermissionEntity.getResult().getUserId();
        }
        if (userId == model.getSenderId()) {
            // INVISIBLE keeps the button's space, so rows keep the same layout whether or not the
            // button shows.
            bgaViewHolderHelper.getView(R.id.t_item_reply).setVisibility(View.INVISIBLE);
        } else {
            bgaViewHolderHelper.getView(R.id.t_item_reply).setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        // Registers layout_comment as a clickable child, so taps on it reach the listener set on
        // this adapter for item child clicks.
        viewHolderHelper.setItemChildClickListener(R.id.layout_comment);
    }

}
