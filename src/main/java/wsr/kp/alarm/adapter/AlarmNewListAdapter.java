/*
 * Binds each alarm entry to a list row showing the alarm type and branch, the alarm time, a type
 * icon fetched by Picasso and an icon for the handling status. getView builds or recycles the row
 * through a tagged ViewHolder. It then colours the title by read state and attaches a click
 * listener. The listener greys the title, tells the optional EnterDetailInterface about an unread
 * entry and opens AlarmDisposeDetailActivity with the entry. The list is held by reference, so the
 * row count follows whatever the caller later puts in it.
 */
package wsr.kp.alarm.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.activity.AlarmDisposeDetailActivity;
import wsr.kp.alarm.config.AlarmConfig;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.alarm.entity.response.AlarmTypeListEntity;
import wsr.kp.common.utils.ViewUtils;

public class AlarmNewListAdapter extends BaseAdapter {
    private Context context;
    private List<AlarmTypeListEntity.ResultEntity.AlarmListEntity> list;
    /**
     * Optional callback; when it is null the click handler simply skips the unread notification.
     */
    private EnterDetailInterface enterDetailInterface;

    /**
     * 构造函数，用于初始化变量
     *
     * @param p_context 显示上下文
     * @param p_entity  数据实体
     */
    public AlarmNewListAdapter(final Context p_context, final List<AlarmTypeListEntity.ResultEntity.AlarmListEntity> p_entity,
                               EnterDetailInterface enterDetailInterface) {
        context = p_context;
        list = p_entity;
        this.enterDetailInterface = enterDetailInterface;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(final int i_position) {
        return list.get(i_position);
    }

    @Override
    public long getItemId(final int i_position) {
        return i_position;
    }

    @Override
    public View getView(final int i_position, View convertView, final ViewGroup i_parent) {
        ViewHolder holder = new ViewHolder();

        // A fresh row looks up its five child views once and stores them in the tag; a recycled
        // row takes them back from the tag, so the layout is searched only once per view.
        if (convertView == null) {
            convertView = ViewUtils.buildView(R.layout.a_item_new_alarm);
            holder.img_alarm_type = (ImageView) convertView.findViewById(R.id.img_alarm_type);
            holder.handle_type = (ImageView) convertView.findViewById(R.id.handle_type);
            holder.txt_alarm_bank = (TextView) convertView.findViewById(R.id.txt_alarm_bank);
            holder.txt_alarm_time = (TextView) convertView.findViewById(R.id.txt_alarm_time);
            holder.item_layout = (RelativeLayout) convertView.findViewById(R.id.item_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Clears both texts of the recycled row before new values are set; the two icons are
            // replaced further down on every bind.
            resetViewHolder(holder);
        }

        AlarmTypeListEntity.ResultEntity.AlarmListEntity p_entity = list.get(i_position);

        // A read status of 0 gives the darker grey_black title; any other value gives the lighter
        // gray, the same colour the click handler sets.
        int readStatus = p_entity.getReadStatus();
        if (readStatus == 0) {
            holder.txt_alarm_bank.setTextColor(ContextCompat.getColor(context, R.color.grey_black));
        } else {
            holder.txt_alarm_bank.setTextColor(ContextCompat.getColor(context, R.color.gray));
        }

        // The title reads like 【type】branch, e.g. type "Fire" and branch "North" give 【Fire】North.
        holder.txt_alarm_bank.setText("【" + list.get(i_position).getAlarmType() + "】" + list.get(i_position).getBranchName());
        holder.txt_alarm_time.setText(p_entity.getAlarmTime());
        String alarmCode = list.get(i_position).getAlarmCode();

        // The stored alarm_permission entity supplies the customType that selects the icon set;
        // when nothing is stored customType stays empty.
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        String customType = "";
        if (alarmPermissionEntity != null) {
            customType = alarmPermissionEntity.getResult().getCustomType();
        }

        // For customType "A" and alarm code "CA100" the request ends in "A_CA100_android_small"
        // after the base URL; a failed load shows ic_small_alarm_default.
        String url = AlarmUrlConfig.ALARM_TYPE_PIC_URL() + customType + "_" + alarmCode + "_android_small";
        Picasso.with(context)
                .load(url)
                .error(R.drawable.ic_small_alarm_default)
                .into(holder.img_alarm_type);

        String handleType = p_entity.getHandleStatus();

        // noHandle and any unrecognised status share ic_not_handle, firstHandle gets
        // ic_prepare_handle and secondHandle gets ic_handle_finish.
        switch (handleType) {
            case "noHandle":
                holder.handle_type.setImageResource(R.drawable.ic_not_handle);
                break;
            case "firstHandle":
                holder.handle_type.setImageResource(R.drawable.ic_prepare_handle);
                break;
            case "secondHandle":
                holder.handle_type.setImageResource(R.drawable.ic_handle_finish);
                break;
            default:
                holder.handle_type.setImageResource(R.drawable.ic_not_handle);
                break;
        }

        // The final copy lets the anonymous listener reach the holder of this binding.
        final ViewHolder clickedHolder = holder;

        // The listener is set again on every bind, so a recycled row always acts on its current
        // position.
        holder.item_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Greys the title at once, so the row looks read without waiting for the list to
                // be rebound.
                clickedHolder.txt_alarm_bank.setTextColor(ContextCompat.getColor(context, R.color.gray));
                Intent intent = new Intent(context, AlarmDisposeDetailActivity.class);
                final AlarmTypeListEntity.ResultEntity.AlarmListEntity entity = list.get(i_position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("alarmEntity", entity);
                bundle.putInt("paramFrom", AlarmConfig._ALARM_LIST_TO_ALARM_DETAIL);
                intent.putExtras(bundle);

                // Only an entry whose read status is still 0 triggers enterDetail(true), and the
                // callback runs before the detail activity is started.
                if (enterDetailInterface != null) {
                    if (entity.getReadStatus() == 0)
                        enterDetailInterface.enterDetail(true);
                }

                context.startActivity(intent);
            }
        });


        return convertView;
    }

    /**
     * Only the texts are cleared; colours, icons and the listener are always rewritten by getView.
     */
    private void resetViewHolder(final ViewHolder p_ViewHolder) {
        p_ViewHolder.txt_alarm_bank.setText(null);
        p_ViewHolder.txt_alarm_time.setText(null);
    }

    /**
     * 变量持有，以防重复获取大量控件
     */
    private static class ViewHolder {
        ImageView img_alarm_type;
        ImageView handle_type;
        TextView txt_alarm_bank;
        TextView txt_alarm_time;
        RelativeLayout item_layout;
    }
}
