/*
 * Binds the guards in charge of an alarm to name and phone rows, using the same row layout and
 * holder pattern as the person-in-charge list. Row views are reused through a tagged holder. Each
 * reused row is cleared and its phone colour reset before the new entity's name and telephone are
 * written.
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

public class NameManagerAdapter extends BaseAdapter{

    private Context context ;
    private List<AlarmTypeListEntity.ResultEntity.AlarmListEntity.GuardInChargeEntity> lstEntity;

    /**
     * The list is kept by reference, so the caller's later edits affect counts and rows after a
     * redraw.
     */
    public NameManagerAdapter(Context context, List<AlarmTypeListEntity.ResultEntity.AlarmListEntity.GuardInChargeEntity> lstEntity) {
        this.context = context;
        this.lstEntity = lstEntity;
    }

    public int getCount() {
        return lstEntity.size();
    }


    /**
     * Typed override of getItem so callers get the guard entity without casting.
     */
    public AlarmTypeListEntity.ResultEntity.AlarmListEntity.GuardInChargeEntity getItem(int position) {
        return lstEntity.get(position);
    }

    public long getItemId(int position) {
        return position;
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only kept when a new row is built; otherwise replaced by the holder stored in the
        // recycled view's tag.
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
        AlarmTypeListEntity.ResultEntity.AlarmListEntity.GuardInChargeEntity entity = new AlarmTypeListEntity.ResultEntity.AlarmListEntity.GuardInChargeEntity();
        entity = lstEntity.get(position);
        // A null entity leaves the row blank, since reused rows were already cleared above.
        if (entity != null) {
            String name = entity.getName();
            String tel = entity.getTel();

            holder.vh_item_name.setText(name);
            holder.vh_item_tel.setText(tel);
        }
        return convertView;
    }
    /**
     * Resets a reused row: both texts are emptied and the phone colour goes back to chk_color, so
     * styling from the previous item does not leak.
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
