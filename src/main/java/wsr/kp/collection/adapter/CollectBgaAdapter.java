/*
 * Renders one row per collection entry, with the fields chosen by the entry's model. Alarm rows
 * take their icon and subtitle from the alarm permission that CollectActivity caches under
 * "alarm_permission", which is read again on every bind. Deploy rows use a fixed icon and plain
 * text fields.
 */
package wsr.kp.collection.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.common.greendao.Collection;
import wsr.kp.platform.config.AppConfig;

public class CollectBgaAdapter extends BGAAdapterViewAdapter<Collection> {

    private Context context;

    public CollectBgaAdapter(Context context) {
        super(context, R.layout.c_item_collect);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, Collection model) {
        int cModel = model.getModel();// 1告警，2部署
        String cBranch = model.getBranch();// 名称
        String cType = model.getType();// 类型
        String cAddress = model.getAddress();// 地址
        String eventTime = model.getEventTime();//时间

        switch (cModel) {

            case AppConfig._ALARM: {
                helper.setText(R.id.tvTitle, cBranch)
                        .setText(R.id.tvProfile, cAddress);
                // Without a cached permission, the icon URL uses an empty custom type and the type
                // list stays empty, so the subtitle stays blank.
                AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
                String customType = "";
                if (alarmPermissionEntity != null) {
                    customType = alarmPermissionEntity.getResult().getCustomType();
                }
                // Example: customType "A" and cType "3" give the base URL followed by
                // "A_3_android_normal"; if loading fails, the default alarm drawable is shown.
                String imgUrl = AlarmUrlConfig.ALARM_TYPE_PIC_URL() + customType + "_" + cType + "_android_normal";
                Picasso.with(mContext).load(imgUrl).error(R.drawable.ic_normal_alarm_default).into((ImageView) helper.getView(R.id.ivCollect));
                List<AlarmPermissionEntity.ResultEntity.AlarmTypeListEntity> alarmTypeListEntity = new ArrayList<>();
                if (alarmPermissionEntity != null) {
                    alarmTypeListEntity = alarmPermissionEntity.getResult().getAlarmTypeList();

                }
                // The subtitle is cleared, then filled only when some alarm code equals cType, so
                // cType must be non-null whenever the list is non-empty.
                helper.setText(R.id.tvSubTitle, "");
                // The loop does not break, so if several entries share the code, the last one's
                // alarm type and the event time fill the subtitle.
                for (AlarmPermissionEntity.ResultEntity.AlarmTypeListEntity entity : alarmTypeListEntity) {
                    if (cType.equals(entity.getAlarmCode())) {
                        helper.setText(R.id.tvSubTitle, entity.getAlarmType() + "  " + eventTime);
                    }
                }
            }
            break;
            case AppConfig._DEPLOY: {
                // Null or empty branch, and null address or type, all become empty text for deploy
                // rows.
                if (cBranch == null || cBranch.isEmpty()) {
                    cBranch = "";
                }
                helper.setText(R.id.tvTitle, cBranch)
                        .setText(R.id.tvProfile, cAddress == null ? "" : cAddress)
                        .setText(R.id.tvSubTitle, cType == null ? "" : cType);
                Picasso.with(mContext).load(R.drawable.ic_deploy).into((ImageView) helper.getView(R.id.ivCollect));
            }
            break;
        }

    }

}
