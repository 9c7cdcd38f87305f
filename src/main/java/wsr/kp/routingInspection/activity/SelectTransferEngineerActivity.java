/*
 * Lets the user pick an engineer from a server-supplied list and hand an inspection document over
 * to that engineer with a typed reason. Start-up reads the intent extras, sets up the toolbar and
 * list adapter, and then requests the engineer list. Both the list request and the transfer
 * request go through BaseActivity's normalHandleData. onBeforeHandle and onHandleRightData tell
 * the two requests apart by task type. A successful transfer posts an InspectionFinishEntity
 * flagged as a transfer on the default EventBus and closes the screen.
 */
package wsr.kp.routingInspection.activity;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._RelateBranchTechInfoListEntity;
import wsr.kp.repair.entity.response.RelateBranchTechInfoListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.routingInspection.adapter.SelectTransferEngineerAdapter;
import wsr.kp.routingInspection.config.RoutingInspectionMethodConfig;
import wsr.kp.routingInspection.config.RoutingInspectionUrlConfig;
import wsr.kp.routingInspection.entity.InspectionFinishEntity;
import wsr.kp.routingInspection.entity.request._TransformInspectionDocumentEntity;
import wsr.kp.routingInspection.util.RoutingInspectionRequestUtils;
import wsr.kp.routingInspection.widget.InspectionEmptyLayout;

public class SelectTransferEngineerActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_tech_list)
    ListView lvTechList;
    @Bind(R.id.error_layout)
    InspectionEmptyLayout errorLayout;
    private SelectTransferEngineerAdapter adapter;
    private List<RelateBranchTechInfoListEntity.ResultEntity.ListEntity> listSelect;
    /**
     * Taken from the "type" extra (default 1) and passed unchanged into the engineer-list request.
     */
    private int type;
    /**
     * Taken from the "inspectionDocumentId" extra (default 0); it identifies the document sent in
     * the transfer request.
     */
    private int inspectionDocumentId;
    private int organizationId;
    /**
     * Reason field of the most recently built dialog. Each item click replaces it, and the
     * positive-button callback reads it at click time.
     */
    private EditText passwordInput;

    @Override
    protected int getLayoutId() {
        return R.layout.ri_aty_select_transfer_engineer;
    }

    @Override
    protected void initParams() {
        // The order matters: extras must be read before the list request uses type and
        // organizationId, and the adapter must exist before the list response is put into it.
        initData();
        initUI();
        loadEngineerList();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getText(R.string.select_tech_assistant));
        adapter = new SelectTransferEngineerAdapter(mContext);
        lvTechList.setAdapter(adapter);
    }

    private void initData() {
        listSelect = new ArrayList<>();
        type = getIntent().getIntExtra("type", 1);
        inspectionDocumentId = getIntent().getIntExtra("inspectionDocumentId", 0);
        organizationId = getIntent().getIntExtra("organizationId", 0);
    }

    @OnItemClick(R.id.lv_tech_list)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Kept final so the dialog's positive callback can capture the tapped engineer and send
        // that engineer's user id.
        final RelateBranchTechInfoListEntity.ResultEntity.ListEntity model = adapter.getItem(position);
        MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                .title(getString(R.string.reminder))
                .customView(R.layout.dialog_customview, true)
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
                        // Only the trimmed text decides whether a reason was entered, so input
                        // made only of spaces counts as empty and just shows a toast.
                        String reason = passwordInput.getText().toString().trim();
                        if (StringUtils.isEmpty(reason)) {
                            Toast.makeText(mContext, "请输入转单原因", Toast.LENGTH_SHORT).show();
                        } else {
                            // The reason sent is read again without trimming, so input such as "
                            // late " keeps its spaces in the request.
                            transferInpsection(inspectionDocumentId, model.getUserId(), passwordInput.getText().toString());
                        }
                    }
                })
                .build();
        // The reason field is fetched after build() and before show(), so the callbacks always
        // find this dialog's field in passwordInput.
        passwordInput = (EditText) dialog.getCustomView().findViewById(R.id.password);
        passwordInput.setHint("请输入转单原因");
        dialog.show();
    }


    /**
     * 获取工程师列表信息
     */
    private void loadEngineerList() {
        // The engineer-list request is built from the logged-in user's id (taken from the repair
        // permission entity), the screen type and the organization id. It is sent at immediate
        // priority to the repair signalling URL.
        _RelateBranchTechInfoListEntity _entity = RepairRequestUtil.getRelateBranchTechInfoListEntity(UserAccountUtils.getRepairPermissionEntity().getResult().getUserId(), type, organizationId);
        normalHandleData(_entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_RelateBranchTechInfoList, AppConfig._REPAIR);
    }
    /**
     * 将巡检单转给所选工程师
     */

    private void transferInpsection(int inspectionDocumentId, long userId, String desc) {
        // The transfer request carries the document id, the chosen engineer's user id and the
        // reason. It is sent to the routing-inspection signalling URL.
        _TransformInspectionDocumentEntity _entity = RoutingInspectionRequestUtils.getTransformInspectionDocumentEntity(inspectionDocumentId, userId, desc);
        normalHandleData(_entity, RoutingInspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RoutingInspectionMethodConfig._R_Action_TransformInspectionDocument, AppConfig._ROUTING_INSPECTION);

    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Only the transfer shows a blocking progress dialog; the list load runs without one.
        if (taskType == RoutingInspectionMethodConfig._R_Action_TransformInspectionDocument) {
            showProgressDialog(getString(R.string.prompt), getString(R.string.loading_data_please_wait));
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Runs after either task, so the transfer's progress dialog is closed whatever the
        // outcome.
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String data) {
        // Any task type other than the transfer is treated as the engineer-list response.
        if (taskType == RoutingInspectionMethodConfig._R_Action_TransformInspectionDocument) {
            InspectionFinishEntity inspectionFinishEntity = new InspectionFinishEntity();
            inspectionFinishEntity.setTransfer(true);
            EventBus.getDefault().post(inspectionFinishEntity);
            finish();
        } else {
            RelateBranchTechInfoListEntity entity = RepairJsonUtils.getJsonRelateBranchTechInfoListEntity(data);
            // The adapter is cleared before the new data is added, so a reload replaces the list
            // instead of appending to it.
            adapter.clear();
            adapter.addNewData(entity.getResult().getList());
            // The empty layout shows its no-data state when the server returns no engineers, and
            // is hidden otherwise.
            if (adapter.isEmpty()) {
                errorLayout.setErrorType(InspectionEmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(InspectionEmptyLayout.HIDE_LAYOUT);
            }
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String data) {
        // The server's RPC error message is shown in the empty layout, for either task.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(data));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // A network failure on either task switches the empty layout to its network-error state.
        errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_ERROR);
    }
}
