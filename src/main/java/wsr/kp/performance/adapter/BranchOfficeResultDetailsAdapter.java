/*
 * Shows each qualified-task record as a row that holds its own nested list of check items. For
 * every row a fresh inner adapter receives the record's finish time, check man and item list.
 * Tapping an inner item opens TasksItemDetailsActivity with that item's id and description.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.performance.activity.TasksItemDetailsActivity;
import wsr.kp.performance.entity.response.DateSiteQualifiedTaskListEntity;

public class BranchOfficeResultDetailsAdapter extends BGAAdapterViewAdapter<DateSiteQualifiedTaskListEntity.ResultEntity.ListEntity> {

    public BranchOfficeResultDetailsAdapter(Context mContext) {
        super(mContext, R.layout.pm_item_branch_office_result_details);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DateSiteQualifiedTaskListEntity.ResultEntity.ListEntity model) {
        ListView lvInner = (ListView) helper.getView(R.id.lv_inner);
        // Declared final so the click listener below can read it. A new instance on each bind
        // means a reused row never shows the previous record's items.
        final BranchOfficeResultDetailsAdapterInnerAdapter adapter = new BranchOfficeResultDetailsAdapterInnerAdapter(mContext,
                model.getFinishTaskTime(),
                model.getCheckMan());
        adapter.setName(model.getCheckMan());
        adapter.setTime(model.getFinishTaskTime());
        lvInner.setAdapter(adapter);
        // The inner list is emptied and then refilled with this record's item list, which becomes
        // the data that tap positions index into.
        adapter.clear();
        adapter.addNewData(model.getItemList());

        // The listener is replaced on every bind, so taps on a reused row always resolve against
        // the current record's adapter. The position here indexes that adapter's item list.
        lvInner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(mContext, TasksItemDetailsActivity.class);
                // The keys "itemId" and "itemDesc" are the same extras passed by the other two
                // places in this package that open TasksItemDetailsActivity.
                intent.putExtra("itemId", adapter.getItem(position).getItemId());
                intent.putExtra("itemDesc", adapter.getItem(position).getItemDesc());
                mContext.startActivity(intent);
            }
        });
    }

}
