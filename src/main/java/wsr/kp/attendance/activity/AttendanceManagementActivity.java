/*
 * Shows how many guards of one responsible organization are at work and how many are absent, and
 * lists the organizations below it. initParams reads the intent extras, sets up the toolbar and
 * the list adapter, attaches a retry handler to the error layout, and then sends one request
 * through the base class's normalHandleData. The base class calls back into onHandleRightData,
 * onHandleErrorData or onNetErrorHandle, which fill in the counts and list or switch the error
 * layout to an error state. The "result" extra decides whether the search menu item is shown, and
 * that item opens QueryResponsibleOrgActivity.
 */
package wsr.kp.attendance.activity;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.attendance.adapter.AttendanceAdapter;
import wsr.kp.attendance.config.AttendanceManagementConfig;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.manager.config.ManagerUrlConfig;
import wsr.kp.manager.entity.request._ChildrenOrgSecurityGuardAttendanceInfoEntity;
import wsr.kp.manager.entity.response.ChildrenOrgSecurityGuardAttendanceInfoEntity;
import wsr.kp.manager.utils.ManagerJsonUtils;
import wsr.kp.manager.utils.ManagerRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * Description: 出勤管理图层
 */
public class AttendanceManagementActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;                                                                 // Toolbar控件
    @Bind(R.id.tv_work_person_number)
    TextView tvWorkPersonNumber;                                 // 工作人数
    @Bind(R.id.tv_no_work_person_number)
    TextView tvNoWorkPersonNumber;                          // 缺勤人数
    @Bind(R.id.layout_attendance_statistics)
    LinearLayout layoutAttendanceStatistics;     // 出勤统计
    @Bind(R.id.lst_attendance)
    ListView lstAttendance;                                               // 保安列表
    @Bind(R.id.errorLayout)
    EmptyLayout errorLayout;

    private AttendanceAdapter mAdapter;                                // 保安列表适配器
    /**
     * Stays 0 when the intent carries no "organizationId" extra, and 0 is then sent in the request
     * as is.
     */
    private int organizationId = 0;                                           // 责任单位id
    private String organizationName = "";                               // 责任单位名称
    private int result = 0;                                                        // 等于 AttendanceManagementConfig.RESULT 时隐藏搜索菜单

    @Override
    protected int getLayoutId() {
        return R.layout.am_aty_attendance_management;
    }

    @Override
    protected void initParams() {
        // initData must run first, because initUI reads organizationName for the title and the
        // request reads organizationId. initUI creates mAdapter, which onHandleRightData fills
        // once the response arrives.
        initData();
        initUI();
        onClick();
        loadingResponseChildrenOrgSecurityGuardAttendanceInfo();
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar())
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fixed title is set first and is replaced only by a non-empty organization name.
        // getStringExtra returns null when the extra is absent, which is why null is checked
        // before equals.
        toolbar.setTitle(getResources().getString(R.string.attendance_management));
        if (null != organizationName && !organizationName.equals("")) {
            toolbar.setTitle(organizationName);
        }
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        mAdapter = new AttendanceAdapter(mContext);
        lstAttendance.setAdapter(mAdapter);
    }

    /**
     * 初始化接收的数据
     */
    private void initData() {
        // With no extras, organizationId and result both default to 0 and organizationName is
        // null.
        organizationId = getIntent().getIntExtra("organizationId", 0);
        organizationName = getIntent().getStringExtra("organizationName");
        result = getIntent().getIntExtra("result", 0);
    }

    /**
     * 点击
     */
    private void onClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying shows the loading state and then resends the same request for the same
                // organizationId.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingResponseChildrenOrgSecurityGuardAttendanceInfo();
            }
        });
    }

    /**
     * 加载获取职责单位内的所有出勤信息
     */
    private void loadingResponseChildrenOrgSecurityGuardAttendanceInfo() {
        _ChildrenOrgSecurityGuardAttendanceInfoEntity entity = ManagerRequestUtil.getChildrenOrgSecurityGuardAttendanceInfoEntity(organizationId);
        // The handle callbacks get task type 0. This activity ignores it because it
        // sends only this one request.
        normalHandleData(entity, ManagerUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._ON_POSITION);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        // super runs before this activity handles the JSON.
        super.onHandleRightData(taskType, json);
        ChildrenOrgSecurityGuardAttendanceInfoEntity childrenOrgSecurityGuardAttendanceInfoEntity =
                ManagerJsonUtils.getChildrenOrgSecurityGuardAttendanceInfoEntity(json);
        // If parsing gives null, neither the counts nor the error layout change, so the layout
        // keeps whatever state it already had.
        if (null != childrenOrgSecurityGuardAttendanceInfoEntity) {
            // R.string.blank is used as a format string with the count as its single argument.
            tvWorkPersonNumber.setText(getString(R.string.blank,
                    childrenOrgSecurityGuardAttendanceInfoEntity.getResult().getAttendanceCount()));
            tvNoWorkPersonNumber.setText(getString(R.string.blank,
                    childrenOrgSecurityGuardAttendanceInfoEntity.getResult().getAbsenceCount()));

            List<ChildrenOrgSecurityGuardAttendanceInfoEntity.ResultBean.OrgListBean> lstEntityRefresh =
                    childrenOrgSecurityGuardAttendanceInfoEntity.getResult().getOrgList();
            mAdapter.addNewData(lstEntityRefresh);
            // Emptiness is checked on the adapter after the new list is handed over. An empty org
            // list therefore shows NODATA, and any rows hide the layout.
            if (mAdapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        // A server-side error shows the error state together with the RPC error message taken from
        // the response JSON.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // On a network failure only the error type is set, and no message is taken from any
        // response.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    /**
     * Toolbar 菜单item点击事件
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.menu_search:
                    // 搜索
                    startActivity(QueryResponsibleOrgActivity.class);
                    break;
            }
            // Returns true for every item, including ids that the switch does not match.
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_search, menu);
        // The search item is inflated here for every instance. onPrepareOptionsMenu then hides it
        // when needed.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // For example, if the caller passed "result" equal to AttendanceManagementConfig.RESULT,
        // the search item is hidden. With no extra, result is 0 and the item stays visible unless
        // RESULT is also 0.
        if (result == AttendanceManagementConfig.RESULT) {
            menu.findItem(R.id.menu_search).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
