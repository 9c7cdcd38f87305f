/*
 * Lists the branches returned for an organization and a date range, and lets the user pick a new
 * day, retry after an error, or open one branch's detail screen. initParams reads the id, the
 * dates and the type from the intent, sets up the toolbar, the list and the time label, sends the
 * first request, and then attaches the listeners. Every reload goes through
 * loadDateQualityBranchList, which builds the request from the current field values. The base
 * class hands the reply to onHandleRightData, which replaces the adapter's contents and sets
 * errorLayout to either no-data or hidden. The error callbacks change errorLayout only until the
 * first good reply has arrived.
 */
package wsr.kp.performance.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;
import com.bigkoo.pickerview.TimePopupWindow;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.performance.adapter.PerformanceResultsAdapter;
import wsr.kp.performance.config.PerformanceConfig;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.config.TimeTypeConfig;
import wsr.kp.performance.entity.request._DateQualityBranchListEntity;
import wsr.kp.performance.entity.response.DateQualityBranchListEntity;
import wsr.kp.performance.utils.DateUtils;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * 履职检查中 单项不合格网点列表
 */

public class PerformanceResultsActivity extends BaseActivity {

    private long organizationId;   // 服务站ID
    private String startDate = "";    // 开始时间
    private String endDate = "";      // 结束时间
    private int type;              // 不同类型
    /**
     * Starts at -1, is never changed in this class, and is sent with every request.
     */
    private int status = -1;   //履职状态

    private PerformanceResultsAdapter adapter;
    private List<DateQualityBranchListEntity.ResultEntity.ListEntity> list;

    /**
     * Set on the first successful reply and never reset; after that, server or network errors
     * leave the list that is already shown in place instead of showing an error screen.
     */
    private boolean bHasGetRightData = false;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.layout_time)
    RelativeLayout layoutTime;
    @Bind(R.id.lst_performance_result)
    ListView lstPerformanceResult;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.pm_aty_performance_result;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();

        loadDateQualityBranchList();
        onClick();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("不合格网点");
        adapter = new PerformanceResultsAdapter(mContext);
        lstPerformanceResult.setAdapter(adapter);

        // For DAY the full endDate is shown; for MONTH only its first seven characters, the
        // year-month part of a yyyy-MM-dd string. Any other type leaves the label unchanged.
        if (type == TimeTypeConfig.DAY) {
            tvTime.setText(endDate);   //日
        } else if (type == TimeTypeConfig.MONTH) {
            tvTime.setText(endDate.substring(0, 7));   //月
        }

    }

    private void initData() {
        list = new ArrayList<>();
        organizationId = getIntent().getLongExtra("organizationId", 0);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        // type stays 0 when the "type" extra is absent, because its default is the field's current
        // value.
        type = getIntent().getIntExtra("type", type);

    }

    private void onClick() {

        //选择时间
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final NormalTimePopupWindow pwTime = new NormalTimePopupWindow(mContext, TimePopupWindow.Type.YEAR_MONTH_DAY);
                pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {

                        // The picker selects a single day, so start and end are both set to it,
                        // and the reload covers just that day.
                        startDate = DateUtils.formatDateByYYYYmmdd(date);
                        endDate = DateUtils.formatDateByYYYYmmdd(date);

                        // The label shows the full picked date whatever the current type is.
                        tvTime.setText(startDate);
                        loadDateQualityBranchList();

                    }
                });

                pwTime.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
                    @Override
                    public void doCancel() {
                        // Cancel dismisses the popup only while it is still showing.
                        if (pwTime.isShowing()) {
                            pwTime.dismiss();
                        }

                    }
                });
                // The popup opens at the bottom of the screen, anchored on layoutTime, with the
                // current date preselected.
                pwTime.showAtLocation(layoutTime, Gravity.BOTTOM, 0, 0, new Date());
            }
        });

        lstPerformanceResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen receives the current type and date range together with the
                // clicked row's organization name and id, so it covers the same period as this
                // list.
                Intent intent = new Intent(mContext, DotPerformanceListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("organizationName", adapter.getItem(position).getOrganizationName());
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("organizationId", adapter.getItem(position).getOrganizationId());

                startActivity(intent);
            }
        });
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error layout switches it to the loading state and sends the same
                // request again with the current fields.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadDateQualityBranchList();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. A time-selection result replaces the range and the
        // type (the type falls back to 0 if absent) and updates the label; any other OK result
        // reloads with the fields unchanged.
        if (resultCode == RESULT_OK) {

            if (requestCode == PerformanceConfig.SELECTION_TIME) {
                startDate = data.getStringExtra("startDate");
                endDate = data.getStringExtra("endDate");
                type = data.getIntExtra("type", 0);

                if (type == TimeTypeConfig.DAY) {
                    tvTime.setText(endDate);
                } else if (type == TimeTypeConfig.MONTH) {
                    tvTime.setText(endDate.substring(0, 7));
                }

            }
            loadDateQualityBranchList();
        }
    }

    /**
     * 获取网点质量检查列表
     */
    private void loadDateQualityBranchList() {

        // The request reads the current fields on every call, so changes made by the picker or by
        // onActivityResult take effect on the next load.
        _DateQualityBranchListEntity entity = PerformanceRequestUtil.getDateQualityBranchListEntity(organizationId, status, type, startDate, endDate);

        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_DateQualityBranchList, AppConfig._PERFORMANCE);
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // This hook runs before each request is handled and only hides any progress dialog.
        dismissDialog();
    }


    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        if (taskType == PerformanceMethodConfig._Q_Get_DateQualityBranchList) {
            // The flag is set as soon as a matching reply arrives, before the reply is parsed.
            bHasGetRightData = true;
            DateQualityBranchListEntity entity = PerformanceJsonUtil.getJsonDateQualityBranchListEntity(s);
            list = entity.getResult().getList();

            if (list != null && list.size() != 0) {
                // The adapter is cleared before new data is added, so a reload replaces the rows
                // instead of appending to them; a null or empty list simply clears it.
                adapter.clear();
                adapter.addNewData(list);
            } else {
                adapter.clear();
            }

            // The state is chosen from what the adapter now holds, so an empty result shows the
            // no-data view.
            if (adapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        if (!bHasGetRightData) {
            // The message is taken from the error reply by JsonUtils and shown only before the
            // first good reply.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage((s)));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        if (!bHasGetRightData) {
            // The network-error state appears only before any successful reply; later failures
            // keep the current list on screen.
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
