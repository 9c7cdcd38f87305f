/*
 * Lists the task items of one report whose finish status is 0, fetched from the service and
 * refreshed by pulling down. initParams builds the adapter, hooks up the empty-layout tap and the
 * refresh delegate, then begins a refresh, which reaches loadReportList through
 * onBGARefreshLayoutBeginRefreshing. The response callbacks fill the adapter or switch
 * errorLayout. onHandleFinish stops whichever indicator bPullDown names. reportId must be set
 * before initParams runs, because the first load reads it.
 */
package wsr.kp.manager.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.manager.activity.ReportDetailsActivity;
import wsr.kp.manager.adapter.WorkingFragmentAdapter;
import wsr.kp.manager.config.ManagerIntentConfig;
import wsr.kp.manager.config.ManagerMethodConfig;
import wsr.kp.manager.config.ManagerUrlConfig;
import wsr.kp.manager.entity.request._TaskItemListByReportIdEntity;
import wsr.kp.manager.entity.response.TaskItemListByReportIdEntity;
import wsr.kp.manager.utils.ManagerJsonUtils;
import wsr.kp.manager.utils.ManagerRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * @包名: wsr.kp.manager.fragment
 * @TODO: 工作汇报未完成Fragment
 */
public class ReportWorkingFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate{

    /**
     * Filled by ReportWorkingFragment$$ViewBinder.bind and set back to null by its unbind.
     */
    @Bind(R.id.lv_list)
    ListView lvList;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Built in initUI. onHandleRightData and item clicks use it, so initUI has to run before any
     * load.
     */
    private WorkingFragmentAdapter adapter;

    /**
     * True once a pull-down refresh starts. onHandleFinish reads it to pick endRefreshing over
     * endLoadingMore.
     */
    private boolean bPullDown = false;

    /**
     * Starts at 0 and is sent unchanged in every request.
     */
    private long reportId;
    public long getReportId() {
        return reportId;
    }
    public void setReportId(long reportId) {
        this.reportId = reportId;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.ma_fragment_working;
    }

    @Override
    protected void initParams() {
        // Order matters: the adapter and the delegate must exist before beginRefreshing triggers
        // the first load.
        initData();
        initUI();
        onEmptyClick();
        initRefresh();
        // Calls onBGARefreshLayoutBeginRefreshing through the delegate set in initRefresh, which
        // loads the list.
        rlLvRefresh.beginRefreshing();
    }

    /**
     * A tap on the error or empty layout reloads without touching bPullDown.
     */
    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadReportList();
            }
        });
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        // 设置拉动效果
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // 不显示上拉加载更多的视图
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }
    /**
     * 点击条目，打开汇报详情
     */
    @OnItemClick(R.id.lv_list)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(getActivity(), ReportDetailsActivity.class);
        // position indexes the adapter directly. This list passes ACTIVITYSTATUS 1, while
        // ReportFinishFragment passes 2.
        intent.putExtra(ManagerIntentConfig.ITEMID, adapter.getItem(position).getItemId());
        intent.putExtra(ManagerIntentConfig.TITLE, adapter.getItem(position).getItemName());
        intent.putExtra(ManagerIntentConfig.ACTIVITYSTATUS, 1);
        startActivity(intent);
    }
    private void initUI() {
        adapter=new WorkingFragmentAdapter(getActivity());
        lvList.setAdapter(adapter);
    }

    private void initData() {
    }
    private void loadReportList(){
        // SIGNAlING_URL is recomputed each time, so the next load uses the current cached sign-on
        // IP.
        _TaskItemListByReportIdEntity request= ManagerRequestUtil.getTaskItemListByReportIdEntity(reportId);
        normalHandleData(request, ManagerUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,ManagerMethodConfig._Security_Get_TaskItemListByReportId, AppConfig._WORK_REPORT);
    }
    @Override
    protected void onBeforeHandle(int id, NormalRequest stringRequest) {
        super.onBeforeHandle(id, stringRequest);

    }

    @Override
    protected void onHandleFinish(int id) {
        super.onHandleFinish(id);
        // Both a pull-down and the initial beginRefreshing leave bPullDown true, so they end with
        // endRefreshing.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int id, String json) {
        super.onHandleRightData(id, json);
        // The client keeps only finishStatus 0: items with statuses 0, 1 and 0 give two rows.
        TaskItemListByReportIdEntity response = ManagerJsonUtils.getTaskItemListByReportIdEntity(json);
        // Clearing first makes a response replace the rows instead of adding to them.
        adapter.clear();
        adapter.addNewData(updateDatas(response.getResult().getTaskItemList(),0));
        // Tested after filtering, so a report whose items are all finished shows NODATA.
        if (adapter.isEmpty())
            errorLayout.setErrorType(EmptyLayout.NODATA);
        else
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }
    /**
     * Copies the items whose finishStatus equals status into a new list, keeping their order. An
     * empty input returns an empty list.
     */
    private  List<TaskItemListByReportIdEntity.ResultBean.TaskItemListBean> updateDatas(List<TaskItemListByReportIdEntity.ResultBean.TaskItemListBean> items,int status){
        List<TaskItemListByReportIdEntity.ResultBean.TaskItemListBean> datas=new ArrayList<>();
        for(TaskItemListByReportIdEntity.ResultBean.TaskItemListBean item:items){
            if(item.getFinishStatus()==status){
                datas.add(item);
            }
        }
        return  datas;
    }
    @Override
    protected void onNetErrorHandle(int id) {
        super.onNetErrorHandle(id);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int id, String json) {
        super.onHandleErrorData(id, json);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Set before loading so that the matching onHandleFinish calls endRefreshing.
        bPullDown = true;
        loadReportList();

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        // Nothing is requested here. Returning false tells the layout that no loading is under
        // way.
        return false;

    }

}
