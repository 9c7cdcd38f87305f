/*
 * Binds each title-and-content pair of an approval detail to a row of the
 * ap_item_approval_content_detail layout, one row per list entry. The title gets a full-width
 * colon appended, and the content is shown exactly as the model holds it.
 */
package wsr.kp.approval.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.approval.entity.response.NewApprovalDetailEntity;

public class ApprovalContentDetailAdapter extends BGAAdapterViewAdapter<NewApprovalDetailEntity.ResultEntity.ListEntity> {

    public ApprovalContentDetailAdapter(Context context) {
        super(context, R.layout.ap_item_approval_content_detail);
    }

    protected void fillData(final BGAViewHolderHelper helper, int position, final NewApprovalDetailEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_control_title, model.getTitle() + "：");
        helper.setText(R.id.tv_content, model.getContent());
    }
}
