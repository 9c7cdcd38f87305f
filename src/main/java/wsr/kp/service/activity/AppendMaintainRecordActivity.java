/*
 * Collects one maintenance record entry on a form and returns it to the calling screen as the
 * "listEntity" extra. The user picks a fault relation, a brand, an occurrence location and a
 * specific location through child activities, dialogs and two chained network queries; each answer
 * arrives in onActivityResult or onHandleRightData and is copied into fields and onto the form.
 * The exchange section holds either one chosen device (deviceNameId, model, serialNumber) or a
 * list of parts in listChangeEntity: picking a device clears the parts list, and adding parts from
 * the parts screen clears the device. The toolbar's confirm handler checks the required choices,
 * fills listEntity and exchangedEntity from these shared fields and finishes with RESULT_OK.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.dialog.OnCustomDialogListener;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.PartsListAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.dialog.ReplacePartDialog;
import wsr.kp.service.dialog.SelectSpecificLocationDialog;
import wsr.kp.service.dialog.interf.CancelListener;
import wsr.kp.service.dialog.interf.ConfirmListener;
import wsr.kp.service.dialog.interf.ItemSelectedLocationListener;
import wsr.kp.service.dialog.interf.SelectedLocationListener;
import wsr.kp.service.entity.ItemSelectFaultRelationEntity;
import wsr.kp.service.entity.PartEntity;
import wsr.kp.service.entity.request._FinishMaintainAndPreorderEntity;
import wsr.kp.service.entity.request._ZoneExactlyPosDeviceEntity;
import wsr.kp.service.entity.request._ZoneExactlyPosTypeListEntity;
import wsr.kp.service.entity.response.ZoneExactlyPosDeviceEntity;
import wsr.kp.service.entity.response.ZoneExactlyPosTypeListEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

/**
 * Implements OnCustomDialogListener so a single part can also arrive through onEditDialogListener,
 * which appends it to the same list the parts screen fills.
 */
