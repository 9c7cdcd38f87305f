/*
 * Shows recommended FAQs as numbered titles in the shared item_ch_suggest row layout.
 */
package wsr.kp.chat.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.chat.entity.result.RecommendFaqListEntity;

/**
 * 热门文章适配器
 */
public class RecommendFaqListAdapter extends BGAAdapterViewAdapter<RecommendFaqListEntity.ResultEntity.FaqListEntity> {

    public RecommendFaqListAdapter(Context context) {
        super(context, R.layout.item_ch_suggest);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, RecommendFaqListEntity.ResultEntity.FaqListEntity faqListEntity) {
        // Position i is shown as i + 1, so the first row reads "1"; the row sets no click listener
        // of its own.
        bgaViewHolderHelper.setText(R.id.tv_number, (i + 1) + "");
        bgaViewHolderHelper.setText(R.id.tv_content, faqListEntity.getTitle());
    }
}
