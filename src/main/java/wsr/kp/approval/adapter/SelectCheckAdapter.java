/*
 * Presents options with check boxes for multiple selection. Selected content ids are kept in a
 * list that fillData reads to tick boxes. addChecked toggles an id in or out of that list, so the
 * caller calls it on a tap and then refreshes the list. The whole list can also be read or
 * replaced.
 */
package wsr.kp.approval.adapter;

import android.content.Context;
import android.widget.CheckBox;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.entity.response.MultiDataListEntity;

public class SelectCheckAdapter extends BGAAdapterViewAdapter<MultiDataListEntity.ResultEntity.ListEntity> {
    private List<Integer> selecteds=new ArrayList<>();

    public SelectCheckAdapter(Context context) {
        super(context, R.layout.item_select_checkbox);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MultiDataListEntity.ResultEntity.ListEntity model) {
        CheckBox radioButton = (CheckBox) helper.getView(R.id.ck_point);
        helper.setText(R.id.tv_name,model.getContent());
        // The boxed Integer makes contains compare ids by value.
        if (selecteds.contains(new Integer(model.getContentId()))){
            radioButton.setChecked(true);
        }else {
            radioButton.setChecked(false);
        }
    }
    public void addChecked(int contentId){
        if (selecteds.contains(new Integer(contentId))){
            // Passing an Integer selects remove(Object), which drops the id by value. An int
            // argument would call remove(int) and treat the id as a list index.
            selecteds.remove(new Integer(contentId));
        }else {
            selecteds.add(new Integer(contentId));
        }
    }

    /**
     * Returns the adapter's own list, so changes the caller makes alter which boxes are ticked.
     */
    public List<Integer> getSelecteds() {
        return selecteds;
    }

    /**
     * From here on, the adapter reads and toggles the given list object itself.
     */
    public void setSelecteds(List<Integer> selecteds) {
        this.selecteds = selecteds;
    }
}
