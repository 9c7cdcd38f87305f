/*
 * Collects search criteria for security items: a title typed into a text field and optional start
 * and end days chosen from two date pickers. It then opens HistorySecurityItemListActivity with
 * these as string extras. Every edit, pick or cancel writes the new value into a view or into
 * query_title and then calls setBtnVisible to restyle the query button and enable or disable it.
 * The query click checks the order of the two days before launching. initParams must run after the
 * bound views exist, since every step touches them.
 */
package wsr.kp.security.activity;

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
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.NormalTimePopupWindow;

public class SecurityQueryActivity extends BaseActivity {

    /**
     * Trimmed copy of the title field, kept in step by the text watcher and sent as the
     * query_title extra; it stays empty until the user types.
     */
    private String query_title = "";
    private NormalTimePopupWindow start_time;
    private NormalTimePopupWindow start_end;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edt_security_title)
    EditText edt_security_title;
    @Bind(R.id.tv_security_query_start_time)
    TextView tv_security_query_start_time;
    @Bind(R.id.layout_security_query_start_time)
    RelativeLayout layout_security_query_start_time;
    @Bind(R.id.tv_security_query_end_time)
    TextView tv_security_query_end_time;
    @Bind(R.id.layout_security_query_end_time)
    RelativeLayout layout_security_query_end_time;
    @Bind(R.id.btn_query_security)
    Button btn_query_security;
    
    @Override
    protected int getLayoutId() {
        return R.layout.s_aty_quary_security;
    }

    @Override
    protected void initParams() {
        // Starts disabled; setBtnVisible enables it once the listeners set up in initData report
        // input.
        btn_query_security.setClickable(false);
        initData();
        initUi();
    }

    private void initData() {
        start_time = new NormalTimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        start_end = new NormalTimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        // Both pickers are preset to the current moment, and onUiClick also passes the current
        // date each time one is shown.
        start_end.setTime(new Date());
        start_time.setTime(new Date());
        start_time.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tv_security_query_start_time.setText(getTime(date));
                // The argument order differs between callers: here the changed start text comes
                // first, the title second and the end text third.
                setBtnVisible(tv_security_query_start_time.getText().toString(), query_title, tv_security_query_end_time.getText().toString());
            }
        });
        start_end.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tv_security_query_end_time.setText(getTime(date));
                setBtnVisible(tv_security_query_end_time.getText().toString(), query_title, tv_security_query_start_time.getText().toString());
            }
        });
        /**
         * 点击取消按钮的接口
         */
        start_time.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
            @Override
            public void doCancel() {
                // Cancelling clears the chosen day so the search runs without that bound, and then
                // the button state is re-evaluated.
                tv_security_query_start_time.setText("");
                setBtnVisible(tv_security_query_start_time.getText().toString(), query_title, tv_security_query_end_time.getText().toString());
            }
        });
        start_end.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
            @Override
            public void doCancel() {
                tv_security_query_end_time.setText("");
                setBtnVisible(tv_security_query_end_time.getText().toString(), query_title, tv_security_query_start_time.getText().toString());
            }
        });
        edt_security_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes a title of only spaces count as empty.
                query_title = s.toString().trim();
                setBtnVisible(query_title, tv_security_query_start_time.getText().toString(), tv_security_query_end_time.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * The button becomes clickable with the active background only when the first argument is
     * non-empty and the other two are empty. It becomes unclickable with the dark background only
     * when all three are empty, and any other mix leaves it as it was. For example, title "abc"
     * with no days enables it; picking a start day afterwards passes the start text first and the
     * title second, both non-empty, so nothing changes.
     */
    private void setBtnVisible(String condition1, String condition2, String condition3) {
        if (condition1.length() != 0) {
            if (condition2.length() == 0 && condition3.length() == 0) {
                btn_query_security.setBackgroundResource(R.drawable.selector_btn_login);
                btn_query_security.setClickable(true);
            }
        } else {
            if (condition1.length() == 0 && condition2.length() == 0 && condition3.length() == 0) {
                btn_query_security.setBackgroundResource(R.drawable.btn_query_dark);
                btn_query_security.setClickable(false);
            }
        }
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.security_query_condition_title));
    }

    @OnClick({R.id.layout_security_query_start_time, R.id.layout_security_query_end_time, R.id.btn_query_security})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.layout_security_query_start_time:  //设置开始时间
                start_time.showAtLocation(layout_security_query_start_time, Gravity.BOTTOM, 0, 0, new Date());
                break;
            case R.id.layout_security_query_end_time:  //设置结束时间
                start_end.showAtLocation(layout_security_query_end_time, Gravity.BOTTOM, 0, 0, new Date());
                break;
            case R.id.btn_query_security:  //点击查询
                L.e("点击了");
                // Both days are fixed-width yyyy-MM-dd strings, so string comparison follows date
                // order. A start on or after the end gives compareTo >= 0 and is rejected, while a
                // missing day skips this check.
                if (tv_security_query_start_time.getText().length() != 0 && tv_security_query_end_time.getText().length() != 0 && tv_security_query_start_time.getText().toString().compareTo(tv_security_query_end_time.getText().toString()) >= 0) {
                    T.showShort(mContext, getString(R.string.alarm_query_condition_end_before_begin));
                    return;
                }
                Intent intent_security = new Intent(this, HistorySecurityItemListActivity.class);
                // Empty strings are sent for any criterion left blank.
                intent_security.putExtra("query_title", "" + query_title);
                intent_security.putExtra("start_time", "" + tv_security_query_start_time.getText().toString().trim());
                intent_security.putExtra("end_time", "" + tv_security_query_end_time.getText().toString().trim());
                startActivity(intent_security);
                break;
        }
    }

    /**
     * Formats to a zero-padded year-month-day string, the form onUiClick relies on when it
     * compares the two days as text.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
