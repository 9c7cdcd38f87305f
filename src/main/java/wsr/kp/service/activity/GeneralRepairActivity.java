/*
 * Lets a user raise a repair order for one customer, or pass it on to a technician, after choosing
 * a contact, an optional service time and a location. initParams reads the customer id and fault
 * codes from the launching intent and then requests the contact list. Each server call goes
 * through normalHandleData with a task type, and its reply comes back into onHandleRightData keyed
 * by that same type. Picking an occurrence location sets posTypeId, picking a specific location
 * sets ild and triggers a device lookup, and both ids are written into the order. submitRepair and
 * the transfer button both assemble the order through getEntity, which refills the one request
 * envelope made in initData.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.bigkoo.pickerview.TimePopupWindow;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.dialog.SelectSpecificLocationDialog;
import wsr.kp.service.dialog.interf.ItemSelectedLocationListener;
import wsr.kp.service.dialog.interf.SelectedLocationListener;
import wsr.kp.service.entity.request._ApplyOrderEntity;
import wsr.kp.service.entity.request._TechnicianBranchListEntity;
import wsr.kp.service.entity.request._ZoneExactlyPosDeviceEntity;
import wsr.kp.service.entity.request._ZoneExactlyPosTypeListEntity;
import wsr.kp.service.entity.response.ServicePermissionEntity;
import wsr.kp.service.entity.response.TechnicianBranchListEntity;
import wsr.kp.service.entity.response.ZoneExactlyPosDeviceEntity;
import wsr.kp.service.entity.response.ZoneExactlyPosTypeListEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

public class GeneralRepairActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.sv_web_name)
    TextView sv_web_name;
    @Bind(R.id.sv_repair_person)
    TextView sv_repair_person;
    @Bind(R.id.layout_repair_contacts)
    LinearLayout layout_repair_contacts;
    @Bind(R.id.tv_bank_contact)
    TextView tv_bank_contact;
    @Bind(R.id.tv_order_time)
    TextView tv_order_time;
    @Bind(R.id.ll_order_time_layout)
    LinearLayout ll_order_time_layout;
    @Bind(R.id.tv_select_fault)
    TextView tv_select_fault;
    @Bind(R.id.select)
    LinearLayout select;
    @Bind(R.id.et_repair_ed_elaborate)
    EditText et_repair_ed_elaborate;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.btn_repair_submit)
    Button btn_repair_submit;
    @Bind(R.id.btn_turn_single)
    Button btn_turn_single;
    @Bind(R.id.img_flush_contact)
    ImageView img_flush_contact;
    @Bind(R.id.tlt_web_name)
    TextView tltWebName;
    @Bind(R.id.tlt_repair_person)
    TextView tltRepairPerson;
    @Bind(R.id.tv_occurrence_location_title)
    TextView tvOccurrenceLocationTitle;
    @Bind(R.id.tv_occurrence_location)
    TextView tvOccurrenceLocation;
    @Bind(R.id.layout_occurrence_location)
    RelativeLayout layoutOccurrenceLocation;
    @Bind(R.id.tv_specific_location_title)
    TextView tvSpecificLocationTitle;
    @Bind(R.id.tv_specific_location)
    TextView tvSpecificLocation;
    @Bind(R.id.layout_specific_location)
    RelativeLayout layoutSpecificLocation;
    @Bind(R.id.iv_specific_location)
    ImageView ivSpecificLocation;
    @Bind(R.id.tv_equipment_information_title)
    TextView tvEquipmentInformationTitle;
    @Bind(R.id.tv_equipment_information)
    TextView tvEquipmentInformation;
    @Bind(R.id.layout_equipment_information)
    RelativeLayout layoutEquipmentInformation;
    @Bind(R.id.img_equipment_information)
    ImageView imgEquipmentInformation;
    @Bind(R.id.tv_specification_model_title)
    TextView tvSpecificationModelTitle;
    @Bind(R.id.tv_specification_model)
    TextView tvSpecificationModel;
    @Bind(R.id.layout_specification_model)
    RelativeLayout layoutSpecificationModel;
    @Bind(R.id.img_specification_model)
    ImageView imgSpecificationModel;

    private NormalTimePopupWindow order_time; // 时间选择器
    /**
     * The JSON-RPC envelope built once in initData; getEntity replaces its params on every call
     * and returns this same object.
     */
    private _ApplyOrderEntity entity;
    /**
     * After each getEntity call this refers to the same object as entity, so a second assembly
     * overwrites the first.
     */
    private _ApplyOrderEntity applyOrderEntity;
    private String tel = "";
    private String fault_dcs = "";
    private String generatetime = "";
    private String faults = "";
    private String faultdesc = "";
    private String requestuser = "";
    private String requestcontact = "";
    /**
     * These order parameters are never reassigned in this class, so every order carries these
     * initial values, for example transfer -1 and tech_id 0.
     */
    private int ismixed = 0;
    private int isupdate = 0;
    private String orgnbxcode = "";
    private int isrebuild = 0;
    private String modifyreason = "";
    /**
     * getEntity ignores the isschedule it is given and derives the flag from scheduletime instead.
     */
    private int isschedule = 0;
    private String scheduletime = "";
    private int transfer = -1;
    private String techniciancode = "";
    private String transferreason = "";
    private String imgs = "";
    private String audios = "";
    private int tech_id = 0;

    private int customid; // 传过来的银行id
    /**
     * These three are filled only when a service permission is cached; otherwise the order carries
     * 0 and null for them.
     */
    private int bxmanid;
    private String bxmanname;
    private String bxmancontact;
    /**
     * Stays 0 until a branch-list reply has an entry for customid; submitting is blocked while it
     * is 0.
     */
    private int contactid; // 传过来的客户联系人id  需要自己设置
    /**
     * Request code for the position picker; the transfer screen uses request code 5.
     */
    private final int SELECT_OCCURRENCE_LOCATION = 1;
    private String locationId = ""; // 接收到获取大区信息然后赋值，当获取具体的定位的时候需要当前的定位DI。
    /**
     * 0 means no occurrence location has been picked yet, which blocks the specific-location
     * dialog.
     */
    private int posTypeId = 0; //接收到获取大区信息然后赋值，进入specific location的页面的时候需要当前的定位ID。
    /**
     * 0 means no specific location; it is reset whenever the occurrence location changes.
     */
    private int ild = 0; //接收到获取大区信息然后赋值，点击item的时候获取到specfic id=

    /**
     * The last list from the position-type reply; the dialog's item callback indexes into it by
     * position.
     */
    private List<ZoneExactlyPosTypeListEntity.ResultEntity.ListEntity> listEntities;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_generalrepair;
    }

    /**
     * The order matters: initData sets customid before the contact reply is filtered by it, and
     * initUI creates order_time before any click can show it.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        onClick();
        loadingContactListByCustomID();
    }

    /**
     * The navigation icon asks for confirmation through showExitDialog instead of finishing at
     * once.
     */
    private void onClick() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
    }

    @OnClick({R.id.layout_specific_location, R.id.btn_repair_submit, R.id.layout_occurrence_location, R.id.ll_order_time_layout, R.id.img_flush_contact, R.id.btn_turn_single})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.layout_specific_location:
                // The specific-location query needs a position type, so the dialog can only open
                // after the occurrence picker has returned one.
                if (posTypeId == 0) {
                    T.showShort(mContext, getString(R.string.select_location));
                } else {
                    loadingZoneExactlyPosTypeListInfo();
                }
                break;
            case R.id.btn_repair_submit: // 报修提交
                // Both values come from the contact reply, so a failed or unmatched contact load
                // keeps the user on this screen.
                if (contactid == 0 || requestuser == null || requestuser.equals("")) {
                    T.showShort(mContext, "" + getResources().getString(R.string.flush_contacts));
                } else {
                    submitRepair();
                }
                break;
            case R.id.layout_occurrence_location: // 发生位置标题
                // The picker receives the customer id; its result is read in onActivityResult
                // under SELECT_OCCURRENCE_LOCATION.
                Intent intent_part = new Intent(mContext, SelectDevicePositionInfoActivity.class);
                intent_part.putExtra("customid", customid);
                startActivityForResult(intent_part, SELECT_OCCURRENCE_LOCATION);
                break;
            case R.id.ll_order_time_layout: // 选择接单时间
                // The popup is anchored to the bottom of the window and opens at the current date
                // and time.
                order_time.showAtLocation(ll_order_time_layout, Gravity.BOTTOM, 0, 0, new Date());
                break;
            case R.id.img_flush_contact: // 刷新联系人
                // 添加动画
                RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(1000);
                img_flush_contact.setAnimation(animation);
                loadingContactListByCustomID();
                break;

            case R.id.btn_turn_single: // 提交转派单
                // The transfer path builds the same order as submitRepair but hands it to the
                // technician list screen instead of sending it; a RESULT_OK for code 5 closes this
                // screen.
                Intent intent = new Intent(mContext, TechSupportListActivity.class);
                Bundle bundle = new Bundle();
                applyOrderEntity = new _ApplyOrderEntity();
                if (faults.isEmpty()) {
                    T.showShort(mContext, getString(R.string.please_select_fault));
                } else {
                    // The creation time is taken to the second, while a picked service time from
                    // getTime only has minutes.
                    generatetime = StringUtils.getDataTime("yyyy-MM-dd HH:mm:ss");
                    faultdesc = et_repair_ed_elaborate.getText().toString();
                    // Whatever the time label shows is sent, so a cancelled picker sends an empty
                    // scheduletime.
                    scheduletime = tv_order_time.getText().toString();// 接单时间
                    applyOrderEntity = getEntity(customid, tech_id, contactid, requestuser, requestcontact,
                            generatetime, faults, faultdesc, ismixed, isupdate, orgnbxcode, isrebuild, modifyreason, isschedule,
                            scheduletime, imgs, audios, transfer, techniciancode, transferreason, ild);
                    bundle.putSerializable("applyOrderEntity", applyOrderEntity);
                    intent.putExtra("apply_bundle", bundle);
                    startActivityForResult(intent, 5);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hides the equipment and model rows and blanks their text, since they described a device at
     * the previously chosen location.
     */
    private void clearInfo() {
        tvEquipmentInformation.setText("");
        tvSpecificationModel.setText("");
        ivSpecificLocation.setVisibility(View.VISIBLE);
        layoutEquipmentInformation.setVisibility(View.GONE);
        imgEquipmentInformation.setVisibility(View.GONE);
        layoutSpecificationModel.setVisibility(View.GONE);
        imgSpecificationModel.setVisibility(View.GONE);
    }

    /**
     * 发生地点——大区
     */
    private void loadingZoneExactlyPosTypeListInfo() {
        // Asks for the specific positions of the chosen position type for this customer; the reply
        // opens the selection dialog.
        _ZoneExactlyPosTypeListEntity entity = ServiceRequestUtil.getZoneExactlyPosTypeListEntity(customid, posTypeId);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_ZoneExactlyPosTypeList, AppConfig._SERVICE);
    }

    private void initData() {
        new ArrayList<>();
        // customid is 0 when the intent lacks the extra; the contact reply is then matched against
        // 0.
        customid = getIntent().getIntExtra("customid", 0);
        String customname = getIntent().getStringExtra("customname");
        faults = getIntent().getStringExtra("faults"); // 故障码
        tv_select_fault.setText("" + getIntent().getStringExtra("faults_show")); //故障名称
        sv_web_name.setText(customname);
        entity = new _ApplyOrderEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Action_ApplyMaintainOrder");
        // The request id is the hash of a random UUID, so it can be negative and is fixed for
        // every send from this screen.
        entity.setId(UUID.randomUUID().hashCode());
    }

    /**
     * Formats to minute precision, so a time picked as 14:07:59 is shown and later sent as 14:07.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);// 添加默认返回值
        }
        toolbar.setTitle(getResources().getText(R.string.general_repair));

        fault_dcs = et_repair_ed_elaborate.getText().toString().trim();
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);


        ServicePermissionEntity alarmPermissionEntity = Hawk.get("service_permission", null);

        // The reporter shown is the cached sign-on user name and the stored account id, separated
        // by four spaces.
        if (alarmPermissionEntity != null) {
            bxmanid = alarmPermissionEntity.getResult().getUserid();
            bxmanname = "" + singleSignOnEntity.getResult().getUserName();
            bxmancontact = Hawk.get("account_id");
            sv_repair_person.setText(bxmanname + "    " + bxmancontact);
        }

        // 时间选择器
        order_time = new NormalTimePopupWindow(this, TimePopupWindow.Type.ALL);
        order_time.setTime(new Date());
        order_time.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tv_order_time.setText(getTime(date));
            }
        });

        // Cancelling the picker empties the time label, which makes getEntity send isschedule 0.
        order_time.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
            @Override
            public void doCancel() {
                tv_order_time.setText("");
            }
        });
        ServicePermissionEntity servicePermission = Hawk.get("service_permission", null);
        // Type 1 shows the transfer button, types 3 and 4 hide it, and type 4 also shows the
        // current user as the contact; any other type leaves the button as the layout defines it.
        int userType = servicePermission.getResult().getUsertype();
        switch (userType) {
            case 1:
                btn_turn_single.setVisibility(View.VISIBLE);
                break;
            case 3:
                btn_turn_single.setVisibility(View.GONE);
                break;
            case 4:
                btn_turn_single.setVisibility(View.GONE);
                tv_bank_contact.setText(singleSignOnEntity.getResult().getUserName() + "    " + Hawk.get("account_id"));
                break;
        }
    }

    /**
     * Creates a fresh order object, but getEntity replaces it with the shared envelope before the
     * ApplyMaintainOrder request is sent.
     */
    private void submitRepair() {
        // 报修直接提交
        applyOrderEntity = new _ApplyOrderEntity();
        if (faults.isEmpty()) {
            T.showShort(mContext, getString(R.string.please_select_fault));
        } else {
            generatetime = StringUtils.getDataTime("yyyy-MM-dd HH:mm:ss");
            faultdesc = et_repair_ed_elaborate.getText().toString();
            scheduletime = tv_order_time.getText().toString();// 接单时间
            applyOrderEntity = getEntity(customid, tech_id, contactid, requestuser, requestcontact,
                    generatetime, faults, faultdesc, ismixed, isupdate, orgnbxcode, isrebuild, modifyreason, isschedule,
                    scheduletime, imgs, audios, transfer, techniciancode, transferreason, ild);
            normalHandleData(applyOrderEntity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_ApplyMaintainOrder, AppConfig._SERVICE);
        }
    }

    /**
     * Copies the arguments into a new ParamsEntity, takes the reporter fields from this activity's
     * state rather than from parameters, and stores the result in the shared envelope.
     */
    private _ApplyOrderEntity getEntity(int customid, int tech_id,
                                        int contactid, String requestuser, String requestcontact,
                                        String generatetime, String faults, String faultdesc, int ismixed,
                                        int isupdate, String orgnbxcode, int isrebuild, String modifyreason,
                                        int isschedule, String scheduletime, String imgs, String audios,
                                        int transfer, String techniciancode, String transferreason, int ild) {
        _ApplyOrderEntity.ParamsEntity paramsEntity = new _ApplyOrderEntity.ParamsEntity();
        // The user guid is sent as an empty string when no sign-on data is cached.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        paramsEntity.setUserguid(uuid);
        paramsEntity.setCustomid(customid);
        paramsEntity.setBxmanid(bxmanid);
        paramsEntity.setBxmanname(bxmanname);
        paramsEntity.setBxmancontact(bxmancontact);
        paramsEntity.setTechid(tech_id);
        paramsEntity.setContactid(contactid);
        paramsEntity.setRequestuser(requestuser);
        paramsEntity.setRequestcontact(requestcontact);
        paramsEntity.setGeneratetime(generatetime);
        paramsEntity.setFaults(faults);
        paramsEntity.setFaultdesc(faultdesc);
        paramsEntity.setIsmixed(ismixed);
        paramsEntity.setIsupdate(isupdate);
        paramsEntity.setOrgnbxcode(orgnbxcode);
        paramsEntity.setIsrebuild(isrebuild);
        paramsEntity.setModifyreason(modifyreason);
        paramsEntity.setlId(ild);
        // An empty time label gives isschedule 0 and a picked time gives 1, whatever value the
        // caller passed in.
        if (StringUtils.isEmpty(scheduletime)) {
            paramsEntity.setIsschedule(0);
        } else {
            paramsEntity.setIsschedule(1);
        }
        paramsEntity.setScheduletime(scheduletime);
        paramsEntity.setImgs(imgs);
        paramsEntity.setAudios(audios);
        paramsEntity.setTransfer(transfer);
        paramsEntity.setTechniciancode(techniciancode);
        paramsEntity.setTransferreason(transferreason);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * 加载联系人列表
     */
    private void loadingContactListByCustomID() {
        // The request does not carry customid; the reply is narrowed to this customer in
        // onHandleRightData.
        _TechnicianBranchListEntity entity = ServiceRequestUtil.getTechnicianBranchListEntity(2, 1);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_TechnicianCustomerBranchList, AppConfig._SERVICE);
    }

    /**
     * 具体的信息获取
     */
    private void loadingZoneExactlyPosDeviceInfo() {
        // Uses posTypeId from the occurrence picker and the ild just chosen in the dialog.
        _ZoneExactlyPosDeviceEntity entity = ServiceRequestUtil.getZoneExactlyPosDeviceEntity(customid, posTypeId, ild);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_ZoneExactlyPosDevice, AppConfig._SERVICE);
    }


    /**
     * Only the order submission shows a blocking progress dialog; the lookups run without one.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        switch (taskType) {
            case ServiceMethodConfig._KL_Action_ApplyMaintainOrder:
                showProgressDialog(getResources().getString(R.string.reminder), getResources().getString(R.string.please_wait));
                break;

        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Closes the dialog opened in onBeforeHandle for the same task type.
        switch (taskType) {
            case ServiceMethodConfig._KL_Action_ApplyMaintainOrder:
                dismissDialog();
                break;
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        switch (taskType) {
            case ServiceMethodConfig._KL_Action_ApplyMaintainOrder: // 报修请求
                T.showShort(mContext, getString(R.string.epair_successful));
                setResult(RESULT_OK);
                EventBus.getDefault().post(2);// 刷新工单列表
                finish();
                break;
            case ServiceMethodConfig._KL_Get_TechnicianCustomerBranchList: // 获取联系人列表
                TechnicianBranchListEntity entity = ServiceJsonUtils.getTechnicianBranchListEntity(s);
                List<TechnicianBranchListEntity.ResultEntity.ListEntity> contacts = entity.getResult().getList();
                // The loop has no break, so when several entries share customid the last one fills
                // the label, contactid and requestuser; with no match, the values from an earlier
                // load remain.
                for (TechnicianBranchListEntity.ResultEntity.ListEntity listEntity : contacts) {
                    if (listEntity.getCustomid() == customid) {
                        tv_bank_contact.setText(listEntity.getName() + "    " + listEntity.getTel());
                        contactid = listEntity.getContactid();
                        requestuser = listEntity.getName();
                    }
                }
                // A reload that finds nothing still shows this message only if no earlier load had
                // set contactid.
                if (contactid == 0) {
                    Toast.makeText(mContext, getResources().getString(R.string.no_corresponding_responsibility), Toast.LENGTH_SHORT).show();
                }
                break;
            case ServiceMethodConfig._KL_Get_ZoneExactlyPosTypeList: //获取定位大区的类型
                ZoneExactlyPosTypeListEntity exactlyPosTypeListEntity = ServiceJsonUtils.getJsonZoneExactlyPosTypeListEntity(s);
                listEntities = exactlyPosTypeListEntity.getResult().getList();
                if (listEntities == null || listEntities.size() == 0) {
                    T.showShort(mContext, getString(R.string.specific_location_information));
                } else {
                    // The dialog is shown first and then filled with the list.
                    final SelectSpecificLocationDialog dialog = new SelectSpecificLocationDialog(mContext);
                    dialog.show();
                    if (listEntities != null && listEntities.size() != 0) { // 获取到数据填充到界面
                        dialog.fillAdpater(listEntities);
                    } else {
                        dialog.dismiss();
                        T.showShort(mContext, getString(R.string.no_location_information));
                    }

                    // Choosing no specific location resets ild only; locationId and the label keep
                    // their previous values.
                    dialog.setOnSelectedLoacitonListener(new SelectedLocationListener() {
                        @Override
                        public void onSelectedLoacitonListener(View view) {
                            ild = 0; // 不选择
                        }
                    });

                    dialog.setOnItemSelectedLocationListener(new ItemSelectedLocationListener() {
                        @Override
                        public void onItemSelectedLocationListener(AdapterView<?> parent, View view, int position, long id) {
                            // Records the chosen entry, marks only that entry as checked,
                            // refreshes the dialog list, shows the location id and then requests
                            // that location's device.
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
                            loadingZoneExactlyPosDeviceInfo();
                        }
                    });
                }
                break;
            case ServiceMethodConfig._KL_Get_ZoneExactlyPosDevice: // 具体的信息
                // Shows brand and device name separated by two spaces, plus the model, and reveals
                // the rows that clearInfo hid.
                ZoneExactlyPosDeviceEntity zoneExactlyPosDeviceEntity = ServiceJsonUtils.getJsonZoneExactlyPosDeviceEntity(s);
                ZoneExactlyPosDeviceEntity.ResultEntity zoneExactlyPosDeviceEntityResult = zoneExactlyPosDeviceEntity.getResult();
                tvEquipmentInformation.setText(zoneExactlyPosDeviceEntityResult.getBrandName() + "  " + zoneExactlyPosDeviceEntityResult.getDeviceName());
                layoutEquipmentInformation.setVisibility(View.VISIBLE);
                imgEquipmentInformation.setVisibility(View.VISIBLE);
                tvSpecificationModel.setText(zoneExactlyPosDeviceEntityResult.getModel());
                layoutSpecificationModel.setVisibility(View.VISIBLE);
                imgSpecificationModel.setVisibility(View.VISIBLE);
                break;

        }

    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // Server-side RPC errors for any task type are shown as a toast.
        JsonUtils.ToastRpcError(mContext, s);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Network failures show one generic message whatever the task type.
        T.showShort(mContext, getResources().getString(R.string.net_error));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens change nothing here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 5:// 转派成功关闭当前的创建页面
                    finish();
                    break;
                case SELECT_OCCURRENCE_LOCATION:
                    // Shows area and position type together; posTypeId becomes 0 if the extra is
                    // missing, which blocks the specific-location dialog again.
                    tvOccurrenceLocation.setText(data.getStringExtra("areaDesc") + " " + data.getStringExtra("posTypeDesc"));// 显示当前大区的地点类别
                    posTypeId = data.getIntExtra("posTypeId", 0);// 填充大区的类别
                    // The device details and specific location belonged to the old position type,
                    // so both are cleared.
                    clearInfo();
                    cleanLocation();
                    break;
            }
        }
    }

    /**
     * Empties the specific location and its id, so the next order carries no location until one is
     * chosen again.
     */
    private void cleanLocation() {
        locationId = "";
        ild = 0;
        tvSpecificLocation.setText(locationId);
    }


    /**
     * Does not call super and returns false for every key; the back key also opens the exit
     * confirmation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
        }
        return false;
    }

    /**
     * Confirming closes the screen and posts the same event as a successful submission; cancelling
     * only closes the dialog.
     */
    private void showExitDialog() {
        new MaterialDialog.Builder(mContext)
                .title(getResources().getString(R.string.is_save_exit))
                .positiveText(getResources().getString(R.string.ok))
                .negativeText(getResources().getString(R.string.cancel))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        finish();
                        EventBus.getDefault().post(2);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                    }
                }).build().show();
    }
}
