/*
 * Lets the user record a new device for the customer whose id and name arrive as intent extras.
 * Two rows open picker activities for a result: the position picker supplies the area and position
 * type with their labels, and the brand picker supplies the brand and device name ids with labels.
 * Submitting checks the collected values in a fixed order and sends them through the base class's
 * normalHandleData, whose callbacks show a progress dialog and, on success, ask whether to add
 * another device. Answering yes clears much of the form for a new entry; answering no closes the
 * screen with RESULT_OK.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;

import java.util.ArrayList;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._AddDeviceAndAreaEntity;
import wsr.kp.service.utils.ServiceRequestUtil;
import wsr.kp.share.dialog.ShareDialog;
import wsr.kp.share.dialog.interf.CancelListener;
import wsr.kp.share.dialog.interf.ConfirmListener;

//新增设备信息
public class AddNewDeviceInformationActivity extends BaseActivity{

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_part)
    TextView tvPart;//区域
    @Bind(R.id.tv_part_t)
    TextView tvPartT;//部位信息
    @Bind(R.id.tv_position_info)
    TextView tvPositionInfo;
    @Bind(R.id.edt_position_code)
    EditText edtPositionCode;//位置码
    @Bind(R.id.brand_name)
    TextView brandName;
    @Bind(R.id.tv_brand_name)
    TextView tvBrandName;//品牌
    @Bind(R.id.tv_device_type)
    TextView tvDeviceType;//设备类型
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.btn_add_device_submit)
    Button btnAddDeviceSubmit;//提交按钮
    @Bind(R.id.layout_part)
    RelativeLayout layoutPart;//添加区域部位信息
    @Bind(R.id.layout_brand_type)
    RelativeLayout layoutBrandType;//添加品牌设备类型信息
    @Bind(R.id.tv_network_name)
    TextView tvNetworkName;//网点名称
    @Bind(R.id.tv_number)
    TextView tvNumber;//编号

    /**
     * Despite the tv prefix this is an editable field. Its trimmed text becomes the serial number
     * and, unlike the model, it may be left empty.
     */
    @Bind(R.id.tv_serialNumber)
    EditText tvSerialNumber;//设备的序列号
    @Bind(R.id.edt_specification_model)
    EditText edtSpecificationModel;//规格型号

    @Bind(R.id.layout_position)
    LinearLayout layoutPosition;
    @Bind(R.id.img_line_position)
    ImageView imgLinePosition;
    @Bind(R.id.layout_device_type)
    LinearLayout layoutDeviceType;
    @Bind(R.id.img_line_device)
    ImageView imgLineDevice;

    @Bind(R.id.line_3)
    ImageView line3;

    /**
     * Read from the launching intent and 0 when the extra is missing. It is sent to both pickers
     * and included in the submitted entity.
     */
    private int customid;
    private String customname;

    /**
     * Request codes for the two pickers. onActivityResult tells the results apart only by these
     * values, so they must stay distinct.
     */
    private int SELECT_DEVICE_POSITION = 1;//选择设备位置标识
    private int SELECT_DEVICE_BRAND = 2;//选择品牌设备信息
    private int deviceAreaId;//设备区域id
    /**
     * 0 means no position has been picked yet, and submit refuses to continue while it is 0.
     * getIntExtra also yields 0 if the picker omits the extra.
     */
    private int posTypeId;//设备部位id
    private String locationId = "";//位置码
    /**
     * Follows the same rule as posTypeId, where 0 means unset; submit checks it after the position
     * code.
     */
    private int deviceNameId;//设备名称id
    private int brandId;//设备品牌id
    private String model = "";//规格型号
    private String serialNumber = "";

    private ArrayList<String> numbers;//编号

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_add_new_device;
    }

    @Override
    protected void initParams() {
        initData();
        initUi();
    }

        private void initData() {
            customid = getIntent().getIntExtra("customid",0);
            customname = getIntent().getStringExtra("customname");
        numbers = new ArrayList<>();
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.new_device_information));//新增设备信息
        //网点名称
        tvNetworkName.setText(customname);
        //编号（自动生成）
        for (int i = 0;i < 100;i++){
            // i runs from 0 to 99, so numbers ends up holding the strings "1" to "100".
            int a = i + 1;
            numbers.add("" + a);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and leaves the stored ids and labels
        // unchanged.
        if (resultCode == RESULT_OK){
            if (requestCode == SELECT_DEVICE_POSITION){//选择设备位置信息
                deviceAreaId = data.getIntExtra("deviceAreaId",0);
                tvPart.setText(data.getStringExtra("areaDesc"));
                posTypeId = data.getIntExtra("posTypeId",0);
                tvPositionInfo.setText(data.getStringExtra("posTypeDesc"));
                // After the labels are set, the position row and its two divider lines are made
                // visible. They stay hidden until a position is picked, and the confirm handler
                // hides them again after a successful submit.
                tvPartT.setText(getResources().getString(R.string.str_part));//部位
                //显示部位
                layoutPosition.setVisibility(View.VISIBLE);
                imgLinePosition.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
            } else {
                // Stores the brand and device name ids and shows the device type row; deviceNameId
                // is the value that submit checks.
                if (requestCode == SELECT_DEVICE_BRAND){//选择品牌设备信息
                    brandId = data.getIntExtra("brandId",0);
                    deviceNameId = data.getIntExtra("deviceNameId",0);
                    tvBrandName.setText(data.getStringExtra("brandName"));
                    tvDeviceType.setText(data.getStringExtra("deviceName"));
                    brandName.setText(getResources().getString(R.string.str_brand_name));//品牌
                    layoutDeviceType.setVisibility(View.VISIBLE);
                    imgLineDevice.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @OnClick({R.id.btn_add_device_submit, R.id.layout_part, R.id.layout_brand_type})
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Both picker rows pass customid along and wait for a
        // result under their own request code.
        switch (view.getId()) {
            case R.id.layout_part:
                Intent intent_part = new Intent(mContext, SelectDevicePositionInfoActivity.class);
                intent_part.putExtra("customid", customid);
                startActivityForResult(intent_part, SELECT_DEVICE_POSITION);//选择部位信息
                break;
            case R.id.layout_brand_type:
                Intent intent_brand = new Intent(mContext, SelectDeviceBrandInfoActivity.class);
                intent_brand.putExtra("customid", customid);
                startActivityForResult(intent_brand,SELECT_DEVICE_BRAND);//选择品牌型号
                break;
            case R.id.btn_add_device_submit:
                // Values are trimmed before checking, so a model made only of spaces counts as
                // empty.
                model = edtSpecificationModel.getText().toString().trim();//设备型号
                serialNumber = tvSerialNumber.getText().toString().trim();//设备的序列号
                // Checks run in order and stop at the first failure with a short message: position
                // picked, position code typed, device picked, model filled. Example: a position is
                // picked and the code " A1 " trims to "A1", but deviceNameId is still 0, so the
                // device-information message shows and nothing is sent. The serial number is never
                // checked.
                if (posTypeId == 0){
                    T.showShort(mContext,getResources().getString(R.string.please_select_location_information));//请选择位置信息
                } else {
                    locationId = edtPositionCode.getText().toString().trim();
                    if (locationId.length() == 0){
                        T.showShort(mContext,getResources().getString(R.string.please_select_location_code));//请选择位置码
                    }else {
                        if (deviceNameId == 0){
                            T.showShort(mContext,getResources().getString(R.string.please_select_equipment_information));//请选择设备信息
                        } else {
                            if (model == null || model.equals("")){
                                T.showShort(mContext,getResources().getString(R.string.please_fill_in_the_specification_model));//请填写规格型号
                            }else {
                                //提交设备信息
                                addDeviceAndAreaInfo();
                            }
                        }
                    }
                }
                break;
        }
    }
    //提交设备信息
    private void addDeviceAndAreaInfo() {
        // Builds the request entity from the device name id, position code, model, customer id,
        // position type id and serial number. It is then sent to the signaling URL at immediate
        // priority, and the outcome arrives in the handler callbacks below.
        _AddDeviceAndAreaEntity entity = ServiceRequestUtil.getAddDeviceAndAreaEntity(deviceNameId,locationId,model,customid,posTypeId,serialNumber);
        // Task type 0 comes back as taskType in the on...Handle callbacks; none of them branch on
        // it here.
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._SERVICE);

    }

    /**
     * Shows the progress dialog before the request goes out; onHandleRightData dismisses it.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        showProgressDialog(getResources().getString(R.string.reminder), getResources().getString(R.string.submitting));//提示->提交中
    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    /**
     * On success the progress dialog closes first. A yes/no dialog then decides whether to stay
     * for another device or leave.
     */
    @Override
    protected void onHandleRightData(int taskType, String response) {
        dismissDialog();
        T.showShort(mContext,getResources().getString(R.string.successfully_added_equipment));//成功添加设备
        ShareDialog dialog = new ShareDialog(mContext);
        dialog.show();
        dialog.setTitle(getString(R.string.whether_to_add_equipment));//是否继续添加设备
        dialog.setButtonText(mContext.getResources().getString(R.string.yes),mContext.getResources().getString(R.string.no));//是/否
        dialog.setConfirmListener(new ConfirmListener() {
            @Override
            public void onConfirmListener(View view) {
                // Yes resets the labels and hides the position and device type rows. Because
                // posTypeId and deviceNameId are cleared to 0, both pickers must be used again
                // before the next submit passes its checks.
                tvPart.setText("");
                tvPositionInfo.setText("");
                tvPartT.setText(getString(R.string.str_position_information));
                tvBrandName.setText("");
                layoutDeviceType.setVisibility(View.GONE);
                imgLineDevice.setVisibility(View.GONE);

                posTypeId = 0;
                locationId = "";
                deviceNameId = 0;
                edtPositionCode.setText("");
                model = "";
                edtSpecificationModel.setText("");
                line3.setVisibility(View.GONE);
                layoutPosition.setVisibility(View.GONE);
            }
        });
        dialog.setCancelListener(new CancelListener() {
            @Override
            public void onCancelListener(View view) {
                // No reports RESULT_OK to the activity that started this screen and closes it.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @Bind fields through the matching ViewBinder once
        // super.onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
