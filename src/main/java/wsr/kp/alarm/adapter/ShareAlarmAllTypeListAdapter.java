/*
 * Fills each row of the shared alarm list with branch name, alarm time, an alarm-type icon, a
 * handling-status badge, a test marker and read-state text colour. The icon is loaded by Picasso
 * from a URL built from the user's custom type in Hawk's "alarm_permission" entry and the alarm
 * code, with a default image on failure. Tapping a row opens ShareTabAlarmActivity with the
 * alarm's id, code, branch name and organisation id as extras.
 */
package wsr.kp.alarm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import wsr.kp.R;
import wsr.kp.alarm.activity.ShareTabAlarmActivity;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.alarm.entity.response.AlarmTypeListEntity;

public class ShareAlarmAllTypeListAdapter extends BGAAdapterViewAdapter<AlarmTypeListEntity.ResultEntity.AlarmListEntity> {
    private Context context;

    public ShareAlarmAllTypeListAdapter(Context context) {
        // The base adapter inflates this row layout and calls fillData for each position.
        super(context, R.layout.a_item_alarm_list);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, final AlarmTypeListEntity.ResultEntity.AlarmListEntity model) {
        viewHolderHelper
                .setText(R.id.item_branch_name, model.getBranchName())
                .setText(R.id.item_alarm_time, model.getAlarmTime());

        RelativeLayout layout_alarm_item = viewHolderHelper.getView(R.id.layout_alarm_item);
        String alarmCode = model.getAlarmCode();
        int isTest = model.getIsTest();
        int readStatus = model.getReadStatus();
        ImageView imageView = viewHolderHelper.getImageView(R.id.item_alarm_logo);
        // Stays empty when no permission entry is stored, which gives a URL segment of "_" plus
        // the alarm code.
        String customType = "";

        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        if (alarmPermissionEntity != null) {
            customType = alarmPermissionEntity.getResult().getCustomType();
        }
        // For custom type "X" and alarm code "Y" the URL is the configured base plus
        // "X_Y_android_normal".
        String url = AlarmUrlConfig.ALARM_TYPE_PIC_URL() + customType + "_" + alarmCode + "_android_normal";

        Picasso.with(mContext).load(url).error(R.drawable.ic_normal_alarm_default).into(imageView);
        // handleStatus must be non-null, because a switch on a null String throws
        // NullPointerException.
        String handleType = model.getHandleStatus();
        // Only these three status values set the badge; any other value leaves the image as it
        // was, which on a recycled row is the previous item's badge.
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
        }

        if (isTest == 1) {
            viewHolderHelper.setVisibility(R.id.item_alarm_test, View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's space in the layout, so rows line up whether or not the
            // alarm is a test.
            viewHolderHelper.setVisibility(R.id.item_alarm_test, View.INVISIBLE);
        }
        // Read status 0 shows the branch name in grey_black and any other value shows it in gray.
        if (readStatus == 0) {
            viewHolderHelper.setTextColor(R.id.item_branch_name, ContextCompat.getColor(context, R.color.grey_black));
        } else {
            viewHolderHelper.setTextColor(R.id.item_branch_name, ContextCompat.getColor(context, R.color.gray));
        }
        // The listener is set again on every bind so it captures this row's model and not the one
        // the view last showed.
        layout_alarm_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShareTabAlarmActivity.class);
                intent.putExtra("alarm_id", model.getAlarmId());
                intent.putExtra("alarmCode", model.getAlarmCode());
                intent.putExtra("branchName", model.getBranchName());
                intent.putExtra("organizationId", model.getOrganizationId());
                context.startActivity(intent);
            }
        });
    }
}
