/*
 * Fills rows of sv_item_brand_details_list from the entries of the per-brand, per-fault-type
 * detail response. It copies eight text fields straight into the row's labels, with no formatting
 * or conversion.
 */
package wsr.kp.service.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.BxDetailByBrandFaultTypeEntity;

public class BrandDetailsListAdapter extends BGAAdapterViewAdapter<BxDetailByBrandFaultTypeEntity.ResultEntity.ListEntity> {
    public BrandDetailsListAdapter(Context context) {
        super(context, R.layout.sv_item_brand_details_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, BxDetailByBrandFaultTypeEntity.ResultEntity.ListEntity listEntity) {
        // Every label is written on every bind, so a recycled row never keeps text from the entry
        // it showed before. Each value goes to the view exactly as the entity getter returns it.
        bgaViewHolderHelper.setText(R.id.str_repair_number, listEntity.getBxCode());
        bgaViewHolderHelper.setText(R.id.str_maintain_number, listEntity.getWxCode());
        bgaViewHolderHelper.setText(R.id.str_bank_name, listEntity.getBranchName());
        bgaViewHolderHelper.setText(R.id.str_repair_person, listEntity.getBxMan());
        bgaViewHolderHelper.setText(R.id.str_repair_engineer, listEntity.getImplementationEngineer());
        bgaViewHolderHelper.setText(R.id.str_fault_brand, listEntity.getBrandName());
        bgaViewHolderHelper.setText(R.id.str_fault_type, listEntity.getFaulttype());
        bgaViewHolderHelper.setText(R.id.str_fault_dev, listEntity.getFaultdev());
    }
}
