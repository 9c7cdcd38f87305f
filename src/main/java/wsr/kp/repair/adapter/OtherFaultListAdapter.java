/*
 * Renders a list of other-server entries, each row showing the entry's name and a checkbox. The
 * caller stores the chosen id with setOtherServerId. Each bind ticks a row's checkbox only when
 * that row's id equals the stored id, so a new selection appears on rows as they are bound again.
 */
package wsr.kp.repair.adapter;

import android.content.Context;
import android.widget.CheckBox;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.List;

import wsr.kp.R;
import wsr.kp.repair.entity.response.AllOtherServerListEntity;

public class OtherFaultListAdapter extends BGAAdapterViewAdapter<AllOtherServerListEntity.ResultEntity.ListEntity> {

    /**
     * Id compared against each row's id; it starts at 0, so a row whose id is 0 shows as checked
     * before any id is set.
     */
    private int otherServerId;

    public int getOtherServerId() {
        return otherServerId;
    }

    public void setOtherServerId(int otherServerId) {
        this.otherServerId = otherServerId;
    }

    public OtherFaultListAdapter(Context context) {
        super(context, R.layout.rp_item_fault_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, AllOtherServerListEntity.ResultEntity.ListEntity listEntity) {
        bgaViewHolderHelper.setText(R.id.tv_name,listEntity.getOtherServerName());
        CheckBox checkBox=bgaViewHolderHelper.getView(R.id.ck_select);
        // Both branches set the checkbox because row views are recycled; setting only the matching
        // case would leave a tick from another position on a reused view.
        if(otherServerId==listEntity.getOtherServerId()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }

    }

    @Override
    public void addNewData(List<AllOtherServerListEntity.ResultEntity.ListEntity> data) {
        super.addNewData(data);
    }
}
