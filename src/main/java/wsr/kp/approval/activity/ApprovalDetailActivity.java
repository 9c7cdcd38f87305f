/*
 * Shows one approval. It reads an approval id and a flag from the intent, then sends two requests
 * through the base activity's normalHandleData: one for the approval's details and one for its
 * approval history. Responses come back in onHandleRightData, which tells them apart by request
 * tag. Details fill the header fields and attachment paths; history fills the current-step
 * summary, the status title and the flow list in a sliding drawer. After confirmation, the
 * withdraw button sends a third request, and the screen closes when its success response arrives.
 * A progress dialog is shown from onBeforeHandle and dismissed from onHandleFinish.
 */
package wsr.kp.approval.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;

import de.hdodenhof.circleimageview.CircleImageView;

import hollowsoft.slidingdrawer.OnDrawerCloseListener;
import hollowsoft.slidingdrawer.OnDrawerOpenListener;
import hollowsoft.slidingdrawer.SlidingDrawer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.adapter.ApprovalContentDetailAdapter;
import wsr.kp.approval.adapter.ApprovalFlowAdapter;
import wsr.kp.approval.config.ApprovalIntentConfig;
import wsr.kp.approval.config.ApprovalMethodConfig;
import wsr.kp.approval.config.ApprovalUrlConfig;
import wsr.kp.approval.config.ConstantsConfig;
import wsr.kp.approval.entity.request._NewApprovalDetailEntity;
import wsr.kp.approval.entity.request._SingleApprovalHistoryEntity;
import wsr.kp.approval.entity.request._WithdrawalApprovalEntity;
import wsr.kp.approval.entity.response.NewApprovalDetailEntity;
import wsr.kp.approval.entity.response.SingleApprovalHistoryEntity;
import wsr.kp.approval.utils.ApprovalJsonUtils;
import wsr.kp.approval.utils.ApprovalRequestUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;

