/*
 * Binds a list of alarm chat comments to rows of a simple chat list, building each row from a
 * reused view holder. Each row shows one coloured line of the form "sender回复receiver:content" or
 * "sender:content", an icon that marks the current user's own messages, and a post time shortened
 * to the time of day when it falls on today. The current user id is read from the
 * "alarm_permission" entry in Hawk storage on every bind, so the icon follows whatever that entry
 * holds when the row is drawn.
 */
package wsr.kp.alarm.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.entity.response.AlarmCommentEntity;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.common.utils.ViewUtils;

public class ChatMsgViewAdapter extends BaseAdapter
{

    private static final String TAG = ChatMsgViewAdapter.class.getSimpleName();

    /**
     * Opaque light blue (ARGB) shared by both blue spans below.
     */
    int lightblue = 0xFF0088F7;
    private LayoutInflater mInflater;
    private Context ctx;
    private List<AlarmCommentEntity.ResultEntity.CommentListEntity> lstEntity;
    /**
     * The span objects are created once and reused for every row; each bind attaches them to a new
     * SpannableStringBuilder.
     */
    private ForegroundColorSpan redSpan = new ForegroundColorSpan(0xFFFF0000);
    private ForegroundColorSpan blueSpan = new ForegroundColorSpan(lightblue);
    private ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(lightblue);

    /**
     * The list is kept by reference, so changes made to it by the caller show up after the list
     * view redraws.
     */
    public ChatMsgViewAdapter(Context context, List<AlarmCommentEntity.ResultEntity.CommentListEntity> lstEntity){
        this.ctx = context;
        this.lstEntity = lstEntity;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return lstEntity.size();
    }

    public Object getItem(int position) {
        return lstEntity.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder is only kept when a new row view is built; for a recycled view it is
        // replaced by the holder stored in the view's tag.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = ViewUtils.buildView(R.layout.a_item_alarm_simple_chat_list);
            holder.vh_item_content = (TextView) convertView.findViewById(R.id.tv_chat_alarm);
            holder.vh_item_time = (TextView) convertView.findViewById(R.id.tv_chat_post_time);
            holder.char_img = (ImageView)convertView.findViewById(R.id.char_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Recycled rows are cleared first so text from the previous item cannot remain if this
            // item is null.
            resetViewHolder(holder);
        }

        SpannableStringBuilder builder;
        AlarmCommentEntity.ResultEntity.CommentListEntity entity = new AlarmCommentEntity.ResultEntity.CommentListEntity();
        entity = lstEntity.get(position);
        StringBuilder sb = new StringBuilder();
        if (entity != null) {
            int senderId = entity.getSenderId();
            String senderName = entity.getSenderName();
            String content = entity.getContent();
            String toName = entity.getToName();
            String postTime = entity.getPostTime();
            // A reply is recognised only when toName is non-null, non-empty and not the literal
            // text "null"; anything else falls back to the plain "sender:" form.
            if (null != toName && 0 != toName.length() && !toName.equals("null")) {
                sb.append(senderName).append("回复");
                sb.append(toName).append(":");
                sb.append(content);
                builder = new SpannableStringBuilder(sb.toString());
                // Span ranges follow the built text: with sender "AB" and receiver "CD" the text
                // is "AB回复CD:..." with blue at 0-2 (sender), red at 2-4 (the two-character 回复) and
                // blue at 4-7, which covers "CD" and the colon.
                int senderLength = senderName.length();
                int toLength = toName.length();
                builder.setSpan(blueSpan, 0, senderLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(redSpan,  senderLength, senderLength + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(blueSpan2, senderLength + 2, senderLength +3 + toLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                sb.append(senderName).append( ":");
                sb.append(content);
                builder = new SpannableStringBuilder(sb.toString());
                // The blue range includes the colon after the sender name, so "AB:" colours
                // indices 0-3.
                builder.setSpan(blueSpan, 0, senderName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            holder.vh_item_content.setText(builder);

            // If no permission entry is stored the id stays 0, so only a sender id of 0 is then
            // treated as the current user.
            int userId = 0;
            AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
            if (alarmPermissionEntity != null) {
                userId = alarmPermissionEntity.getResult().getUserId();
            }
            if (senderId == userId){
                holder.char_img.setBackgroundResource(R.drawable.ah_blue_chat);
            }else{
                holder.char_img.setBackgroundResource(R.drawable.ah_normal_chat);
            }
            // Today's date is formatted as "yyyy-MM-dd" to compare with the first 10 characters of
            // postTime.
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String nowDate = sDateFormat.format(new Date());
            // Only a 19-character "yyyy-MM-dd HH:mm:ss" time is shortened; for today it shows
            // characters 11-18 ("HH:mm:ss"), for other days the full text, and any other length
            // shows nothing.
            if (!postTime.isEmpty()&& postTime.length() == 19) {
                if(nowDate.equals(postTime.substring(0, 10))){
                    holder.vh_item_time.setText(postTime.substring(11,19));
                }else{
                    holder.vh_item_time.setText(postTime);
                }
            } else {
                holder.vh_item_time.setText("");
            }

        }
        return convertView;
    }

    /**
     * Clears both text fields of a recycled row; the icon is not reset here because every non-null
     * item sets it again.
     */
    private void resetViewHolder(ViewHolder holder) {
        holder.vh_item_content.setText(null);
        holder.vh_item_time.setText(null);
    }

    private static class ViewHolder {
        TextView vh_item_content;
        TextView vh_item_time;
        ImageView char_img;
    }
}
