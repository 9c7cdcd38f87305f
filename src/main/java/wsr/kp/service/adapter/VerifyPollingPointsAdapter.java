/*
 * Lists WebInfoBean entries by customer name so that inspection sites can be checked. Each row
 * shows only the bank name text.
 */
package wsr.kp.service.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.entity.WebInfoBean;

/**
 * @ClassName: VerifyPollingPointsAdapter
 * @Description: 核对巡检网点
 */
public class VerifyPollingPointsAdapter extends BGAAdapterViewAdapter<WebInfoBean> {


    public VerifyPollingPointsAdapter(Context context) {
        super(context,R.layout.item_verify_polling_points);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, WebInfoBean webInfoBean) {
        // Joining with "" turns the name into text, so a null name shows as "null".
        bgaViewHolderHelper.setText(R.id.tv_bank_name,""+webInfoBean.getCustomname());
    }
}
