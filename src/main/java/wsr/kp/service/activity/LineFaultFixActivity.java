/*
 * Collects one line-fault repair record and hands it back to the screen that started this
 * activity. Tapping the fault row opens LineFaultSelectActivity for a result, and onActivityResult
 * stores the chosen id and name and shows the name in tvFaults. The submit button checks four
 * inputs in turn. getFaultRelationsData then packs them into a LinefixsEntity, which is returned
 * under "linefault" with result code 5 before the activity finishes. lineFaultId is the state
 * shared by these steps: it is sent as the preselection when the picker opens and copied into the
 * returned record.
 */
package wsr.kp.service.activity;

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
import android.widget.Toast;

import butterknife.Bind;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.service.entity.request._FinishMaintainAndPreorderEntity;

/**
 * 线路故障修复
 */
public class LineFaultFixActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_line_fix_name)
    TextView tvLineFixName;
    @Bind(R.id.tv_faults)
    TextView tvFaults;
    @Bind(R.id.layout_faults)
    LinearLayout layoutFaults;
    @Bind(R.id.et_link_device)
    EditText etLinkDevice;
    @Bind(R.id.et_desc)
    EditText etDesc;
    @Bind(R.id.radio_fixed)
    RadioButton radioFixed;
    @Bind(R.id.radio_not_fix)
    RadioButton radioNotFix;
    @Bind(R.id.group_isfix)
    RadioGroup groupIsfix;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Stays 0 until a fault has been picked, and that 0 is still sent as "defaults" the first time
     * the picker opens.
     */
    private int lineFaultId;
    private String lineFaultName;
    /**
     * Ties the picker launch in initListener to its reply, which onActivityResult recognises by
     * this code.
     */
    public static final int LINE_FAULT_REQUEST_CODE = 102;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_line_fault_fix;
    }

    @Override
    protected void initParams() {
        initUI();
        initListener();
    }

    private void initListener() {
        layoutFaults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LineFaultSelectActivity.class);
                // An int is always put here, so the picker's getIntExtra("defaults", -1) receives
                // the current id and never its -1 fallback; on the first open that id is 0.
                intent.putExtra("defaults", lineFaultId);
                startActivityForResult(intent, LINE_FAULT_REQUEST_CODE);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks stop at the first gap and show a toast for that gap. tvFaults is
                // filled only from the picker's reply, so this check demands a selection.
                if (StringUtils.isEmpty(tvFaults.getText().toString())) {
                    Toast.makeText(mContext, getResources().getString(R.string.please_select_maintain_item), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(etLinkDevice.getText().toString())) {
                    Toast.makeText(mContext, getResources().getString(R.string.please_input_device_name), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(etDesc.getText().toString())) {
                    Toast.makeText(mContext, getResources().getString(R.string.please_input_fault_describe), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Rejects a submit where neither button is checked, so isok in
                // getFaultRelationsData always reflects an explicit choice.
                if (!radioFixed.isChecked() && !radioNotFix.isChecked()) {
                    Toast.makeText(mContext, getResources().getString(R.string.please_select_whether_repaired), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("linefault", getFaultRelationsData());
                mIntent.putExtras(mBundle);
                //设置结果码和返回的数据
                setResult(5, mIntent);
                finish();
            }
        });
    }

    private void initUI() {
        // The first check acts on whatever action bar exists before the toolbar is installed; the
        // second, after setSupportActionBar, shows the back arrow on the toolbar itself.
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
        // Only the request code is tested, not the result code, so any reply that carries data
        // updates the selection. A null intent, as when the picker closes without calling
        // setResult, leaves the previous id and name in place.
        if (requestCode == LINE_FAULT_REQUEST_CODE) {
            if (data != null) {
                lineFaultId = data.getIntExtra("lineFaultIds", 0);
                lineFaultName = data.getStringExtra("lineFaultnames");
                tvFaults.setText(lineFaultName);
            }
        }
    }

    private _FinishMaintainAndPreorderEntity.ParamsEntity.LinefixsEntity getFaultRelationsData() {
        _FinishMaintainAndPreorderEntity.ParamsEntity.LinefixsEntity linefixsEntity = new _FinishMaintainAndPreorderEntity.ParamsEntity.LinefixsEntity();
        linefixsEntity.setFaultDes(etDesc.getText().toString());
        linefixsEntity.setConnectDev(etLinkDevice.getText().toString());
        linefixsEntity.setLineFaultId(lineFaultId);
        // The submit check guarantees that one button is checked, so 0 here means radioNotFix was
        // chosen; a fixed repair gives isok 1.
        if (radioFixed.isChecked()) {
            linefixsEntity.setIsok(1);
        } else {
            linefixsEntity.setIsok(0);
        }
        return linefixsEntity;
    }
}
