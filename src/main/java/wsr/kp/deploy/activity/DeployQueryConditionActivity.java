/*
 * Lets the user pick a branch and a day, then opens the deploy result screen with them. initParams
 * fills the date with today and reads the cached alarm permission. For a branch-type user it fixes
 * the branch to the user's own organization and disables the branch row. Clicks open a date picker
 * or the organization chooser, whose reply comes back through onActivityResult into branchId and
 * branchName. The query button sends branchId and the day, with a noon time appended, to
 * DeployQueryResultActivity.
 */
package wsr.kp.deploy.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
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
import java.util.Date;

import wsr.kp.R;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.AppConfig;

/**
 * Description:布防查询的条件页面
 */
public class DeployQueryConditionActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognize the organization chooser's reply.
     */
    private static final int BRANCH_REQUEST_CODE = 1;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_deploy_query_select_branch_title)
    TextView tvDeployQuerySelectBranchTitle;
    @Bind(R.id.tv_deploy_query_select_branch)
    TextView tvDeployQuerySelectBranch;
    @Bind(R.id.img_deploy_query_select_branch_arrow)
    ImageView imgDeployQuerySelectBranchArrow;
    @Bind(R.id.layout_deploy_query_select_branch)
    RelativeLayout layoutDeployQuerySelectBranch;
    @Bind(R.id.tv_deploy_query_select_date)
    TextView tvDeployQuerySelectDate;
    @Bind(R.id.layout_deploy_query_select_date)
    RelativeLayout layoutDeployQuerySelectDate;
    @Bind(R.id.btn_query_deploy)
    Button btnQueryDeploy;
    @Bind(R.id.root_query_deploy_condition)
    RelativeLayout rootQueryDeployCondition;

    /**
     * A branchId of -1 means no branch has been chosen yet and makes the query button refuse;
     * orgId stays -1 unless the cached permission supplies one.
     */
    private int orgId = -1;
    private int branchId = -1;
    private String branchName = "";
    /**
     * Created in initParams and shown by onUiClick, so initParams must run before any click
     * reaches the date row.
     */
    private TimePopupWindow pwTime;

    @Override
    protected int getLayoutId() {
        return R.layout.d_aty_deploy_query_condition;
    }

    @Override
    protected void initParams() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.deploy_query_condition_title));
        tvDeployQuerySelectDate.setText(getTime(new Date()));
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        // Branch user type is the default, so with no cached permission the branch row is locked
        // and branchId takes orgId, which is then still -1.
        int userType = AppConfig._BRANCH_USER_TYPE;
        if (alarmPermissionEntity != null) {
            orgId = alarmPermissionEntity.getResult().getOrganizationId();
            userType = alarmPermissionEntity.getResult().getUserType();
            branchName = alarmPermissionEntity.getResult().getOrganizationName();
        }
        if (userType == AppConfig._BRANCH_USER_TYPE) {
            layoutDeployQuerySelectBranch.setEnabled(false);
            imgDeployQuerySelectBranchArrow.setVisibility(View.INVISIBLE);
            branchId = orgId;
            tvDeployQuerySelectBranch.setText(branchName);
        }
        pwTime = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        pwTime.setTime(new Date());
        //设置日期选择后的回调
        pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tvDeployQuerySelectDate.setText(getTime(date));
            }
        });
    }

    @OnClick({R.id.layout_deploy_query_select_branch,
            R.id.layout_deploy_query_select_date,
            R.id.btn_query_deploy})
    void onUiClick(View v) {
        if (v.getId() == R.id.layout_deploy_query_select_date) {
            pwTime.showAtLocation(tvDeployQuerySelectDate, Gravity.BOTTOM, 0, 0, new Date());
        } else if (v.getId() == R.id.layout_deploy_query_select_branch) {
            Intent intent = new Intent(mContext, OrganizationSortActivity.class);
            startActivityForResult(intent, BRANCH_REQUEST_CODE);
        } else if (v.getId() == R.id.btn_query_deploy ) {
            if (branchId == -1) {
                T.showShort(mContext, getString(R.string.please_select_branch));
            } else {
                // The shown text is the yyyy-MM-dd output of getTime, so dayTime becomes a
                // 19-character yyyy-MM-dd HH:mm:ss string fixed at noon; the result screen cuts
                // its first 10 characters back out for display.
                String dayTime = tvDeployQuerySelectDate.getText() + " 12:00:00";
                Intent intent = new Intent(this, DeployQueryResultActivity.class);
                intent.putExtra("branchId", branchId);
                intent.putExtra("dayTime", dayTime);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other replies leave the previous branch untouched; a reply without
        // organizationId yields -1, which the query button then rejects.
        if (resultCode == RESULT_OK) {
            if (requestCode == BRANCH_REQUEST_CODE) {
                branchId = data.getIntExtra("organizationId", -1);
                branchName = data.getStringExtra("organizationName");
                tvDeployQuerySelectBranch.setText(branchName);
            }
        }
    }

    private static String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is made on every call with the default locale; its yyyy-MM-dd output is
        // what onUiClick extends with a time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
