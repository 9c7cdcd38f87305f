/*
 * Binds the exchanged parts of a repair detail into table rows showing part name, model and count.
 * The first row also shows the table header and every later row hides it, so the list reads as one
 * table under a single header.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.RepairDetailEntity;

public class PartTabConfirmListAdapter extends BGAAdapterViewAdapter<RepairDetailEntity.ResultEntity.RepairFixsEntity.ExchangedEntity.PartsListEntity>{


    public PartTabConfirmListAdapter(Context context) {
        super(context, R.layout.rp_item_tab_parts);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, RepairDetailEntity.ResultEntity.RepairFixsEntity.ExchangedEntity.PartsListEntity model) {
        LinearLayout layout_head=helper.getView(R.id.layout_head);
        // Visibility is set in both branches because a recycled view may still carry the header
        // state of the position it last showed.
        if(position==0){
            layout_head.setVisibility(View.VISIBLE);
        }else{
            layout_head.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_part_name,model.getDevName());
        helper.setText(R.id.tv_part_model, model.getDevModel());
        // Appending an empty string turns the count into text for the label.
        helper.setText(R.id.tv_part_count,model.getDevCount()+"");
    }
}
