/*
 * Shows one inspection document for confirmation and submits it. The document id, organization id,
 * summary and item list come from the launching intent; the header fields come from a server
 * request and are drawn in onHandleRightData. Tapping a row packs that item's locally stored
 * disposal record and photos into a detail object for ShowDetailActivity. Confirm checks each
 * listed item against the local disposal database. If all are handled, it submits those records
 * with the latest location from LocationService, received over EventBus; otherwise it opens
 * InspctionRepairActivity and finishes when that screen returns RESULT_OK.
 */
package wsr.kp.routingInspection.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.DisposeInfo;
import wsr.kp.common.greendao.PictureUpload;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.inspection.db.PictureUploadDbHelper;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.service.LocationService;
import wsr.kp.routingInspection.adapter.ConfirmOperateAdatper;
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

public class ConfirmOperateActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_2)
    TextView tvTitle2;
    @Bind(R.id.tv_base_info)
    TextView tvBaseInfo;
    @Bind(R.id.tv_organization_name)
    TextView tvOrganizationName;
    @Bind(R.id.layout_1)
    LinearLayout layout1;
    @Bind(R.id.textView4)
    TextView textView4;
    @Bind(R.id.tv_inspection_no)
    TextView tvInspectionNo;
    @Bind(R.id.layout_2)
    LinearLayout layout2;
    @Bind(R.id.tv_inspection_documentid)
    TextView tvInspectionDocumentid;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.layout_3)
    LinearLayout layout3;
    @Bind(R.id.tv_start_inspection_time)
    TextView tvStartInspectionTime;
    @Bind(R.id.layout_4)
    LinearLayout layout4;
    @Bind(R.id.tv_end_inspection_time)
    TextView tvEndInspectionTime;
    @Bind(R.id.tv_engineer_name)
    TextView tvEngineerName;
    @Bind(R.id.layout_5)
    LinearLayout layout5;
    @Bind(R.id.tv_fix)
    TextView tvFix;
    @Bind(R.id.list_scroll)
    ListViewForScrollView listScroll;
    @Bind(R.id.tv_summary)
    TextView tvSummary;
    @Bind(R.id.tv_inspection_summary)
    TextView tvInspectionSummary;
    @Bind(R.id.layout_cutout)
    LinearLayout layoutCutout;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.layout_scroll)
    ScrollView layoutScroll;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.layout_location)
    LinearLayout layoutLocation;
    /**
     * Replaced in initData by whatever the intent carries under ItemListEntity, which is null when
     * that extra is absent.
     */
    private List<InspectionItemListEntity.ResultEntity.ListEntity> data = new ArrayList<>();
    private ConfirmOperateAdatper adapter;

    /**
     * Set once in initData, and 0 when the extra is missing. Together with the current account, it
     * keys every disposal and picture lookup on this screen.
     */
    private int inspectionDocumentId;
    private int organizationId;
    /**
     * Summary text from the intent. It is shown in tvInspectionSummary, passed on to the repair
     * screen and sent as the inspection summary on submit.
     */
    private String desc;
    /**
     * Request code for InspctionRepairActivity; onActivityResult only reacts to results that carry
     * it.
     */
    private int REUQEST_CODE = 104;
    /**
     * Latest location delivered by onEvent. It stays null until one arrives, and in that case the
     * submit omits coordinates and address.
     */
    private AMapLocation location = null;

    @Override
    protected int getLayoutId() {
        return R.layout.ri_aty_confirm_operate;
    }

    /**
     * The order matters. initData must run before initUI reads desc, and before initListview uses
     * the document id and rows. loadInspectionDetail runs last because its success handler reads
     * adapter, which initListview creates.
     */
    @Override
    protected void initParams() {
        EventBus.getDefault().register(this);
        initData();
        initUI();
        onEmptyClick();
        initListview();
        loadInspectionDetail();
    }

    /**
     * Builds a fresh adapter on each call, tied to the current document id, and loads the intent's
     * rows into it. A second call discards the previous adapter together with any state it held.
     */
    private void initListview() {
        adapter = new ConfirmOperateAdatper(mContext, inspectionDocumentId);
        listScroll.setAdapter(adapter);
        adapter.addNewData(data);
    }

    /**
     * Tapping the error layout retries. It shows the loading state, requests the header details
     * again and rebuilds the list from the same intent rows, which are not fetched again.
     */
    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadInspectionDetail();
                initListview();
            }
        });
    }

    /**
     * The title is set on the toolbar after setSupportActionBar. A null desc leaves the summary
     * view empty, since TextView treats null text as empty.
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setTitle("巡检明细");
        tvInspectionSummary.setText(desc);

    }

    private void initData() {
        inspectionDocumentId = getIntent().getIntExtra("inspectionDocumentId", 0);
        organizationId = getIntent().getIntExtra("organizationId", 0);
        desc = getIntent().getStringExtra("desc");
        // The cast is checked only against List, so wrong element types fail only when a row is
        // read later.
        data = (List<InspectionItemListEntity.ResultEntity.ListEntity>) getIntent().getSerializableExtra("ItemListEntity");
    }

    /**
     * Starts LocationService on every resume. Starting a service that is already running only
     * delivers another start command, so repeated resumes do not create extra instances.
     */
    @Override
    public void _onResume() {
        Intent LocationIntent = new Intent(mContext, LocationService.class);
        startService(LocationIntent);
    }

    /**
     * Undoes _onResume and the EventBus registration made in initParams. Without unregistering,
     * EventBus would keep delivering events to this destroyed activity.
     */
    @Override
    public void _onDestroy() {
        Intent LocationIntent = new Intent(mContext, LocationService.class);
        stopService(LocationIntent);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives AMapLocation events posted on EventBus. The address label changes only for a
     * non-null event, but location is overwritten either way, so a null event clears the
     * coordinates a later submit would send.
     */
    public void onEvent(AMapLocation location) {
        if (location != null) {
            tvLocation.setText(location.getAddress());
        }
        this.location = location;
    }

    /**
     * Builds the object ShowDetailActivity displays for the tapped row. The row's name and
     * standards come from the adapter; the disposal state and photos come from local storage for
     * this document, item and account.
     */
    @OnItemClick(R.id.list_scroll)
    public void itemPersonInChargeClick(AdapterView<?> parent, final View view, int position, long id) {

        InspectionItemListEntity.ResultEntity.ListEntity _item = adapter.getItem(position);
        DisposeInfo disposeInfo = DisposeDbHelper.getInstance().getDispose(inspectionDocumentId, _item.getInspectionItemId(), UserAccountUtils.getAccount());
        Intent repairIntent = new Intent(mContext, ShowDetailActivity.class);

        InspectionDetailEntity.ResultEntity.ItemListEntity _itemListEntity = new InspectionDetailEntity.ResultEntity.ItemListEntity();

        // Maps the stored record to a status code. No record gives 0; QUALIFIED_YES gives 1;
        // QUALIFIED_NO with DEAL_NO gives 2; QUALIFIED_NO with DEAL_YES gives 3. A record that
        // matches none of these branches also stays 0.
        int isDispose = 0;
        if (disposeInfo == null) {
            isDispose = 0;
        } else if (disposeInfo.getIsQualified() == RoutingInspectionConstantsConfig.QUALIFIED_YES) {
            isDispose = 1;
        } else if (disposeInfo.getIsQualified() == RoutingInspectionConstantsConfig.QUALIFIED_NO && disposeInfo.getIsDeal() == RoutingInspectionConstantsConfig.DEAL_NO) {
            isDispose = 2;
        } else if (disposeInfo.getIsQualified() == RoutingInspectionConstantsConfig.QUALIFIED_NO && disposeInfo.getIsDeal() == RoutingInspectionConstantsConfig.DEAL_YES) {
            isDispose = 3;
        }
        _itemListEntity.setIsDispose(isDispose);
        // A fault description exists only when a record exists; without one, null is set.
        _itemListEntity.setDesc(disposeInfo != null ? disposeInfo.getFaultDesc() : null);
        _itemListEntity.setInspectionItemName(_item.getInspectionItemName());
        List<InspectionDetailEntity.ResultEntity.ItemListEntity.StandardListEntity> standardListEntityList = new ArrayList<>();
        // Only standard names are copied into new StandardListEntity objects. A null or empty
        // standard list yields an empty list, never null.
        if (_item.getStandardList() != null && _item.getStandardList().size() != 0) {
            for (int i = 0; i < _item.getStandardList().size(); i++) {
                InspectionDetailEntity.ResultEntity.ItemListEntity.StandardListEntity standardListEntity = new InspectionDetailEntity.ResultEntity.ItemListEntity.StandardListEntity();
                standardListEntity.setStandardName(_item.getStandardList().get(i).getStandardName());
                standardListEntityList.add(standardListEntity);
            }
        }
        _itemListEntity.setStandardList(standardListEntityList);
        // Photos are looked up for the same document, item and account. When there are none,
        // setFileList is never called and the file list stays unset.
        List<PictureUpload> list = PictureUploadDbHelper.getInstance().getAllByInspectionItemId(_item.getInspectionItemId(), inspectionDocumentId, UserAccountUtils.getAccount());
        if (list != null && list.size() > 0) {
            List<InspectionDetailEntity.ResultEntity.ItemListEntity.FileListEntity> fileListEntityList = new ArrayList<>();
            InspectionDetailEntity.ResultEntity.ItemListEntity.FileListEntity fileListEntity;
            for (PictureUpload pictureUpload : list) {
                fileListEntity = new InspectionDetailEntity.ResultEntity.ItemListEntity.FileListEntity();
                // intValue() converts the stored boxed file id to the int this entity takes.
                fileListEntity.setFileId(pictureUpload.getFileId().intValue());
                fileListEntity.setType(pictureUpload.getType());
                fileListEntity.setUrl(pictureUpload.getUrl());
                fileListEntityList.add(fileListEntity);
            }
            _itemListEntity.setFileList(fileListEntityList);
        }
        // The whole object goes in as a single extra under ItemListEntity, the same key name this
        // screen reads its own rows from.
        repairIntent.putExtra("ItemListEntity", _itemListEntity);
        startActivity(repairIntent);

    }

    /**
     * Asks the server for the document header. The reply is routed by _R_Get_InspectionDetail to
     * onHandleRightData, or to the error handlers, which switch errorLayout.
     */
    private void loadInspectionDetail() {
        //组装查询巡检明细的请求
        _InspectionDetailEntity inspectionDetailEntity = RoutingInspectionRequestUtils.getInspectionDetailEntity(inspectionDocumentId);
        normalHandleData(inspectionDetailEntity, RoutingInspectionUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, RoutingInspectionMethodConfig._R_Get_InspectionDetail, AppConfig._SERVICE);
    }

    /**
     * 是否全部处理，如果全部处理那么提交工单
     *
     * @return
     */
    private boolean isAllFinish() {
        // Returns true only when the adapter has at least one row and every row has a stored
        // record that isChecked accepts; an empty list counts as unfinished. For example, with
        // rows A, B and C where B is QUALIFIED_NO with DEAL_NO, the loop stops at B and returns
        // false, so confirm opens the repair prompt.
        boolean isAllFinish = false;
        List<InspectionItemListEntity.ResultEntity.ListEntity> list = adapter.getData();
        if (list == null || list.size() == 0) {
            return isAllFinish;
        } else {
            for (InspectionItemListEntity.ResultEntity.ListEntity listEntity : list) {
                DisposeInfo entity = DisposeDbHelper.getInstance().getDispose(inspectionDocumentId, listEntity.getInspectionItemId(), UserAccountUtils.getAccount());
                //如果有一个为初始化的，那么直接返回
                if (!isChecked(entity)) {
                    return isAllFinish;
                }
            }
        }
        isAllFinish = true;
        return isAllFinish;
    }

    /**
     * @param entity
     * @return true  已处理  false 没有处理
     */
    private boolean isChecked(DisposeInfo entity) {
        // QUALIFIED_YES, or QUALIFIED_NO with DEAL_YES, counts as handled. A missing record,
        // QUALIFIED_NO with DEAL_NO, or any other value combination counts as unhandled.
        boolean isFinish = false;
        if (entity != null) {
            if (entity.getIsQualified() == RoutingInspectionConstantsConfig.QUALIFIED_YES) {
                isFinish = true;
            } else if (entity.getIsQualified() == RoutingInspectionConstantsConfig.QUALIFIED_NO && entity.getIsDeal() == RoutingInspectionConstantsConfig.DEAL_YES) {
                isFinish = true;
            }
        }
        return isFinish;
    }

    @OnClick({R.id.btn_confirm})
    public void onUiClick(View view) {
        // Only btn_confirm is wired to this handler. Both branches ask before acting, and
        // cancelling either dialog leaves everything as it was.
        switch (view.getId()) {
            case R.id.btn_confirm:
                if (isAllFinish()) {
                    new MaterialDialog.Builder(mContext)
                            .title("提示")
                            .content("确认提交吗？")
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
                                    submitInspection();
                                }
                            })
                            .build()
                            .show();
                } else {
                    // Reached when any row is unhandled or the list is empty. Confirming opens
                    // InspctionRepairActivity for a result instead of submitting.
                    new MaterialDialog.Builder(mContext)
                            .title("提示")
                            .content("系统检测到本次巡检中有异常未处理的巡检项目，已自动转为新的报修单，请继续操作。")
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
                                    // The repair screen receives the same document id,
                                    // organization id and summary this screen was launched with.
                                    Intent i = new Intent(mContext, InspctionRepairActivity.class);
                                    i.putExtra("inspectionDocumentId", inspectionDocumentId);
                                    i.putExtra("organizationId", organizationId);
                                    i.putExtra("desc", desc);
                                    startActivityForResult(i, REUQEST_CODE);
                                }
                            })
                            .build()
                            .show();

                }

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the repair screen closes this one too. Any other
        // result leaves the user here.
        if (requestCode == REUQEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * 提交工单，数据从手机数据库巡检主表中获取
     */
    private void submitInspection() {
        // Sends the request built from local records. onBeforeHandle shows a progress dialog for
        // it, and success is handled in onHandleRightData.
        _SubmitInspectionListEntity entity = getSubmitInspectionList();
        normalHandleData(entity, RoutingInspectionUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, RoutingInspectionMethodConfig._R_Action_SubmitInspectionList, AppConfig._SERVICE);
    }

    /**
     * Builds the payload from every disposal record stored for this document and account, not from
     * the adapter rows. A stored record for an item that is not in the list is therefore still
     * sent.
     */
    private _SubmitInspectionListEntity getSubmitInspectionList() {
        _SubmitInspectionListEntity.ParamsEntity paramsEntity = new _SubmitInspectionListEntity.ParamsEntity();
        List<_SubmitInspectionListEntity.ParamsEntity.ItemListEntity> itemListEntities = new ArrayList<>();
        List<DisposeInfo> list = DisposeDbHelper.getInstance().getDisposeList(inspectionDocumentId, UserAccountUtils.getAccount());
        if (list != null) {
            for (DisposeInfo entity2 : list) {
                _SubmitInspectionListEntity.ParamsEntity.ItemListEntity itemListEntity = new _SubmitInspectionListEntity.ParamsEntity.ItemListEntity();
                // Uses the same mapping as itemPersonInChargeClick, minus the no-record case.
                // QUALIFIED_YES gives 1, QUALIFIED_NO with DEAL_NO gives 2, QUALIFIED_NO with
                // DEAL_YES gives 3, and anything else stays 0.
                int isDispose = 0;
                if (entity2.getIsQualified() == RoutingInspectionConstantsConfig.QUALIFIED_YES) {
                    isDispose = 1;
                } else if (entity2.getIsQualified() == RoutingInspectionConstantsConfig.QUALIFIED_NO && entity2.getIsDeal() == RoutingInspectionConstantsConfig.DEAL_NO) {
                    isDispose = 2;
                } else if (entity2.getIsQualified() == RoutingInspectionConstantsConfig.QUALIFIED_NO && entity2.getIsDeal() == RoutingInspectionConstantsConfig.DEAL_YES) {
                    isDispose = 3;
                }
                itemListEntity.setIsDispose(isDispose);
                itemListEntity.setInspectionItemId(entity2.getInspectionItemId());
                itemListEntity.setDesc(entity2.getFaultDesc());
                // Photos are looked up with the record's own document id rather than the field.
                // Items without photos get no file list at all.
                List<PictureUpload> dbPictureUploads = PictureUploadDbHelper.getInstance().
                        getAllByInspectionItemId(entity2.getInspectionItemId(), entity2.getInspectionDocumentId(), UserAccountUtils.getAccount());
                if (dbPictureUploads != null && dbPictureUploads.size() > 0) {
                    List<_SubmitInspectionListEntity.ParamsEntity.ItemListEntity.FileListEntity> fileListEntityList = new ArrayList<>();
                    for (PictureUpload pictureUpload : dbPictureUploads) {
                        _SubmitInspectionListEntity.ParamsEntity.ItemListEntity.FileListEntity fileListEntity = new _SubmitInspectionListEntity.ParamsEntity.ItemListEntity.FileListEntity();
                        fileListEntity.setFileId(pictureUpload.getFileId());
                        fileListEntity.setType(pictureUpload.getType());
                        fileListEntity.setUrl(pictureUpload.getUrl());
                        fileListEntityList.add(fileListEntity);
                    }
                    itemListEntity.setFileList(fileListEntityList);
                }
                itemListEntities.add(itemListEntity);
            }
        }
        //一些参数
        paramsEntity.setItemList(itemListEntities);
        // The user guid and service user id are read from UserAccountUtils at submit time.
        paramsEntity.setUserGuid(UserAccountUtils.getUserUuid());
        paramsEntity.setUserId(UserAccountUtils.getServiceUserId());
        // 定位结果可能尚未返回
        if (location != null) {
            paramsEntity.setLongt(location.getLongitude());
            paramsEntity.setLat(location.getLatitude());
            // The GPS time is sent as the decimal string of getTime().
            paramsEntity.setGpsTime(String.valueOf(location.getTime()));
            paramsEntity.setAccuracy(location.getAccuracy());
            paramsEntity.setAddress(location.getAddress());
        }
        // The remaining parameters are fixed or come from the intent: isCreateOrder is set to 0
        // here, and the summary is desc as received.
        paramsEntity.setIsCreateOrder(0);
        paramsEntity.setInspectionDocumentId(inspectionDocumentId);
        paramsEntity.setInspectionSummary(desc);

        // RoutingInspectionRequestUtils wraps the params into the entity handed to
        // normalHandleData.
        return RoutingInspectionRequestUtils.getSubmitInspectionListEntity(paramsEntity);
    }

    /**
     * Only the submit request shows a progress dialog; the detail request shows none.
     */
    @Override
    protected void onBeforeHandle(int requestCode, NormalRequest request) {
        super.onBeforeHandle(requestCode, request);
        switch (requestCode) {
            case RoutingInspectionMethodConfig._R_Action_SubmitInspectionList:
                showProgressDialog("提示", "正在提交巡检。。。");
                break;
        }
    }

    @Override
    protected void onHandleRightData(int requestCode, String content) {
        super.onHandleRightData(requestCode, content);
        // The document id shown here is the intent value, not one from the reply. The organization
        // name fills both tvTitle and tvOrganizationName.
        if (requestCode == RoutingInspectionMethodConfig._R_Get_InspectionDetail) {
            final InspectionDetailEntity entity = RoutingInspectionJsonUtils.getInspectionDetailEntity(content);
            tvTitle.setText(entity.getResult().getOrganizationName());
            tvOrganizationName.setText(entity.getResult().getOrganizationName());
            tvInspectionDocumentid.setText(String.valueOf(inspectionDocumentId));
            tvInspectionNo.setText(entity.getResult().getInspectionNo());
            tvOrderNumber.setText(entity.getResult().getOrderNumber());
            tvStartInspectionTime.setText(entity.getResult().getStartInspectionTime());
            tvEndInspectionTime.setText(entity.getResult().getEndInspectionTime());
            tvEngineerName.setText(entity.getResult().getEngineerName());
            // The empty state depends on the adapter's intent rows, not on the reply, so no rows
            // shows NODATA even after a successful load.
            if (adapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        } else if (requestCode == RoutingInspectionMethodConfig._R_Action_SubmitInspectionList) {
            //提交成功
            InspectionFinishEntity ifin = new InspectionFinishEntity();
            // After a successful submit, posts an InspectionFinishEntity with finish true and
            // start false to other EventBus subscribers, then closes this screen.
            ifin.setFinishStatus(true);
            ifin.setStartStatus(false);
            EventBus.getDefault().post(ifin);
            finish();
        }
    }

    /**
     * Runs for every request code and calls dismissDialog, including for the detail request, which
     * showed no dialog.
     */
    @Override
    protected void onHandleFinish(int requestCode) {
        super.onHandleFinish(requestCode);
        dismissDialog();
    }

    @Override
    protected void onNetErrorHandle(int requestCode) {
        super.onNetErrorHandle(requestCode);
        // Any network failure, including a failed submit, shows NETWORK_ERROR. Tapping it then
        // retries loading the details through onEmptyClick, not the submit.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int requestCode, String content) {
        super.onHandleErrorData(requestCode, content);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        // Server errors also show NETWORK_ERROR, with the RPC error message taken from the
        // response body.
        String msg = JsonUtils.getRpcErrorMessage(content);
        errorLayout.setErrorMessage(msg);
    }

}
