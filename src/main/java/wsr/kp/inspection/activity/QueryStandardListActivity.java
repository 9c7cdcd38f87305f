/*
 * Lets the user build a query for standards from a trimmed title keyword and optional start and
 * end dates, then opens StandardListActivity with them as extras. initParams sets up the toolbar
 * and then creates two day-precision date pickers and their listeners. Picking a date, cancelling
 * a picker and editing the title all feed setBtnVisible, which enables or greys out the query
 * button. onUiClick opens the picker for the tapped row, or validates the inputs and starts the
 * list screen. Dates live as yyyy-MM-dd text in the two TextViews, and that text is what gets
 * validated and sent.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePopupWindow;

import java.text.SimpleDateFormat;
import java.util.Date;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.inspection.config.InspectionConfig;

/**
 * 进行规范查询
 */
public class QueryStandardListActivity extends BaseActivity{

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edt_standard_title)
    EditText edtStandardTitle;
    @Bind(R.id.tv_standard_query_start_time)
    TextView tvStandardQueryStartTime;
    @Bind(R.id.layout_standard_query_start_time)
    RelativeLayout layoutStandardQueryStartTime;
    @Bind(R.id.tv_standard_query_end_time)
    TextView tvStandardQueryEndTime;
    @Bind(R.id.layout_standard_query_end_time)
    RelativeLayout layoutStandardQueryEndTime;
    @Bind(R.id.btn_query_standard)
    Button btnQueryStandard;

    /**
     * Created in initData, so onUiClick relies on initParams having run before any row is tapped.
     */
    private NormalTimePopupWindow start_time;//开始时间选择器
    private NormalTimePopupWindow start_end;//结束时间选择器
    /**
     * Trimmed copy of the title, updated on every edit; starting as an empty string keeps the
     * length checks from ever seeing null.
     */
    private String query_title = "";
    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_query_standard_list;
    }

    @Override
    protected void initParams() {
        initUi();
        initData();
    }

    private void initUi() {
        //Toolbar部分
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.title_query_standard);

    }
    @OnClick({R.id.layout_standard_query_start_time, R.id.layout_standard_query_end_time, R.id.btn_query_standard})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.layout_standard_query_start_time://查询开始时间
                start_time.showAtLocation(tvStandardQueryStartTime, Gravity.BOTTOM, 0, 0, new Date());
                break;
            case R.id.layout_standard_query_end_time://查询结束时间
                start_end.showAtLocation(tvStandardQueryEndTime, Gravity.BOTTOM, 0, 0, new Date());
                break;
            case R.id.btn_query_standard://查询规范
                // Refuses only when the title is empty and at least one date is missing. A title
                // alone, or a title with one date, passes, so the list screen can receive an empty
                // start or end date.
                if ((tvStandardQueryStartTime.getText().length() == 0 || tvStandardQueryEndTime.getText().length() == 0) &&
                        query_title.length() == 0) {
                    T.showShort(mContext, getString(R.string.edt_is_empty));
                    return;
                }else if (tvStandardQueryStartTime.getText().length() != 0&&tvStandardQueryEndTime.getText().length() != 0&&
                        tvStandardQueryStartTime.getText().toString().compareTo(tvStandardQueryEndTime.getText().toString())>=0){
                    T.showShort(mContext, getString(R.string.alarm_query_condition_end_before_begin));
                    return;
                }
                //跳转到规范列表页
                Intent intent_standard = new Intent(this, StandardListActivity.class);
                // Empty fields are sent as empty strings rather than left out.
                intent_standard.putExtra("queryKeyWords",""+query_title);
                intent_standard.putExtra("startDate",""+tvStandardQueryStartTime.getText().toString().trim());
                intent_standard.putExtra("endDate",""+tvStandardQueryEndTime.getText().toString().trim());
                intent_standard.putExtra("query", InspectionConfig.QUERY);
                startActivity(intent_standard);
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        start_time = new NormalTimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        start_end = new NormalTimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        //时间默认值
        //初始化
        start_end.setTime(new Date());
        start_time.setTime(new Date());
        start_time.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tvStandardQueryStartTime.setText(getTime(date));//设置开始时间
                // The changed field goes first, and setBtnVisible acts only when the other two are
                // empty. Picking a start date with no title and no end date enables the button;
                // picking one while a title is set leaves the button as it was.
                setBtnVisible(tvStandardQueryStartTime.getText().toString(),query_title,tvStandardQueryEndTime.getText().toString());
            }
        });
        start_end.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tvStandardQueryEndTime.setText(getTime(date));//设置结束时间
                setBtnVisible(tvStandardQueryEndTime.getText().toString(),query_title,tvStandardQueryStartTime.getText().toString());
            }
        });
        start_time.setDoCancelListener(new NormalTimePopupWindow.CalInterface(){

            @Override
            public void doCancel() {
                // If the title and end date are also empty, clearing the date here makes
                // setBtnVisible grey out the button.
                tvStandardQueryStartTime.setText("");//清空开始时间
                setBtnVisible(tvStandardQueryStartTime.getText().toString(),query_title,tvStandardQueryEndTime.getText().toString());
            }
        });
        start_end.setDoCancelListener(new NormalTimePopupWindow.CalInterface(){

            @Override
            public void doCancel() {
                tvStandardQueryEndTime.setText("");//清空结束时间
                setBtnVisible(tvStandardQueryEndTime.getText().toString(),query_title,tvStandardQueryStartTime.getText().toString());
            }
        });
        //编辑标题
        edtStandardTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because the text is trimmed, a title of only spaces counts as empty both for the
                // button and for validation in onUiClick.
                query_title = s.toString().trim();
                setBtnVisible(query_title,tvStandardQueryStartTime.getText().toString(),tvStandardQueryEndTime.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    //返回日期
    public static String getTime(Date date) {
        // Builds a new formatter in the default time zone on each call and keeps only the day,
        // dropping the time of day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    //设置按钮是否可用
    private void setBtnVisible(String condition1,String condition2,String condition3){
        // Changes the button only when the second and third arguments are both empty. A non-empty
        // first argument gives it the active style and makes it clickable; an empty one greys it
        // out and makes it unclickable. If either other field is filled, nothing changes. Example:
        // typing "a" with no dates enables the button, and deleting back to "" with no dates
        // disables it.
        if (condition1.length()!=0){
            if (condition2.length()==0&&condition3.length()==0){
                btnQueryStandard.setBackgroundResource(R.drawable.selector_btn_login);
                btnQueryStandard.setClickable(true);
            }
        }else {
            if (condition2.length()==0&&condition3.length()==0){
                btnQueryStandard.setBackgroundResource(R.drawable.btn_query_dark);
                btnQueryStandard.setClickable(false);
            }
        }
    }
}
