/*
 * Lets the user rate a repair order on speed, fix and service with star bars plus a free-text
 * remark, and submits the result. initParams reads the order number from the launching intent,
 * then wires the listeners. The submit button will not send until all three bars are above zero.
 * loadEvaluateData then builds the request entity and hands it to normalHandleData, whose
 * callbacks show a progress dialog, report success and close the screen, and remove the dialog.
 * Leaving by the toolbar arrow, the back key or a successful submit all return RESULT_OK to the
 * caller.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.Bind;

import com.android.volley.Request;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._RepairEvaluateEntity;
import wsr.kp.repair.utils.RepairRequestUtil;

/**
 * 评价
 */
public class SubmitEvaluateActivity extends BaseActivity {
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
    @Bind(R.id.et_evaluate)
    EditText etEvaluate;
    @Bind(R.id.btn_evatulate)
    Button btnEvatulate;

    /**
     * Replaced in initData by the "orderNumber" intent extra; getStringExtra returns null when the
     * extra is missing, so the empty default does not survive in that case.
     */
    private String orderNumber = "";

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_submit_evaluate;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
    }
    private void initUI() {
        btnEvatulate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The float ratings are truncated to whole stars, so 2.5 counts as 2 and 0.5
                // counts as 0, which is treated as unrated and only shows the toast.
                int rate1 = (int) ratSpeed.getRating();//速度
                int rate2 = (int) ratFix.getRating();//维修
                int rate3 = (int) ratService.getRating();//服务
                if(rate1 == 0||rate2 == 0||rate3==0){
                    Toast.makeText(mContext, getResources().getString(R.string.Please_comment_on_this_service),Toast.LENGTH_SHORT).show();
                }else {
                    loadEvaluateData();
                }
            }
        });

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.evaluate));

        ratFix.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratFix.setRating(rating);
            }
        });
        ratSpeed.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratSpeed.setRating(rating);
            }
        });
        ratService.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratService.setRating(rating);
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller receives RESULT_OK here even if nothing was submitted, the same code
                // as after a successful submit.
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
    }

    private void initData() {
        orderNumber = getIntent().getStringExtra("orderNumber");
    }

    private void loadEvaluateData(){
        int rate1 = (int) ratSpeed.getRating();//速度
        int rate2 = (int) ratFix.getRating();//维修
        int rate3 = (int) ratService.getRating();//服务
        String suggest = etEvaluate.getText().toString();
        // The entity carries the order number, the three truncated ratings in speed, fix, service
        // order, and the remark, which may be an empty string.
        _RepairEvaluateEntity repairEvaluateEntity = RepairRequestUtil.getRepairEvaluateEntity(orderNumber,rate1,rate2,rate3,suggest);
        // 0 is the task type that the base class hands back to the onBefore, onHandle and
        // onHandleFinish callbacks below.
        normalHandleData(repairEvaluateEntity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,AppConfig._REPAIR);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // The dialog opened here is closed in onHandleFinish, so the two must stay paired.
        showProgressDialog(getResources().getString(R.string.submitting), getResources().getString(R.string.please_wait_a_moment));
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        T.showShort(mContext, getString(R.string.evaluation_submitted_success));
        // Success closes the screen with RESULT_OK, so the caller cannot tell this exit from the
        // back key or the toolbar arrow by result code alone.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isOnkeyDown = false;
        // The back key is consumed and returns true without reaching super, so only this finish
        // path runs; other keys go to the base handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            setResult(RESULT_OK, new Intent());
            finish();
            isOnkeyDown = true;
        }else{
            isOnkeyDown = super.onKeyDown(keyCode, event);
        }
        return isOnkeyDown;
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    @Override
    protected void onHandleErrorData(int taskType, String ErrorMsg) {
        // Errors get only the base class handling; nothing here shows a message or closes the
        // screen.
        super.onHandleErrorData(taskType, ErrorMsg);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }
}
