/*
 * Screen for starting a new approval: the user picks a type and item, fills in a server-defined
 * form, attaches up to nine photos and submits. On start the type picker opens at once; its result
 * sets typeId and itemId and loads the form titles into the list adapter. Submit first validates
 * the form by building the upload request, then fetches next approvers into a dialog. The chosen
 * approver returns through selectApprover, which runs UploadTask to rebuild and post the multipart
 * request. lstImgSelected and lstImgShow are refilled together after each photo change.
 */
package wsr.kp.approval.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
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
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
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
import wsr.kp.approval.adapter.ApprovalContentTitleAdapter;
import wsr.kp.approval.config.ApprovalIntentConfig;
import wsr.kp.approval.config.ApprovalMethodConfig;
import wsr.kp.approval.config.ApprovalUrlConfig;
import wsr.kp.approval.config.ConstantsConfig;
import wsr.kp.approval.dialog.SelectNextApproverDialog;
import wsr.kp.approval.dialog.impl.SelectApproverListener;
import wsr.kp.approval.entity.PostTitleEntity;
import wsr.kp.approval.entity.request._ApprovalContentTitleEntity;
import wsr.kp.approval.entity.request._NextApproverListEntity;
import wsr.kp.approval.entity.request._SubmitReceiptEntity;
import wsr.kp.approval.entity.response.ApprovalContentTitleEntity;
import wsr.kp.approval.entity.response.ApprovalTypeAndItemEntity;
import wsr.kp.approval.entity.response.NextApproverListEntity;
import wsr.kp.approval.entity.response.SubmitReceiptEntity;
import wsr.kp.approval.utils.ApprovalJsonUtils;
import wsr.kp.approval.utils.ApprovalRequestUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NetUtils;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.adapter.FixPicGridAdapter;

