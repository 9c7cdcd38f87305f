/*
 * Shows one satisfaction rating category for a maintenance partner as a four-slice pie chart: five
 * star, four star, below three star and no comment. Choosing a slice or a tab opens
 * StarSatisfiedDetailsActivity. The rating type comes from the arguments or saved state, while
 * reRefresh supplies the partner id and time range and triggers the request. The response lands in
 * onHandleRightData, which stores entity_info and draws the chart and score, or shows an empty or
 * error state through errorLayout. The chart listener and the tab handler both read entity_info
 * and send the same extras, using the same slice order.
 */
package wsr.kp.service.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.activity.StarSatisfiedDetailsActivity;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._SingleProjectPartnerRateTypeCountEntity;
import wsr.kp.service.entity.response.SingleProjectPartnerRateTypeCountEntity;
import wsr.kp.service.utils.PieChartUtils;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

/**
 * Description：维保满意情况的Fragment
 */
public class MaintenanceSatisfiedConditionFragment extends BaseFragment {

    private ArrayList<Entry> yValues;
    private String timeCoverage = "";
    private int projectPartnerId;
    private int rateType;

    /**
     * Holds the last successfully parsed response. It is null until the first one arrives, and
     * onUiClick does nothing while it is null.
     */
    private SingleProjectPartnerRateTypeCountEntity entity_info = null;

    @Bind(R.id.pie_maintenance_satisfied_condition)//饼图
            PieChart pie_maintenance_satisfied_condition;
    @Bind(R.id.five_star_check)
    TextView five_star_check; //五星
    @Bind(R.id.four_star_cheek)
    TextView four_star_cheek;//四星
    @Bind(R.id.three_star_check)
    TextView three_star_check;//三星
    @Bind(R.id.not_evaluated_check)
    TextView not_evaluated_check;//未评价
    @Bind(R.id.total_score_star)
    TextView total_score_star;//总计的五角星

