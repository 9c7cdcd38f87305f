/*
 * Lets the user pick a day, week or month and returns it to the caller as a start and end date
 * plus the chosen type. initParams sets day mode and today's date, and the first window focus then
 * opens the time picker automatically. Each radio button reopens the picker in its own
 * granularity. A picked date is turned into startTime and endTime for the picker's mode and shown
 * in reportTvResult, and a confirm dialog then puts startDate, endDate and type into the result
 * intent and finishes. The type, startTime and endTime fields are shared between the click
 * handlers, the picker callback and the dialog.
 */
package wsr.kp.performance.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.TimePopupWindow;

import java.util.Calendar;
import java.util.Date;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.performance.config.TimeTypeConfig;
import wsr.kp.performance.utils.DateUtils;

public class SelectTimeActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.report_radio_day)
    RadioButton reportRadioDay;
    @Bind(R.id.report_radio_week)
    RadioButton reportRadioWeek;
    @Bind(R.id.report_radio_mouth)
    RadioButton reportRadioMouth;
    @Bind(R.id.report_radio_group_time)
    RadioGroup reportRadioGroupTime;
    @Bind(R.id.report_tv_result)
    TextView reportTvResult;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.view_line)
    View viewLine;

    private int type; // 1,按天；2，按周；3，按月
    /**
     * Sent back as the startDate extra; equals endTime in day mode.
     */
    private String startTime;// 开始查询日期
    private String endTime;// 结束查询日期
    private String mActivityName;
    /**
     * Set to false by TimePicker after its first show, so only the first window focus opens the
     * picker automatically.
     */
    private Boolean isFirst = true;
    /**
     * Most recently created picker, kept so the week button and the cancel listener can dismiss
     * it.
     */
    private NormalTimePopupWindow finalPwTime;

    @Override
    protected int getLayoutId() {
        return R.layout.pm_aty_select_tiem;
    }

    @Override
    protected void initParams() {
        // initData must come first because it sets the default day type, which the automatic
        // picker in onWindowFocusChanged reads.
        initData();
        initUI();
        initGroupRadio();
    }

    /**
     * 初始化界面控件
     */
    private void initUI() {
        super.setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.select_time);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes again whenever the picker or dialog closes, so this guard keeps the picker
        // from reopening on each of them.
        if (isFirst) {
            TimePicker(type);
        }
    }

    private void initData() {
        type = TimeTypeConfig.DAY;
        // Start and end come from the same instant, so the initial range covers today only and a
        // single date is displayed.
        final Calendar cal = Calendar.getInstance();
        startTime = DateUtils.formatDateByYYYYmmdd(cal.getTime());
        endTime = DateUtils.formatDateByYYYYmmdd(cal.getTime());
        reportTvResult.setText(startTime);
        mActivityName = getIntent().getStringExtra("activity_name");
    }

    /**
     * 选择时间
     */
    private void initGroupRadio() {
        reportRadioDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DAY_OF_MONTH, -1);
                cal.getTime();
                // Only the mode changes here, and the displayed range stays as it was until a date
                // is picked.
                type = TimeTypeConfig.DAY;
                TimePicker(type);
            }
        });
        // Week mode fills the range from the week containing yesterday and opens the picker so
        // the week can be chosen and confirmed.
        reportRadioWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DAY_OF_MONTH, -1);
                Date calendar = cal.getTime();
                type = TimeTypeConfig.WEEK;
                //时间回显
                startTime = DateUtils.getFirstDayOfWeek(calendar);
                endTime = DateUtils.getLastDayOfWeek(calendar);
                reportTvResult.setText(startTime + "～" + endTime);
                // An open picker is dismissed before a new one is created, so two pickers are not
                // shown on top of each other.
                if (finalPwTime != null && finalPwTime.isShowing()) {
                    finalPwTime.dismiss();
                }
                TimePicker(type);
            }
        });
        reportRadioMouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DAY_OF_MONTH, -1);
                cal.getTime();
                type = TimeTypeConfig.MONTH;
                TimePicker(type);
            }
        });
    }

    /**
     * 调用控件选择时间
     *
     * @param timeType
     * @描述
     * @参数 1，控件显示全部
     * 2，控件显示年月日
     * 3，控件显示年月
     * @返回值 void
     */
    private void TimePicker(final int timeType) {
        // Callers here pass only DAY, WEEK or MONTH, and each of these selects a picker mode
        // below.
        NormalTimePopupWindow pwTime = null;
        type = timeType;
        switch (timeType) {
            case TimeTypeConfig.DAY:
                pwTime = new NormalTimePopupWindow(mContext, TimePopupWindow.Type.ALL);
                break;
            case TimeTypeConfig.WEEK:
                pwTime = new NormalTimePopupWindow(mContext, TimePopupWindow.Type.YEAR_MONTH_DAY);
                break;
            case TimeTypeConfig.MONTH:
                pwTime = new NormalTimePopupWindow(mContext, TimePopupWindow.Type.YEAR_MONTH);
                break;
            default:
                break;
        }
        // The listener captures timeType, so the conversion follows the mode the picker was opened
        // with even if type changes later.
        pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                wsr.kp.common.utils.DateUtils.date2yyyyMMddHHmmss(date);
                switch (timeType) {
                    case TimeTypeConfig.DAY:
                        startTime = DateUtils.formatDateByYYYYmmdd(date);
                        endTime = DateUtils.formatDateByYYYYmmdd(date);
                        reportTvResult.setText(startTime);
                        break;
                    case TimeTypeConfig.WEEK:
                        //时间回显
                        startTime = DateUtils.getFirstDayOfWeek(date);
                        endTime = DateUtils.getLastDayOfWeek(date);
                        reportTvResult.setText(startTime + "～" + endTime);
                        break;
                    case TimeTypeConfig.MONTH:
                        // Date.getYear counts from 1900 and getMonth is zero-based, so adding 1900
                        // and 1 gives a calendar year and a month number from 1 to 12, for example
                        // month index 0 becomes 1.
                        startTime = DateUtils.getFirstDayOfMonth(date.getYear() + 1900, date.getMonth() + 1);
                        endTime = DateUtils.getLastDayOfMonth(date.getYear() + 1900, date.getMonth() + 1);
                        // Only the first seven characters of startTime are shown, and substring
                        // throws if the string is shorter than that.
                        reportTvResult.setText(startTime.substring(0, 7));
                        break;
                }
                // The range is already stored and displayed at this point; the dialog only decides
                // whether it is returned, and cancelling keeps the activity open with the new
                // range shown.
                MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                        .title(getString(R.string.reminder))
                        .content("确定日期吗？")
                        .negativeText(android.R.string.cancel)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText(getResources().getString(R.string.ok))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Callers read the range and its mode from these three extras, and
                                // RESULT_OK marks that a date was confirmed.
                                Intent intent = new Intent();
                                intent.putExtra("startDate", startTime);
                                intent.putExtra("endDate", endTime);
                                intent.putExtra("type", type);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        })
                        .build();
                dialog.show();
            }
        });
        // The new picker replaces the previous one in the field, so later dismiss calls act on
        // this one.
        finalPwTime = pwTime;
        pwTime.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
            @Override
            public void doCancel() {
                // The picker is dismissed only if it is still showing, so a cancel after it has
                // closed does nothing.
                if (finalPwTime.isShowing()) {
                    finalPwTime.dismiss();
                }
            }
        });
        //默认选中当前时间
        if (isFirst) {
            finalPwTime.showAtLocation(reportTvResult, Gravity.BOTTOM, 0, 0, new Date());
            isFirst = false;
        } else {
            finalPwTime.showAtLocation(reportTvResult, Gravity.BOTTOM, 0, 0, new Date());
        }
    }

}
