/*
 * Binds each alarm entry of a brief alarm response to a msg_item_alarm_type row, showing its alarm
 * type and its count; the base adapter builds the view holder and calls fillData once for each row
 * it shows.
 */
package wsr.kp.message.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.message.entity.response.SingleBriefAlarmInfoEntity;

public class AlarmTypeAdapter extends BGAAdapterViewAdapter<SingleBriefAlarmInfoEntity.ResultEntity.AlarmListEntity> {

    public AlarmTypeAdapter(Context context) {
        super(context, R.layout.msg_item_alarm_type);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, SingleBriefAlarmInfoEntity.ResultEntity.AlarmListEntity model) {
        bgaViewHolderHelper.setText(R.id.tv_alarm_type, model.getAlarmType());
        // Concatenating with an empty string turns the numeric count into text before it reaches
        // setText.
        bgaViewHolderHelper.setText(R.id.tv_alarm_count, model.getCount() + "");
    }
}
