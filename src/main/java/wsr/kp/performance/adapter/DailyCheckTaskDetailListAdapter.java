/*
 * Shows each site as a block with its name and a nested list of check items built by
 * DailyCheckTaskDetailListItemAdapter. The first block hides its top connector line. Tapping an
 * inner item opens TasksItemDetailsActivity with that item's id and description, taken from the
 * site's own list.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.performance.activity.TasksItemDetailsActivity;
import wsr.kp.performance.entity.ItemDetailAdjustmentEntity;

public class DailyCheckTaskDetailListAdapter extends BGAAdapterViewAdapter<ItemDetailAdjustmentEntity.SiteListEntity> {
    /**
     * The same object passed to super. It is used to build the inner adapters and to start the
     * detail activity.
     */
    private Context context;

    public DailyCheckTaskDetailListAdapter(Context context) {
        super(context, R.layout.pfm_item_daily_check_task_detail);
        this.context = context;
    }

    @Override
    protected void fillData(final BGAViewHolderHelper helper, int position, final ItemDetailAdjustmentEntity.SiteListEntity model) {
        helper.setText(R.id.tv_site_name, model.getSiteName());

        ImageView iv_line_top = (ImageView) helper.getView(R.id.iv_line_top);
        // Both branches set visibility, so a reused view that was once row 0 gets its line back in
        // a later position.
        if (position == 0) {
            iv_line_top.setVisibility(View.GONE);
        } else {
            iv_line_top.setVisibility(View.VISIBLE);
        }
        ListViewForScrollView lst_item = (ListViewForScrollView) helper.getView(R.id.lst_item);
        // A new inner adapter per bind means a reused block drops the previous site's items.
        DailyCheckTaskDetailListItemAdapter adapter = new DailyCheckTaskDetailListItemAdapter(context);
        lst_item.setAdapter(adapter);
        adapter.addNewData(model.getList());

        lst_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int p, long id) {
                Intent intent = new Intent(mContext, TasksItemDetailsActivity.class);
                // p indexes model.getList(), the same list handed to the inner adapter, so the
                // tapped position maps to the item shown. model is final, so the listener reads
                // this site.
                intent.putExtra("itemId", model.getList().get(p).getItemId());
                intent.putExtra("itemDesc", model.getList().get(p).getItemDesc());
                context.startActivity(intent);
            }
        });
    }
}
