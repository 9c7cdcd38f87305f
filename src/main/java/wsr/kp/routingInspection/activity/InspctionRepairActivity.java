/*
 * Turns a routing-inspection document into a repair submission. The screen shows the inspection's
 * organization details, lets the user pick faults, an occurrence location, a specific location and
 * a schedule time, and then sends the stored check items together with the latest location fix.
 * initParams registers with EventBus, reads the intent extras, sets up the toolbar and time
 * picker, and requests the inspection detail. Network answers come back through onBeforeHandle,
 * onHandleRightData and onHandleFinish, keyed by the method constant that was sent. Picker screens
 * answer through onActivityResult, which fills the shared fields faults and posTypeId, or, for the
 * engineer screen, starts submission with the chosen engineer's id. Location fixes posted on
 * EventBus arrive through onEvent, while _onResume starts LocationService and _onDestroy stops it.
 */
package wsr.kp.routingInspection.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.android.volley.Request;
import com.bigkoo.pickerview.TimePopupWindow;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.DisposeInfo;
import wsr.kp.common.greendao.PictureUpload;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.inspection.db.PictureUploadDbHelper;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.service.LocationService;
import wsr.kp.repair.activity.SelectEngineerActivity;
import wsr.kp.routingInspection.config.RoutingInspectionConstantsConfig;
import wsr.kp.routingInspection.config.RoutingInspectionMethodConfig;
import wsr.kp.routingInspection.config.RoutingInspectionUrlConfig;
import wsr.kp.routingInspection.db.DisposeDbHelper;
import wsr.kp.routingInspection.entity.InspectionFinishEntity;
import wsr.kp.routingInspection.entity.request._InspectionDetailEntity;
import wsr.kp.routingInspection.entity.request._SubmitInspectionListEntity;
import wsr.kp.routingInspection.entity.response.InspectionDetailEntity;
import wsr.kp.routingInspection.entity.response.InspectionItemListEntity;
import wsr.kp.routingInspection.util.RoutingInspectionJsonUtils;
import wsr.kp.routingInspection.util.RoutingInspectionRequestUtils;
import wsr.kp.service.activity.SelectDevicePositionInfoActivity;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.dialog.SelectSpecificLocationDialog;
import wsr.kp.service.dialog.interf.ItemSelectedLocationListener;
import wsr.kp.service.dialog.interf.SelectedLocationListener;
import wsr.kp.service.entity.request._ZoneExactlyPosTypeListEntity;
import wsr.kp.service.entity.response.ZoneExactlyPosTypeListEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

