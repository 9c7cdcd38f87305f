/*
 * Screen where the user picks a replacement device, types its model and optionally a serial
 * number, then hands them back to the caller as a result. initParams reads customid from the
 * launching intent and sets up the toolbar. Tapping the replacement row opens
 * SelectDeviceBrandInfoActivity with that customid, and onActivityResult stores the returned brand
 * and device ids and names. The complete button requires a picked device and a non-empty model,
 * then returns everything in a RESULT_OK intent and finishes.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.T;
import wsr.kp.service.adapter.AddPartAdapter;

/**
 * 新增设备
 */

public class AddEquipmentActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_replacement_equipment_title)
    TextView tvReplacementEquipmentTitle;
    @Bind(R.id.tv_replacement_equipment)
    TextView tvReplacementEquipment;
    @Bind(R.id.layout_replacement_equipment)
    RelativeLayout layoutReplacementEquipment;
    @Bind(R.id.layout_fitting_model_title)
    TextView layoutFittingModelTitle;
    @Bind(R.id.edt_fitting_model)
    EditText edtFittingModel;
    @Bind(R.id.layout_fitting_model)
    RelativeLayout layoutFittingModel;
    @Bind(R.id.tv_equipment_number_title)
    TextView tvEquipmentNumberTitle;
    @Bind(R.id.tv_equipment_number)
    EditText tvEquipmentNumber;
    @Bind(R.id.layout_equipment_number)
    RelativeLayout layoutEquipmentNumber;
    @Bind(R.id.btn_complete)
    Button btnComplete;
    private AddPartAdapter adapter;
    /**
     * Request code for the brand picker; onActivityResult reads brand and device data only when
     * the result carries this code.
     */
    private int SELECT_DEVICE_BRAND = 1;
    /**
     * Forwarded unchanged to the picker; it is 0 when the launching intent lacks the extra.
     */
    private int customid;
    private int deviceNameId;//设备名称ID
    private int brandId;//品牌ID
    private int brandId_to;

    /**
     * These start empty and are overwritten by the picker result; model is re-read from the edit
     * text on every complete tap.
     */
    private String model = "";
    private String brandName = "";
    private String deviceName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_add_equipment;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.change_equipment);

    }

    private void initData() {
        customid = getIntent().getIntExtra("customid", 0);
    }

    @OnClick({R.id.layout_replacement_equipment,R.id.btn_complete})
    public void onUiClick(View view) {
        switch (view.getId()) {
            //跳转选择所需要的替换设备信息的品牌
            case R.id.layout_replacement_equipment:
                Intent intent_brand = new Intent(mContext, SelectDeviceBrandInfoActivity.class);
                intent_brand.putExtra("customid",customid);
                // The chosen brand and device come back through onActivityResult under
                // SELECT_DEVICE_BRAND.
                startActivityForResult(intent_brand, SELECT_DEVICE_BRAND);
                break;
            case R.id.btn_complete:
                // Trimmed, so a model made only of spaces counts as empty and is rejected below.
                model = edtFittingModel.getText().toString().trim();

                // 0 means no device has been picked, because deviceNameId is assigned only from
                // the picker result. The device check comes first, so with both missing only the
                // device prompt appears.
                if (deviceNameId == 0) {
                    T.showShort(mContext,  getString(R.string.please_select_equipment_information));
                    break;
                } else if (model.equals("")) {
                    T.showShort(mContext,  getString(R.string.please_fill_in_the_specification_model));
                    break;
                }
                
                // The serial number is optional and may go out empty; the picked brandId is sent
                // under the key brandId_to.
                Intent intent = new Intent();
                intent.putExtra("deviceNameId",deviceNameId);
                intent.putExtra("brandName",brandName);
                intent.putExtra("deviceName",deviceName);
                intent.putExtra("model", model);
                intent.putExtra("serialNumber", tvEquipmentNumber.getText().toString().trim());
                intent.putExtra("brandId_to",brandId);
                setResult(RESULT_OK,intent);

                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick returns here and leaves any earlier selection and label untouched.
        if (resultCode != RESULT_OK) {
            return;
        } else if (requestCode == SELECT_DEVICE_BRAND) {
            // A missing extra falls back to 0, which the complete check then treats as no
            // selection.
            brandId = data.getIntExtra("brandId", 0);
            deviceNameId = data.getIntExtra("deviceNameId", 0);

            // Brand and device names are joined with one space; if an extra is missing, Java
            // string concatenation shows it as the text null, for example "null Camera".
            tvReplacementEquipment.setText(data.getStringExtra("brandName") + " " + data.getStringExtra("deviceName"));

            brandName = data.getStringExtra("brandName");
            deviceName = data.getStringExtra("deviceName");
        }
    }
}
