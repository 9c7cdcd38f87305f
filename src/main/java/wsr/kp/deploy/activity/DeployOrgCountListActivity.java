/*
 * Shows how one organization's child units split into undeployed, delayed and deployed, with one
 * tab for each state. initParams reads the intent extras, sets up the toolbar, registers the
 * pull-to-refresh listener, places the tab underline and calls onRefresh. onRefresh sends a
 * JSON-RPC request built by getEntity. A successful reply fills the three counts, replaces
 * lstAllEntity and clicks the current tab programmatically. That click runs uiClick, which moves
 * the underline and filters lstAllEntity into lstShowEntity, the list both the adapter and
 * onItemClick read. loadState shows the full-screen loading or failure view only until the first
 * success.
 */
package wsr.kp.deploy.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.L;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.deploy.adapter.DeployOrgListAdapter;
import wsr.kp.deploy.config.DeployConfig;
import wsr.kp.deploy.config.DeployUrlConfig;
import wsr.kp.deploy.entity.request._ChildrenOrgDeployEntity;
import wsr.kp.deploy.entity.response.ChildrenOrgDeployEntity;
import wsr.kp.deploy.utils.DeployJsonUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

/**
 * The activity is its own refresh listener, so a pull gesture and the initial load both go through
 * onRefresh.
 */
