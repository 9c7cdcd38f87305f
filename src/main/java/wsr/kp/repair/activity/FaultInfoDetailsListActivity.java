/*
 * Shows a paged list of repair orders for one fault type and brand over a date range, with
 * pull-to-refresh and load-more. The launching intent supplies the filters, which feed both the
 * toolbar title and every request. Both gestures call loadingResponseFaultTypeStatisticsBxList.
 * The bPullDown flag set by the gesture decides which page is requested and, when the base class
 * reports the reply, whether the list is replaced or appended and which animation ends. Tapping a
 * row opens that order's detail screen.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.FaultInfoDetailsListAdapter;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._FaultTypeStatisticsBxListEntity;
import wsr.kp.repair.entity.response.FaultTypeStatisticsBxListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

public class FaultInfoDetailsListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_brand_details)
    ListView lv_brand_details;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private FaultInfoDetailsListAdapter mAdapter;

    /**
     * Rows asked for per request; this same value is sent with every page number.
     */
    private int pageCount = 10;
    /**
     * Next page that load-more will request; after any successful reply it is one past the page
     * just shown.
     */
    private int page = 1;
    /**
     * True for a refresh, false for load-more. The gesture callbacks set it, and the reply and
     * finish callbacks read it later, so it reflects the latest request started.
     */
    private boolean bPullDown = false;
    /**
     * Becomes true on the first successful reply and stays true, so later failures no longer swap
     * the list for the error layout.
     */
    private boolean bHasGetRightData = false;

    private String startDate = "";
    private String endDate = "";
    private String name = "";
    private int type = 0; //工单维度1.设备故障 2.线路故障   3.其他保修
    private int brandId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_fault_info_details_list;
    }

    @Override
    protected void initParams() {
        // Order matters: the title needs the intent extras, and the first refresh needs the
        // delegate and adapter from initRefreshAdapter, because the reply handler writes into
        // mAdapter.
        initData();
        initUI();
        initRefreshAdapter();
        // Calling the delegate method directly loads page 1 as a refresh when the screen opens.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
        onClick();
    }

    private void onClick() {
        lv_brand_details.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext,RepairShowDetailActivity.class);

                // position indexes straight into the adapter, so each tap forwards that row's
                // order number and organization name as extras.
                intent.putExtra("orderNumber", mAdapter.getItem(position).getOrderNumber());
                intent.putExtra("organizationName", mAdapter.getItem(position).getOrganizationName());
                startActivity(intent);
            }
        });
    }

    private void initData() {
        // Missing int extras fall back to 0, but missing string extras come back null and replace
        // the empty-string defaults.
        type = getIntent().getIntExtra("type", 0);
        brandId = getIntent().getIntExtra("brandId", 0);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        name = getIntent().getStringExtra("name");
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // For example, with type 2 the title is the statistics label, then the line-fault label,
        // then the name in parentheses.
        toolbar.setTitle(getString(R.string.fault_information_statistics) + getFaultString(type) + "(" + name + ")");
    }

    private String getFaultString(int type) {
        // Any type other than 1, 2 or 3 gives an empty label.
        return type == 1 ? getString(R.string.equipment_failure) :
                type == 2 ? getString(R.string.line_fault) :
                        type == 3 ? getString(R.string.fix_other_service) :"";
    }

    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);

        mAdapter = new FaultInfoDetailsListAdapter(mContext);
        lv_brand_details.setAdapter(mAdapter);

        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state and repeats the last kind of request, because bPullDown
                // is left unchanged.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingResponseFaultTypeStatisticsBxList();
            }
        });
    }

    private void loadingResponseFaultTypeStatisticsBxList() {
        // A refresh always asks for page 1; load-more asks for the stored page.
        _FaultTypeStatisticsBxListEntity entity = RepairRequestUtil.getFaultTypeStatisticsBxListEntity(startDate,endDate,brandId,type,name,bPullDown ? 1 : page,pageCount);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,AppConfig._REPAIR);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadingResponseFaultTypeStatisticsBxList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadingResponseFaultTypeStatisticsBxList();
        return  true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Ends whichever animation the latest request started.
        if (bPullDown){
            rlLvRefresh.endRefreshing();
        }else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        bHasGetRightData = true;
        FaultTypeStatisticsBxListEntity faultTypeStatisticsBxListEntity = RepairJsonUtils.getJsonFaultTypeStatisticsBxList(response);
        List<FaultTypeStatisticsBxListEntity.ResultEntity.ListEntity> lstEntityRefresh = faultTypeStatisticsBxListEntity.getResult().getList();
        if (bPullDown){
            // Worked case: a refresh reply sets page to 1 and the increment below makes it 2, so
            // the next load-more asks for page 2, then 3, and so on.
            page = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        }else {
            mAdapter.addMoreData(lstEntityRefresh);
        }
        page ++;
        // Emptiness is judged on the whole adapter, so an empty load-more page leaves earlier rows
        // visible.
        if(mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        // Applies only before any successful load; later failures leave the current rows on
        // screen.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
