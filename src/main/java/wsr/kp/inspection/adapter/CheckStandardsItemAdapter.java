/*
 * Inflates the check standards item layout for each string, but fillData binds nothing, so every
 * row shows only the layout's own content, whatever the item.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;

public class CheckStandardsItemAdapter extends BGAAdapterViewAdapter<String> {
    public CheckStandardsItemAdapter(Context context) {
        super(context, R.layout.item_check_standards_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, String item) {

    }
}
