/*
 * Adapts a caller-supplied list of topic items to a list view and draws only each item's topic
 * title. The list is held by reference, getCount reads its current size, and item ids are simply
 * positions.
 */
package wsr.kp.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.topic.entity.response.VariousTopicListEntity;

/**
 * The few office topics shown above a topic list: one title per row.
 */
public class TopicHeadAdapter extends BaseAdapter {

    private Context context;
    private List<VariousTopicListEntity.ResultEntity.InfoListEntity> list;

    public TopicHeadAdapter(Context context, List<VariousTopicListEntity.ResultEntity.InfoListEntity> list) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view skips inflation only. The title view is looked up again on every call
        // because no holder is kept.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.t_item_topic_head, parent, false);
        }
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        // A null list entry throws here. A null title just shows an empty text.
        tvTitle.setText(list.get(position).getTopicTitle());
        return convertView;
    }
}
