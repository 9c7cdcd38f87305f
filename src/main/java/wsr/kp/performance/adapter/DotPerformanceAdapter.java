/*
 * Shows each site as a block with its name and a nested list of its check items built by
 * DotPerformanceItemAdapter. Taps are handled by the inner adapter's own row listener, not here.
 * The first block hides its top line.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.performance.entity.response.DateBranchStatusItemListEntity;

//**************************
//  列表适配器类
//***************************
public class DotPerformanceAdapter extends BGAAdapterViewAdapter<DateBranchStatusItemListEntity.ResultEntity.ListEntity> {
    /**
     * The same object passed to super. It is handed to every inner adapter so they can read string
     * resources and start activities.
     */
    private Context context;

    public DotPerformanceAdapter(Context context) {
        super(context, R.layout.pm_item_dot_performance);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DateBranchStatusItemListEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_site_name, model.getSiteName());

        ImageView iv_line_top = (ImageView) helper.getView(R.id.iv_line_top);
        // Both branches set visibility so a reused block always matches its current position.
        if (position == 0) {
            iv_line_top.setVisibility(View.GONE);
        } else {
            iv_line_top.setVisibility(View.VISIBLE);
        }
        ListViewForScrollView lst_item = (ListViewForScrollView) helper.getView(R.id.lst_item);
        // A fresh inner adapter per bind keeps a reused block from showing the previous site's
        // items.
        DotPerformanceItemAdapter adapter = new DotPerformanceItemAdapter(context);
        lst_item.setAdapter(adapter);
        adapter.addNewData(model.getItemList());

    }
}
