/*
 * Lists fault types with their counts under a header that only the first row shows, and titles
 * that header from the type given at construction.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.StatisticsFaultTypeStatisticsEntity;

public class StatisticsFaultTypeTabAdapter extends BGAAdapterViewAdapter<StatisticsFaultTypeStatisticsEntity.ResultEntity.ListEntity> {
    private int type;    //2 线路故障统计  3其他服务统计

    public StatisticsFaultTypeTabAdapter(Context context, int type) {
        super(context, R.layout.rp_item_statistics_fault);
        this.type = type;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, StatisticsFaultTypeStatisticsEntity.ResultEntity.ListEntity model) {
        TextView tv_fault_type_title = helper.getView(R.id.tv_fault_type_title);
        LinearLayout layout_head = helper.getView(R.id.layout_head);
        // Both branches are needed because rows are reused, and a former first row would otherwise
        // keep its header at another position.
        if (position == 0) {
            layout_head.setVisibility(View.VISIBLE);    // 显示header
        } else {
            layout_head.setVisibility(View.GONE);
        }
        // Only types 2 and 3 set a title; for any other type, the title keeps whatever the layout
        // or a recycled row left in it.
        if (type == 2){
            tv_fault_type_title.setText("线路故障统计");
        }else if (type == 3){
            tv_fault_type_title.setText("其他服务统计");
        }
        helper.setText(R.id.tv_fault_name, model.getFaultType());
        // The count is joined with an empty string so that it reaches setText as text, for example
        // 7 becomes "7".
        helper.setText(R.id.tv_time_number, model.getCount() + "");
    }
}
