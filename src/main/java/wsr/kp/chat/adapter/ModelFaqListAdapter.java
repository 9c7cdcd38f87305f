/*
 * Shows a model's FAQs as numbered titles in the item_ch_model_faq_list layout.
 */
package wsr.kp.chat.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.chat.entity.result.ModelFaqListEntity;

/**
 * FaqList适配器
 */
public class ModelFaqListAdapter extends BGAAdapterViewAdapter<ModelFaqListEntity.ResultEntity.FaqListEntity> {

    public ModelFaqListAdapter(Context context) {
        super(context, R.layout.item_ch_model_faq_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, ModelFaqListEntity.ResultEntity.FaqListEntity entity) {
        // Only number and title are filled, numbered from 1; unlike ChatModelFaqListAdapter it
        // never changes layout_text or btn_more, so they keep the visibility the layout gives
        // them.
        bgaViewHolderHelper.setText(R.id.tv_number, (i + 1) + "");
        bgaViewHolderHelper.setText(R.id.tv_content, entity.getTitle());
    }
}
