/*
 * Shows the details of one inspection document. It reads the document id and status from the
 * launching intent, shapes the screen by status, requests the detail from the server, and fills
 * the text fields and item list from the response. Network and server errors bring up an error
 * layout whose click retries the same request. A location service is started on each resume and
 * stopped on destroy, and its fixes arrive through EventBus as AMapLocation events that update the
 * location text. Tapping the order row or an item row opens another detail screen with data from
 * the last response.
 */
package wsr.kp.routingInspection.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.amap.api.location.AMapLocation;
import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.service.LocationService;
import wsr.kp.repair.activity.RepairShowDetailActivity;
import wsr.kp.routingInspection.adapter.DetailsAdapter;
import wsr.kp.routingInspection.config.RoutingInspectionIntentConfig;
import wsr.kp.routingInspection.config.RoutingInspectionMethodConfig;
import wsr.kp.routingInspection.config.RoutingInspectionUrlConfig;
import wsr.kp.routingInspection.entity.request._InspectionDetailEntity;
import wsr.kp.routingInspection.entity.response.InspectionDetailEntity;
import wsr.kp.routingInspection.util.RoutingInspectionJsonUtils;
import wsr.kp.routingInspection.util.RoutingInspectionRequestUtils;

/**
 * @用途: 巡检 详情
 */
public class DetailsActivity extends BaseActivity {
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

