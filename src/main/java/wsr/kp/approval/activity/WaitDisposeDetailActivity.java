/*
 * Shows one pending approval and lets the user reject it, approve it, send it back one level, view
 * its attachments or view its approval history. initParams reads the approval ID from the intent,
 * builds the UI and requests the details. Replies from the base class's request helper come back
 * in onHandleRightData, which fills the views or continues a flow. Approving first fetches the
 * next-approver list, which leads to selectApprover. Reject, approve and send-back end in
 * UploadTask, which posts a multipart request built by getCompressFileRequest from the remark, the
 * approval state and the chosen images, then closes the screen on success.
 */
package wsr.kp.approval.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import wsr.kp.R;
import wsr.kp.approval.adapter.ApprovalContentDetailAdapter;
import wsr.kp.approval.adapter.FixPicGridAdapter2;
import wsr.kp.approval.config.ApprovalIntentConfig;
import wsr.kp.approval.config.ApprovalMethodConfig;
import wsr.kp.approval.config.ApprovalUrlConfig;
import wsr.kp.approval.dialog.SelectNextApproverDialog;
import wsr.kp.approval.dialog.impl.SelectApproverListener;
import wsr.kp.approval.entity.ApprovalNotifyEntity;
import wsr.kp.approval.entity.request._AgreeApprovalEntity;
import wsr.kp.approval.entity.request._BackApprovalEntity;
import wsr.kp.approval.entity.request._NewApprovalDetailEntity;
import wsr.kp.approval.entity.request._NextApproverListEntity;
import wsr.kp.approval.entity.request._RejectApprovalEntity;
import wsr.kp.approval.entity.request._SingleApprovalHistoryEntity;
import wsr.kp.approval.entity.response.NewApprovalDetailEntity;
import wsr.kp.approval.entity.response.NextApproverListEntity;
import wsr.kp.approval.utils.ApprovalJsonUtils;
import wsr.kp.approval.utils.ApprovalRequestUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NetUtils;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;

