/*
 * Shows scoring standards as selectable rows and keeps a multi-select list of standard ids.
 * setSelect toggles an id in or out. fillData draws a row with the selected icon and green border
 * when its ssId is in the list, and grey otherwise.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.inspection.entity.response.ItemScoringStandardListEntity;

public class ReviewAdapter extends BGAAdapterViewAdapter<ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity> {


    /**
     * Ids of standards toggled on. getSelectIds hands out this same list, so callers see later
     * changes and can modify it.
     */
    private List<Long> selectIds=new ArrayList<>();
    public ReviewAdapter(Context context) {
        super(context, R.layout.item_review);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity model) {

        ImageView ivStatus= helper.getImageView(R.id.iv_status);
        helper.getTextView(R.id.tv_content);
        LinearLayout layout_parent=helper.getView(R.id.layout_parent);



        helper.setText(R.id.tv_content,model.getDesc());

        if(selectIds.contains(new Long(model.getSsId()))){
            ivStatus.setBackgroundResource(R.drawable.review_selected_2);
            layout_parent.setBackgroundResource(R.drawable.shape_rect_l_green_x_white_0);
        }else{
            ivStatus.setBackgroundResource(R.drawable.review_unselected_2);
            layout_parent.setBackgroundResource(R.drawable.shape_rect_l_gray_x_white_0);
        }
    }


    public void setSelect(long ssid){
        // Boxing to Long makes remove resolve to List.remove(Object), deleting the matching value
        // rather than the element at an index. Both contains and remove compare by equals. Nothing
        // redraws until the list is refreshed.
        if(selectIds.contains(new Long(ssid))){
            selectIds.remove(new Long(ssid));
        }else{
            selectIds.add(new Long(ssid));
        }

    }

    public List<Long> getSelectIds() {
        return selectIds;
    }
}
