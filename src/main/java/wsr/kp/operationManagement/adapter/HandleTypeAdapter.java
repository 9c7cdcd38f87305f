/*
 * Grid adapter for picking several handling categories at once: each cell shows a category name
 * and a check icon. Tapping a cell toggles that category in an internal selection list. After
 * every toggle the adapter passes the whole selection to its listener, which is the hosting
 * WorksheetSummaryActivity.
 */
package wsr.kp.operationManagement.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.operationManagement.activity.WorksheetSummaryActivity;
import wsr.kp.operationManagement.entity.response.WorkSheetCategoryListEntity;

public class HandleTypeAdapter extends BGAAdapterViewAdapter<WorkSheetCategoryListEntity.ResultEntity.ListEntity> {
    /**
     * The selection, kept in tap order; membership is tested with contains, so ListEntity's equals
     * decides whether two entries match.
     */
    private List<WorkSheetCategoryListEntity.ResultEntity.ListEntity> listSelect;

    /**
     * Field initializers run after the superclass constructor has stored the context, so this
     * casts the constructor's context; any context that is not a WorksheetSummaryActivity throws
     * ClassCastException at construction.
     */
    private SelectItemListener selectItemListener = (WorksheetSummaryActivity) mContext;


    public HandleTypeAdapter(Context context) {
        super(context, R.layout.om_item_handle_type);
        listSelect = new ArrayList<>();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final WorkSheetCategoryListEntity.ResultEntity.ListEntity model) {
        final ImageView iv_category = helper.getView(R.id.iv_category);
        final WorkSheetCategoryListEntity.ResultEntity.ListEntity model1 = model;
        helper.setText(R.id.tv_category,model1.getCategory());
        // The icon is set from the selection on every bind, so a reused cell shows the state of
        // its current item, not its previous one.
        iv_category.setImageResource(listSelect.contains(model1) ? R.drawable.sv_check_fault_press : R.drawable.sv_check_fault_normal);
        LinearLayout layout_item_select_handle_type = helper.getView(R.id.layout_item_select_handle_type);

        layout_item_select_handle_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果已经选择，则取消选择
                if (listSelect.contains(model1)) {
                    // The icon is changed directly on this cell's view, so no adapter refresh is
                    // needed for the toggle to show.
                    iv_category.setImageResource(R.drawable.sv_check_fault_normal);
                    listSelect.remove(model1);
                } else {
                    iv_category.setImageResource(R.drawable.sv_check_fault_press);
                    listSelect.add(model1);
                }
                // The same list instance is passed each time; the activity copies the category ids
                // out of it rather than keeping the list.
                selectItemListener.getSelectItem(listSelect);
            }
        });
    }

    /**
     * Callback that receives the full current selection after each toggle.
     */
    public interface SelectItemListener {
        void getSelectItem(List<WorkSheetCategoryListEntity.ResultEntity.ListEntity> listSelected);
    }
}
