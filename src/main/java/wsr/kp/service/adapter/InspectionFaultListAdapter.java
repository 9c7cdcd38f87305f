/*
 * Shows each stored FaultInfo as a row with its fault name and a checkbox that mirrors the
 * record's checked flag. No listener is attached here, so the row displays the flag and does not
 * change it.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.greendao.FaultInfo;

public class InspectionFaultListAdapter extends BGAAdapterViewAdapter<FaultInfo> {

    public InspectionFaultListAdapter(Context context) {
        super(context, R.layout.item_sort_checkbox);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, FaultInfo bean) {
        TextView tv_name = bgaViewHolderHelper.getTextView(R.id.tv_name);
        CheckBox checkBox = bgaViewHolderHelper.getView(R.id.ckbox_select_fault);
        tv_name.setText(bean.getFault());
        int isChecked = bean.getChecked();
        // Only a flag of exactly 1 checks the box; 0, 2 or any other value unchecks it. Both
        // branches set the state, so a reused row does not keep its old tick.
        if (isChecked == 1) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

    }
}
