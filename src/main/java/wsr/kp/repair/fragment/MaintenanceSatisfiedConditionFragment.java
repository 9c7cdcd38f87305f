/*
 * Shows how one project partner's repairs were rated in one category, as a pie chart of four
 * buckets (five star, four star, below three star, not rated) plus a count label for each bucket.
 * A caller supplies the partner id and date range through reRefresh, which builds a request and
 * passes it to the base class's normalHandleData. The overridden handlers below react to the
 * outcome: a parsed success replaces entity_info and redraws, and errors show the error overlay.
 * The click handlers later read entity_info to pass the chosen bucket's count and key to a details
 * screen. The rating category rateType comes from newInstance's arguments, or from saved state
 * after re-creation.
 */
package wsr.kp.repair.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.activity.StarSatisfiedDetailsListActivity;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._SingleCompanyRateInfoEntity;
import wsr.kp.repair.entity.response.SingleCompanyRateInfo50Entity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.service.activity.StarSatisfiedDetailsActivity;

public class MaintenanceSatisfiedConditionFragment extends BaseFragment {

    @Bind(R.id.pie_maintenance_satisfied_condition)
    PieChart pie_maintenance_satisfied_condition;
    @Bind(R.id.five_star_check)
    TextView five_star_check;
    @Bind(R.id.four_star_cheek)
    TextView four_star_cheek;
    @Bind(R.id.three_star_check)
    TextView three_star_check;
    @Bind(R.id.not_evaluated_check)
    TextView not_evaluated_check;

