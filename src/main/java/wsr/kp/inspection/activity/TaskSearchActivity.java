/*
 * Collects a date range, a free-text condition and a location, and returns them to the calling
 * activity as a result. Setup pre-fills the range from three years ago to today. Tapping a date
 * row opens a picker that writes the chosen day into that row's text view. The search button
 * checks both dates before returning all four values with RESULT_OK and closing. Dates travel as
 * yyyy-MM-dd strings from format.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePopupWindow;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.inspection.config.IntentConfig;

public class TaskSearchActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.btn_search)
    Button btnSearch;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.layout_start)
    LinearLayout layoutStart;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.layout_end)
    LinearLayout layoutEnd;
    @Bind(R.id.textView6)
    TextView textView6;
    @Bind(R.id.et_location_search)
    EditText etLocationSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_task_search;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        // The text views must already be bound here, since setText runs on them directly.
        tvStartTime.setText(getBeforeYear());
        tvEndTime.setText(format(new Date()));
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.search));
    }

    /**
     * Calendar moves the current time back three years, so a 29 February becomes 28 February when
     * the target year has no leap day.
     */
    private String getBeforeYear() {
        Date today = new Date();
        Date dateBefore = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        calendar.add(Calendar.YEAR, -3);//3年前的时间
        return format(calendar.getTime());
    }

    private void initData() {

    }

    /**
     * One handler serves all three clickable views, chosen by id.
     */
    @OnClick({R.id.layout_start, R.id.layout_end, R.id.btn_search})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.layout_start:
                showTimeDialog(tvStartTime);
                break;
            case R.id.layout_end:
                showTimeDialog(tvEndTime);
                break;
            case R.id.btn_search:
                // Only the dates are validated, by their displayed text; condition and location
                // may be sent empty.
                if (StringUtils.isEmpty(tvStartTime.getText().toString())) {
                    Toast.makeText(mContext, "开始时间不能为空", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(tvEndTime.getText().toString())) {
                    Toast.makeText(mContext, "结束时间不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(IntentConfig.SEARCH_START_TIME, tvStartTime.getText().toString());
                    intent.putExtra(IntentConfig.SEARCH_END_TIME, tvEndTime.getText().toString());
                    intent.putExtra(IntentConfig.SEARCH_CONDITION, etSearch.getText().toString());
                    intent.putExtra(IntentConfig.SEARCH_LOCATION, etLocationSearch.getText().toString());
                    // The caller reads the four extras under the IntentConfig keys, and finish
                    // closes this screen right after.
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    private void showTimeDialog(final TextView tvTime) {
        // A new picker is built on every tap and opens at the current time, not at the date
        // already shown. Writing into the passed text view lets both rows share this method.
        final NormalTimePopupWindow order_time = new NormalTimePopupWindow(this, TimePopupWindow.Type.ALL);
        order_time.setTime(new Date());
        order_time.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tvTime.setText(format(date));
            }
        });
        order_time.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
            @Override
            public void doCancel() {
                // Cancelling only dismisses, so the text view keeps its earlier value.
                order_time.dismiss();
            }
        });
        order_time.showAtLocation(btnSearch, Gravity.BOTTOM, 0, 0, new Date());
    }


    /**
     * Each call builds its own formatter in the default locale and time zone; only the day is
     * kept, so the time of day is dropped.
     */
    public static String format(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

}