public class InspctionRepairActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_organization_name)
    TextView tvOrganizationName;
    @Bind(R.id.tv_proposer)
    TextView tvProposer;
    @Bind(R.id.tv_responsible_person)
    TextView tvResponsiblePerson;
    @Bind(R.id.layout_repair_contacts)
    LinearLayout layoutRepairContacts;
    @Bind(R.id.tv_fault_title)
    TextView tvFaultTitle;
    @Bind(R.id.tv_selected_fault)
    TextView tvSelectedFault;
    @Bind(R.id.layout_first)
    RelativeLayout layoutFirst;
    @Bind(R.id.tv_occurrence_location_title)
    TextView tvOccurrenceLocationTitle;
    @Bind(R.id.tv_occurrence_location)
    TextView tvOccurrenceLocation;
    @Bind(R.id.layout_location_info)
    RelativeLayout layoutLocationInfo;
    @Bind(R.id.tv_specific_location_title)
    TextView tvSpecificLocationTitle;
    @Bind(R.id.tv_locationCodeDes)
    TextView tvLocationCodeDes;
    @Bind(R.id.layout_specific_location)
    RelativeLayout layoutSpecificLocation;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.layout_time)
    LinearLayout layoutTime;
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
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.et_repair_elaborate)
    EditText etRepairElaborate;
    @Bind(R.id.grd_repair_pic)
    GridViewForScrollView grdRepairPic;
    @Bind(R.id.btn_change_enginner)
    Button btnChangeEnginner;
    @Bind(R.id.btn_repair_submit)
    Button btnRepairSubmit;
    @Bind(R.id.btn_dispatch)
    Button btnDispatch;

    /**
     * Fault selection returned by SelectFaultActivity under the faults extra. It is passed back to
     * that screen on each open and sent on submit. While StringUtils.isEmpty reports it empty,
     * submitInspection shows a toast and sends nothing.
     */
    private String faults = "";
    private int inspectionDocumentId;
    /**
     * Taken from the desc extra and sent unchanged as the inspection summary.
     */
    private String inspectionSummary;
    private String faultDesc;
    private int organizationId;
    /**
     * Position type returned by the occurrence-location screen. It stays 0 until one is returned,
     * and a value of 0 blocks the specific-location request.
     */
    private int posTypeId;
    /**
     * Id of the specific location tapped in the dialog, sent on submit. It stays 0 when none was
     * picked.
     */
    private int locationCodeDesId;
    private List<InspectionItemListEntity.ResultEntity.ListEntity> data = new ArrayList<>();
    /**
     * The three request codes differ so that onActivityResult can tell which picker answered. 0x64
     * is the fault picker, 0x01 the occurrence location, and 0x69 the engineer choice, which also
     * starts submission.
     */
    private static final int RELATION_REQUEST_CODE = 0X64;
    private static final int SELECT_OCCURRENCE_LOCATION = 0x01;
    private static final int DISPATCH = 0x69;
    /**
     * Most recent fix delivered through onEvent. It is null until the first fix arrives, and
     * submitInspection refuses to send while it is null.
     */
    private AMapLocation location = null;
    /**
     * Holds the lId of the last tapped specific location. The dialog's selected-location listener
     * resets it to 0.
     */
    private int ild;
    private NormalTimePopupWindow order_time;
    /**
     * Last specific-location list received. The dialog's item listener reads it by row position
     * and updates its checked flags.
     */
    private List<ZoneExactlyPosTypeListEntity.ResultEntity.ListEntity> listEntities;

    @Override
    protected int getLayoutId() {
        return R.layout.ri_aty_inspection_repair;
    }

    /**
     * The order matters. Registering with EventBus first lets location fixes reach the field.
     * initData must run before loadInspectionDetail because the request uses inspectionDocumentId.
     * initTime must have created order_time before the time row can be tapped.
     */
    @Override
    protected void initParams() {
        EventBus.getDefault().register(this);
        initData();
        initUI();
        initTime();
        loadInspectionDetail();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The picker opens on the current time. Choosing a time writes it into tvTime in getTime's
     * format, and cancelling clears tvTime. The text of tvTime, possibly empty, is exactly what
     * goes out as the schedule time.
     */
    private void initTime() {
        order_time = new NormalTimePopupWindow(this, TimePopupWindow.Type.ALL);
        order_time.setTime(new Date());
        order_time.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tvTime.setText(getTime(date));
            }
        });
        order_time.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
            @Override
            public void doCancel() {
                tvTime.setText("");
            }
        });
    }

    /**
     * Absent int extras fall back to 0, and an absent ItemListEntity extra leaves data null. The
     * cast is unchecked, so a list of another element type would only fail when one of its
     * elements is read.
     */
    private void initData() {
        organizationId = getIntent().getIntExtra("organizationId", 0);
        inspectionDocumentId = getIntent().getIntExtra("inspectionDocumentId", 0);
        inspectionSummary = getIntent().getStringExtra("desc");
        data = (List<InspectionItemListEntity.ResultEntity.ListEntity>) getIntent().getSerializableExtra("ItemListEntity");
    }

    /**
     * Starts LocationService on every resume. Android keeps a single instance of a started
     * service, so repeat calls only deliver another start command. The service is stopped in
     * _onDestroy, not on pause.
     */
    @Override
    public void _onResume() {
        Intent mLocationService = new Intent(mContext, LocationService.class);
        startService(mLocationService);
    }

    /**
     * Formats in the default locale and time zone with a 24-hour clock. For example, exactly a
     * quarter past two in the afternoon ends in 14:15:00.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Requests the specific positions for this organization and the chosen posTypeId. No branch of
     * onHandleRightData tests this method constant, so its answer is handled by the final else
     * there.
     */
    private void loadingZoneExactlyPosTypeListInfo() {
        _ZoneExactlyPosTypeListEntity entity = ServiceRequestUtil.getZoneExactlyPosTypeListEntity(organizationId, posTypeId);

        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_ZoneExactlyPosTypeList, AppConfig._SERVICE);
    }

    /**
     * The fault picker receives the current faults string and the toolbar title. The title holds
     * the organization name once the detail response has arrived.
     */
    @OnClick({R.id.layout_first, R.id.layout_location_info, R.id.layout_specific_location, R.id.btn_change_enginner})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.layout_first:
                Intent intent = new Intent(mContext, SelectFaultActivity.class);
                intent.putExtra("faults", faults);
                intent.putExtra("organizationid", organizationId);
                intent.putExtra("organizationName", toolbar.getTitle());
                startActivityForResult(intent, RELATION_REQUEST_CODE);
                break;
            case R.id.layout_location_info://发生地点
                Intent locationIntent = new Intent(mContext, SelectDevicePositionInfoActivity.class);
                locationIntent.putExtra("customid", organizationId);
                startActivityForResult(locationIntent, SELECT_OCCURRENCE_LOCATION);
                break;

            case R.id.layout_specific_location://具体位置
                // A posTypeId of 0 means no occurrence location has been returned yet. The user is
                // told to choose one instead of a request being sent without a position type.
                if (posTypeId == 0) {
                    T.showShort(mContext, getString(R.string.select_location));
                } else {
                    loadingZoneExactlyPosTypeListInfo();
                }
                break;
            case R.id.btn_change_enginner:
                Intent inspctionRepairIntent = new Intent(mContext, SelectEngineerActivity.class);
                // The engineer chosen on that screen comes back under DISPATCH, and
                // onActivityResult then submits with that engineer's id.
                inspctionRepairIntent.putExtra("objective", 3);
                startActivityForResult(inspctionRepairIntent, DISPATCH);
                break;
        }
    }

    /**
     * 提交巡检单
     */

    private void submitInspection(int userId) {
        // The checks run in this order: faults, location fix, stored check items. The first one
        // that fails shows a toast and returns without sending anything.
        if (StringUtils.isEmpty(faults)) {
            T.showShort(mContext, getString(R.string.report_faults_can_not_null));
            return;
        }

        if (location == null) {
            T.showShort(mContext, "正在定位，请稍候");
            return;
        }
        // Check results come from the local dispose table for this document and account.
        // getSubmitInspectionList reads the same list again to build the payload.
        List<DisposeInfo> disposeItems = DisposeDbHelper.getInstance().getDisposeList(inspectionDocumentId, UserAccountUtils.getAccount());
        if (disposeItems == null || disposeItems.size() == 0) {
            T.showShort(mContext, getString(R.string.this_routing_inspection_has_not_check_items_can_not_submit));
            return;
        }
        _SubmitInspectionListEntity request = getSubmitInspectionList(userId);
        normalHandleData(request, RoutingInspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RoutingInspectionMethodConfig._R_Action_SubmitInspectionList, AppConfig._SERVICE);
    }

    /**
     * Builds the submit request from the stored check items, their pictures, the latest location
     * fix and the form fields. It needs location to be non-null, which submitInspection checks
     * before calling it.
     */
    private _SubmitInspectionListEntity getSubmitInspectionList(int userId) {
        _SubmitInspectionListEntity.ParamsEntity paramsEntity = new _SubmitInspectionListEntity.ParamsEntity();

        List<_SubmitInspectionListEntity.ParamsEntity.ItemListEntity> itemListEntities = new ArrayList<>();
        List<DisposeInfo> disposeItems = DisposeDbHelper.getInstance().getDisposeList(inspectionDocumentId, UserAccountUtils.getAccount());
        if (disposeItems != null) {
            for (DisposeInfo disposeInfo : disposeItems) {
                _SubmitInspectionListEntity.ParamsEntity.ItemListEntity listEntity = new _SubmitInspectionListEntity.ParamsEntity.ItemListEntity();
                // isDispose encodes the item state: 1 when qualified, 2 when unqualified and not
                // dealt with, and 3 when unqualified and dealt with. It stays 0 for any other
                // combination. For example, QUALIFIED_NO together with DEAL_YES gives 3.
                listEntity.setIsDispose(0);
                if (disposeInfo.getIsQualified() == RoutingInspectionConstantsConfig.QUALIFIED_YES){
                    listEntity.setIsDispose(1);
                }else if (disposeInfo.getIsQualified() == RoutingInspectionConstantsConfig.QUALIFIED_NO && disposeInfo.getIsDeal() == RoutingInspectionConstantsConfig.DEAL_NO){
                    listEntity.setIsDispose(2);
                }else if (disposeInfo.getIsQualified() == RoutingInspectionConstantsConfig.QUALIFIED_NO && disposeInfo.getIsDeal() == RoutingInspectionConstantsConfig.DEAL_YES){
                    listEntity.setIsDispose(3);
                }
                listEntity.setInspectionItemId(disposeInfo.getInspectionItemId());
                listEntity.setDesc(disposeInfo.getFaultDesc());

                // Pictures are looked up per item by item id, the item's own document id and the
                // account. A file list is set only when at least one picture is found, so an item
                // without pictures leaves fileList unset.
                List<PictureUpload> images = PictureUploadDbHelper.getInstance().getAllByInspectionItemId(
                        disposeInfo.getInspectionItemId(), disposeInfo.getInspectionDocumentId(), UserAccountUtils.getAccount());
                if (images != null && images.size() > 0) {
                    List<_SubmitInspectionListEntity.ParamsEntity.ItemListEntity.FileListEntity> files = new ArrayList<>();
                    for (PictureUpload pictureUpload : images) {
                        _SubmitInspectionListEntity.ParamsEntity.ItemListEntity.FileListEntity fileEntity = new _SubmitInspectionListEntity.ParamsEntity.ItemListEntity.FileListEntity();
                        fileEntity.setFileId(pictureUpload.getFileId());
                        fileEntity.setType(pictureUpload.getType());
                        fileEntity.setUrl(pictureUpload.getUrl());
                        files.add(fileEntity);
                    }
                    listEntity.setFileList(files);
                }
                itemListEntities.add(listEntity);
            }
        }
        paramsEntity.setItemList(itemListEntities);
        paramsEntity.setUserGuid(UserAccountUtils.getUserUuid());
        paramsEntity.setUserId(UserAccountUtils.getServiceUserId());
        paramsEntity.setLongt(location.getLongitude());
        paramsEntity.setLat(location.getLatitude());
        // The fix time goes out as the decimal string of location.getTime(), the fix's epoch
        // milliseconds.
        paramsEntity.setGpsTime(String.valueOf(location.getTime()));
        paramsEntity.setAccuracy(location.getAccuracy());
        paramsEntity.setAddress(location.getAddress());
        paramsEntity.setIsCreateOrder(1);
        paramsEntity.setInspectionDocumentId(inspectionDocumentId);
        paramsEntity.setInspectionSummary(inspectionSummary);
        paramsEntity.setFaultDesc(etRepairElaborate.getText().toString());
        paramsEntity.setFaults(faults);
        // This replaces the user id set above, so the value sent is the caller's. That is the
        // engineer from the dispatch screen, or the service user id when submitting from the
        // confirmation dialog.
        paramsEntity.setUserId(userId);
        paramsEntity.setLocationCodeDesId(locationCodeDesId);
        // Taken from tvTime as shown: the picked time in getTime's format, or empty if no time was
        // picked or the picker was cancelled.
        paramsEntity.setScheduleTime(tvTime.getText().toString());
        return RoutingInspectionRequestUtils.getSubmitInspectionListEntity(paramsEntity);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves the fields as they were. On OK, data
     * is read without a null check, so each picker has to return an intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RELATION_REQUEST_CODE) {
                faults = data.getStringExtra("faults");
                faultDesc = data.getStringExtra("faults_show");
                tvSelectedFault.setText(faultDesc);
            } else if (requestCode == SELECT_OCCURRENCE_LOCATION) {
                // Shows the area and the position type joined by two spaces. A missing posTypeId
                // extra gives 0, which keeps the specific-location row blocked.
                tvOccurrenceLocation.setText(data.getStringExtra("areaDesc") + "  " + data.getStringExtra("posTypeDesc"));
                posTypeId = data.getIntExtra("posTypeId", 0);
            } else if (requestCode == DISPATCH) {
                // A missing userId extra gives 0, and 0 is then sent as the user id.
                int userId = data.getIntExtra("userId", 0);
                submitInspection(userId);
            }
        }
    }

    /**
     * Undoes the setup from _onResume and initParams. It stops the location service and
     * unregisters from EventBus so that this activity no longer receives fixes.
     */
    @Override
    public void _onDestroy() {
        Intent mLocationService = new Intent(mContext, LocationService.class);
        stopService(mLocationService);
        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot EventBus delivers each posted AMapLocation to this onEvent method once the
     * activity is registered. Each fix overwrites the previous one.
     */
    public void onEvent(AMapLocation location) {
        this.location = location;
    }

    private void loadInspectionDetail() {
        _InspectionDetailEntity request = RoutingInspectionRequestUtils.getInspectionDetailEntity(inspectionDocumentId);
        normalHandleData(request, RoutingInspectionUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, RoutingInspectionMethodConfig._R_Get_InspectionDetail, AppConfig._SERVICE);
    }

    /**
     * Shows a progress dialog only for the detail and submit requests. The specific-location
     * request runs without one.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        if (taskType == RoutingInspectionMethodConfig._R_Get_InspectionDetail) {
            showProgressDialog(getString(R.string.repsection_tips), getString(R.string.loading_routing_inspection_details));
        } else if (taskType == RoutingInspectionMethodConfig._R_Action_SubmitInspectionList) {
            showProgressDialog(getString(R.string.repsection_tips), getString(R.string.loading_submit_routing_inspection));
        }
    }

    /**
     * Closes the progress dialog after every task, whatever its type.
     */
    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    /**
     * Handles a response according to its task type, which is the method constant passed to
     * normalHandleData.
     */
    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        // The proposer is the logged-in user's name, not a field of the response. The organization
        // name fills both the label and the toolbar title, which the fault picker reads later.
        if (taskType == RoutingInspectionMethodConfig._R_Get_InspectionDetail) {
            InspectionDetailEntity response = RoutingInspectionJsonUtils.getInspectionDetailEntity(json);
            tvOrganizationName.setText(response.getResult().getOrganizationName());
            tvProposer.setText(UserAccountUtils.getUserName());
            tvResponsiblePerson.setText(response.getResult().getCorporationName());
            toolbar.setTitle(response.getResult().getOrganizationName());
        } else if (taskType == RoutingInspectionMethodConfig._R_Action_SubmitInspectionList) {
            T.showShort(mContext, "提交成功");
            InspectionFinishEntity entity = new InspectionFinishEntity();
            entity.setFinishStatus(true);
            EventBus.getDefault().post(entity);
            setResult(Activity.RESULT_OK);
            finish();
        } else {

            // Any other task type is parsed as the specific-location list. In this activity only
            // the zone request produces that list.
            ZoneExactlyPosTypeListEntity exactlyPosTypeListEntity = ServiceJsonUtils.getJsonZoneExactlyPosTypeListEntity(json);
            listEntities = exactlyPosTypeListEntity.getResult().getList();
            // A null or empty list shows a toast and no dialog. Otherwise the dialog opens and is
            // filled with the list.
            if (listEntities != null && listEntities.size() != 0) {
                final SelectSpecificLocationDialog dialog = new SelectSpecificLocationDialog(mContext);
                dialog.show();
                if (listEntities != null && listEntities.size() != 0) {
                    dialog.fillAdpater(listEntities);
                } else {
                    dialog.dismiss();
                    T.showShort(mContext, getString(R.string.no_location_information));
                }
                // Tapping the dialog's location control resets ild to 0. It does not touch
                // locationCodeDesId or the text already shown.
                dialog.setOnSelectedLoacitonListener(new SelectedLocationListener() {
                    @Override
                    public void onSelectedLoacitonListener(View view) {
                        ild = 0;
                    }
                });
                dialog.setOnItemSelectedLocationListener(new ItemSelectedLocationListener() {
                    @Override
                    public void onItemSelectedLocationListener(AdapterView<?> parent, View view, int position, long id) {
                        // The submit sends the location's id; the specific-location field shows its
                        // name. The loop leaves only the tapped row checked before the adapter is
                        // refilled.
                        ild = listEntities.get(position).getLId();
                        locationCodeDesId = ild;
                        for (int i = 0; i < listEntities.size(); i++) {
                            if (i == position) {
                                listEntities.get(i).setChecked(true);
                            } else {
                                listEntities.get(i).setChecked(false);
                            }
                        }
                        dialog.fillAdpater(listEntities);
                        tvLocationCodeDes.setText(listEntities.get(position).getLocationId());
                    }
                });
            } else {
                T.showShort(mContext, getString(R.string.specific_location_information));
            }
        }

    }

    /**
     * The time picker appears at the bottom of the window, anchored on the submit button, and
     * starts at the current time.
     */
    @OnClick({R.id.layout_time, R.id.btn_repair_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_time:
                order_time.showAtLocation(btnRepairSubmit, Gravity.BOTTOM, 0, 0, new Date());
                break;
            case R.id.btn_repair_submit:
                // Submitting needs confirmation, and cancel only dismisses the dialog. The
                // positive button submits with the service user id, whereas the engineer route
                // sends the id returned by SelectEngineerActivity.
                final MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                        .title(R.string.repsection_tips)
                        .content(R.string.are_you_sure_submit)
                        .negativeText(android.R.string.cancel)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText(getResources().getString(R.string.ok))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                submitInspection(UserAccountUtils.getServiceUserId());
                            }
                        })
                        .build();
                dialog.show();
                break;
        }
    }
}
