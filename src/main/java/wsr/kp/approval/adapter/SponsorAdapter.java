/*
 * Renders the list of approvals the user started, reusing the approval row layout. Each row shows
 * the title, number, time, current approver and a formatted initiator line. The bean's status
 * decides which controls appear: either a label button tinted by status, or the approver line plus
 * a back button while the approval is waiting. The back button calls resetApproval on the
 * fragment, so setFragmnet must be called before any tap.
 */
package wsr.kp.approval.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.approval.config.ConstantsConfig;
import wsr.kp.approval.entity.response.MyStartedListEntity;
import wsr.kp.approval.fragment.SponsorInApprovalFragmnet;

public class SponsorAdapter extends BGAAdapterViewAdapter<MyStartedListEntity.ResultBean.ListBean> {
    /**
     * Receives back-button taps. It stays null until setFragmnet is called.
     */
    private SponsorInApprovalFragmnet fragmnet;
    public SponsorAdapter(Context context) {
        super(context, R.layout.ap_item_my_approval);
    }

    public SponsorInApprovalFragmnet getFragmnet() {
        return fragmnet;
    }

    public void setFragmnet(SponsorInApprovalFragmnet fragmnet) {
        this.fragmnet = fragmnet;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, final MyStartedListEntity.ResultBean.ListBean listBean) {
        TextView tvTitle=bgaViewHolderHelper.getTextView(R.id.tv_title);
        ImageView btnBack=bgaViewHolderHelper.getImageView(R.id.btn_back);
        TextView tvNumber=bgaViewHolderHelper.getTextView(R.id.tv_approval_number);
        TextView tvApproval=bgaViewHolderHelper.getTextView(R.id.tv_approver);
        TextView tvInitiator=bgaViewHolderHelper.getTextView(R.id.tv_initiator);
        LinearLayout layoutApproverr=bgaViewHolderHelper.getView(R.id.layout_approver);
        TextView tvTime=bgaViewHolderHelper.getTextView(R.id.tv_time);
        Button btnClick=bgaViewHolderHelper.getView(R.id.btn_click);
        tvTitle.setText(listBean.getApprivalTitle());
        tvNumber.setText(listBean.getApprovalNum());
        tvTime.setText(listBean.getSubmitTime());
        tvApproval.setText(listBean.getApprover());
        // The sponsor_initiator string resource is a format pattern that receives the initiator
        // name.
        String sponsor = String.format(mContext.getString(R.string.sponsor_initiator), listBean.getInitiator());
        tvInitiator.setText(sponsor);
        // Status is 1-based, and the label array is indexed by status minus 1, so status 1 picks
        // the first label. A status below 1 or beyond the array length throws an index exception.
        btnClick.setText(mContext.getResources().getStringArray(R.array.my_started_status)[listBean.getStatus()-1]);

        int status=listBean.getStatus();
        // Waiting and in-progress approvals show the approver line and hide the label button. Only
        // waiting ones show the back button.
        if (status==ConstantsConfig.STARTEDWAIT||status==ConstantsConfig.STARTEDAPPROVALING){
            if (status==ConstantsConfig.STARTEDWAIT){
                btnBack.setVisibility(View.VISIBLE);
            }else {
                btnBack.setVisibility(View.GONE);
            }
            layoutApproverr.setVisibility(View.VISIBLE);
            btnClick.setVisibility(View.GONE);
        }else if (status==ConstantsConfig.STARTEDFINISH||status==ConstantsConfig.STARTEDBACK||status==ConstantsConfig.STARTEDRESUSE){
            btnBack.setVisibility(View.GONE);
            layoutApproverr.setVisibility(View.GONE);
            btnClick.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind and captures this row's bean, so a reused row
        // always acts on its current approval id.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmnet.resetApproval(listBean.getApprovalId());
            }
        });

        // Only the literal statuses 3, 4 and 5 change the button background. Any other status
        // keeps the layout's background, or the one a reused row already had.
        switch (status){
            case 3:
                btnClick.setBackgroundResource(R.drawable.shape_half_background4);
                break;
            case 4:
                btnClick.setBackgroundResource(R.drawable.shape_half_background2);
                break;
            case 5:
                btnClick.setBackgroundResource(R.drawable.shape_half_background6);
                break;
            default:
                break;
        }
    }
}
