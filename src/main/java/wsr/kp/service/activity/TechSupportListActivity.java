/*
 * Lets the user pick a technician from a list fetched for a customer, then acts on the pick
 * according to the "user_type" extra: apply a maintenance order to that technician, transfer a
 * repair by code, or return the pick to the caller. initParams reads the intent extras, requests
 * the list under task type 18, and wires the retry and item-click listeners. Requests go through
 * normalHandleData, and the callbacks onBeforeHandle, onHandleFinish, onHandleRightData,
 * onHandleErrorData and onNetErrorHandle switch on the same task type. They show progress, fill
 * the list, report success or show the error layout.
 */
package wsr.kp.service.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.service.adapter.TechListAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.config.TechSupportListConfig;
import wsr.kp.service.entity.request._ApplyOrderEntity;
import wsr.kp.service.entity.request._BranchRelateTechListEntity;
import wsr.kp.service.entity.request._TransferOrderEntity;
import wsr.kp.service.entity.response.BranchRelateTechListEntity;
import wsr.kp.service.entity.response.FixerReceiverEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

public class TechSupportListActivity extends BaseActivity {
    @Bind(R.id.lv_tech_list)
    ListView lvTechList;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Set once a technician-list response has been parsed. From then on the error callbacks leave
     * the error layout alone, so a failed apply or transfer does not cover the list already shown.
     */
    private boolean bHasGetRightData = false;
    /**
     * Rows shown in the list. The click handler indexes it by the clicked position, so it must be
     * the same list handed to the adapter.
     */
    private List<BranchRelateTechListEntity.ResultEntity.ListEntity> list;
    /**
     * Passed as the technician code in both the apply request and the transfer request.
     */
    private String techniciancode = "";
    /**
     * Chooses the mode. It is read from the "user_type" extra and compared against the three
     * TechSupportListConfig constants in loadTechList and in the click handler.
     */
    private int type = TechSupportListConfig.APPLY_ORDER_TO_ENGINEER;
    /**
     * Order to submit in apply mode, taken from the "apply_bundle" extra. Its params are updated
     * with the chosen technician before sending.
     */
    private _ApplyOrderEntity applyOrderEntity;
    /**
     * Repair record from the "custom_name" extra, used in transfer mode for the customer id and
     * for the wxcode and bxcode of the transfer request.
     */
    private FixerReceiverEntity.ResultBean.ListBean engineerFixRepairEntity;
    /**
     * Customer id from the "custom_id" extra, read only in select mode; it defaults to 0.
     */
    private int customId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_tech_list;
    }

    @Override
    protected void initParams() {
        // Order matters: initData must set type and the intent entities before loadTechList reads
        // them to pick the customer id.
        initUI();
        initData();
        loadTechList();
        onClick();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getText(R.string.select_tech));
    }

    private void initData() {
        // A missing "user_type" extra falls back to apply mode.
        type = getIntent().getIntExtra("user_type", TechSupportListConfig.APPLY_ORDER_TO_ENGINEER);
        engineerFixRepairEntity = (FixerReceiverEntity.ResultBean.ListBean) getIntent().getSerializableExtra("custom_name");
        customId = getIntent().getIntExtra("custom_id", 0);
        Bundle bundle = getIntent().getBundleExtra("apply_bundle");
        // The apply entity and an initial empty list are set only when the "apply_bundle" extra is
        // present. The list is replaced when the technician response arrives.
        if (bundle != null) {
            applyOrderEntity = (_ApplyOrderEntity) getIntent().getBundleExtra("apply_bundle").getSerializable("applyOrderEntity");
            list = new ArrayList<>();
        }
    }

    private void loadTechList() {
        // The customer id comes from a different source per mode. For example, in select mode with
        // custom_id 42 the request asks for customer 42. A type outside the three modes leaves the
        // id at 0.
        int cusuomid = 0;
        if (type == TechSupportListConfig.APPLY_ORDER_TO_ENGINEER) {
            cusuomid = applyOrderEntity.getParams().getCustomid();
        } else if (type == TechSupportListConfig.TRANSFER_MAINTAIN_BY_CODE) {
            cusuomid = engineerFixRepairEntity.getBx_info().getCustomid();
        } else if (type == TechSupportListConfig.SELECT_OTHER_ENGINEER_ID) {
            cusuomid = customId;
        }
        _BranchRelateTechListEntity entity = ServiceRequestUtil.getBranchRelateTechListEntity(cusuomid, 1);
        // Task type 18 is the value onHandleRightData matches to parse this response, so the two
        // must change together.
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, 18, AppConfig._SERVICE);
    }

    private void onClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the loading state and re-requests the list. bHasGetRightData keeps
                // its current value.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadTechList();
            }
        });
        lvTechList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Apply and transfer modes both confirm with a dialog titled with the technician's
                // name before sending. Select mode returns the pick at once.
                if (type == TechSupportListConfig.APPLY_ORDER_TO_ENGINEER) {
                    // Read before the dialog is built, so the callbacks use the id of the row that
                    // was clicked.
                    final int engineerId = list.get(position).getId();
                    new MaterialDialog.Builder(mContext)
                            .title(getResources().getString(R.string.title_turn_single) + list.get(position).getName())
                            .positiveText(getResources().getString(R.string.ok))
                            .negativeText(getResources().getString(R.string.cancel))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                    // Marks the order as a transfer and attaches the chosen
                                    // technician, then resends the same apply entity under the
                                    // apply-order task type. On success that task finishes the
                                    // screen with RESULT_OK.
                                    applyOrderEntity.getParams().setTransfer(1);
                                    applyOrderEntity.getParams().setTechniciancode(techniciancode);
                                    applyOrderEntity.getParams().setTechid(engineerId);
                                    normalHandleData(applyOrderEntity, ServiceUrlConfig.SIGNAlING_URL(),
                                            Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_ApplyMaintainOrder, AppConfig._SERVICE);
                                }
                            }).onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                            materialDialog.dismiss();
                        }
                    }).build()
                            .show();
                } else if (type == TechSupportListConfig.TRANSFER_MAINTAIN_BY_CODE) {
                    final int engineerId = list.get(position).getId();
                    new MaterialDialog.Builder(mContext)
                            .title(getResources().getString(R.string.title_turn_single) + list.get(position).getName())
                            .positiveText(getResources().getString(R.string.ok))
                            .negativeText(getResources().getString(R.string.cancel))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                    submitTransferOrder(engineerId, techniciancode);
                                }
                            }).onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                            materialDialog.dismiss();
                        }
                    }).build()
                            .show();
                } else if (type == TechSupportListConfig.SELECT_OTHER_ENGINEER_ID) {
                    // The caller receives the chosen technician's id and name under the extras
                    // "enginner_id" and "enginner_name", with result code 12008.
                    Intent intent = new Intent();
                    intent.putExtra("enginner_id", list.get(position).getId());
                    intent.putExtra("enginner_name", list.get(position).getName());
                    setResult(12008, intent);
                    finish();
                }


            }
        });
    }

    /**
     * Sent under the transfer task type. On success, onHandleRightData posts 1 on the event bus
     * and finishes the screen.
     */
    private void submitTransferOrder(int id, String techniciancode) {
        _TransferOrderEntity entity = getTransferOrderEntity(id, techniciancode);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_TransferMaintainByCode, AppConfig._SERVICE);
    }

    /**
     * Builds a JSON-RPC 2.0 transfer request. The user guid comes from the sign-on entity stored
     * in Hawk under "single_sign_on_permission", and stays empty if none is stored. It reads
     * engineerFixRepairEntity, so it needs the transfer-mode extra.
     */
    private _TransferOrderEntity getTransferOrderEntity(int id, String techniciancode) {
        _TransferOrderEntity entity = new _TransferOrderEntity();
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission",
                null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Action_TransferMaintainByCode");
        // The request id is the hash code of a random UUID, so it varies per call and can be
        // negative.
        entity.setId(UUID.randomUUID().hashCode());

        _TransferOrderEntity.ParamsBean paramsBean = new _TransferOrderEntity.ParamsBean();
        paramsBean.setWxcode(engineerFixRepairEntity.getWxcode());
        paramsBean.setBxcode(engineerFixRepairEntity.getBx_info().getBxcode());
        paramsBean.setIstechnician(1);
        paramsBean.setId(id);
        paramsBean.setTechniciancode(techniciancode);
        paramsBean.setUserguid(uuid);
        // Description, reason and audios all carry the same system-transfer string.
        paramsBean.setDesc(getString(R.string.system_transfer));
        paramsBean.setReason(getString(R.string.system_transfer));
        paramsBean.setAudios(getString(R.string.system_transfer));
        entity.setParams(paramsBean);
        return entity;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Only the apply-order request shows a progress dialog; the list fetch and the transfer
        // run without one.
        switch (taskType) {
            case ServiceMethodConfig._KL_Action_ApplyMaintainOrder:
                showProgressDialog(getResources().getString(R.string.reminder),
                        getResources().getString(R.string.please_wait));
                break;
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Mirrors onBeforeHandle by dismissing the dialog only for the apply-order task, the only
        // task that showed it.
        switch (taskType) {
            case ServiceMethodConfig._KL_Action_ApplyMaintainOrder:
                dismissDialog();
                break;
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        switch (taskType) {
            // Posts the Integer 2 on the default EventBus, sets RESULT_OK for the caller and
            // closes the screen.
            case ServiceMethodConfig._KL_Action_ApplyMaintainOrder:
                T.showShort(mContext, getResources().getString(R.string.epair_successful));
                EventBus.getDefault().post(2);
                setResult(Activity.RESULT_OK);
                finish();
                break;
            // Transfer success posts the Integer 1 instead, and finishes without setting a result.
            case ServiceMethodConfig._KL_Action_TransferMaintainByCode:
                EventBus.getDefault().post(1);
                T.showShort(mContext, getString(R.string.sending_success));
                finish();
                break;
            // A list response is parsed and the rows are kept in list, so item clicks can index
            // them.
            case 18:
                bHasGetRightData = true;
                BranchRelateTechListEntity entity = ServiceJsonUtils.getInspectionBranchRelateTechListEntity(s);
                list = entity.getResult().getList();
                // A null or empty list shows the no-data state. Otherwise a fresh adapter is set,
                // and the error layout is hidden unless the adapter still reports empty.
                if (list != null && list.size() != 0) {
                    TechListAdapter adapter = new TechListAdapter(mContext);
                    lvTechList.setAdapter(adapter);
                    adapter.addNewData(list);
                    if (adapter.isEmpty()) {
                        errorLayout.setErrorType(EmptyLayout.NODATA);
                    } else {
                        errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                    }
                } else {
                    errorLayout.setErrorType(EmptyLayout.NODATA);
                }
                break;
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // Base handling runs first. The error layout changes only if no list has arrived yet, and
        // then shows the RPC error message taken from the response.
        super.onHandleErrorData(taskType, s);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Network failures follow the same rule: once the list has loaded, the error layout is not
        // shown.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
