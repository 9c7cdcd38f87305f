/*
 * Lists the inspection standards of one inspection item through a hand-written ViewHolder adapter.
 * getView builds an item_ri_standard_item row once, caches its two text views in a ViewHolder
 * stored as the row's tag, and on reuse clears them before binding the new entry. Each row shows
 * the standard's name and a heading numbered from one.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.routingInspection.entity.response.InspectionItemListEntity;

public class RoutingStandardAdapter extends BaseAdapter {
    private Context context;
    private List<InspectionItemListEntity.ResultEntity.ListEntity.StandardListEntity> lstEntity;

    /**
     * The list is stored by reference, not copied, and must be non-null because getCount and
     * getView use it directly.
     */
    public RoutingStandardAdapter(Context context, List<InspectionItemListEntity.ResultEntity.ListEntity.StandardListEntity> lstEntity) {
        this.context = context;
        this.lstEntity = lstEntity;
    }

    public int getCount() {
        return lstEntity.size();
    }

    public Object getItem(int position) {
        return lstEntity.get(position);
    }

    /**
     * Ids are simply positions, so an entry's id changes whenever the list order changes.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = ViewUtils.buildView(R.layout.item_ri_standard_item);
            holder.vh_tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.vh_tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            // Lets a long standard name scroll inside tv_name; set only when the row is built,
            // since the movement method stays on the recycled view.
            holder.vh_tv_name.setMovementMethod(ScrollingMovementMethod.getInstance());
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            this.resetViewHolder(holder);
        }

        InspectionItemListEntity.ResultEntity.ListEntity.StandardListEntity entity = lstEntity.get(position);
        holder.vh_tv_name.setText(entity.getStandardName());
        // The heading number is the position plus one, e.g. position 0 gives 巡检标准1 and position 2
        // gives 巡检标准3.
        holder.vh_tv_title.setText("巡检标准" + (position + 1));
        return convertView;
    }

    private void resetViewHolder(ViewHolder p_ViewHolder) {
        p_ViewHolder.vh_tv_name.setText(null);
        p_ViewHolder.vh_tv_title.setText(null);
    }

    static class ViewHolder {
        TextView vh_tv_name;
        TextView vh_tv_title;
    }
}
