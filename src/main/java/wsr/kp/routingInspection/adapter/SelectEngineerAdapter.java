/*
 * Lists engineer entries from the branch tech info response, writing only each entry's name into
 * tv_tech_name of an rp_item_select_engineer row.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.RelateBranchTechInfoListEntity;

/**
 * 选择工程师Adapter
 */
public class SelectEngineerAdapter extends BGAAdapterViewAdapter<RelateBranchTechInfoListEntity.ResultEntity.ListEntity> {

    public SelectEngineerAdapter(Context context) {
        super(context, R.layout.rp_item_select_engineer);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, RelateBranchTechInfoListEntity.ResultEntity.ListEntity model) {
        // Only the name is bound; no other field of the entry appears in the row.
        helper.setText(R.id.tv_tech_name, model.getName());
    }
}
