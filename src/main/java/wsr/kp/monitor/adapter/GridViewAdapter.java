/*
 * Shows one time period's section list as grid cells, each with a thumbnail and, for entries whose
 * type is not 1, a duration overlay. Tapping a type 1 entry opens PictureDetailActivity with a
 * copy of the whole section list, the tapped entry's original URL and the channel name. Any other
 * type opens VideoDetailActivity with the original URL, channel name, duration and take time.
 * MonitorAdapter creates one instance for each of its rows and fills it from that row's period.
 */
package wsr.kp.monitor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import wsr.kp.R;
import wsr.kp.common.base.BaseAdapter;
import wsr.kp.monitor.activity.PictureDetailActivity;
import wsr.kp.monitor.activity.VideoDetailActivity;
import wsr.kp.monitor.config.MonitorUrlConfig;
import wsr.kp.monitor.entity.response.VideoOrScreenShotListEntity;

import static wsr.kp.monitor.config.MonitorConfig.CHANNELNAME;
import static wsr.kp.monitor.config.MonitorConfig.DURATION;
import static wsr.kp.monitor.config.MonitorConfig.ORIGINALURL;
import static wsr.kp.monitor.config.MonitorConfig.SECTIONLISTBEAN;
import static wsr.kp.monitor.config.MonitorConfig.TAKETIME;

/**
 * 视频，图片adapter
 */

public class GridViewAdapter extends BaseAdapter<VideoOrScreenShotListEntity.ResultBean.ListBean.SectionListBean> {

    private Context mContext;
    /**
     * Not used for display; it is passed unchanged to both detail activities.
     */
    private String mChannelName;

    public GridViewAdapter(Context context, String name) {
        mContext = context;
        mChannelName = name;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final VideoOrScreenShotListEntity.ResultBean.ListBean.SectionListBean entity = getItem(position);
        // the recycled view is not reused, a fresh item view is always inflated
        View itemView = null;
        ViewHolder viewHolder = null;
        if (itemView == null) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.gridview_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) itemView.findViewById(R.id.imageview);
            viewHolder.linearLayout = (LinearLayout) itemView.findViewById(R.id.lly_video);
            viewHolder.textView = (TextView) itemView.findViewById(R.id.tv_duration);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
            resetViewHolder(viewHolder);

        }


        // Type 1 entries hide the duration overlay; every other type shows it, filled with the
        // duration formatted by getDuration.
        if (entity.getType() == 1) {
            viewHolder.linearLayout.setVisibility(View.GONE);
        } else {
            viewHolder.linearLayout.setVisibility(View.VISIBLE);
            viewHolder.textView.setText(getDuration(entity.getDuration()));
        }


        // The thumbnail URL is relative to the host from MonitorUrlConfig.IP(); if loading fails,
        // default_error is shown.
        Picasso.with(mContext).load(MonitorUrlConfig.IP() + entity.getThumbnailUrl())
                .error(R.drawable.default_error)
                .into(viewHolder.imageView);


        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The type decides which screen opens, using the same test as the overlay above.
                if (entity.getType() == 1) {
                    // Copying getData() into an ArrayList lets putExtra use its Serializable
                    // overload. The picture screen receives every item of this grid, and the
                    // tapped one is marked only by its original URL.
                    ArrayList<VideoOrScreenShotListEntity.ResultBean.ListBean.SectionListBean> mList = new ArrayList<>();
                    mList.addAll(getData());

                    Intent intent = new Intent(mContext, PictureDetailActivity.class);
                    intent.putExtra(SECTIONLISTBEAN, mList);
                    intent.putExtra(ORIGINALURL, entity.getOriginalUrl());
                    intent.putExtra(CHANNELNAME, mChannelName);
                    mContext.startActivity(intent);
                } else {
                    // The video screen gets only the tapped entry's fields, not the list.
                    Intent intent = new Intent(mContext, VideoDetailActivity.class);

                    intent.putExtra(ORIGINALURL, entity.getOriginalUrl());
                    intent.putExtra(CHANNELNAME, mChannelName);
                    intent.putExtra(DURATION, entity.getDuration());
                    intent.putExtra(TAKETIME, entity.getTakeTime());

                    mContext.startActivity(intent);
                }

            }
        });
        return itemView;
    }

    /**
     * Splits seconds into minutes and remaining seconds, joined by a colon with no zero padding.
     * For example, 125 gives 125/60 = 2 and 125%60 = 5, so "2:5"; 60 gives "1:0"; 45 takes the
     * second branch and gives "0:45".
     */
    private String getDuration(final int duration) {
        String videoSize;
        if (duration >= 60) {
            int m = duration / 60;
            int s = duration % 60;
            videoSize = m + ":" + s;
        } else {
            videoSize = "0:" + duration;
        }

        return videoSize;
    }

    /**
     * Clears the duration text and puts the default_error drawable into the image, so a reused
     * cell shows nothing left over from its previous entry before the new values are bound.
     */
    private void resetViewHolder(ViewHolder viewHolder) {
        viewHolder.textView.setText(null);
        Picasso.with(mContext).load(R.drawable.default_error)
                .error(R.drawable.default_error)
                .into(viewHolder.imageView);
    }

    /**
     * Static, so a holder keeps no reference to the adapter; it caches the cell's thumbnail,
     * duration overlay container and duration text.
     */
    static class ViewHolder {
        ImageView imageView;
        LinearLayout linearLayout;
        TextView textView;
    }


}
