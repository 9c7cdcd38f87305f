/*
 * Lists technicians linked to a branch with name and phone number, and a call icon per row that
 * opens the dialer prefilled with that technician's number.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.RelateBranchTechInfoEntity;

public class RelateBranchTechInfoListAdapter extends BGAAdapterViewAdapter<RelateBranchTechInfoEntity.ResultBean.ListBean> {

    public RelateBranchTechInfoListAdapter(Context context) {
        super(context, R.layout.sv_item_tech_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final RelateBranchTechInfoEntity.ResultBean.ListBean listBean) {
        // Prefixing "" makes a null name or contact display as the text "null" instead of failing.
        bgaViewHolderHelper.setText(R.id.tv_tech_name, "" + listBean.getName());
        bgaViewHolderHelper.setText(R.id.tv_tech_phone_number, "" + listBean.getContact());
        // The listener is replaced on every bind, so a recycled row always dials the item it
        // currently shows. listBean is final so the anonymous class can capture it.
        bgaViewHolderHelper.getView(R.id.iv_tech_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listBean.getContact()));
                mContext.startActivity(intent);
            }
        });
    }
}
