/*
 * Fetches response-time statistics for one project partner and time range and shows them as a pie
 * chart plus a table. The caller sets partner and range with reRefresh, which sends a JSON-RPC
 * request. onHandleRightData turns the per-period counts into slices labelled with percentages,
 * and it gives the table the same periods after one blank header row. The type argument is kept
 * across recreation; it picks the chart's centre text and is sent with every request and detail
 * intent. Selecting a slice records its index, and clearing the selection opens the detail screen
 * for that period.
 */
package wsr.kp.service.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.android.volley.Request;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.orhanobut.hawk.Hawk;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.activity.ServiceResponseTimeDetailsActivity;
import wsr.kp.service.adapter.ResponseTimeStatisticsTabAdapter;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._ResponseTimeStatisticsEntity;
import wsr.kp.service.entity.response.ResponseTimeStatisticsEntity;
import wsr.kp.service.utils.PieChartUtils;
import wsr.kp.service.utils.ServiceJsonUtils;

public final class ResponseTimeStatisticsFragment  extends BaseFragment{
    /**
     * Position in list of the last selected slice, read when the selection is cleared; it starts
     * at 0.
     */
    private int index = 0;
    private String url = "";
    /**
     * Set only by reRefresh, then sent unchanged in requests, to the table adapter and in detail
     * intents.
     */
    private String timeCoverage = "";
    private int type;
    /**
     * list holds the periods from the last reply and backs the chart; list_tab holds the same
     * periods after one blank row and backs the table.
     */
    private List<ResponseTimeStatisticsEntity.ResultEntity.ListEntity> list, list_tab;
    @Bind(R.id.pie_repair_statistics)
    PieChart pieRepairStatistics;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.img_empty)
    ImageView img_empty;
    @Bind(R.id.tab_list)
    ListViewForScrollView tab_list;
    /**
     * 0 means no partner is chosen: the empty image is shown and no request is sent.
     */
    private int projectPartnerId;

    /**
     * The type is stored in the arguments so it survives the fragment being recreated by the
     * system.
     */
    public static ResponseTimeStatisticsFragment newInstance(int type) {
        ResponseTimeStatisticsFragment fragment = new ResponseTimeStatisticsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // type is re-read from the arguments before saving, so the saved value matches what
            // newInstance stored.
            type = getArguments().getInt("type");
            outState.putInt("type", type);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = new Bundle();
        // On a fresh start the arguments supply the type; after recreation the saved state does.
        if (savedInstanceState == null) {
            args = getArguments();
        } else
            args = savedInstanceState;
        type = args.getInt("type");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.sv_fg_response;
    }

    @Override
    protected void initParams() {
        initData();
        onClick();
    }

    private void onClick() {
        pieRepairStatistics.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // A slice's x-index equals its position in list, because onHandleRightData creates
                // entry i from list.get(i).
                index = e.getXIndex();
            }

            @Override
            public void onNothingSelected() {
                    // Guards against a clear before any data has loaded, or an index left over
                    // from a longer earlier list.
                    if (list == null || index >= list.size()) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), ServiceResponseTimeDetailsActivity.class);
                    intent.putExtra("periodId",list.get(index).getPeriodId());
                    intent.putExtra("timeCoverage",timeCoverage);
                    intent.putExtra("projectPartnerId",projectPartnerId);
                    intent.putExtra("timePeriod",list.get(index).getTimePeriod());
                    intent.putExtra("type",type);
                    startActivity(intent);
            }
        });
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view shows the loading state and retries with the current
                // partner and range.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingTimeStatisticsInfo();
            }
        });
    }

    private void initData() {
        list = new ArrayList<>();
        list_tab = new ArrayList<>();
        // The endpoint depends on whether the user has the service module, and it is chosen once,
        // here.
        if (PlatformUserInfoUtils.isHasService()) {
            url = ServiceUrlConfig.SIGNAlING_URL();
        } else {
            url = ServiceUrlConfig.FIXED_URL();
        }
    }

    private void initUIVisible() {
        // With partner 0, only the empty image is made visible; the chart and table keep their
        // current visibility.
        if(projectPartnerId == 0){
            img_empty.setVisibility(View.VISIBLE);
        }else{
            img_empty.setVisibility(View.GONE);
            tab_list.setVisibility(View.VISIBLE);
            pieRepairStatistics.setVisibility(View.VISIBLE);
        }
    }

    public void loadingTimeStatisticsInfo() {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        // Without a stored sign-on entity, the user guid is sent as an empty string.
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        _ResponseTimeStatisticsEntity responseTimeStatistics = new _ResponseTimeStatisticsEntity();
        responseTimeStatistics.setJsonrpc("2.0");
        responseTimeStatistics.setMethod("KL_Get_ResponseTimeStatistics");
        responseTimeStatistics.setId(UUID.randomUUID().hashCode());
        _ResponseTimeStatisticsEntity.ParamsEntity paramsEntity = new _ResponseTimeStatisticsEntity.ParamsEntity();
        paramsEntity.setUserguid(uuid);
        paramsEntity.setProjectPartnerId(projectPartnerId);
        paramsEntity.setType(type);
        paramsEntity.setTimeCoverage(timeCoverage);
        responseTimeStatistics.setParams(paramsEntity);
        // Unlike ReceiverListFragment, no method constant is passed here; the method name travels
        // only in the request body set above.
        normalHandleData(responseTimeStatistics, url, Request.Priority.IMMEDIATE, AppConfig._SERVICE);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
    }

    @Override
    protected void onHandleFinish(int taskType) {
    }


    @Override
    protected void onHandleRightData(int taskType, String response) {
        ResponseTimeStatisticsEntity responseTimeStatisticsEntity = ServiceJsonUtils.getResponseTimeStatisticsEntity(response);

        // The header row has count 0, period id 0 and empty period text, so the table always has
        // one more row than the chart.
        list_tab.clear();
        ResponseTimeStatisticsEntity.ResultEntity.ListEntity entity = new ResponseTimeStatisticsEntity.ResultEntity.ListEntity();
        entity.setCount(0);
        entity.setPeriodId(0);
        entity.setTimePeriod("");
        list_tab.add(entity);

        list = responseTimeStatisticsEntity.getResult().getList();
        for (int i = 0; list != null && i<list.size(); i++){
            list_tab.add(list.get(i));
        }
        // An empty or missing list returns here, leaving the chart, table and error layout as they
        // were.
        if(list==null ||list.size()==0){
            return;
        }
        double total = 0;
        for (int i=0; i<list.size();i++){
            total =total + (double) list.get(i).getCount();
        }

        ArrayList<String> xValues = new ArrayList<String>();
        ArrayList<Entry> yValues = new ArrayList<Entry>();
        // A total of 0 would make every share a division by zero, so that case shows the no-data
        // state instead.
        if(total!=0) {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            tab_list.setVisibility(View.VISIBLE);
            pieRepairStatistics.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                double count_part = list.get(i).getCount();
                // Each slice value is its fraction of the total. For example, counts 1 and 3 give
                // a total of 4, slices 0.25 and 0.75, and labels "(25.00%)" and "(75.00%)".
                yValues.add(new Entry((float) (count_part / total), i));
                double percent = (count_part / total) * 100;
                DecimalFormat   df   =new   DecimalFormat("#.00");
                // The pattern "#.00" prints no leading zero, so a share of exactly 0 formats as
                // ".00" and is shown as "0%", while a share of 0.5% appears as ".50%".
                if(df.format(percent).equals(".00")){
                    xValues.add(list.get(i).getTimePeriod()+"("+0+"%)");
                }else {
                    xValues.add(list.get(i).getTimePeriod() + "(" + df.format(percent) + "%)");
                }
            }
            PieData mPieData = PieChartUtils.getPieData(getActivity(),xValues, yValues);
            PieChartUtils.showChart(pieRepairStatistics, mPieData, getCenterText(type));
            fillTab();
        }else{
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    /**
     * Maps types 1 to 4 to a centre label string; any other type yields an empty label.
     */
    private String getCenterText(int type) {
        String center_text = "";
        switch (type){
            case 1:
                center_text = getResources().getString(R.string.set_out_time);
                break;
            case 2:
                center_text = getResources().getString(R.string.arrive_time);
                break;
            case 3:
                center_text = getResources().getString(R.string.maintenance_item);
                break;
            case 4:
                center_text = getResources().getString(R.string.repair_time);
                break;
        }
        return center_text;
    }


    @Override
    protected void onHandleErrorData(int taskType, String response) {
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // A network failure hides the chart and table before showing the error state, whereas a
        // server error leaves them as they are.
        tab_list.setVisibility(View.GONE);
        pieRepairStatistics.setVisibility(View.GONE);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    private void fillTab() {
        // A new adapter is built on each successful load, with partner, range and type passed
        // along with the rows.
        ResponseTimeStatisticsTabAdapter adapter = new ResponseTimeStatisticsTabAdapter(getActivity(),list_tab,projectPartnerId,timeCoverage,type);
        tab_list.setAdapter(adapter);
    }

    public void reRefresh(int projectPartnerId,String timeCoverage) {
        // Both values are stored before the zero check, so later requests and the error-view retry
        // use them.
        this.projectPartnerId = projectPartnerId;
        this.timeCoverage = timeCoverage;
        initUIVisible();
        if(projectPartnerId == 0){
            return;
        }
        loadingTimeStatisticsInfo();
    }

}
