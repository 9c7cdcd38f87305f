/*
 * Lists checkers with their check times, one per row, and shows the column heading block only
 * inside the first row.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.entity.response.StatisticalCheckerListEntity;

public class CheckManListAdapter extends BGAAdapterViewAdapter<StatisticalCheckerListEntity.ResultEntity.ListEntity> {
    public CheckManListAdapter(Context context) {
        super(context, R.layout.su_item_check_main_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, StatisticalCheckerListEntity.ResultEntity.ListEntity model) {
        LinearLayout layout_title = helper.getView(R.id.layout_title);
        // Row views are recycled, so the heading must be hidden explicitly at every other
        // position; otherwise a reused first-row view would keep its heading further down the
        // list.
        if (position == 0) {
            layout_title.setVisibility(View.VISIBLE);
        } else {
            layout_title.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_executor, model.getCheckMan());
        helper.setText(R.id.tv_execution_time, model.getTime());
    }
}
