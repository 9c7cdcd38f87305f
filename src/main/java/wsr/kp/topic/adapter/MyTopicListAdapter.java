/*
 * Binds the topics that concern the current user. Each row shows the publish date, like count,
 * title, expiration date and a reply line made of the response prefix, the sponsor and the brief
 * content, with the sponsor in color. The avatar and user name come from login data stored in Hawk
 * rather than from the row entity, so they are the same on every row.
 */
package wsr.kp.topic.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import wsr.kp.R;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.topic.entity.response.VariousTopicListEntity;

/**
 * 关于我的话题
 */

public class MyTopicListAdapter extends BGAAdapterViewAdapter<VariousTopicListEntity.ResultEntity.InfoListEntity> {


    public MyTopicListAdapter(Context context) {
        super(context, R.layout.item_topic_about_me_layout);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, VariousTopicListEntity.ResultEntity.InfoListEntity entity) {
        bgaViewHolderHelper.setText(R.id.tv_time, entity.getPubDate());
        // Concatenating with an empty string turns the int count into text.
        bgaViewHolderHelper.setText(R.id.tv_topic_num, entity.getCoolCount() + "");
        bgaViewHolderHelper.setText(R.id.tv_topic_title, entity.getTopicTitle());
        // Built as response prefix + sponsor + ":" + brief content. The span below depends on this
        // order.
        String topicContent = mContext.getResources().getString(R.string.response) + entity.getSponsor() + ":" + entity.getBriefContent();
        SpannableStringBuilder builder = new SpannableStringBuilder(topicContent);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.textcolor5));
        if (!TextUtils.isEmpty(entity.getSponsor())) {
            // The span starts at index 2, so it covers exactly the sponsor only while the response
            // string is two characters long. With that prefix, sponsor "Li" colors indices 2 to 4.
            builder.setSpan(redSpan, 2, entity.getSponsor().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        bgaViewHolderHelper.setText(R.id.tv_topic_content, builder);
        bgaViewHolderHelper.setText(R.id.tv_url_time,entity.getExpirationDate());
        TextView tvName = bgaViewHolderHelper.getTextView(R.id.tv_user_name);
        ImageView headImage = bgaViewHolderHelper.getImageView(R.id.iv_human_image);
        // Hawk returns null when no alarm permission is stored. The user id then stays 0, the
        // avatar URL ends in "0", and Picasso falls back to the default avatar if the load fails.
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        int userId = 0;
        if (alarmPermissionEntity != null) {
            userId = alarmPermissionEntity.getResult().getUserId();
        }
        String avatarUrl = AlarmUrlConfig.Avatar_URL() + userId;
        Picasso.with(mContext).load(avatarUrl).resize(28, 28).centerCrop().error(R.drawable.ic_avatar_default).into(headImage);
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String name = "";
        // The name comes from the alarm permission if present, otherwise from the single sign-on
        // record, otherwise it is empty.
        if (alarmPermissionEntity != null) {
            name = alarmPermissionEntity.getResult().getUserName();
        } else if (singleSignOnEntity != null) {
            name = singleSignOnEntity.getResult().getUserName();
        }
        tvName.setText(name);
    }
}
