/*
 * Lists scoring standards as deduction rows, each showing a score and its description.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.entity.response.ItemScoringStandardListEntity;

public class DeductMarksAdapter extends BGAAdapterViewAdapter<ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity> {

    public DeductMarksAdapter(Context context) {
        super(context, R.layout.item_deduct_maiks);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity model) {
        // String.valueOf turns the score into text, so setText receives a string rather than a
        // number.
        helper.setText(R.id.tv_score, String.valueOf((model.getScore())));
        helper.setText(R.id.tv_content, model.getDesc());
    }
}
