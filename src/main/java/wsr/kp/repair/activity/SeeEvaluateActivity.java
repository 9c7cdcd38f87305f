/*
 * Loads the evaluation of one repair order, identified by the order number in the launching
 * Intent, and shows it as three star ratings and a result text. The request starts from
 * initParams. A progress dialog opens in onBeforeHandle and closes in onHandleFinish, and
 * onHandleRightData fills the views from the parsed response. Each network callback overridden
 * here calls its superclass version first.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._GetRepairEvaluateEntity;
import wsr.kp.repair.entity.response.GetRepairEvaluateEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

public class SeeEvaluateActivity extends BaseActivity{

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.rat_speed)
    RatingBar ratSpeed;
    @Bind(R.id.rat_fix)
    RatingBar ratFix;
    @Bind(R.id.rat_service)
    RatingBar ratService;
    @Bind(R.id.tv_fixresult)
    TextView tvFixresult;

    private String orderNumber = "";


    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_see_evaluate;
    }

    @Override
    protected void initParams() {
        // initData must run before loadEvaluateData, which sends orderNumber; a missing extra
        // leaves orderNumber null.
        initData();
        initUI();
        loadEvaluateData();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.evaluate));

    }

    private void initData(){
        orderNumber = getIntent().getStringExtra("orderNumber");
    }

    /**
     * 加载评价数据
     */
    private void loadEvaluateData(){
        _GetRepairEvaluateEntity request = RepairRequestUtil.getGetRepairEvaluateEntity(orderNumber);
        normalHandleData(request, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._REPAIR);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // The dialog stays up until onHandleFinish dismisses it after the request ends.
        showProgressDialog(getResources().getString(R.string.loading), getResources().getString(R.string.please_wait_a_moment));
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        GetRepairEvaluateEntity response = RepairJsonUtils.getJsonGetRepairEvaluateEntity(s);
        // rate1, rate2 and rate3 map in that order to the speed, fix and service bars.
        ratSpeed.setRating(response.getResult().getRate1());
        ratFix.setRating(response.getResult().getRate2());
        ratService.setRating(response.getResult().getRate3());
        int system = response.getResult().getSystem();
        // system selects the text: 0 shows the suggestion, or the no-evaluation string when the
        // suggestion is empty; 1 shows a fixed default-evaluation text in pale red; any other
        // value leaves the text view as laid out.
        if(system == 0){
            if(response.getResult().getSuggest().equals("")){
                tvFixresult.setText(getResources().getString(R.string.no_evaluation));
            }else {
                tvFixresult.setText(response.getResult().getSuggest());
            }
        }else if(system == 1){
            tvFixresult.setText("系统默认评价");
            tvFixresult.setTextColor(getResources().getColor(R.color.pale_red_topic));
        }

    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Closing the dialog here pairs with showProgressDialog in onBeforeHandle.
        dismissDialog();
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }
}
