/*
 * Renders the FAQ entries embedded in a chat row as numbered titles, turning the entry titled
 * "more" that ChatAdapter appends into a button that opens the full FAQ list of its model.
 */
package wsr.kp.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.chat.activity.ModelFaqListActivity;
import wsr.kp.chat.config.ChatConfig;
import wsr.kp.chat.entity.result.ModelFaqListEntity;

/**
 * 聊天列表适配器(更多)
 */
public class ChatModelFaqListAdapter extends BGAAdapterViewAdapter<ModelFaqListEntity.ResultEntity.FaqListEntity> {

    public ChatModelFaqListAdapter(Context context) {
        super(context, R.layout.item_ch_model_faq_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final ModelFaqListEntity.ResultEntity.FaqListEntity entity) {
        LinearLayout layoutText = (LinearLayout) bgaViewHolderHelper.getView(R.id.layout_text);
        Button btnMore = (Button) bgaViewHolderHelper.getView(R.id.btn_more);
        // Row numbers are 1-based, so position 0 shows "1"; the title is set before the check
        // below, even on the "more" row whose text section is then hidden.
        bgaViewHolderHelper.setText(R.id.tv_number, (i + 1) + "");
        bgaViewHolderHelper.setText(R.id.tv_content, entity.getTitle());
        // Only the title decides the row kind: "more" shows the button and hides the text section,
        // anything else does the opposite, which also resets a recycled view.
        if (entity.getTitle().equals("more")) {
            layoutText.setVisibility(View.GONE);
            btnMore.setVisibility(View.VISIBLE);
        } else {
            layoutText.setVisibility(View.VISIBLE);
            btnMore.setVisibility(View.GONE);
        }
        // The listener is attached on every row but can only be tapped where the button is
        // visible; it passes the entry's model to ModelFaqListActivity under Tag_Model.
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ModelFaqListActivity.class);
                intent.putExtra(ChatConfig.Tag_Model, entity.getModel());
                mContext.startActivity(intent);
            }
        });
    }
}
