/*
 * Adapts comment entries to list rows showing the sender's avatar, the name line, the content and
 * the publish time. getView reuses rows through a tagged ViewHolder and clears its three text
 * views before rebinding. When a comment has a receiver, the name line reads "sender@receiver";
 * otherwise it shows only the sender. Tapping the avatar opens UserInfoActivity for the comment's
 * sender.
 */
package wsr.kp.security.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.platform.activity.UserInfoActivity;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.security.entity.response.SecurityCommentListEntity;

/**
 * 功能：政务评论适配器
 */

public class SecurityCommentAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; getCount and getView index into it directly.
     */
    private List<SecurityCommentListEntity.ResultEntity.CommentListEntity> list;

    public SecurityCommentAdapter(Context context, List<SecurityCommentListEntity.ResultEntity.CommentListEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Replaced by the holder stored in the tag when convertView is recycled.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = ViewUtils.buildView(R.layout.s_item_comment);

            holder.tv_comment_name = (TextView) convertView.findViewById(R.id.tv_comment_name);
            holder.tv_comment_content = (TextView) convertView.findViewById(R.id.tv_comment_content);
            holder.tv_comment_time = (TextView) convertView.findViewById(R.id.tv_comment_time);
            holder.civAvatar = (ImageView) convertView.findViewById(R.id.t_item_civAvatar);
            holder.layout_comment_item = (LinearLayout) convertView.findViewById(R.id.layout_comment_item);
            // The tag carries the holder so later reuse needs no view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Clears the name, content and time so a reused row shows nothing from its previous
            // comment.
            resetViewHolder(holder);
        }
        if (list != null && list.size() != 0) {
            String receiverName = list.get(position).getReceiverName();
            String SenderName = list.get(position).getSenderName();
            // A null or empty receiver shows the sender alone. With sender "A" and receiver "B",
            // the text is "A@B".
            if (receiverName == null || receiverName.equals("")) {
                holder.tv_comment_name.setText(SenderName);
            } else {
                holder.tv_comment_name.setText(SenderName + "@" + receiverName);
            }

            // The avatar URL is PlatformUrlConfig.Avatar_URL() followed by the sender's pid. The
            // image is resized to 50x50 and center-cropped, with ic_avatar_default as the
            // placeholder.
            Picasso.with(context).load(PlatformUrlConfig.Avatar_URL() + list.get(position).getSenderPid()).centerCrop()
                    .resize(50, 50).placeholder(R.drawable.ic_avatar_default).into(holder.civAvatar);
            holder.tv_comment_content.setText(list.get(position).getContent());
            holder.tv_comment_time.setText(list.get(position).getPubDate());
        }
        // The entry is read outside the non-empty check and captured in a final local, so the
        // click handler uses this row's comment.
        final SecurityCommentListEntity.ResultEntity.CommentListEntity entity = list.get(position);
        // The listener is replaced on every bind, so a recycled avatar opens the current sender's
        // profile.
        holder.civAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserInfoActivity.class);
                // Passes the sender id under "userId" and 0 under "meModel".
                intent.putExtra("userId", entity.getSenderId());
                intent.putExtra("meModel", 0);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * The avatar is not reset here because the next Picasso load into the same view replaces it.
     */
    private void resetViewHolder(ViewHolder viewHolder) {
        viewHolder.tv_comment_name.setText(null);
        viewHolder.tv_comment_content.setText(null);
        viewHolder.tv_comment_time.setText(null);
    }

    private static class ViewHolder {
        ImageView civAvatar;
        TextView tv_comment_name;
        TextView tv_comment_content;
        TextView tv_comment_time;
        LinearLayout layout_comment_item;
    }

}
