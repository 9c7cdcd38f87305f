/*
 * Fills one check item with its description, the check man and the finish time, each with a
 * string-resource prefix, plus a status label on a button. Tapping the item's layout opens
 * TasksItemDetailsActivity with the item id and description. These are the same two extras used by
 * the other detail-opening adapters in this package.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.performance.activity.TasksItemDetailsActivity;
import wsr.kp.performance.entity.response.DateBranchStatusItemListEntity;

//**************************
//  列表项适配器类
//***************************
public class DotPerformanceItemAdapter extends BGAAdapterViewAdapter<DateBranchStatusItemListEntity.ResultEntity.ListEntity.ItemListEntity> {
    private Context context;

    public DotPerformanceItemAdapter(Context context) {
        super(context, R.layout.pm_item_dot_performance_details);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final DateBranchStatusItemListEntity.ResultEntity.ListEntity.ItemListEntity model) {
        helper.setText(R.id.tv_desc, model.getItemDesc());
        // The prefix comes from R.string.personnel through the stored context. The check man is
        // appended as returned by the model.
        helper.setText(R.id.tv_user_name, context.getString(R.string.personnel) + model.getCheckMan());
        // Built the same way with the R.string.time_symbol prefix and the item's finish time.
        helper.setText(R.id.tv_time, context.getString(R.string.time_symbol) + model.getFinishTime());

        LinearLayout layout_item = (LinearLayout) helper.getView(R.id.layout_item);
        Button btn_status = (Button) helper.getView(R.id.btn_status);
        // Status 0 shows 未做, 1 shows 合格 and -1 shows 不合格. Any other status leaves the button's
        // existing text.
        if (model.getStatus() == 0) {
            btn_status.setText("未做");
        } else if (model.getStatus() == 1) {
            btn_status.setText("合格");
        } else if (model.getStatus() == -1) {
            btn_status.setText("不合格");
        }

        // The click goes on layout_item itself, so DotPerformanceAdapter needs no item listener.
        // model is final, and each bind replaces the listener so a reused row opens its current
        // item.
        layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TasksItemDetailsActivity.class);
                intent.putExtra("itemId", model.getItemId());
                intent.putExtra("itemDesc", model.getItemDesc());
                context.startActivity(intent);
            }
        });


    }
}
