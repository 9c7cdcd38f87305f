/*
 * Lists the customer-service staff by name and lets the user dial one by tapping the phone area of
 * a row.
 */
package wsr.kp.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.chat.entity.result.CSADListEntity;

/**
 * 人工服务适配器
 */
public class CustomerServiceAdapter extends BGAAdapterViewAdapter<CSADListEntity.ResultEntity.CsadListEntity> {

    public CustomerServiceAdapter(Context context) {
        super(context, R.layout.item_ch_artificial_service);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final CSADListEntity.ResultEntity.CsadListEntity csadListEntity) {
        bgaViewHolderHelper.setText(R.id.tv_name, csadListEntity.getName());
        // ACTION_DIAL with a "tel:" URI only opens the dialer with the number filled in, and the
        // user still places the call; the entity is final so the listener reads its number at tap
        // time.
        bgaViewHolderHelper.getView(R.id.layout_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + csadListEntity.getTel()));
                mContext.startActivity(intent);
            }
        });
    }
}