    @Bind(R.id.layout_scroll)
    ScrollView layoutScroll;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.layout_record)
    LinearLayout layoutRecord;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.layout_location)
    LinearLayout layoutLocation;

    /**
     * Holds the item rows of the last response; it is created in initListview and refilled, not
     * appended to, on each successful load.
     */
    private DetailsAdapter adapter;
    /**
     * Taken from the intent extra, 0 when absent; it is both sent in the request and shown as the
     * document id text.
     */
    private long inspectionDocumentId;
    /**
     * Taken from the intent, defaulting to NOT_START; it decides the initial layout in initUI and
     * how the summary text is built from the response.
     */
    private int status;
    /**
     * Order number and organization name from the last response, null until one arrives; onUiClick
     * forwards them to the repair detail screen.
     */
    private String mOrderNumber,mOrderName;
    @Override
    protected int getLayoutId() {
        return R.layout.ri_aty_details;
    }

    /**
     * The call order matters. initData must run before initUI because the switch reads status.
     * initListview must create the adapter before any response reaches onHandleRightData, which
     * clears and fills it. Registering with EventBus here pairs with the unregister in _onDestroy.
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

    private void initListview() {
        adapter = new DetailsAdapter(mContext);
        listScroll.setAdapter(adapter);
    }

    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the error or empty layout shows the loading state and repeats the
                // same request with the unchanged document id.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadInspectionDetail();
            }
        });
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置默认的toolbar点击时图标显示样式
        }
        toolbar.setTitle(R.string.title_inspection_detail);//设置标题

        // Statuses not listed fall to default and leave the record section and summary as the
        // layout defines them. For NOT_START and WORKING the summary gets a waiting message that
        // onHandleRightData does not overwrite, since it only sets the summary for the four
        // finished statuses.
        switch (status){
            case RoutingInspectionIntentConfig.NOT_START://尚未处理
                layoutRecord.setVisibility(View.GONE);
                tvInspectionSummary.setText(R.string.this_order_has_not_deal_please_wait);
                break;
            case RoutingInspectionIntentConfig.WORKING://处理中
                layoutRecord.setVisibility(View.GONE);
                tvInspectionSummary.setText(R.string.this_order_is_dealing_please_wait);
                break;
            case RoutingInspectionIntentConfig.WORK_NORMAL:
                layoutRecord.setVisibility(View.VISIBLE);
                break;
            case RoutingInspectionIntentConfig.WORK_WRONG:
                layoutRecord.setVisibility(View.VISIBLE);//显示巡检记录
                break;
            case RoutingInspectionIntentConfig.WORK_CANCEL://已撤销
                layoutRecord.setVisibility(View.GONE);
                break;
            case RoutingInspectionIntentConfig.WORK_TRANSFER://已转单
                layoutRecord.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        listScroll.setFocusable(false);//listview不获取焦点
    }
    @OnClick(R.id.layout_3)
    public void onUiClick(View view){
        // For clicks coming from the binding the id check passes, since only layout_3 is bound
        // here. The extras are null until a detail response has set them, and the row is hidden
        // when that response carries an empty order number.
        if(view.getId()==R.id.layout_3){
            Intent intent = new Intent(mContext, RepairShowDetailActivity.class);
            intent.putExtra("orderNumber",mOrderNumber);
            intent.putExtra("organizationName",mOrderName);
            startActivity(intent);
        }
    }
    private void initData() {
        inspectionDocumentId = getIntent().getLongExtra("inspectionDocumentId", 0);
        status = getIntent().getIntExtra("status",RoutingInspectionIntentConfig.NOT_START);
    }

    @OnItemClick(R.id.list_scroll)
    public void itemPersonInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, ShowDetailActivity.class);
        // The row at the clicked position is passed as an extra, so the adapter's item type must
        // fit one of Intent's putExtra overloads.
        intent.putExtra("ItemListEntity", adapter.getItem(position));
        startActivity(intent);
    }

    private void loadInspectionDetail() {
        _InspectionDetailEntity request = RoutingInspectionRequestUtils.getInspectionDetailEntity(inspectionDocumentId);
        // The request wraps the document id. The method constant passed here is the same one
        // onHandleRightData compares taskType against before parsing.
        normalHandleData(request, RoutingInspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RoutingInspectionMethodConfig._R_Get_InspectionDetail, AppConfig._SERVICE);
    }

    @Override
    public void _onResume() {
        // The service is started on every resume and stopped only in _onDestroy, not on pause.
        Intent intent = new Intent(mContext, LocationService.class);
        startService(intent);
    }

    @Override
    public void _onDestroy() {
        Intent intent2 = new Intent(mContext, LocationService.class);
        stopService(intent2);
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers each posted AMapLocation to this method by its onEvent name for as long as
     * the activity is registered; only the address is shown.
     */
    public void onEvent(AMapLocation location){
        tvLocation.setText(location.getAddress());
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        if (taskType == RoutingInspectionMethodConfig._R_Get_InspectionDetail) {
            InspectionDetailEntity response = RoutingInspectionJsonUtils.getInspectionDetailEntity(json);
            tvTitle.setText(response.getResult().getOrganizationName());
            tvOrganizationName.setText(response.getResult().getOrganizationName());
            // The document id text comes from the intent value, not from the response.
            tvInspectionDocumentid.setText(String.valueOf(inspectionDocumentId));
            tvInspectionNo.setText(response.getResult().getInspectionNo());
            tvOrderNumber.setText(response.getResult().getOrderNumber());
            tvStartInspectionTime.setText(response.getResult().getStartInspectionTime());
            tvEndInspectionTime.setText(response.getResult().getEndInspectionTime());
            tvEngineerName.setText(response.getResult().getEngineerName());

            // Worked case: for WORK_CANCEL with a close reason R, the summary becomes the
            // cancelled message, a newline, the reason label and then R. WORK_TRANSFER builds the
            // same shape but uses the inspection summary as the reason. Other statuses keep the
            // text set in initUI.
            if (status==RoutingInspectionIntentConfig.WORK_NORMAL||status==RoutingInspectionIntentConfig.WORK_WRONG){
                tvInspectionSummary.setText(response.getResult().getInspectionSummary());
            }else if (status==RoutingInspectionIntentConfig.WORK_CANCEL){
                tvInspectionSummary.setText(getString(R.string.this_order_has_cancel)+"\n"+getString(R.string.cancel_reason)+response.getResult().getCloseReason());
            }else if (status==RoutingInspectionIntentConfig.WORK_TRANSFER){
                tvInspectionSummary.setText(getString(R.string.this_order_has_transfer)+"\n"+getString(R.string.transfer_reason)+response.getResult().getInspectionSummary());
            }

            mOrderNumber = response.getResult().getOrderNumber();
            mOrderName = response.getResult().getOrganizationName();
            // An empty order number hides the row that opens the repair detail, so onUiClick is
            // only reachable when a number is present. Nothing in this class makes the row visible
            // again if a later response has one.
            if(StringUtils.isEmpty(mOrderNumber)){
                layout3.setVisibility(View.GONE);
            }
            // Clearing first makes a retried load replace the rows instead of appending a second
            // copy. An empty item list shows the no-data state; otherwise the overlay is hidden.
            adapter.clear();
            adapter.addNewData(response.getResult().getItemList());
            if (adapter.isEmpty()){
                errorLayout.setErrorType(EmptyLayout.NODATA);
            }else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }

    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // A failed connection shows the network error state, whose click retries the request
        // through the listener set in onEmptyClick.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        super.onHandleErrorData(taskType, json);
        // A server-side error uses the same state but replaces its message with the error text
        // extracted from the response JSON.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Adds nothing beyond the base class handling.
        super.onHandleFinish(taskType);
    }
}
