/*
 * Shows a sortable list of engineers who can take over from the engineer passed in, and sends a
 * request for whichever engineer the user picks. initParams reads the intent extras, sets up the
 * toolbar, then attaches the adapter and click handler and asks the server for the engineer list.
 * Server replies come back through onHandleRightData and are routed by task type. A tap opens a
 * dialog that asks for a reason. A non-empty reason sends either a reassignment of an existing
 * inspection document (type 0) or a new inspection built from the passed paramsEntity. On success
 * the screen posts "refresh_inspection_" on EventBus and finishes.
 */
package wsr.kp.service.activity;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.WebInfoBean;
import wsr.kp.common.greendao.WebInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.SortChangeEngineerAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._BranchRelateTechListEntity;
import wsr.kp.service.entity.request._SubmitInspectionListEntity;
import wsr.kp.service.entity.request._TransformInspectionDocumentEntity;
import wsr.kp.service.entity.response.BranchRelateTechListEntity;
import wsr.kp.service.entity.response.TechnicianBranchListEntity;
import wsr.kp.service.entity.response.TransformInspectionDocumentEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;
import wsr.kp.service.utils.SortUtil;

public class ChangePollingActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.sortlist_listview)
    ListView sortlistListview;
    @Bind(R.id.sortlist_dialog)
    TextView sortlistDialog;
    @Bind(R.id.sortlist_sidrbar)
    SideBar sortlistSidrbar; //侧边栏导航
    @Bind(R.id.list_framelayout)
    FrameLayout listFramelayout;
    private List<WebInfo> list_inof = new ArrayList<>();
    private List<WebInfoBean> or_bean_list = new ArrayList<>();
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    /**
     * Created in fillViewData and filled only by the list response; the click handler indexes its
     * data by list position, so the adapter must hold the same rows the ListView shows.
     */
    private SortChangeEngineerAdapter adapter;
    //改派原因输入框
    private EditText passwordInput;
    //原工程师id，用于请求可转派的工程师列表
    private int customid;

    //创建巡检时提交需要的 参数对象
    private _SubmitInspectionListEntity.ParamsEntity paramsEntity;


    private List<TechnicianBranchListEntity.ResultEntity.ListEntity> list;
    //type == 0 申请改派  type == 1 创建派工
    private int type = 0;
    //巡检巡视单id，（--如果是已经存在巡检单的情况下进行申请改派）
    private int inspectionDocumentId;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_change_polling;
    }

    /**
     * Order matters: initData must fill customid, type and paramsEntity before fillViewData sends
     * the list request and installs the click handler that reads them.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        fillViewData();
    }

    private void initData() {
        // All three int extras fall back to 0 when absent, and that 0 is sent to the server
        // unchanged; for example, a missing customid requests the list for id 0.
        customid = getIntent().getIntExtra("customid", 0);
        type = getIntent().getIntExtra("type", 0);
        inspectionDocumentId = getIntent().getIntExtra("inspectionDocumentId", 0);

        // This is null when the caller passes no "paramsEntity" extra, and
        // submitBranchRelateTechList dereferences it, so any caller using a type other than 0 must
        // supply it.
        paramsEntity = (_SubmitInspectionListEntity.ParamsEntity) getIntent().getSerializableExtra("paramsEntity");

    }

    private void initUI() {
        //设置toolbar
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.shift_engineer));

    }


    /**
     * 请求可以当前工程师转派的工程师列表
     */
    private void loadInspectionBranchRelateTechList() {
        // Builds the list request for the original engineer's customid with a fixed second
        // argument of 1.
        _BranchRelateTechListEntity inI = ServiceRequestUtil.getBranchRelateTechListEntity(customid, 1);
        // The task-type constant passed here is the key onHandleRightData matches to decode the
        // reply as an engineer list.
        normalHandleData(inI, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_BranchRelateTechList, AppConfig._SERVICE);

    }

    /**
     * 申请改派
     */
    private void submitTransformInspectionDocument(int inspectionDocumentId, int worker, String reason) {
        // worker is the customid of the tapped engineer; inspectionDocumentId comes from the
        // intent.
        _TransformInspectionDocumentEntity inI = ServiceRequestUtil.getTransformInspectionDocument(inspectionDocumentId, worker, reason);
        normalHandleData(inI, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_TransformInspectionDocument, AppConfig._SERVICE);
    }

    /**
     * 创建巡检
     */
    private void submitBranchRelateTechList(int custormid) {
        // This mutates the paramsEntity received from the intent: the id becomes the chosen
        // engineer and transfer is set to 1 before the object is wrapped into the request.
        paramsEntity.setId(custormid);
        paramsEntity.setTransfer(1);
        _SubmitInspectionListEntity inI = ServiceRequestUtil.getSubmitInspectionListEntity(paramsEntity);
        normalHandleData(inI, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_SubmitInspectionList, AppConfig._SERVICE);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // The same prompt text is shown for all three requests, including the two submissions,
        // because the task type is not checked here.
        showProgressDialog(getResources().getString(R.string.prompt),
                getResources().getString(R.string.list_technical_services_associated_with_this_node));

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Runs for every task type, so it closes whichever progress dialog onBeforeHandle opened.
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        if (taskType == ServiceMethodConfig._KL_Get_BranchRelateTechList) {
            BranchRelateTechListEntity inspectionBranchRelateTechListEntity = ServiceJsonUtils.
                    getInspectionBranchRelateTechListEntity(json);
            // The server list is sorted by SortUtil before it reaches the adapter, so a tapped
            // position refers to the sorted order and not to the server order.
            adapter.addNewData(SortUtil.sortInspectionBranchRelateTechList(
                    inspectionBranchRelateTechListEntity.getResult().getList()));
        } else if (taskType == ServiceMethodConfig._KL_Action_TransformInspectionDocument) { //巡检转派的工程师
            TransformInspectionDocumentEntity transformInspectionDocumentEntity = ServiceJsonUtils.getTransformInspectionDocumentEntity(json);
            // Only a result of 0 counts as success; any other value leaves the screen open and
            // shows no message.
            if (transformInspectionDocumentEntity.getResult() == 0) {
                Toast.makeText(mContext, getResources().getString(R.string.single_success), Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post("refresh_inspection_");
                finish();
            }

        } else if (taskType == ServiceMethodConfig._KL_Action_SubmitInspectionList) { //创建派工 完成。
            // Unlike the reassignment branch, this branch does not check the reply, so any
            // response routed here as right data is treated as a created inspection.
            Toast.makeText(mContext, getResources().getString(R.string.create_inspection_success), Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post("refresh_inspection_");
            // Result code 1 with no data intent is how the calling screen learns that the
            // inspection was created.
            setResult(1, null);
            finish();
        }
    }

    /**
     * Left empty without calling super, so this class reacts to an error reply only through
     * onHandleFinish, if that is called.
     */
    @Override
    protected void onHandleErrorData(int taskType, String json) {
    }

    /**
     * Also empty without calling super, so a network failure produces no message from this class.
     */
    @Override
    protected void onNetErrorHandle(int taskType) {
    }

    private void fillViewData() {
        adapter = new SortChangeEngineerAdapter(mContext);
        sortlistListview.setAdapter(adapter);

        sortlistListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // A new dialog is built on each tap; the position captured here picks the engineer
                // once the reason is confirmed.
                final MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                        .title(getString(R.string.reminder))
                        .customView(R.layout.dialog_customview, true)
                        .negativeText(android.R.string.cancel)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog,
                                                @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).positiveText(getString(R.string.ok))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog,
                                                @NonNull DialogAction which) {
                                // The text is trimmed first, so a reason made only of spaces
                                // counts as empty and no request is sent.
                                String reason = passwordInput.getText().toString().trim();
                                if (StringUtils.isEmpty(reason)) {
                                    Toast.makeText(mContext, getResources().getString(R.string.cause_of_the_conversion_must_be_entered), Toast.LENGTH_SHORT).show();

                                } else {
                                     // type 0 reassigns an existing inspection document, and any
                                     // other value creates a new inspection with the chosen
                                     // engineer.
                                     if (type == 0) {
                                        //填写改派原因 并调接口
                                        submitTransformInspectionDocument(inspectionDocumentId
                                                , adapter.getData().get(position).getCustomid()
                                                , reason);
                                    } else {
                                        submitBranchRelateTechList(adapter.getData().get(position).getCustomid());
                                    }
                                     dialog.dismiss();
                                }


                            }
                        }).build();
                // The shared field is repointed to this dialog's text box on every tap, and the
                // positive callback reads it from there, so it always sees the most recently built
                // dialog's input.
                passwordInput = (EditText) dialog.getCustomView().findViewById(R.id.password);
                passwordInput.setHint(getResources().getString(R.string.cause_of_the_conversion_must_be_entered));
                dialog.show();

            }
        });

        //-- 转派的工程师的数据请求
        loadInspectionBranchRelateTechList();
    }

    public void changePolling2Engineer() {
    }


}
