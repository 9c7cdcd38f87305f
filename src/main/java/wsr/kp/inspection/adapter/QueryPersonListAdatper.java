/*
 * Binds person records (user name, position, organization name) into list rows and tracks one
 * chosen row by its index, drawing that row's checkbox as checked. The index lives only here;
 * callers set it and then refresh the list so rows redraw.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.widget.CheckBox;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.entity.response.QueryPersonListEntity;

public class QueryPersonListAdatper extends BGAAdapterViewAdapter<QueryPersonListEntity.ResultEntity.ListEntity> {


    /**
     * Index of the single chosen row; -1 matches no position, so every box renders unchecked.
     */
    private int selectPosition=-1;

    public QueryPersonListAdatper(Context context) {
        super(context, R.layout.item_query_person_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, QueryPersonListEntity.ResultEntity.ListEntity model) {
        CheckBox mCheckBox= helper.getView(R.id.inspection_queryperson_item_ck_select);
        helper.setText(R.id.inspection_queryperson_item_tv_person_name, model.getUserName());
        helper.setText(R.id.inspection_queryperson_item_tv_work_name, model.getPosition());
        helper.setText(R.id.inspection_queryperson_item_tv_company_name, model.getOrganizationName());
        // Both branches run on every bind because row views are recycled, so a box's state comes
        // only from selectPosition.
        if(position==selectPosition) {
            mCheckBox.setChecked(true);
        }else{
            mCheckBox.setChecked(false);
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
