/*
 * Lists the technicians of an organization and, depending on the "objective" extra, lets the user
 * dispatch a new repair order to one, transfer an existing order to one, or just return the chosen
 * one's id and name to the caller. Startup reads the launch extras, sets up the toolbar and list
 * adapter, prepares the shared request map, and then requests the engineer list. Replies come back
 * through the onHandle callbacks, which tell the list and transfer requests apart by the method
 * constant passed to normalHandleData. Dispatching uploads the order entity plus compressed images
 * from a background task, and it needs a location delivered by EventBus while LocationService
 * runs.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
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

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.RpcErrorEntity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.service.LocationService;
import wsr.kp.repair.adapter.EngineerListAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.dialog.TwoButtonRedDialog;
import wsr.kp.repair.dialog.interf.CancelListener;
import wsr.kp.repair.dialog.interf.ConfirmListener;
import wsr.kp.repair.entity.ApplyMaintainOrderEntity;
import wsr.kp.repair.entity.request._RelateBranchTechInfoListEntity;
import wsr.kp.repair.entity.request._TransferDocumentEntity;
import wsr.kp.repair.entity.response.RelateBranchTechInfoListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

/**
 * 选择派单给的工程师
 */
public class SelectEngineerActivity extends BaseActivity implements BGAOnItemChildClickListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lst_engineer)
    ListView lstEngineer;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    /**
     * One client is reused for the multipart dispatch upload; the list and transfer requests go
     * through normalHandleData instead.
     */
    private OkHttpClient client = new OkHttpClient();
    private EngineerListAdapter adapter;
    private int type;//1为派单,2为改派,3为指派
    private ApplyMaintainOrderEntity entity;//派单时候的实体
    /**
     * File paths from the "imgUrl" extra; getCompressFileRequest skips the entry "add" and any
     * path whose file does not exist.
     */
    private ArrayList<String> lstSelected;
    /**
     * Holds method, id and userGuid for the dispatch upload; getCompressFileRequest adds "params"
     * each time it builds a request, so initRequestMap must run first.
     */
    private Map<String, String> map = null;
    private String orderNumber = "";
    /**
     * Stays null until onEvent receives a location with a non-empty address; submitRepair refuses
     * to dispatch while it is null, and rescheduleDocument passes it on as it is.
     */
    private AMapLocation location = null;
    /**
     * Set from the tapped row just before a dispatch or transfer is sent.
     */
    private int userId;
    private String reason = "";//转单原因
    private int organizationId;//机构id
    /**
     * Filled by doInBackground from an RPC error reply and shown by onPostExecute in place of the
     * generic failure text when it is not empty.
     */
    private String message = "";//返回的消息

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_select_engineer;
    }

    @Override
    protected void initParams() {
        // Registered first so that onEvent can take locations; _onDestroy unregisters it.
        EventBus.getDefault().register(this);//注册订阅者
        // Must come before loadEngineerList, because the list request is scoped by the
        // organizationId read from the intent.
        initData();
        initUI();
        initRequestMap();
        loadEngineerList();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.select_tech);
        adapter = new EngineerListAdapter(mContext);
        lstEngineer.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    private void initData() {
        entity = new ApplyMaintainOrderEntity();
        lstSelected = new ArrayList<>();
        entity = (ApplyMaintainOrderEntity) getIntent().getSerializableExtra("OrderEngineer");
        lstSelected = getIntent().getStringArrayListExtra("imgUrl");
        // Missing extras leave type and organizationId at 0; with type 0 a row tap does nothing,
        // while the call icon still works.
        type = getIntent().getIntExtra("objective", 0);
        orderNumber = getIntent().getStringExtra("orderNumber");
        reason = getIntent().getStringExtra("reason");
        organizationId = getIntent().getIntExtra("organizationid", 0);
    }

    private void initRequestMap() {
        map = new HashMap<>();
        map.put("method", "R_Action_ApplyMaintainOrder");
        // The RPC id is the int hash of a random UUID, so it may be negative.
        map.put("id", UUID.randomUUID().hashCode() + "");
        map.put("userGuid", UserAccountUtils.getUserUuid());
    }

    private void loadEngineerList() {
        // Asks for the list using the logged-in user's id, the fixed value 1 and the organization
        // id; the reply is handled under _KL_R_Get_RelateBranchTechInfoList.
        _RelateBranchTechInfoListEntity entity = RepairRequestUtil.getRelateBranchTechInfoListEntity(UserAccountUtils.getRepairPermissionEntity().getResult().getUserId(), 1, organizationId);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_RelateBranchTechInfoList, AppConfig._REPAIR);
    }

    //转单
    private void rescheduleDocument() {
        // Sends the order number, the chosen userId, the reason extra and the last location;
        // success is handled in onHandleRightData, which finishes with RESULT_OK.
        _TransferDocumentEntity entity = RepairRequestUtil.getTransferDocumentEntity(orderNumber, userId, reason, location);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Action_TransferDocument, AppConfig._REPAIR);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        dismissDialog();
    }

    @Override
    protected void onHandleFinish(int taskType) {
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        if (taskType == RepairMethodConfig._KL_R_Get_RelateBranchTechInfoList) {
            RelateBranchTechInfoListEntity entity = RepairJsonUtils.getJsonRelateBranchTechInfoListEntity(json);
            // Clearing first makes a reload replace rows rather than append them; an empty result
            // shows the no-data state instead of the list.
            adapter.clear();
            adapter.addNewData(entity.getResult().getList());
            if (adapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        } else if (taskType == RepairMethodConfig._KL_R_Action_TransferDocument) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        // Only the message text is set here; the layout's error type is left as it was.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }


    @Override
    public void onItemChildClick(ViewGroup parent, View childView, final int position) {
        // Row taps branch on type, whereas taps on the call icon open the dialer whatever the type
        // is.
        if (childView.getId() == R.id.lv_tech_list) {//条目
            if (type == 1) {//表示派单给工程师
                // Dispatch needs the order entity from the "OrderEngineer" extra; without it the
                // tap is ignored.
                if (entity != null) {
                    final TwoButtonRedDialog dialog = new TwoButtonRedDialog(mContext);
                    dialog.show();
                    dialog.setTextTitleContent("是否确定派单给技服工程师:" + adapter.getItem(position).getName());
                    dialog.setConfirmListener(new ConfirmListener() {
                        @Override
                        public void onConfirmListener(View view) {
                            // The id is stored on the order entity as well, because
                            // getCompressFileRequest serializes that entity as the "params" field.
                            userId = adapter.getItem(position).getUserId();
                            entity.setUserId(userId);
                            submitRepair();
                        }
                    });
                    dialog.setCancelListener(new CancelListener() {
                        @Override
                        public void onCancelListener(View view) {
                            dialog.dismiss();
                        }
                    });
                }

            } else if (type == 2) {//表示改派
                final TwoButtonRedDialog dialog = new TwoButtonRedDialog(mContext);
                dialog.show();
                dialog.setTextTitleContent("是否确定转单给技服工程师:" + adapter.getItem(position).getName());
                dialog.setConfirmListener(new ConfirmListener() {
                    @Override
                    public void onConfirmListener(View view) {
                        userId = adapter.getItem(position).getUserId();
                        rescheduleDocument();
                    }
                });
                dialog.setCancelListener(new CancelListener() {
                    @Override
                    public void onCancelListener(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.setCancelListener(new CancelListener() {
                    @Override
                    public void onCancelListener(View view) {
                        dialog.dismiss();
                    }
                });
            } else if (type == 3) {//表示指派
                // Nothing is sent to the server here; the caller receives the engineer's userId
                // and name as extras with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("userId", adapter.getItem(position).getUserId());
                intent.putExtra("name", adapter.getItem(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (childView.getId() == R.id.iv_tech_call) {//电话
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + adapter.getItem(position).getTel()));
            mContext.startActivity(intent);
        }
    }

    /**
     * Dispatch is blocked with a prompt until a location has arrived through onEvent.
     */
    private void submitRepair() {
        if (location == null) {
            T.showShort(mContext, getString(R.string.locate_failed_please_return_first));
        } else {
            SubmitRepairTask task = new SubmitRepairTask();
            task.execute();
        }
    }

    private class SubmitRepairTask extends AsyncTask<File, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog opens on the UI thread before the upload begins, and
            // onPostExecute dismisses it.
            showProgressDialog(getString(R.string.prompt), getString(R.string.submitting));
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // On failure the server's message wins if doInBackground captured one; otherwise a
            // generic failure text is shown.
            if (aBoolean) {
                T.showShort(mContext, "报修成功");
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else {
                if (!message.equals("")) {
                    T.showShort(mContext, message);
                } else {
                    T.showShort(mContext, "报修失败");
                }
            }
            dismissDialog();
        }

        @Override
        protected Boolean doInBackground(File... params) {
            // Success needs a successful HTTP status and a body without the text "error". For
            // example, a 200 reply whose body holds an error with message "x" returns false and
            // leaves "x" in message. IOException and any other Throwable also return false.
            boolean bSuccess = false;
            try {
                final com.squareup.okhttp.Request request = getCompressFileRequest(RepairUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);
                Response response = client.newCall(request).execute();
                String responseString = response.body().string();
                if (response.isSuccessful()) {
                    // This is a plain substring test, so any successful body that contains "error"
                    // anywhere is parsed as an RPC error.
                    if (responseString.contains("error")) {
                        RpcErrorEntity entity = JSON.parseObject(responseString, RpcErrorEntity.class);
                        if (!entity.getError().getMessage().equals("")) {
                            message = entity.getError().getMessage();
                            bSuccess = false;
                        }
                    } else
                        bSuccess = true;
                } else {
                    bSuccess = false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                bSuccess = false;
            } catch (Throwable e) {
                return bSuccess;
            }
            return bSuccess;
        }

    }

    private com.squareup.okhttp.Request getCompressFileRequest(String url, Object tag) {
        // Serialized at upload time, after onConfirmListener has set the chosen userId, so the
        // params carry the selected engineer.
        map.put("params", JSON.toJSONString(entity));
        List<byte[]> bytes = new ArrayList<>();
        for (String path : lstSelected) {
            File file = new File(path);
            // For example, ["add", "/sdcard/a.jpg"] with a.jpg present yields one compressed byte
            // array; the "add" entry never becomes a file part.
            if (!path.equals("add") && file.exists()) {
                byte[] byteCompressFile = BitmapUtils.bitmapToString(path); //压缩后的文件
                bytes.add(byteCompressFile);
            }
        }
        // The byte arrays and the map fields are handed to RequestUtils, with "fileImage" as the
        // part name for the images.
        RequestBody body = new RequestUtils().getByteRequestBody(bytes, map, "fileImage");
        return new com.squareup.okhttp.Request.Builder().url(url).post(body).build();
    }

    @Override
    public void _onResume() {
        // The location service is started again on each resume and is stopped only in _onDestroy.
        Intent intent = new Intent(mContext, LocationService.class);
        startService(intent);
    }

    @Override
    public void _onDestroy() {
        Intent intent = new Intent(mContext, LocationService.class);
        stopService(intent);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 定位后返回的
     */
    public void onEvent(AMapLocation location) {
        // A location with an empty address is dropped, so the previously stored location is kept.
        if (!location.getAddress().equals("")) {
            this.location = location;
        }
    }
}
