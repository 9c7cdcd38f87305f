/*
 * Binds alarm list rows. Each row shows the branch name and alarm time, an alarm-type icon loaded
 * over the network, a handling-status icon, a test marker and a read/unread text colour. Tapping a
 * row opens ShareTabAlarmActivity for that alarm. The icon URL is built for each row from a base
 * URL, the customType stored under the "alarm_permission" Hawk key and the alarm's code. A new
 * click listener is set each time a row is bound, so it refers to that row's current model.
 */
package wsr.kp.share.adapter;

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

    public ShareAlarmAllTypeListAdapter(Context mContext) {
        super(mContext, R.layout.a_item_alarm_list);
        context = mContext;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, final AlarmTypeListEntity.ResultEntity.AlarmListEntity model) {
        viewHolderHelper.setText(R.id.item_branch_name, model.getBranchName()).setText(R.id.item_alarm_time, model.getAlarmTime());
        RelativeLayout layout_alarm_item = viewHolderHelper.getView(R.id.layout_alarm_item);
        String alarmCode = model.getAlarmCode();
        int isTest = model.getIsTest();
        int readStatus = model.getReadStatus();

        final ImageView imageView = viewHolderHelper.getImageView(R.id.item_alarm_logo);
        String url;
        // The permission entity is read from Hawk on every row bind; when it is absent, customType
        // stays "" and the file name starts with "_".
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        String customType = "";
        if (alarmPermissionEntity != null) {
            customType = alarmPermissionEntity.getResult().getCustomType();
        }
        // For example, customType "c1" and alarmCode "k9" give a URL ending in
        // "c1_k9_android_normal".
        url = AlarmUrlConfig.ALARM_TYPE_PIC_URL() + customType + "_" + alarmCode + "_android_normal";
        // The same default drawable is shown while the image loads and if the load fails.
        Picasso.with(context).load(url).placeholder(R.drawable.ic_normal_alarm_default).error(R.drawable.ic_normal_alarm_default).into(imageView);


        // handleStatus must not be null, since a switch on a null String throws
        // NullPointerException; only these three values set an icon, and any other value leaves
        // handle_type as it was.
        String handleType = model.getHandleStatus();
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
        // Only isTest == 1 shows the marker; INVISIBLE keeps its space, so the row layout does not
        // shift between test and normal alarms.
        if (isTest == 1) {
            viewHolderHelper.setVisibility(R.id.item_alarm_test, View.VISIBLE);
        } else {
            viewHolderHelper.setVisibility(R.id.item_alarm_test, View.INVISIBLE);
        }

        // readStatus 0 gets the darker grey_black colour; every other value gets gray.
        if (readStatus == 0) {
            viewHolderHelper.setTextColor(R.id.item_branch_name, ContextCompat.getColor(context, R.color.grey_black));
        } else {
            viewHolderHelper.setTextColor(R.id.item_branch_name, ContextCompat.getColor(context, R.color.gray));
        }

        // The listener is replaced on each bind, so a recycled row opens the alarm it currently
        // shows.
        layout_alarm_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is the field inherited from the base adapter, because the constructor
                // parameter of the same name is not in scope here.
                Intent intent = new Intent(mContext, ShareTabAlarmActivity.class);
                intent.putExtra("alarm_id", model.getAlarmId());
                intent.putExtra("alarmCode", model.getAlarmCode());
                intent.putExtra("organizationId", model.getOrganizationId());
                context.startActivity(intent);
            }
        });
    }
}
