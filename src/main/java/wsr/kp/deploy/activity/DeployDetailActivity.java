/*
 * Shows the deploy and disarm detail of one organization and lets the user act on it. initParams
 * takes the organization id and title from stored permission data for branch accounts, or from the
 * launching intent for center accounts, then onRefresh sends a load request. onHandleRightData
 * parses the reply, buildDeployUi copies it into fields and views, and showFavorite then sets the
 * favourite icon and the apply button. uiClick saves or deletes a local favourite, confirms and
 * sends a cancel of a delayed deploy, or opens the delay application screen, whose RESULT_OK
 * return triggers a reload.
 */
package wsr.kp.deploy.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.collection.db.GreenDbHelper;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.Collection;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.deploy.adapter.GuardInChargeAdapter;
import wsr.kp.deploy.adapter.HostListAdapter;
import wsr.kp.deploy.adapter.PersonInChargeAdapter;
import wsr.kp.deploy.config.DeployConfig;
import wsr.kp.deploy.config.DeployIntentConfig;
import wsr.kp.deploy.config.DeployUrlConfig;
import wsr.kp.deploy.entity.request._BranchDeployInfoEntity;
import wsr.kp.deploy.entity.request._CancelDelayDeployEntity;
import wsr.kp.deploy.entity.response.BranchDeployInfoEntity;
import wsr.kp.deploy.utils.DeployJsonUtils;
import wsr.kp.deploy.utils.DeployRequestUtils;
import wsr.kp.platform.activity.MainTabActivity;
import wsr.kp.platform.config.AppConfig;

