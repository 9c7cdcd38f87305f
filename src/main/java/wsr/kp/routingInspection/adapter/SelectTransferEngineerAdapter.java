/*
 * Lists engineer entries for a transfer, showing each name in an rp_item_select_assistant_engineer
 * row with that layout's check box image hidden.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.RelateBranchTechInfoListEntity;

/**
 * 选择转检工程师Adapter
 */
public class SelectTransferEngineerAdapter extends BGAAdapterViewAdapter<RelateBranchTechInfoListEntity.ResultEntity.ListEntity> {

    public SelectTransferEngineerAdapter(Context context) {
        super(context, R.layout.rp_item_select_assistant_engineer);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, RelateBranchTechInfoListEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_tech_name, model.getName());
        // The layout comes with a selection check box image; GONE hides it and removes its space,
        // so each row shows just the name.
        helper.getImageView(R.id.ckbox_select_tech_assistant).setVisibility(View.GONE);
    }

}
