/*
 * Renders news batches: each outer row takes a batch's first item as a headline with a large
 * picture and title. The remaining items go into a nested ListView backed by the inner
 * SecurityNewsListAdapter. The nested list's height is set by measuring and summing its children,
 * so it shows all of them without scrolling inside the outer list. Tapping the headline or any
 * nested row opens SecurityWebDetailCommentActivity with that item's URL and id. Recycled outer
 * rows are reset first: the nested list gets an empty adapter and is hidden, and the "see more"
 * text is shown again.
 */
package wsr.kp.security.adapter;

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
import wsr.kp.security.activity.SecurityWebDetailCommentActivity;
import wsr.kp.security.config.SecurityConfig;
import wsr.kp.security.config.SecurityUrlConfig;
import wsr.kp.security.entity.response.SecurityInfoEntity;

/**
 * 功能：政务适配器
 */

public class SecurityInfoListAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * The initial empty list is replaced by the constructor's argument.
     */
    private List<SecurityInfoEntity.ResultEntity.BatchItemEntity> mInfoLists = new ArrayList<SecurityInfoEntity.ResultEntity.BatchItemEntity>();

    public SecurityInfoListAdapter(Context context, List<SecurityInfoEntity.ResultEntity.BatchItemEntity> infoLists) {
        this.mContext = context;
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
        // The id is the position itself.
        return Index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup mParent) {
        // A fresh holder is used only when a new row is built; otherwise the tagged one replaces
        // it.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {

            convertView = ViewUtils.buildView(R.layout.s_item_security_list);

            holder.vh_item_bg = (ImageView) convertView.findViewById(R.id.News_Pic);
            holder.vh_item_title = (TextView) convertView.findViewById(R.id.News_Title);
            holder.vh_item_time = (TextView) convertView.findViewById(R.id.tv_type);
            holder.vh_item_lst = (ListView) convertView.findViewById(R.id.list_item_card);
            holder.vh_item_more = (TextView) convertView.findViewById(R.id.tv_see_more);
            holder.img_line = (ImageView) convertView.findViewById(R.id.img_line);

            holder.vh_layout_title_news = (LinearLayout) convertView.findViewById(R.id.layout_title_news);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // The reset empties and hides the nested list, so a reused row never shows sub-items
            // from its previous batch.
            resetViewHolder(holder);
        }

        // A null batch, or one with a null or empty item list, skips binding. A reused row then
        // keeps its reset state, with blank texts and a hidden nested list.
        if (mInfoLists.get(position) != null && mInfoLists.get(position).getItemList() != null
                && !mInfoLists.get(position).getItemList().isEmpty()) {
            // A one-item batch shows only the headline, hiding the divider image and nested list.
            // A batch of three shows both, with items two and three in the nested list.
            if (mInfoLists.get(position).getItemList().size() == 1) {
                holder.img_line.setVisibility(View.GONE);
                holder.vh_item_lst.setVisibility(View.GONE);
            } else {
                holder.vh_item_lst.setVisibility(View.VISIBLE);
                holder.img_line.setVisibility(View.VISIBLE);
            }

            // The batch's time text goes into the view with id tv_type.
            holder.vh_item_time.setText(mInfoLists.get(position).getPosTime());

            // Declared final so the headline click handler can read its first entry.
            final List<SecurityInfoEntity.ResultEntity.BatchItemEntity.ItemListEntity> msgEntityList = mInfoLists.get(position).getItemList();
            SecurityInfoEntity.ResultEntity.BatchItemEntity.ItemListEntity msgEntity = msgEntityList.get(0);

            // Unlike the sub-rows, no resize or crop is applied, so the large image is sized by
            // its ImageView. ic_big_empty shows while it loads.
            Picasso.with(mContext).load(SecurityUrlConfig.IP() + msgEntity.getUrlPic())
                    .placeholder(R.drawable.ic_big_empty).into(holder.vh_item_bg);
            holder.vh_item_title.setText(msgEntity.getTitle());

            // subList(1, size) is a view of every item after the headline. For a batch of four it
            // covers indices 1 to 3.
            List<SecurityInfoEntity.ResultEntity.BatchItemEntity.ItemListEntity> newsList = msgEntityList.subList(1, msgEntityList.size());

            // The "see more" text is hidden whenever there are extra items.
            if (newsList.size() != 0) {
                holder.vh_item_more.setVisibility(View.GONE);
                SecurityNewsListAdapter adapter = new SecurityNewsListAdapter(mContext, newsList);
                holder.vh_item_lst.setAdapter(adapter);
                // 逐项测量子项高度，使嵌套的 ListView 完整显示
                int totalHeight = 0;
                // measure(0, 0) passes UNSPECIFIED specs, so each child reports its natural
                // height, and the heights are summed.
                for (int i = 0; i < adapter.getCount(); i++) {
                    View listItem = adapter.getView(i, null, holder.vh_item_lst);
                    listItem.measure(0, 0);
                    totalHeight += listItem.getMeasuredHeight();
                }

                ViewGroup.LayoutParams params = holder.vh_item_lst.getLayoutParams();
                // n rows have n - 1 dividers between them. For example, three rows of 60px with
                // 1px dividers give 180 + 2 = 182px.
                params.height = totalHeight
                        + (holder.vh_item_lst.getDividerHeight() * (adapter.getCount() - 1));
                holder.vh_item_lst.setLayoutParams(params);
            }
            // Only the headline area opens the first item; the nested rows have their own
            // listeners.
            holder.vh_layout_title_news.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String title = msgEntityList.get(0).getTitle();
                    String url = msgEntityList.get(0).getUrl();
                    int newsId = msgEntityList.get(0).getId();
                    Intent intent = new Intent(mContext, SecurityWebDetailCommentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("webUrl", url);
                    bundle.putInt("BUNDLE_KEY_DISPLAY_TYPE", SecurityConfig.DISPLAY_SECURITY_NEWS);
                    bundle.putInt("newsId", newsId);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    /**
     * The nested list's layout height is not reset here; it is recomputed only when the new batch
     * has extra items.
     */
    private void resetViewHolder(ViewHolder viewHolder) {
        viewHolder.vh_item_title.setText(null);
        viewHolder.vh_item_time.setText(null);

        // An empty adapter drops the previous batch's sub-rows from the nested list.
        viewHolder.vh_item_lst.setAdapter(new SecurityNewsListAdapter(mContext, new ArrayList<SecurityInfoEntity.ResultEntity.BatchItemEntity.ItemListEntity>()));
        viewHolder.vh_item_lst.setVisibility(View.GONE);
        viewHolder.vh_item_more.setVisibility(View.VISIBLE);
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
     * A non-static inner class, so its image loads and activity starts use the outer adapter's
     * mContext.
     */
    private class SecurityNewsListAdapter extends BaseAdapter {

        /**
         * Holds the subList view passed in, which is backed by the batch's own item list.
         */
        List<SecurityInfoEntity.ResultEntity.BatchItemEntity.ItemListEntity> mNewsList;

        private SecurityNewsListAdapter(Context mContext, List<SecurityInfoEntity.ResultEntity.BatchItemEntity.ItemListEntity> newsList) {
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
            // Replaced by the tagged holder when a nested row is recycled.
            ViewHolder holder = new ViewHolder();
            if (convertView == null) {

                convertView = ViewUtils.buildView(R.layout.s_item_security_news_list);

                holder.vh_item_title = (TextView) convertView.findViewById(R.id.tv_news_title);
                holder.vh_item_right = (ImageView) convertView.findViewById(R.id.iv_riht_security_img);
                holder.vh_layout_item_news = (LinearLayout) convertView.findViewById(R.id.layout_item_news);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                // Clears the title and shows the arrow drawable until the new image binds.
                resetViewHolder(holder);
            }
            // The thumbnail URL is SecurityUrlConfig.IP() followed by the item's picture path,
            // resized to 50x50 and center-cropped, with ic_empty as the placeholder.
            Picasso.with(mContext).load(SecurityUrlConfig.IP() + mNewsList.get(position).getUrlPic()).centerCrop()
                    .resize(50, 50).placeholder(R.drawable.ic_empty).into(holder.vh_item_right);
            holder.vh_item_title.setText(mNewsList.get(position).getTitle());

            // The click reads this row's item again by position in mNewsList and sends its URL and
            // id.
            holder.vh_layout_item_news.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the tapped item's title through L.i before starting the activity.
                    L.i(mNewsList.get(position).getTitle());
                    String url = mNewsList.get(position).getUrl();
                    int newsId = mNewsList.get(position).getId();
                    Intent intent = new Intent(mContext, SecurityWebDetailCommentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("webUrl", url);
                    bundle.putInt("BUNDLE_KEY_DISPLAY_TYPE", SecurityConfig.DISPLAY_SECURITY_NEWS);
                    bundle.putInt("newsId", newsId);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
            return convertView;
        }

        private void resetViewHolder(ViewHolder viewHolder) {
            viewHolder.vh_item_title.setText(null);
            // The next Picasso load sets its placeholder and image over this arrow.
            viewHolder.vh_item_right.setImageResource(R.drawable.btn_right_arrow_red);
        }

        private class ViewHolder {
            TextView vh_item_title;
            ImageView vh_item_right;
            LinearLayout vh_layout_item_news;
        }
    }
}
