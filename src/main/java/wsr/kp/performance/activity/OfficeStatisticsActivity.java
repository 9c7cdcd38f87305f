/*
 * Shows an organization's check-in and performance statistics for a chosen period. On start it
 * reads the signed-on organization from Hawk, sets today as both start and end date, and sends two
 * requests through the base class's normalHandleData. onHandleRightData tells the two replies
 * apart by task type and turns their counts into progress bars, count labels and percentage
 * labels. Clicks either finish the screen, pick another organization or date (each choice resends
 * both requests), or open detail screens. organizationId, startDate, endDate and type are the
 * shared state that every request and every detail intent reads, so they must be set before any
 * load.
 */
package wsr.kp.performance.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.bigkoo.pickerview.TimePopupWindow;
import com.orhanobut.hawk.Hawk;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.performance.config.PerformanceConfig;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.config.TimeTypeConfig;
import wsr.kp.performance.entity.request._OrgDateCheckRateInfoEntity;
import wsr.kp.performance.entity.request._OrgDateQualifiedRateInfoEntity;
import wsr.kp.performance.entity.response.OrgDateCheckRateInfoEntity;
import wsr.kp.performance.entity.response.OrgDateQualifiedRateInfoEntity;
import wsr.kp.performance.utils.DateUtils;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.performance.widget.ProgressView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

/**
 * Supplies the layout id, the start-up work in initParams and the reply hooks that BaseActivity
 * calls around each request.
 */
public class OfficeStatisticsActivity extends BaseActivity {


    /**
     * Request code for the organization picker; onActivityResult matches it to tell that reply
     * from a date-range reply.
     */
    private static final int SELECTION_POINT=201;

    /**
     * Starts as the signed-on user's organization and is replaced by the picker's result, becoming
     * 0 when that result lacks the extra.
     */
    private long organizationId;