public class AppendMaintainRecordActivity extends BaseActivity implements OnCustomDialogListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_bug_type_name)
    TextView tvBugTypeName;
    @Bind(R.id.layout_bug_type)
    LinearLayout layout_bug_type;
    @Bind(R.id.tv_brand_name)
    TextView tv_brand_name;
    @Bind(R.id.tv_pinpai_content)
    TextView tv_pinpai_content;
    @Bind(R.id.tv_device_name)
    TextView tv_device_name;
    @Bind(R.id.tv_device_content)
    TextView tv_device_content;
    @Bind(R.id.tv_describe_name)
    TextView tv_describe_name;
    @Bind(R.id.tv_describe_content)
    EditText tv_describe_content;
    @Bind(R.id.tv_isfix_name)
    TextView tv_isfix_name;
    @Bind(R.id.tv_is_fix)
    TextView tv_is_fix;
    @Bind(R.id.fault_desc)
    TextView fault_desc;
    @Bind(R.id.fault_dev)
    TextView fault_dev;
    @Bind(R.id.fult_des)
    TextView fult_des;
    @Bind(R.id.fault_reason)
    TextView fault_reason;
    @Bind(R.id.list_scroll)
    ListViewForScrollView list_scroll;
    @Bind(R.id.line7)
    ImageView line7;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.layout_first)
    RelativeLayout layoutFirst;
    @Bind(R.id.tlt_fult_des)
    TextView tltFultDes;
    @Bind(R.id.tlt_fault_reason)
    TextView tltFaultReason;
    @Bind(R.id.tlt_fault_desc)
    TextView tltFaultDesc;
    @Bind(R.id.tlt_fault_dev)
    TextView tltFaultDev;
    @Bind(R.id.line10)
    ImageView line10;
    @Bind(R.id.layout_brand)
    RelativeLayout layoutBrand;
    @Bind(R.id.line9)
    ImageView line9;
    @Bind(R.id.line5)
    ImageView line5;
    @Bind(R.id.line6)
    ImageView line6;
    @Bind(R.id.line12)
    ImageView line12;
    @Bind(R.id.radio_yes)
    RadioButton radioYes;
    @Bind(R.id.radio_no)
    RadioButton radioNo;
    @Bind(R.id.line11)
    ImageView line11;
    @Bind(R.id.radiogroup_fixing)
    RadioGroup radiogroupFixing;
    @Bind(R.id.img_arrow)
    ImageView img_arrow;
    @Bind(R.id.line4)
    ImageView line4;
    @Bind(R.id.layout_location_info)
    RelativeLayout layoutLocationInfo;
    @Bind(R.id.tv_specific_location)
    TextView tvSpecificLocation;
    @Bind(R.id.layout_specific_location)
    RelativeLayout layoutSpecificLocation;
    @Bind(R.id.tv_equipment_info)
    TextView tvEquipmentInfo;
    @Bind(R.id.layout_equipment_info)
    RelativeLayout layoutEquipmentInfo;
    @Bind(R.id.tv_specification_model)
    TextView tvSpecificationModel;
    @Bind(R.id.layout_specification_model)
    RelativeLayout layoutSpecificationModel;
    @Bind(R.id.tv_specific_location_title)
    TextView tvSpecificLocationTitle;
    @Bind(R.id.img_equipment_info)
    ImageView imgEquipmentInfo;
    @Bind(R.id.tv_equipment_info_title)
    TextView tvEquipmentInfoTitle;
    @Bind(R.id.tv_specification_model_title)
    TextView tvSpecificationModelTitle;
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
    @Bind(R.id.tv_replace_content)
    TextView tvReplaceContent;
    @Bind(R.id.layout_replace_content)
    RelativeLayout layoutReplaceContent;
    @Bind(R.id.tv_specification_model_new)
    TextView tvSpecificationModelNew;
    @Bind(R.id.layout_specification_model_new)
    LinearLayout layoutSpecificationModelNew;
    @Bind(R.id.btn_del)
    Button btnDel;
    @Bind(R.id.line13)
    ImageView line13;

    /**
     * Last choice read from ReplacePartDialog: 0 opens the device picker, 1 the parts picker, and
     * any other value opens nothing.
     */
    private int type;
    private String devname = "";
    private PartsListAdapter adapter = null;
    private String mandesc = "";
    /**
     * -1 means not yet chosen; the confirm handler refuses to finish while any of these four is
     * still -1, and RELATION_REQUEST_CODE results set all four together.
     */
    private int faulttype = -1;
    private int faultdev = -1;
    private int faultdesc = -1;
    private int faultreason = -1;
    private String devname_parts = "";
    private String devmodel = "";
    private int devcount;
    private int position = 0;
    /**
     * onActivityResult tells results apart only by request code, so these must stay distinct from
     * SELECT_OCCURRENCE_LOCATION (1), SELECT_DEVICE (2) and ADD_PARTS (3).
     */
    public static final int RELATION_REQUEST_CODE = 100;
    public static final int ADD_PART_REQUEST_CODE = 101;
    public static final int REQUEST_CODE = 102;

    /**
     * Text of the chosen specific location as shown in tvSpecificLocation; clearInfo empties it
     * whenever the occurrence location changes.
     */
    private String locationId = "";
    /**
     * Id of the chosen specific location; 0 means none, and it is sent as lId in the returned
     * record.
     */
    private int ild;
    /**
     * Set from the occurrence-location result; 0 means no location yet, which blocks the
     * specific-location query.
     */
    private int posTypeId;
    /**
     * Non-zero once a replacement device is chosen; it decides which screen the change-type row
     * opens and is sent in exchangedEntity.
     */
    private int deviceNameId;
    /**
     * Latest specific-location list; the dialog's item callback indexes into it by position, so
     * its rows must match what the dialog shows.
     */
    private List<ZoneExactlyPosTypeListEntity.ResultEntity.ListEntity> listEntities;
    private final int SELECT_DEVICE = 2;
    private final int ADD_PARTS = 3;
    private String brandName_to = "";
    private String deviceName = "";
    private String model = "";
    private int brandId_to;
    private String brandName;
    /**
     * Brand id from SelectBrandActivity, or 0 when none was returned.
     */
    private int brandId;
    private String serialNumber = "";
    /**
     * Customer id from the starting Intent, 0 when absent; passed to every picker screen and to
     * both location queries.
     */
    private int customid = 0;
    private final int SELECT_OCCURRENCE_LOCATION = 1;
    /**
     * Created once in initData and filled in place on each confirm, so the same object is what
     * goes back to the caller.
     */
    private _FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity listEntity;
    /**
     * Parts to exchange. After each change the adapter is rebuilt with clear followed by
     * addNewData so the list on screen matches it.
     */
    private List<_FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity.ExchangedEntity.ListEntitydev> listChangeEntity = null;
    private _FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity.ExchangedEntity exchangedEntity;
    private boolean bDownFaultRelationSuccess = false;
    private String wxCode = "";

    /**
     * The layout must contain every id the ViewBinder looks up, because each lookup there is
     * required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_engineer_fixing_layout;
    }

    /**
     * Order matters: initData creates listChangeEntity before initUI gives it to the adapter, and
     * list_scroll has that adapter before onClick adds the long-press handler that updates it.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        onClick();
    }

    private void initUI() {

        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getResources().getString(R.string.fault_correcting));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        adapter = new PartsListAdapter(mContext);
        list_scroll.setAdapter(adapter);
        // Starts the list from the empty listChangeEntity created in initData.
        adapter.addNewData(listChangeEntity);
    }

    private void initData() {

        // getStringExtra yields null when the extra is missing; customid falls back to 0.
        wxCode = getIntent().getStringExtra("wxCode");
        customid = getIntent().getIntExtra("customid", 0);
        // Fresh holders for this screen; the confirm handler fills these same objects rather than
        // new ones.
        listChangeEntity = new ArrayList<>();
        listEntity = new _FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity();
        exchangedEntity = new _FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity.ExchangedEntity();

    }

    /**
     * Both this annotation and the ViewBinder route these six ids here; a new clickable id needs a
     * case below and a listener in the binder.
     */
    @OnClick({R.id.layout_first, R.id.layout_location_info, R.id.layout_specific_location, R.id.layout_brand, R.id.layout_change_type, R.id.btn_del})
    public void onUiClick(View view) {

        switch (view.getId()) {

            // Fault-relation picker; its four selections come back under RELATION_REQUEST_CODE.
            case R.id.layout_first:
                Intent intent = new Intent(mContext, SelectFaultRelationActivity.class);
                startActivityForResult(intent, RELATION_REQUEST_CODE);
                break;

            case R.id.layout_location_info:
                Intent intent_part = new Intent(mContext, SelectDevicePositionInfoActivity.class);
                intent_part.putExtra("customid", customid);
                startActivityForResult(intent_part, SELECT_OCCURRENCE_LOCATION);
                break;

            case R.id.layout_specific_location:
                // posTypeId stays 0 until an occurrence location is returned, so the query is
                // refused until then; its reply opens the selection dialog in onHandleRightData.
                if (posTypeId == 0) {
                    T.showShort(mContext, getString(R.string.select_location));
                    return;
                }
                loadingZoneExactlyPosTypeListInfo();
                break;

            case R.id.layout_brand:

                Intent intent_pinpai = new Intent(mContext, SelectBrandActivity.class);
                startActivityForResult(intent_pinpai, REQUEST_CODE);
                break;

            case R.id.layout_change_type:
                // Checked in order: a chosen device reopens the device picker, an existing parts
                // list reopens the parts picker, and only when neither exists does the dialog ask
                // which kind to replace. Example: deviceNameId 7 opens AddEquipmentActivity
                // whatever the list holds.
                if (deviceNameId != 0) {
                    Intent intent_device = new Intent(mContext, AddEquipmentActivity.class);
                    intent_device.putExtra("customid", customid);
                    startActivityForResult(intent_device, SELECT_DEVICE);
                } else if (listChangeEntity.size() != 0) {
                    Intent intent_parts = new Intent(mContext, AddPartsActivity.class);
                    intent_parts.putExtra("customid", customid);
                    startActivityForResult(intent_parts, ADD_PARTS);
                } else {
                    final ReplacePartDialog dialog = new ReplacePartDialog(mContext);
                    dialog.show();
                    dialog.setOnCancelListener(new CancelListener() {
                        @Override
                        public void onCancelListener(View v) {
                            // Cancelling keeps the empty-state icon on the change-type row and
                            // starts nothing.
                            imgChange.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnConfirmListener(new ConfirmListener() {
                        @Override
                        public void onConfirmListener(View v) {
                            // Type 0 opens the device picker, type 1 the parts picker; either
                            // result lands in onActivityResult under its request code.
                            type = dialog.getType();
                            if (type == 0) {
                                Intent i = new Intent(mContext, AddEquipmentActivity.class);
                                i.putExtra("customid", customid);
                                startActivityForResult(i, SELECT_DEVICE);
                            } else if (type == 1) {
                                Intent i = new Intent(mContext, AddPartsActivity.class);
                                i.putExtra("customid", customid);
                                startActivityForResult(i, ADD_PARTS);
                            }
                            dialog.dismiss();
                        }
                    });
                }
                break;

            case R.id.btn_del:
                // Clears only the chosen device: resets the three device fields sent in
                // exchangedEntity and hides its rows, while listChangeEntity is left untouched.
                deviceNameId = 0;
                model = "";
                serialNumber = "";
                layoutReplaceContent.setVisibility(View.GONE);
                layoutSpecificationModelNew.setVisibility(View.GONE);
                tvChangeType.setVisibility(View.INVISIBLE);
                imgChange.setVisibility(View.VISIBLE);
                imgChangeMore.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 查询地点类型（网络请求）
     */
    private void loadingZoneExactlyPosTypeListInfo() {

        // Queries specific locations under posTypeId for this customer; onHandleRightData matches
        // the reply by the same _KL_Get_ZoneExactlyPosTypeList constant.
        _ZoneExactlyPosTypeListEntity entity = ServiceRequestUtil.getZoneExactlyPosTypeListEntity(customid, posTypeId);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_ZoneExactlyPosTypeList, AppConfig._SERVICE);

    }

    /**
     * 查询设备信息（网络请求）
     */
    private void loadingZoneExactlyPosDeviceInfo() {

        // Uses ild, so it runs only after a row has been picked in the specific-location dialog.
        _ZoneExactlyPosDeviceEntity entity = ServiceRequestUtil.getZoneExactlyPosDeviceEntity(customid, posTypeId, ild);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_ZoneExactlyPosDevice, AppConfig._SERVICE);

    }

    @Override
    public void onHandleRightData(int taskType, String result) {
        switch (taskType) {
            case ServiceMethodConfig._KL_Get_ZoneExactlyPosTypeList:
                final ZoneExactlyPosTypeListEntity exactlyPosTypeListEntity = ServiceJsonUtils.getJsonZoneExactlyPosTypeListEntity(result);
                listEntities = exactlyPosTypeListEntity.getResult().getList();
                // A missing or empty list shows a message and opens no dialog.
                if (listEntities == null || listEntities.size() == 0) {
                    T.showShort(mContext, getString(R.string.specific_location_information));
                    return;
                }
                final SelectSpecificLocationDialog dialog = new SelectSpecificLocationDialog(mContext);
                dialog.show();
                if (listEntities == null || listEntities.size() == 0) {
                    dialog.dismiss();
                    T.showShort(mContext, getString(R.string.no_location_information));
                } else {
                    dialog.fillAdpater(listEntities);
                }
                dialog.setOnSelectedLoacitonListener(new SelectedLocationListener() {
                    @Override
                    public void onSelectedLoacitonListener(View v) {
                        // Resets ild to 0 on this callback without clearing locationId or the text
                        // already shown.
                        ild = 0;
                    }
                });
                dialog.setOnItemSelectedLocationListener(new ItemSelectedLocationListener() {
                    @Override
                    public void onItemSelectedLocationListener(AdapterView<?> parent, View view, int position, long id) {

                        // Takes the id and text of the tapped row and marks only that row checked,
                        // then refreshes the dialog. Example: tapping position 2 of 4 leaves rows
                        // 0, 1 and 3 unchecked.
                        ild = listEntities.get(position).getLId();
                        locationId = listEntities.get(position).getLocationId();
                        for (int i = 0; i < listEntities.size(); i++) {
                            if (i == position) {
                                listEntities.get(i).setChecked(true);
                            } else {
                                listEntities.get(i).setChecked(false);
                            }
                        }
                        dialog.fillAdpater(listEntities);
                        tvSpecificLocation.setText(locationId);
                        // Chains the device query for this location; its reply lands in the
                        // _KL_Get_ZoneExactlyPosDevice case below.
                        loadingZoneExactlyPosDeviceInfo();
                    }
                });
                break;
            case ServiceMethodConfig._KL_Get_ZoneExactlyPosDevice:
                final ZoneExactlyPosDeviceEntity zoneExactlyPosDeviceEntity=ServiceJsonUtils.getJsonZoneExactlyPosDeviceEntity(result);
                ZoneExactlyPosDeviceEntity.ResultEntity zoneExactlyPosDeviceEntityResult=zoneExactlyPosDeviceEntity.getResult();
                // Brand and device name joined by two spaces, the same format used for the other
                // summary rows on this form.
                tvEquipmentInfo.setText(zoneExactlyPosDeviceEntityResult.getBrandName() + "  " + zoneExactlyPosDeviceEntityResult.getDeviceName());
                layoutEquipmentInfo.setVisibility(View.VISIBLE);
                imgEquipmentInfo.setVisibility(View.VISIBLE);
                tvSpecificationModel.setText(zoneExactlyPosDeviceEntityResult.getModel());
                layoutSpecificationModel.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void onClick() {
        list_scroll.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                new MaterialDialog.Builder(mContext)
                        .title(getResources().getString(R.string.del_parts_info))
                        .positiveText(getResources().getString(R.string.ok))
                        .negativeText(getResources().getString(R.string.cancel))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                // Removes the entry behind the pressed row, then rebuilds the
                                // adapter from the list so rows and indexes stay aligned.
                                listChangeEntity.remove(listChangeEntity.get(position));
                                adapter.clear();
                                adapter.addNewData(listChangeEntity);
                                materialDialog.dismiss();
                                line7.setVisibility(View.GONE);
                                // When the last part is removed, the change-type row goes back to
                                // its empty look.
                                if (listChangeEntity.size() == 0) {
                                    tvChangeType.setVisibility(View.GONE);
                                    imgChange.setVisibility(View.VISIBLE);
                                    imgChangeMore.setVisibility(View.GONE);
                                }
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                materialDialog.dismiss();
                            }
                        })
                        .build().show();
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as leaving a picker with back, change nothing here.
        if (resultCode == RESULT_OK) {
            if (requestCode == RELATION_REQUEST_CODE) {
                layout_bug_type.setVisibility(View.VISIBLE);
                // The picker must return all four extras, because each is dereferenced without a
                // null check.
                ItemSelectFaultRelationEntity entityType = (ItemSelectFaultRelationEntity) data.getSerializableExtra("entityType");
                ItemSelectFaultRelationEntity entityDev = (ItemSelectFaultRelationEntity) data.getSerializableExtra("entityDev");
                ItemSelectFaultRelationEntity entityDesc = (ItemSelectFaultRelationEntity) data.getSerializableExtra("entityDesc");
                ItemSelectFaultRelationEntity entityReason = (ItemSelectFaultRelationEntity) data.getSerializableExtra("entityReason");
                // Prefixing "" turns a null name into the text "null" instead of throwing.
                fult_des.setText("" + entityType.getName());
                fault_dev.setText("" + entityDev.getName());
                fault_desc.setText("" + entityDesc.getName());
                fault_reason.setText("" + entityReason.getName());

                layout_bug_type.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                faulttype = entityType.getId();
                faultdev = entityDev.getId();
                faultdesc = entityDesc.getId();
                faultreason = entityReason.getId();
            } else if (requestCode == REQUEST_CODE) {
                // brandId falls back to 0 when the extra is missing; the confirm check then relies
                // on the brand text shown.
                brandId = data.getIntExtra("custom_id", 0);
                tv_pinpai_content.setText(data.getStringExtra("custom_name"));
            } else if (requestCode == SELECT_OCCURRENCE_LOCATION) {
                // A new occurrence location makes the specific location and device shown out of
                // date, so clearInfo resets them after posTypeId is updated.
                tv_device_content.setText(data.getStringExtra("areaDesc") + "  " + data.getStringExtra("posTypeDesc"));
                posTypeId = data.getIntExtra("posTypeId", 0);
                clearInfo();
            } else if (requestCode == SELECT_DEVICE) {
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
                line13.setVisibility(View.GONE);
                tvChangeType.setText(getString(R.string.change_equipment));
                // Choosing a device discards the parts list, so the record carries a device or
                // parts but not both from these screens.
                listChangeEntity.clear();
                adapter.clear();
                adapter.addNewData(listChangeEntity);
                adapter.notifyDataSetChanged();
            } else if (requestCode == ADD_PARTS) {
                // Parts are appended to the existing list rather than replacing it, so repeated
                // visits add up; the device choice is cleared below.
                List<PartEntity> partEntities = (ArrayList<PartEntity>) data.getSerializableExtra("part_list");
                _FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity.ExchangedEntity.ListEntitydev entitydev;
                for (int i = 0; i < partEntities.size(); i++) {
                    entitydev = new _FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity.ExchangedEntity.ListEntitydev();
                    entitydev.setDevname(partEntities.get(i).getDevname());
                    entitydev.setDevmodel(partEntities.get(i).getDevmodel());
                    entitydev.setDevcount(partEntities.get(i).getDevcount());
                    listChangeEntity.add(entitydev);
                }
                imgChangeMore.setVisibility(View.VISIBLE);
                line7.setVisibility(View.VISIBLE);
                adapter.clear();
                adapter.addNewData(listChangeEntity);
                deviceNameId = 0;
                model = "";
                serialNumber = "";
                layoutReplaceContent.setVisibility(View.GONE);
                layoutSpecificationModelNew.setVisibility(View.GONE);
                tvChangeType.setText(getString(R.string.replacement_of_spare_parts));
                tvChangeType.setVisibility(View.VISIBLE);
                imgChange.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Also zeroes ild, which is sent as lId, so the previous specific location is not returned
     * after the occurrence location changes.
     */
    private void clearInfo() {
        locationId = "";
        ild = 0;
        tvSpecificLocation.setText(locationId);
        tvEquipmentInfo.setText("");
        layoutEquipmentInfo.setVisibility(View.GONE);
        imgEquipmentInfo.setVisibility(View.GONE);
        tvSpecificationModel.setText("");
        layoutSpecificationModel.setVisibility(View.GONE);
        line5.setVisibility(View.GONE);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only touches that no child view consumed reach the activity; on a touch-down the soft
        // keyboard is hidden for whichever view has focus.
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Checks fix status, then all four fault ids, then a brand, and stops at the first one missing
     * with a message. Returning true marks the click as handled even when the checks fail.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {

            devname = tv_device_content.getText().toString().trim();
            mandesc = tv_describe_content.getText().toString().trim();
            brandName = tv_pinpai_content.getText().toString().trim();


            if (radioNo.isChecked() == false && radioYes.isChecked() == false) {
                T.showShort(mContext, getText(R.string.please_select_fix_status));
                return true;
            }
            if (faulttype == -1 || faultdev == -1 || faultreason == -1 || faultdesc == -1) {
                T.showShort(mContext, getText(R.string.please_select_fault_relation));
                return true;
            }
            // A brand passes when either an id was returned or the brand text is non-empty.
            // Example: brandId 0 with text shown still passes.
            if (brandId == 0 && StringUtils.isEmpty(tv_pinpai_content.getText().toString())) {
                T.showShort(mContext, getText(R.string.please_select_brand));
                return true;
            }

            // The count is the number of part entries, not the sum of their devcount values.
            exchangedEntity.setCount(listChangeEntity.size());
            exchangedEntity.setDeviceNameId(deviceNameId);
            exchangedEntity.setModel(model);
            exchangedEntity.setSerialNumber(serialNumber);
            exchangedEntity.setList(listChangeEntity);

            listEntity.setDevname(devname);
            listEntity.setFaulttype(faulttype);
            listEntity.setFaultdev(faultdev);
            listEntity.setFaultdesc(faultdesc);
            listEntity.setFaultreason(faultreason);
            listEntity.setExchanged(exchangedEntity);

            listEntity.setMandesc(mandesc);
            // The check above guarantees one button is checked, so 0 here means radioNo.
            if (radioYes.isChecked()) {
                listEntity.setIsok(1);
            } else {
                listEntity.setIsok(0);
            }

            listEntity.setFaulttype(faulttype);
            listEntity.setFaultreason(faultreason);
            listEntity.setFaultdesc(faultdesc);
            listEntity.setFaultdev(faultdev);
            listEntity.setBrandId(brandId);
            listEntity.setlId(ild);

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The caller reads the record under "listEntity"; RESULT_OK and finish follow, so
            // nothing else on this screen runs after confirm.
            bundle.putSerializable("listEntity", listEntity);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();

            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the confirm menu whose item click is handled by onMenuItemClick.
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return true;

    }

    @Override
    public void onEditDialogListener(_FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity.ExchangedEntity.ListEntitydev entity) {
        devname_parts = entity.getDevname();
        devmodel = entity.getDevmodel();
        devcount = entity.getDevcount();
        listChangeEntity.add(entity);
        adapter.clear();
        adapter.addNewData(listChangeEntity);
        line7.setVisibility(View.VISIBLE);
    }

}