public class DeployOrgCountListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    //=============================================控件区域 Start====================================
    @Bind(R.id.layout_deploy_count)
    RelativeLayout layoutDeployCount;
    @Bind(R.id.layout_org_undeploy)
    RelativeLayout layoutOrgUndeploy;
    @Bind(R.id.layout_org_delay_deploy)
    RelativeLayout layoutOrgDelayDeploy;
    @Bind(R.id.layout_org_deployed)
    RelativeLayout layoutOrgDeployed;
    @Bind(R.id.cursor_under_line)
    ImageView cursorUnderLine;
    @Bind(R.id.layout_org_center_deploy_top)
    LinearLayout layoutOrgCenterDeployTop;
    @Bind(R.id.lv_org_deploy)
    ListViewForScrollView lvOrgDeploy;
    @Bind(R.id.srl_org_center_deploy_layout)
    SwipeRefreshLayout srlOrgCenterDeployLayout;
    @Bind(R.id.tv_org_undeploy)
    TextView tvOrgUndeploy;
    @Bind(R.id.tv_org_undeploy_count)
    TextView tvOrgUndeployCount;
    @Bind(R.id.tv_org_delay_deploy)
    TextView tvOrgDelayDeploy;
    @Bind(R.id.tv_org_delay_deploy_count)
    TextView tvOrgDelayDeployCount;
    @Bind(R.id.tv_org_deployed)
    TextView tvOrgDeployed;
    @Bind(R.id.tv_org_deployed_count)
    TextView tvOrgDeployedCount;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.pb_loading)
    AVLoadingIndicatorView pbLoading;
    @Bind(R.id.tv_loading_msg)
    TextView tvLoadingMsg;
    @Bind(R.id.ll_loading)
    RelativeLayout llLoading;
    //=============================================控件区域 End======================================
    //=============================================常量区域 Start====================================
    private static final int pageSize = 3;
    //=============================================常量区域 End======================================
    //=============================================变量区域 Start====================================
    //是否第一次加载成功（用来区别网络请求全显示进度条  还是第二次请求只显示界面刷新小圆圈）
    private boolean bFirstLoadingSuccess = false;

    /**
     * Every child row from the last successful reply. Each success swaps in the reply's list
     * rather than copying it.
     */
    private List<ChildrenOrgDeployEntity.ResultEntity.OrgListEntity> lstAllEntity = null;
    /**
     * The rows of the selected tab only. onItemClick indexes this list by row position, so it is
     * rebuilt together with each new adapter.
     */
    private List<ChildrenOrgDeployEntity.ResultEntity.OrgListEntity> lstShowEntity = null;

    //基准坐标
    private int offset = 0;   //动画图片偏移量
    /**
     * Pixel width of the selected-tab drawable, used with offset to compute each tab step.
     */
    private int bmpW;   //动画图片宽度
    //默认进来显示未部署
    private int currentTabStatus = DeployConfig._UNDEPLOY;

    /**
     * Tab index, 0 to 2, where the underline currently rests. slippingUnderLine uses it as the
     * start of the next animation.
     */
    private int currIndex = 0;// 当前页卡编号
    //=============================================变量区域 End======================================
    //=============================================组件/对象区域 Start=================================
    //当前查看的列表的部门的id
    private int organizationId;
    /**
     * Sent in every request and passed unchanged to child screens opened from this one.
     */
    private String organizationAttributeId;
    //=============================================组件/对象区域 End=================================

    @Override
    protected int getLayoutId() {
        return R.layout.d_aty_deploy_org_count;
    }

    @Override
    protected void initParams() {
        //初始化集合
        lstAllEntity = new ArrayList<>();
        lstShowEntity = new ArrayList<>();
        // Is -1 when the extra is absent, and that value is sent as is in the request.
        organizationId = getIntent().getIntExtra("organizationId", -1);
        organizationAttributeId = getIntent().getStringExtra("organizationAttributeId");
        String organizationAttributeName=getIntent().getStringExtra("organizationAttributeName");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        //初始化标题数据
        toolbar.setTitle(organizationAttributeName);
        //下拉刷新的监听
        srlOrgCenterDeployLayout.setOnRefreshListener(this);
        //初始化动画组件
        InitImageView();
        // Starts the first load directly rather than waiting for a pull gesture.
        onRefresh();
    }

    //=============================================动画 Start==============================================

    /**
     * 初始化动画
     */
    private void InitImageView() {
        // The drawable is decoded only to read its pixel width.
        bmpW = BitmapFactory.decodeResource(getResources(), R.drawable.ic_tab_selected_red).getWidth();//获取图片宽度
        DisplayMetrics dm = new DisplayMetrics();//获取分辨率
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取屏幕分辨率宽度
        // Centers the underline in the first third of the screen. For example, screenW 1080 and
        // bmpW 120 give (360 - 120) / 2 = 120.
        offset = (screenW / 3 - bmpW) / 2;// 计算偏移量
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        cursorUnderLine.setImageMatrix(matrix);// 设置动画初始位置
    }

    /**
     * 设置动画
     */
    private void slippingUnderLine(int index) {
        // Distance from one tab's underline position to the next, roughly a third of the screen.
        // With offset 120 and bmpW 120 it is 120 * 2 + 120 = 360.
        int one = offset * 2 + bmpW; //因为要从0移动
        // Coordinates are relative to the matrix offset. Moving from index 0 to 2 with one = 360
        // animates x from 0 to 720, and setFillAfter keeps the cursor there.
        Animation animation = new TranslateAnimation(currIndex * one, one * index, 0, 0);
        // Updated immediately, so the next call starts from the target tab even if this animation
        // has not finished.
        currIndex = index;
        //设置动画状态
        animation.setFillAfter(true);
        // 设置动画时间
        animation.setDuration(200);
        // 开始动画
        cursorUnderLine.startAnimation(animation);
    }
    //=============================================动画 End==================================================



    /**
     * 点击部门列表按钮
     */
    @OnItemClick(R.id.lv_org_deploy)
    void onItemClick(int position) {
        // The position indexes lstShowEntity, the filtered list of the current tab, not
        // lstAllEntity.
        ChildrenOrgDeployEntity.ResultEntity.OrgListEntity entity = lstShowEntity.get(position);
        //hasson  1代表有下级机构/部门    0代表够最底层了
        //如果点击的是部门（下级机构）,则进入它的子级   （如果点的是班级，那么就直接跳转到部署详情列表，不是机构列表了）
        if (entity.getHasSon() == 1) {
            //如果是普通机构跳转到当前的tab机构列表
            //跳转到当前部门
            int organizationId = entity.getOrganizationId();
            //再传递一个参数  机构类型
            Intent intent = new Intent(this, DeployOrgCountListActivity.class);
            // Opens another instance of this activity for the child. It keeps the same attribute
            // id and uses the child's name as the new title.
            intent.putExtra("organizationId", organizationId);
            intent.putExtra("organizationAttributeId", organizationAttributeId);
            intent.putExtra("organizationAttributeName",entity.getOrganizationName());
            startActivity(intent);
        }
        //没有下级机构则跳转到部署详情
        else {
            Intent intent = new Intent(this, DeployDetailActivity.class);
            // Reads the same entry as above again. When it is null, no screen opens.
            ChildrenOrgDeployEntity.ResultEntity.OrgListEntity orgEntity = lstShowEntity.get(position);
            if (orgEntity != null) {
                intent.putExtra("organizationId", orgEntity.getOrganizationId());
                intent.putExtra("organizationName", orgEntity.getOrganizationName());
                startActivity(intent);
            }
        }
    }

    /**
     * Tab布局的点击实现
     */
    @OnClick({R.id.layout_org_undeploy, R.id.layout_org_delay_deploy, R.id.layout_org_deployed})
    public void uiClick(View view) {
        // Each case records the tab's status, slides the underline, makes that tab's label and
        // count red and the others black, then rebuilds lstShowEntity and a fresh adapter.
        switch (view.getId()) {
            //未部署
            case R.id.layout_org_undeploy: {
                currentTabStatus = DeployConfig._UNDEPLOY;
                //移动图标
                slippingUnderLine(getTabIndex(currentTabStatus));
                tvOrgUndeploy.setTextColor(Color.RED);
                tvOrgUndeployCount.setTextColor(Color.RED);
                tvOrgDelayDeployCount.setTextColor(Color.BLACK);
                tvOrgDelayDeploy.setTextColor(Color.BLACK);
                tvOrgDeployedCount.setTextColor(Color.BLACK);
                tvOrgDeployed.setTextColor(Color.BLACK);
                //更新对应的数据
                lstShowEntity = SeparateDeployList(lstAllEntity, currentTabStatus);
                // The adapter also receives the status, so rows are built for the selected tab.
                DeployOrgListAdapter adapter = new DeployOrgListAdapter(this, lstShowEntity, currentTabStatus);
                lvOrgDeploy.setAdapter(adapter);
                break;
            }
            case R.id.layout_org_delay_deploy: {
                currentTabStatus = DeployConfig._DELAY_DEPLOY;
                //移动图标
                slippingUnderLine(getTabIndex(currentTabStatus));
                tvOrgUndeploy.setTextColor(Color.BLACK);
                tvOrgUndeployCount.setTextColor(Color.BLACK);
                tvOrgDelayDeployCount.setTextColor(Color.RED);
                tvOrgDelayDeploy.setTextColor(Color.RED);
                tvOrgDeployedCount.setTextColor(Color.BLACK);
                tvOrgDeployed.setTextColor(Color.BLACK);
                //更新对应的数据
                if (lstAllEntity != null && lstAllEntity.size() != 0) {
                    // Unlike the other two tabs, this one keeps the previous list and adapter when
                    // lstAllEntity is empty.
                    lstShowEntity = SeparateDeployList(lstAllEntity, currentTabStatus);
                    DeployOrgListAdapter adapter = new DeployOrgListAdapter(this, lstShowEntity, currentTabStatus);
                    lvOrgDeploy.setAdapter(adapter);
                }
                break;
            }
            case R.id.layout_org_deployed: {
                currentTabStatus = DeployConfig._DEPLOYED;
                //移动图标
                slippingUnderLine(getTabIndex(currentTabStatus));
                tvOrgUndeploy.setTextColor(Color.BLACK);
                tvOrgUndeployCount.setTextColor(Color.BLACK);
                tvOrgDelayDeployCount.setTextColor(Color.BLACK);
                tvOrgDelayDeploy.setTextColor(Color.BLACK);
                tvOrgDeployedCount.setTextColor(Color.RED);
                tvOrgDeployed.setTextColor(Color.RED);
                //更新对应的数据
                lstShowEntity = SeparateDeployList(lstAllEntity, currentTabStatus);
                DeployOrgListAdapter adapter = new DeployOrgListAdapter(this, lstShowEntity, currentTabStatus);
                lvOrgDeploy.setAdapter(adapter);
                break;
            }
        }
    }

    /**
     * 更新数据list数据，用来显示
     * 未部署： 是部门并且未部署人数大于0的部门     是班级 并且部署状态=未部署状态的班级
     * 延期部署： 是部门并且延期部署人数大于0的部门  是班级 并且部署状态=延期部署状态的班级
     * 已部署： 是部门并且部署人数大于0的部门     是班级 并且部署状态=已部署状态的班级
     */
    private List<ChildrenOrgDeployEntity.ResultEntity.OrgListEntity> SeparateDeployList(List<ChildrenOrgDeployEntity.ResultEntity.OrgListEntity> lstRefresh, int status) {
        // Leaf rows (hasSon 0) are kept when their own status equals the tab's status. Other rows
        // are kept when the matching count is above 0. A parent with 3 undeployed and 0 deployed
        // appears only under the undeployed tab. A status outside the three constants keeps only
        // leaves with that exact status. The input list is not modified.
        List<ChildrenOrgDeployEntity.ResultEntity.OrgListEntity> lst = new ArrayList<>();
        for (ChildrenOrgDeployEntity.ResultEntity.OrgListEntity entity : lstRefresh) {
            // Read for every row but used only on the non-leaf branch.
            ChildrenOrgDeployEntity.ResultEntity.OrgListEntity.DeployInfoEntity _countEntity = entity.getDeployInfo();
            if (entity.getHasSon() == 0) {  //班级
                if (entity.getStatus() == status) {  //班级是对应的状态
                    lst.add(entity);
                }
            } else {  //部门
                switch (status) {
                    //已部署
                    case DeployConfig._DEPLOYED:
                        if (_countEntity.getDeployedCount() > 0) {
                            lst.add(entity);
                        }
                        break;
                    //未部署
                    case DeployConfig._UNDEPLOY:
                        if (_countEntity.getNoDeployedCount() > 0) {
                            lst.add(entity);
                        }
                        break;
                    //延期部署
                    case DeployConfig._DELAY_DEPLOY:
                        if (_countEntity.getDelayDeployedCount() > 0) {
                            lst.add(entity);
                        }
                        break;
                }
            }
        }
        return lst;
    }


    /**
     * 获得对应的tabIndex和状态码的对照
     */
    private int getTabIndex(int deployStatus) {
        // Maps a status to the tab position: undeployed 0, delayed 1, deployed 2. Any other status
        // falls back to 0.
        int index = 0;
        switch (deployStatus) {
            //已部署
            case DeployConfig._DEPLOYED:
                index = 2;
                break;
            //未部署
            case DeployConfig._UNDEPLOY:
                index = 0;
                break;
            //延期部署
            case DeployConfig._DELAY_DEPLOY:
                index = 1;
                break;
        }
        return index;
    }

    //============================================网络请求/显示数据 Start==============================================

    /**
     * 请求数据
     */
    private void LoadOrgData() {
        // The request always targets the organization this screen was opened for.
        _ChildrenOrgDeployEntity entity = getEntity(organizationId,organizationAttributeId);
        // Task type 0 reaches the handlers below, which do not read it.
        normalHandleData(entity, DeployUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._DEPLOY);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Volley's DefaultRetryPolicy with a 20000 ms timeout, one retry and a backoff multiplier
        // of 1. The timeout doubles, so the retry waits up to 40000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1f));
        // Shows the full-screen progress view only before the first success; later loads rely on
        // the swipe spinner.
        loadState(1, bFirstLoadingSuccess);
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        // Logs the raw reply before parsing.
        L.i(s);
        //处理数据的json
        ChildrenOrgDeployEntity childrenOrgDeployEntity = DeployJsonUtils.getChildrenOrgDeployEntity(s);
        // Hides the loading view on every success. loadState cannot do this once
        // bFirstLoadingSuccess is true.
        llLoading.setVisibility(View.GONE);
        //显示顶部的部分
        int noDeployedCount = childrenOrgDeployEntity.getResult().getNoDeployedCount();
        int delayDeployedCount = childrenOrgDeployEntity.getResult().getDelayDeployedCount();
        int deployedCount = childrenOrgDeployEntity.getResult().getDeployedCount();
        // Each count goes through the R.string.blank format resource with the int as its argument.
        tvOrgUndeployCount.setText(getString(R.string.blank, noDeployedCount));
        tvOrgDeployedCount.setText(getString(R.string.blank, deployedCount));
        tvOrgDelayDeployCount.setText(getString(R.string.blank, delayDeployedCount));
        List<ChildrenOrgDeployEntity.ResultEntity.OrgListEntity> lstRefresh = childrenOrgDeployEntity.getResult().getOrgList();
        // clear empties the previous list object, and then the field points at the reply's own
        // list. The tab click that follows filters this new list into lstShowEntity.
        lstAllEntity.clear();
        lstAllEntity = lstRefresh;
        //模拟点击当前Tab，刷新列表
        DeployTabClick(currentTabStatus);
        //第一次请求成功的标志
        bFirstLoadingSuccess = true;
        loadState(0, bFirstLoadingSuccess);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // Before the first success this shows the failure message. Afterwards the earlier list
        // stays on screen unchanged.
        loadState(2, bFirstLoadingSuccess);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // A network failure is shown the same way as an error reply.
        loadState(2, bFirstLoadingSuccess);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Stops the pull-to-refresh spinner that onRefresh turned on.
        srlOrgCenterDeployLayout.setRefreshing(false);
    }
    //============================================网络请求/显示数据 End==============================================

    private _ChildrenOrgDeployEntity getEntity(int organizationId,String organizationAttributeId) {
        // Reads the cached sign-on result from Hawk. Without it the user GUID stays an empty
        // string and is still sent.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);//这里取值,注意泛型不能错
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        _ChildrenOrgDeployEntity entity = new _ChildrenOrgDeployEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_ChildrenOrgDeployInfo");
        // The JSON-RPC id is the hash code of a random UUID, so it changes with each request.
        entity.setId(UUID.randomUUID().hashCode());
        _ChildrenOrgDeployEntity.ParamsEntity paramsEntity = new _ChildrenOrgDeployEntity.ParamsEntity();
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setUserGuid(uuid);
        paramsEntity.setOrganizationAttributeId(organizationAttributeId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * 触发Tab按钮的点击，模拟成点击动作
     */
    private void DeployTabClick(int status) {
        // Goes through performClick so the bound click listener runs uiClick exactly as a user tap
        // would. A status outside the three constants clicks nothing.
        if (status == DeployConfig._DEPLOYED) {
            layoutOrgDeployed.performClick();
        } else if (status == DeployConfig._UNDEPLOY) {
            layoutOrgUndeploy.performClick();
        } else if (status == DeployConfig._DELAY_DEPLOY) {
            layoutOrgDelayDeploy.performClick();
        }
    }

    /**
     * 切换加载状态。
     *
     * @param type          0=显示列表,1=显示进度条,2=显示加载失败
     * @param bFirstSuccess 是否第一次请求成功，第一次请求成功后不再显示加载状态
     */
    private void loadState(int type, boolean bFirstSuccess) {
        // Once a load has succeeded, every call is ignored and the list stays visible during later
        // refreshes and failures.
        if (!bFirstSuccess) {
            if (type == 1) {
                //网络请求的时候
                llLoading.setVisibility(View.VISIBLE);
                tvLoadingMsg.setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.VISIBLE);
                tvLoadingMsg.setText(getText(R.string.loading_data_please_wait));
            } else if (type == 2) {  //请求失败
                // The failure state keeps the panel and message but hides the progress animation.
                llLoading.setVisibility(View.VISIBLE);
                tvLoadingMsg.setVisibility(View.VISIBLE);
                tvLoadingMsg.setText(getText(R.string.loading_failure));
                pbLoading.setVisibility(View.GONE);
            } else {    //请求成功并有数据时
                // Type 0, or any value other than 1 and 2, hides the panel.
                llLoading.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 下拉刷新的监听
     */
    @Override
    public void onRefresh() {
        // The spinner is switched on explicitly because this method is also called from
        // initParams, where no pull gesture has started it.
        srlOrgCenterDeployLayout.setRefreshing(true);
        LoadOrgData();
    }
}