    @Bind(R.id.report_fix_title_back)
    ImageView reportFixTitleBack;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.layout_name)
    RelativeLayout layoutName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.layout_time)
    RelativeLayout layoutTime;

    @Bind(R.id.rlt_complete_situation)
    RelativeLayout rltCompleteSituation;

    @Bind(R.id.pb_unfinish)
    ProgressBar pbUnfinish;
    @Bind(R.id.tv_unfinish)
    TextView tvUnfinish;
    @Bind(R.id.pb_dot)
    ProgressBar pbDot;
    @Bind(R.id.tv_total_dot)
    TextView tvTotalDot;
    @Bind(R.id.tv_result_percent)
    TextView tvResultPercent;

    //业绩
    @Bind(R.id.rlt_complete_percent)
    RelativeLayout rltCompletePercent;
    @Bind(R.id.rpb_complete_percent)
    ProgressView rpbCompletePercent;
    @Bind(R.id.iv_complete_percent)
    TextView ivCompletePercent;
    @Bind(R.id.tv_unfinished_count)
    TextView tvUnfinishedCount;
    @Bind(R.id.tv_total_count)
    TextView tvTotalCount;

    @Bind(R.id.rlt_qualified_percent)
    RelativeLayout rltQualifiedPercent;

    @Bind(R.id.rpb_percent)
    ProgressView rpbPercent;
    @Bind(R.id.tv_qualified_percent)
    TextView tvQualifiedPercent;
    @Bind(R.id.tv_qualified_count)
    TextView tvQualifiedCount;
    @Bind(R.id.tv_completed_item)
    TextView tvCompletedItem;


    /**
     * startDate and endDate are always set together; a day picked in the popup gives both the same
     * value, and only the SELECTION_TIME result can make them differ.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Period kind sent with every request, TimeTypeConfig.DAY at start; a result without the extra
     * sets it to 0.
     */
    private int type;
    /**
     * Copies of the last check-in reply's organization counts.
     */
    private int finishOrgCount;
    private int unfinishOrgCount;
    /**
     * page and pageSize are never changed here, so every request asks for the first page with a
     * page size of 100.
     */
    private int page = 1;
    private int pageSize = 100;
    private String organizationName = "";
    /**
     * Last unchecked-item count taken from the check-in reply.
     */
    private int unCheckItemCount = 0;



    @Override
    protected int getLayoutId() {
        return R.layout.pm_aty_office_statistics;
    }

    /**
     * Order matters: initUI must set organizationId, type and both dates before the two loads
     * build their requests from them.
     */
    @Override
    protected void initParams() {
        initUI();
        loadOrgDateCheckRateInfo();
        loadOrgDateQualifiedRateInfo();
    }


    /**
     * Both progress views are scaled to 100 so the integer percentages computed in
     * onHandleRightData map straight onto them.
     */
    private void initUI() {
        rpbCompletePercent.setMaxCount(100f);
        rpbCompletePercent.setCurrentCount(0f);
        rpbPercent.setMaxCount(100f);
        rpbPercent.setCurrentCount(0f);

        // Hawk.get returns null for a key never stored, and the chained getResult calls rely on a
        // sign-on entity having been saved under this key earlier.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission");
        tvTitle.setText(singleSignOnEntity.getResult().getOrganizationName());
        organizationId = singleSignOnEntity.getResult().getOrganizationId();
        type = TimeTypeConfig.DAY;
        // Start and end are the same instant, so the first load covers today only.
        Calendar cal = Calendar.getInstance();
        startDate = DateUtils.formatDateByYYYYmmdd(cal.getTime());
        endDate = DateUtils.formatDateByYYYYmmdd(cal.getTime());
        // The first label goes through DateUtils.formatDateForChineseAll, while a day picked later
        // shows the raw startDate string.
        tvTime.setText(DateUtils.formatDateForChineseAll(startDate));

    }


    /**
     * Each branch passes the current filter fields on, so a detail screen always shows the same
     * organization and period as this one.
     */
    @OnClick({R.id.report_fix_title_back, R.id.tv_title, R.id.layout_time, R.id.rlt_complete_situation, R.id.rlt_complete_percent, R.id.rlt_qualified_percent}) 
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.report_fix_title_back:
                finish();
                break;
            case R.id.tv_title:
                // Started for a result so onActivityResult can take the chosen organization;
                // activity_name carries this class's simple name.
                Intent intent_dot = new Intent(mContext,BankListSortActivity.class);
                intent_dot.putExtra("activity_name", OfficeStatisticsActivity.this.getClass().getSimpleName());
                intent_dot.putExtra("organizationId", organizationId);
                intent_dot.putExtra("startDate", startDate);
                intent_dot.putExtra("endDate", endDate);
                intent_dot.putExtra("type", type);
                startActivityForResult(intent_dot, SELECTION_POINT);
                break;
            case R.id.layout_time:
                // The select and cancel callbacks are registered before the popup is shown.
                final NormalTimePopupWindow pwTime = new NormalTimePopupWindow(mContext, TimePopupWindow.Type.YEAR_MONTH_DAY);
                pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        startDate = DateUtils.formatDateByYYYYmmdd(date);
                        endDate = DateUtils.formatDateByYYYYmmdd(date);
                        tvTime.setText(startDate);
                        loadOrgDateCheckRateInfo();  //打卡信息
                        loadOrgDateQualifiedRateInfo();  //业绩完成信息
                    }
                });
                pwTime.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
                    @Override
                    public void doCancel() {
                        // The guard makes cancel on an already closed popup do nothing.
                        if (pwTime.isShowing()) {
                            pwTime.dismiss();
                        }
                    }
                });
                // Opens at the bottom of the screen, anchored to layoutTime, passing the current
                // date.
                pwTime.showAtLocation(layoutTime, Gravity.BOTTOM, 0, 0, new Date());
                break;
            // The three detail screens receive the same four extras, so they query the same
            // organization and period.
            case R.id.rlt_complete_situation:
                Intent intent = new Intent(mContext, DotCompletionActivity.class);
                intent.putExtra("organizationId", organizationId);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.rlt_complete_percent:
                Intent intent1 = new Intent(mContext, PerformanceCompletionInfoActivity.class);
                intent1.putExtra("organizationId", organizationId);
                intent1.putExtra("startDate", startDate);
                intent1.putExtra("endDate", endDate);
                intent1.putExtra("type", type);
                startActivity(intent1);
                break;
            case R.id.rlt_qualified_percent:
                Intent intent2 = new Intent(mContext, PerformanceResultsActivity.class);
                intent2.putExtra("organizationId", organizationId);
                intent2.putExtra("startDate", startDate);
                intent2.putExtra("endDate", endDate);
                intent2.putExtra("type", type);
                startActivity(intent2);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen changes nothing and sends no request.
        if (resultCode == RESULT_OK) {
            if (requestCode ==SELECTION_POINT) {  //打卡组织机构
                organizationName = data.getStringExtra("organizationName");
                organizationId  = data.getLongExtra("organizationId", 0);
                tvTitle.setText(organizationName);
            } else if (requestCode == PerformanceConfig.SELECTION_TIME) {  //选择的时间返回
                startDate = data.getStringExtra("startDate");
                endDate = data.getStringExtra("endDate");
                type = data.getIntExtra("type", 0);

                // DAY shows the full endDate and MONTH shows its first seven characters, so
                // endDate must be at least that long; any other type leaves the label as it was.
                if (type == TimeTypeConfig.DAY) {
                    tvTime.setText(endDate);
                } else if (type == TimeTypeConfig.MONTH) {
                    tvTime.setText(endDate.substring(0,7));
                }
            }
            // Both loads run for either request code once the result is OK.
            loadOrgDateCheckRateInfo();  //打卡信息
            loadOrgDateQualifiedRateInfo();  //业绩完成信息
        }
    }

    /**
     * 打卡情况统计
     */
    private void loadOrgDateCheckRateInfo() {
        // Built from the current filter fields; onHandleRightData recognises the reply by the task
        // type _Q_Get_OrgDateCheckRateInfo.
        _OrgDateCheckRateInfoEntity entity = PerformanceRequestUtil.getOrgDateCheckRateInfoEntity(organizationId, type, startDate, endDate, page,pageSize);
        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_OrgDateCheckRateInfo, AppConfig._PERFORMANCE);
    }

    /**
     * 绩效完成统计
     */
    private void loadOrgDateQualifiedRateInfo() {
        // Same filter fields as the check-in request; the reply is matched by
        // _Q_Get_OrgDateQualifiedRateInfo.
        _OrgDateQualifiedRateInfoEntity entity = PerformanceRequestUtil.getOrgDateQualifiedRateInfoEntity(organizationId, type, startDate, endDate, page, pageSize);
        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_OrgDateQualifiedRateInfo, AppConfig._PERFORMANCE);
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        dismissDialog();
    }


    @Override
    protected void onHandleRightData(int taskType, String json) {

        // Each branch updates only its own views, so the two replies do not depend on the order in
        // which they arrive.
        if (taskType == PerformanceMethodConfig._Q_Get_OrgDateCheckRateInfo) {  //打卡情况
            OrgDateCheckRateInfoEntity response = PerformanceJsonUtil.getOrgDateCheckRateInfoEntity(json);
            OrgDateCheckRateInfoEntity.ResultEntity resultEntity = response.getResult();
            // A reply without a result leaves the previous figures on screen.
            if (resultEntity != null) {
                finishOrgCount = resultEntity.getFinishOrgCount();
                unfinishOrgCount = resultEntity.getUnfinishOrgCount();

                try {
                    // Float division by zero gives NaN or Infinity rather than throwing, so the
                    // zero total is tested before dividing.
                    int total = resultEntity.getFinishOrgCount() + resultEntity.getUnfinishOrgCount();
                    if(total!=0){
                        // The unfinished share is rounded to two decimals before scaling: 1
                        // unfinished of 3 gives 0.333..., formatted as .33, parsed to 0.33,
                        // progress 33. pbDot is set to 100 for any non-zero total, so pbUnfinish
                        // reads against a full bar.
                        float percent = (float)resultEntity.getUnfinishOrgCount()/total;
                        DecimalFormat decimalFormat = new DecimalFormat(".00", new DecimalFormatSymbols(Locale.US));
                        String p = decimalFormat.format(percent);
                        float b = Float.parseFloat(p);
                        int progress = (int) (b*100);
                        pbUnfinish.setProgress(progress);
                        pbDot.setProgress(100);
                    }else{
                        pbUnfinish.setProgress(0);
                        pbDot.setProgress(0);
                    }
                    // The counts are written even when the total is 0.
                    tvUnfinish.setText(resultEntity.getUnfinishOrgCount()+""); //未完成
                    tvTotalDot.setText((resultEntity.getFinishOrgCount()+resultEntity.getUnfinishOrgCount())+""); //完成加未完成
                } catch (java.lang.ArithmeticException e) {

                }

                try {
                    // Counts are written first, so the labels update even when the percentage
                    // branch falls to its default.
                    tvUnfinishedCount.setText(resultEntity.getUnCheckItemCount()+"");
                    unCheckItemCount = resultEntity.getUnCheckItemCount();
                    tvTotalCount.setText((resultEntity.getUnCheckItemCount()+resultEntity.getCheckItemCount())+"");
                    int total_item = resultEntity.getUnCheckItemCount() + resultEntity.getCheckItemCount();
                    // A zero checked count also takes the else branch, which writes the fixed 0.0%
                    // label and an empty ring.
                    if(total_item!=0&&resultEntity.getCheckItemCount()!=0){
                        // Four decimals give one decimal place as a percent: 2 checked of 3 gives
                        // 0.6667, label 66.7% and progress 66, because the int cast truncates
                        // 66.67.
                        float percent_item =  (float)resultEntity.getCheckItemCount()/total_item;
                        DecimalFormat decimalFormat_item = new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US));
                        String p_item = decimalFormat_item.format(percent_item);
                        float b_item = Float.parseFloat(p_item);
                        int progress = (int) (b_item*100);
                        ivCompletePercent.setText(getPercentFormat(b_item,1));  //完成比例
                        rpbCompletePercent.setMaxCount(100f);
                        rpbCompletePercent.setCurrentCount(progress);
                    }else{
                        ivCompletePercent.setText("0.0%");
                        rpbCompletePercent.setCurrentCount(0);
                    }

                } catch (java.lang.ArithmeticException e) {

                }

            }
        } else if (taskType == PerformanceMethodConfig._Q_Get_OrgDateQualifiedRateInfo) {  //业绩完成情况
            OrgDateQualifiedRateInfoEntity response = PerformanceJsonUtil.getOrgDateQualifiedRateInfoEntity(json);
            OrgDateQualifiedRateInfoEntity.ResultEntity resultEntity = response.getResult();
            if (resultEntity != null) {
                 try {
                    // Mirrors the item block above, using qualified over qualified plus
                    // unqualified; the count labels are set before the percentage so they show
                    // even when the total is 0.
                    tvQualifiedCount.setText(resultEntity.getUnqualifiedItemCount()+"");
                    tvCompletedItem.setText((resultEntity.getUnqualifiedItemCount()+resultEntity.getQualifiedItemCount())+"");
                    int total = resultEntity.getUnqualifiedItemCount()+resultEntity.getQualifiedItemCount();
                     if(total!=0&&resultEntity.getQualifiedItemCount()!=0){
                         // For example, 3 qualified of 4 gives 0.7500, label 75.0% and progress
                         // 75.
                         float percent_item = (float)resultEntity.getQualifiedItemCount()/total;
                         DecimalFormat decimalFormat = new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US));
                         String p_item = decimalFormat.format(percent_item);
                         float b_item = Float.parseFloat(p_item);
                         tvQualifiedPercent.setText(getPercentFormat(b_item,1));
                         int progress = (int) (b_item*100);
                         rpbPercent.setMaxCount(100f);
                         rpbPercent.setCurrentCount(progress);
                     }else{
                         tvQualifiedPercent.setText("0.0%");
                         rpbPercent.setCurrentCount(0);
                     }
                } catch (java.lang.ArithmeticException e) {

                }

            }
        }

    }


    /**
     * Formats with the device's default locale, so separators and the sign's position vary. The
     * percent instance allows no decimals by default, so raising the minimum also raises the
     * maximum: with 1, the value 0.6667 gives 66.7%.
     */
    public static String getPercentFormat(float percent, int fractionDigits) {
        NumberFormat nf = NumberFormat.getPercentInstance();
        nf.setMinimumFractionDigits(fractionDigits);
        return nf.format(percent);
    }

    /**
     * Network failures leave the last figures on screen and show nothing new.
     */
    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    /**
     * Nothing runs after a request finishes.
     */
    @Override
    protected void onHandleFinish(int taskType) {

    }

    /**
     * Error replies are ignored, so the screen keeps whatever it showed before.
     */
    @Override
    protected void onHandleErrorData(int taskType, String json) {

    }


}
