/*
 * Fills each FAQ answer row with an icon and two lines of text taken straight from its
 * FaqListItemEntity.
 */
package wsr.kp.chat.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.chat.entity.FaqListItemEntity;

/**
 * (FAQ)答案列表适配器
 */
public class FAQAnswerAdapter extends BGAAdapterViewAdapter<FaqListItemEntity> {

    public FAQAnswerAdapter(Context context) {
        super(context, R.layout.item_ch_faq_answer);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, FaqListItemEntity faqListItemEntity) {
        // getIcon must return a drawable resource id, since setImageResource loads the image from
        // resources rather than from a URL.
        bgaViewHolderHelper.setImageResource(R.id.iv_faq, faqListItemEntity.getIcon());
        bgaViewHolderHelper.setText(R.id.tv_first, faqListItemEntity.getFirstLine());
        bgaViewHolderHelper.setText(R.id.tv_second, faqListItemEntity.getSecondLine());
    }
}
