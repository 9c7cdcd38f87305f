/*
 * Lets the user drill down level by level through a tree of bank organizations. It starts at the
 * organization id passed in the intent and requests that node's children; tapping a child that has
 * children of its own makes it the current node and reloads the list, while tapping a leaf opens
 * SelectBranchModelActivity. A RESULT_OK from that screen closes this one. Request progress,
 * errors and empty results are shown through the BaseActivity callbacks, the progress dialog and
 * errorLayout.
 */
package wsr.kp.routingInspection.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.PinYinUtils;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._ServiceOrganizationLevelEntity;
import wsr.kp.repair.entity.response.ServiceOrganizationLevelEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.routingInspection.adapter.CreateInspectionAdapter;
import wsr.kp.routingInspection.config.RoutingInspectionConfig;
import wsr.kp.routingInspection.entity.BankInfo;
import wsr.kp.routingInspection.widget.InspectionEmptyLayout;

/**
 * 逐级选择银行机构
 */

public class BankListSortActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.sortlist_filter_edit)
    ClearEditText sortlistFilterEdit;
    @Bind(R.id.sortlist_listview)
    ListView sortlistListview;
    @Bind(R.id.sortlist_dialog)
    TextView sortlistDialog;
    @Bind(R.id.sortlist_sidrbar)
    SideBar sortlistSidrbar;
    @Bind(R.id.list_framelayout)
    FrameLayout listFramelayout;
    private CreateInspectionAdapter adapter;
    @Bind(R.id.root_organization_sort)
    RelativeLayout rootOrganizationSort;
    @Bind(R.id.iv_sort)
    ImageView ivSort;
    @Bind(R.id.iv_red_point)
    TextView ivRedPoint;
    @Bind(R.id.error_layout)
    InspectionEmptyLayout errorLayout;
    private String title;
    /**
     * These four values default to 0 when the intent lacks them and are sent with every level
     * request; organizationId changes on each drill-down.
     */
    private int organizationId = 0;
    private int flag = 0;
    private int userId = 0;
    private int type = 0;
    /**
     * Parallel lists of visited ids and titles; index 0 holds the starting node and default title,
     * and each drill-down appends one entry to both.
     */
    private List<Integer> selectOrganizationIds = new ArrayList<>();
    private List<String> selectTitles = new ArrayList<>();
    /**
     * Identifies the leaf-selection screen in onActivityResult.
     */
    private final static int REQUEST_CODE = 104;

    @Override
    protected int getLayoutId() {
        return R.layout.ri_aty_load_sort_list;
    }

    @Override
    protected void initParams() {
        // Order matters: intent values must be read before loadBranchList builds its request, and
        // the adapter must exist before a response can fill it.
        initData();
        initUi();
        initListView();
        initEmptyLayout();
        registerEvents();
        loadBranchList();

    }


    private void initListView() {
        adapter=new CreateInspectionAdapter(mContext);
        sortlistListview.setAdapter(adapter);
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.select_fault_bank));
    }

    private void initEmptyLayout() {
        // Tapping the error view switches it to loading and retries the current level.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_LOADING);
                loadBranchList();
            }
        });
    }

    private void initData(){
      // Missing extras leave 0, which is then sent as-is in the request.
      flag=getIntent().getIntExtra(RoutingInspectionConfig.FLAG,0);
      organizationId=getIntent().getIntExtra(RoutingInspectionConfig.ORGANIZATIONID,0);
      type=getIntent().getIntExtra(RoutingInspectionConfig.TYPE,0);
      userId=getIntent().getIntExtra(RoutingInspectionConfig.USERID,0);
      title=getString(R.string.select_fault_bank);
      selectTitles.add(title);
      selectOrganizationIds.add(organizationId);
    }

    private void registerEvents(){
        sortlistFilterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Shows the touched letter in a bubble while the finger is down and hides it 100 ms after
        // release, then jumps the list to the first item for that letter.
        sortlistSidrbar.setOnTouchLetterChangeListenner(new SideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouched, String s) {
                sortlistDialog.setText(s);
                if (isTouched) {
                    sortlistDialog.setVisibility(View.VISIBLE);
                } else {
                    sortlistDialog.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sortlistDialog.setVisibility(View.GONE);
                        }
                    }, 100);
                }
                // The catch also covers an empty letter string, where charAt(0) throws; a position
                // of -1 leaves the list where it is.
                try {
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        sortlistListview.setSelection(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        sortlistListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BankInfo bankInfo=adapter.getItem(position);
                // hasSon == 1 drills down: the tapped node becomes the current organization, so
                // loadBranchList fetches its children and the toolbar shows its name.
                if (bankInfo.getHasSon()==1){
                    organizationId=bankInfo.getOrganizationId();
                    title=bankInfo.getOrganizationName();
                    selectOrganizationIds.add(organizationId);
                    selectTitles.add(title);
                    toolbar.setTitle(title);
                    loadBranchList();
                }else {
                    organizationId=bankInfo.getOrganizationId();
                    // Any other hasSon value treats the node as a leaf and hands its id, name and
                    // responsible person to the next screen.
                    Intent intent=new Intent(mContext,SelectBranchModelActivity.class);
                    intent.putExtra("organizationId",organizationId);
                    intent.putExtra("organizationName",bankInfo.getOrganizationName());
                    intent.putExtra("responsiblePerson", bankInfo.getResponsiblePerson());
                    startActivityForResult(intent,REQUEST_CODE);
                }
            }
        });
    }

    private void loadBranchList() {
        // The request is rebuilt from the current userId, organizationId, flag and type; the
        // method constant doubles as the taskType seen in the callbacks below.
        _ServiceOrganizationLevelEntity _serviceOrganizationLevelEntity = RepairRequestUtil.getServiceOrganizationLevelEntity(userId, organizationId, flag, type);
        normalHandleData(_serviceOrganizationLevelEntity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_ServiceOrganizationLevel, AppConfig._ROUTING_INSPECTION);
    }
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getString(R.string.loadin_website_list), getString(R.string.please_wait));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int taskType, String jsonString) {
        super.onHandleErrorData(taskType, jsonString);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(jsonString));
        errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleRightData(int taskType, String jsonString) {
        super.onHandleRightData(taskType, jsonString);
        if (taskType == RepairMethodConfig._KL_R_Get_ServiceOrganizationLevel) {
            ServiceOrganizationLevelEntity serviceOrganizationLevelEntity = RepairJsonUtils.getJsonServiceOrganizationLevelEntity(jsonString);
            List<ServiceOrganizationLevelEntity.ResultEntity.ListEntity> datas = serviceOrganizationLevelEntity.getResult().getList();
            List<BankInfo> currentOrganizations = new ArrayList<BankInfo>();
            for (ServiceOrganizationLevelEntity.ResultEntity.ListEntity listEntity : datas) {
                BankInfo bankInfo=new BankInfo();
                bankInfo.setOrganizationId(listEntity.getOrganizationId());
                bankInfo.setOrganizationName(listEntity.getOrganizationName());
                bankInfo.setHasSon(listEntity.getHasSon());
                bankInfo.setResponsiblePerson(listEntity.getResponsiblePerson());
                bankInfo.setResponsiblePersonId(listEntity.getResponsiblePersonId());
                bankInfo.setResponsiblePersonTel(listEntity.getResponsiblePersonTel());
                bankInfo.setSortLetters(PinYinUtils.getFistLetter(listEntity.getOrganizationName()));
                currentOrganizations.add(bankInfo);
            }
            adapter.clear();
            adapter.addNewData(currentOrganizations);
            if (adapter.isEmpty()) {
                errorLayout.setErrorType(InspectionEmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(InspectionEmptyLayout.HIDE_LAYOUT);
            }
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Runs after both success and error handling, so the dialog is dismissed either way.
        super.onHandleFinish(taskType);
        dismissDialog();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            finish();
        }
    }
}
