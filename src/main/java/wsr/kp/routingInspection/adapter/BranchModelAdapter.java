/*
 * Shows inspection templates from a branch-template response, one row per list entry. Each row
 * shows only the template name, in tv_model_name.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.routingInspection.entity.response.BranchModelEntity;

/**
 * 网点巡检模板adapter
 */
public class BranchModelAdapter extends BGAAdapterViewAdapter<BranchModelEntity.ResultEntity.ListEntity> {


    public BranchModelAdapter(Context context) {
        super(context, R.layout.item_ri_model);
    }


    /**
     * Runs each time a row is bound, recycled rows included, so the name is overwritten every
     * time.
     */
    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, BranchModelEntity.ResultEntity.ListEntity model) {
        TextView tvModelName = viewHolderHelper.getTextView(R.id.tv_model_name);
        tvModelName.setText(model.getModelName());
    }


}
