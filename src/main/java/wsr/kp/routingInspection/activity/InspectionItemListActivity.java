/*
 * Shows the items of one inspection document, lets the user start the inspection and, once every
 * item has a recorded result, opens confirmation with a written description. initParams reads the
 * document id, status and organization id from the intent, builds the toolbar, refresh layout and
 * adapter, then starts a refresh whose delegate requests the item list. Responses come back
 * through the onHandle callbacks, which branch on the load type. Starting needs a confirmed dialog
 * and a location received over EventBus; its success sets status to WORKING so item taps open
 * OperateActivity. Results from OperateActivity re-check local dispose records to decide whether
 * the comment area shows.
 */
package wsr.kp.routingInspection.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.DisposeInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.service.LocationService;
import wsr.kp.routingInspection.adapter.InspectionItemAdapter;
import wsr.kp.routingInspection.config.RoutingInspectionConstantsConfig;
import wsr.kp.routingInspection.config.RoutingInspectionIntentConfig;
import wsr.kp.routingInspection.config.RoutingInspectionMethodConfig;
import wsr.kp.routingInspection.config.RoutingInspectionUrlConfig;
import wsr.kp.routingInspection.db.DisposeDbHelper;
import wsr.kp.routingInspection.entity.InspectionFinishEntity;
import wsr.kp.routingInspection.entity.request._InspectionItemListEntity;
import wsr.kp.routingInspection.entity.request._StartInspectionEntity;
import wsr.kp.routingInspection.entity.response.InspectionItemListEntity;
import wsr.kp.routingInspection.util.RoutingInspectionJsonUtils;
import wsr.kp.routingInspection.util.RoutingInspectionRequestUtils;
import wsr.kp.routingInspection.util.ShA1Utils;
import wsr.kp.routingInspection.widget.InspectionEmptyLayout;

