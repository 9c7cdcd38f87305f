/*
 * Shows trunk entries as checkbox rows and keeps the checked item ids in one list. Each bind ticks
 * a box only when its item id is in that list. addSelectItemIds toggles an id in or out, so
 * callers toggle and then refresh the view to see the change. A separate single id field, starting
 * at -1, is only stored and returned.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.widget.CheckBox;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.inspection.entity.response.BranchTrunkListEntity;

public class SubmitTaskModelAdapter extends BGAAdapterViewAdapter<BranchTrunkListEntity.ResultEntity.TrunkListEntity> {
    private int selectItemId = -1;
    /**
     * setSelectItemIds swaps in the caller's list instance, so later toggles change that same
     * list.
     */
    private List<Integer> selectItemIds = new ArrayList<>();
    public SubmitTaskModelAdapter(Context context) {
        super(context, R.layout.item_select_checkbox);
    }

    public List<Integer> getSelectItemIds() {
        return selectItemIds;
    }

    public void setSelectItemIds(List<Integer> selectItemIds) {
        this.selectItemIds = selectItemIds;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, BranchTrunkListEntity.ResultEntity.TrunkListEntity model) {
        CheckBox checkBox = helper.getView(R.id.ck_point);
        helper.setText(R.id.tv_name, model.getTrunkName());
        // The state is set on both branches so a recycled row never shows the previous item's
        // tick.
        if(selectItemIds.contains(new Integer(model.getItemId()))){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }
    }

    public int getSelectItemId() {
        return selectItemId;
    }

    public void setSelectItemId(int selectItemId) {
        this.selectItemId = selectItemId;
    }


    /**
     * Despite its name this toggles: an id already present is removed, otherwise it is added.
     * Calling it twice with 5 leaves the list as it was. Boxing the id makes remove delete by
     * value instead of by index.
     */
    public void addSelectItemIds(int selectItemId) {
        if(selectItemIds.contains(new Integer(selectItemId))){
            selectItemIds.remove(new Integer(selectItemId));
        }else {
            selectItemIds.add(new Integer(selectItemId));
        }
    }
}
