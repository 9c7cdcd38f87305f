/*
 * Collects alarm query conditions (a branch, alarm types, and a begin and end time) and opens the
 * alarm list with them. initParams reads the hsAlarm flag, then initUi fills in the branch from
 * the cached permission entry, and initData builds two time pickers that write formatted times
 * into the begin and end TextViews. Branch and alarm types are chosen in other activities started
 * for a result, and onActivityResult stores what they return in organizationId, organizationName
 * and arrayAlarmCode. The query button checks these fields and the two time texts before passing
 * them on as extras.
 */
package wsr.kp.alarm.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePopupWindow;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import wsr.kp.R;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.AppConfig;

public class AlarmQueryConditionActivity extends BaseActivity {

    @Bind(R.id.tv_alarm_query_select_branch)
    TextView tv_alarm_query_select_branch;
    @Bind(R.id.img_alarm_query_select_branch_arrow)
    ImageView img_alarm_query_select_branch_arrow;
    @Bind(R.id.layout_alarm_query_select_branch)
    RelativeLayout layout_alarm_query_select_branch;
    @Bind(R.id.tv_alarm_query_alarm_type)
    TextView tv_alarm_query_alarm_type;
    @Bind(R.id.layout_alarm_query_select_alarm_type)
    RelativeLayout layout_alarm_query_select_alarm_type;
    @Bind(R.id.tv_alarm_query_begin_time)
    TextView tv_alarm_query_begin_time;
    @Bind(R.id.layout_alarm_query_select_begin_time)
    RelativeLayout layout_alarm_query_select_begin_time;
    @Bind(R.id.tv_alarm_query_end_time)
    TextView tv_alarm_query_end_time;
    @Bind(R.id.layout_alarm_query_select_end_time)
    RelativeLayout layout_alarm_query_select_end_time;
    @Bind(R.id.btn_query_alarm)
    Button btn_query_alarm;
    @Bind(R.id.root_query_alarm_condition)
    RelativeLayout root_query_alarm_condition;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Picker for the begin time; start_end below does the same for the end time, and each writes
     * into its own TextView through getTime.
     */
    private TimePopupWindow start_time;
    private TimePopupWindow start_end;

    /**
     * Request code that onActivityResult matches to tell the branch result apart from the alarm
     * type result (_ALARMTYPE).
     */
    private static final int _ORGID = 10;

    /**
     * A value of -1 means no branch has been chosen yet, and the query button refuses to go on
     * while it is negative.
     */
    private int organizationId = -1;// 机构ID
    private String organizationName = "";// 机构名称

    private static final int _ALARMTYPE = 1000;// 请求码，请求选择警报类别

    private boolean hsAlarm = false;