// 布撤防中心【布撤防管理】-布撤防详细
public class DeployDetailActivity extends BaseActivity

        implements SwipeRefreshLayout.OnRefreshListener {

    /*region 私有变量*/
    // 初始化加载网络请求类型
    private static final int LOAD_DEPLOY = 1;

    // 取消请求类型
    private static final int CANCEL_DEPLOY = 2;

    /**
     * Request code for the delay application screen. onActivityResult reloads on RESULT_OK without
     * comparing this code.
     */
    private static int REQUEST_CODE = 100;

    /**
     * These adapters are recreated on every successful load in buildDeployUi. The item-click
     * handlers read rows from them by position, so they stay null until the first load has been
     * built.
     */
    private GuardInChargeAdapter gAdapter;
    private PersonInChargeAdapter pAdapter;
    private HostListAdapter hostListAdapter;

    /**
     * _organizationName and _organizationId identify the organization being shown and drive every
     * request, the favourite key and the title. The unprefixed fields below hold values copied
     * from the last load response.
     */
    private String _organizationName = "";
    private int _organizationId;
    private String organizationName = "";
    private String organizationCategory = "";
    private String parentOrganizationName = "";
    private String branchAddress = "";

    /**
     * Null until a load. buildDeployUi replaces a list missing from the response with an empty one
     * before handing it to an adapter.
     */
    private List<BranchDeployInfoEntity.ResultEntity.PersonInChargeEntity> personInChargelst = null;
    private List<BranchDeployInfoEntity.ResultEntity.GuardInChargeEntity> guardInChargelst = null;

    private String securityCompany = "";
    /**
     * Compared with DeployConfig._DEPLOYED, _UNDEPLOY and _DELAY_DEPLOY to choose labels and
     * visibility. It also decides whether the apply button cancels a delay or applies for one.
     */
    private int status;
    private int dayStatus;
    private String realDeployDisarmedTime = "";
    private String generalDeployTime = "";
    private String generalDisarmedTime = "";
    /**
     * Values 1 and 2 select fixed reason texts in buildDeployUi. Any other value shows the
     * free-text delayDeployReason instead.
     */
    private int delayDeployType;
    private String delayDeployTime = "";
    private String delayDeployReason = "";
    private List<BranchDeployInfoEntity.ResultEntity.DeviceListEntity> deviceLst = null;
    private String undeployRemark = "";

    /**
     * Holds the result of the last database lookup in showFavorite. uiClick uses it to choose
     * between deleting and saving, so it must be refreshed after each change.
     */
    private boolean bExistCollect = false;

    /**
     * Set in initParams and read by onNewIntent, showFavorite and onCreateOptionsMenu to branch
     * between branch and center accounts.
     */
    private int userType;//当前登录账户类型

    /*endregion*/

    /*region 绑定UI*/
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.appbar)
    AppBarLayout appbar;

    @Bind(R.id.tv_deploy_detail_loading)
    TextView tvDeployDetailLoading;

    @Bind(R.id.tv_deploy_detail_deploy_status_title)
    TextView tvDeployDetailDeployStatusTitle;

    @Bind(R.id.tv_deploy_detail_deploy_status)
    TextView tvDeployDetailDeployStatus;

    @Bind(R.id.tv_deploy_detail_delay_deploy_reason)
    TextView tvDeployDetailDelayDeployReason;
    //延时布防原因
    @Bind(R.id.tv_deploy_detail_delay_deploy_time)
    TextView tvDeployDetailDelayDeployTime;
    //延时布防时间
    @Bind(R.id.btn_deploy_apply)
    Button btnDeployApply;
    //申请延时布防||取消

    @Bind(R.id.ivFavorite)
    ImageView ivFavorite;
    //收藏图标

    @Bind(R.id.tv_deploy_detail_organization_category)
    TextView tvDeployDetailOrganizationCategory;

    @Bind(R.id.layout_deploy_detail_organization_category)
    LinearLayout layoutDeployDetailOrganizationCategory;

    @Bind(R.id.tv_deploy_detail_parent_organization)
    TextView tvDeployDetailParentOrganization;

    @Bind(R.id.tv_deploy_detail_organization_name)
    TextView tvDeployDetailOrganizationName;

    @Bind(R.id.tv_deploy_detail_branch_address)
    TextView tvDeployDetailBranchAddress;

    @Bind(R.id.lv_deploy_detail_person_in_charge)
    ListViewForScrollView lvDeployDetailPersonInCharge;

    @Bind(R.id.lv_deploy_detail_guard_in_charge)
    ListViewForScrollView lvDeployDetailGuardInCharge;

    @Bind(R.id.tv_deploy_detail_security_company)
    TextView tvDeployDetailSecurityCompany;

    @Bind(R.id.tv_deploy_detail_deploy_real_deploy_disarmed_time_show)
    TextView tvDeployDetailDeployRealDeployDisarmedTimeShow;
    //布防时间||撤防时间||延时布防时间 根据状态改变

    @Bind(R.id.tv_deploy_detail_deploy_real_deploy_disarmed_time)
    TextView tvDeployDetailDeployRealDeployDisarmedTime;

    @Bind(R.id.tv_deploy_detail_day_status)
    TextView tvDeployDetailDayStatus;

    @Bind(R.id.lv_deploy_detail_deploy_device)
    ListViewForScrollView lvDeployDetailDeployDevice;

    @Bind(R.id.layout_deploy_detail_sv)
    LinearLayout layoutDeployDetailSv;

    /**
     * Its refresh listener is this activity. The spinner is turned on in onRefresh and
     * onBeforeHandle, and turned off in onHandleRightData and onHandleFinish.
     */
    @Bind(R.id.srl_deploy_detail)
    SwipeRefreshLayout srlDeployDetail;

    @Bind(R.id.tv_notice)
    TextView tvNotice;

    /**
     * Container for the undeploy remark. It is shown only when the response carries a non-empty
     * remark.
     */
    @Bind(R.id.mNotice)
    RelativeLayout mNotice;

    @Bind(R.id.layout_deploy)
    RelativeLayout layoutDeploy;

    /**
     * Its label text is chosen by the CUSTOM_TYPE value in setProjectManagerName.
     */
    @Bind(R.id.tv_deploy_project_manager)
    TextView tvDeployProjectManager;
    /*endregion*/


    @Override
    protected int getLayoutId() {
        return R.layout.d_aty_deploy_detail;
    }

    @Override
    protected void initParams() {


        // Read from Hawk storage and null when nothing was stored. In that case the account counts
        // as a branch account, and the id and title keep their initial 0 and empty string.
        AlarmPermissionEntity permissionEntity = Hawk.get("alarm_permission", null);

        userType = AppConfig._BRANCH_USER_TYPE;//默认为专员账户

        if (permissionEntity != null) {
            userType = permissionEntity.getResult().getUserType();
        }

        // Branch accounts view the organization named in the permission data. Center accounts view
        // whichever organization the caller put in the intent, with -1 as the id when that extra
        // is missing. Any other user type leaves the id at 0.
        if (userType == AppConfig._BRANCH_USER_TYPE) {

            // 专员
            if (permissionEntity != null) {
                _organizationId = permissionEntity.getResult().getOrganizationId();
                _organizationName = permissionEntity.getResult().getOrganizationName();
            }

        } else if (userType == AppConfig._CENTER_USER_TYPE) {
            // 机主
            // 获取传递过来的客户
            _organizationId = this.getIntent().getIntExtra("organizationId", -1);
            _organizationName = this.getIntent().getStringExtra("organizationName");
        }

        setProjectManagerName();

        // 设置标题栏
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(_organizationName);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        // The first load goes through the same onRefresh path as a pull-to-refresh, so the spinner
        // also shows during it.
        srlDeployDetail.setOnRefreshListener(this);


        // 装载数据
        onRefresh();

    }

    private void setProjectManagerName() {
        // Picks the label by the CUSTOM_TYPE value that AppConfig.getManifestsMetaData returns.
        // Two of the three recognised values share one string, and an unrecognised value leaves
        // the layout's own text.
        String cusType=AppConfig.getManifestsMetaData(LocalApplication.getInstance(),"CUSTOM_TYPE");
        if (cusType.equals("china")){
            tvDeployProjectManager.setText(getString(R.string.alarm_dispose_detail_alarm_guard_in_charge));
        }else if (cusType.equals("koala")){
            tvDeployProjectManager.setText(getString(R.string.alarm_dispose_detail_alarm_emergency_contact_person));
        }else if (cusType.equals("boc")){
            tvDeployProjectManager.setText(getString(R.string.alarm_dispose_detail_alarm_guard_in_charge));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a new intent with paramFrom 100 causes a reload. For center accounts it also
        // switches to the organization in that intent, while branch accounts keep their own
        // organization and just refresh.
        if (intent.getIntExtra("paramFrom", -1) == 100) { // 本次携带的参数是100
            if (userType == AppConfig._CENTER_USER_TYPE) {
                // 机主
                // 获取传递过来的客户
                _organizationId = intent.getIntExtra("organizationId", -1);
                _organizationName = intent.getStringExtra("organizationName");
                toolbar.setTitle(_organizationName);
            }
            onRefresh();
        }
    }

    /**
     * One handler serves three views and branches on the view id. Each id must appear both in this
     * list and in the view binder's listeners.
     */
    @OnClick({R.id.ivFavorite, R.id.btn_deploy_apply, R.id.tv_deploy_detail_delay_deploy_reason})
    public void uiClick(View view) {
        // 点击的是收藏
        if (view.getId() == R.id.ivFavorite) {

            // Favourites are stored per account id. With no stored account, a tap on the icon does
            // nothing.
            String userAccount = Hawk.get("account_id", "");
            if (!userAccount.isEmpty()) {

                // The branch depends on bExistCollect from the last showFavorite call.
                // showFavorite runs again after the change to re-read the database and swap the
                // icon.
                if (bExistCollect == true) {
                    // 已经存在收藏，那么就取消收藏。
                    // 删除这一条。
                    GreenDbHelper.getInstance().deleteCollection(AppConfig._DEPLOY, _organizationId, userAccount);
                    T.showShort(mContext, R.string.collect_cancel);
                    showFavorite();
                } else {
                    // The record copies name, address and category from the last load, so a tap
                    // before any successful load stores the initial empty strings.
                    Collection collection = new Collection();
                    collection.setModel(AppConfig._DEPLOY);// 收藏布撤防
                    // The key is the organization id as text; for example, 42 becomes "42".
                    // deleteCollection and existCollectionById find it by the same id and account.
                    collection.setKey(_organizationId + "");//客户ID，主键
                    collection.setBranch(organizationName);// 客户名称
                    collection.setAddress(branchAddress); // 地址
                    collection.setCollectTime(DateUtils.date2yyyyMMddHHmmss(new Date()));
                    collection.setType(organizationCategory);// 客户类型
                    collection.setUserAccount(userAccount);
                    // 放入本地数据库
                    Long collectionId = GreenDbHelper.getInstance().saveCollection(collection);
                    // Only a non-null, positive id from saveCollection counts as saved. Otherwise
                    // no message is shown and the icon is not refreshed.
                    if (collectionId != null && collectionId > 0) {
                        T.showShort(mContext, R.string.collect_success);
                        showFavorite();
                    }
                }
            }
        } else if (view.getId() == R.id.btn_deploy_apply) {
            // In the delayed-deploy state the button is labelled as cancel, so it asks for
            // confirmation and then sends the cancel request. In any other state it opens the
            // application screen.
            if (status == DeployConfig._DELAY_DEPLOY) {
                new AlertDialogWrapper.Builder(this)
                        .setTitle(R.string.title_cancel_delay_deploy)
                        .setMessage(R.string.deploy_cancel_delay_ye_no)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CancelDelay(_organizationId);
                            }
                        })
                        .show();
            } else {
                //启动布撤防申请延时布防
                Intent intent = new Intent(DeployDetailActivity.this.mContext, ApplyDelayDeployActivity.class);
                intent.putExtra("organizationId", _organizationId);
                // Started for a result, so a successful application reloads this screen through
                // onActivityResult.
                DeployDetailActivity.this.startActivityForResult(intent, REQUEST_CODE);
            }
        } else if (view.getId() == R.id.tv_deploy_detail_delay_deploy_reason) {
            // The reason label can be shortened to five characters, so tapping it shows the full
            // delayDeployReason in a dialog. An empty reason shows nothing.
            if (!delayDeployReason.isEmpty()) {
                new MaterialDialog.Builder(this)
                        .content(delayDeployReason)
                        .negativeText(R.string.ok)
                        .show();
            }
        }
    }

    /**
     * Copies the response into fields and fills every view from them; a null entity leaves the
     * screen as it was. Button visibility is set in three passes: first by status, then overridden
     * by the delay-deploy permission, then forced invisible for the deployed status. For example,
     * an undeployed organization whose permission has actionDelayDeploy 0 first gets a visible
     * apply button, then an invisible one.
     */
    private void buildDeployUi(BranchDeployInfoEntity branchDeployInfoEntity) {
        // 建立机构信息的界面。
        if (branchDeployInfoEntity != null) {
            organizationName = branchDeployInfoEntity.getResult().getOrganizationName();
            organizationCategory = branchDeployInfoEntity.getResult().getOrganizationCategory();
            parentOrganizationName = branchDeployInfoEntity.getResult().getParentOrganizationName();
            branchAddress = branchDeployInfoEntity.getResult().getBranchAddress();
            personInChargelst = branchDeployInfoEntity.getResult().getPersonInCharge();
            guardInChargelst = branchDeployInfoEntity.getResult().getGuardInCharge();
            securityCompany = branchDeployInfoEntity.getResult().getSecurityCompany();
            status = branchDeployInfoEntity.getResult().getStatus();
            dayStatus = branchDeployInfoEntity.getResult().getDayStatus();
            realDeployDisarmedTime = branchDeployInfoEntity.getResult().getRealDeployDisarmedTime();
            generalDeployTime = branchDeployInfoEntity.getResult().getGeneralDeployTime();
            generalDisarmedTime = branchDeployInfoEntity.getResult().getGeneralDisarmedTime();
            delayDeployType = branchDeployInfoEntity.getResult().getDelayDeployType();
            delayDeployTime = branchDeployInfoEntity.getResult().getDelayDeployTime();
            delayDeployReason = branchDeployInfoEntity.getResult().getDelayDeployReason();
            deviceLst = branchDeployInfoEntity.getResult().getDeviceList();


            tvDeployDetailOrganizationCategory.setText(organizationCategory);
            tvDeployDetailParentOrganization.setText(parentOrganizationName);
            tvDeployDetailOrganizationName.setText(organizationName);
            tvDeployDetailBranchAddress.setText(branchAddress);
            tvDeployDetailSecurityCompany.setText(securityCompany);


            // The day status text comes straight from the response's today description, not from
            // dayStatus.
            tvDeployDetailDayStatus.setText(branchDeployInfoEntity.getResult().getTodayDescription());
            //客户状态：1 已布防，2 未布防，3 延时布防
            if (status == DeployConfig._DEPLOYED) {
                // Deployed: no delay details and no button, and the time row is labelled as the
                // real deploy time.
                btnDeployApply.setVisibility(View.GONE);
                tvDeployDetailDelayDeployTime.setVisibility(View.GONE);
                tvDeployDetailDelayDeployReason.setVisibility(View.GONE);
                tvDeployDetailDeployStatus.setText(getResources().getText(R.string.tab_deployed));
                tvDeployDetailDeployRealDeployDisarmedTimeShow.setText(getResources().getText(R.string.real_deploy_time));
            } else if (status == DeployConfig._UNDEPLOY) {
                // Undeployed: delay details hidden, the time row labelled as the disarm time, and
                // the button offered for applying a delay.
                tvDeployDetailDelayDeployTime.setVisibility(View.GONE);
                tvDeployDetailDelayDeployReason.setVisibility(View.GONE);
                tvDeployDetailDeployStatus.setText(getResources().getText(R.string.tab_undeploy));
                tvDeployDetailDeployRealDeployDisarmedTimeShow.setText(getResources().getText(R.string.real_disarmed_time));
                btnDeployApply.setVisibility(View.VISIBLE);
                btnDeployApply.setText(getResources().getText(R.string.apply_delay_deploy));
            } else if (status == DeployConfig._DELAY_DEPLOY) {
                // Delayed: delay time and reason shown, and the button relabelled as cancel, which
                // uiClick turns into the cancel request.
                tvDeployDetailDelayDeployTime.setVisibility(View.VISIBLE);
                tvDeployDetailDelayDeployReason.setVisibility(View.VISIBLE);
                btnDeployApply.setVisibility(View.VISIBLE);
                btnDeployApply.setText(getResources().getText(R.string.cancel));
                tvDeployDetailDeployStatus.setText(getResources().getText(R.string.tab_delay_deploy));

                if (delayDeployType == 1) {
                    tvDeployDetailDelayDeployReason.setText(getResources().getText(R.string.delay_deploy_meeting));
                } else if (delayDeployType == 2) {
                    tvDeployDetailDelayDeployReason.setText(getResources().getText(R.string.delay_deploy_overtime));
                } else {
                    // Other reasons show a fixed label plus at most five characters of the text in
                    // brackets. For example, an eight-character reason abcdefgh appears as
                    // (abcde...), while a reason of five or fewer characters appears whole.
                    String reason = getResources().getText(R.string.other_reason).toString();
                    String get_reason = delayDeployReason;
                    if (delayDeployReason.length() > 5) {
                        get_reason = delayDeployReason.substring(0, 5) + "...";
                    }
                    StringBuilder sbReason = new StringBuilder();
                    sbReason.append("(").append(get_reason).append(")");
                    // The fixed label is rendered blue and the bracketed text grey, both
                    // underlined. The full text is shown by the tap branch in uiClick.
                    tvDeployDetailDelayDeployReason.setText(Html.fromHtml("<font color=blue><u>" + reason +
                            "</u></font><font color=grey><u>"+sbReason.toString()+"</u></font>"));
                }

                tvDeployDetailDelayDeployTime.setText(delayDeployTime);
                tvDeployDetailDeployRealDeployDisarmedTimeShow.setText(getResources().getText(R.string.real_disarmed_time));
            }

            // Shown for every status; only the label in front of it changes with the status.
            tvDeployDetailDeployRealDeployDisarmedTime.setText(realDeployDisarmedTime);

            // Missing lists are replaced by empty ones, so each adapter below receives a list.
            if (personInChargelst == null) {
                personInChargelst = new ArrayList<BranchDeployInfoEntity.ResultEntity.PersonInChargeEntity>();
            }
            if (guardInChargelst == null) {
                guardInChargelst = new ArrayList<BranchDeployInfoEntity.ResultEntity.GuardInChargeEntity>();
            }
            if (deviceLst == null) {
                deviceLst = new ArrayList<BranchDeployInfoEntity.ResultEntity.DeviceListEntity>();

            }

            // A null or empty remark hides the notice row, so a remark from an earlier load does
            // not stay on screen.
            undeployRemark = branchDeployInfoEntity.getResult().getUndeployRemark();
            if (undeployRemark != null && !undeployRemark.isEmpty()) {
                mNotice.setVisibility(View.VISIBLE);
                tvNotice.setText(undeployRemark);
            } else {
                mNotice.setVisibility(View.GONE);
            }

            // New adapters are made on each load, replacing those from any earlier load. The
            // item-click handlers read their rows from these.
            pAdapter = new PersonInChargeAdapter(this, personInChargelst);
            gAdapter = new GuardInChargeAdapter(this, guardInChargelst);
            hostListAdapter = new HostListAdapter(this, deviceLst);

            lvDeployDetailPersonInCharge.setAdapter(pAdapter);
            lvDeployDetailGuardInCharge.setAdapter(gAdapter);
            lvDeployDetailDeployDevice.setAdapter(hostListAdapter);

            // actionDelayDeploy 0 makes the button INVISIBLE, which keeps its space. Any other
            // value makes it visible, overriding the GONE set above for the deployed status until
            // the check below.
            AlarmPermissionEntity permissionEntity = Hawk.get("alarm_permission", null);

            if (permissionEntity != null) {

                int actionDelayDeploy = permissionEntity.getResult().getActionDelayDeploy();
                if (actionDelayDeploy == 0) {
                    btnDeployApply.setVisibility(View.INVISIBLE);
                } else {
                    btnDeployApply.setVisibility(View.VISIBLE);
                }
            }

            if (status == DeployConfig._DEPLOYED) {
                //当前已经布防的情况下，单独处理这种情况。
                btnDeployApply.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Builds the cancel-delay request body for the organization and sends it to the same
     * signalling URL as the load, tagged CANCEL_DEPLOY at immediate priority.
     */
    private void CancelDelay(int _organizationId) {

        // 客户的信息
        _CancelDelayDeployEntity cancelDelayEntity = DeployRequestUtils.getCancelEntity(_organizationId);
        // 请求数据
        normalHandleData(cancelDelayEntity, DeployUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, CANCEL_DEPLOY, AppConfig._DEPLOY);
    }

    /**
     * Builds the load request body for the organization and sends it tagged LOAD_DEPLOY. It is
     * reached through onRefresh, so the spinner is already on.
     */
    private void LoadOrgData(int _organizationId) {
        // 客户的信息
        _BranchDeployInfoEntity deployInfoEntity = DeployRequestUtils.getLoadEntity(_organizationId);
        // 请求数据
        normalHandleData(deployInfoEntity, DeployUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, LOAD_DEPLOY, AppConfig._DEPLOY);
    }

    //布防负责人
    @OnItemClick(R.id.lv_deploy_detail_person_in_charge)
    public void itemPersonInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter built by the last buildDeployUi. A row with no phone number
        // does nothing.
        String tel = pAdapter.getItem(position).getTel();
        if (tel != null && !tel.isEmpty()) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + tel));
            // ACTION_DIAL opens the dialler with the number filled in but does not place the call.
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(callIntent);
        }
    }

    //布防守护单位
    @OnItemClick(R.id.lv_deploy_detail_guard_in_charge)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // Same dial behaviour for the guard list, using its own adapter.
        String tel = gAdapter.getItem(position).getTel();
        if (tel != null && !tel.isEmpty()) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + tel));
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(callIntent);
        }
    }

    @OnItemClick(R.id.lv_deploy_detail_deploy_device)
    public void itemDeviceClick(AdapterView<?> parent, View view, int position, long id) {
        // Without stored permission data the tap is ignored. Unlike the other reads, this one
        // passes no default value.
        AlarmPermissionEntity permissionEntity=(AlarmPermissionEntity)Hawk.get("alarm_permission");
        if (permissionEntity == null) {
            return;
        }
        int deployType=permissionEntity.getResult().getDeployType();
        if (deployType==1){
            //布撤防类型为主机按条时，才可以进入时间管理
            BranchDeployInfoEntity.ResultEntity.DeviceListEntity hostEntity = (BranchDeployInfoEntity.ResultEntity.DeviceListEntity) hostListAdapter.getItem(position);
            // The selected host's number and name are passed to the time screen under the
            // DeployIntentConfig keys.
            Intent intent=new Intent(mContext, DeployTimeActivity.class);
            intent.putExtra(DeployIntentConfig.HOSTNUMBER,hostEntity.getHostNumber());
            intent.putExtra(DeployIntentConfig.HOSTNAME,hostEntity.getHostName());
            startActivity(intent);

        }

    }

    //根据是否已经收藏显示收藏图标
    private void showFavorite() {

        // For type 1 accounts this sets the button from the status and the delay-deploy
        // permission. It then returns before any database lookup.
        if (userType == AppConfig._BRANCH_USER_TYPE) {
            // Worked case: an undeployed status with actionDelayDeploy 1 gives a visible button,
            // while a deployed status or actionDelayDeploy 0 gives an invisible one whatever the
            // other value is.
            AlarmPermissionEntity permissionEntity = Hawk.get("alarm_permission", null);
            if (status == DeployConfig._DEPLOYED || (permissionEntity != null
                    && permissionEntity.getResult().getActionDelayDeploy() == 0)) {
                btnDeployApply.setVisibility(View.INVISIBLE);
            } else {
                btnDeployApply.setVisibility(View.VISIBLE);
            }

            // 专员
            ivFavorite.setVisibility(View.INVISIBLE);
            return;
        } else {
            // Only non-branch accounts see the icon, so only they reach the lookup below and keep
            // bExistCollect current.
            ivFavorite.setVisibility(View.VISIBLE);
        }

        String userAccount = Hawk.get("account_id", "");
        // Checks whether this account has already saved this organization and picks the pressed or
        // normal icon to match.
        bExistCollect = GreenDbHelper.getInstance().existCollectionById(AppConfig._DEPLOY, _organizationId, userAccount);
        if (bExistCollect == true) {
            ivFavorite.setImageResource(R.drawable.ic_favorite_pressed);
        } else {
            ivFavorite.setImageResource(R.drawable.ic_favorite_normal);
        }
    }

    //SwipeRefresh的刷新执行动作
    @Override
    public void onRefresh() {
        // This is also the pull-to-refresh callback. Each call reloads whatever _organizationId
        // currently holds.
        srlDeployDetail.setRefreshing(true);//也需要在SwipRefresh中增加显示动画
        LoadOrgData(_organizationId); //重新加载数据
    }

    /**
     * Returns true for every item, including ids it does not handle, so every menu click counts as
     * consumed.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                // The query item opens the condition screen through the base class's startActivity
                // overload that takes a class.
                case R.id.action_query_deploy:
                    //启动布撤防查询页面
                    DeployDetailActivity.this.startActivity(DeployQueryConditionActivity.class);
                    break;
                case R.id.action_back_home:
                    Intent intent = new Intent(DeployDetailActivity.this.mContext, MainTabActivity.class);
                    // CLEAR_TOP returns to the main tab activity already in the task and finishes
                    // the activities above it, including this one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    break;
            }
            return true;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 申请延时布防成功返回后，重新加载
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK return reloads the detail. This is how a delay applied on the application
        // screen appears here.
        if (resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    //这里根据账户类型，动态得到Menu菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int inMenuRes= R.menu.menu_back_home;
        // Branch accounts get the deploy center menu, and every other account type gets the
        // back-home menu. The choice depends on userType having been set.
        if (userType == AppConfig._BRANCH_USER_TYPE) {
            getMenuInflater().inflate(R.menu.menu_deploy_center, menu);
        }else{
            getMenuInflater().inflate(inMenuRes, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    //第一步，onBeforeHandle处理之前
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        srlDeployDetail.setRefreshing(true);//也需要在SwipRefresh中增加显示动画
    }

    //第二步，返回正确数据
    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
        // The reply is parsed as a load response without checking taskType, so the same build and
        // favourite refresh run after whichever request succeeded. showFavorite comes after
        // buildDeployUi so its button check sees the newly loaded status.
        tvDeployDetailLoading.setText("");
        //获取到数据
        BranchDeployInfoEntity branchDeployInfoEntity = DeployJsonUtils.getBranchDeployInfoEntity(response);
        //建立界面
        buildDeployUi(branchDeployInfoEntity);
        //结束动画显示
        srlDeployDetail.setRefreshing(false);
        //再一次设置是否收藏的图标
        showFavorite();
    }

    //第三步，返回错误数据
    @Override
    protected void onHandleErrorData(int taskType, String response) {
        super.onHandleErrorData(taskType, response);
        // Server error replies are passed to JsonUtils for display. The spinner is left for
        // onHandleFinish to stop.
        JsonUtils.ToastRpcError(mContext, response);
    }

    //第四步，网络错误
    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        T.showShort(mContext, this.getString(R.string.net_error));
    }


    //请求结束
    @Override
    protected void onHandleFinish(int taskType) {
        // Stops the spinner after any outcome, which covers the error hooks above that leave it
        // running.
        super.onHandleFinish(taskType);
        //无论网络加载是否出错，已经返回数据，都结束这里的刷新的动画
        srlDeployDetail.setRefreshing(false);

    }

}
