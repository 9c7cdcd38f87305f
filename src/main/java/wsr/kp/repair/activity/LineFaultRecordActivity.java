/*
 * Collects one line-fault repair entry and hands it back to the screen that started it. Tapping
 * the fault row opens SelectLineFaultListActivity for a result, and onActivityResult stores the
 * chosen id and shows its name in tvFaults. Pressing submit checks the fields in order; then
 * getFaultRelationsData packs the inputs into a FixUploadParamsEntity.LineFixsEntity, which is
 * returned as the "linefault" extra with result code 5 before the activity finishes. lineFaultId
 * is the state that carries the picker's choice into the submitted entity.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.repair.entity.FixUploadParamsEntity;

public class LineFaultRecordActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar         toolbar;
    @Bind(R.id.appbar)
    AppBarLayout    appbar;
    @Bind(R.id.tv_line_fix_name)
    TextView        tvLineFixName;
    @Bind(R.id.tv_faults)
    TextView        tvFaults;
    @Bind(R.id.layout_faults)
    LinearLayout    layoutFaults;
    @Bind(R.id.et_link_device)
    EditText        etLinkDevice;
    @Bind(R.id.et_desc)
    EditText        etDesc;
    @Bind(R.id.radio_fixed)
    RadioButton     radioFixed;
    @Bind(R.id.radio_not_fix)
    RadioButton     radioNotFix;
    @Bind(R.id.group_isfix)
    RadioGroup      groupIsfix;
    @Bind(R.id.btn_submit)
    Button          btnSubmit;
    private String  lineFaultName;
    /**
     * Stays 0 until a picker result arrives, and is also set to 0 if that result lacks the
     * "lineFaultIds" extra.
     */
    private int     lineFaultId;//线路故障ID

    /**
     * Request code 0x66 (102) identifies results coming back from the line-fault picker in
     * onActivityResult.
     */
    public static final int LINE_FAULT_REQUEST_CODE = 0x66;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_line_fault_record;
    }

    @Override
    protected void initParams() {
        initUI();
        initListener();
    }


    /** init Listener */
    private void initListener() {
        /** get line fault */
        layoutFaults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(mContext, SelectLineFaultListActivity.class);
                // Passes the current selection to the picker under "defaults"; on the first open
                // this is 0.
                it.putExtra("defaults", lineFaultId);
                startActivityForResult(it, LINE_FAULT_REQUEST_CODE);
            }
        });
        /** submit */
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure with a single toast. For
                // example, with a fault chosen but both device and description empty, only the
                // device prompt is shown.
                if (StringUtils.isEmpty(tvFaults.getText().toString())) {
                    T.showShort(mContext, getResources().getString(R.string.please_select_maintain_item));
                } else if (StringUtils.isEmpty(etLinkDevice.getText().toString())) {
                    T.showShort(mContext, getResources().getString(R.string.please_input_device_name));
                } else if (StringUtils.isEmpty(etDesc.getText().toString())) {
                    T.showShort(mContext, getResources().getString(R.string.please_input_fault_describe));
                } else if (!(radioFixed.isChecked()) && !(radioNotFix.isChecked())) {
                    T.showShort(mContext, getResources().getString(R.string.please_select_whether_repaired));
                } else {
                    Intent it = new Intent();
                    Bundle bundle = new Bundle();
                    FixUploadParamsEntity.LineFixsEntity lineFixs = getFaultRelationsData();
                    bundle.putSerializable("linefault", lineFixs);
                    it.putExtras(bundle);
                    // The caller receives result code 5, with the entity serialized in the extras
                    // bundle.
                    LineFaultRecordActivity.this.setResult(5
                            , it);
                    finish();
                }
            }
        });
    }

    /**
     * init UI of the LineFaultRecordActivity
     */
    private void initUI() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.repair_line_maintenance));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data intent are checked; the result code is not
        // consulted.
        if (requestCode == LINE_FAULT_REQUEST_CODE) {
            if (data != null) {
                lineFaultId = data.getIntExtra("lineFaultIds", 0);
                lineFaultName = data.getStringExtra("lineFaultnames");
                tvFaults.setText(lineFaultName);
            }
        }
    }

    /**
     * Builds the upload entity from the current inputs. Only lineFaultId is copied; the fault name
     * shown in tvFaults is not.
     */
    private FixUploadParamsEntity.LineFixsEntity getFaultRelationsData() {
        FixUploadParamsEntity.LineFixsEntity fixs = new FixUploadParamsEntity.LineFixsEntity();
        fixs.setFaultDes(etDesc.getText().toString());
        fixs.setConnectDev(etLinkDevice.getText().toString());
        fixs.setLineFaultId(lineFaultId);
        if (radioFixed.isChecked()) {
            fixs.setIsok(1);
        } else {
            fixs.setIsok(0);
        }
        return fixs;
    }
}
