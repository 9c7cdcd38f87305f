/*
 * Lets the user pick a replacement device and model through two selection screens, then returns
 * the choice to the caller. The equipment row starts SelectDeviceBrandInfoActivity. Its result
 * fills brandId, deviceNameId and the names, and clears any earlier model. The model row starts
 * SelectDeviceModelActivity, but only once deviceNameId is non-zero. onActivityResult tells the
 * two replies apart by request code. The complete button checks that a device and a model are set,
 * then returns them with the typed serial number under RESULT_OK.
 */
package wsr.kp.repair.activity;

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
import wsr.kp.service.activity.SelectDeviceBrandInfoActivity;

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
    @Bind(R.id.tv_fitting_model_title)
    TextView tvFittingModelTitle;
    @Bind(R.id.tv_fitting_model)
    TextView tvFittingModel;
    @Bind(R.id.layout_fitting_model_title)
    RelativeLayout layoutFittingModelTitle;
    @Bind(R.id.tv_equipment_number_title)
    TextView tvEquipmentNumberTitle;
    /**
     * Although it has the tv prefix, this is an EditText. The serial number is typed freely and is
     * never validated.
     */
    @Bind(R.id.tv_equipment_number)
    EditText tvEquipmentNumber;
    @Bind(R.id.layout_equipment_number)
    RelativeLayout layoutEquipmentNumber;
    @Bind(R.id.btn_complete)
    Button btnComplete;

    /**
     * It is read from the launching intent and passed on unchanged to both selection screens,
     * under the key "organizationid" for brand and "organizationId" for model.
     */
    private int organizationId;
    private int brandId;
    /**
     * The value 0 means no device has been chosen yet. It blocks both model selection and
     * completion.
     */
    private int deviceNameId;
    /**
     * These request codes are the only thing onActivityResult uses to tell which selection screen
     * replied.
     */
    private int SELECT_DEVICE_BRAND = 1;
    private int SELECT_DEVICE_MODEL = 2;
    /**
     * An empty string means no model has been chosen. It is reset whenever a new device is picked.
     */
    private String model = "";
    private String brandName = "";
    private String deviceName = "";
    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_add_equipment;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
    }

    private void initUI(){
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.change_equipment);
    }

    private void initData() {
        // This defaults to 0 when the caller supplies no "organizationid" extra.
        organizationId = getIntent().getIntExtra("organizationid",0);
    }

    @OnClick({R.id.btn_complete, R.id.layout_fitting_model_title, R.id.layout_replacement_equipment})
    public void onUiClick(View view){
        switch (view.getId()){
            case R.id.btn_complete://完成
                // The checks run in order, device before model. A chosen device with model ""
                // shows only the second message.
                if (deviceNameId==0){
                    T.showShort(mContext,getString(R.string.please_select_equipment_information));
                }else if(model.equals("")){
                    T.showShort(mContext,getString(R.string.please_fill_in_the_specification_model));
                }else {
                Intent intent = new Intent();
                intent.putExtra("deviceNameId",deviceNameId);//设备id
                intent.putExtra("brandName",brandName);//品牌名
                intent.putExtra("deviceName",deviceName);//设备名
                intent.putExtra("model",model);//型号
                // The serial number is trimmed and may be empty, because completion does not
                // require it.
                intent.putExtra("serialNumber",tvEquipmentNumber.getText().toString().trim());//设备序列号
                // Unlike the other extras, the brand id goes back under the key "brandId_to".
                intent.putExtra("brandId_to",brandId);
                // The result must be set before finish so the caller receives this intent and not
                // a cancelled result.
                setResult(RESULT_OK, intent);
                finish();}
                break;
            case R.id.layout_fitting_model_title://型号
                // The model list depends on the chosen device, so it stays blocked until the brand
                // screen has returned a non-zero deviceNameId.
                if (deviceNameId==0){
                    T.showShort(mContext,getResources().getString(R.string.please_select_equipment_information));
                }else {
                    Intent intent_model = new Intent(mContext, SelectDeviceModelActivity.class);
                    intent_model.putExtra("organizationId",organizationId);
                    intent_model.putExtra("deviceNameId",deviceNameId);
                    startActivityForResult(intent_model,SELECT_DEVICE_MODEL);
                }
                break;
            case R.id.layout_replacement_equipment://设备品牌选择
                // Brand selection is always open, so the user can come back and replace an earlier
                // device choice.
                Intent intent_brand = new Intent(mContext, SelectDeviceBrandInfoActivity.class);
                intent_brand.putExtra("organizationid", organizationId);
                startActivityForResult(intent_brand,SELECT_DEVICE_BRAND);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code, such as a back press in the child screen, leaves every field and
        // label unchanged.
        if(resultCode == RESULT_OK){
            if(requestCode == SELECT_DEVICE_BRAND){
                // Missing ints read as 0. A reply without "deviceNameId" therefore leaves
                // completion blocked.
                brandId = data.getIntExtra("brandId",0);
                deviceNameId = data.getIntExtra("deviceNameId",0);
                // The label shows the brand and device names joined by one space.
                tvReplacementEquipment.setText(data.getStringExtra("brandName") + " " + data.getStringExtra("deviceName"));
                brandName = data.getStringExtra("brandName");
                deviceName = data.getStringExtra("deviceName");
                // The earlier model belonged to the previous device. Clearing the field and its
                // label forces a new model choice before completion succeeds.
                model = "";
                tvFittingModel.setText("");
            }else if(requestCode == SELECT_DEVICE_MODEL){
                model = data.getStringExtra("model");
                tvFittingModel.setText(model);
            }
        }
    }
}
