/*
 * Renders one row for each step of an approval's history. Each row shows the approver's round
 * avatar, a status title coloured by outcome, the approver's position, name, remark and submit
 * time, and a button for the step's attached images. The avatar comes from the platform avatar
 * base URL with the approver id appended. The attachment button passes the step's image paths to
 * AttachmentActivity.
 */
package wsr.kp.approval.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.activity.AttachmentActivity;
import wsr.kp.approval.config.ApprovalIntentConfig;
import wsr.kp.approval.config.ConstantsConfig;
import wsr.kp.approval.entity.response.SingleApprovalHistoryEntity;
import wsr.kp.platform.config.PlatformUrlConfig;

public class ApprovalFlowAdapter extends BGAAdapterViewAdapter<SingleApprovalHistoryEntity.ResultBean.ListBean> {

    public ApprovalFlowAdapter(Context context) {
        super(context, R.layout.ap_item_approval_flow);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SingleApprovalHistoryEntity.ResultBean.ListBean listBean) {
        TextView tvTitle = helper.getTextView(R.id.tv_appproval_flow_title);
        TextView tvJob = helper.getTextView(R.id.tv_appproval_flow_job);
        TextView tvName = helper.getTextView(R.id.tv_appproval_flow_name);
        TextView tvTime = helper.getTextView(R.id.tv_appproval_flow_time);
        TextView tvExtra = helper.getTextView(R.id.tv_appproval_flow_extra);
        LinearLayout view = (LinearLayout) helper.getView(R.id.layout_appproval_flow_time);
        Button btnCheckAttachment = (Button) helper.getView(R.id.btn_check_attachment);
        CircleImageView img_view = (CircleImageView) helper.getView(R.id.circle_head_img);

        // The default avatar shows while the image loads and again if the load fails.
        Picasso.with(mContext).load(PlatformUrlConfig.Avatar_URL() + listBean.getApproverId()).placeholder(R.drawable.ic_avatar_default).error(R.drawable.ic_avatar_default)
                .into(img_view);

        // Each status constant sets the title's text and colour. Agree uses textcolor8 and sent
        // back uses textcolor16, while refuse, waiting and reset share textcolor6. A status that
        // matches no constant sets neither.
        int status = listBean.getStatus();
        if (status== ConstantsConfig.STATUSAGREE) {
            tvTitle.setText(R.string.agree);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.textcolor8));
        } else if ((status==ConstantsConfig.STATUSREFUSE)) {
            tvTitle.setText(R.string.refuse);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.textcolor6));
        } else if (status==ConstantsConfig.STATUSWAIT) {
            tvTitle.setText(R.string.approval_wait_deal);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.textcolor6));
        }else if(status==ConstantsConfig.STATUSSEND){
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.textcolor16));
            tvTitle.setText(R.string.approval_has_back);
        }else if(status==ConstantsConfig.STATUSRESET){
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.textcolor6));
            tvTitle.setText(R.string.approval_has_reset);
        }

        final List<String> images = listBean.getImageList();
        // A null list and an empty list both hide the button, so the click listener set below can
        // fire only for steps that have images.
        if (images != null && images.size() > 0) {
            btnCheckAttachment.setVisibility(View.VISIBLE);
        } else {
            btnCheckAttachment.setVisibility(View.GONE);
        }
        btnCheckAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AttachmentActivity.class);
                // The cast requires the entity's image list to be an ArrayList; any other List
                // type throws ClassCastException when the button is clicked.
                intent.putStringArrayListExtra(ApprovalIntentConfig.PATHS, (ArrayList<String>)images);
                mContext.startActivity(intent);
            }
        });
        tvJob.setText(listBean.getPosition());
        tvName.setText(listBean.getApprover());
        tvExtra.setText(listBean.getRemark());
        tvTime.setText(listBean.getSubmitTime());
    }
}
