/*
 * Binds line fault choices into rows with a name and a checkbox, checking the row whose id equals
 * lineFaultId; callers change the selection through setLineFaultId.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.widget.CheckBox;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.repair.entity.response.AllLineFaultListEntity;

public class LineFaultListAdapter extends BGAAdapterViewAdapter<AllLineFaultListEntity.ResultEntity.ListEntity> {

    /**
     * Starting at -1 leaves every row unchecked unless some entry carries -1 as its id.
     */
    private int lineFaultId = -1;
    public LineFaultListAdapter(Context context) {
        super(context, R.layout.rp_item_fault_list);
    }

    public int getLineFaultId() {
        return lineFaultId;
    }

    /**
     * Only assigns the field; rows show the new selection when they are next bound, so the list
     * must be refreshed after calling.
     */
    public void setLineFaultId(int lineFaultId) {
        this.lineFaultId = lineFaultId;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, AllLineFaultListEntity.ResultEntity.ListEntity listEntity) {
        bgaViewHolderHelper.setText(R.id.tv_name,listEntity.getLineFaultName());
        CheckBox ck_select = bgaViewHolderHelper.getView(R.id.ck_select);
        // Both states are set explicitly so a recycled row never keeps an old check.
        if (lineFaultId == listEntity.getLineFaultId()){
            ck_select.setChecked(true);
        }else {
            ck_select.setChecked(false);
        }
    }
}
