/*
 * Shows engineering-satisfaction ratings per project partner, filtered by a time range and a
 * rating type that the user picks from drop-down popups. initParams chooses the server url, builds
 * the filter choices, sends the first request and wires the listeners. Every filter pick or
 * error-layout tap sends a new request built from the current timestamp and rateType. A successful
 * response replaces both the list field and the adapter together, and tapping a row opens
 * EngineeringSatisfactionActivity for that partner. Error responses switch the EmptyLayout to its
 * network-error state while bHasGetRightData is false.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.adapter.SatisfactionStatisticsListAdapter;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.PopuWondowEntity;
import wsr.kp.service.entity.request._ProjectPartnerInfoRateListEntity;
import wsr.kp.service.entity.response.ProjectPartnerInfoRateListEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

public class SatisfactionStatisticsListActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Bound to the view with id tv_type; it shows the name of the chosen time range.
     */
    @Bind(R.id.tv_type)
    TextView tv_time;
    @Bind(R.id.layout_fault_time)
    RelativeLayout layout_time;
    /**
     * Bound to the view with id tv_time; it shows the name of the chosen rating type.
     */
    @Bind(R.id.tv_time)
    TextView tv_score;
    @Bind(R.id.layout_score)
    RelativeLayout layout_score;
    @Bind(R.id.layout_report_fix_select)
    LinearLayout layout_report_fix_select;
    @Bind(R.id.statistics_list)
    ListView statistics_list;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;


    /**
     * Both are recreated by initPopuWindow each time a filter popup opens, and the item-tap
     * handler dismisses whichever popup is current.
     */
    private ReportFixPopuWindowAdapter popuWindowAdapter;
    private SingleChoicePopuWindow popupWindow;
    /**
     * These hold the position last picked in each popup and start at 0. onUiClick passes them back
     * to the adapter through setPositon when a popup reopens.
     */
    private int status_time;
    private int status_score;
    /**
     * These are the popup kinds; initPopuWindow uses them to choose the header arrow and to decide
     * which filter an item tap updates.
     */
    private static final int _TIME = 1;
    private static final int _SCORE = 2;

    private List<PopuWondowEntity> list_time = new ArrayList<PopuWondowEntity>();// 时间
    private List<PopuWondowEntity> list_score = new ArrayList<PopuWondowEntity>();// 得分
    private Boolean isFirst = false;// 是否是第一次进入
    /**
     * This value is sent as the time filter until a time item is picked, after which it holds that
     * item's code string.
     */
    private String timestamp = "halfYear";//日期
    private int rateType = 0;//得分


    private boolean bPullDown = false;//是否是下拉刷新
    /**
     * Holds the rows from the latest successful response and is null before the first one; the
     * row-click handler indexes it by position.
     */
    private List<ProjectPartnerInfoRateListEntity.ResultBean.ListBean>list;
    private boolean bHasGetRightData = false;//判断是否刚开始加载，如果是，则显示错误布局，如果正常获取到了，则提示数据为空
    private String url = "";


    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_statisfaction_statistics;
    }

    @Override
    protected void initParams() {
        initUI();
        initData();
        initPopuStatusDatas();
        loadingSatisfactionStatisticsList();
        onOnClick();
    }

    //初始化数据
    private void initData() {
        // The endpoint depends on whether the user has the service; url stays empty until this
        // method runs.
        if (PlatformUserInfoUtils.isHasService()) {
            url = ServiceUrlConfig.SIGNAlING_URL();
        } else {
            url = ServiceUrlConfig.FIXED_URL();
        }
    }

    //onclick 事件
    private void onOnClick() {
        statistics_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Using position directly as an index into list works because onHandleRightData
                // builds the adapter from that same list object.
                Intent intent = new Intent(mContext,EngineeringSatisfactionActivity.class);
                intent.putExtra("projectPartnerId", list.get(position).getProjectPartnerId());
                intent.putExtra("projectPartnerName",list.get(position).getProjectPartnerName());
                startActivity(intent);
            }
        });

        //当加载错误时，再次加载
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading state is shown first, then the request is repeated with the filters
                // as they currently stand.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingSatisfactionStatisticsList();
            }
        });
    }

    private void initUI() {
        isFirst = true;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.tlt_engineering_satisfaction_degree));

    }


    //获取工程满意度数据列表
    private void loadingSatisfactionStatisticsList(){
        // The request parameters are rebuilt from timestamp and rateType on every call, so a
        // changed filter applies to the next load. The reply arrives through the onHandle
        // overrides below.
        _ProjectPartnerInfoRateListEntity _entity = ServiceRequestUtil.getProjectPartnerInfoRateListEntity(timestamp, rateType);//请求服务器的参数
        normalHandleData(_entity,url, Request.Priority.IMMEDIATE, AppConfig._SERVICE);
    }

    //弹出筛选窗中的 时间、得分 数据
    private void initPopuStatusDatas() {
        // Clearing first keeps repeated calls from doubling the entries.
        list_time.clear();
        list_score.clear();
        String[] timeNames = getResources().getStringArray(R.array.satisfaction_time_name);
        String[] timeCodes = getResources().getStringArray(R.array.satisfaction_time_code);
        // timeNames and timeCodes are parallel arrays, so timeCodes must be at least as long as
        // timeNames or indexing throws. Each entry gets its index, its display name and its code
        // string.
        for (int i = 0; i < timeNames.length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity(i, timeNames[i], timeCodes[i]);
            list_time.add(popuWondowEntity);
        }

        // The four score choices are added in this order, so status_score values 0 to 3 refer to
        // integrated management, repair speed, maintenance effect and service attitude.
        PopuWondowEntity list_score_1 = new PopuWondowEntity(0, getResources().getString(R.string.integrated_management),0);
        PopuWondowEntity list_score_2 = new PopuWondowEntity(0, getResources().getString(R.string.repair_speed),1);
        PopuWondowEntity list_score_3 = new PopuWondowEntity(0, getResources().getString(R.string.maintenance_effect),2);
        PopuWondowEntity list_score_4 = new PopuWondowEntity(0, getResources().getString(R.string.service_attitude),3);

        list_score.add(list_score_1);
        list_score.add(list_score_2);
        list_score.add(list_score_3);
        list_score.add(list_score_4);

    }

    @OnClick({
            R.id.layout_fault_time,
            R.id.layout_score
    })
    public void onUiClick(View view) {

        switch (view.getId()) {
            case R.id.layout_fault_time:
                // A new popup and adapter are built on every open, then given the time entries and
                // the saved position.
                initPopuWindow(_TIME);
                popuWindowAdapter.setDatas(list_time);
                popuWindowAdapter.setPositon(status_time);

                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (isFirst) {
                    isFirst = false;
                }
                popupWindow.showAsDropDown(layout_time);

                break;
            case R.id.layout_score:// 改变得分类型
                // The score popup follows the same steps as the time popup, but with the score
                // entries and status_score.
                initPopuWindow(_SCORE);
                popuWindowAdapter.setDatas(list_score);
                popuWindowAdapter.setPositon(status_score);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(view);
                break;

            default:
                break;
        }
    }

    // 初始化筛选窗口
    private void initPopuWindow(final int type) {
        // 渲染布局 自定义布局
        View contentView = LayoutInflater
                .from(mContext)
                .inflate(
                        R.layout.sv_report_fix_popuwindow,
                        null);
        ListView listPopuwindow = (ListView) contentView
                .findViewById(R.id.lv_popuwindow);
        ImageView iv_head = (ImageView) contentView
                .findViewById(R.id.iv_head);

        // The adapter starts out with the score list; onUiClick then calls setDatas with the list
        // for the chosen filter.
        popuWindowAdapter = new ReportFixPopuWindowAdapter(mContext, list_score);
        // 创建一个PopuWindow:参数1是PopuWindow的View：参数2，3是监控的大小
        popupWindow = new SingleChoicePopuWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        listPopuwindow.setAdapter(popuWindowAdapter);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();
        // This chooses the header arrow image: the left-pointing one for the time popup and the
        // right-pointing one for the score popup.
        switch (type) {
            case _TIME:
                iv_head.setBackgroundResource(R.drawable.ic_down_left);
                break;
            case _SCORE:
                iv_head.setBackgroundResource(R.drawable.ic_down_right);
                break;
            default:
                break;
        }
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopuWondowEntity entity = (PopuWondowEntity) parent.getAdapter()
                        .getItem(position);
                // type is the value captured when this popup was built, so each popup updates only
                // its own filter. The time filter stores the entry's string code, and the score
                // filter stores its integer code.
                if (type == _TIME) {
                    timestamp = entity.getCodes();
                    tv_time.setText(entity.getName());
                    popupWindow.dismiss();
                    // The position saved here is what onUiClick hands back to the adapter the next
                    // time this popup opens.
                    status_time = position;
                    popupWindow.dismiss();
                    loadingSatisfactionStatisticsList();
                } else if (type == _SCORE) {
                    rateType = entity.getCode();
                    tv_score.setText(entity.getName());
                    popupWindow.dismiss();
                    status_score = position;
                    loadingSatisfactionStatisticsList();

                }


            }
        });
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // bPullDown decides which of rlLvRefresh's two refresh states is ended when a request
        // completes.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        // Each success replaces both list and the adapter rather than updating the old adapter, so
        // item clicks always index the rows that were just shown.
        ProjectPartnerInfoRateListEntity entity = ServiceJsonUtils.getProjectPartnerInfoRateListEntity(s);
        list = entity.getResult().getList();
        SatisfactionStatisticsListAdapter adapter = new SatisfactionStatisticsListAdapter(mContext,list);
        statistics_list.setAdapter(adapter);

        // An empty result shows the no-data state; otherwise the overlay is hidden so the list
        // becomes visible.
        if(adapter.isEmpty()){
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }else{
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        // 只有在刚开始加载的时候，如果请求数据错误才显示Error布局
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // The message shown is taken from the error payload through
            // JsonUtils.getRpcErrorMessage.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // A network failure sets the same error state, but unlike onHandleErrorData it sets no
        // message.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
