/*
 * Lets the user choose an operation person for a work sheet and confirm the choice in a two-button
 * dialog. Confirming takes one of two paths. In the single-turn path, a switch request goes
 * through the base class's request pipeline, and its responses come back through the
 * onBefore/onHandle callbacks, keyed by task type. In the other path, an AsyncTask posts the
 * create-work-sheet data and compressed images over OkHttp. The person list itself loads through
 * the same base-class pipeline. Both paths read the person id stored when a row is tapped, and on
 * success they set RESULT_OK and finish.
 */
package wsr.kp.operationManagement.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.chat.dialog.TwoButtonDialog;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.operationManagement.adapter.SelectOperationPersonAdapter;
import wsr.kp.operationManagement.config.OperationManagementConfigMethodConfig;
import wsr.kp.operationManagement.config.OperationManagementUrlConfig;
import wsr.kp.operationManagement.entity.request._CreateWorkSheetEntity;
import wsr.kp.operationManagement.entity.request._OperationPersonListEntity;
import wsr.kp.operationManagement.entity.request._SwitchWorkSheetEntity;
import wsr.kp.operationManagement.entity.response.OperationPersonListEntity;
import wsr.kp.operationManagement.utils.OperationManagementJsonUtils;
import wsr.kp.operationManagement.utils.OperationManagementRequestUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.dialog.interf.CancelListener;
import wsr.kp.repair.dialog.interf.ConfirmListener;

