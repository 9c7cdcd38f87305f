/*
 * Shows response-time statistics for one project partner, date range and type as a pie chart plus
 * a list, and opens ResponseTimeStatisticsListActivity for a chosen entry. reRefresh sets the
 * filter fields and, for a nonzero partner id, starts a request through BaseFragment's
 * normalHandleData. The reply arrives in onHandleRightData, which replaces list and fills the
 * chart and adapter, or in the error callbacks, which switch errorLayout. The click handlers read
 * list, index and the filter fields, so they use whatever the last load and refresh left there.
 */
package wsr.kp.repair.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.Bind;

import com.android.volley.Request;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.entity.BarDataModel;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.PieChartUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.activity.ResponseTimeStatisticsListActivity;
import wsr.kp.repair.adapter.ResponseTimeStatisticsTabAdapter;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._ResponseTimeStatisticsEntity;
import wsr.kp.repair.entity.response.ResponseTimeStatisticsEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

public class ResponseTimeStatisticsFragment extends BaseFragment {

    @Bind(R.id.img_empty)
    ImageView img_empty;

    @Bind(R.id.tab_list)
    ListViewForScrollView tab_list;

    @Bind(R.id.pie_repair_statistics)
    PieChart pieRepairStatistics;

    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Zero means no partner is chosen: reRefresh then shows img_empty and sends no request.
     */
    private int projectPartnerId;
    /**
     * Slice index from the last chart selection. It stays 0 until a slice is picked, so a cleared
     * selection with no earlier pick opens the first entry.
     */
    private int index = 0;
    private String startDate = "";
    private String endDate = "";

    private String typeDescription = "";
    private ResponseTimeStatisticsTabAdapter adapter;
    /**
     * Replaced as a whole by each successful reply; the click handlers index into it with chart
     * and row positions.
     */
    private List<ResponseTimeStatisticsEntity.ResultEntity.ListEntity> list;
    private int type;

    /**
     * The arguments carry type and typeDescription so onActivityCreated can read them on first
     * creation.
     */
    public static ResponseTimeStatisticsFragment newInstance(int type, String typeDescription) {
        ResponseTimeStatisticsFragment fragment = new ResponseTimeStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("typeDescription", typeDescription);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only type and typeDescription survive recreation; the partner id and dates return to 0
        // and empty until reRefresh runs again.
        if (outState != null) {
            outState.putInt("type", this.type);
            outState.putString("typeDescription", this.typeDescription);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = new Bundle();
        // With no saved state the values come from newInstance's arguments. After recreation the
        // saved copies are used, which keeps any values that reRefresh set later.
        if (savedInstanceState == null) {
            bundle = getArguments();
        } else {
            bundle = savedInstanceState;
        }
        this.type = bundle.getInt("type");
        this.typeDescription = bundle.getString("typeDescription");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sv_fg_response;
    }

    @Override
    protected void initParams() {
        // list and adapter are created first, because the handlers and onHandleRightData call into
        // them.
        initData();
        initUI();
        onClick();
    }

    private void initUI() {
        adapter = new ResponseTimeStatisticsTabAdapter(getActivity());
        tab_list.setAdapter(adapter);

    }

    private void onClick() {

        // 选择饼状图上面分类
        pieRepairStatistics.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // This only records the picked slice; opening the detail list waits for
                // onNothingSelected.
                index = e.getXIndex();
            }

            @Override
            public void onNothingSelected() {
                // Guards against a stale index after a reload to a shorter list: for example,
                // index 4 with 3 entries opens nothing.
                if (list == null || index >= list.size()) {
                    return;
                }
                // 查询列表信息
                Intent intent = new Intent(getActivity(), ResponseTimeStatisticsListActivity.class);
                // periodId takes the entry's risk item id and timePeriod its title, sent alongside
                // the current filter fields.
                intent.putExtra("periodId", list.get(index).getRiskItemId());
                intent.putExtra("endDate", endDate);
                intent.putExtra("startDate", startDate);
                intent.putExtra("projectPartnerId", projectPartnerId);
                intent.putExtra("timePeriod", list.get(index).getTitle());
                intent.putExtra("typeDescription", typeDescription);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });

        // 重新刷新
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state first, then resends the request with the unchanged
                // filter fields.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingTimeStatisticsInfo();
            }
        });

        // 点击列表项查询列表信息
        tab_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 查询列表信息
                Intent intent = new Intent(getActivity(), ResponseTimeStatisticsListActivity.class);
                // position indexes list, the same entries the adapter was last filled from, so
                // each row matches its entry.
                intent.putExtra("periodId", list.get(position).getRiskItemId());
                intent.putExtra("endDate", endDate);
                intent.putExtra("startDate", startDate);
                intent.putExtra("projectPartnerId", projectPartnerId);
                intent.putExtra("timePeriod", list.get(position).getTitle());
                intent.putExtra("typeDescription", typeDescription);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        list = new ArrayList<>();
    }

    /**
     * 异步加载
     */
    public void loadingTimeStatisticsInfo() {
        // The request is built from the current fields, so callers set them first, as reRefresh
        // does.
        _ResponseTimeStatisticsEntity entity =
              RepairRequestUtil.getResponseTimeStatisticsEntity(startDate, endDate, projectPartnerId, this.type);
        // The task type 0 is handed back to the onHandle callbacks as taskType.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._REPAIR);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        ResponseTimeStatisticsEntity responseTimeStatisticsEntity =
              RepairJsonUtils.getJsonResponseTimeStatisticsEntity(response);
        // list is overwritten before the empty check, so an empty reply also leaves the click
        // handlers with no entries.
        list = responseTimeStatisticsEntity.getResult().getList();

        // Null and empty are handled alike: the rows are cleared and the no-data state is shown,
        // while the chart keeps its earlier content.
        if (list == null || list.size() == 0) {
            adapter.clear();
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            // Entries become BarDataModels and then pie data, and the chart is titled with
            // typeDescription.
            PieData mPieData = PieChartUtils.getPieData(getActivity(), getListBarDataModel(list));
            // 数据赋值
            PieChartUtils.showChart(pieRepairStatistics, mPieData, typeDescription);//饼图数据赋值

            adapter.clear();
            adapter.addNewData(list);
            // The views are made visible here as well because onNetErrorHandle may have hidden
            // them.
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            tab_list.setVisibility(View.VISIBLE);
            pieRepairStatistics.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies id, name and count from each entry in list order. For example, entries (7, "A", 3)
     * and (9, "B", 5) give two models with exactly those values.
     */
    private List<BarDataModel> getListBarDataModel(List<ResponseTimeStatisticsEntity.ResultEntity.ListEntity> listEntities) {
        List<BarDataModel> barDataModelList = new ArrayList<>();
        for (int i = 0; i < listEntities.size(); i++) {
            BarDataModel dataModel = new BarDataModel();
            dataModel.setId(listEntities.get(i).getRiskItemId());
            dataModel.setName(listEntities.get(i).getTitle());
            dataModel.setCount(listEntities.get(i).getCount());
            barDataModelList.add(dataModel);
        }
        return barDataModelList;
    }

    private void refushView() {
        // Makes errorLayout and the chart visible without changing the error state.
        errorLayout.setVisibility(View.VISIBLE);
        pieRepairStatistics.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        // The message is read from the response body. Unlike onNetErrorHandle, this leaves the
        // visibility of list and chart unchanged.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Both views stay hidden until the next successful load or reRefresh shows them again.
        tab_list.setVisibility(View.GONE);
        pieRepairStatistics.setVisibility(View.GONE);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }


    public void reRefresh(int projectPartnerId, String startDate, String endDate, int type, String typeDescription) {
        // All five filter values are stored before initUIVisible and the request use them.
        this.projectPartnerId = projectPartnerId;
        this.startDate = startDate;
        this.type = type;
        this.endDate = endDate;
        this.typeDescription = typeDescription;
        initUIVisible();
        // A zero partner id skips the request, so the list and chart keep any earlier data.
        if (projectPartnerId != 0) {
            loadingTimeStatisticsInfo();
        }
    }

    private void initUIVisible() {
        // Zero shows img_empty but does not hide the list or chart; otherwise the image is hidden
        // and both are shown.
        if (projectPartnerId == 0) {
            img_empty.setVisibility(View.VISIBLE);
        } else {
            img_empty.setVisibility(View.GONE);
            tab_list.setVisibility(View.VISIBLE);
            pieRepairStatistics.setVisibility(View.VISIBLE);
        }
    }


}
