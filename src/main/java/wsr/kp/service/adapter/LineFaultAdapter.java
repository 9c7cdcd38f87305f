/*
 * Lists line-fault choices as named rows with a checkbox, and only the row whose id equals the
 * adapter's lineFaultId appears checked. Callers change the selection with setLineFaultId, and
 * rows already on screen show the change only after the list is redrawn.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.widget.CheckBox;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.AllLineFaultListEntity;

public class LineFaultAdapter extends BGAAdapterViewAdapter<AllLineFaultListEntity.ResultEntity.ListEntity> {
    /**
     * The value -1 means no selection, as long as no entry carries the id -1.
     */
    private int lineFaultId = -1;

    public int getLineFaultId() {
        return lineFaultId;
    }

    public void setLineFaultId(int lineFaultId) {
        this.lineFaultId = lineFaultId;
    }

    public LineFaultAdapter(Context context) {
        super(context, R.layout.item_line_fault_layout);
    }


    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, AllLineFaultListEntity.ResultEntity.ListEntity listEntity) {
        bgaViewHolderHelper.setText(R.id.tv_name, listEntity.getLineFaultName());
        CheckBox ckSelect = bgaViewHolderHelper.getView(R.id.ck_select);
        // The comparison runs for every bound row, so at most the rows sharing the selected id are
        // checked and every other row is cleared.
        if (lineFaultId == listEntity.getLineFaultId()) {
            ckSelect.setChecked(true);
        } else {
            ckSelect.setChecked(false);
        }
    }
}
