/*
 * Collects a new device's location, location code, device and model and submits them in one
 * request for the organization passed in by the caller. Three rows open picker screens with
 * startActivityForResult, and onActivityResult copies the returned ids and labels into fields and
 * shows the rows that were hidden. Submit checks posTypeId, the location code, deviceNameId and
 * model in that order and stops at the first one missing, then builds an entity through
 * RepairRequestUtil and hands it to normalHandleData. The overridden callbacks show and dismiss a
 * progress dialog, and on success a dialog either resets the form for another device or returns
 * RESULT_OK and closes.
 */
package wsr.kp.repair.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;

import java.util.ArrayList;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._AddDeviceAndAreaEntity;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.share.dialog.ShareDialog;
import wsr.kp.share.dialog.interf.CancelListener;
import wsr.kp.share.dialog.interf.ConfirmListener;

/**
 * 功能：添加设备页
 */
public class AddDeviceActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.btn_add_device_submit)
    Button btnAddDeviceSubmit;
    @Bind(R.id.tv_network_name)
    TextView tvNetworkName;
    @Bind(R.id.tv_part_t)
    TextView tvPartT;
    @Bind(R.id.tv_part)
    TextView tvPart;
    @Bind(R.id.layout_part)
    RelativeLayout layoutPart;
    @Bind(R.id.line_3)
    ImageView line3;
    @Bind(R.id.tv_position_info)
    TextView tvPositionInfo;
    @Bind(R.id.layout_position)
    LinearLayout layoutPosition;
    @Bind(R.id.img_line_position)
    ImageView imgLinePosition;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.edt_position_code)
    EditText edtPositionCode;
    @Bind(R.id.layout_position_code)
    LinearLayout layoutPositionCode;
    @Bind(R.id.brand_name)
    TextView brandName;
    @Bind(R.id.tv_brand_name)
    TextView tvBrandName;
    @Bind(R.id.layout_brand_type)
    RelativeLayout layoutBrandType;
    @Bind(R.id.tv_device_type)
    TextView tvDeviceType;
    @Bind(R.id.layout_device_type)
    LinearLayout layoutDeviceType;
    @Bind(R.id.img_line_device)
    ImageView imgLineDevice;
    @Bind(R.id.tv_fitting_model_title)
    TextView tvFittingModelTitle;
    @Bind(R.id.tv_fitting_model)
    TextView tvFittingModel;
    @Bind(R.id.layout_fitting_model_title)
    RelativeLayout layoutFittingModelTitle;
    @Bind(R.id.tv_serialNumber)
    EditText tvSerialNumber;
    @Bind(R.id.layout)
    LinearLayout layout;
    /**
     * Request codes tell onActivityResult which picker returned; the three values must stay
     * distinct.
     */
    private int SELECT_DEVICE_POSITION = 101;
    private int SELECT_DEVICE_BRAND = 102;
    private int SELECT_DEVICE_MODEL = 103;//选择设备型号

    /**
     * organizationId defaults to 0 when the launching intent lacks the extra.
     */
    private int organizationId;
    private String organizationName;

    /**
     * These ids use 0 to mean nothing chosen; submit tests posTypeId and deviceNameId against 0,
     * and the model row tests deviceNameId.
     */
    private int deviceAreaId;
    private int posTypeId;
    private String locationCodeDes;
    private int deviceNameId;
    private int brandId;

    /**
     * Starts empty so submit refuses until a model has been picked.
     */
    private String model = "";
    private String serialNumber = "";
    /**
     * Holds the strings "1" to "100", filled by initUi.
     */
    private ArrayList<String> numbers;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_add_device;
    }

    @Override
    protected void initParams() {
        // initData must run first: initUi shows organizationName and appends to numbers, which
        // initData creates, so swapping them would hit a null list.
        initData();
        initUi();
    }

    private void initData() {
        // The extra is read under the lowercase key "organizationid"; the location and brand
        // pickers are sent the same key, while the model picker is sent "organizationId".
        organizationId = getIntent().getIntExtra("organizationid", 0);
        organizationName = getIntent().getStringExtra("organizationName");
        numbers = new ArrayList<>();
    }

    private void initUi() {
        // The toolbar has to be installed before getSupportActionBar can return it, which is why
        // the null check follows.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.new_device_information));
        tvNetworkName.setText(organizationName);
        // Each pass adds i + 1 as text, so i = 0 gives "1" and i = 99 gives "100".
        for (int i = 0; i < 100; i++) {
            numbers.add("" + (i + 1));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns before any field is read, leaving earlier selections as they
        // were.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == SELECT_DEVICE_POSITION) {
            // A missing extra yields 0, which submit treats the same as no selection.
            deviceAreaId = data.getIntExtra("deviceAreaId", 0);
            tvPart.setText(data.getStringExtra("areaDesc"));
            posTypeId = data.getIntExtra("posTypeId", 0);
            tvPositionInfo.setText(data.getStringExtra("posTypeDesc"));
            // The label changes and the hidden position rows appear; the confirm branch of the
            // success dialog reverses these steps.
            tvPartT.setText(getResources().getString(R.string.str_part));
            layoutPosition.setVisibility(View.VISIBLE);
            imgLinePosition.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
        } else if (requestCode == SELECT_DEVICE_BRAND) {
            brandId = data.getIntExtra("brandId", 0);
            deviceNameId = data.getIntExtra("deviceNameId", 0);
            tvBrandName.setText(data.getStringExtra("brandName"));
            tvDeviceType.setText(data.getStringExtra("deviceName"));
            // A new device choice clears the model, because the model picker is driven by
            // deviceNameId and a model chosen for the earlier device would not belong to it.
            model = "";
            tvFittingModel.setText("");
            brandName.setText(getResources().getString(R.string.str_brand_name));
            layoutDeviceType.setVisibility(View.VISIBLE);
            imgLineDevice.setVisibility(View.VISIBLE);
        } else if (requestCode == SELECT_DEVICE_MODEL) {
            // getStringExtra can return null here, which the submit check handles alongside the
            // empty string.
            model = data.getStringExtra("model");
            tvFittingModel.setText(model);
        }
    }

    @OnClick({R.id.btn_add_device_submit, R.id.layout_part, R.id.layout_brand_type, R.id.layout_fitting_model_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_device_submit:
                // The serial number is read but never validated, so an empty value is submitted as
                // is.
                serialNumber = tvSerialNumber.getText().toString().trim();
                // Each check reports its own message through T.showShort and returns, so only the
                // first missing item is reported per tap.
                if (posTypeId == 0) {
                    T.showShort(mContext, getResources().getString(R.string.please_select_location_information));
                    return;
                }

                locationCodeDes = edtPositionCode.getText().toString().trim();
                // The value is trimmed first, so a code made only of spaces counts as empty.
                if (locationCodeDes.length() == 0) {
                    T.showShort(mContext, getResources().getString(R.string.please_enter_location_encoding));
                    return;
                }
                if (deviceNameId == 0) {
                    T.showShort(mContext, getResources().getString(R.string.please_select_equipment_information));
                    return;
                }
                if (model == null || model.equals("")) {
                    T.showShort(mContext, getResources().getString(R.string.please_fill_in_the_specification_model));
                    return;
                }
                addDeviceAndAreaInfo();
                break;
            case R.id.layout_part:
                Intent intent_part = new Intent(mContext, SelectLocationInfoActivity.class);
                intent_part.putExtra("organizationid", organizationId);
                startActivityForResult(intent_part, SELECT_DEVICE_POSITION);
                break;
            case R.id.layout_brand_type:
                Intent intent_brand = new Intent(mContext, DeviceBrandListActivity.class);
                intent_brand.putExtra("organizationid", organizationId);
                startActivityForResult(intent_brand,SELECT_DEVICE_BRAND);
                break;
            case R.id.layout_fitting_model_title:
                // The model list depends on a chosen device, so the picker does not open until
                // deviceNameId is non-zero.
                if(deviceNameId==0){
                    T.showShort(mContext,getResources().getString(R.string.please_select_equipment_information));
                    return;
                }
                Intent intent_model = new Intent(mContext,SelectDeviceModelActivity.class);
                // The key here is "organizationId" with a capital I, unlike the other two pickers.
                intent_model.putExtra("organizationId",organizationId);
                intent_model.putExtra("deviceNameId",deviceNameId);
                startActivityForResult(intent_model,SELECT_DEVICE_MODEL);
                break;
        }
    }

    /***
     * 添加设备
     */
    private void addDeviceAndAreaInfo() {
        // Arguments go in the order RepairRequestUtil expects: deviceNameId, locationCodeDes,
        // model, organizationId, posTypeId, serialNumber.
        _AddDeviceAndAreaEntity entity = RepairRequestUtil.getAddDeviceAndAreaEntity(deviceNameId, locationCodeDes, model, organizationId, posTypeId, serialNumber);
        // The request is sent at Volley's IMMEDIATE priority; its progress and outcome are handled
        // by the overridden callbacks below.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Action_AddDeviceAndArea, AppConfig._SERVICE);
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // taskType is not checked because this screen starts only one kind of request.
        showProgressDialog(getResources().getString(R.string.reminder), getResources().getString(R.string.submitting));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        // The progress dialog is closed before the success message and the follow-up dialog
        // appear.
        dismissDialog();
        T.showShort(mContext, getResources().getString(R.string.successfully_added_equipment));
        final ShareDialog dialog = new ShareDialog(mContext);
        dialog.show();
        dialog.setTitle(getString(R.string.whether_to_add_equipment));
        dialog.setButtonText(mContext.getResources().getString(R.string.yes), mContext.getResources().getString(R.string.no));
        dialog.setConfirmListener(new ConfirmListener() {
            @Override
            public void onConfirmListener(View view) {
                tvPart.setText("");
                tvPositionInfo.setText("");
                tvPartT.setText(getString(R.string.str_position_information));
                tvBrandName.setText("");
                layoutDeviceType.setVisibility(View.GONE);
                imgLineDevice.setVisibility(View.GONE);
                posTypeId=0;
                locationCodeDes="";
                deviceNameId=0;
                edtPositionCode.setText("");
                model="";
                tvFittingModel.setText("");
                line3.setVisibility(View.GONE);
                layoutPosition.setVisibility(View.GONE);
            }
        });
        dialog.setCancelListener(new CancelListener() {
            @Override
            public void onCancelListener(View view) {
                // No hands RESULT_OK with an empty intent back to the caller and closes the
                // screen.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }
        });
    }

    @Override
    protected void onHandleErrorData(int taskType, String message) {
        // Only the dialog is closed; the form keeps its values so the user can submit again.
        dismissDialog();
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // A network failure is handled the same way, leaving the form intact for a retry.
        dismissDialog();
    }

}
