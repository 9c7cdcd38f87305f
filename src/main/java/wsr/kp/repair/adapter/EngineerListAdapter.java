/*
 * Lists technicians linked to a branch, each with a name and phone number. Two child views are
 * registered so the owning screen can tell a tap on the row from a tap on the call icon.
 */
package wsr.kp.repair.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.RelateBranchTechInfoListEntity;

/**
 * 注释：工程师适配器
 */
public class EngineerListAdapter extends BGAAdapterViewAdapter<RelateBranchTechInfoListEntity.ResultEntity.ListEntity> {
    public EngineerListAdapter(Context context) {
        super(context, R.layout.rp_item_engineer_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, RelateBranchTechInfoListEntity.ResultEntity.ListEntity model) {
        bgaViewHolderHelper.setText(R.id.tv_tech_name,model.getName());
        bgaViewHolderHelper.setText(R.id.tv_tech_phone_number,model.getTel());
    }
    /**
     * Both ids go to the same item-child click callback, so the handler must compare the clicked
     * view's id to tell opening the entry apart from calling.
     */
    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        viewHolderHelper.setItemChildClickListener(R.id.lv_tech_list);
        viewHolderHelper.setItemChildClickListener(R.id.iv_tech_call);
    }
}
