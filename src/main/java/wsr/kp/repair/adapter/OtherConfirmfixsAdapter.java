/*
 * Binds the other service entries of a repair detail into rows with the service type and
 * description, and shows the section title above the first row only.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.RepairDetailEntity;

public class OtherConfirmfixsAdapter extends BGAAdapterViewAdapter<RepairDetailEntity.ResultEntity.OtherFixsEntity> {
    public OtherConfirmfixsAdapter(Context context) {
        super(context, R.layout.rp_item_other_confirm_fixs);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, RepairDetailEntity.ResultEntity.OtherFixsEntity model) {
        LinearLayout layout_other_title = helper.getView(R.id.layout_other_title);
        // Visibility is set on every bind, so a recycled row that was once first does not keep its
        // title.
        if (position == 0){
            layout_other_title.setVisibility(View.VISIBLE);
        }else {
            layout_other_title.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_service_type,model.getOtherServerName());
        // Concatenating with an empty string turns the description into text, so a null value
        // shows as the word null.
        helper.setText(R.id.tv_service_des,""+model.getServerDes());

    }
}
