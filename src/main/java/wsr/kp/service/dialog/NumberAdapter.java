/*
 * Binds each Integer in the number-picking dialog's list to a row, showing the value as text in
 * tv_number.
 */
package wsr.kp.service.dialog;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;

/**
 * 数字选择对话框 列表适配器
 */
public class NumberAdapter extends BGAAdapterViewAdapter<Integer> {


    public NumberAdapter(Context context) {
        super(context, R.layout.dialog_item_number);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, Integer s) {
        // Concatenating with the empty string passes a String, so the digits are shown; a null
        // item shows as "null".
        bgaViewHolderHelper.setText(R.id.tv_number,""+s);
    }
}
