/*
 * Lists other-service choices as named rows with a checkbox, checking only the row whose id equals
 * otherServerId, and reuses the line-fault row layout. Callers change the selection through
 * setOtherServerId and must redraw the list for visible rows to update.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.widget.CheckBox;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.List;

import wsr.kp.R;
import wsr.kp.service.entity.response.AllOtherServerListEntity;

public class OtherFaultAdapter extends BGAAdapterViewAdapter<AllOtherServerListEntity.ResultEntity.ListEntity> {

    public int getOtherServerId() {
        return otherServerId;
    }

    public void setOtherServerId(int otherServerId) {
        this.otherServerId = otherServerId;
    }

    /**
     * This field defaults to 0 as an int. Until it is set, any option whose id is 0 appears
     * checked.
     */
    private int otherServerId;

    public OtherFaultAdapter(Context context) {
        super(context, R.layout.item_line_fault_layout);
    }


    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, AllOtherServerListEntity.ResultEntity.ListEntity listEntity) {
        bgaViewHolderHelper.setText(R.id.tv_name, listEntity.getOtherServerName());
        CheckBox ckSelect = bgaViewHolderHelper.getView(R.id.ck_select);
        // Both branches set the checkbox, so a reused row loses its tick when its entry is not the
        // selected one.
        if (otherServerId == listEntity.getOtherServerId()) {
            ckSelect.setChecked(true);
        } else {
            ckSelect.setChecked(false);
        }
    }

    @Override
    public void addNewData(List<AllOtherServerListEntity.ResultEntity.ListEntity> datas) {
        super.addNewData(datas);
    }


}
