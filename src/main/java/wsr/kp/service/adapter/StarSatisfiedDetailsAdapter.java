/*
 * Fills each rating-detail row from a SingleProjectPartnerRateTypeListEntity list entry with the
 * repair and maintenance codes, branch, reporter and engineer, reusing the same view ids as the
 * response-time rows.
 */
package wsr.kp.service.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.SingleProjectPartnerRateTypeListEntity;

public class StarSatisfiedDetailsAdapter extends BGAAdapterViewAdapter<SingleProjectPartnerRateTypeListEntity.ResultEntity.ListEntity> {

    public StarSatisfiedDetailsAdapter(Context context){
        super(context, R.layout.sv_item_star_satisfied_details);
    }
    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, SingleProjectPartnerRateTypeListEntity.ResultEntity.ListEntity listEntity) {
        // Each field is set on every bind, so a recycled row never keeps text from the entry it
        // showed before.
        bgaViewHolderHelper.setText(R.id.str_repair_number,listEntity.getBxCode());
        bgaViewHolderHelper.setText(R.id.str_maintain_number,listEntity.getWxCode());
        bgaViewHolderHelper.setText(R.id.str_bank_name,listEntity.getBranchName());
        bgaViewHolderHelper.setText(R.id.str_repair_person,listEntity.getBxMan());
        bgaViewHolderHelper.setText(R.id.str_repair_engineer,listEntity.getImplementationEngineer());
    }
}
