/*
 * Lists the sites of one task, given by the taskId extra, and opens TaskItemListActivity for a
 * tapped site. Every _onResume reloads the list through BaseActivity's normalHandleData. Its
 * callbacks refill the adapter on success or switch errorLayout to an error state, and tapping the
 * error layout retries. mAdapter is created in initUI and read by both the item click and the
 * success callback.
 */
package wsr.kp.performance.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.performance.adapter.SiteListAdapter;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.entity.request._SiteListEntity;
import wsr.kp.performance.entity.response.SiteListEntity;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class SiteListActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lst_site_list)
    ListView lstSiteList;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private SiteListAdapter mAdapter;
    /**
     * Defaults to 0 when the extra is missing, and is passed unchanged to the site request and to
     * TaskItemListActivity.
     */
    private long taskId;

    @Override
    protected int getLayoutId() {
        return R.layout.pfm_aty_site_list;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        onClick();
    }

    @Override
    protected void _onResume() {
        // Reloading on each resume refreshes the list when the user returns from
        // TaskItemListActivity.
        loadingSiteList();
    }

    private void initData() {
        taskId = getIntent().getLongExtra("taskId", 0);
    }

    private void initUI() {
        super.setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("履职点");

        mAdapter = new SiteListAdapter(mContext);
        lstSiteList.setAdapter(mAdapter);

    }

    private void onClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading state is shown before the retry starts, replacing the error view
                // while the request runs.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingSiteList();
            }
        });
        lstSiteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, TaskItemListActivity.class);
                intent.putExtra("taskId", taskId);
                // position indexes the adapter directly because no header views are added to this
                // list.
                intent.putExtra("siteId", mAdapter.getItem(position).getSiteId());
                intent.putExtra("siteName", mAdapter.getItem(position).getSiteName());
                startActivity(intent);
            }
        });
    }

    private void loadingSiteList() {
        // 初始化参数
        _SiteListEntity entity = PerformanceRequestUtil.getSiteListEntity(taskId);
        // The response arrives later through onHandleRightData, onHandleErrorData or
        // onNetErrorHandle, not as a return value.
        normalHandleData(
                entity,
                PerformanceUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE,
                PerformanceMethodConfig._Q_Get_SiteList,
                AppConfig._PERFORMANCE);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        SiteListEntity siteListEntity = PerformanceJsonUtil.getJsonSiteListEntity(s);
        List<SiteListEntity.ResultEntity.ListEntity> lstEntityRefresh = siteListEntity.getResult().getList();
        // Clearing before adding replaces the list, so repeated resumes do not duplicate sites.
        mAdapter.clear();
        mAdapter.addNewData(lstEntityRefresh);
        // An empty result shows the no-data state; otherwise the overlay is hidden so the list is
        // visible.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        // The error text shown is taken from the response body.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // No response body exists here, so only the generic network error state is set.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }
}
