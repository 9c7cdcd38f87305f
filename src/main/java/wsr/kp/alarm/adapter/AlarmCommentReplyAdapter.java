/*
 * Binds each comment reply row: a type icon from a URL built from the cached custom type and the
 * alarm code, a formatted sentence naming the sender and, when present, the recipient, plus the
 * post time and alarm place.
 */
package wsr.kp.alarm.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import wsr.kp.R;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.response.AlarmCommentReplyEntity;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;

public class AlarmCommentReplyAdapter extends BGAAdapterViewAdapter<AlarmCommentReplyEntity.ResultEntity.CommentListEntity> {


    private Context context;

    public AlarmCommentReplyAdapter(Context context) {
        super(context, R.layout.a_item_alarm_reply);
        this.context = context;

    }


    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, AlarmCommentReplyEntity.ResultEntity.CommentListEntity model) {

        String createTime = model.getPost_time();
        String content = model.getContent();
        String alarmCode = model.getAlarm_code();

        ImageView imageView = viewHolderHelper.getImageView(R.id.item_alarm_reply_logo);

        // Same icon scheme as the alarm lists: with no cached permission entity the custom type is
        // empty, and the URL part starts with the underscore before the code.
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        String customType = "";
        if (alarmPermissionEntity != null) {
            customType = alarmPermissionEntity.getResult().getCustomType();
        }
        String picUrl = AlarmUrlConfig.ALARM_TYPE_PIC_URL() + customType + "_" + alarmCode + "_android_normal";

        // Falls back to the default alarm icon when the image fails to load.
        Picasso.with(mContext).load(picUrl).error(R.drawable.ic_normal_alarm_default).into(imageView);
        // A non-empty recipient name picks the three-argument format (sender, recipient, content);
        // a null or empty one picks the two-argument format (sender, content).
        if (model.getTo_name() != null && !model.getTo_name().equals("")) {
            String text = String.format(mContext.getString(R.string.somebody_to_somebody_say_something), model.getSender_name(), model.getTo_name(), content);
            viewHolderHelper.setText(R.id.item_alarm_reply_content, text);
        } else {
            String text = String.format(mContext.getString(R.string.somebody_say_something), model.getSender_name(), content);
            viewHolderHelper.setText(R.id.item_alarm_reply_content, text);
        }

        viewHolderHelper.setText(R.id.item_alarm_reply_create_time, "" + createTime)
                .setText(R.id.item_bank_place, model.getAlarm_place());


    }
}
