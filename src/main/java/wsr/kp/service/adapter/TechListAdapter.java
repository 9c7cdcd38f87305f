/*
 * Lists technicians with their name and contact number. The call icon opens the phone dialer with
 * that number already filled in, through ACTION_DIAL, which leaves the user to place the call.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.BranchRelateTechListEntity;

public class TechListAdapter extends BGAAdapterViewAdapter<BranchRelateTechListEntity.ResultEntity.ListEntity> {

    public TechListAdapter(Context context) {
        super(context,R.layout.sv_item_tech_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final BranchRelateTechListEntity.ResultEntity.ListEntity listEntity) {
        bgaViewHolderHelper.setText(R.id.tv_tech_name, listEntity.getName());
        bgaViewHolderHelper.setText(R.id.tv_tech_phone_number, listEntity.getContact());
        // The listener is replaced on every bind, so a recycled row dials the contact of the
        // entity it now shows.
        bgaViewHolderHelper.getView(R.id.iv_tech_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact is joined to "tel:" as is; a null contact produces "tel:null".
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + listEntity.getContact()));
                mContext.startActivity(intent);
            }
        });

    }
}
