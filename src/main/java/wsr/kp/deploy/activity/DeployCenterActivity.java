/*
 * Shows the deploy center screen: a pull-to-refresh list of organization attributes and a button
 * that shows a delayed-deploy count. initParams builds the adapter over lstEntity and starts both
 * requests through the BaseActivity normalHandleData helper. Replies come back through the
 * onHandle callbacks, where the count task is matched by its task type and any other task type is
 * taken as the list reply. The loading overlay is driven by loadState only until the first list
 * load succeeds; after that, only the swipe spinner shows progress. A WatchFaultInfo notification
 * triggers a fresh list load.
 */
package wsr.kp.deploy.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.T;
import wsr.kp.deploy.adapter.CenterDeployAttributeAdapter;
import wsr.kp.deploy.config.DeployMethodConfig;
import wsr.kp.deploy.config.DeployUrlConfig;
import wsr.kp.deploy.entity.request._AttributeListEntity;
import wsr.kp.deploy.entity.request._DelayDeployCountEntity;
import wsr.kp.deploy.entity.response.AttributeListEntity;
import wsr.kp.deploy.entity.response.DelayDeployCountEntity;
import wsr.kp.deploy.utils.DeployJsonUtils;
import wsr.kp.deploy.utils.DeployRequestUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.observable.WatchFaultInfo;

public class DeployCenterActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, Observer {
    @Bind(R.id.report_fix_title_back)
    ImageView reportFixTitleBack;
    @Bind(R.id.icon_search)
    ImageView iconSearch;
    @Bind(R.id.layout_search)
    LinearLayout layoutSearch;
    @Bind(R.id.btn_later)
    Button btnLater;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.layout_report_fix_title)
    RelativeLayout layoutReportFixTitle;
    @Bind(R.id.lv_deploy_attribute)
    ListView lvDeployAttribute;
    @Bind(R.id.srl_deploy_center)
    SwipeRefreshLayout srlDeployCenter;
    @Bind(R.id.pb_loading)
    AVLoadingIndicatorView pbLoading;
    @Bind(R.id.tv_loading_msg)
    TextView tvLoadingMsg;
    @Bind(R.id.ll_loading)
    RelativeLayout llLoading;

    private CenterDeployAttributeAdapter adapter;//适配器
    /**
     * The list is filled in place with clear and addAll, so the instance handed to the adapter
     * stays the one being updated.
     */
    private List<AttributeListEntity.ResultEntity.OrgListEntity> lstEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.d_aty_deploy_center;
    }

    /**
     * Becomes true after the first successful list reply. From then on, loadState ignores every
     * call, so later refreshes and errors leave the loaded list on screen.
     */
    private boolean bFirstSuccess = false;
    @Override
    protected void initParams() {
        // The refresh listener and the adapter are set up before onRefresh, because onRefresh
        // turns on the spinner and the list reply writes into lstEntity.
        srlDeployCenter.setOnRefreshListener(this);
        lstEntity = new ArrayList<>();
        adapter = new CenterDeployAttributeAdapter(mContext, lstEntity);
        lvDeployAttribute.setAdapter(adapter);
        onRefresh();
        loadDelayDeployCount();
    }

    private void loadingDataList() {
        _AttributeListEntity entity = DeployRequestUtils.getAttributeListEntity();
        normalHandleData(entity, DeployUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._DEPLOY);
    }

    private void loadDelayDeployCount() {
        _DelayDeployCountEntity request = DeployRequestUtils.getDelayDeployCountEntity();
        normalHandleData(request, DeployUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, DeployMethodConfig._App_Get_DelayDeployCount, AppConfig._DEPLOY);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Each request gets a 20000 ms timeout and one retry. With a backoff multiplier of 1.0,
        // Volley raises the retry's timeout to 20000 + 20000 × 1.0 = 40000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                1,
                1.0f));
        // This runs for the count request as well as the list request, so either one shows the
        // overlay while nothing has loaded yet.
        loadState(1, bFirstSuccess);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Clears the swipe spinner that onRefresh turned on.
        srlDeployCenter.setRefreshing(false);
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        if (taskType == DeployMethodConfig._App_Get_DelayDeployCount) {
            DelayDeployCountEntity response = DeployJsonUtils.getDelayDeployCountEntity(json);
            // The count is appended to the label text, for example the label followed by 3.
            btnLater.setText(getString(R.string.deploy_later) + response.getResult());
        } else {
            AttributeListEntity attributeListEntity = DeployJsonUtils.getAttributeListEntity(json);
            List<AttributeListEntity.ResultEntity.OrgListEntity> lstRefresh = attributeListEntity.getResult().getOrgList();
            lstEntity.clear();
            lstEntity.addAll(lstRefresh);
            adapter.notifyDataSetChanged();
            // The overlay is hidden before the flag is set. Setting the flag first would make
            // loadState skip this call and leave the overlay up.
            loadState(0, bFirstSuccess);
            bFirstSuccess = true;
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        // A server-side error shows the failure text only while no list has loaded yet.
        loadState(2, bFirstSuccess);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // The toast appears on every network error, even after the first success, when the overlay
        // no longer changes.
        T.showShort(mContext, getString(R.string.net_error));
        loadState(2, bFirstSuccess);
    }

    /*
    * type 0:数据请求正常,1正在请求，2：网络错误
    * */
    private void loadState(int type, boolean bFirstSuccess) {
        // Type 1 shows the overlay with its spinner and wait text. Type 2 hides the spinner and
        // shows the failure text. Any other value hides the whole overlay. The parameter shadows
        // the field, and every caller passes the field.
        if (!bFirstSuccess) {
            if (type == 1) {
                llLoading.setVisibility(View.VISIBLE);
                tvLoadingMsg.setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.VISIBLE);
                tvLoadingMsg.setText(getText(R.string.loading_data_please_wait));
            } else if (type == 2) {
                llLoading.setVisibility(View.VISIBLE);
                tvLoadingMsg.setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.GONE);
                tvLoadingMsg.setText(getText(R.string.loading_failure));
            } else {
                llLoading.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Turns the spinner on itself, because this method is also called directly from initParams
        // and update, not only by a swipe.
        srlDeployCenter.setRefreshing(true);
        loadingDataList();
    }

    @OnItemClick(R.id.lv_deploy_attribute)
    public void onItemSelected(int position) {
        Intent intent = new Intent(mContext, DeployOrgCountListActivity.class);
        // Assumes the position is still valid for lstEntity, which is safe only if the list has
        // not been replaced since the row was drawn.
        AttributeListEntity.ResultEntity.OrgListEntity entity = lstEntity.get(position);
        // The organization id is always sent as 0, and only the attribute id and name come from
        // the tapped row.
        intent.putExtra("organizationId", 0);
        intent.putExtra("organizationAttributeId", entity.getOrganizationAttributeId());
        intent.putExtra("organizationAttributeName", entity.getOrganizationAttributeName());
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_deploy_center, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void update(Observable observable, Object data) {
        // The exact class is compared, so a subclass of WatchFaultInfo does not trigger a refresh.
        if (observable.getClass().equals(WatchFaultInfo.class)) {
            onRefresh();
        }
    }

    @OnClick({R.id.report_fix_title_back, R.id.layout_search, R.id.btn_later})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.report_fix_title_back:
                finish();
                break;
            case R.id.layout_search:
                startActivity(DeployQueryConditionActivity.class);
                break;
            case R.id.btn_later:
                startActivity(new Intent(mContext, DelayDeployBranchListActivity.class));
                break;
        }
    }
}
