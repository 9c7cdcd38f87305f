/*
 * Fills each response-time row from a ResponseTimeDetailEntity list entry with the repair and
 * maintenance codes, branch, reporter, engineer and processing time.
 */
package wsr.kp.service.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.ResponseTimeDetailEntity;

public class ServiceResponseTimeAdapter extends BGAAdapterViewAdapter<ResponseTimeDetailEntity.ResultEntity.ListEntity> {

    public ServiceResponseTimeAdapter(Context context){
        super(context, R.layout.sv_item_response_time);
    }
    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, ResponseTimeDetailEntity.ResultEntity.ListEntity listEntity) {
        bgaViewHolderHelper.setText(R.id.str_repair_number,listEntity.getBxCode());
        bgaViewHolderHelper.setText(R.id.str_maintain_number,listEntity.getWxCode());
        bgaViewHolderHelper.setText(R.id.str_bank_name,listEntity.getBranchName());
        bgaViewHolderHelper.setText(R.id.str_repair_person,listEntity.getBxMan());
        bgaViewHolderHelper.setText(R.id.str_repair_engineer,listEntity.getImplementationEngineer());
        // Concatenating with an empty string turns the processing time into text for setText.
        bgaViewHolderHelper.setText(R.id.str_maintain_time,listEntity.getProcessTime()+"");
    }
}
