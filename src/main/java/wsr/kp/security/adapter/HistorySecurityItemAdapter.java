/*
 * Adapts a list of history items to list rows, each showing a 50x50 center-cropped thumbnail and
 * the item title. getView reuses rows through a ViewHolder kept in the view tag and clears the old
 * title before binding. Tapping a row's info area opens SecurityWebDetailCommentActivity, passing
 * the item's URL and id and the security-news display type.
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
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.security.activity.SecurityWebDetailCommentActivity;
import wsr.kp.security.config.SecurityConfig;
import wsr.kp.security.config.SecurityUrlConfig;
import wsr.kp.security.entity.response.SecurityHistoryEntity;

/**
 * 功能：历史政策适配器
 */
public class HistorySecurityItemAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept as passed in; row positions index straight into it, and getCount reads its size.
     */
    private List<SecurityHistoryEntity.ResultEntity.ItemListEntity> list;

    public HistorySecurityItemAdapter(Context context, List<SecurityHistoryEntity.ResultEntity.ItemListEntity> list) {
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
        // The id is the position itself, so row 3 has id 3.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A new holder is made on every call but is swapped for the tagged one when a row is
        // recycled.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {

            convertView = ViewUtils.buildView(R.layout.s_item_history_security);

            holder.img_security = (ImageView) convertView.findViewById(R.id.img_security);
            holder.tv_security_title = (TextView) convertView.findViewById(R.id.tv_security_title);
            holder.security_info = (LinearLayout) convertView.findViewById(R.id.security_info);
            // Storing the holder as the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Clears the previous item's title so a reused row shows no stale text while
            // rebinding.
            resetViewHolder(holder);
        }
        // Binding only runs when the list has entries.
        if (list != null && list.size() != 0) {
            // The image URL is SecurityUrlConfig.IP() followed by the item's picture path, resized
            // to 50x50 and center-cropped, with ic_empty shown while loading.
            Picasso.with(context).load(SecurityUrlConfig.IP() + list.get(position).getUrlPic()).centerCrop()
                    .resize(50, 50).placeholder(R.drawable.ic_empty).into(holder.img_security);
            // Appending "" makes a null title display as the text "null".
            holder.tv_security_title.setText(list.get(position).getTitle() + "");
            // A new listener is set on every bind, so a recycled row opens the item at its current
            // position.
            holder.security_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String title = list.get(position).getTitle();
                    String url = list.get(position).getUrl();
                    int newsId = list.get(position).getId();
                    Intent intent = new Intent(context, SecurityWebDetailCommentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("webUrl", url);
                    bundle.putInt("BUNDLE_KEY_DISPLAY_TYPE", SecurityConfig.DISPLAY_SECURITY_NEWS);
                    bundle.putInt("newsId", newsId);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

        }
        return convertView;
    }

    /**
     * Only the title is cleared, because the next Picasso load on the same ImageView replaces its
     * image.
     */
    private void resetViewHolder(ViewHolder viewHolder) {
        viewHolder.tv_security_title.setText(null);
    }

    private static class ViewHolder {
        ImageView img_security;
        TextView tv_security_title;
        LinearLayout security_info;

    }

}
