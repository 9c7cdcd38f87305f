/*
 * Shows the list of time periods as rows, each with a capture-time label and a nested grid of that
 * period's sections. Each row's ViewHolder builds its own GridViewAdapter and stores itself in the
 * view's tag. getView attaches that inner adapter to the grid and then hands it the period's
 * section list, so every row's grid has its own data.
 */
package wsr.kp.monitor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import wsr.kp.R;
import wsr.kp.common.base.BaseAdapter;
import wsr.kp.monitor.entity.response.VideoOrScreenShotListEntity;
import wsr.kp.monitor.widget.MyGridView;

/**
 * 列表视频图片adapter
 */

public class MonitorAdapter extends BaseAdapter<VideoOrScreenShotListEntity.ResultBean.ListBean> {

    private Context mContext;
    /**
     * Passed to each inner GridViewAdapter, which forwards it to the detail screens.
     */
    private String mChannelName;

    public MonitorAdapter(Context context, String name) {
        mContext = context;
        mChannelName = name;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final VideoOrScreenShotListEntity.ResultBean.ListBean entity = getItem(position);
        // the recycled view is not reused, a fresh item view is always inflated
        View itemView = null;
        ViewHolder viewHolder = null;
        if (itemView == null) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.monitor_item, parent, false);
            // The constructor performs the view lookups, creates the inner adapter and sets the
            // tag itself.
            viewHolder = new ViewHolder(itemView, mContext, mChannelName);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
            resetViewHolder(viewHolder);
        }
        // The label is the fixed "拍摄时间: " prefix followed by the period time.
        viewHolder.textView.setText("拍摄时间: " + entity.getPerionTime());
        // The grid is bound to this row's own adapter, and the adapter is then given only this
        // period's sections.
        viewHolder.myGridView.setAdapter(viewHolder.adapter);
        viewHolder.adapter.addNewDatas(entity.getSectionList());


        return itemView;
    }

    /**
     * Empties the label and the inner adapter, so sections from a previously bound period are not
     * kept alongside the new ones.
     */
    private void resetViewHolder(ViewHolder viewHolder) {
        viewHolder.textView.setText(null);
        viewHolder.adapter.clear();
    }

    static class ViewHolder {
        MyGridView myGridView;
        TextView textView;
        GridViewAdapter adapter;

        /**
         * Storing the holder in the view's tag is what lets a later bind get the holder back from
         * the view.
         */
        public ViewHolder(View view, Context context, String name) {
            myGridView = (MyGridView) view.findViewById(R.id.gridview);
            textView = (TextView) view.findViewById(R.id.tv_time);
            adapter = new GridViewAdapter(context, name);
            view.setTag(this);
        }
    }
}
