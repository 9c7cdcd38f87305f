/*
 * Fetches and shows one branch's deploy history for one day. initParams reads the branchId and
 * dayTime extras and sends a JSON-RPC request, built by getEntity, through the base class's
 * normalHandleData. A successful reply is parsed and passed to buildUi, which fills the header
 * texts and the log list, and then bIsLoaded is set. The loading label shows progress or error
 * text only while bIsLoaded is false, and the finish hook clears it once it is true.
 */
package wsr.kp.deploy.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.deploy.adapter.DeployLogListAdapter;
import wsr.kp.deploy.config.DeployConfig;
import wsr.kp.deploy.config.DeployUrlConfig;
import wsr.kp.deploy.entity.request._BranchHistoryDeployEntity;
import wsr.kp.deploy.entity.response.BranchHistoryDeployEntity;
import wsr.kp.deploy.utils.DeployJsonUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class DeployQueryResultActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_deploy_result_branch)
    TextView tvDeployResultBranch;
    @Bind(R.id.tv_deploy_result_day_type)
    TextView tvDeployResultDayType;
    @Bind(R.id.tv_query_date)
    TextView tvQueryDate;
    @Bind(R.id.tv_deploy_result_general_deploy_time)
    TextView tvDeployResultGeneralDeployTime;
    @Bind(R.id.layout_deploy_result_general_deploy_time)
    LinearLayout layoutDeployResultGeneralDeployTime;
    @Bind(R.id.tv_deploy_result_general_disarmed_time)
    TextView tvDeployResultGeneralDisarmedTime;
    @Bind(R.id.layout_deploy_result_general_disarmed_time)
    LinearLayout layoutDeployResultGeneralDisarmedTime;
    @Bind(R.id.tv_deploy_result_host_title)
    TextView tvDeployResultHostTitle;
    @Bind(R.id.lv_deploy_result)
    ListView lvDeployResult;
    @Bind(R.id.srl_query_deploy_result)
    SwipeRefreshLayout srlQueryDeployResult;
    @Bind(R.id.layout_query_deploy_content)
    RelativeLayout layoutQueryDeployContent;
    @Bind(R.id.tv_query_deploy_result_loading)
    TextView tvQueryDeployResultLoading;
    @Bind(R.id.root_layout_query_deploy_result)
    RelativeLayout rootLayoutQueryDeployResult;

    /**
     * The full yyyy-MM-dd HH:mm:ss string from the extras, kept so buildUi can show its date part.
     */
    private String dayTime;
    /**
     * Set only after a reply has been parsed and shown; it decides whether the hooks may write to
     * the loading label.
     */
    private boolean bIsLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.d_aty_query_deploy_result;
    }

    @Override
    protected void initParams() {
        dayTime = getIntent().getStringExtra("dayTime");
        // A missing branchId extra falls back to 0, not to the -1 that the condition screen uses
        // for no branch.
        int branchId = getIntent().getIntExtra("branchId", 0);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.deploy_query_result_title));
        loadHistoryDeployData(branchId, dayTime);
    }

    /**
     * Reveals the content layout, then copies the result's fields into the views; a day status
     * matching none of the three constants leaves the day type text empty.
     */
    private void buildUi(BranchHistoryDeployEntity entity) {
        layoutQueryDeployContent.setVisibility(View.VISIBLE);
        String branchName = entity.getResult().getBranchName();
        int dayStatus = entity.getResult().getDayStatus();
        String generalDeployTime = entity.getResult().getGeneralDeployTime();
        String generalDisarmedTime = entity.getResult().getGeneralDisarmedTime();
        List<BranchHistoryDeployEntity.ResultEntity.DeployLogListEntity> lstEntity = entity.getResult().getDeployLogList();
        tvDeployResultBranch.setText(branchName);
        String strDay = "";
        if (dayStatus == DeployConfig._WORK_DAY) {
            strDay = getResources().getText(R.string.work_day).toString();
        } else if (dayStatus == DeployConfig._REST_DAY) {
            strDay = getResources().getText(R.string.break_day).toString();
        } else if (dayStatus == DeployConfig._SPECIAL_DAY) {
            strDay = getResources().getText(R.string.special_work_day).toString();
        }
        tvDeployResultDayType.setText(strDay);
        // For the condition screen's 19-character value this keeps the first 10 characters, the
        // date; a value of 10 characters or fewer shows nothing.
        tvQueryDate.setText(dayTime.length() > 10 ? dayTime.substring(0, 10) : "");
        tvDeployResultGeneralDeployTime.setText(generalDeployTime);
        tvDeployResultGeneralDisarmedTime.setText(generalDisarmedTime);
        // A new adapter is built for each reply, replacing whatever list was shown before.
        DeployLogListAdapter deployLogListAdapter = new DeployLogListAdapter(this, lstEntity);
        lvDeployResult.setAdapter(deployLogListAdapter);
    }

    private _BranchHistoryDeployEntity getEntity(int branchId, String dayTime) {
        // Without a cached sign-on entry the user GUID stays an empty string and the request is
        // still sent.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        _BranchHistoryDeployEntity _branchHistoryDeployEntity = new _BranchHistoryDeployEntity();
        _branchHistoryDeployEntity.setJsonrpc("2.0");
        _branchHistoryDeployEntity.setMethod("App_Get_HistoryDeploy");
        // The JSON-RPC id is the hash of a random UUID, so it is an arbitrary int that may be
        // negative.
        _branchHistoryDeployEntity.setId(UUID.randomUUID().hashCode());
        _BranchHistoryDeployEntity.ParamsEntity params = new _BranchHistoryDeployEntity.ParamsEntity();
        params.setUserGuid(uuid);
        // The chosen branch goes out as the organization id, together with the full day-and-time
        // string.
        params.setOrganizationId(branchId);
        params.setDayTime(dayTime);
        _branchHistoryDeployEntity.setParams(params);
        return _branchHistoryDeployEntity;
    }

    private void loadHistoryDeployData(int branchId, String dayTime) {
        _BranchHistoryDeployEntity _branchHistoryDeployEntity = getEntity(branchId, dayTime);
        // Task type 0 is passed back to the handler hooks, and none of the hooks here branch on
        // it.
        normalHandleData(_branchHistoryDeployEntity, DeployUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._DEPLOY);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        if ( ! bIsLoaded ) {
            tvQueryDeployResultLoading.setText(getText(R.string.loading_data_please_wait));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        if ( ! bIsLoaded ) {
            tvQueryDeployResultLoading.setText(getText(R.string.net_error));
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        BranchHistoryDeployEntity branchHistoryDeployEntity = DeployJsonUtils.getBranchHistoryDeployEntity(s);
        // The flag is set only after buildUi returns, so an exception while building leaves the
        // label logic in its not-loaded state.
        buildUi(branchHistoryDeployEntity);
        bIsLoaded = true;
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        if ( ! bIsLoaded) {
            tvQueryDeployResultLoading.setText(getText(R.string.net_error));
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Before any success the label keeps its loading or error text; once data is shown it is
        // emptied.
        if (bIsLoaded ) {
            tvQueryDeployResultLoading.setText("");
        }
    }
}
