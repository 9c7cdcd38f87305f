/*
 * Collects one other-service entry and returns it to its caller. The service row opens
 * SelectOtherFaultActivity for a result, and onActivityResult stores the returned id and shows the
 * name in tvOtherService. Submit validates the description, then the type; getFaultRelationsData
 * then wraps the id and description in a FixUploadParamsEntity.OtherFixsEntity, returned under
 * "otherFault" with result code 5. otherFaultIds carries the picker's selection into the submitted
 * entity.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.repair.entity.FixUploadParamsEntity;

public class OtherFaultRecordActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar         toolbar;
    @Bind(R.id.appbar)
    AppBarLayout    appbar;
    @Bind(R.id.tv_other_name)
    TextView        tvOtherName;
    @Bind(R.id.tv_other_service)
    TextView        tvOtherService;
    @Bind(R.id.layout_other_service)
    LinearLayout    layoutOtherService;
    @Bind(R.id.et_service_desc)
    EditText        etServiceDesc;
    @Bind(R.id.btn_submit)
    Button          btnSubmit;
    private String  otherFaultNames;
    private int     otherFaultIds;//其他服务类别

    /**
     * 0x67 (103) keeps results from this screen's picker distinct in onActivityResult.
     */
    public static final int OTHER_FAULT_REQUEST_CODE = 0x67;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_other_fault_record;
    }

    @Override
    protected void initParams() {
        initUI();
        initListener();
    }

    /** init Listener */
    private void initListener() {
        //查询其他故障
        layoutOtherService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(mContext, SelectOtherFaultActivity.class);
                // Hands the picker the current id under "defaults"; this is 0 until something has
                // been chosen.
                it.putExtra("defaults", otherFaultIds);
                startActivityForResult(it, OTHER_FAULT_REQUEST_CODE);
            }
        });
        //提交
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description is checked before the type, so when both are empty only the
                // description toast appears.
                if (StringUtils.isEmpty(etServiceDesc.getText().toString())) {
                    T.showShort(mContext, getResources().getString(R.string.service_description_not_empty));
                } else if (StringUtils.isEmpty(tvOtherService.getText().toString())) {
                    T.showShort(mContext, getResources().getString(R.string.type_cannot_be_empty));
                } else {
                    Intent it = new Intent();
                    FixUploadParamsEntity.OtherFixsEntity otherFixsEntity = getFaultRelationsData();
                    it.putExtra("otherFault",otherFixsEntity);
                    // Unlike the line-fault form, the entity goes straight into the intent as a
                    // serializable extra, without a separate Bundle.
                    OtherFaultRecordActivity.this.setResult(5, it);
                    finish();
                }

            }
        });
    }

    /**
     * init UI of the OtherFaultRecordActivity
     */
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
        if (requestCode == OTHER_FAULT_REQUEST_CODE) {
            if (data != null) {
                // A missing "otherFaultIds" extra resets the id to 0. The displayed name comes
                // from "otherFaultnames" and may be null, which clears the text view.
                otherFaultIds = data.getIntExtra("otherFaultIds", 0);
                otherFaultNames = data.getStringExtra("otherFaultnames");
                tvOtherService.setText(otherFaultNames);
            }
        }
    }

    /**
     * 返回其他故障数据
     */
    private FixUploadParamsEntity.OtherFixsEntity getFaultRelationsData() {
        // Only the id and description are copied; the type name shown in tvOtherService is not
        // part of the entity.
        FixUploadParamsEntity.OtherFixsEntity otherFixsEntity = new FixUploadParamsEntity.OtherFixsEntity();
        otherFixsEntity.setOtherServerId(otherFaultIds);
        otherFixsEntity.setServerDes(etServiceDesc.getText().toString());
        return otherFixsEntity;
    }
}
