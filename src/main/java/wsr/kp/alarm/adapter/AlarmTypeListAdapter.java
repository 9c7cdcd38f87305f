/*
 * Lists alarm types as selectable tiles and keeps the multi-selection inside the adapter. Each
 * bind sets the type name, loads the type logo through Picasso and derives the tile background
 * from whether the entry is in selectAlarmEntity. A click toggles the entry in that list, flips
 * the background and hands the whole list to the hosting SelectAlarmTypeActivity through
 * OnSelectedListener. Because the background is recomputed from the list on every bind, the
 * selection survives row recycling.
 */
package wsr.kp.alarm.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.activity.SelectAlarmTypeActivity;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.response.AlarmListEntity;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.common.utils.ViewUtils;

public class AlarmTypeListAdapter extends BaseAdapter {

    /**
     * Selected entries in click order; membership is tested with contains, so it depends on the
     * entity's equals.
     */
    private ArrayList<AlarmListEntity.ResultEntity.AlarmTypeListEntity> selectAlarmEntity = new ArrayList<>();
    private Context context;
    private List<AlarmListEntity.ResultEntity.AlarmTypeListEntity> lstEntity;
    private OnSelectedListener listener;

    public AlarmTypeListAdapter(Context context, List<AlarmListEntity.ResultEntity.AlarmTypeListEntity> Entity) {
        this.context = context;
        lstEntity = Entity;
        // The context must be a SelectAlarmTypeActivity; any other context makes this cast throw
        // ClassCastException.
        listener = (SelectAlarmTypeActivity) context;
    }

    @Override
    public int getCount() {
        return lstEntity.size();
    }

    @Override
    public Object getItem(final int i_position) {
        return lstEntity.get(i_position);
    }

    @Override
    public long getItemId(final int i_position) {
        return i_position;
    }

    @Override
    public View getView(final int i_position, View convertView, final ViewGroup i_parent) {
        ViewHolder holder = new ViewHolder();

        if (convertView == null) {
            convertView = ViewUtils.buildView(R.layout.a_item_alarm_type_list);
            holder.vh_item = (RelativeLayout) convertView.findViewById(R.id.layout_item_select_alarm_type);
            holder.vh_item_alarmType = (TextView) convertView.findViewById(R.id.item_query_alarm_type);
            holder.vh_item_alarmLogo = (ImageView) convertView.findViewById(R.id.item_query_alarm_logo);
            // The text colour from the layout is captured once, when the row is created, so
            // resetViewHolder can restore it on reuse.
            holder.vh_defaultTextColor = holder.vh_item_alarmType.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            resetViewHolder(holder);
        }

        AlarmListEntity.ResultEntity.AlarmTypeListEntity p_entity = lstEntity.get(i_position);

        // A null entry keeps the reset, unselected blank row.
        if (p_entity != null) {

            final String alarmCode = p_entity.getAlarmCode();
            String alarmType = p_entity.getAlarmType();

            AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
            String customType = "";
            if (alarmPermissionEntity != null) {
                customType = alarmPermissionEntity.getResult().getCustomType();
            }

            // Same URL scheme as the alarm list icons but with the _android_normal suffix;
            // customType stays empty without a stored alarm_permission entity.
            String url = AlarmUrlConfig.ALARM_TYPE_PIC_URL() + customType + "_" + alarmCode + "_android_normal";
            holder.vh_item_alarmType.setText(alarmType);
            // Selected entries get ic_a_item_bg_d and all others ic_a_item_bg.
            if (selectAlarmEntity.contains(p_entity)) {
                holder.vh_item.setBackgroundResource(R.drawable.ic_a_item_bg_d);
            } else {
                holder.vh_item.setBackgroundResource(R.drawable.ic_a_item_bg);
            }
            Picasso.with(context).load(url).error(R.drawable.ic_normal_alarm_default).into(holder.vh_item_alarmLogo);

            holder.vh_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AlarmListEntity.ResultEntity.AlarmTypeListEntity entity = lstEntity.get(i_position);
                    // A second click on a selected tile removes it, so each entry appears in the
                    // list at most once.
                    if (selectAlarmEntity.contains(entity)) {
                        selectAlarmEntity.remove(entity);
                        v.setBackgroundResource(R.drawable.ic_a_item_bg);
                    } else {
                        selectAlarmEntity.add(entity);
                        v.setBackgroundResource(R.drawable.ic_a_item_bg_d);
                    }
                    // The listener receives the adapter's own list object, not a copy, after every
                    // toggle.
                    listener.OnPassAlarmCode(selectAlarmEntity);
                }
            });
        }
        return convertView;
    }

    /**
     * Returns the row to the unselected look and the default text colour before getView sets it
     * from the current entry.
     */
    private void resetViewHolder(final ViewHolder p_ViewHolder) {
        p_ViewHolder.vh_item_alarmType.setTextColor(p_ViewHolder.vh_defaultTextColor);
        p_ViewHolder.vh_item_alarmType.setText(null);
        p_ViewHolder.vh_item.setBackgroundResource(R.drawable.ic_a_item_bg);
    }

    public interface OnSelectedListener {

        void OnPassAlarmCode(ArrayList<AlarmListEntity.ResultEntity.AlarmTypeListEntity> selectAlarmEntity);
    }

    private static class ViewHolder {
        RelativeLayout vh_item;
        TextView vh_item_alarmType;
        ImageView vh_item_alarmLogo;
        ColorStateList vh_defaultTextColor;
    }
}