public class CreateApprovalActivity extends BaseActivity implements SelectApproverListener {
    @Bind(R.id.tv_initiator)
    TextView tvInitiator;
    @Bind(R.id.tv_approval_group_name)
    TextView tvApprovalGroupName;
    @Bind(R.id.layout_approval_group)
    RelativeLayout layoutApprovalGroup;
    @Bind(R.id.tv_approval_type)
    TextView tvApprovalType;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.layout_approval_type)
    RelativeLayout layoutApprovalType;
    @Bind(R.id.tv_approval_project)
    TextView tvApprovalProject;
    @Bind(R.id.tv_project)
    TextView tvProject;
    @Bind(R.id.layout_approval_project)
    RelativeLayout layoutApprovalProject;
    @Bind(R.id.tv_approval_title)
    TextView tvApprovalTitle;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.layout_approval_title)
    LinearLayout layoutApprovalTitle;
    @Bind(R.id.et_describe)
    EditText etDescribe;
    @Bind(R.id.grid_image)
    GridViewForScrollView gridImage;
    @Bind(R.id.layout_deploy)
    LinearLayout layoutDeploy;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.et_search_my_approval)
    TextView etSearchMyApproval;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.list_content_title)
    ListViewForScrollView listContentTitle;

    private static final int REQUEST_IMAGE = 104;
    /**
     * Largest number of photos that may be attached; the add tile in the grid is counted
     * separately in onPicItemClick.
     */
    private static final int UPLOAD_COUNT = 9;
    private FixPicGridAdapter topicSelectPicAdapter = null;
    /**
     * Paths handed to the grid adapter. After every change it is cleared and refilled from
     * lstImgSelected, and a new adapter is created for it.
     */
    private List<String> lstImgShow = new ArrayList<>();
    /**
     * Photos chosen so far, in selection order. onPicItemClick removes from this list by grid
     * position, so its order must match lstImgShow.
     */
    private List<String> lstImgSelected = null;
    private static final int REQUEST_TYPE_AND_ITEM = 105;
    /**
     * typeId and itemId stay 0 until the type picker returns a result. They are sent with the
     * content-title, next-approver and submit requests.
     */
    private int typeId;
    private int itemId;
    private static final int REQUEST_CREATE = 106;
    /**
     * Set by selectApprover just before UploadTask builds the real request. When uiClick builds
     * the request only to validate it, this holds 0, or the previous choice if the user submits
     * again.
     */
    private long approverId;

    @Override
    protected int getLayoutId() {
        // The inflated layout must contain every id that the view binder looks up, or binding
        // fails.
        return R.layout.ap_create_appproval;
    }

    @Override
    protected void initParams() {
        initUI();
        initGrid();
    }

    private void initUI() {
        // Fires the group row's click right after the adapter is attached. This opens
        // SelectTypeActivity as soon as the screen starts, and it depends on the click listener
        // already being bound to that row.
        tvInitiator.setText(PlatformUserInfoUtils.getUserName());
        adapter = new ApprovalContentTitleAdapter(mContext);
        listContentTitle.setAdapter(adapter);
        layoutApprovalGroup.performClick();
    }

    private void initGrid() {
        // Both image lists start empty, and the empty display list is handed to a new grid
        // adapter.
        lstImgShow = new ArrayList<String>();
        lstImgSelected = new ArrayList<String>();

        topicSelectPicAdapter = new FixPicGridAdapter(mContext);
        gridImage.setAdapter(topicSelectPicAdapter);
        topicSelectPicAdapter.addNewData(lstImgShow);
    }

    @OnClick({R.id.btn_submit, R.id.layout_approval_group, R.id.iv_back})
    public void uiClick(View view) {
        // Handles the three clickable views, told apart by id. Submit only opens a confirmation
        // dialog; all the work runs in the dialog's positive callback.
        if (view.getId() == R.id.btn_submit) {
            MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                    .title(getString(R.string.reminder))
                    .content(R.string.approval_are_you_sure_create_now)
                    .negativeText(android.R.string.cancel)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).positiveText(getString(R.string.ok))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The positive button checks, in order, that photos exist, that the
                            // title is filled in and that the network is up. It stops with a short
                            // message at the first failure.
                            if (lstImgShow == null || lstImgShow.size() == 0) {
                                Toast.makeText(mContext, R.string.please_select_pic, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (StringUtils.isEmpty(tvTitle.getText().toString())) {
                                Toast.makeText(mContext, R.string.please_input_title, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (!NetUtils.isConnected(mContext)) {
                                T.showShort(mContext, getString(R.string.net_error));
                                return;
                            }
                            // 先校验表单内容，通过后再选择下一审批人
                            Request request = getCompressFileRequest(ApprovalUrlConfig.UPLOAD_URL(),
                                    HTTP_TASK_KEY);
                            if (request == null) {
                                return;
                            }
                            // Next approvers are fetched only after the form passes; their reply
                            // reaches onHandleRightData, which opens the approver dialog.
                            loadNextApprover();
                        }
                    }).build();
            dialog.show();
        } else if (view.getId() == R.id.layout_approval_group) {
            // The picker's choice comes back in onActivityResult under REQUEST_TYPE_AND_ITEM.
            startActivityForResult(new Intent(mContext, SelectTypeActivity.class), REQUEST_TYPE_AND_ITEM);
        } else if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @OnItemClick(R.id.grid_image)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.grid_image:
                // 点击添加图标则进入图片选择界面，否则移除所点的图片.
                if (lstImgShow != null && lstImgShow.get(position).equals("add")) {
                    // count is how many more photos may be picked, and the +1 discounts the add
                    // tile that lstImgShow holds. With three photos plus the tile, size is 4, so
                    // count = 9 - 4 + 1 = 6.
                    int count = UPLOAD_COUNT - (lstImgShow.size()) + 1;
                    if (count > 0) {
                        Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
                        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, count);
                        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE,
                                MultiImageSelectorActivity.MODE_MULTI);
                        startActivityForResult(intent, REQUEST_IMAGE);
                    } else {
                        // Reached when count is 0 or less. For example, nine photos plus the tile
                        // give 9 - 10 + 1 = 0. The message is formatted with the limit of 9.
                        String text = String.format(getString(R.string.approval_createapprovalactivity), UPLOAD_COUNT);
                        T.showShort(mContext, text);
                    }
                } else {
                    // The grid position is applied to lstImgSelected, so this relies on grid
                    // positions matching selection order. The display list and a fresh adapter are
                    // then rebuilt from the shortened selection.
                    lstImgSelected.remove(position);
                    lstImgShow.clear();
                    lstImgShow.addAll(lstImgSelected);
                    topicSelectPicAdapter = new FixPicGridAdapter(mContext);
                    topicSelectPicAdapter.addNewData(lstImgShow);
                    gridImage.setAdapter(topicSelectPicAdapter);
                }
                break;
        }
    }


    /**
     * Holds the form rows returned by the content-title request and, for choice controls, the
     * content ids and texts chosen for each title.
     */
    private ApprovalContentTitleAdapter adapter;

    /**
     * Results from the intent started here return to onActivityResult under REQUEST_CREATE, where
     * the chosen ids and texts are stored in the adapter for one title.
     */
    public void startCheckBoxSelect(Intent intent) {
        startActivityForResult(intent, REQUEST_CREATE);
    }

    private void loadApprovalContentTitle() {
        // Requests the form titles for the current itemId; the reply reaches onHandleRightData
        // with the content-title task type.
        _ApprovalContentTitleEntity request = ApprovalRequestUtils.
                getApprovalContentTitleEntity(itemId);
        normalHandleData(request, ApprovalUrlConfig.SIGNAlING_URL(),
                com.android.volley.Request.Priority.IMMEDIATE, ApprovalMethodConfig._Approval_Get_ApprovalContentTitle, AppConfig._APPROVAL);
    }

    private void loadNextApprover() {
        // Asks for the approvers for the current typeId and itemId, with 0 as the first argument.
        // The reply is handled by the other branch of onHandleRightData.
        _NextApproverListEntity request = ApprovalRequestUtils.getNextApproverList(0,
                typeId, itemId);
        normalHandleData(request, ApprovalUrlConfig.SIGNAlING_URL(),
                com.android.volley.Request.Priority.IMMEDIATE, ApprovalMethodConfig._Approval_Get_NextApproverList, AppConfig._APPROVAL);
    }

    /**
     * Builds the multipart submit request from the chosen type and item, the title text,
     * approverId and every form row. It returns null, after showing a message, as soon as a
     * required field is empty.
     */
    private Request getCompressFileRequest(String url, Object tag) {
        _SubmitReceiptEntity request = new _SubmitReceiptEntity();
        request.setItemId(itemId);
        request.setTypeId(typeId);
        request.setApprivalTitle(tvTitle.getText().toString());
        request.setApproverId(approverId);
        // One form entry is produced per adapter row, in adapter order.
        int cout = adapter.getCount();

        List<_SubmitReceiptEntity.FormParamListEntity> formParamListEntities = new
                ArrayList<>();
        for (int i = 0; i < cout; i++) {
            _SubmitReceiptEntity.FormParamListEntity listEntity = new
                    _SubmitReceiptEntity.FormParamListEntity();
            ApprovalContentTitleEntity.ResultEntity.ListEntityX entity = adapter.getItem(i);
            listEntity.setTitleId(entity.getTitleId());
            listEntity.setColumnName(entity.getColumnName());
            String controlsType = entity.getControlsType();
            // The row view is taken as the list's i-th child, so text, amount and date values are
            // read from the views on screen, not from the adapter.
            View view = listContentTitle.getChildAt(i);
            // Each branch compares required with MUST_REQUIRED. An empty required value stops the
            // whole build, not just this row.
            int required = entity.getControls().getRequired();
            if (controlsType.equals(ConstantsConfig.TEXT_BOX)) {
                EditText editText = (EditText) view.findViewById(R.id.et_text);
                if (required == ConstantsConfig.MUST_REQUIRED) {
                    if (StringUtils.isEmpty(editText.getText().toString())) {
                        Toast.makeText(mContext, entity.getTitle() + "不能为空，请填写", Toast.LENGTH_LONG).show();
                        return null;
                    }
                }
                listEntity.setContent(editText.getText().toString());
            } else if (controlsType.equals(ConstantsConfig.MULTILINE_TEXT_BOX)) {
                EditText editText = (EditText) view.findViewById(R.id.et_multext);
                if (required == ConstantsConfig.MUST_REQUIRED) {
                    if (StringUtils.isEmpty(editText.getText().toString())) {
                        Toast.makeText(mContext, entity.getTitle() + "不能为空，请填写", Toast.LENGTH_LONG).show();
                        return null;
                    }
                }
                listEntity.setContent(editText.getText().toString());
            } else if (controlsType.equals(ConstantsConfig.DROPDOWN_MENU) ||
                    controlsType.equals(ConstantsConfig.CHECK_BOX) || controlsType.equals(ConstantsConfig.RADIO_BOX)) {
                // Choice controls keep their value in the adapter, saved from a REQUEST_CREATE
                // result, rather than in the row view. An empty optional choice is sent as an
                // empty string.
                String contentIds = adapter.getContentIds(entity.getTitleId());
                if (StringUtils.isEmpty(contentIds)) {
                    if (required == ConstantsConfig.MUST_REQUIRED) {
                        Toast.makeText(mContext, entity.getTitle() + "不能为空，请填写", Toast.LENGTH_LONG).show();
                        return null;
                    }
                    listEntity.setContent("");
                } else {
                    listEntity.setContent(contentIds);
                }
            } else if (controlsType.equals(ConstantsConfig.AMOUNT_CONTROL)) {
                EditText editText = (EditText) view.findViewById(R.id.et_amount_control);
                if (required == ConstantsConfig.MUST_REQUIRED) {
                    if (StringUtils.isEmpty(editText.getText().toString())) {
                        Toast.makeText(mContext, entity.getTitle() + "不能为空，请填写", Toast.LENGTH_LONG).show();
                        return null;
                    }
                }
                listEntity.setContent(editText.getText().toString());
            } else if (controlsType.equals(ConstantsConfig.DATE_CONTROL)) {
                TextView textView = (TextView) view.findViewById(R.id.tv_date_control);
                if (required == ConstantsConfig.MUST_REQUIRED) {
                    if (StringUtils.isEmpty(textView.getText().toString())) {
                        Toast.makeText(mContext, entity.getTitle() + "不能为空，请选择时间", Toast.LENGTH_LONG).show();
                        return null;
                    }
                }
                listEntity.setContent(textView.getText().toString());
            }
            // A control type matching none of the branches still adds an entry, with only the
            // title id and column name set.
            formParamListEntities.add(listEntity);
        }
        request.setFormParamList(formParamListEntities);

        // These envelope fields travel alongside the images, and params carries the whole request
        // entity as a JSON string.
        Map<String, String> map = new HashMap<>();
        map.put("method", "Approval_Action_NewSubmitReceipt");
        // The id is the hash of a random UUID written as text, so it can be negative.
        map.put("id", UUID.randomUUID().hashCode() + "");
        map.put("userGuid", InspectionRequestUtil.getUserUuid());
        map.put("params", JSON.toJSONString(request));

        List<byte[]> bytes = new ArrayList<>();
        // Skips the add tile and any path whose file no longer exists. Each remaining image is
        // compressed to bytes and packed with the map into the POST body.
        for (String path : lstImgShow) {
            File file = new File(path);
            if (path.equals("add") || !file.exists()) {
                continue;
            }
            byte[] byteCompressFile = BitmapUtils.bitmapToString(path);
            bytes.add(byteCompressFile);
        }
        RequestBody body = new RequestUtils().getByteRequestBodyFileImage(bytes, map);

        return new Request.Builder()
                .url(url)
                .post(body)
                .build();
    }

    /**
     * Posts the submit request on a background thread while a progress dialog shows, then reports
     * the outcome and closes the screen.
     */
    private class UploadTask extends AsyncTask<File, Integer, Boolean> {
        OkHttpClient client = new OkHttpClient();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(getString(R.string.loading), getString(R.string
                    .please_wait));
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (aBoolean) {
                PostTitleEntity event = new PostTitleEntity();
                // On success, an event of type MYSTARTED is posted on the default EventBus for its
                // subscribers.
                event.setType(ConstantsConfig.MYSTARTED);
                EventBus.getDefault().post(event);
                T.showShort(mContext, getString(R.string.report_update_sucess));
            } else {
                T.showShort(mContext, getString(R.string.report_update_failure));
            }
            // The dialog is dismissed and the activity finishes after both success and failure.
            dismissDialog();
            finish();
        }

        @Override
        protected Boolean doInBackground(File... params) {
            // The request is rebuilt here so that it carries the approverId just stored by
            // selectApprover.
            Request request = getCompressFileRequest(ApprovalUrlConfig.UPLOAD_URL(),
                    HTTP_TASK_KEY);
            boolean bSuccess = false;
            try {
                Response response = client.newCall(request).execute();
                SubmitReceiptEntity result = ApprovalJsonUtils.getSubmitReceiptEntity(response
                        .body().string());
                // Success needs both an HTTP success status and a result code of 0 in the parsed
                // body.
                if (response.isSuccessful() && result.getResult().getCode() == 0) {
                    bSuccess = true;
                }
            } catch (IOException e) {
                bSuccess = false;
                e.printStackTrace();
            } finally {
                // Because this return sits inside finally, any exception from the try block is
                // discarded, not only IOException. The task then reports bSuccess, which stays
                // false unless the check above passed.
                return bSuccess;
            }
        }
    }

    @Override
    public void selectApprover(long approverId) {
        // Callback from the approver dialog registered in onHandleRightData. The id must be stored
        // before the task starts, because UploadTask reads it when it builds the request.
        this.approverId = approverId;
        UploadTask task = new UploadTask();
        task.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, leave the screen unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                List<String> paths = data.getStringArrayListExtra(MultiImageSelectorActivity
                        .EXTRA_RESULT);
                // New paths are appended to the earlier selection, then the display list and a
                // fresh adapter are rebuilt from it.
                lstImgSelected.addAll(paths);
                lstImgShow.clear();
                lstImgShow.addAll(lstImgSelected);
                topicSelectPicAdapter = new FixPicGridAdapter(mContext);
                gridImage.setAdapter(topicSelectPicAdapter);
                topicSelectPicAdapter.addNewData(lstImgShow);
            } else if (requestCode == REQUEST_TYPE_AND_ITEM) {
                ApprovalTypeAndItemEntity.ResultBean.ListBean selectbean =
                        (ApprovalTypeAndItemEntity.ResultBean.ListBean) data.
                                getSerializableExtra(ApprovalIntentConfig.TYPEANDITEM);
                // Choosing a type and item fixes typeId and itemId and loads the form for that
                // item. It also hides the group row and shows the type and project rows instead.
                typeId = selectbean.getTypeId();
                itemId = selectbean.getItemId();
                tvType.setText(selectbean.getTypeName());
                tvProject.setText(selectbean.getItemName());
                loadApprovalContentTitle();
                layoutApprovalGroup.setVisibility(View.GONE);
                layoutApprovalType.setVisibility(View.VISIBLE);
                layoutApprovalProject.setVisibility(View.VISIBLE);
            } else if (requestCode == REQUEST_CREATE) {
                // The result names the title it belongs to. Ids and display texts are stored per
                // title, and the list is redrawn to show them.
                String titleId = data.getStringExtra(ApprovalIntentConfig.TITLEID);
                String mContentIds = data.getStringExtra(ApprovalIntentConfig.CONTENTIDS);
                String mContents = data.getStringExtra(ApprovalIntentConfig.CONTENTS);
                adapter.setContentIds(titleId, mContentIds);
                adapter.setContents(titleId, mContents);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Shows a progress dialog before a request is handled; onHandleFinish dismisses it when
        // that request finishes.
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getString(R.string.reminder), getString(R.string.loading_data_please_wait));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        // Any task type other than the content-title one is treated as the next-approver reply.
        if (taskType == ApprovalMethodConfig._Approval_Get_ApprovalContentTitle) {
            ApprovalContentTitleEntity response = ApprovalJsonUtils.
                    getApprovalContentTitleEntity(s);
            adapter.setData(response.getResult().getList());
        } else {
            NextApproverListEntity response = ApprovalJsonUtils.getNextApproverListEntity(s);
            List<NextApproverListEntity.ResultBean.ListBean> approvers =
                    response.getResult().getList();
            // With no approver available, submitting stops here with a message, and nothing is
            // uploaded.
            if (approvers == null || approvers.size() <= 0) {
                Toast.makeText(mContext, getString(R.string.approval_next_approver_empty),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            SelectNextApproverDialog approverDialog = new SelectNextApproverDialog
                    (mContext);
            approverDialog.setDatas(approvers);
            // The activity is the listener, so the approver picked in the dialog comes back
            // through selectApprover.
            approverDialog.setListener(CreateApprovalActivity.this);
            approverDialog.show();
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // Error replies and network errors get only the base handling; this screen adds nothing to
        // it.
        super.onHandleErrorData(taskType, s);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

}
