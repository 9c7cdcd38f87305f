/*
 * Shows a read-only summary of a branch inspection that is about to be created, then sends it to
 * the server. Intent extras are read first, then the toolbar is set up and four label rows are
 * filled into the list. Both buttons open a confirm dialog. The submit button sends the create
 * request at once, while the transfer button first opens an engineer picker and submits after the
 * picker returns OK with that engineer's userId. A successful reply sets RESULT_OK, posts an event
 * and closes the screen.
 */
package wsr.kp.routingInspection.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.routingInspection.adapter.ItemAdapter;
import wsr.kp.routingInspection.config.RoutingInspectionMethodConfig;
import wsr.kp.routingInspection.config.RoutingInspectionUrlConfig;
import wsr.kp.routingInspection.entity.InspectionFinishEntity;
import wsr.kp.routingInspection.entity.ItemEntity;
import wsr.kp.routingInspection.entity.request._CreateInspectionEntity;

/**
 * 提交网点、巡检模板activity
 */
public class SubmitBankModelActivity extends BaseActivity {
    /**
     * Request code for the engineer picker that is started from the transfer dialog.
     */
    private static final int REQUEST_CODE = 104;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_item)
    ListView lvItem;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.btn_transform)
    Button btnTransform;
    @Bind(R.id.root_organization_sort)
    RelativeLayout rootOrganizationSort;
    private List<ItemEntity> list;
    private ItemAdapter mAdapter;
    /**
     * Stays 0 unless the engineer picker has returned a user. The create request always carries
     * this value, so a plain submit sends 0.
     */
    private int userId = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.ri_aty_submit_bank_model;
    }

    /**
     * getIntentData must run before initData, because the label rows read the fields it fills.
     */
    @Override
    protected void initParams() {
        getIntentData();
        initUI();
        initData();
    }

    private int modelId = 0;
    private String modelName = "";
    private int organizationId = 0;
    private String organizationName = "";
    private String responsiblePerson = "";

    /**
     * Missing int extras fall back to 0. Missing string extras give null, and that null reaches
     * the label rows as the value.
     */
    private void getIntentData() {
        modelId = getIntent().getIntExtra("modelId", modelId);
        modelName = getIntent().getStringExtra("modelName");
        organizationId = getIntent().getIntExtra("organizationId", organizationId);
        organizationId = getIntent().getIntExtra("organizationId", 0);
        organizationName = getIntent().getStringExtra("organizationName");
        responsiblePerson = getIntent().getStringExtra("responsiblePerson");
    }


    /**
     * Rows appear in the order they are added: branch name, initiator (the logged-in user's name),
     * branch owner, template.
     */
    private void initData() {
        ItemEntity label1 = new ItemEntity("网点名称:", organizationName);
        ItemEntity label2 = new ItemEntity("巡检发起人:", PlatformUserInfoUtils.getUserName());
        ItemEntity label3 = new ItemEntity("网点责任人:", responsiblePerson);
        ItemEntity label4 = new ItemEntity("巡检模板:", modelName);
        list = new ArrayList<>();
        list.add(label1);
        list.add(label2);
        list.add(label3);
        list.add(label4);
        mAdapter = new ItemAdapter(mContext);
        lvItem.setAdapter(mAdapter);
        mAdapter.addNewData(list);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.select_fault_bank));
    }


    /**
     * Nothing is sent until the positive button is pressed; the negative button only closes the
     * dialog.
     */
    @OnClick(R.id.btn_sure)
    public void uiClick(View view) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                .title("提示")
                .content("确认是否提交？")
                .negativeText(android.R.string.cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText(getResources().getString(R.string.ok))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        submitRoutingInspection();
                    }
                })
                .build();
        materialDialog.show();
    }

    /**
     * Builds a JSON-RPC 2.0 envelope. The id is the hash code of a random UUID, so it can be any
     * int, including a negative one, and is not guaranteed to be unique. The params carry the
     * user's guid, the branch, the template and userId.
     */
    private _CreateInspectionEntity getCreateInspectionEntity() {
        _CreateInspectionEntity entity = new _CreateInspectionEntity();
        entity.setId(UUID.randomUUID().hashCode());
        entity.setJsonrpc("2.0");
        entity.setMethod("R_Action_CreateInspection");
        _CreateInspectionEntity.ParamsEntity paramsEntity = new _CreateInspectionEntity.ParamsEntity();
        paramsEntity.setUserGuid(PlatformUserInfoUtils.getUserUuid());
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setModelId(modelId);
        paramsEntity.setUserId(userId);
        entity.setParams(paramsEntity);
        return entity;
    }

    private void submitRoutingInspection() {
        _CreateInspectionEntity params = getCreateInspectionEntity();
        // The method constant passed here is the reqType that the callbacks below compare against
        // to recognise this request.
        normalHandleData(params, RoutingInspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RoutingInspectionMethodConfig._R_Action_CreateInspection, AppConfig._ROUTING_INSPECTION);
    }

    /**
     * The progress dialog appears only for the create request.
     */
    @Override
    protected void onBeforeHandle(int reqType, NormalRequest request) {
        super.onBeforeHandle(reqType, request);
        if (reqType == RoutingInspectionMethodConfig._R_Action_CreateInspection) {
            showProgressDialog(getString(R.string.submitting), getString(R.string.please_wait));
        }
    }

    /**
     * dismissDialog runs for every request type, whether or not a dialog was shown for it.
     */
    @Override
    protected void onHandleFinish(int reqType) {
        super.onHandleFinish(reqType);
        dismissDialog();
    }

    /**
     * On success the caller gets RESULT_OK, listeners on the default EventBus get an
     * InspectionFinishEntity flagged as a new addition, and the screen closes.
     */
    @Override
    protected void onHandleRightData(int reqType, String resultMsg) {
        super.onHandleRightData(reqType, resultMsg);
        if (reqType == RoutingInspectionMethodConfig._R_Action_CreateInspection) {
            setResult(RESULT_OK);
            InspectionFinishEntity inspectionFinishEntity = new InspectionFinishEntity();
            inspectionFinishEntity.setAddNew(true);
            EventBus.getDefault().post(inspectionFinishEntity);
            finish();
        }
    }


    @OnClick(R.id.btn_transform)
    public void onViewClicked() {

        MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                .title("提示")
                .content("确认是否转单？")
                .negativeText(android.R.string.cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText(getResources().getString(R.string.ok))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Type 2 and the branch id go to the picker; its reply arrives in
                        // onActivityResult.
                        Intent intent = new Intent(mContext, SelectEnginnerActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("organizationId", organizationId);
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                })
                .build();
        materialDialog.show();
    }

    /**
     * Any OK result reads userId (0 if it is absent) and submits straight away without another
     * confirm, because the transfer dialog has already asked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            userId = data.getIntExtra("userId", 0);
            submitRoutingInspection();
        }
    }
}