public class SelectOperationPersonActivity extends BaseActivity {

    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_operation_list)
    ListView lvOperationList;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    private SelectOperationPersonAdapter adapter;
    /**
     * Set when a row is tapped and read by both the switch request and the upload request; it
     * stays 0 until a row is tapped.
     */
    private int operationPersonId;
    private long workSheetId;
    private int workSheetTypeId;
    private int eventId;
    /**
     * Compared with WaitHandleActivity.SINGLE_TURN on confirm to choose between switching an
     * existing sheet and creating one with uploads.
     */
    private int turn;

    @Override
    protected int getLayoutId() {
        return R.layout.om_aty_select_operation_person;
    }

    /**
     * initUI must run before the list request, because the list response fills the adapter that
     * initUI creates.
     */
    @Override
    protected void initParams() {
        initData();
        initRequestMap();
        initUI();
        registerEvents();
        loadingCustomUserListEntity();
    }

    private Map<String, String> map;

    /**
     * Fixed form fields for the multipart upload; getCompressFileRequest adds "params" just before
     * each upload.
     */
    private void initRequestMap() {
        map = new HashMap<String, String>();
        map.put("method", "Operation_Action_CreateWorkSheet");
        // The hash of a random UUID can be negative, and it is sent as its signed decimal string.
        int id = UUID.randomUUID().hashCode();
        map.put("id", id + "");
        map.put("userGuid", UserAccountUtils.getUserUuid());

    }

    private List<String> lstSelected;
    private _CreateWorkSheetEntity createWorkSheetEntity;

    /**
     * The list and entity created first are replaced by the "url" and "requestEntity" extras; the
     * int extras default to 0, and workSheetId defaults to its current value, 0.
     */
    private void initData() {
        lstSelected = new ArrayList<>();
        createWorkSheetEntity = new _CreateWorkSheetEntity();
        workSheetId = getIntent().getLongExtra("workSheetId", workSheetId);
        workSheetTypeId = getIntent().getIntExtra("workSheetTypeId", 0);
        eventId = getIntent().getIntExtra("eventId", 0);
        turn = getIntent().getIntExtra("turn", 0);
        createWorkSheetEntity = (_CreateWorkSheetEntity) getIntent().getSerializableExtra("requestEntity");
        // Holds image file paths, possibly mixed with "add" entries, which getCompressFileRequest
        // skips.
        lstSelected = getIntent().getStringArrayListExtra("url");
    }


    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
        toolbar.setTitle(R.string.select_operators);
        adapter = new SelectOperationPersonAdapter(mContext);
        lvOperationList.setAdapter(adapter);
    }

    private void registerEvents() {
        lvOperationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The id is stored before the dialog opens so the confirm callback, which runs
                // later, sends the tapped person.
                operationPersonId = adapter.getItem(i).getOperationPersonId();
                final TwoButtonDialog dialog = new TwoButtonDialog(mContext);
                dialog.show();
                // The prompt is the confirm-transfer text followed by the person's name and a
                // full-width question mark.
                dialog.setTextTitleContent(getString(R.string.confirm_transfer_operators) + adapter.getItem(i).getOperationPerson() + "？");
                dialog.setConfirmListener(new ConfirmListener() {
                    @Override
                    public void onConfirmListener(View view) {
                        if (turn == WaitHandleActivity.SINGLE_TURN) {
                            switchWorkSheet();
                        } else {
                            // Runs the multipart upload off the main thread, because
                            // doInBackground blocks on the HTTP call.
                            SelectOperationPersonActivity.CreateWorkSheetTask task = new SelectOperationPersonActivity.CreateWorkSheetTask();
                            task.execute();
                        }
                    }
                });
                dialog.setCancelListener(new CancelListener() {
                    @Override
                    public void onCancelListener(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * The task type passed here routes the reply to the list branch of onHandleRightData.
     */
    private void loadingCustomUserListEntity() {
        _OperationPersonListEntity entity = OperationManagementRequestUtils.getOperationPersonListEntity();
        normalHandleData(entity, OperationManagementUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, OperationManagementConfigMethodConfig._KL_Operation_Get_OperationPersonList, AppConfig._OPERATIONMANAGEMENT);
    }

    /**
     * Sends the sheet, event and type ids taken from the intent, together with the person chosen
     * in the dialog.
     */
    private void switchWorkSheet() {
        _SwitchWorkSheetEntity entity = OperationManagementRequestUtils.getSwitchWorkSheetEntity(workSheetId, eventId, workSheetTypeId, operationPersonId);
        normalHandleData(entity, OperationManagementUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, OperationManagementConfigMethodConfig._KL_Operation_Action_SwitchWorkSheet, AppConfig._OPERATIONMANAGEMENT);
    }

    /**
     * Only the switch request shows a toast and progress dialog here; RESULT_OK is set already at
     * this point, before any reply arrives.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        if (taskType == OperationManagementConfigMethodConfig._KL_Operation_Action_SwitchWorkSheet) {
            T.showShort(mContext, getString(R.string.submitting));
            setResult(RESULT_OK, new Intent());
            showProgressDialog(getString(R.string.prompt), getString(R.string.submitting));
        }
    }

    /**
     * Any task type that fails at the network level switches the error layout to its network-error
     * state.
     */
    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int taskType, String errorRes) {
        super.onHandleErrorData(taskType, errorRes);
        // The message shown is the RPC error text extracted from the error response.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(errorRes));
    }

    /**
     * The list reply replaces the adapter contents and shows the no-data state when the list is
     * empty. The switch reply confirms with a toast and closes the screen with RESULT_OK.
     */
    @Override
    protected void onHandleRightData(int taskType, String res) {
        super.onHandleRightData(taskType, res);
        if (taskType == OperationManagementConfigMethodConfig._KL_Operation_Get_OperationPersonList) {
            OperationPersonListEntity operationPersonListEntity = OperationManagementJsonUtils.getJsonOperationPersonListEntity(res);
            List<OperationPersonListEntity.ResultEntity.ListEntity> list = operationPersonListEntity.getResult().getList();
            adapter.clear();
            adapter.addNewData(list);
            if (adapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        } else if (taskType == OperationManagementConfigMethodConfig._KL_Operation_Action_SwitchWorkSheet) {
            T.showShort(mContext, getString(R.string.successful_transfer));
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Dismisses the progress dialog only for the switch, matching the one opened for it in
        // onBeforeHandle.
        if (taskType == OperationManagementConfigMethodConfig._KL_Operation_Action_SwitchWorkSheet) {
            dismissDialog();
        }
    }

    /**
     * Stamps the chosen person into the entity and serialises it as the "params" field. Each
     * usable path is compressed to bytes, and everything is posted as one body whose files go
     * under "fileImage".
     */
    private com.squareup.okhttp.Request getCompressFileRequest(String url, Object tag) {
        createWorkSheetEntity.setOperationPersonId(operationPersonId);
        map.put("params", JSON.toJSONString(createWorkSheetEntity));
        List<byte[]> list = new ArrayList<>();
        for (String path : lstSelected) {
            File tempFile = new File(path);
            // For example, ["add", "/sdcard/a.jpg"] yields one byte array if that file exists;
            // "add" entries and missing files are skipped.
            if (!path.equals("add") && tempFile.exists()) {
                byte[] byteCompressFile = BitmapUtils.bitmapToString(path);
                list.add(byteCompressFile);
            }
        }
        RequestBody requestBody = new RequestUtils().getByteRequestBody(list, map, "fileImage");
        return new com.squareup.okhttp.Request.Builder().url(url)
                              .post(requestBody).build();
    }

    /**
     * Shared by every upload this activity instance runs.
     */
    private OkHttpClient client = new OkHttpClient();

    /**
     * The File parameters are ignored; the task builds its request from the activity's fields and
     * reports success as a Boolean.
     */
    private class CreateWorkSheetTask extends AsyncTask<java.io.File, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(getString(R.string.prompt), getString(R.string.submitting));
        }

        /**
         * Success shows a toast and finishes with RESULT_OK, while failure only shows a toast so
         * the user can confirm again; the dialog is dismissed in both cases.
         */
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (aBoolean) {
                T.showShort(mContext, getString(R.string.submit_success));
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else {
                T.showShort(mContext, getString(R.string.submit_failed));
            }
            dismissDialog();
        }

        /**
         * The call is synchronous, and the result is true only when the HTTP status counts as
         * successful (2xx); an IOException leaves it false.
         */
        @Override
        protected Boolean doInBackground(File... params) {
            final com.squareup.okhttp.Request compressFileRequest = getCompressFileRequest(OperationManagementUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);
            boolean bSuccess = false;
            try {
                com.squareup.okhttp.Response response = client.newCall(compressFileRequest).execute();
                if (response.isSuccessful()) {
                    bSuccess = response.isSuccessful();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Returning from finally also discards any unchecked exception thrown inside the
                // try, so such a failure reports false.
                return bSuccess;
            }
        }
    }

}