//待办详情页面
public class WaitDisposeDetailActivity extends BaseActivity implements SelectApproverListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_project)
    TextView tvProject;
    @Bind(R.id.layout_type)
    LinearLayout layoutType;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.layout_number)
    LinearLayout layoutNumber;
    @Bind(R.id.tv_initiator)
    TextView tvInitiator;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.list_content_title)
    ListViewForScrollView listContentTitle;
    @Bind(R.id.tv_attachment_name)
    TextView tvAttachmentName;
    @Bind(R.id.iv_icon_attachment)
    ImageView ivIconAttachment;
    @Bind(R.id.tv_check_attachment)
    TextView tvCheckAttachment;
    @Bind(R.id.tv_check_approval_chain_flow)
    TextView tvCheckApprovalChainFlow;
    @Bind(R.id.layout_extra)
    RelativeLayout layoutExtra;
    @Bind(R.id.grid_topic_img)
    GridViewForScrollView gridTopicImg;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.tv_back_before_level)
    TextView tvBackBeforeLevel;
    @Bind(R.id.iv_add_pic)
    ImageView ivAddPic;
    /**
     * 数据显示list
     **/
    private List<String> lstImgShow = new ArrayList<String>();
    /**
     * 选中数据list
     **/
    private List<String> lstImgSelected = null;
    /**
     * The trimmed remark text is required before reject or approve; send-back accepts an empty
     * one.
     */
    @Bind(R.id.et_remark)
    EditText etRemark;
    private EditText passwordInput;
    private ApprovalContentDetailAdapter detailAdapter;

    //选择图片相关
    private static final int REQUEST_IMAGE = 104;
    /**
     * Cap on attached images; the picker is only opened while lstImgShow holds fewer than this
     * many entries.
     */
    private static final int UPLOAD_COUNT = 6;
    /**
     * Rebuilt after every change to the image list instead of being updated in place.
     */
    private FixPicGridAdapter2 topicSelectPicAdapter = null;
    //详细信息参数
    private long approvalId;
    /**
     * Set by selectApprover and sent as the approver in the agree request; 0 when the reply lists
     * no next approver.
     */
    private long approverId;
    /**
     * Drawn once per screen from a random UUID's hash and sent as the request id on every upload
     * this screen makes.
     */
    private int uuid;
    /**
     * Holds the default failure text until a failed upload stores the server's RPC error message;
     * onPostExecute puts the default back after showing it.
     */
    private String errorMsg;
    /**
     * Stays -1 until the details arrive, which keeps the send-back link hidden; the send-back
     * request sends processId - 1.
     */
    private int processId;
    /**
     * Attachment paths from the detail reply; starts empty, so tapping view-attachments before the
     * reply shows the no-attachment toast.
     */
    private List<String> paths;

    @Override
    protected int getLayoutId() {
        return R.layout.ap_aty_wait_dispose_detail;
    }

    /**
     * initData must run before loadApprovalDetail because the request is built from approvalId.
     * initUI creates detailAdapter, which onHandleRightData fills. initGrid creates
     * lstImgSelected, which onActivityResult appends to.
     */
    @Override
    protected void initParams() {
        paths = new ArrayList<>();
        processId = -1;
        initData();
        initUI();
        initGrid();
        //网络请求
        loadApprovalDetail();

    }


    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.approval_for_details));
        // Sets only the underline flag on the send-back link's paint, clearing any other paint
        // flags.
        tvBackBeforeLevel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        detailAdapter = new ApprovalContentDetailAdapter(mContext);
        listContentTitle.setAdapter(detailAdapter);
        initClick();
    }

    private void initData() {
        // With no extra, approvalId defaults to 0, and that 0 is what every request for this
        // screen sends.
        approvalId = getIntent().getLongExtra(ApprovalIntentConfig.APPROVALID, 0);
        uuid = UUID.randomUUID().hashCode();
        errorMsg = getString(R.string.report_update_failure);
    }

    private void initClick() {
        ivAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lstImgShow always has a value after construction; this check returns early if it
                // were null.
                if (lstImgShow == null)
                    return;
                // Slots left under the cap, e.g. with 2 images shown, 6 - 2 = 4, so the picker
                // allows at most four more.
                int canSelectCount = UPLOAD_COUNT - lstImgShow.size();
                if (canSelectCount > 0) {
                    Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
                    // 是否显示调用相机拍照
                    intent.putExtra("show_camera", true);
                    // 最大图片选择数量
                    intent.putExtra("max_select_count", canSelectCount);
                    // 设置选择模式
                    intent.putExtra("select_count_mode", 1);
                    // The result comes back to onActivityResult, matched by REQUEST_IMAGE.
                    startActivityForResult(intent, REQUEST_IMAGE);
                } else {
                    // Once the cap is reached, the user gets a message with UPLOAD_COUNT put into
                    // the format string, and no picker opens.
                    String str = String.format(getString(R.string.approval_createapprovalactivity), UPLOAD_COUNT);
                    wsr.kp.common.utils.T.showShort(mContext, str);
                }
            }
        });
    }

    /**
     * Fresh empty lists and an adapter; the grid shows lstImgShow, while lstImgSelected is the
     * list that picks and removals change first.
     */
    private void initGrid() {
        lstImgShow = new ArrayList<String>();
        lstImgSelected = new ArrayList<String>();
        topicSelectPicAdapter = new FixPicGridAdapter2(mContext);
        gridTopicImg.setAdapter(topicSelectPicAdapter);
        topicSelectPicAdapter.addNewData(lstImgShow);
    }

    /**
     * Goes through the base class's request path, so onBeforeHandle shows a progress dialog and
     * the reply reaches onHandleRightData under _Approval_Get_NewApprovalDetail.
     */
    private void loadApprovalDetail() {
        //新的请求
        _NewApprovalDetailEntity entity2 = ApprovalRequestUtils.getNewApprovalDetailEntity(approvalId);
        normalHandleData(entity2, ApprovalUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, ApprovalMethodConfig._Approval_Get_NewApprovalDetail, AppConfig._APPROVAL);
    }

    //下一级审批列表
    private void loadNextApprover() {
        // The reply arrives in onHandleRightData as _Approval_Get_NextApproverList, which either
        // opens the approver picker or approves at once.
        _NextApproverListEntity entity = ApprovalRequestUtils.getNextApproverList(approvalId, 0, 0);
        normalHandleData(entity, ApprovalUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, ApprovalMethodConfig._Approval_Get_NextApproverList, AppConfig._APPROVAL);
    }

    //获取单个审批流历史
    private void loadSingleApprovalHistory() {
        // The reply content is not read; any successful reply with this task type opens the
        // history screen for approvalId.
        _SingleApprovalHistoryEntity request = ApprovalRequestUtils.getSingleApprovalHistory(approvalId);
        normalHandleData(request, ApprovalUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ApprovalMethodConfig._Approval_Get_SingleApprovalHistory, AppConfig._APPROVAL);
    }

    @OnClick({R.id.tv_check_attachment, R.id.tv_check_approval_chain_flow,
            R.id.tv_back_before_level, R.id.btn_cancel, R.id.btn_sure})
    public void uiClick(View view) {
        // This connectivity check comes first, so with no network none of the five actions runs,
        // not even viewing attachments.
        if (!NetUtils.isConnected(this)) {
            wsr.kp.common.utils.T.showShort(mContext, getString(R.string.net_error));
            return;
        }
        if (view.getId() == R.id.tv_check_attachment) {//查看附件
            if (paths.size() > 0) {
                Intent intent = new Intent(mContext, AttachmentActivity.class);
                // The cast needs paths to be an ArrayList; it is either the initial ArrayList or
                // the list taken from the detail reply.
                intent.putStringArrayListExtra(ApprovalIntentConfig.PATHS, (ArrayList<String>) paths);
                startActivity(intent);
            } else {
                Toast.makeText(mContext, R.string.approval_no_attachment, Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.btn_cancel) {//驳回
            // Reject requires a non-blank reason; whitespace alone counts as empty because of the
            // trim.
            if (etRemark.getText().toString().trim().length() == 0) {
                Toast.makeText(mContext, getString(R.string.please_input_refuse_reason), Toast.LENGTH_SHORT).show();
            } else {
                MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                        .title(getString(R.string.reminder))
                        .content(getString(R.string.sure_reject))
                        .negativeText(android.R.string.cancel)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(
                                    @NonNull MaterialDialog dialog,
                                    @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText(getString(R.string.ok))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(
                                    @NonNull MaterialDialog dialog,
                                    @NonNull DialogAction which) {
                                // The method name string picks the request shape in
                                // getCompressFileRequest; names other than reject and agree fall
                                // into its send-back branch.
                                UploadTask uploadTask = new UploadTask("Approval_Action_RejectApproval", etRemark.getText().toString().trim());
                                uploadTask.execute();
                                dialog.dismiss();
                            }
                        })
                        .build();
                dialog.show();
            }
        } else if (view.getId() == R.id.btn_sure) {//同意
            if (etRemark.getText().toString().trim().length() == 0) {
                Toast.makeText(mContext, getString(R.string.please_input_agree_reason), Toast.LENGTH_SHORT).show();
            } else {
                // Approval has two steps: fetch the next-approver list first, then selectApprover
                // starts the upload from the reply handler or the dialog.
                loadNextApprover();
            }
        } else if (view.getId() == R.id.tv_check_approval_chain_flow) {//审批流历史
            loadSingleApprovalHistory();
        } else if (view.getId() == R.id.tv_back_before_level) {//退回上一级
            // Send-back asks only for confirmation; an empty remark is allowed. The link is only
            // visible when processId is above 0.
            MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                    .title(getString(R.string.reminder))
                    .content(getString(R.string.sure_back_before_level))
                    .negativeText(android.R.string.cancel)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(
                                @NonNull MaterialDialog dialog,
                                @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText(getString(R.string.ok))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(
                                @NonNull MaterialDialog dialog,
                                @NonNull DialogAction which) {
                            UploadTask uploadTask = new UploadTask("Approval_Action_BackApproval", etRemark.getText().toString().trim());
                            uploadTask.execute();
                            dialog.dismiss();
                        }
                    })
                    .build();
            dialog.show();
        }
    }

    @OnItemClick(R.id.grid_topic_img)
    public void onPicItemClick(AdapterView<?> parent, View view,
                               int position, long id) {
        switch (parent.getId()) {
            case R.id.grid_topic_img:
                // position indexes lstImgSelected, which holds the same entries as lstImgShow
                // because each change copies one into the other, so the tapped image is the one
                // removed.
                lstImgSelected.remove(position);
                lstImgShow.clear();
                lstImgShow.addAll(lstImgSelected);
                // A new adapter is built and set instead of updating the old one, so the grid
                // redraws from the updated list.
                topicSelectPicAdapter = new FixPicGridAdapter2(mContext);
                topicSelectPicAdapter.addNewData(lstImgShow);
                gridTopicImg.setAdapter(topicSelectPicAdapter);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or unrelated result is ignored, so the selection stays as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE) {
            List<String> paths = data.getStringArrayListExtra("select_result");
            // New picks are appended to what was already chosen; the remaining-count limit passed
            // to the picker keeps the total at most UPLOAD_COUNT.
            lstImgSelected.addAll(paths);
            lstImgShow.clear();
            lstImgShow.addAll(lstImgSelected);
            topicSelectPicAdapter = new FixPicGridAdapter2(mContext);
            gridTopicImg.setAdapter(topicSelectPicAdapter);
            topicSelectPicAdapter.addNewData(lstImgShow);
        }
    }

    /**
     * Runs before each request made through normalHandleData; the matching onHandleFinish closes
     * the progress dialog.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getString(R.string.reminder), getString(R.string.loading_data_please_wait));

    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String content) {
        super.onHandleRightData(taskType, content);
        // Branches on the task type that was given when the request was issued, so each load
        // method's reply lands in its own branch.
        if (taskType == ApprovalMethodConfig._Approval_Get_NewApprovalDetail) {
            //新的审批详情内容
            NewApprovalDetailEntity response = ApprovalJsonUtils.getNewApprovalDetailEntity(content);
            // processId is stored first because the send-back link's visibility and the later
            // send-back request both depend on it.
            processId = response.getResult().getProcessId();
            tvTitle.setText(response.getResult().getApprivalTitle());
            tvType.setText(response.getResult().getTypeName());
            tvProject.setText(response.getResult().getItemName());
            tvNumber.setText(response.getResult().getApprovalNum());
            tvInitiator.setText(response.getResult().getInitiator());
            tvTime.setText(response.getResult().getSubmitTime());

            // Replaces the initial empty list; the view-attachments link is shown only when this
            // list has entries.
            paths = response.getResult().getFileImage();
            if (paths.size() > 0) {
                tvCheckAttachment.setVisibility(View.VISIBLE);
            } else {
                tvCheckAttachment.setVisibility(View.GONE);
            }
            // A process ID of 0 or less hides send-back, so a send-back request never goes out
            // with a process ID below 0.
            if (processId <= 0) {
                tvBackBeforeLevel.setVisibility(View.GONE);
            } else {
                tvBackBeforeLevel.setVisibility(View.VISIBLE);
            }
            detailAdapter.setData(response.getResult().getList());
        } else if (taskType == ApprovalMethodConfig._Approval_Get_NextApproverList) {//下一级审批列表
            NextApproverListEntity response = ApprovalJsonUtils.getNextApproverListEntity(content);
            List<NextApproverListEntity.ResultBean.ListBean> approvers = response.getResult().getList();
            // A non-empty list means someone must approve next, so the dialog lets the user
            // choose, and the dialog calls back selectApprover on this activity.
            if (approvers != null && approvers.size() > 0) {//需要下一级审批人
                SelectNextApproverDialog approverDialog = new SelectNextApproverDialog(mContext);
                approverDialog.setDatas(approvers);
                approverDialog.setListener(this);
                approverDialog.show();
            } else {//没有下一级审批人，直接同意
                // With a null or empty list, approval goes ahead with approver ID 0.
                selectApprover(0);
            }

        } else if (taskType == ApprovalMethodConfig._Approval_Get_SingleApprovalHistory) {//审批流历史
            Intent intent = new Intent(mContext, CheckApprovalChainFlowActivity.class);
            intent.putExtra(ApprovalIntentConfig.APPROVALID, approvalId);
            startActivity(intent);
        } else {
            EventBus.getDefault().post(new ApprovalNotifyEntity());
            finish();
        }
    }

    /**
     * Failed replies get no handling beyond the base class, so the screen stays open as it is.
     */
    @Override
    protected void onHandleErrorData(int taskType, String content) {
        super.onHandleErrorData(taskType, content);

    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    /**
     * Called from the approver dialog with the chosen ID, or with 0 directly; approverId must be
     * set before the task runs because getCompressFileRequest reads it.
     */
    @Override
    public void selectApprover(long id) {
        approverId = id;
        String remark = etRemark.getText().toString().trim();
        UploadTask uploadTask = new UploadTask("Approval_Action_AgreeApproval", remark);
        uploadTask.execute();
    }


    /**
     * Builds and posts the action request off the main thread, with a progress dialog shown from
     * onPreExecute until onPostExecute.
     */
    private class UploadTask extends AsyncTask<File, Integer, Boolean> {
        private String methodName, remark;

        public UploadTask(String method, String remark) {
            this.remark = remark;
            this.methodName = method;
        }

        @Override
        protected Boolean doInBackground(File... params) {
            // The remark given to the constructor is replaced here by the current, untrimmed text
            // of the remark field, so the request carries that text.
            remark = etRemark.getText().toString();
            com.squareup.okhttp.Request compressRequest =
                    getCompressFileRequest(ApprovalUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY, methodName, remark);
            boolean bSuccess = false;
            try {
                OkHttpClient httpClient = new OkHttpClient();
                Response response = httpClient.newCall(compressRequest).execute();
                if (response.isSuccessful()) {
                    String result = response.body().string();
                    // Success needs both an HTTP success code and a body without the substring
                    // "error" anywhere; otherwise the RPC error message is pulled out of the body.
                    if (result.contains("error")) {  // 有异常发生
                        errorMsg = JsonUtils.getRpcErrorMessage(result);
                        bSuccess = false;
                    } else {
                        bSuccess = true;
                    }
                } else {
                    bSuccess = false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                // 失败提示由 onPostExecute 在主线程显示
                bSuccess = false;
            }
            return bSuccess;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(getString(R.string.loading), getString(R.string.please_wait));
        }


        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // On success, two events go out on the default EventBus, the integer 1 and an
            // ApprovalNotifyEntity, and then the screen closes.
            if (aBoolean) {
                EventBus.getDefault().post(1);
                wsr.kp.common.utils.T.showShort(mContext, getString(R.string.approval_success));
                //通知消息去除
                ApprovalNotifyEntity event = new ApprovalNotifyEntity();
                EventBus.getDefault().post(event);
                finish();
            } else {
                wsr.kp.common.utils.T.showShort(mContext, errorMsg);
                // Resetting here means the next failure that has no RPC message shows the generic
                // text, not a stale server message.
                errorMsg = getString(R.string.report_update_failure);
            }
            dismissDialog();
        }
    }

    /**
     * Builds one multipart POST with a params JSON for the chosen action plus method, userGuid and
     * id fields, together with the bytes of each chosen image that still exists.
     */
    private com.squareup.okhttp.Request getCompressFileRequest(String url, Object tag, String methodName, String remark) {
        Map<String, String> paramsMap = new HashMap();
        if (methodName.equals("Approval_Action_RejectApproval")) {
            _RejectApprovalEntity params = new _RejectApprovalEntity();
            params.setUserGuid(ApprovalRequestUtils.getUserUuid());
            params.setApprovalId(approvalId);
            params.setReason(remark);
            paramsMap.put("params", JSON.toJSONString(params));
        } else if (methodName.equals("Approval_Action_AgreeApproval")) {
            _AgreeApprovalEntity params = new _AgreeApprovalEntity();
            params.setUserGuid(ApprovalRequestUtils.getUserUuid());
            params.setApprovalId(approvalId);
            params.setApproverId(approverId);
            params.setRemark(remark);
            paramsMap.put("params", JSON.toJSONString(params));
        } else {
            // This branch handles every method name other than reject and agree. Unlike the other
            // two, its params object carries no user GUID; it sends the process ID one below the
            // current one, e.g. 3 becomes 2.
            _BackApprovalEntity params = new _BackApprovalEntity();
            params.setApprovalId(approvalId);
            params.setRemark(remark);
            params.setProcessId(processId - 1);
            paramsMap.put("params", JSON.toJSONString(params));
        }
        paramsMap.put("method", methodName);
        paramsMap.put("userGuid", ApprovalRequestUtils.getUserUuid());
        paramsMap.put("id", uuid + "");
        List<byte[]> byteList = new ArrayList<byte[]>();
        // Entries equal to "add", files that no longer exist and images whose conversion returns
        // null are skipped, so the request may carry fewer images than the grid shows.
        for (String path : lstImgShow) {
            File file = new File(path);
            if (!path.equals("add") && file.exists()) {
                byte[] bytes = BitmapUtils.bitmapToString(path);
                if (bytes != null) {
                    byteList.add(bytes);
                }
            }
        }
        // Images and form fields are joined into a single body.
        RequestBody requestBody = new RequestUtils().getByteRequestBodyFileImage(byteList, paramsMap);
        return new com.squareup.okhttp.Request.Builder().url(url).post(requestBody).build();
    }
}
