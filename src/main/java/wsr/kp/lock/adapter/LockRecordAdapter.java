/*
 * Fills the rows of the unlock-record list with each record's time and duration and stripes
 * alternate rows. The striping depends only on position, so rows keep the right colour when views
 * are recycled.
 */
package wsr.kp.lock.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.lock.entity.response.ZoneDoorLockInfoEntity;

/**
 * Usage 开锁记录adapter
 */

public class LockRecordAdapter extends BGAAdapterViewAdapter<ZoneDoorLockInfoEntity.ResultEntity.ZoneListEntity.LockedRecordListEntity> {

    private Context context;

    public LockRecordAdapter(Context context) {
        super(context, R.layout.lk_item_unlock_record);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ZoneDoorLockInfoEntity.ResultEntity.ZoneListEntity.LockedRecordListEntity model) {

        LinearLayout layout_unlock = helper.getView(R.id.layout_unlock);
        // The first five characters of the time are dropped, so a 19-character time string shows
        // its last 14. A string shorter than 5 characters throws StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_unlock_time, model.getTime().substring(5, model.getTime().length()));
        helper.setText(R.id.tv_unlock_length, model.getDuration() + "");

        // Position 0 and every even position get white, and odd positions get window_background,
        // giving alternating stripes.
        if (position % 2 == 0) {
            layout_unlock.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            layout_unlock.setBackgroundColor(context.getResources().getColor(R.color.window_background));
        }
    }
}
