/*
 * Binds each alarm list row: branch name and time text, a type icon loaded from a URL built from
 * the cached custom type and the alarm code, an icon for the handling status, a test marker, and a
 * name colour that depends on read state. The base adapter inflates the row layout and supplies
 * the view holder helper.
 */
package wsr.kp.alarm.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import wsr.kp.R;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.alarm.entity.response.AlarmTypeListEntity;

public class AlarmAllTypeListAdapter extends BGAAdapterViewAdapter<AlarmTypeListEntity.ResultEntity.AlarmListEntity> {
    private Context context;

    public AlarmAllTypeListAdapter(Context context) {
        super(context, R.layout.a_item_alarm_list);
        this.context = context;
    }


    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, AlarmTypeListEntity.ResultEntity.AlarmListEntity model) {
        viewHolderHelper.setText(R.id.item_branch_name, model.getBranchName())
                .setText(R.id.item_alarm_time, model.getAlarmTime());
        String alarmCode = model.getAlarmCode();
        int isTest = model.getIsTest();
        int readStatus = model.getReadStatus();

        ImageView imageView = viewHolderHelper.getImageView(R.id.item_alarm_logo);
        // The custom type comes from the permission entity cached under alarm_permission; without
        // it the prefix is empty, so code 101 gives ALARM_TYPE_PIC_URL() + _101_android_normal
        // rather than, for type A, A_101_android_normal.
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        String customType = "";
        if (alarmPermissionEntity != null) {
            customType = alarmPermissionEntity.getResult().getCustomType();
        }
        String picUrl = AlarmUrlConfig.ALARM_TYPE_PIC_URL() + customType + "_" + alarmCode + "_android_normal";
        // If the image fails to load, the default alarm icon is shown.
        Picasso.with(mContext).load(picUrl).error(R.drawable
                .ic_normal_alarm_default).into(imageView);


        String handleType = model.getHandleStatus();
        // Switching on a null string throws, so the status must be non-null; an unknown status
        // leaves the icon unchanged.
        switch (handleType) {
            case "noHandle":
                viewHolderHelper.setImageResource(R.id.handle_type, R.drawable.ic_not_handle);
                break;
            case "firstHandle":
                viewHolderHelper.setImageResource(R.id.handle_type, R.drawable.ic_prepare_handle);
                break;
            case "secondHandle":
                viewHolderHelper.setImageResource(R.id.handle_type, R.drawable.ic_handle_finish);
                break;
            default:
                break;
        }


        if (isTest == 1) {
            viewHolderHelper.setVisibility(R.id.item_alarm_test, View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space in the layout.
            viewHolderHelper.setVisibility(R.id.item_alarm_test, View.INVISIBLE);
        }
        // Unread rows (0) get the darker colour; all others get grey.
        if (readStatus == 0) {
            viewHolderHelper.setTextColor(R.id.item_branch_name, ContextCompat.getColor(context,
                    R.color.grey_black));
        } else {
            viewHolderHelper.setTextColor(R.id.item_branch_name, ContextCompat.getColor(context,
                    R.color.gray));
        }

    }


}
