/*
 * Binds comment records to the rows of a list. Each row shows the sender's name, or
 * "sender@receiver" when a receiver is set, plus the comment text, the publish time and an avatar
 * that Picasso loads from PlatformUrlConfig.Avatar_URL() followed by the sender pid. Rows are
 * recycled through a ViewHolder kept in the view's tag, and resetViewHolder blanks the texts of a
 * reused row before it is bound again. Tapping the avatar opens UserInfoActivity with the sender's
 * id under "userId".
 */
package wsr.kp.knowledge.adapter;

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
import wsr.kp.knowledge.entity.response.KnowledgeCommentListEntity;
import wsr.kp.platform.activity.UserInfoActivity;
import wsr.kp.platform.config.PlatformUrlConfig;

public class KnowledgeCommentAdapter extends BaseAdapter {
	private Context context;
	/**
	 * The list is kept as passed in, not copied, so changes made by its owner show up on the next
	 * getCount or getView call.
	 */
	private List<KnowledgeCommentListEntity.ResultEntity.CommentListEntity> list;

	public KnowledgeCommentAdapter(Context context, List<KnowledgeCommentListEntity.ResultEntity.CommentListEntity> list) {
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
		// The position doubles as the id, so ids do not stay fixed when items are inserted or
		// removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A new view inflates s_item_comment and stores its child views in a ViewHolder on the
		// tag, so later reuses skip findViewById.
		if (convertView == null) {
			convertView = ViewUtils.buildView(R.layout.s_item_comment);
			holder = new ViewHolder();
			holder.tv_comment_name = (TextView) convertView.findViewById(R.id.tv_comment_name);
			holder.tv_comment_content = (TextView) convertView.findViewById(R.id.tv_comment_content);
			holder.tv_comment_time = (TextView) convertView.findViewById(R.id.tv_comment_time);
			holder.layout_comment_item = (LinearLayout) convertView.findViewById(R.id.layout_comment_item);
			holder.civAvatar = (ImageView) convertView.findViewById(R.id.t_item_civAvatar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			// If the binding block below is skipped, the reused row then shows blank texts rather
			// than the previous item's.
			resetViewHolder(holder);
		}
		if (list != null && list.size() != 0) {
			//如果是空字符串。就取发送者的名字
			String receiverName = list.get(position).getReceiverName();
			String senderName = list.get(position).getSenderName();
			if (receiverName == null || receiverName.equals("")) {
				holder.tv_comment_name.setText(senderName);
			} else {
				// For example, sender "A" and receiver "B" give the name "A@B".
				holder.tv_comment_name.setText(senderName + "@" + receiverName);
			}
			// The base URL and the sender pid are joined with no separator added here. The default
			// avatar shows until the load finishes.
			Picasso.with(context).load(PlatformUrlConfig.Avatar_URL() + list.get(position).getSenderPid())
					.placeholder(R.drawable.avatar_default).into(holder.civAvatar);
			holder.tv_comment_content.setText(list.get(position).getContent());
			holder.tv_comment_time.setText(list.get(position).getPubDate());
		}
		final KnowledgeCommentListEntity.ResultEntity.CommentListEntity entity = list.get(position);
		// A new listener replaces the previous item's listener on every bind, and it captures this
		// position's entity.
		holder.civAvatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, UserInfoActivity.class);
				intent.putExtra("userId", entity.getSenderId());
				context.startActivity(intent);
			}
		});

		return convertView;
	}

	private void resetViewHolder(ViewHolder holder) {
		holder.tv_comment_name.setText(null);
		holder.tv_comment_content.setText(null);
		holder.tv_comment_time.setText(null);
	}

	private static class ViewHolder {
		TextView tv_comment_name;
		TextView tv_comment_content;
		TextView tv_comment_time;
		LinearLayout layout_comment_item;
		ImageView civAvatar;
	}

}