public class ApprovalDetailActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.et_search_my_approval)
    TextView etSearchMyApproval;
    @Bind(R.id.btn_back)
    Button btnBack;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_project)
    TextView tvProject;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.layout_number)
    LinearLayout layoutNumber;
    @Bind(R.id.tv_initiator)
    TextView tvInitiator;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.layout_approver)
    LinearLayout layoutApprover;
    @Bind(R.id.list_content_title)
    ListViewForScrollView listContentTitle;
    @Bind(R.id.tv_check_attachment)
    TextView tvCheckAttachment;
    @Bind(R.id.layout_extra)
    LinearLayout layoutExtra;
    @Bind(R.id.iv_handle)
    ImageView ivHandle;
    @Bind(R.id.circle_head_img)
    CircleImageView circleHeadImg;
    @Bind(R.id.tv_appproval_flow_title)
    TextView tvAppprovalFlowTitle;
    @Bind(R.id.tv_appproval_flow_time)
    TextView tvAppprovalFlowTime;
    @Bind(R.id.btn_check_attachment)
    Button btnCheckAttachment;
    @Bind(R.id.tv_appproval_flow_job)
    TextView tvAppprovalFlowJob;
    @Bind(R.id.tv_appproval_flow_name)
    TextView tvAppprovalFlowName;
    @Bind(R.id.tv_appproval_flow_extra)
    TextView tvAppprovalFlowExtra;
    @Bind(R.id.layout_appproval_flow_time)
    LinearLayout layoutAppprovalFlowTime;
    @Bind(R.id.layout_appproval_flow)
    LinearLayout layoutAppprovalFlow;
    @Bind(R.id.handle)
    LinearLayout handle;
    @Bind(R.id.content)
    ListView content;
    @Bind(R.id.drawer)
    SlidingDrawer drawer;

    /**
     * Flow adapter behind the drawer's list; it is refilled completely on each history response.
     */
    private ApprovalFlowAdapter adapter;
    /**
     * Feeds listContentTitle with the content rows from the detail response.
     */
    private ApprovalContentDetailAdapter detailAdapter;
    /**
     * Taken from the intent, 0 if the extra is absent; sent in all three requests.
     */
    private long approvalId;
    private Menu menu;
    /**
     * Intent flag. 0, which is also the default when the extra is missing, shows the withdraw
     * button; any other value hides it.
     */
    private int status;
    /**
     * Starts empty, so a tap before the detail response shows the no-attachment toast. The detail
     * response later replaces it with the server's list.
     */
    private List<String> paths = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.ap_aty_approval_detail;
    }

    @Override
    protected void initParams() {
        // initData must run first because initUI reads status. initUI must run before the requests
        // so the adapters exist when responses arrive.
        initData();
        initUI();
        initListener();

        // The two requests go out back to back. Each response handler updates only its own views,
        // so neither depends on the other having arrived.
        loadApprovalDetail();
        loadSingleApprovalHistory();

    }

    private void initListener() {

        // Opening the drawer turns the handle arrow down and hides the current-step summary;
        // closing it restores both.
        drawer.setOnDrawerOpenListener(new OnDrawerOpenListener() {
            @Override
            public void onDrawerOpened() {
                ivHandle.setBackgroundResource(R.drawable.ic_down_approval);
                layoutAppprovalFlow.setVisibility(View.GONE);


            }
        });
        drawer.setOnDrawerCloseListener(new OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                ivHandle.setBackgroundResource(R.drawable.ic_up_approval);
                layoutAppprovalFlow.setVisibility(View.VISIBLE);
            }
        });
    }


    private void initUI() {

        adapter = new ApprovalFlowAdapter(mContext);
        content.setAdapter(adapter);


        detailAdapter = new ApprovalContentDetailAdapter(mContext);

        listContentTitle.setAdapter(detailAdapter);


        if (status == 0) {
            btnBack.setVisibility(View.VISIBLE);
        } else {
            btnBack.setVisibility(View.GONE);
        }

    }


    private void initData() {
        approvalId = getIntent().getLongExtra(ApprovalIntentConfig.APPROVALID, 0l);
        status = getIntent().getIntExtra(ApprovalIntentConfig.BACKENABLE, 0);
    }


    private void loadApprovalDetail() {

        _NewApprovalDetailEntity newApprovalDetailRequest = ApprovalRequestUtils.getNewApprovalDetailEntity(approvalId);
        // The same URL serves all three calls. The method tag passed here is what
        // onHandleRightData later switches on.
        normalHandleData(newApprovalDetailRequest, ApprovalUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ApprovalMethodConfig._Approval_Get_NewApprovalDetail, AppConfig._APPROVAL);

    }

    private void loadSingleApprovalHistory() {
        _SingleApprovalHistoryEntity _singleApprovalHistoryEntity = ApprovalRequestUtils.getSingleApprovalHistory(approvalId);
        normalHandleData(_singleApprovalHistoryEntity, ApprovalUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ApprovalMethodConfig._Approval_Get_SingleApprovalHistory, AppConfig._APPROVAL);
    }

    /**
     * Called from the confirmation dialog's positive button; its success response finishes the
     * activity.
     */
    public void resetApproval() {

        _WithdrawalApprovalEntity withdrawalApprovalRequest = ApprovalRequestUtils.getWithdrawalApproval(approvalId);
        normalHandleData(withdrawalApprovalRequest, ApprovalUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ApprovalMethodConfig._Approval_Action_WithdrawalApproval, AppConfig._APPROVAL);

    }

    @OnClick({R.id.layout_extra, R.id.btn_back, R.id.iv_back})
    public void uiClick(View view) {
        if (view.getId() == R.id.layout_extra) {
            // The null check also covers paths after the detail response has replaced it with the
            // server's list.
            if (paths != null && paths.size() > 0) {
                Intent intent = new Intent(mContext, AttachmentActivity.class);
                intent.putStringArrayListExtra(ApprovalIntentConfig.PATHS, (ArrayList<String>) paths);
                startActivity(intent);
            } else {
                Toast.makeText(mContext, getString(R.string.approval_no_attachment), Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.btn_back) {
            // Withdrawal needs confirmation: cancel only dismisses the dialog, while OK sends the
            // withdrawal request.
            MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                    .title(getString(R.string.reminder))
                    .content(getString(R.string.approval_are_you_sure_cancel))
                    .negativeText(android.R.string.cancel)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText(getString(R.string.ok))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            resetApproval();
                        }
                    })
                    .build();
            dialog.show();

        } else if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onBeforeHandle(int requestTag, NormalRequest normalRequest) {
        super.onBeforeHandle(requestTag, normalRequest);
        showProgressDialog(getString(R.string.reminder), getString(R.string.loading_data_please_wait));
    }

    @Override
    protected void onHandleFinish(int requestTag) {
        super.onHandleFinish(requestTag);
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int requestTag, String jsonData) {
        super.onHandleRightData(requestTag, jsonData);


        // Each branch parses jsonData into the entity type that matches the request which produced
        // it.
        if (requestTag == ApprovalMethodConfig._Approval_Get_NewApprovalDetail) {
            NewApprovalDetailEntity newApprovalDetailEntity = ApprovalJsonUtils.getNewApprovalDetailEntity(jsonData);

            tvTitle.setText(newApprovalDetailEntity.getResult().getApprivalTitle());
            tvType.setText(newApprovalDetailEntity.getResult().getTypeName());
            tvProject.setText(newApprovalDetailEntity.getResult().getItemName());
            tvNumber.setText(newApprovalDetailEntity.getResult().getApprovalNum());
            tvInitiator.setText(newApprovalDetailEntity.getResult().getInitiator());
            tvTime.setText(newApprovalDetailEntity.getResult().getSubmitTime());
            // paths now holds the server's list; the attachment label is shown only when the list
            // has at least one entry.
            paths = newApprovalDetailEntity.getResult().getFileImage();
            if (paths.size() > 0) {
                tvCheckAttachment.setVisibility(View.VISIBLE);

            } else {
                tvCheckAttachment.setVisibility(View.GONE);
            }

            detailAdapter.setData(newApprovalDetailEntity.getResult().getList());

        } else if (requestTag == ApprovalMethodConfig._Approval_Get_SingleApprovalHistory) {

            SingleApprovalHistoryEntity singleApprovalHistoryEntity = ApprovalJsonUtils.getSingleApprovalHistoryEntity(jsonData);

            List<SingleApprovalHistoryEntity.ResultBean.ListBean> datas = singleApprovalHistoryEntity.getResult().getList();
            // Takes the first entry that is still waiting and shows its position, approver and
            // time as the summary. The time row is hidden when that entry has no time. The break
            // stops the loop, so later waiting entries are ignored.
            for (SingleApprovalHistoryEntity.ResultBean.ListBean data : datas) {
                if (data.getStatus() != ConstantsConfig.STATUSWAIT) {
                    continue;
                }
                tvAppprovalFlowJob.setText(data.getPosition());
                tvAppprovalFlowName.setText(data.getApprover());
                tvAppprovalFlowTime.setText(data.getSubmitTime());
                if (StringUtils.isEmpty(data.getSubmitTime())) {
                    layoutAppprovalFlowTime.setVisibility(View.GONE);
                }
                break;
            }

            // Fallback when no waiting entry filled in a name, including one whose approver was
            // empty. The last entry in server order then fills the summary, along with its remark.
            // With an empty list the summary stays blank.
            if (StringUtils.isEmpty(tvAppprovalFlowName.getText().toString())) {

                if (datas.size() > 0) {
                    SingleApprovalHistoryEntity.ResultBean.ListBean data = datas.get(datas.size() - 1);
                    tvAppprovalFlowJob.setText(data.getPosition());
                    tvAppprovalFlowName.setText(data.getApprover());
                    tvAppprovalFlowTime.setText(data.getSubmitTime());
                    tvAppprovalFlowExtra.setText(data.getRemark());
                }

            }

            // Builds a step for the initiator from the result's own fields, marks it as sent, and
            // puts it at the front of the server list in place.
            SingleApprovalHistoryEntity.ResultBean.ListBean historyEntity = new SingleApprovalHistoryEntity.ResultBean.ListBean();
            historyEntity.setPosition(getString(R.string.approval_initiator));
            historyEntity.setSubmitTime(singleApprovalHistoryEntity.getResult().getSubmitTime());
            historyEntity.setApprover(singleApprovalHistoryEntity.getResult().getInitiator());
            historyEntity.setApproverId(singleApprovalHistoryEntity.getResult().getInitiatorId());
            historyEntity.setStatus(ConstantsConfig.STATUSSEND);
            datas.add(0, historyEntity);
            // Reversing makes the list newest-first. For example, server [A agreed, B waiting]
            // becomes [initiator, A, B] and then [B, A, initiator], so the drawer lists B at the
            // top.
            Collections.reverse(datas);
            if (datas.size() > 0) {
                // The title follows the first entry after reversal, which is the last server
                // entry, or the initiator's sent status when the server list was empty. A status
                // that matches none of the five constants leaves the title unchanged.
                int status = datas.get(0).getStatus();
                if (status == ConstantsConfig.STATUSAGREE) {
                    tvAppprovalFlowTitle.setText(getString(R.string.agree));
                    tvAppprovalFlowTitle.setTextColor(mContext.getResources().getColor(R.color.textcolor8));
                } else if (status == ConstantsConfig.STATUSREFUSE) {
                    tvAppprovalFlowTitle.setText(getString(R.string.refuse));
                    tvAppprovalFlowTitle.setTextColor(mContext.getResources().getColor(R.color.textcolor6));
                } else if (status == ConstantsConfig.STATUSWAIT) {
                    tvAppprovalFlowTitle.setText(R.string.approval_wait_deal);
                    tvAppprovalFlowTitle.setTextColor(mContext.getResources().getColor(R.color.textcolor6));
                } else if (status == ConstantsConfig.STATUSSEND) {
                    tvAppprovalFlowTitle.setTextColor(mContext.getResources().getColor(R.color.textcolor2));
                    tvAppprovalFlowTitle.setText(R.string.approval_has_back);
                } else if (status == ConstantsConfig.STATUSRESET) {
                    tvAppprovalFlowTitle.setText(R.string.approval_has_reset);
                    tvAppprovalFlowTitle.setTextColor(mContext.getResources().getColor(R.color.textcolor6));
                }
            }

            // Clears before adding, so a repeated history response replaces the list instead of
            // appending to it.
            adapter.clear();
            adapter.addNewData(datas);

        } else if (requestTag == ApprovalMethodConfig._Approval_Action_WithdrawalApproval) {

            // Reaching the success handler is enough to close the screen; the parsed withdrawal
            // result is not read.
            ApprovalJsonUtils.getWithdrawalApprovalEntity(jsonData);
            finish();

        }
    }

    /**
     * The error and network-failure callbacks only pass on to the base class; no view on this
     * screen changes on failure.
     */
    @Override
    protected void onHandleErrorData(int requestTag, String jsonData) {
        super.onHandleErrorData(requestTag, jsonData);
    }

    @Override
    protected void onNetErrorHandle(int requestTag) {
        super.onNetErrorHandle(requestTag);
    }
}
