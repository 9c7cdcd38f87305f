/*
 * Shows the support engineers linked to a customer and acts on the one the user taps, in a mode
 * chosen by the user_type extra. In mode 1 the tap completes and sends an order draft from the
 * apply_bundle extra. In mode 2 it sends a transfer of an existing repair record. In mode 3 it
 * returns the chosen engineer to the caller. initParams sets up the toolbar, reads the extras,
 * requests the list and attaches listeners. Each request goes through normalHandleData with a task
 * id, and replies come back to onBeforeHandle, onHandleRightData, onHandleErrorData or
 * onNetErrorHandle keyed by that id.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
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
import wsr.kp.service.entity.request._ApplyOrderEntity;
import wsr.kp.service.entity.request._BranchRelateTechListEntity;
import wsr.kp.service.entity.request._TransferOrderEntity;
import wsr.kp.service.entity.response.BranchRelateTechListEntity;
import wsr.kp.service.entity.response.FixerReceiverEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

/**
 * 支持工程师列表
 */
public class EngineerSupportListActivity extends BaseActivity {

    /**
     * These view fields are left package-private because the generated view binder assigns them
     * directly.
     */
    @Bind(R.id.lv_tech_list)
    ListView lvTechList;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Order draft from the apply_bundle extra; in mode 1 it supplies the customer id and, once an
     * engineer is picked, is completed and sent.
     */
    private _ApplyOrderEntity applyOrderEntity;
    /**
     * Repair record passed as custom_name; mode 2 reads its customer id, repair code and work
     * code.
     */
    private FixerReceiverEntity.ResultBean.ListBean engineerFixRepairEntity;
    /**
     * Engineers from the last successful list reply; item clicks read list.get(position), relying
     * on the adapter showing entries in this same order.
     */
    private List<BranchRelateTechListEntity.ResultEntity.ListEntity> list;
    /**
     * Becomes true once the engineer list has loaded, so later failed apply or transfer requests
     * no longer replace the list with the error layout.
     */
    private boolean bHasGetRightData = false;
    private String techniciancode = "";
    /**
     * Mode from the user_type extra, defaulting to 1: 1 applies an order, 2 transfers one, 3 only
     * returns the chosen engineer.
     */
    private int type = 1;
    /**
     * Customer id used only in mode 3, read from the custom_id extra.
     */
    private int customId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_engineer_suppor_list;
    }

    @Override
    protected void initParams() {
        // Extras must be read before loadTechList, because it takes the customer id from them.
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

        type = getIntent().getIntExtra("user_type", 1);
        engineerFixRepairEntity = (FixerReceiverEntity.ResultBean.ListBean) getIntent().getSerializableExtra("custom_name");
        customId = getIntent().getIntExtra("custom_id", 0);

        // The first getBundleExtra call checks for null, so the cast only runs when the bundle
        // exists; the list created here is replaced once the engineer list arrives.
        if (getIntent().getBundleExtra("apply_bundle") != null) {
            applyOrderEntity = (_ApplyOrderEntity) getIntent().getBundleExtra("apply_bundle").getSerializable("applyOrderEntity");
            list = new ArrayList<>();
        }
    }

    /**
     * 查询所有支持工程师列表
     */
    private void loadTechList() {
        // The customer id comes from a different source per mode; for any other type value it
        // stays 0 and the request is still sent with 0.
        int cusuomid = 0;
        if (type == 1) {
            cusuomid = applyOrderEntity.getParams().getCustomid();
        } else if (type == 2) {
            cusuomid = engineerFixRepairEntity.getBx_info().getCustomid();
        } else if (type == 3) {
            cusuomid = customId;
        }
        _BranchRelateTechListEntity entity = ServiceRequestUtil.getBranchRelateTechListEntity(cusuomid, 1);
        // Task id 18 tags this request so its reply is handled by the case 18 branch of
        // onHandleRightData.
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 18, AppConfig._SERVICE);
    }

    private void onClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //重新加载

                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                // Retry from the error layout: its state is switched to loading just before, then
                // the same list request is sent again.
                loadTechList();

            }
        });

        lvTechList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Modes 1 and 2 ask for confirmation in a dialog titled with the engineer's name
                // before sending anything; mode 3 returns at once.
                if (type == 1) {
                    // The id is read here and captured as final so the later positive callback
                    // uses the engineer that was clicked.
                    final int engineerId = list.get(position).getId();
                    new MaterialDialog.Builder(mContext)
                            .title(getResources().getString(R.string.title_turn_single) + list.get(position).getName())
                            .positiveText(getResources().getString(R.string.ok))
                            .negativeText(getResources().getString(R.string.cancel))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // Sets transfer to 1, the technician code and the chosen
                                    // engineer's id on the stored draft, then sends it; its reply
                                    // is handled under _KL_Action_ApplyMaintainOrder.
                                    applyOrderEntity.getParams().setTransfer(1);
                                    applyOrderEntity.getParams().setTechniciancode(techniciancode);
                                    applyOrderEntity.getParams().setTechid(engineerId);
                                    normalHandleData(applyOrderEntity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_ApplyMaintainOrder, AppConfig._SERVICE);
                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.dismiss();
                                }
                            }).build().show();
                } else if (type == 2) {
                    final int engineerId = list.get(position).getId();
                    new MaterialDialog.Builder(mContext)
                            .title(getResources().getString(R.string.title_turn_single) + list.get(position).getName())
                            .positiveText(getResources().getString(R.string.ok))
                            .negativeText(getResources().getString(R.string.cancel))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    submitTransferOrder(engineerId, techniciancode);
                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.dismiss();
                                }
                            }).build().show();
                } else if (type == 3) {
                    // Hands the chosen engineer's id and name back under result code 12008 and
                    // closes the screen.
                    Intent intent = new Intent();
                    intent.putExtra("enginner_id", list.get(position).getId());
                    intent.putExtra("enginner_name", list.get(position).getName());
                    setResult(12008, intent);
                    finish();
                }
            }
        });
    }

    private void submitTransferOrder(int id, String techniciancode) {
        // Builds the transfer request and sends it tagged _KL_Action_TransferMaintainByCode, whose
        // successful reply closes the screen.
        _TransferOrderEntity entity = getTransferOrderEntity(id, techniciancode);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_TransferMaintainByCode, AppConfig._SERVICE);
    }

    private _TransferOrderEntity getTransferOrderEntity(int id, String techniciancode) {
        _TransferOrderEntity entity = new _TransferOrderEntity();
        // The user guid comes from the single sign-on record stored in Hawk; when none is stored
        // the empty default is sent.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Action_TransferMaintainByCode");
        // The JSON-RPC id is the hashCode of a random UUID, so it varies between calls and can be
        // negative.
        entity.setId(UUID.randomUUID().hashCode());
        _TransferOrderEntity.ParamsBean paramsBean = new _TransferOrderEntity.ParamsBean();
        // Work and repair codes come from the repair record passed in mode 2, while id is the
        // chosen engineer.
        paramsBean.setWxcode(engineerFixRepairEntity.getWxcode());
        paramsBean.setBxcode(engineerFixRepairEntity.getBx_info().getBxcode());
        paramsBean.setIstechnician(1);
        paramsBean.setId(id);
        paramsBean.setTechniciancode(techniciancode);
        paramsBean.setUserguid(uuid);
        // Description, reason and audio all carry the same system_transfer string.
        paramsBean.setDesc(getString(R.string.system_transfer));
        paramsBean.setReason(getString(R.string.system_transfer));
        paramsBean.setAudios(getString(R.string.system_transfer));
        entity.setParams(paramsBean);
        return entity;
    }

    @Override
    protected void onBeforeHandle(int taskTypeConfig, NormalRequest stringRequest) {
        // Only the apply request shows a progress dialog, and onHandleFinish dismisses it for the
        // same task id, so the two switches must stay paired.
        switch (taskTypeConfig) {
            case ServiceMethodConfig._KL_Action_ApplyMaintainOrder:
                showProgressDialog(getResources().getString(R.string.reminder), getResources().getString(R.string.please_wait));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onHandleFinish(int taskTypeConfig) {
        switch (taskTypeConfig) {
            case ServiceMethodConfig._KL_Action_ApplyMaintainOrder:
                dismissDialog();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onHandleRightData(int taskTypeConfig, String jsonData) {
        switch (taskTypeConfig) {
            case ServiceMethodConfig._KL_Action_ApplyMaintainOrder:
                // Successful apply: shows a toast, posts 2 on the event bus, sets RESULT_OK and
                // closes.
                T.showShort(mContext, getResources().getString(R.string.epair_successful));
                EventBus.getDefault().post(2);
                this.setResult(RESULT_OK);
                finish();
                break;
            case ServiceMethodConfig._KL_Action_TransferMaintainByCode:
                // Successful transfer posts 1 instead and closes without setting a result.
                EventBus.getDefault().post(1);
                T.showShort(mContext, getString(R.string.sending_success));
                finish();
                break;
            case 18:

                // Set before parsing so that failures of later requests leave the list on screen.
                bHasGetRightData = true;

                BranchRelateTechListEntity entity = ServiceJsonUtils.getInspectionBranchRelateTechListEntity(jsonData);
                list = entity.getResult().getList();
                // A missing or empty list shows the no-data state; otherwise a fresh adapter is
                // attached, and the layout is hidden unless the adapter still reports empty.
                if (list == null || list.size() == 0) {
                    errorLayout.setErrorType(EmptyLayout.NODATA);
                } else {
                    //设置绑定数据
                    TechListAdapter adapter = new TechListAdapter(mContext);
                    lvTechList.setAdapter(adapter);
                    adapter.addNewData(list);
                    if (adapter.isEmpty()) {
                        errorLayout.setErrorType(EmptyLayout.NODATA);
                    } else {
                        errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onHandleErrorData(int taskTypeConfig, String jsonData) {
        // Base handling runs first; the error layout changes only while no list has loaded, and
        // then shows the RPC error message from the reply.
        super.onHandleErrorData(taskTypeConfig, jsonData);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(jsonData));
        }

    }

    @Override
    protected void onNetErrorHandle(int taskTypeConfig) {
        // Network failures follow the same rule, but no message is set.
        super.onNetErrorHandle(taskTypeConfig);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
