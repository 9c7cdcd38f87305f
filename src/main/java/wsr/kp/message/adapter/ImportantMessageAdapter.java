/*
 * Shows system-published messages in the same msg_item_daily_brief layout as daily briefs, but
 * with a fixed important-notice title from string resources and the full time of day; tapping a
 * row's layout_important_brief area opens ImportantMessageDetailsActivity with that message's id.
 */
package wsr.kp.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.message.activity.ImportantMessageDetailsActivity;
import wsr.kp.message.entity.response.SysPubMsgListEntity;

public class ImportantMessageAdapter extends BGAAdapterViewAdapter<SysPubMsgListEntity.ResultEntity.MsgListEntity> {
    private Context context;

    public ImportantMessageAdapter(Context context) {
        super(context, R.layout.msg_item_daily_brief);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, final SysPubMsgListEntity.ResultEntity.MsgListEntity msgListEntity) {
        String date = msgListEntity.getPubTime().substring(0, 10);
        // Nothing is trimmed from the end here: for a "yyyy-MM-dd HH:mm:ss" value the time is
        // substring(11, 19), "HH:mm:ss". A pubTime shorter than 11 characters makes substring
        // throw.
        String time = msgListEntity.getPubTime().substring(date.length() + 1, msgListEntity.getPubTime().length());
        bgaViewHolderHelper.setText(R.id.tv_time, time);
        bgaViewHolderHelper.setText(R.id.tv_date, date);
        bgaViewHolderHelper.setText(R.id.tv_title, context.getResources().getString(R.string.important_notice));
        // Setting the listener again on each fillData keeps a reused row tied to its current
        // message; the id travels under the "msgId" extra key.
        bgaViewHolderHelper.getView(R.id.layout_important_brief).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ImportantMessageDetailsActivity.class);
                intent.putExtra("msgId", msgListEntity.getMsgId());
                context.startActivity(intent);
            }
        });
    }
}
