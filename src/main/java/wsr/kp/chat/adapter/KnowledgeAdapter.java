/*
 * Renders knowledge entries embedded in a chat row as numbered titles, using the same item layout
 * as ChatModelFaqListAdapter, and turns the entry titled "more" that ChatAdapter appends into a
 * button leading to knowledge search.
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
import wsr.kp.knowledge.activity.KnowledgeBaseQueryActivity;
import wsr.kp.knowledge.entity.response.KnowledgeSonPageInfoListEntity;

/**
 * 知识库列表适配器(更多)
 */
public class KnowledgeAdapter extends BGAAdapterViewAdapter<KnowledgeSonPageInfoListEntity.ResultEntity.InfoListEntity> {

    public KnowledgeAdapter(Context context) {
        super(context, R.layout.item_ch_model_faq_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final KnowledgeSonPageInfoListEntity.ResultEntity.InfoListEntity infoListEntity) {
        LinearLayout layoutText = (LinearLayout) bgaViewHolderHelper.getView(R.id.layout_text);
        Button btnMore = (Button) bgaViewHolderHelper.getView(R.id.btn_more);
        // Numbers start at 1, so position 0 shows "1".
        bgaViewHolderHelper.setText(R.id.tv_number, (i + 1) + "");
        bgaViewHolderHelper.setText(R.id.tv_content, infoListEntity.getTitle());
        // A title equal to "more" marks the extra entry: its button is shown and the text section
        // hidden, while other rows get the reverse, so recycled views are reset.
        if (infoListEntity.getTitle().equals("more")) {
            layoutText.setVisibility(View.GONE);
            btnMore.setVisibility(View.VISIBLE);
        } else {
            layoutText.setVisibility(View.VISIBLE);
            btnMore.setVisibility(View.GONE);
        }
        // The button opens KnowledgeBaseQueryActivity with no extras, so the "more" entry needs no
        // data beyond its title.
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, KnowledgeBaseQueryActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
}
