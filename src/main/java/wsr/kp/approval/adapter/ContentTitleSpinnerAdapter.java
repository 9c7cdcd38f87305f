/*
 * Supplies spinner rows for content-title list entries, writing each entry's content text into the
 * row's name view. It keeps no selection or other state of its own.
 */
package wsr.kp.approval.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.approval.entity.response.ApprovalContentTitleEntity;

public class ContentTitleSpinnerAdapter extends BGAAdapterViewAdapter<ApprovalContentTitleEntity.ResultEntity.ListEntityX.ListEntity> {
    public ContentTitleSpinnerAdapter(Context context) {
        super(context, R.layout.ap_item_content_spinner_layout);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ApprovalContentTitleEntity.ResultEntity.ListEntityX.ListEntity model) {
        helper.setText(R.id.tv_name,model.getContent());
    }
}
