/*
 * Plain BaseAdapter listing organization attributes with a count, backed by the list given to the
 * constructor. getView builds a row only when none is recycled, caches its two TextViews in a
 * ViewHolder stored as the view's tag, and on reuse clears them before filling them from the entry
 * at that position.
 */
package wsr.kp.deploy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.deploy.entity.response.AttributeListEntity;

public class CenterDeployAttributeAdapter extends BaseAdapter {

    private Context context;
    private List<AttributeListEntity.ResultEntity.OrgListEntity> lstEntity = null;

    /**
     * The list is kept by reference, so getCount and getItem read it directly. A null list throws
     * on the first getCount.
     */
    public CenterDeployAttributeAdapter(Context context, List<AttributeListEntity.ResultEntity.OrgListEntity> lst) {
        this.context = context;
        lstEntity = lst;
    }

    @Override
    public int getCount() {
        return lstEntity.size();
    }

    @Override
    public Object getItem(int position) {
        return lstEntity.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh holder is made on every call but is kept only when a new row is built; on reuse
        // it is replaced by the tagged one.
        ViewHolder holder = new ViewHolder();

        if (convertView == null) {
            convertView = ViewUtils.buildView(R.layout.d_item_attribute_list);

            holder.vh_item_attribute_name = (TextView) convertView.findViewById(R.id.item_attribute_name);
            holder.vh_item_attribute_count = (TextView) convertView.findViewById(R.id.item_attribute_count);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            resetViewHolder(holder);
        }

        AttributeListEntity.ResultEntity.OrgListEntity entity = lstEntity.get(position);

        // A null entry leaves the row blank, because a reused row was already cleared above.
        if (entity != null) {
            holder.vh_item_attribute_name.setText(entity.getOrganizationAttributeName());
            // The count is formatted through the R.string.blank resource, with the integer passed
            // as its format argument.
            holder.vh_item_attribute_count.setText(context.getString(R.string.blank, entity.getCount()));
        }

        return convertView;
    }


    /**
     * 重置ViewHolder内存中的数据
     *
     * @param viewHolder
     */
    private void resetViewHolder(ViewHolder viewHolder) {
        viewHolder.vh_item_attribute_name.setText(null);
        viewHolder.vh_item_attribute_count.setText(null);
    }


    private static class ViewHolder {
        TextView vh_item_attribute_name;
        TextView vh_item_attribute_count;
    }

}
