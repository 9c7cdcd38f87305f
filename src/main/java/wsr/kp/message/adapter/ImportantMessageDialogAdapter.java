/*
 * Fills msg_dialog_item rows from message content entities, each with a fixed literal label in
 * tv_title, the entity's title in tv_content, and a btn_more button that opens
 * ImportantMessageDetailsActivity for that entity's msg_id.
 */
package wsr.kp.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.message.activity.ImportantMessageDetailsActivity;
import wsr.kp.message.entity.MessageContentEntity;

public class ImportantMessageDialogAdapter extends BGAAdapterViewAdapter<MessageContentEntity> {
    private Context context;

    public ImportantMessageDialogAdapter(Context context) {
        super(context, R.layout.msg_dialog_item);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final MessageContentEntity item) {
        // The label is a hard-coded literal rather than a string resource, so it is identical for
        // every row and locale.
        helper.setText(R.id.tv_title, "标题");
        helper.setText(R.id.tv_content, item.getTitle());
        // The item is final so the anonymous listener can capture it; each bind replaces the
        // button's listener with one for the current item.
        helper.getView(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, ImportantMessageDetailsActivity.class);
                intent.putExtra("msgId", item.getMsg_id());
                context.startActivity(intent);
            }
        });
    }
}
