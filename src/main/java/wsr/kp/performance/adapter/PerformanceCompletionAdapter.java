/*
 * Shows the number of branches for each unchecked item as a two-column table. Only the first row
 * carries the table header, and rows alternate between white and tinted gray backgrounds.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.performance.entity.response.DateBranchCountUncheckItemEntity;

/**
 * 绩效完成情况
 */
public class PerformanceCompletionAdapter extends BGAAdapterViewAdapter<DateBranchCountUncheckItemEntity.ResultEntity.ListEntity>{
    public PerformanceCompletionAdapter(Context context) {
        super(context, R.layout.pm_item_performance_completion);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DateBranchCountUncheckItemEntity.ResultEntity.ListEntity model) {
        LinearLayout layout_head = (LinearLayout) helper.getView(R.id.layout_head);
        // Rows are reused, so every row after the first must hide the header explicitly, or a
        // recycled first row would keep showing it.
        if (position== 0) {
            layout_head.setVisibility(View.VISIBLE);
        }       else {
            layout_head.setVisibility(View.GONE);
        }
        LinearLayout tab_desc = (LinearLayout) helper.getView(R.id.tab_desc);
        LinearLayout tab_check = (LinearLayout) helper.getView(R.id.tab_check);
        // Even positions (0, 2, ...) get white cells and odd ones get gray, which gives a striped
        // table. Each of the two columns has its own pair of backgrounds.
        if (position % 2 == 0) {
            tab_desc.setBackgroundResource(R.drawable.bg_white_tab_01);
            tab_check.setBackgroundResource(R.drawable.bg_white_tab_02);
        } else {
            tab_desc.setBackgroundResource(R.drawable.bg_tint_gray_tab_01);
            tab_check.setBackgroundResource(R.drawable.bg_tint_gray_tab_02);
        }
        helper.setText(R.id.tv_desc, model.getItemDesc());
        // Appending an empty string turns the int count into text.
        helper.setText(R.id.tv_count , model.getBranchCount()+"");
    }
}
