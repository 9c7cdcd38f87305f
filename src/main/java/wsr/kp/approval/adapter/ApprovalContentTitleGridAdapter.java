/*
 * Binds each option of a multi-choice field to a grid cell as a CheckBox labelled with that
 * option's content. Only the label is set here; this adapter never reads or changes the checked
 * state.
 */
package wsr.kp.approval.adapter;

import android.content.Context;
import android.widget.CheckBox;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.approval.entity.response.ApprovalContentTitleEntity;

public class ApprovalContentTitleGridAdapter extends BGAAdapterViewAdapter<ApprovalContentTitleEntity.ResultEntity.ListEntityX.ListEntity> {

    public ApprovalContentTitleGridAdapter(Context context) {
        super(context, R.layout.ap_item_content_grid_layout);
    }

    protected void fillData(final BGAViewHolderHelper helper, int position, final ApprovalContentTitleEntity.ResultEntity.ListEntityX.ListEntity model) {
        CheckBox ckBox= (CheckBox) helper.getView(R.id.ck_name);
        ckBox.setText(model.getContent());

    }
}
