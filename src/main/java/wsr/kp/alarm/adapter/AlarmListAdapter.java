/*
 * Alarm list adapter that builds rows by hand with a view holder, binding branch name, time, test
 * marker, read colour, a type icon from a URL and a handling-status icon. A tap on a row greys its
 * name, tells the EnterDetailInterface when the alarm was unread, and opens the detail activity
 * with the alarm and an origin code. The list passed in is held directly, so the adapter shows
 * whatever the caller's list contains when the view is refreshed.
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

public class AlarmListAdapter extends BaseAdapter {

    /**
     * The caller's list itself, not a copy; getCount and getItem read it on each call, so it must
     * not be null.
     */
    private List<AlarmTypeListEntity.ResultEntity.AlarmListEntity> lstEntity;
    private Context context;
    /**
     * May be null, in which case the tap handler skips the unread notification.
     */
    private EnterDetailInterface enterDetailInterface;

    public AlarmListAdapter(Context context, List<AlarmTypeListEntity.ResultEntity.AlarmListEntity> lstEntity,
                            EnterDetailInterface enterDetailInterface) {
        super();
        this.context = context;
        this.lstEntity = lstEntity;
        this.enterDetailInterface = enterDetailInterface;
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
        // Uses the position as the id, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // On reuse this holder is replaced by the one stored in the view's tag.
        ViewHolder holder = new ViewHolder();

        // A new row is inflated and its views looked up once, then the holder is stored in the tag
        // so later reuse skips the lookups.
        if (convertView == null) {
            convertView = ViewUtils.buildView(R.layout.a_item_alarm_list);

            holder.vh_item_branchName = (TextView) convertView.findViewById(R.id.item_branch_name);
            holder.vh_item_alarm_test = (TextView) convertView.findViewById(R.id.item_alarm_test);
            holder.vh_item_alarmTime = (TextView) convertView.findViewById(R.id.item_alarm_time);
            holder.vh_item_alarmLogo = (ImageView) convertView.findViewById(R.id.item_alarm_logo);
            holder.vh_item = (RelativeLayout) convertView.findViewById(R.id.layout_alarm_item);
            holder.handle_type = (ImageView) convertView.findViewById(R.id.handle_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // A recycled row's text, test marker and name colour are reset before rebinding.
            resetViewHolder(holder);
        }

        final AlarmTypeListEntity.ResultEntity.AlarmListEntity entity = lstEntity.get(position);
        // A null entry skips binding and returns the row as created or reset.
        if (entity != null) {

            holder.vh_item_branchName.setText(entity.getBranchName());
            holder.vh_item_alarmTime.setText(entity.getAlarmTime());
            String alarmCode = entity.getAlarmCode();
            int isTest = entity.getIsTest();
            int readStatus = entity.getReadStatus();
            if (isTest == 1) {
                holder.vh_item_alarm_test.setVisibility(View.VISIBLE);
            } else {
                holder.vh_item_alarm_test.setVisibility(View.INVISIBLE);
            }
            if (readStatus == 0) {
                holder.vh_item_branchName.setTextColor(ContextCompat.getColor(context, R.color.grey_black));
            } else {
                holder.vh_item_branchName.setTextColor(ContextCompat.getColor(context, R.color.gray));
            }

            AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
            String customType = "";
            if (alarmPermissionEntity != null) {
                customType = alarmPermissionEntity.getResult().getCustomType();
            }
            // For custom type A and code 101 this gives ALARM_TYPE_PIC_URL() +
            // A_101_android_normal; an empty custom type leaves the leading underscore.
            String picUrl = AlarmUrlConfig.ALARM_TYPE_PIC_URL() + customType + "_" + alarmCode + "_android_normal";
            Picasso.with(context).load(picUrl).error(R.drawable.
                    ic_normal_alarm_default).into(holder.vh_item_alarmLogo);


            String handleType = entity.getHandleStatus();
            // handleType must be non-null, since a switch on a null string throws; an unknown
            // status sets no background.
            switch (handleType) {
                case "noHandle":
                    holder.handle_type.setBackgroundResource(R.drawable.ic_not_handle);
                    break;
                case "firstHandle":
                    holder.handle_type.setBackgroundResource(R.drawable.ic_prepare_handle);
                    break;
                case "secondHandle":
                    holder.handle_type.setBackgroundResource(R.drawable.ic_handle_finish);
                    break;
                default:
                    break;
            }

            // A final copy lets the click listener reach this row's holder.
            final ViewHolder finalHolder = holder;
            holder.vh_item.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Shows the row as read on screen at once.
                    finalHolder.vh_item_branchName.setTextColor(context.getResources().getColor(R.color.gray));
                    Intent it = new Intent(context, AlarmDisposeDetailActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("alarmEntity", entity);
                    b.putInt("paramFrom", AlarmConfig._ALARM_LIST_TO_ALARM_DETAIL);
                    it.putExtras(b);
                    if (enterDetailInterface != null) {
                        // Reports that an unread alarm is being opened, judged by the readStatus
                        // of the entity captured at bind time.
                        if (entity.getReadStatus() == 0) {
                            enterDetailInterface.enterDetail(true);
                        }
                    }

                    // The detail screen receives the entity as a Serializable under alarmEntity
                    // and the origin code under paramFrom.
                    context.startActivity(it);
                }
            });

        }

        return convertView;
    }

    /**
     * Views looked up once per inflated row and kept in that row's tag.
     */
    private static class ViewHolder {
        TextView vh_item_branchName;
        TextView vh_item_alarmTime;
        TextView vh_item_alarm_test;
        ImageView vh_item_alarmLogo;
        ImageView handle_type;
        RelativeLayout vh_item;
    }

    /**
     * Returns a recycled row to empty text, a hidden test marker and the unread colour, so values
     * from an earlier item don't show if the new item lacks them.
     */
    private void resetViewHolder(ViewHolder holder) {
        holder.vh_item_branchName.setText(null);
        holder.vh_item_alarm_test.setVisibility(View.INVISIBLE);
        holder.vh_item_alarmTime.setText(null);
        holder.vh_item_branchName.setTextColor(context.getResources().getColor(R.color.grey_black));
    }
}
