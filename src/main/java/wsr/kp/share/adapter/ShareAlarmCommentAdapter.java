/*
 * Binds alarm comment rows: an avatar loaded by sender id, the author name, a shortened post time,
 * and the comment text with an optional coloured "reply @name:" prefix. A reply control is hidden
 * on comments the current user sent. The current user id comes from the "alarm_permission" Hawk
 * entry and is 0 when that entry is absent. Clicks on layout_comment are registered as item child
 * clicks, so a listener set on the adapter receives them.
 */
package wsr.kp.share.adapter;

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
        CircleImageView img_view = bgaViewHolderHelper.getView(R.id.t_item_civAvatar);
        Picasso.with(mContext).
                load(AlarmUrlConfig.Avatar_URL() + model.getSenderId())
                .error(R.drawable.ic_avatar_default).into(img_view);
        // Drops the first 5 and last 3 characters, so a "yyyy-MM-dd HH:mm:ss" value becomes "MM-dd
        // HH:mm"; postTime must have at least 8 characters, or subSequence throws.
        String time = model.getPostTime().subSequence(5,model.getPostTime().length()-3).toString();
        TextView t_item_comment = bgaViewHolderHelper.getView(R.id.t_item_comment);
        bgaViewHolderHelper.setText(R.id.sh_item_author, model.getSenderName())
                .setText(R.id.sh_item_time, time);
        String receiverName = model.getToName();
        // A null or empty toName means a plain comment, shown without any prefix.
        if (receiverName == null || receiverName.equals("")){
            t_item_comment.setText(model.getContent());
        }else {
            String strSer = mContext.getString(R.string.response) + "@" + model.getToName() + ":" + model.getContent();
            // str_blue is exactly the leading part of strSer, so its length marks where the blue
            // prefix ends and the body colour starts.
            String str_blue = mContext.getString(R.string.response) + "@" + model.getToName();

            SpannableStringBuilder style = new SpannableStringBuilder(strSer);
            style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.t_blue)), 0, str_blue.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.textcolor1)), str_blue.length(), strSer.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            t_item_comment.setText(style);
        }

        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        int userId = 0;
        if (alarmPermissionEntity != null){
            userId = alarmPermissionEntity.getResult().getUserId();
        }
        // With no stored permission, userId is 0, so the reply control shows unless the sender id
        // is also 0.
        if (userId == model.getSenderId()){
            bgaViewHolderHelper.getView(R.id.t_item_reply).setVisibility(View.INVISIBLE);
        }else {
            bgaViewHolderHelper.getView(R.id.t_item_reply).setVisibility(View.VISIBLE);
        }

    }



    /**
     * Lets the adapter's item-child click listener receive taps on layout_comment.
     */
    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        viewHolderHelper.setItemChildClickListener(R.id.layout_comment);
    }
}