    @Bind(R.id.layout_score_tab)
    LinearLayout layout_score_tab;
    @Bind(R.id.layout_fg_pie)
    LinearLayout layout_fg_pie;
    @Bind(R.id.scroll)
    NestedScrollView scroll;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.tv_five_star_count)
    TextView tvFiveStarCount;
    @Bind(R.id.tv_four_star_count)
    TextView tvFourStarCount;
    @Bind(R.id.tv_three_star_count)
    TextView tvThreeStarCount;
    @Bind(R.id.tv_not_evaluated_count)
    TextView tvNotEvaluatedCount;
    private ArrayList<Entry> yValues;

    /**
     * Zero means no partner has been chosen; reRefresh stores the value but sends no request while
     * it is zero.
     */
    private int projectPartnerId;
    private String timeCoverage = "";
    /**
     * Position of the slice most recently selected on the chart, 0 for five star through 3 for not
     * rated; it keeps its value after the selection clears so onNothingSelected can still use it.
     */
    private int index = 0;


    /**
     * Last successfully parsed response; initParams sets it to an empty entity so the click guard
     * can check getResult before any data arrives.
     */
    private SingleCompanyRateInfo50Entity entity_info;

    /**
     * Rating category: getCenterText turns it into the chart's center label, and it is sent with
     * the request and to both details screens.
     */
    private int rateType = 0;



    /**
     * Date range of the query, set only by reRefresh and forwarded unchanged to the request and to
     * the list screen.
     */
    private String startDate = "";
    private String endDate = "";


    /**
     * Stores rateType in the arguments rather than only in a field, so the value survives the
     * system re-creating the fragment through its no-argument constructor; onActivityCreated reads
     * it back.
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
        // Writes the current rateType under the same key the arguments use, so onActivityCreated
        // reads either bundle the same way.
        if (outState != null) {
            outState.putInt("rateType", rateType);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle;
        //如果fragment被销毁，那么重建的时候savedInstanceState就不为null
        if (savedInstanceState == null) {
            bundle = getArguments();//如果没有被销毁，那么从arguments中取出bundle
        } else {
            bundle = savedInstanceState;//如果fragment被销毁会保存fragment的状态
        }
        // Bundle.getInt returns 0 when the key is absent, and getCenterText maps 0 to an empty
        // center label.
        rateType = bundle.getInt("rateType");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rp_fg_maintenance_satisfied_condition;
    }

    @Override
    protected void initParams() {
        // The listener is registered on the chart field, so the chart must already be bound when
        // initParams runs.
        onClick();

        yValues = new ArrayList<>();
        entity_info = new SingleCompanyRateInfo50Entity();

    }

    /**
     * Tracks the selected slice. When the selection clears, it opens the star details screen for
     * the slice selected last, passing that bucket's count and key. With index still at its
     * default 0, the five-star bucket is used, and each branch reads entity_info's result, so a
     * result must be loaded before this fires.
     */
    private void onClick() {
        pie_maintenance_satisfied_condition.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                index = e.getXIndex();
            }

            @Override
            public void onNothingSelected() {
                Intent intent = new Intent(getActivity(), StarSatisfiedDetailsActivity.class);
                intent.putExtra("projectPartnerId", projectPartnerId);
                intent.putExtra("rateType", rateType);
                intent.putExtra("timeCoverage", timeCoverage);
                // The branch order matches the order in which getListBarDataModelFaultOther adds
                // the buckets, so index 2 means below three star; an index outside 0 to 3 starts
                // the screen with no count or key extras.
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


    @OnClick({R.id.five_star_check, R.id.four_star_cheek, R.id.three_star_check, R.id.not_evaluated_check})
    public void onUiClick(View view) {
        // Returns before doing anything while no result is loaded, so taps before the first
        // successful response are ignored.
        if (entity_info.getResult() == null) {
            return;
        }
        int business_count = 0;
        String rateStarCount = "";
        // Highlights the tapped label and picks its count, plus the key the list screen uses for
        // that bucket.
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
        // Unlike the chart path, this opens the list screen and sends the date range instead of
        // timeCoverage.
        Intent intent = new Intent(getActivity(), StarSatisfiedDetailsListActivity.class);
        intent.putExtra("projectPartnerId", projectPartnerId);
        intent.putExtra("rateType", rateType);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("business_count", business_count);
        intent.putExtra("rateStarCount", rateStarCount);
        startActivity(intent);
    }


    public void loadSingleProjectPartnerRateTypeCount() {

        // Builds the request body from the current date range, rateType and partner id; the base
        // class sends it at immediate priority for the repair module.
        _SingleCompanyRateInfoEntity entity = RepairRequestUtil.getSingleCompanyRateInfoEntity(startDate, endDate, rateType, projectPartnerId);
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
        SingleCompanyRateInfo50Entity parsed = RepairJsonUtils.getJsonSingleCompanyRateInfo50Entity(response);
        // A null parse leaves entity_info, the chart and the labels as they were.
        if (parsed != null) {
            entity_info = parsed;
            // When all four counts add up to zero, the no-data overlay takes over and the method
            // returns early, so the chart and count labels keep whatever they showed before.
            if (entity_info.getResult().getFiveStar() + entity_info.getResult().getFourStar() + entity_info.getResult().getBelowThreeStar() + entity_info.getResult().getNoComment() == 0) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
                return;
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
            // The chart data comes from the four buckets in fixed order, with the category name
            // for rateType as the center text.
            PieData mPieData = PieChartUtils.getPieData(getActivity(), getListBarDataModelFaultOther(entity_info.getResult()));
            PieChartUtils.showChart(pie_maintenance_satisfied_condition, mPieData, getCenterText(rateType));
            pie_maintenance_satisfied_condition.setEnabled(false);
            // Appending an empty string turns each numeric count into its decimal text; passing
            // the number directly would make TextView treat it as a string resource id.
            tvFiveStarCount.setText(entity_info.getResult().getFiveStar() + "");
            tvFourStarCount.setText(entity_info.getResult().getFourStar() + "");
            tvThreeStarCount.setText(entity_info.getResult().getBelowThreeStar() + "");
            tvNotEvaluatedCount.setText(entity_info.getResult().getNoComment() + "");
        }


    }

    /**
     * Returns the four buckets in the order five star, four star, below three star, not rated,
     * each with its count and localized name; the index checks in the chart listener depend on
     * this order.
     */
    private List<BarDataModel> getListBarDataModelFaultOther(SingleCompanyRateInfo50Entity.ResultEntity entity) {
        List<BarDataModel> list_barData = new ArrayList<>();
        BarDataModel barDataModel_01 = new BarDataModel();
        barDataModel_01.setCount(entity.getFiveStar());
        barDataModel_01.setName(getResources().getString(R.string.five_star));

        BarDataModel barDataModel_02 = new BarDataModel();
        barDataModel_02.setCount(entity.getFourStar());
        barDataModel_02.setName(getResources().getString(R.string.four_star));

        BarDataModel barDataModel_03 = new BarDataModel();
        barDataModel_03.setCount(entity.getBelowThreeStar());
        barDataModel_03.setName(getResources().getString(R.string.below_three_star));

        BarDataModel barDataModel_04 = new BarDataModel();
        barDataModel_04.setCount(entity.getNoComment());
        barDataModel_04.setName(getResources().getString(R.string.no_comment));

        list_barData.add(barDataModel_01);
        list_barData.add(barDataModel_02);
        list_barData.add(barDataModel_03);
        list_barData.add(barDataModel_04);
        return list_barData;
    }


    /**
     * Maps rateType 1, 2 and 3 to the repair speed, maintenance effect and service attitude
     * labels; any other value gives an empty string.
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

    /**
     * Builds one label per bucket in chart order, each made of the bucket name, a colon and its
     * count; a five-star count of 7 gives the five-star name followed by ":7".
     */
    private ArrayList<String> getStringList() {
        ArrayList<String> xValues = new ArrayList<>();
        xValues.add(getResources().getString(R.string.five_star) + ":" + entity_info.getResult().getFiveStar());
        xValues.add(getResources().getString(R.string.four_star) + ":" + entity_info.getResult().getFourStar());
        xValues.add(getResources().getString(R.string.below_three_star) + ":" + entity_info.getResult().getBelowThreeStar());
        xValues.add(getResources().getString(R.string.no_comment) + ":" + entity_info.getResult().getNoComment());
        return xValues;
    }


    /**
     * Turns each count into its share of total, indexed 0 to 3 in bucket order; with five star 3
     * and total 12, the first entry is 0.25. Because total is a double this is never integer
     * division, and a zero total gives NaN or infinity rather than an exception.
     */
    private ArrayList<Entry> getEntryList(double total) {
        ArrayList<Entry> yValues = new ArrayList<>();
        yValues.add(new Entry((float) (entity_info.getResult().getFiveStar() / total), 0));
        yValues.add(new Entry((float) (entity_info.getResult().getFourStar() / total), 1));
        yValues.add(new Entry((float) (entity_info.getResult().getBelowThreeStar() / total), 2));
        yValues.add(new Entry((float) (entity_info.getResult().getNoComment() / total), 3));
        return yValues;
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        // A server-side error shows the network error overlay with the message extracted from the
        // response body.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Shows the same overlay without a message when no response was obtained at all.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    /**
     * Stores the new partner and range, then reloads; a partner id of 0 only records the values
     * and leaves the shown data unchanged.
     */
    public void reRefresh(int projectPartnerId, String startDate, String endDate) {
        this.projectPartnerId = projectPartnerId;
        this.startDate = startDate;
        this.endDate = endDate;
        if (projectPartnerId != 0)
            loadSingleProjectPartnerRateTypeCount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding after super.onCreateView gives ButterKnife the inflated root view to search; the
        // view fields stay null until this line.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields, so the fragment, which can outlive its view, keeps no
        // reference to the destroyed views.
        ButterKnife.unbind(this);
    }
}
