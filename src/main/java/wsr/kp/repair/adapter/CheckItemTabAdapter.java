/*
 * Lists check problem categories with their counts, with the column header shown above the first
 * row only.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.entity.response.OrgCheckProblemInfoEntity;

/**
 * 验机列表
 */
public class CheckItemTabAdapter extends BGAAdapterViewAdapter<OrgCheckProblemInfoEntity.ResultEntity.ListEntity> {

    public CheckItemTabAdapter(Context context) {
        super(context, R.layout.su_item_check_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, OrgCheckProblemInfoEntity.ResultEntity.ListEntity model) {
        LinearLayout layout_head= helper.getView(R.id.layout_head);


        // Both branches set visibility so a reused row never shows the header outside position 0.
        if(position == 0){
            layout_head.setVisibility(View.VISIBLE);
        }else{
            layout_head.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_problem_type, model.getProblemCategory());
        // The count is joined to an empty string to pass it as text.
        helper.setText(R.id.tv_number,""+model.getCount());
    }
}
