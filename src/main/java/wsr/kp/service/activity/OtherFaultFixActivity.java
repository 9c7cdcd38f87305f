/*
 * Collects one "other" repair entry, made of a chosen fault type and a free-text description, and
 * hands it back to the screen that opened it. Tapping the type row opens OtherFaultSelectActivity,
 * passing the current type id as "defaults". onActivityResult stores the returned id and name and
 * shows the name. Submit first checks that both the description and the shown type text are
 * non-empty. getFaultRelationsData then packs the id and description into an OtherfixsEntity,
 * which is returned under "otherFault" with result code 5. The otherFaultIds field links the
 * selector launch, the result handler and that packing step.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.service.entity.request._FinishMaintainAndPreorderEntity;

/**
 * 功能:设备维修进行中---设备修后---登记完工---提交未检修,其他修复界面
 */
public class OtherFaultFixActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_other_name)
    TextView tvOtherName;
    @Bind(R.id.tv_other_service)
    TextView tvOtherService;
    @Bind(R.id.layout_other_service)
    LinearLayout layoutOtherService;
    @Bind(R.id.et_service_desc)
    EditText etServiceDesc;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    /**
     * 其他故障标ID
     */
    private int otherFaultIds;
    /**
     * 其他故障名字
     */
    private String otherFaultNames;
    /**
     * 其他故障类型的请求码
     */
    public static final int OTHER_FAULT_REQUEST_CODE = 103;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_ath_other_fault_fix;
    }

    @Override
    protected void initParams() {
        initUI();
        initListener();
    }

    private void initListener() {
        /***
         * 选择其他故障类型的点击事件
         */
        layoutOtherService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OtherFaultSelectActivity.class);
                // otherFaultIds is 0 until a selection comes back, so the selector receives 0 here
                // on first open, not its own -1 "nothing chosen" value.
                intent.putExtra("defaults",otherFaultIds);
                startActivityForResult(intent,OTHER_FAULT_REQUEST_CODE);
            }
        });

        /***
         * 提交按键的点击事件
         */
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description is checked first, so when both inputs are empty only the
                // description toast appears.
                if (StringUtils.isEmpty(etServiceDesc.getText().toString())){
                    Toast.makeText(mContext, getResources().getString(R.string.service_description_not_empty),  Toast.LENGTH_SHORT).show();
                }else if (StringUtils.isEmpty(tvOtherService.getText().toString())){
                    Toast.makeText(mContext, getResources().getString(R.string.type_cannot_be_empty),  Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("otherFault",getFaultRelationsData());
                    // The caller must look for result code 5, the same code
                    // OtherFaultSelectActivity returns to this screen.
                    setResult(5,intent);
                    finish();
                }
            }
        });

    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.repair_other_services);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked here; leaving the selector with back gives null data, so the
        // earlier selection stays.
        if (requestCode == OTHER_FAULT_REQUEST_CODE && data != null){
            // A missing id extra falls back to 0, and a missing name shows as empty text, which
            // then fails the submit check.
            otherFaultIds = data.getIntExtra("otherFaultIds", 0);
            otherFaultNames = data.getStringExtra("otherFaultnames");
            tvOtherService.setText(otherFaultNames);
        }
    }


    /**
     * 封装故障关系数据
     *
     * @return
     */
    private _FinishMaintainAndPreorderEntity.ParamsEntity.OtherfixsEntity getFaultRelationsData() {
        // Only the type id and the description are copied; the type name is used for display
        // alone.
        _FinishMaintainAndPreorderEntity.ParamsEntity.OtherfixsEntity fixEntity = new _FinishMaintainAndPreorderEntity.ParamsEntity.OtherfixsEntity();
        fixEntity.setOtherServerId(otherFaultIds);
        fixEntity.setServerDes(etServiceDesc.getText().toString());
        return fixEntity;
    }

}
