/*
 * Renders daily brief entries as msg_item_daily_brief rows, splitting each publish time into a
 * date label and a time-of-day label, and makes each row's layout_important_brief area open
 * MessageDetailsActivity for that brief.
 */
package wsr.kp.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.message.activity.MessageDetailsActivity;
import wsr.kp.message.config.MessageConfig;
import wsr.kp.message.entity.response.BriefListEntity;

public class DailyBriefingAdapter extends BGAAdapterViewAdapter<BriefListEntity.ResultEntity.BriefInfoListEntity> {
    private Context context;

    public DailyBriefingAdapter(Context context) {
        super(context, R.layout.msg_item_daily_brief);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, final BriefListEntity.ResultEntity.BriefInfoListEntity briefListEntity) {
        final String date = briefListEntity.getPubTime().substring(0, 10);
        // The time runs from just past the date and its separator to three characters before the
        // end; for a "yyyy-MM-dd HH:mm:ss" value of length 19 this is substring(11, 16), giving
        // "HH:mm". A pubTime shorter than 14 characters makes substring throw.
        String time = briefListEntity.getPubTime().substring(date.length() + 1, briefListEntity.getPubTime().length() - 3);
        bgaViewHolderHelper.setText(R.id.tv_time, time);
        bgaViewHolderHelper.setText(R.id.tv_date, date);
        // A new listener is set on every bind so a reused row opens the brief it now shows; the
        // brief id goes under the "brandId" key and the date under MessageConfig.DATE, and the
        // receiving activity has to look them up by these keys.
        bgaViewHolderHelper.getView(R.id.layout_important_brief).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MessageDetailsActivity.class);
                intent.putExtra("brandId", briefListEntity.getBriefId());
                intent.putExtra(MessageConfig.DATE, date);
                context.startActivity(intent);
            }
        });
    }
}
