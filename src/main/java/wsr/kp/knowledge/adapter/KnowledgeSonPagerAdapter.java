/*
 * Binds info entries to list rows, each showing a 45x45 center-cropped thumbnail and a title.
 * Tapping a row opens KnowledgeWebDetailCommentActivity with the entry's url under "webUrl", its
 * id under "newsId" and DISPLAY_KNOWLEDGE_NEWS as the display type. Rows are recycled through a
 * ViewHolder stored in the view's tag, and resetViewHolder clears a reused row's title before it
 * is bound again.
 */
package wsr.kp.knowledge.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import wsr.kp.knowledge.activity.KnowledgeWebDetailCommentActivity;
import wsr.kp.knowledge.entity.response.KnowledgeSonPageInfoListEntity;
import wsr.kp.knowledge.config.KnowledgeConfig;
import wsr.kp.knowledge.config.KnowledgeUrlConfig;

public class KnowledgeSonPagerAdapter extends BaseAdapter {
	private Context context;
	/**
	 * The list is kept as passed in, not copied, so changes made by its owner are read on the next
	 * getCount or getView call.
	 */
	private List<KnowledgeSonPageInfoListEntity.ResultEntity.InfoListEntity> list;

	public KnowledgeSonPagerAdapter(Context context, List<KnowledgeSonPageInfoListEntity.ResultEntity
			.InfoListEntity> list) {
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
		// The position serves as the id, so ids change when entries are inserted or removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		// A new view inflates s_item_history_security and caches its children in a ViewHolder, so
		// reused views skip findViewById.
		if (convertView == null) {
			convertView = ViewUtils.buildView(R.layout.s_item_history_security);
			holder = new ViewHolder();
			holder.img_security = (ImageView) convertView.findViewById(R.id.img_security);
			holder.tv_security_title = (TextView) convertView.findViewById(R.id.tv_security_title);
			holder.security_info = (LinearLayout) convertView.findViewById(R.id.security_info);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			// This clears the previous entry's title. If the binding block is skipped, the row
			// then shows no text.
			resetViewHolder(holder);
		}
		if (list != null && list.size() != 0) {
			// The image URL is KnowledgeUrlConfig.IP() followed directly by the picture path. In
			// Picasso, centerCrop needs a resize target, here 45x45.
			Picasso.with(context).load(KnowledgeUrlConfig.IP() + list.get(position)
					.getUrlPic()).placeholder(R.drawable.ic_empty).error(R.drawable.ic_empty).centerCrop()
					.resize(45, 45).into(holder.img_security);
			// Joining with "" turns a null title into the literal text "null" instead of an empty
			// view.
			holder.tv_security_title.setText("" + list.get(position)
					.getTitle());
			// The listener reads the list again at click time by the captured position, so it uses
			// whatever entry holds that position when the tap happens.
			holder.security_info.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String title = list.get(position).getTitle();
					String url = list.get(position).getUrl();
					int newsId = list.get(position).getId();
					Intent intent = new Intent(context, KnowledgeWebDetailCommentActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("webUrl", url);
					bundle.putInt("BUNDLE_KEY_DISPLAY_TYPE", KnowledgeConfig.DISPLAY_KNOWLEDGE_NEWS);
					bundle.putInt("newsId", newsId);
					intent.putExtras(bundle);
					context.startActivity(intent);

				}
			});
		}

		return convertView;
	}

	/**
	 * Only the title is cleared. The thumbnail is replaced by the ic_empty placeholder as soon as
	 * the next Picasso load starts.
	 */
	private void resetViewHolder(ViewHolder holder) {
		holder.tv_security_title.setText(null);
	}

	private static class ViewHolder {
		ImageView img_security;
		TextView tv_security_title;
		LinearLayout security_info;
	}

}
