/*
 * Collects one fault record for a repair order and hands it back to the calling screen as the
 * activity result. The user picks a fault relation, an occurrence location, a specific location
 * (which triggers a device info request), optionally a replacement device or a list of spare
 * parts, and a fixed or not fixed status. Each picker is another activity started for a result,
 * and onActivityResult copies its extras into fields that the toolbar menu handler later packs
 * into RepairFixsEntity. The ids start at -1 or 0 to mean not chosen, and these values gate both
 * the pickers and submission.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.PartsListAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.dialog.ReplacePartDialog;
import wsr.kp.repair.dialog.interf.CancelListener;
import wsr.kp.repair.dialog.interf.ConfirmListener;
import wsr.kp.repair.entity.FixUploadParamsEntity.RepairFixsEntity;
import wsr.kp.repair.entity.ItemSelectFaultRelationEntity;
import wsr.kp.repair.entity.PartEntity;
import wsr.kp.repair.entity.request._ZoneExactlyPosDeviceEntity;
import wsr.kp.repair.entity.response.ZoneExactlyPosDeviceEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

/**
 * initParams reads bound views such as toolbar and listScroll, so it depends on the views being
 * bound before it runs.
 */
public class AddEquipmentFaultRecordActivity extends BaseActivity {

    /**
     * Request code for the fault relation picker. It sits apart from the 102–106 codes below so
     * that onActivityResult can tell every picker's result apart.
     */
    public static final int RELATION_REQUEST_CODE = 100;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_repair)
    TextView tvRepair;
    @Bind(R.id.tv_bug_type_name)
    TextView tvBugTypeName;
    @Bind(R.id.layout_fault_type)
    RelativeLayout layoutFaultType;
    @Bind(R.id.line4)
    ImageView line4;
    @Bind(R.id.tlt_fult_des)
    TextView tltFultDes;
    @Bind(R.id.fult_des)
    TextView fultDes;
    @Bind(R.id.tlt_fault_dev)
    TextView tltFaultDev;
    @Bind(R.id.fault_dev)
    TextView faultDev;
    @Bind(R.id.tlt_fault_desc)
    TextView tltFaultDesc;
    @Bind(R.id.fault_desc)
    TextView faultDesc;
    @Bind(R.id.tlt_fault_reason)
    TextView tltFaultReason;
    @Bind(R.id.fault_reason)
    TextView faultReason;
    @Bind(R.id.layout_bug_type)
    LinearLayout layoutBugType;
    @Bind(R.id.line9)
    ImageView line9;
    @Bind(R.id.tv_device_name)
    TextView tvDeviceName;
    @Bind(R.id.tv_device_content)
    TextView tvDeviceContent;
    @Bind(R.id.layout_location_info)
    RelativeLayout layoutLocationInfo;
    @Bind(R.id.tv_specific_location_title)
    TextView tvSpecificLocationTitle;
    @Bind(R.id.tv_specific_location)
    TextView tvSpecificLocation;
    @Bind(R.id.layout_specific_location)
    RelativeLayout layoutSpecificLocation;
    @Bind(R.id.tv_equipment_info_title)
    TextView tvEquipmentInfoTitle;
    @Bind(R.id.tv_equipment_info)
    TextView tvEquipmentInfo;
    @Bind(R.id.layout_equipment_info)
    RelativeLayout layoutEquipmentInfo;
    @Bind(R.id.img_equipment_info)
    ImageView imgEquipmentInfo;
    @Bind(R.id.tv_specification_model_title)
    TextView tvSpecificationModelTitle;
    @Bind(R.id.tv_specification_model)
    TextView tvSpecificationModel;
    @Bind(R.id.layout_specification_model)
    RelativeLayout layoutSpecificationModel;
    @Bind(R.id.line5)
    ImageView line5;
    @Bind(R.id.tv_describe_name)
    TextView tvDescribeName;
    @Bind(R.id.tv_describe_content)
    EditText tvDescribeContent;
    @Bind(R.id.line6)
    ImageView line6;
    @Bind(R.id.tv_change_type_title)
    TextView tvChangeTypeTitle;
    @Bind(R.id.img_change)
    ImageView imgChange;
    @Bind(R.id.tv_change_type)
    TextView tvChangeType;
    @Bind(R.id.img_change_more)
    ImageView imgChangeMore;
    @Bind(R.id.layout_change_type)
    RelativeLayout layoutChangeType;
    @Bind(R.id.line7)
    ImageView line7;
    @Bind(R.id.list_scroll)
    ListViewForScrollView listScroll;
    @Bind(R.id.line12)
    ImageView line12;
    @Bind(R.id.textView7)
    TextView textView7;
    @Bind(R.id.tv_replace_content)
    TextView tvReplaceContent;
    @Bind(R.id.btn_del)
    Button btnDel;
    @Bind(R.id.layout_replace_content)
    RelativeLayout layoutReplaceContent;
    @Bind(R.id.tv_specification_model_new)
    TextView tvSpecificationModelNew;
    @Bind(R.id.layout_specification_model_new)
    LinearLayout layoutSpecificationModelNew;
    @Bind(R.id.line13)
    ImageView line13;
    @Bind(R.id.tv_isfix_name)
    TextView tvIsfixName;
    @Bind(R.id.tv_is_fix)
    TextView tvIsFix;
    @Bind(R.id.radio_yes)
    RadioButton radioYes;
    @Bind(R.id.radio_no)
    RadioButton radioNo;
    @Bind(R.id.radiogroup_fixing)
    RadioGroup radiogroupFixing;
    @Bind(R.id.line11)
    ImageView line11;
    @Bind(R.id.tv_pinpai_content)
    TextView tvPinpaiContent;
    @Bind(R.id.img_arrow)
    ImageView imgArrow;
    @Bind(R.id.tv_brand_name)
    TextView tvBrandName;
    @Bind(R.id.layout_brand)
    RelativeLayout layoutBrand;
    /**
     * Shows part_list. It is refilled by clear and addNewData each time the list changes.
     */
    private PartsListAdapter partAdapter;
    private int organizationId;
    /**
     * Replacement parts in submission form. The adapter and the long-click delete read this same
     * list, and at submit it is put into the exchanged entity as it stands.
     */
    private List<RepairFixsEntity.ExchangedEntity.PartsListEntity> part_list;
    /**
     * 0 means no replacement device. Choosing parts or pressing delete resets it to 0, and it is
     * sent as-is at submit time.
     */
    private int deviceNameId = 0;
    /**
     * Request codes for the device, parts, occurrence location and specific location pickers, and
     * for the brand list below. Each value is distinct, so a single branch in onActivityResult
     * handles each result.
     */
    private final int SELECT_DEVICE = 102;
    private final int ADD_PARTS = 103;
    private final int SELECT_OCCURRENCE_LOCATION = 104;
    private final int SELECT_SPECIFIC_LOCATION = 105;
    private int SELECT_DEVICE_BRAND = 106;

    /**
     * Brand id from the brand list result, defaulting to 0 when the extra is missing.
     */
    private int brandId;
    /**
     * Id of the chosen specific location, from the "lId" extra. It feeds the device info request
     * and is submitted as the location code id, and clearInfo resets it to 0.
     */
    private int ild;
    /**
     * Type id of the chosen occurrence location. While it is 0, the specific location row reports
     * an error instead of opening its picker.
     */
    private int posTypeId;
    private String devname_parts = "";
    private String devmodel = "";
    private int devcount;
    private String orderNumber;
    /**
     * The replacement kind read from ReplacePartDialog: 0 opens the device picker, 1 opens the
     * parts picker, and any other value just closes the dialog.
     */
    private int type;
    private String brandName_to = "";
    private String deviceName = "";
    private String model = "";
    private int brandId_to;
    private String serialNumber = "";
    //维修工单故障关系
    private int faulttypeId = -1;
    /**
     * Together with faulttypeId, these stay -1 until a fault relation result arrives. Submission
     * requires all four to differ from -1.
     */
    private int faultdevId = -1;
    private int faultdescId = -1;
    private int faultreasonId = -1;
    //维修工单发生位置
    private String locationCodeDes = "";
    /**
     * Created once in initData and filled only when the menu item passes validation. Right after
     * filling, the activity finishes.
     */
    private RepairFixsEntity repairFixsEntity;
    private RepairFixsEntity.ExchangedEntity.NewDeviceEntity newDeviceEntity;
    private RepairFixsEntity.ExchangedEntity.PartsListEntity partsListEntity;
    private RepairFixsEntity.ExchangedEntity exchangedEntity;

    /**
     * Layout for this screen. It has to contain every id the binder looks up, because a missing
     * one fails the lookup.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_add_equipment_fault_record;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        onClick();
    }

    private void initData() {
        // organizationId defaults to 0 when the caller omits it. It is then forwarded to the
        // location, specific location and device pickers.
        orderNumber = getIntent().getStringExtra("orderNumber");
        organizationId = getIntent().getIntExtra("organizationid", 0);
        part_list = new ArrayList<>();
        repairFixsEntity = new RepairFixsEntity();
        newDeviceEntity = new RepairFixsEntity.ExchangedEntity.NewDeviceEntity();
        partsListEntity = new RepairFixsEntity.ExchangedEntity.PartsListEntity();
        exchangedEntity = new RepairFixsEntity.ExchangedEntity();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The title is set after setSupportActionBar, and the menu handler is attached to the
        // toolbar itself.
        toolbar.setTitle(getResources().getString(R.string.fault_correcting));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        partAdapter = new PartsListAdapter(mContext);
        listScroll.setAdapter(partAdapter);
        // At this point part_list is empty, so the list starts with no rows.
        partAdapter.addNewData(part_list);

    }


    private void onClick() {
        // A long press asks for confirmation before the part at that position is removed.
        // Cancelling leaves the list untouched.
        listScroll.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                new MaterialDialog.Builder(mContext)
                        .title(getResources().getString(R.string.del_parts_info))
                        .positiveText(getResources().getString(R.string.ok))
                        .negativeText(getResources().getString(R.string.cancel))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                // remove(Object) drops the first element equal to the one at
                                // position. The adapter is then cleared and refilled so it matches
                                // the list.
                                part_list.remove(part_list.get(position));
                                partAdapter.clear();
                                partAdapter.addNewData(part_list);
                                materialDialog.dismiss();
                                // line7 is hidden only when no parts remain, while line12 is
                                // hidden after every delete. For example, deleting one of two
                                // parts leaves tvChangeType visible, and deleting the last shows
                                // the imgChange placeholder again.
                                if (part_list == null || part_list.size() == 0) {
                                    line7.setVisibility(View.GONE);
                                }
                                line12.setVisibility(View.GONE);
                                if (part_list.size() == 0) {
                                    tvChangeType.setVisibility(View.GONE);
                                    imgChange.setVisibility(View.VISIBLE);
                                    imgChangeMore.setVisibility(View.GONE);
                                }
                            }
                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                        materialDialog.dismiss();
                    }
                }).build().show();
                return false;
            }
        });
    }


    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Every menu item runs the same checks in a fixed order. First a fix status must be
            // chosen, then all four fault ids must be set, and last the description must be
            // non-empty after trimming.
            String areaDesc = tvDeviceContent.getText().toString().trim();
            String mandesc = tvDescribeContent.getText().toString().trim();
            if (!radioNo.isChecked() && !radioYes.isChecked()) {
                T.showShort(mContext, getText(R.string.please_select_fix_status));
            } else if (faulttypeId != -1 && faultdevId != -1 && faultreasonId != -1 && faultdescId != -1) {
                // A description of only spaces trims to "" and is rejected. " a " becomes "a" and
                // is accepted.
                if (mandesc.isEmpty()) {
                    T.showShort(mContext, getText(R.string.please_select_fault_pos_describe));
                } else {
                    // The replacement device fields are whatever the last device result, parts
                    // result or delete left behind. After parts or delete that is 0, "" and "".
                    newDeviceEntity.setDeviceNameId(deviceNameId);
                    newDeviceEntity.setModel(model);
                    newDeviceEntity.setSerialNumber(serialNumber);
                    exchangedEntity.setNewDevice(newDeviceEntity);
                    exchangedEntity.setPartsList(part_list);
                    // Example: with radioNo checked and all ids set, isok becomes 0 and the record
                    // is returned.
                    if (radioYes.isChecked()) {
                        repairFixsEntity.setIsok(1);
                    } else {
                        repairFixsEntity.setIsok(0);
                    }
                    repairFixsEntity.setDevName(faultDev.getText().toString());
                    repairFixsEntity.setFaultType(faulttypeId);
                    repairFixsEntity.setFaultDev(faultdevId);
                    repairFixsEntity.setFaultDesc(faultdescId);
                    repairFixsEntity.setFaultReason(faultreasonId);
                    repairFixsEntity.setDesc(mandesc);
                    repairFixsEntity.setLocationCodeDesId(ild);
                    repairFixsEntity.setExchanged(exchangedEntity);
                    Intent intent = new Intent();
                    // The trimmed occurrence location text travels beside the record, which itself
                    // carries only ild as its location.
                    intent.putExtra("areaDesc", tvDeviceContent.getText().toString().trim());
                    intent.putExtra("repairFixsEntity", repairFixsEntity);
                    // RESULT_OK together with finish returns the record to the caller. Later
                    // picker results cannot change this record.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                T.showShort(mContext, getText(R.string.please_select_fault_relation));

            }
            // Returning true reports the click as handled on every path, including the ones that
            // fail validation.
            return true;
        }
    };

    @OnClick({R.id.layout_location_info, R.id.layout_specific_location, R.id.layout_fault_type, R.id.layout_brand, R.id.layout_change_type, R.id.btn_del})
    public void onUiClick(View view) {
        // A single switch serves the six ids listed in the annotation and in the binder. Each
        // branch starts a picker with its own request code, except the delete branch, which acts
        // locally.
        switch (view.getId()) {
            case R.id.layout_location_info:
                Intent intent_part = new Intent(mContext, SelectLocationInfoActivity.class);
                intent_part.putExtra("organizationid", organizationId);
                startActivityForResult(intent_part, SELECT_OCCURRENCE_LOCATION);
                break;
            case R.id.layout_specific_location:
                // posTypeId is 0 until an occurrence location result arrives, so picking a
                // specific location first only shows the select_location message.
                if (posTypeId == 0) {
                    T.showShort(mContext, getString(R.string.select_location));
                    break;
                }
                Intent intent1 = new Intent(mContext, SelectZoneExactlyPosTypeListActivity.class);
                intent1.putExtra("posTypeId", posTypeId);
                intent1.putExtra("organizationid", organizationId);
                startActivityForResult(intent1, SELECT_SPECIFIC_LOCATION);
                break;
            case R.id.layout_fault_type:
                Intent intent = new Intent(mContext, SelectFaultRelationActivity.class);
                startActivityForResult(intent, RELATION_REQUEST_CODE);
                break;
            case R.id.layout_brand:
                Intent intent_brand = new Intent(mContext, DeviceBrandListActivity.class);
                startActivityForResult(intent_brand, SELECT_DEVICE_BRAND);
                break;
            case R.id.layout_change_type:
                final ReplacePartDialog dialog = new ReplacePartDialog(mContext);
                dialog.show();
                // Cancelling only shows the imgChange placeholder and closes the dialog. It keeps
                // any earlier device or parts choice.
                dialog.setOnCancelListener(new CancelListener() {
                    @Override
                    public void onCancelListener(View v) {
                        imgChange.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    }
                });
                dialog.setOnConfirmListener(new ConfirmListener() {
                    @Override
                    public void onConfirmListener(View v) {
                        // The type is read after confirmation. The chosen picker then starts
                        // before the dialog is dismissed.
                        type = dialog.getType();
                        if (type == 0) {
                            Intent intent = new Intent(mContext, AddEquipmentActivity.class);
                            intent.putExtra("organizationid", organizationId);
                            startActivityForResult(intent, SELECT_DEVICE);
                        } else if (type == 1) {
                            Intent intent = new Intent(mContext, AddPartsActivity.class);
                            startActivityForResult(intent, ADD_PARTS);
                        }
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.btn_del:
                // This clears only the replacement device. part_list is left as it is, and the
                // device fields submitted become 0, "" and "".
                deviceNameId = 0;
                model = "";
                serialNumber = "";
                layoutReplaceContent.setVisibility(View.GONE);
                layoutSpecificationModelNew.setVisibility(View.GONE);
                tvChangeType.setVisibility(View.INVISIBLE);
                imgChange.setVisibility(View.VISIBLE);
                imgChangeMore.setVisibility(View.GONE);
                line12.setVisibility(View.GONE);
                line13.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 获取设备信息
     */
    private void loadingZoneExactlyPosDeviceInfo() {
        // Builds the request from ild, so it must run after ild is set from the specific location
        // result.
        _ZoneExactlyPosDeviceEntity entity = RepairRequestUtil.getZoneExactlyPosDeviceEntity(ild);
        // The method constant passed here comes back as taskType, which is how onHandleRightData
        // recognises this response.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_ZoneExactlyPosDevice, AppConfig._REPAIR);
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        dismissDialog();
    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String obj) {
        // Other task types are ignored here, and only the device info response updates the screen.
        if (taskType == RepairMethodConfig._KL_R_Get_ZoneExactlyPosDevice) {
            ZoneExactlyPosDeviceEntity zoneExactlyPosDeviceEntity = RepairJsonUtils.getJsonZoneExactlyPosDeviceEntity(obj);
            ZoneExactlyPosDeviceEntity.ResultEntity zoneExactlyPosDeviceEntityResult = zoneExactlyPosDeviceEntity.getResult();
            // Shows brand and device name separated by two spaces, then reveals the equipment rows
            // and divider lines that clearInfo hides.
            tvEquipmentInfo.setText(zoneExactlyPosDeviceEntityResult.getBrandName() + "  " + zoneExactlyPosDeviceEntityResult.getDeviceName());
            layoutEquipmentInfo.setVisibility(View.VISIBLE);
            imgEquipmentInfo.setVisibility(View.VISIBLE);
            tvSpecificationModel.setText(zoneExactlyPosDeviceEntityResult.getModel());
            layoutSpecificationModel.setVisibility(View.VISIBLE);
            line6.setVisibility(View.VISIBLE);
            line7.setVisibility(View.VISIBLE);
            line5.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String obj) {

    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled picker leaves the earlier
        // selection and ids in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == RELATION_REQUEST_CODE) {
                layoutBugType.setVisibility(View.VISIBLE);
                ItemSelectFaultRelationEntity entityType = (ItemSelectFaultRelationEntity) data.getSerializableExtra("entityType");
                ItemSelectFaultRelationEntity entityDev = (ItemSelectFaultRelationEntity) data.getSerializableExtra("entityDev");
                ItemSelectFaultRelationEntity entityDesc = (ItemSelectFaultRelationEntity) data.getSerializableExtra("entityDesc");
                ItemSelectFaultRelationEntity entityReason = (ItemSelectFaultRelationEntity) data.getSerializableExtra("entityReason");
                // Concatenating with "" turns each name into text, so a null name shows as "null".
                fultDes.setText("" + entityType.getName());
                faultDev.setText("" + entityDev.getName());
                faultDesc.setText("" + entityDesc.getName());
                faultReason.setText("" + entityReason.getName());
                layoutBugType.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                // Storing the four ids is what lets the submit check pass.
                faulttypeId = entityType.getId();
                faultdevId = entityDev.getId();
                faultdescId = entityDesc.getId();
                faultreasonId = entityReason.getId();
            } else if (requestCode == SELECT_OCCURRENCE_LOCATION) {
                // A new occurrence location makes the previous specific location and equipment
                // info stale, so clearInfo resets them. The specific location has to be picked
                // again afterwards.
                tvDeviceContent.setText(data.getStringExtra("areaDesc") + "  " + data.getStringExtra("posTypeDesc"));
                posTypeId = data.getIntExtra("posTypeId", 0);
                clearInfo();
            } else if (requestCode == SELECT_SPECIFIC_LOCATION) {
                // "lId" defaults to 0 when missing. The device info request is then sent with that
                // id.
                ild = data.getIntExtra("lId", 0);
                tvSpecificLocation.setText(data.getStringExtra("locationCodeDes"));
                loadingZoneExactlyPosDeviceInfo();
            } else if (requestCode == SELECT_DEVICE_BRAND) {
                brandId = data.getIntExtra("brandId", 0);
                tvBrandName.setText(data.getStringExtra("brandName"));
            } else if (requestCode == SELECT_DEVICE) {
                // A replacement device and a parts list exclude each other. Choosing a device
                // empties part_list and the adapter, and sets the change type text to the device
                // label.
                deviceNameId = data.getIntExtra("deviceNameId", 0);
                brandName_to = data.getStringExtra("brandName");
                deviceName = data.getStringExtra("deviceName");
                model = data.getStringExtra("model");
                brandId_to = data.getIntExtra("brandId_to", 0);
                serialNumber = data.getStringExtra("serialNumber");
                imgChangeMore.setVisibility(View.VISIBLE);
                tvReplaceContent.setText(brandName_to + "  " + deviceName);
                tvSpecificationModelNew.setText(model);
                layoutReplaceContent.setVisibility(View.VISIBLE);
                layoutSpecificationModelNew.setVisibility(View.VISIBLE);
                imgChange.setVisibility(View.GONE);
                tvChangeType.setVisibility(View.VISIBLE);
                line13.setVisibility(View.VISIBLE);
                tvChangeType.setText(getString(R.string.change_equipment));
                part_list.clear();
                partAdapter.clear();
                partAdapter.addNewData(part_list);
                partAdapter.notifyDataSetChanged();
            } else if (requestCode == ADD_PARTS) {

                // This local part_list shadows the field, so this.part_list below is the
                // activity's list.
                ArrayList<PartEntity> part_list = (ArrayList<PartEntity>) data.getSerializableExtra("part_list");

                // New parts are appended to the existing ones. For example, one listed part plus a
                // result of two gives three rows.
                for (int i = 0; i < part_list.size(); i++) {
                    RepairFixsEntity.ExchangedEntity.PartsListEntity entitydev = new RepairFixsEntity.ExchangedEntity.PartsListEntity();
                    entitydev.setDevName(part_list.get(i).getDevname());
                    entitydev.setDevModel(part_list.get(i).getDevmodel());
                    entitydev.setDevCount(part_list.get(i).getDevcount());
                    this.part_list.add(entitydev);
                }
                imgChangeMore.setVisibility(View.VISIBLE);
                line7.setVisibility(View.VISIBLE);
                partAdapter.clear();
                partAdapter.addNewData(this.part_list);
                // Choosing parts drops any replacement device in the same way the delete button
                // does.
                deviceNameId = 0;
                model = "";
                serialNumber = "";
                layoutReplaceContent.setVisibility(View.GONE);
                layoutSpecificationModelNew.setVisibility(View.GONE);
                tvChangeType.setText(getString(R.string.replacement_of_spare_parts));
                tvChangeType.setVisibility(View.VISIBLE);
                imgChange.setVisibility(View.GONE);
                line12.setVisibility(View.GONE);
                line13.setVisibility(View.GONE);
            }
        }
    }

    private void clearInfo() {
        // Resets the specific location and its equipment rows, including ild. Without this reset,
        // a record could be submitted with a location id from the previous occurrence location.
        locationCodeDes = "";
        tvSpecificLocation.setText(locationCodeDes);
        ild = 0;
        tvEquipmentInfo.setText("");
        layoutEquipmentInfo.setVisibility(View.GONE);
        imgEquipmentInfo.setVisibility(View.GONE);
        tvSpecificationModel.setText("");
        layoutSpecificationModel.setVisibility(View.GONE);
        line5.setVisibility(View.GONE);
        line7.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the single-item action menu. Returning true lets it be displayed.
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the binder's bind with this activity as target and source. This fills every Bind
        // field and routes the six click views to onUiClick.
        ButterKnife.bind(this);
    }
}
