/*
 * Fills each row of the approval list with the entry's title, approval number, initiator and
 * submit time. It copies the bean's values straight into the row's text views without any
 * formatting.
 */
package wsr.kp.approval.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.approval.entity.response.MyApprovalListEntity;

public class MyApprovalListAdapter extends BGAAdapterViewAdapter<MyApprovalListEntity.ResultBean.ListBean> {
    public MyApprovalListAdapter(Context context) {
        super(context, R.layout.ap_item_my_approval);
    }

    /**
     * Every field is rewritten on each bind, so a reused row never shows text left over from an
     * earlier item.
     */
    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, MyApprovalListEntity.ResultBean.ListBean listBean) {
        bgaViewHolderHelper.setText(R.id.tv_title,listBean.getApprivalTitle());
        bgaViewHolderHelper.setText(R.id.tv_approval_number,listBean.getApprovalNum());
        bgaViewHolderHelper.setText(R.id.tv_initiator,listBean.getInitiator());

        bgaViewHolderHelper.setText(R.id.tv_time,listBean.getSubmitTime());
    }
}
