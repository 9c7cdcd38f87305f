/*
 * Lists inspection exception items by name and count, with a column header shown above the first
 * row only.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.BranchInspectionExItemListEntity;

/**
 * 验机列表
 */
public class BranchInspectionExItemListAdapter extends BGAAdapterViewAdapter<BranchInspectionExItemListEntity.ResultEntity.ListEntity> {

    public BranchInspectionExItemListAdapter(Context context) {
        super(context, R.layout.rp_item_branch_inspection_ex);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, BranchInspectionExItemListEntity.ResultEntity.ListEntity model) {
        LinearLayout layout_head= helper.getView(R.id.layout_head);


        // Rows are reused, so every row after the first must hide the header explicitly, or a
        // recycled first row would carry it along.
        if(position == 0){
            layout_head.setVisibility(View.VISIBLE);
        }else{
            layout_head.setVisibility(View.GONE);
        }


        String senorName = model.getName();
        // Names longer than 12 characters keep their first 11 and gain "..."; a 15-character name
        // shows as 11 characters plus "...", while a 12-character name shows whole.
        if(senorName.length() != 0 && senorName.length() > 12){
            senorName = senorName.substring(0,11);
            helper.setText(R.id.tv_name, senorName+"...");
        }else{
            helper.setText(R.id.tv_name, senorName);
        }


        helper.setText(R.id.tv_count,""+model.getCount());
    }
}