public class InspectionItemListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.btn_start)
    Button btnStart;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.layout_title)
    RelativeLayout layoutTitle;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.tv_project)
    TextView tvProject;
    @Bind(R.id.view_line2)
    View viewLine2;
    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    InspectionEmptyLayout errorLayout;
    @Bind(R.id.et_describe)
    EditText etDescribe;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Created in initListView with the document id; its getData feeds isAllFinish and the confirm
     * intent.
     */
    private InspectionItemAdapter adapter;
    @Bind(R.id.layout_comment)
    LinearLayout layoutComment;
    /**
     * Stays null until the first location event arrives, and startInspection sends nothing while
     * it is null.
     */
    private AMapLocation location = null;
    private int inspectionDocumentId;
    private int organizationId;
    /**
     * Taken from the intent, 0 if absent. NOT_START shows the start button and blocks item taps,
     * and a successful start request sets it to WORKING.
     */
    private int status;//需要判断点击条目时有没有反应

    /**
     * Marks results from OperateActivity so onActivityResult handles only those.
     */
    private int REQUEST_CODE = 106;
    /**
     * Set to true before each list load; onHandleFinish reads it to pick which refresh animation
     * to end.
     */
    private boolean bPullDown;

    @Override
    protected int getLayoutId() {
        return R.layout.ri_aty_inspection_item;
    }

    /**
     * The order matters. initData must run before initUI, which reads status. The delegate and
     * adapter must exist before beginRefreshing, whose delegate callback loads data into the
     * adapter.
     */
    @Override
    protected void initParams() {
        EventBus.getDefault().register(this);
        initData();
        initUI();
        initRefresh();
        onEmptyClick();
        initListView();
        rlLvRefresh.beginRefreshing();
        L.i("SHA", ShA1Utils.sHA1(mContext));
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.routing_inspection_details);
        // When status is NOT_START, the start button replaces the address line. Any other status
        // shows the address, which onEvent fills.
        if (status == RoutingInspectionIntentConfig.NOT_START) {
            btnStart.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.GONE);
            btnStart.setText("开始");
        } else {
            btnStart.setVisibility(View.GONE);
            tvAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 巡检item点击
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @OnItemClick(R.id.list)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // Before the inspection starts, a tap only shows a toast and opens nothing.
        if (status == RoutingInspectionIntentConfig.NOT_START) {
            T.showShort(mContext, getString(R.string.routing_inspection_not_start_please_click));
        } else {
            Intent intent = new Intent(mContext, OperateActivity.class);
            // position is used directly as the adapter index.
            InspectionItemListEntity.ResultEntity.ListEntity item = adapter.getItem(position);
            intent.putExtra("inspectionDocumentId", inspectionDocumentId);
            intent.putExtra("inspectionItemId", item.getInspectionItemId());
            intent.putExtra("inspectionItemName", item.getInspectionItemName());
            intent.putExtra("oKDesc", item.getRule().getOKDesc());
            intent.putExtra("oKImage", item.getRule().getOKImage());
            intent.putExtra("exceptionDesc", item.getRule().getExceptionDesc());
            intent.putExtra("exceptionImage", item.getRule().getExceptionImage());
            intent.putExtra("item", item);
            // OperateActivity's result returns to onActivityResult under REQUEST_CODE.
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    public void _onResume() {
        // Runs on every resume; starting a service that is already running only delivers another
        // start command to it.
        Intent intent = new Intent(mContext, LocationService.class);
        startService(intent);
    }

    @Override
    public void _onDestroy() {
        // Stops the service started in _onResume and removes the EventBus registration made in
        // initParams.
        stopService(new Intent(mContext, LocationService.class));
        EventBus.getDefault().unregister(this);
    }

    /**
     * 地图service返回的数据
     *
     * @param location 定位信息
     */
    public void onEvent(AMapLocation location) {
        // Keeps the latest fix for startInspection and shows its address through the format string
        // in getAddress.
        this.location = location;
        tvAddress.setText(getAddress(location.getAddress()));
    }

    /**
     * 接收结束参数
     *
     * @param entity
     */
    public void onEvent(InspectionFinishEntity entity) {
        // The start-success handler posts this event with finishStatus false, so this activity,
        // which also receives it, stays open.
        if (entity.isFinishStatus()) {
            finish();
        }
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Load-more is hidden here and refused in onBGARefreshLayoutBeginLoadingMore, so only pull
        // refresh requests data.
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }

    /**
     * 空布局点击
     */
    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error layout switches it to its loading state and repeats the list
                // request.
                errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_LOADING);
                rlLvRefresh.beginRefreshing();
            }
        });
    }

    private void initData() {
        // Missing extras default to 0.
        inspectionDocumentId = getIntent().getIntExtra("inspectionDocumentId", 0);
        status = getIntent().getIntExtra("status", 0);
        organizationId = getIntent().getIntExtra("organizationId", 0);
    }

    private void initListView() {
        adapter = new InspectionItemAdapter(mContext, inspectionDocumentId);
        list.setAdapter(adapter);
    }

    private void loadInspectionDetail() {
        _InspectionItemListEntity request = RoutingInspectionRequestUtils.getInspectionItemListEntity(inspectionDocumentId);
        // The task type ties this request to the matching branches in onBeforeHandle and
        // onHandleRightData.
        normalHandleData(request, RoutingInspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RoutingInspectionMethodConfig._R_Get_InspectionItemList, AppConfig._SERVICE);
    }

    private void startInspection() {
        // Without a location fix the request cannot carry coordinates, so the user is told to wait
        // and nothing is sent.
        if (location == null) {
            T.showShort(mContext, "正在定位，请稍等");
        } else {
            _StartInspectionEntity request = RoutingInspectionRequestUtils.getStartInspectionEntity(inspectionDocumentId, location.getLongitude(), location.getLatitude(), location.getAccuracy(), location.getAddress(), location.getTime());
            // Its success hides the start button and sets status to WORKING.
            normalHandleData(request, RoutingInspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RoutingInspectionMethodConfig._R_Action_StartInspection, AppConfig._SERVICE);
        }
    }

    @OnClick({R.id.btn_confirm, R.id.btn_start})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // The start request is sent only from the positive button, so the user must
                // confirm; the negative button just dismisses the dialog.
                new MaterialDialog.Builder(mContext)
                        .title(getString(R.string.common_tips))
                        .content(R.string.routing_inspection_start_to_inspection)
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
                                startInspection();
                            }
                        })
                        .build()
                        .show();

                break;
            case R.id.btn_confirm:
                // An empty description blocks navigation and shows a toast instead.
                if (!StringUtils.isEmpty(etDescribe.getText().toString())) {
                    Intent intent = new Intent(mContext, ConfirmOperateActivity.class);
                    intent.putExtra("inspectionDocumentId", inspectionDocumentId);
                    // The whole current row list is cast to Serializable and handed to
                    // ConfirmOperateActivity together with the description.
                    intent.putExtra("ItemListEntity", (Serializable) adapter.getData());
                    intent.putExtra("desc", etDescribe.getText().toString());
                    intent.putExtra("organizationId", organizationId);
                    startActivity(intent);
                } else {
                    T.showShort(mContext, getString(R.string.please_input_to_the_extra));
                }
                break;
        }
    }

    private void isShowComment() {
        // The comment area, with its description field and confirm button, appears only when every
        // item has a recorded result.
        if (isAllFinish()) {
            layoutComment.setVisibility(View.VISIBLE);
        } else {
            layoutComment.setVisibility(View.GONE);
        }
    }

    private boolean isAllFinish() {
        // An empty list skips the loop and returns true, so the comment area then shows.
        List<InspectionItemListEntity.ResultEntity.ListEntity> data = adapter.getData();
        for (InspectionItemListEntity.ResultEntity.ListEntity listEntity : data) {
            // Records are looked up per document, item and current account, so another account's
            // results do not count.
            DisposeInfo entity = DisposeDbHelper.getInstance().getDispose(inspectionDocumentId, listEntity.getInspectionItemId(), UserAccountUtils.getAccount());
            // For example, with three items where the second has no stored record, the loop
            // returns false at the second item and the comment area is hidden.
            if (entity == null || entity.getIsQualified().intValue() == RoutingInspectionConstantsConfig.QUALIFIED_NOT_SELECT) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled OperateActivity leaves the list and the comment visibility unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                // Rows are redrawn so they can reflect records saved in OperateActivity, and the
                // comment area is rechecked.
                adapter.notifyDataSetChanged();
                isShowComment();
            }
        }
    }

    private String getAddress(String address) {
        String prefix = getString(R.string.ri_itemlist_address);
        // The address is inserted as the first argument of the string resource's format pattern.
        return String.format(prefix, address);
    }

    @Override
    protected void onBeforeHandle(int loadType, NormalRequest stringRequest) {
        super.onBeforeHandle(loadType, stringRequest);
        // Each load type shows its own progress message; other load types show none.
        if (loadType == RoutingInspectionMethodConfig._R_Get_InspectionItemList) {
            showProgressDialog("巡检详细信息获取中...", getString(R.string.please_wait));
        } else if (loadType == RoutingInspectionMethodConfig._R_Action_StartInspection) {
            showProgressDialog("开始巡检...", getString(R.string.please_wait));
        } else if (loadType == 6) {
            showProgressDialog("正在提交巡检...", getString(R.string.please_wait));
        }
    }

    @Override
    protected void onHandleFinish(int loadType) {
        super.onHandleFinish(loadType);
        // Runs for every load type, so the progress dialog and refresh animation close after
        // success or failure alike.
        dismissDialog();
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }

    }

    @Override
    protected void onHandleRightData(int loadType, String json) {
        super.onHandleRightData(loadType, json);
        if (loadType == RoutingInspectionMethodConfig._R_Get_InspectionItemList) {
            InspectionItemListEntity response = RoutingInspectionJsonUtils.getInspectionItemListEntity(json);
            // Clearing first makes each refresh replace the rows instead of appending duplicates.
            adapter.clear();
            adapter.addNewData(response.getResult().getList());
            // Visibility is recomputed because the set of items that must have records has
            // changed.
            isShowComment();
            // The error layout switches to NODATA for an empty list and hides on a non-empty one.
            if (adapter.isEmpty()) {
                errorLayout.setErrorType(InspectionEmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(InspectionEmptyLayout.HIDE_LAYOUT);
            }
        } else if (loadType == RoutingInspectionMethodConfig._R_Action_StartInspection) {
            // finishStatus false and startStatus true tell EventBus subscribers that the
            // inspection started without closing this screen.
            InspectionFinishEntity eventPost = new InspectionFinishEntity();
            eventPost.setFinishStatus(false);
            eventPost.setStartStatus(true);
            // From here on, item taps open OperateActivity, and the start button gives way to the
            // address.
            status = RoutingInspectionIntentConfig.WORKING;
            EventBus.getDefault().post(eventPost);
            btnStart.setVisibility(View.GONE);
            tvAddress.setVisibility(View.VISIBLE);

        } else if (loadType == 6) {
            Intent intent = new Intent(mContext, DetailsActivity.class);
            intent.putExtra("inspectionDocumentId", inspectionDocumentId);
            intent.putExtra("status", RoutingInspectionIntentConfig.WORK_NORMAL);
            startActivity(intent);
        }
    }


    @Override
    protected void onNetErrorHandle(int loadType) {
        super.onNetErrorHandle(loadType);
        // Any load type lands here, including the start request, so its network failure also shows
        // the error layout.
        errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int loadType, String json) {
        super.onHandleErrorData(loadType, json);
        errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_ERROR);
        // The message is read from the server's RPC error JSON and shown under the error state.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout fBGARefreshLayout) {
        // Marks the load as a pull refresh so onHandleFinish ends the refresh animation.
        bPullDown = true;
        loadInspectionDetail();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout fBGARefreshLayout) {
        // Returning false declines load-more, so no request is made.
        return false;
    }
}
