/*
 * Renders each exchanged part of a single repair record as a three-cell table row showing name,
 * model and count. A header layout appears only above the first row, so the list reads as one
 * table with a single heading. Each bind also resets the cell backgrounds, because rows are reused
 * as the list scrolls.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.SingleWxInfoEntity;

/**
 * 描述：填充换件列表Adapter
 */

public class MaintenanceItemTabAdapter extends BGAAdapterViewAdapter<SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity.ExchangedEntity.ListChangeEntity> {


    public MaintenanceItemTabAdapter(Context context) {
        super(context, R.layout.sv_item_time_statistics_tab);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity.ExchangedEntity.ListChangeEntity listChangeEntity) {
        LinearLayout tab_time_part = bgaViewHolderHelper.getView(R.id.tab_time_part);
        LinearLayout tab_time_number = bgaViewHolderHelper.getView(R.id.tab_time_number);
        LinearLayout tab_check = bgaViewHolderHelper.getView(R.id.tab_check);
        LinearLayout layoutHead = bgaViewHolderHelper.getView(R.id.layout_head);
        TextView tv_time_part = bgaViewHolderHelper.getView(R.id.tv_time_part);
        TextView tv_time_number = bgaViewHolderHelper.getView(R.id.tv_time_number);
        TextView tv_check = bgaViewHolderHelper.getView(R.id.tv_check);
        // Only position 0 shows the header. Hiding it for every other position stops a reused
        // first-row view from carrying its header further down the list.
        if (i == 0) {
            layoutHead.setVisibility(View.VISIBLE);
        } else {
            layoutHead.setVisibility(View.GONE);
        }
        // The first cell gets bg_white_tab_01 and the other two get bg_white_tab_02; this is
        // reapplied on every bind.
        tab_time_part.setBackgroundResource(R.drawable.bg_white_tab_01);
        tab_time_number.setBackgroundResource(R.drawable.bg_white_tab_02);
        tab_check.setBackgroundResource(R.drawable.bg_white_tab_02);
        // Appending an empty string turns each value, including the count, into text before it is
        // set.
        tv_time_part.setText(listChangeEntity.getDevname() + "");
        tv_time_number.setText(listChangeEntity.getDevmodel() + "");
        tv_check.setText(listChangeEntity.getDevcount() + "");

    }
}
