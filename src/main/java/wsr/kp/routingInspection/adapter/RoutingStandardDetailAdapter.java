/*
 * Lists the inspection standards of an inspection detail entry, building item_ri_standard_item
 * rows and reusing them through a tagged view holder. On reuse the two text views are cleared,
 * then filled with the entry's standard name and a heading numbered from one.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.routingInspection.entity.response.InspectionDetailEntity;

public class RoutingStandardDetailAdapter extends BaseAdapter {
    private Context context;
    private List<InspectionDetailEntity.ResultEntity.ItemListEntity.StandardListEntity> lstEntity;

    /**
     * The list is kept by reference, and getCount and getView read it directly, so it must not be
     * null.
     */
    public RoutingStandardDetailAdapter(Context context, List<InspectionDetailEntity.ResultEntity.ItemListEntity.StandardListEntity> lstEntity) {
        this.context = context;
        this.lstEntity = lstEntity;
    }

    public int getCount() {
        return lstEntity.size();
    }

    public Object getItem(int position) {
        return lstEntity.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder type is RoutingStandardAdapter's ViewHolder, which matches the same row
        // layout and its two text views.
        RoutingStandardAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new RoutingStandardAdapter.ViewHolder();
            // No scrolling movement method is set on tv_name here, so a long standard name cannot
            // be scrolled inside the row.
            convertView = ViewUtils.buildView(R.layout.item_ri_standard_item);
            holder.vh_tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.vh_tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (RoutingStandardAdapter.ViewHolder) convertView.getTag();
            this.resetViewHolder(holder);
        }

        InspectionDetailEntity.ResultEntity.ItemListEntity.StandardListEntity entity = lstEntity.get(position);
        holder.vh_tv_name.setText(entity.getStandardName());
        // Numbering starts at one: position 0 yields 巡检标准1, position 4 yields 巡检标准5.
        holder.vh_tv_title.setText("巡检标准" + (position + 1));
        return convertView;
    }

    private void resetViewHolder(RoutingStandardAdapter.ViewHolder p_ViewHolder) {
        p_ViewHolder.vh_tv_name.setText(null);
        p_ViewHolder.vh_tv_title.setText(null);
    }

    private static class ViewHolder {
        TextView vh_tv_name;
        TextView vh_tv_title;
    }
}
