/*
 * Renders rows of a table of query-condition descriptions with counts. Row 0 also shows the table
 * head, and rows alternate white and tinted gray backgrounds across their three cells.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.performance.entity.response.DateBranchUncheckItemCountInfoEntity;

public class DateBranchUncheckItemCountAdapter extends BGAAdapterViewAdapter<DateBranchUncheckItemCountInfoEntity.ResultEntity.ListEntity> {

    public DateBranchUncheckItemCountAdapter(Context context){
        super(context, R.layout.pm_item_databranch_uncheck);
    }
    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DateBranchUncheckItemCountInfoEntity.ResultEntity.ListEntity model) {
        LinearLayout layout_head = (LinearLayout) helper.getView(R.id.layout_head);
        // The head appears only at position 0. GONE removes it from later rows entirely, and both
        // branches are set because rows are reused.
        if (position==0){
            layout_head.setVisibility(View.VISIBLE);
        }else{
            layout_head.setVisibility(View.GONE);
        }
        LinearLayout tab_time_part = (LinearLayout) helper.getView(R.id.tab_time_part);
        LinearLayout tab_time_number = (LinearLayout) helper.getView(R.id.tab_time_number);
        LinearLayout tab_check = (LinearLayout) helper.getView(R.id.tab_check);

        // Even positions are white and odd positions are gray: row 0 white, row 1 gray, row 2
        // white. The first cell uses the _01 drawable and the other two use _02.
        if (position %2==0){
            tab_time_part.setBackgroundResource(R.drawable.bg_white_tab_01);
            tab_time_number.setBackgroundResource(R.drawable.bg_white_tab_02);
            tab_check.setBackgroundResource(R.drawable.bg_white_tab_02);
        }else{
            tab_time_part.setBackgroundResource(R.drawable.bg_tint_gray_tab_01);
            tab_time_number.setBackgroundResource(R.drawable.bg_tint_gray_tab_02);
            tab_check.setBackgroundResource(R.drawable.bg_tint_gray_tab_02);
        }
        helper.setText(R.id.tv_state, model.getQueryConditionDesc());
        // The int count becomes text by concatenation, so 0 shows as "0".
        helper.setText(R.id.tv_time_number, model.getCount()+"");
    }
}