    /**
     * Alarm codes returned by the type selection. The list stays empty until a selection comes
     * back, and it is passed on as is.
     */
    private ArrayList<String> arrayAlarmCode = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.a_aty_alarm_query_condition;
    }

    @Override
    protected void initParams() {
        // Defaults to false when the starting intent has no such extra. The value is forwarded
        // unchanged to both the type selection and the result list.
        hsAlarm = getIntent().getBooleanExtra("hsAlarm", false);
        initUi();
        initData();
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setTitle(getString(R.string.alarm_query_condition_title));

        // Hawk.get returns the fallback null when nothing is stored under the key. In that case
        // userType keeps the branch default, but the block below is skipped and the branch has to
        // be picked by hand.
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);

        int userType = AppConfig._BRANCH_USER_TYPE;

        if (alarmPermissionEntity != null) {
            userType = alarmPermissionEntity.getResult().getUserType();
        }

        // Branch users get their own organization filled in at once, which also satisfies the
        // organizationId check on query. The arrow is hidden and the text disabled to show the
        // choice is fixed.
        if (userType == AppConfig._BRANCH_USER_TYPE && alarmPermissionEntity != null) {// 用户类型为1时直接使用其所在机构
            organizationId = alarmPermissionEntity.getResult().getOrganizationId();
            organizationName = alarmPermissionEntity.getResult().getOrganizationName();
            tv_alarm_query_select_branch.setText(organizationName);
            img_alarm_query_select_branch_arrow.setVisibility(View.INVISIBLE);
            tv_alarm_query_select_branch.setEnabled(false);
        }
    }

    private void initData() {

        start_time = new TimePopupWindow(this, TimePopupWindow.Type.ALL);
        start_end = new TimePopupWindow(this, TimePopupWindow.Type.ALL);

        // Both pickers start at the current time.
        start_end.setTime(new Date());
        start_time.setTime(new Date());

        start_time.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                tv_alarm_query_begin_time.setText(getTime(date));

            }
        });

        start_end.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                tv_alarm_query_end_time.setText(getTime(date));
            }
        });

        // A View keeps a single click listener, so between this one and the one that routes to
        // onUiClick, whichever is set last is the one that runs. onUiClick itself has no branch
        // for the time layouts.
        layout_alarm_query_select_begin_time.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The picker is shown anchored at the bottom and is handed the current time on
                // each opening, not the last chosen one.
                start_time.showAtLocation(layout_alarm_query_select_begin_time,
                        Gravity.BOTTOM, 0, 0, new Date());
            }
        });

        layout_alarm_query_select_end_time.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                start_end.showAtLocation(layout_alarm_query_select_end_time,
                        Gravity.BOTTOM, 0, 0, new Date());
            }
        });

    }

    @OnClick({
            R.id.layout_alarm_query_select_branch,
            R.id.layout_alarm_query_select_alarm_type,
            R.id.btn_query_alarm,
            R.id.layout_alarm_query_select_begin_time,
            R.id.layout_alarm_query_select_end_time})
    public void onUiClick(View view) {
        // The begin and end time IDs fall through to default here and do nothing.
        switch (view.getId()) {

            case R.id.layout_alarm_query_select_branch:// 选择分公司

                Intent intent = new Intent(this, OrganizationSortActivity.class);
                startActivityForResult(intent, _ORGID);

                break;
            case R.id.layout_alarm_query_select_alarm_type:// 选择警报类型

                Intent intent_type = new Intent(this, SelectAlarmTypeActivity.class);
                intent_type.putExtra("hsAlarm", hsAlarm);
                startActivityForResult(intent_type, _ALARMTYPE);

                break;
            case R.id.btn_query_alarm:// 查询

                // The checks run in order, and the first one that fails shows its message and
                // stops: branch, then both times filled, then time order.
                if (organizationId < 0) {
                    T.showShort(mContext, getString(R.string.please_select_branch));
                    break;
                }

                if (tv_alarm_query_begin_time.getText().length() == 0
                        || tv_alarm_query_end_time.getText().length() == 0) {
                    T.showShort(this, getString(R.string.alarm_query_condition_empty));
                    break;
                }

                // Both texts come from getTime's zero-padded "yyyy-MM-dd HH:mm", so string order
                // equals time order: "… 09:05" sorts before "… 10:00" because '0' < '1'. Equal
                // times give 0 and are rejected as well, so the end must be strictly later.
                if (tv_alarm_query_begin_time.getText().toString()
                        .compareTo(tv_alarm_query_end_time.getText().toString()) >= 0) {
                    T.showShort(this, getString(R.string.alarm_query_condition_end_before_begin));
                    break;
                }

                Intent intent_alarm = new Intent(this, AlarmListByTypeActivity.class);

                // Alarm types are not required; an empty list is sent when none were picked.
                intent_alarm.putStringArrayListExtra("arrayAlarmCode", arrayAlarmCode);
                intent_alarm.putExtra("organizationId", organizationId);
                intent_alarm.putExtra("startTime", tv_alarm_query_begin_time.getText().toString().trim());
                intent_alarm.putExtra("endTime", tv_alarm_query_end_time.getText().toString().trim());
                intent_alarm.putExtra("query", true);
                intent_alarm.putExtra("hsAlarm", hsAlarm);

                startActivity(intent_alarm);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the earlier choices untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == _ALARMTYPE) {
                // 选择警报类别
                arrayAlarmCode = data.getStringArrayListExtra("alarmListCode");
                // Codes and names come back as separate lists, and the names only feed the
                // on-screen text.
                ArrayList<String> arrayAlarmType = data.getStringArrayListExtra("alarmListType");
                tv_alarm_query_alarm_type.setText(getShowAlarm(arrayAlarmType));
            } else if (requestCode == _ORGID) {
                // 选择分公司
                organizationId = data.getIntExtra("organizationId", 0);
                // The organizationId read just above falls back to 0 if the extra is absent, which
                // passes the query's negative check.
                organizationName = data.getStringExtra("organizationName");
                tv_alarm_query_select_branch.setText(organizationName);
            }
        }
    }

    // 显示警报名称
    private String getShowAlarm(ArrayList<String> lst) {
        // For ["A", "B"] the loop builds ",A,B" and substring(1) drops the leading comma, giving
        // "A,B". An empty list leaves sb empty and returns "". lst must be non-null, since the
        // for-each dereferences it.
        String show = "";

        StringBuilder sb = new StringBuilder();

        for (String str : lst) {
            sb.append(",").append(str);
        }

        show = sb.length() > 0 ? sb.toString().substring(1) : show;

        return show;
    }

    public static String getTime(Date date) {
        // A new formatter is made on each call, using the device's default locale and time zone.
        // Minutes are the finest unit kept, so seconds are dropped.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

}
