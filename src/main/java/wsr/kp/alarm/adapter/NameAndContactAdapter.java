/*
 * Binds the people in charge of an alarm to rows showing a name and a phone number, reusing row
 * views through a tagged holder. Recycled rows are cleared and their phone colour reset before new
 * values are set, so a row never keeps text from the item it last showed.
 */
package wsr.kp.alarm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.entity.response.AlarmTypeListEntity;

public class NameAndContactAdapter extends BaseAdapter{

    private Context context ;
    private List<AlarmTypeListEntity.ResultEntity.AlarmListEntity.PersonInChargeEntity> lstEntity;

    /**
     * The list is held by reference; getCount and getItem read it directly on each call.
     */
    public NameAndContactAdapter(Context context, List<AlarmTypeListEntity.ResultEntity.AlarmListEntity.PersonInChargeEntity> lstEntity) {
        this.context = context;
        this.lstEntity = lstEntity;
    }

    public int getCount() {
        return lstEntity.size();
    }


    /**
     * Returns the typed entity instead of Object, so callers can read name and tel without a cast.
     */
    public AlarmTypeListEntity.ResultEntity.AlarmListEntity.PersonInChargeEntity getItem(int position) {
        return lstEntity.get(position);
    }

    public long getItemId(int position) {
        return position;
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        // This holder is only used when a new row is inflated; recycled views bring their own
        // holder from the tag.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.a_item_alarm_name_tel,null);
            holder.vh_item_name = (TextView) convertView.findViewById(R.id.item_name);
            holder.vh_item_tel = (TextView) convertView.findViewById(R.id.item_tel);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            resetViewHolder(holder);
        }
        AlarmTypeListEntity.ResultEntity.AlarmListEntity.PersonInChargeEntity entity = new AlarmTypeListEntity.ResultEntity.AlarmListEntity.PersonInChargeEntity();
        entity = lstEntity.get(position);
        // For a null item the row stays blank because resetViewHolder has already cleared it (for
        // recycled views).
        if (entity != null) {
            String name = entity.getName();
            String tel = entity.getTel();

            holder.vh_item_name.setText(name);
            holder.vh_item_tel.setText(tel);
        }
        return convertView;
    }
    /**
     * Besides clearing both texts, this restores the phone text colour to chk_color on reused
     * rows, so a colour set on the row elsewhere does not carry over to the next item.
     */
    private void resetViewHolder(ViewHolder holder) {
        holder.vh_item_tel.setText(null);
        holder.vh_item_name.setText(null);
        holder.vh_item_tel.setTextColor(context.getResources().getColor(R.color.chk_color));
    }
    private static class ViewHolder {
        TextView vh_item_name;
        TextView vh_item_tel;
    }
}
