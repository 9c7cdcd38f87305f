/*
 * Renders batches of knowledge news. Each outer row shows the batch's post time and its first item
 * as a headline with picture and title, and the inner KnowledgeNewsListAdapter fills a nested
 * ListView with the rest of the batch. getView measures every inner row and sets the nested list's
 * height to their sum plus the dividers, so the nested list is tall enough for all of its rows
 * inside the outer row. The headline and each inner row open KnowledgeWebDetailCommentActivity
 * with the item's url under "webUrl", its id under "newsId" and DISPLAY_KNOWLEDGE_NEWS as the
 * display type. Each adapter recycles rows through its own ViewHolder and resetViewHolder.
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
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.knowledge.activity.KnowledgeWebDetailCommentActivity;
import wsr.kp.knowledge.config.KnowledgeConfig;
import wsr.kp.knowledge.config.KnowledgeUrlConfig;
import wsr.kp.knowledge.entity.response.KnowledgeInfoEntity;

public class KnowledgeInfoListAdapter extends BaseAdapter {
	//Context.java是一个抽象类，从英文单词中就可以看出此类到底是做什么的
	private Context mContext;
	/**
	 * The list is kept by reference, not copied, so changes made by its owner appear on the next
	 * layout pass.
	 */
	private List<KnowledgeInfoEntity.ResultEntity.BatchItemEntity> mInfoLists;

	public KnowledgeInfoListAdapter(Context mContext, List<KnowledgeInfoEntity.ResultEntity.BatchItemEntity> infoLists) {
		this.mContext = mContext;
		this.mInfoLists = infoLists;
	}

	@Override
	public int getCount() {
		return mInfoLists.size();
	}

	@Override
	public Object getItem(int Index) {
		return mInfoLists.get(Index);
	}

	@Override
	public long getItemId(int Index) {
		// The index serves as the id, so ids are not fixed when batches are added or removed.
		return Index;
	}

	/**
	 * @param position    当前View在ListView中的位置
	 * @param convertView 将要显示的view
	 * @param mParent     the parent that this view will eventually be attached to
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup mParent) {
		// This holder is filled only when a new view is inflated. For a reused view it is replaced
		// by the holder stored in the tag.
		ViewHolder holder = new ViewHolder();

		if (convertView == null) {
			convertView = ViewUtils.buildView(R.layout.s_item_security_list);
			holder.vh_item_bg = (ImageView) convertView.findViewById(R.id.News_Pic);
			holder.vh_item_title = (TextView) convertView.findViewById(R.id.News_Title);
			holder.vh_item_time = (TextView) convertView.findViewById(R.id.tv_type);
			holder.vh_item_lst = (ListView) convertView.findViewById(R.id.list_item_card);
			holder.vh_item_more = (TextView) convertView.findViewById(R.id.tv_see_more);
			holder.img_line = (ImageView) convertView.findViewById(R.id.img_line);
			holder.vh_layout_title_news = (LinearLayout)convertView.findViewById(R.id.layout_title_news);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			// Reset clears the title and time, installs an empty inner adapter, hides the nested
			// list and shows the "more" text, so leftovers from the previous batch are gone before
			// binding.
			resetViewHolder(holder);
		}

		// A null or empty item list returns early. A recycled view then shows what resetViewHolder left:
		// empty texts and a hidden nested list.
		if (mInfoLists.get(position) != null) {
			if (mInfoLists.get(position).getItemList() == null || mInfoLists.get(position).getItemList().isEmpty()) {
				return convertView;
			}

			// A batch of exactly one item has nothing left for the nested list, so the nested list
			// and its separator line are hidden. Two or more items show both.
			if (mInfoLists.get(position).getItemList().size() == 1) {
				holder.img_line.setVisibility(View.GONE);
				holder.vh_item_lst.setVisibility(View.GONE);
			} else {
				holder.vh_item_lst.setVisibility(View.VISIBLE);
				holder.img_line.setVisibility(View.VISIBLE);
			}
			holder.vh_item_time.setText(mInfoLists.get(position).getPosTime());
			final List<KnowledgeInfoEntity.ResultEntity.BatchItemEntity.ItemListEntity> msgEntityList = mInfoLists.get(position).getItemList();
			// The first item becomes the headline. Its picture URL is KnowledgeUrlConfig.IP() with
			// the item's picture path appended.
			KnowledgeInfoEntity.ResultEntity.BatchItemEntity.ItemListEntity msgEntity = msgEntityList.get(0);
			Picasso.with(mContext).load(KnowledgeUrlConfig.IP() + msgEntity.getUrlPic()).placeholder(R.drawable.avatar_default).into
					(holder.vh_item_bg);
			holder.vh_item_title.setText(msgEntity.getTitle());

			//第一条之后的其余条目
			final List<KnowledgeInfoEntity.ResultEntity.BatchItemEntity.ItemListEntity> newsList = msgEntityList.subList(1,
					msgEntityList.size());

			// Example: a batch of 3 items leaves a rest list of 2. The "more" text is then hidden
			// and the nested list gets an adapter over those 2 items. newsList is a view over
			// msgEntityList, not a copy.
			if (newsList.size() != 0) {
				holder.vh_item_more.setVisibility(View.GONE);
				KnowledgeNewsListAdapter adapter = new KnowledgeNewsListAdapter(mContext, newsList);
				holder.vh_item_lst.setAdapter(adapter);
				int totalHeight = 0;
				for (int i = 0; i < adapter.getCount(); i++) {
					// These rows are built only so they can be measured. The ListView inflates its
					// own rows when it displays them.
					View listItem = adapter.getView(i, null, holder.vh_item_lst);
					//测量的之前，先自适应以下
					listItem.measure(0, 0);
					// The measure specs (0, 0) are UNSPECIFIED, so each row reports its natural
					// height.
					totalHeight += listItem.getMeasuredHeight();
				}
				ViewGroup.LayoutParams params = holder.vh_item_lst.getLayoutParams();
				// Example: two rows of 60 px with a 1 px divider give 60 + 60 + 1 = 121 px.
				params.height = totalHeight
						+ (holder.vh_item_lst.getDividerHeight() * (adapter.getCount() - 1));
				holder.vh_item_lst.setLayoutParams(params);
			}

			// On a click the handler reads the first element of the captured list, so the headline
			// always opens the batch's first item.
			holder.vh_layout_title_news.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String title = msgEntityList.get(0).getTitle();
					String url = msgEntityList.get(0).getUrl();
					int newsId = msgEntityList.get(0).getId();
					Intent intent = new Intent(mContext, KnowledgeWebDetailCommentActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("webUrl", url);
					bundle.putInt("BUNDLE_KEY_DISPLAY_TYPE", KnowledgeConfig.DISPLAY_KNOWLEDGE_NEWS);
					bundle.putInt("newsId", newsId);
					intent.putExtras(bundle);
					mContext.startActivity(intent);
				}
			});
		}
		return convertView;

	}


	/**
	 * Lists the items after the first one in a batch. It uses the outer adapter's mContext to load
	 * images and start activities.
	 */
	private class KnowledgeNewsListAdapter extends BaseAdapter {
		List<KnowledgeInfoEntity.ResultEntity.BatchItemEntity.ItemListEntity> mNewsList;

		private KnowledgeNewsListAdapter(Context mContext, List<KnowledgeInfoEntity.ResultEntity.BatchItemEntity
				.ItemListEntity> newsList) {
			this.mNewsList = newsList;
		}

		@Override
		public int getCount() {
			return mNewsList.size();
		}

		@Override
		public Object getItem(int position) {
			return mNewsList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = new ViewHolder();
			if (convertView == null) {
				convertView = ViewUtils.buildView(R.layout.s_item_security_news_list);
				holder.vh_item_title = (TextView) convertView.findViewById(R.id.tv_news_title);
				holder.vh_item_right = (ImageView) convertView.findViewById(R.id.iv_riht_security_img);
				holder.vh_layout_item_news =(LinearLayout)convertView.findViewById(R.id.layout_item_news);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
				resetViewHolder(holder);
			}
			// Each picture comes from the configured IP plus its path and is resized to 45x45.
			// ic_empty shows while the image loads and also when the load fails.
			Picasso.with(mContext).load(KnowledgeUrlConfig.IP() + mNewsList.get(position).getUrlPic()).error(R.drawable.ic_empty).placeholder(R.drawable.ic_empty).resize(45, 45).into
					(holder.vh_item_right);
			holder.vh_item_title.setText(mNewsList.get(position).getTitle());

			// On a click the handler reads mNewsList at the captured position, so each inner row
			// opens its own item.
			holder.vh_layout_item_news.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					L.i(mNewsList.get(position).getTitle());
					String url = mNewsList.get(position).getUrl();
					int newsId = mNewsList.get(position).getId();
					Intent intent = new Intent(mContext, KnowledgeWebDetailCommentActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("webUrl", url);
					bundle.putInt("BUNDLE_KEY_DISPLAY_TYPE", KnowledgeConfig.DISPLAY_KNOWLEDGE_NEWS);
					bundle.putInt("newsId", newsId);
					intent.putExtras(bundle);
					mContext.startActivity(intent);
				}
			});
			return convertView;
		}

		/**
		 * The arrow drawable stays in the image view only until Picasso puts in its placeholder on
		 * the next bind.
		 */
		private void resetViewHolder(ViewHolder holder) {
			holder.vh_item_title.setText(null);
			holder.vh_item_right.setImageResource(R.drawable.btn_right_arrow_red);
		}

		private class ViewHolder {
			TextView vh_item_title;
			ImageView vh_item_right;
			LinearLayout vh_layout_item_news;
		}
	}

	private class ViewHolder {
		ImageView vh_item_bg;
		TextView vh_item_title;
		TextView vh_item_time;
		ListView vh_item_lst;
		TextView vh_item_more;
		ImageView img_line;

		LinearLayout vh_layout_title_news;
	}

	/**
	 * The empty adapter removes the previous batch's items from the nested list. The list stays
	 * hidden and "more" stays visible until a batch with at least two items is bound.
	 */
	private void resetViewHolder(ViewHolder holder) {
		holder.vh_item_title.setText(null);
		holder.vh_item_time.setText(null);
		holder.vh_item_lst.setAdapter(new KnowledgeNewsListAdapter(mContext, new ArrayList<KnowledgeInfoEntity
				.ResultEntity.BatchItemEntity.ItemListEntity>()));
		holder.vh_item_lst.setVisibility(View.GONE);
		holder.vh_item_more.setVisibility(View.VISIBLE);
	}


}
