/*
 * Shows the inspection templates for one branch and passes a chosen template on to
 * SubmitBankModelActivity. initParams reads the branch from the launching intent, sets up the
 * pull-to-refresh list and starts a refresh. The refresh callback sends a JSON-RPC request through
 * the base class's normalHandleData. The success callback fills the adapter, and onHandleFinish
 * stops the indicator. The three branch values are read once and forwarded unchanged. When the
 * submit screen returns RESULT_OK, this screen passes RESULT_OK to its own caller and closes.
 */
package wsr.kp.routingInspection.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.routingInspection.adapter.BranchModelAdapter;
import wsr.kp.routingInspection.config.RoutingInspectionMethodConfig;
import wsr.kp.routingInspection.config.RoutingInspectionUrlConfig;
import wsr.kp.routingInspection.entity.request._BranchModelEntity;
import wsr.kp.routingInspection.entity.response.BranchModelEntity;
import wsr.kp.routingInspection.util.RoutingInspectionJsonUtils;

/**
 * 选择支行巡检模板Activity
 */
public class SelectBranchModelActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AdapterView.OnItemClickListener {
    /**
     * Passed with startActivityForResult for the submit screen; onActivityResult does not compare
     * requestCode, so any OK result closes this screen.
     */
    private static final int REQUEST_CODE = 104;//点击支行模板 request code

    @Bind(R.id.tv_branch_name)
    TextView tvBranchName;
    @Bind(R.id.lv_model)
    ListView lvModel;

    private BranchModelAdapter mAdapter;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout mRefreshLayout;

    /**
     * This default lasts only until getIntentParams runs; getIntExtra falls back to 0 if the extra
     * is absent, and the string fields become null when their extras are missing.
     */
    private int organizationId = 0;//组织机构ID

    private String organizationName = "";//组织机构名称

    private String responsiblePerson = "";//责任人名称

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;

    @Override
    protected int getLayoutId() {
        return R.layout.ri_aty_select_model;
    }

    @Override
    protected void initParams() {
        // Order matters: the intent must be read and the delegate and adapter installed before
        // beginRefreshing, because that call triggers onBGARefreshLayoutBeginRefreshing, which
        // sends the request with organizationId.
        initTitle();
        getIntentParams();
        initRefreshAdapter();
        mRefreshLayout.beginRefreshing();
    }


    private void initTitle() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getText(R.string.inspection_model));
    }


    private void getIntentParams() {
        organizationId = getIntent().getIntExtra("organizationId", 0);
        organizationName = getIntent().getStringExtra("organizationName");
        responsiblePerson = getIntent().getStringExtra("responsiblePerson");
        tvBranchName.setText(organizationName);
    }

    private void initRefreshAdapter() {
        mRefreshLayout.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        mRefreshLayout.setRefreshViewHolder(mStyleRefreshViewHolder);
        // The load-more footer is hidden and onBGARefreshLayoutBeginLoadingMore declines paging,
        // so each refresh reloads the whole list.
        mRefreshLayout.setIsShowLoadingMoreView(false);

        mAdapter = new BranchModelAdapter(mContext);
        lvModel.setAdapter(mAdapter);
        lvModel.setOnItemClickListener(this);
    }


    /**
     * Builds a JSON-RPC 2.0 envelope holding the method name, a per-call id taken from the hash of
     * a random UUID, and params with the current user's GUID and the branch's organization id.
     */
    private _BranchModelEntity getBranchModelEntity(int organizationId) {
        _BranchModelEntity branchEntity = new _BranchModelEntity();
        branchEntity.setMethod("R_Get_BranchInspectionModelList");
        branchEntity.setId(UUID.randomUUID().hashCode());
        branchEntity.setJsonrpc("2.0");
        _BranchModelEntity.ParamsEntity params = new _BranchModelEntity.ParamsEntity();
        params.setUserGuid(PlatformUserInfoUtils.getUserUuid());
        params.setOrganizationId(organizationId);
        branchEntity.setParams(params);
        return branchEntity;
    }

    /**
     * 加载 巡检模板
     */
    private void loadBranchModel(int organizationId) {
        _BranchModelEntity entity = getBranchModelEntity(organizationId);
        // The task-type constant passed here comes back as taskType in the callbacks, which is how
        // onHandleRightData routes this response to processModelData.
        normalHandleData(entity, RoutingInspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RoutingInspectionMethodConfig._R_Get_BranchInspectionModelList, AppConfig._ROUTING_INSPECTION);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Stops the refresh indicator that initParams started or that the user started by pulling.
        mRefreshLayout.endRefreshing();
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String message) {
        super.onHandleErrorData(taskType, message);
    }

    @Override
    protected void onHandleRightData(int taskType, String message) {
        super.onHandleRightData(taskType, message);
        // Only the template-list task is handled; any other task type is ignored.
        switch (taskType) {
            case RoutingInspectionMethodConfig._R_Get_BranchInspectionModelList:
                processModelData(message);
                break;
            default:
                break;
        }
    }


    private void processModelData(String message) {
        // The adapter is cleared before the parsed list is added, so a refresh replaces the rows
        // rather than appending duplicates.
        BranchModelEntity entity = RoutingInspectionJsonUtils.getBranchModelEntity(message);
        List<BranchModelEntity.ResultEntity.ListEntity> lst = entity.getResult().getList();
        mAdapter.clear();
        mAdapter.addNewData(lst);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's template name and id are forwarded together with the three branch
        // values from the launching intent.
        BranchModelEntity.ResultEntity.ListEntity item = mAdapter.getItem(position);
        String modelName = item.getModelName();
        int modelId = item.getModelId();
        Intent intent = new Intent(mContext, SubmitBankModelActivity.class);
        intent.putExtra("organizationId", organizationId);
        intent.putExtra("organizationName", organizationName);
        intent.putExtra("responsiblePerson", responsiblePerson);
        intent.putExtra("modelName", modelName);
        intent.putExtra("modelId", modelId);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The initial beginRefreshing and every later pull both reload the templates for the same
        // organizationId.
        loadBranchModel(organizationId);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, so no paging request is ever made.
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful submission sends RESULT_OK on to this activity's caller and closes the
        // template list; any other result code leaves it open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
