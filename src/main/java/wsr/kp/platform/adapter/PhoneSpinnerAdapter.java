/*
 * Fills a spinner with phone number strings, each written unchanged into tv_phone_number of
 * item_phone_spinner.
 */
package wsr.kp.platform.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;

/**
 * 电话号码 下拉列表适配器
 */

public class PhoneSpinnerAdapter extends BGAAdapterViewAdapter<String> {

    public PhoneSpinnerAdapter(Context context) {
        super(context, R.layout.item_phone_spinner);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, String model) {
        helper.setText(R.id.tv_phone_number, model);
    }
}
