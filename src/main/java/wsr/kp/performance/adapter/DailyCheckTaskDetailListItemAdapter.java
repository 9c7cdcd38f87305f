/*
 * Shows one check item's description and a status icon. Status 0 is gray-blue, 1 is green and -1
 * is red. DailyCheckTaskDetailListAdapter uses it as the adapter for each site's nested list.
 */
package wsr.kp.performance.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.performance.entity.ItemDetailAdjustmentEntity;

//**************************
//  列表项适配器类
//***************************
public class DailyCheckTaskDetailListItemAdapter extends BGAAdapterViewAdapter<ItemDetailAdjustmentEntity.SiteListEntity.ListEntity> {

    public DailyCheckTaskDetailListItemAdapter(Context context) {
        super(context, R.layout.pfm_item_lst_daily_check_task_detail);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ItemDetailAdjustmentEntity.SiteListEntity.ListEntity model) {
        ImageView iv_state = (ImageView) helper.getView(R.id.iv_state);
        TextView tv_content = (TextView) helper.getView(R.id.tv_content);
        tv_content.setText(model.getItemDesc());
        // The status is read once and tested in an else-if chain. Values other than 0, 1 and -1
        // leave the icon background unchanged.
        int status = model.getStatus();
        if (status == 0) {
            iv_state.setBackgroundResource(R.drawable.ic_task_gray_blue);
        } else if (status == 1) {
            iv_state.setBackgroundResource(R.drawable.ic_task_green);
        } else if (status == -1) {
            iv_state.setBackgroundResource(R.drawable.ic_task_red);
        }
    }
}
