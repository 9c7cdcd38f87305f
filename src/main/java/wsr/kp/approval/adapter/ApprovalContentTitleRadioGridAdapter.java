/*
 * Binds each option of a single-choice field to a grid cell as a RadioButton. The adapter holds
 * one selected position, and only the cell at that index is drawn checked.
 */
package wsr.kp.approval.adapter;

import android.content.Context;
import android.widget.RadioButton;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.approval.entity.response.ApprovalContentTitleEntity;

public class ApprovalContentTitleRadioGridAdapter extends BGAAdapterViewAdapter<ApprovalContentTitleEntity.ResultEntity.ListEntityX.ListEntity> {


    /**
     * -1 means no option is selected, so every button is drawn unchecked.
     */
    private int selectPosition=-1;

    public ApprovalContentTitleRadioGridAdapter(Context context) {
        super(context, R.layout.ap_item_content_radio_layout);
    }

    protected void fillData(final BGAViewHolderHelper helper, int position, final ApprovalContentTitleEntity.ResultEntity.ListEntityX.ListEntity model) {
        RadioButton radioButton= (RadioButton) helper.getView(R.id.radio_name);
        radioButton.setText(model.getContent());
        // The checked state is set either way on every bind, so a recycled button never keeps the
        // mark left by another position.
        if(position==selectPosition){
            radioButton.setChecked(true);
        }else{
            radioButton.setChecked(false);
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only records the index; the buttons change on their next bind, for example after
     * notifyDataSetChanged.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