    @Bind(R.id.layout_score_tab)
    LinearLayout layout_score_tab;
    @Bind(R.id.layout_fg_pie)
    LinearLayout layout_fg_pie;
    @Bind(R.id.scroll)
    NestedScrollView scroll;//滚动视图
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Slice x-index last reported by the chart, 0 to 3 in the order built by getEntryList. It
     * starts at 0, the five star slice.
     */
    private int index = 0;
    /**
     * Request endpoint, chosen in initParams; loadSingleProjectPartnerRateTypeCount sends to
     * whatever this holds.
     */
    private String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.sv_fg_maintenance_satisfied_condition;
    }

    /**
     * Stores rateType under the key "rateType", the same key that onActivityCreated and
     * onSaveInstanceState use.
     */
    public static MaintenanceSatisfiedConditionFragment newInstance(int rateType) {
        MaintenanceSatisfiedConditionFragment fragment = new MaintenanceSatisfiedConditionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rateType", rateType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putInt("rateType", rateType);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = new Bundle();
        if (savedInstanceState == null) {
            bundle = getArguments();
        } else {
            bundle = savedInstanceState;
        }
        rateType = bundle.getInt("rateType");
    }

    @Override
    protected void initParams() {
        // Uses the signalling endpoint when the user has the service, otherwise the fixed one. It
        // then registers the chart listener, so the chart view must already be bound.
        if (PlatformUserInfoUtils.isHasService()) {
            url = ServiceUrlConfig.SIGNAlING_URL();
        } else {
            url = ServiceUrlConfig.FIXED_URL();
        }
        onClick();
        yValues = new ArrayList<>();

    }

    /**
     * 点击事件
     */
    private void onClick() {
        /*点击饼状图跳转星级详情*/
        pie_maintenance_satisfied_condition.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // Only records which slice was tapped; nothing opens here.
                index = e.getXIndex();//获得点击的是饼图的哪一块
            }

            @Override
            public void onNothingSelected() {
                // The details screen opens when the chart reports that nothing is selected, using
                // the slice index recorded by the last onValueSelected. For example, tapping the
                // four-star slice and then clearing it sends fourStar with getFourStar(). An index
                // outside 0 to 3 sends no count or key.
                Intent intent = new Intent(getActivity(), StarSatisfiedDetailsActivity.class);
                intent.putExtra("projectPartnerId", projectPartnerId);
                intent.putExtra("rateType", rateType);
                intent.putExtra("timeCoverage", timeCoverage);
                if (index == 0) {
                    intent.putExtra("business_count", entity_info.getResult().getFiveStar());
                    intent.putExtra("rateStarCount", "fiveStar");
                } else if (index == 1) {
                    intent.putExtra("business_count", entity_info.getResult().getFourStar());
                    intent.putExtra("rateStarCount", "fourStar");
                } else if (index == 2) {
                    intent.putExtra("business_count", entity_info.getResult().getBelowThreeStar());
                    intent.putExtra("rateStarCount", "belowThreeStar");
                } else if (index == 3) {
                    intent.putExtra("business_count", entity_info.getResult().getNoComment());
                    intent.putExtra("rateStarCount", "noComment");
                }
                startActivity(intent);
            }
        });
    }

    /*点击的是底部的四种tab跳转详情*/
    @OnClick({R.id.five_star_check, R.id.four_star_cheek, R.id.three_star_check, R.id.not_evaluated_check})
    public void onUiClick(View view) {
        // Ignores taps until data has been parsed, since the count comes from entity_info.
        if (entity_info == null) {
            return;
        }
        int business_count = 0;
        String rateStarCount = "";
        // Each case highlights the tapped tab's text and picks its count and key. An unmatched id
        // keeps a count of 0 and an empty key.
        switch (view.getId()) {
            case R.id.five_star_check:
                five_star_check.setTextColor(getResources().getColor(R.color.half_corners_color1));
                business_count = entity_info.getResult().getFiveStar();
                rateStarCount = "fiveStar";
                break;
            case R.id.four_star_cheek:
                four_star_cheek.setTextColor(getResources().getColor(R.color.half_corners_color1));
                business_count = entity_info.getResult().getFourStar();
                rateStarCount = "fourStar";
                break;
            case R.id.three_star_check:
                three_star_check.setTextColor(getResources().getColor(R.color.half_corners_color1));
                business_count = entity_info.getResult().getBelowThreeStar();
                rateStarCount = "belowThreeStar";
                break;
            case R.id.not_evaluated_check:
                not_evaluated_check.setTextColor(getResources().getColor(R.color.half_corners_color1));
                business_count = entity_info.getResult().getNoComment();
                rateStarCount = "noComment";
                break;
        }
        // Sends the same extras as the chart path, so the details screen receives partner, rating
        // type, time range, count and star key either way.
        Intent intent = new Intent(getActivity(), StarSatisfiedDetailsActivity.class);
        intent.putExtra("projectPartnerId", projectPartnerId);
        intent.putExtra("rateType", rateType);
        intent.putExtra("timeCoverage", timeCoverage);
        intent.putExtra("business_count", business_count);
        intent.putExtra("rateStarCount", rateStarCount);
        startActivity(intent);
    }

    public void loadSingleProjectPartnerRateTypeCount() {
        // Builds the request from the current time range, partner id and rating type, and sends it
        // at immediate priority. The result comes back through onHandleRightData or one of the
        // error handlers.
        _SingleProjectPartnerRateTypeCountEntity entity = ServiceRequestUtil.getSingleProjectPartnerRateTypeCountEntity(timeCoverage,
                projectPartnerId, rateType);
        // Task type 0 is handed back to the handlers below, which do not branch on it.
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, AppConfig._SERVICE);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    /*解析数据*/
    @Override
    protected void onHandleRightData(int taskType, String data) {
        SingleProjectPartnerRateTypeCountEntity parsed = ServiceJsonUtils.getSingleProjectPartnerRateTypeCountEntity(data);
        // A null parse result leaves every view and entity_info as they were.
        if (parsed != null) {
            entity_info = parsed;
            // Sums the four counts as a double so that getEntryList's divisions give fractions.
            // For example, 6, 3, 1 and 0 make 10, giving slices of 0.6, 0.3, 0.1 and 0.0. A sum of
            // 0 shows the no-data state instead, which also avoids dividing by zero.
            double total = entity_info.getResult().getFiveStar() + entity_info.getResult().getFourStar() + entity_info.getResult().getBelowThreeStar() +
                    entity_info.getResult().getNoComment();
            if (total != 0) {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                // Labels and entries come in the same order (five star, four star, below three
                // star, no comment), so label i matches slice x-index i.
                PieData mPieData = PieChartUtils.getPieData(getActivity(), getStringList(), getEntryList(total));
                PieChartUtils.showChart(pie_maintenance_satisfied_condition, mPieData, getCenterText(rateType));
                pie_maintenance_satisfied_condition.setEnabled(false);
                // Concatenation with an empty string turns the rate value into text.
                total_score_star.setText("" + entity_info.getResult().getRate0());
            } else {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            }
        }
    }

    /**
     * Maps rating types 1, 2 and 3 to the chart's centre title; any other value gives an empty
     * title.
     */
    private String getCenterText(int rateType) {
        String center_text = "";
        switch (rateType) {
            case 1:
                center_text = getResources().getString(R.string.repair_speed);
                break;
            case 2:
                center_text = getResources().getString(R.string.maintenance_effect);
                break;
            case 3:
                center_text = getResources().getString(R.string.service_attitude);
                break;
        }
        return center_text;
    }

    /*饼图名称*/
    private ArrayList<String> getStringList() {
        ArrayList<String> xValues = new ArrayList<String>();
        // Each label is the category name followed by a colon and its raw count, for example the
        // five star name then ":6".
        xValues.add(getResources().getString(R.string.five_star) + ":" + entity_info.getResult().getFiveStar());
        xValues.add(getResources().getString(R.string.four_star) + ":" + entity_info.getResult().getFourStar());
        xValues.add(getResources().getString(R.string.below_three_star) + ":" + entity_info.getResult().getBelowThreeStar());
        xValues.add(getResources().getString(R.string.no_comment) + ":" + entity_info.getResult().getNoComment());
        return xValues;
    }

    /*饼图需要的形式*/
    private ArrayList<Entry> getEntryList(double total) {
        // Each entry's value is its share of the total, and its x-index is its slice position,
        // which onValueSelected later reports.
        ArrayList<Entry> yValues = new ArrayList<Entry>();
        yValues.add(new Entry((float) (entity_info.getResult().getFiveStar() / total), 0));
        yValues.add(new Entry((float) (entity_info.getResult().getFourStar() / total), 1));
        yValues.add(new Entry((float) (entity_info.getResult().getBelowThreeStar() / total), 2));
        yValues.add(new Entry((float) (entity_info.getResult().getNoComment() / total), 3));
        return yValues;
    }

    @Override
    protected void onHandleErrorData(int taskType, String data) {
        // A server-side error shows the network error state with the message taken from the
        // response body.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(data));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // A failed connection shows the same state without a message.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    /**
     * 刷新界面的方法
     */
    public void reRefresh(int projectPartnerId, String timeCoverage) {
        // Stores the partner and time range used by the request and by the details extras. A
        // partner id of 0 updates them but sends no request, so the current display stays as it
        // is.
        this.projectPartnerId = projectPartnerId;
        this.timeCoverage = timeCoverage;
        if (projectPartnerId != 0) {
            loadSingleProjectPartnerRateTypeCount();
        }
    }
}
