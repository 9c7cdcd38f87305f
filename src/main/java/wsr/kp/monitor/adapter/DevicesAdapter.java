/*
 * Turns the video channel list into rows that each show a channel thumbnail and name. Tapping a
 * row opens MonitorInfoListActivity, passing that channel's key and name as extras. getView reuses
 * a recycled row through the ViewHolder kept in its tag, so the child views are looked up only
 * once per row view.
 */
package wsr.kp.monitor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import wsr.kp.R;
import wsr.kp.common.base.BaseAdapter;
import wsr.kp.monitor.activity.MonitorInfoListActivity;
import wsr.kp.monitor.config.MonitorUrlConfig;
import wsr.kp.monitor.entity.response.VideoChannelListEntity;

import static wsr.kp.monitor.config.MonitorConfig.CHANNELKEY;
import static wsr.kp.monitor.config.MonitorConfig.CHANNELNAME;

/**
 * 视频通道列表adapter
 */

public class DevicesAdapter extends BaseAdapter<VideoChannelListEntity.ResultBean.ListBean> {

    /**
     * Used to inflate rows, load thumbnails and start the channel activity from the click
     * listener.
     */
    private Context mContext;

    public DevicesAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final VideoChannelListEntity.ResultBean.ListBean entity = getItem(position);
        ViewHolder viewHolder;

        // A null convertView means no recycled row is available, so a new one is inflated and its
        // child views are cached in the tag; otherwise the cached holder is taken back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.devices_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.iv_device);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_device);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        // The thumbnail path is relative, so the host from MonitorUrlConfig.IP() is prepended; if
        // loading fails, the default device image is shown.
        Picasso.with(mContext).load(MonitorUrlConfig.IP() + entity.getThumbnailUrl())
                .error(R.drawable.default_devices)
                .into(viewHolder.imageView);


        viewHolder.textView.setText(entity.getChannelName());

        // The listener is set again on every bind, so a recycled row opens the channel it shows
        // now, which is the captured final entity.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(mContext, MonitorInfoListActivity.class);
                intent1.putExtra(CHANNELKEY, entity.getChannelKey());
                intent1.putExtra(CHANNELNAME, entity.getChannelName());
                mContext.startActivity(intent1);
            }
        });
        return convertView;
    }


    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        ImageView imageView;
        TextView textView;
    }
}
