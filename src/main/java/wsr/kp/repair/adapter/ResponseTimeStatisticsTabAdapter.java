/*
 * Renders response-time statistics as a two-column table of a bucket title and its count, with the
 * header shown only on the first row.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.ResponseTimeStatisticsEntity;

/**
 * 响应时长统计的adapter
 *
 */

public class ResponseTimeStatisticsTabAdapter extends BGAAdapterViewAdapter<ResponseTimeStatisticsEntity.ResultEntity.ListEntity> {

    public ResponseTimeStatisticsTabAdapter(Context context) {
        super(context, R.layout.rp_item_tab_response_time_statistics);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ResponseTimeStatisticsEntity.ResultEntity.ListEntity model) {
        LinearLayout layout_head=helper.getView(R.id.layout_head);
        // Visibility is set in both branches so a recycled view cannot keep the header at a later
        // position.
        if(position==0){
            layout_head.setVisibility(View.VISIBLE);
        }else{
            layout_head.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_time_part,model.getTitle());
        // The count is appended to an empty string so the label gets text.
        helper.setText(R.id.tv_time_number, model.getCount()+"");
    }
}
