/*
 * Shows qualified and unqualified check-item totals, a pass rate and a per-site list for one
 * organization over a date range. The query (type, start and end dates, organization id) comes
 * from the arguments set by newInstance, and DateCheckItemCountEventBean events replace its type
 * and dates. A pull-down refresh or such an event calls loadDateCheckItemRateInfo. showNumber sums
 * and displays a successful response, and failures switch errorLayout to its error state. Tapping
 * a summary block or a list row opens another screen with the same query, unless organizationName
 * is set: that disables those taps and hides ivUnFinish and ivFinish.
 */
package wsr.kp.performance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.performance.activity.BranchOfficeResultDetailsActivity;
import wsr.kp.performance.activity.BranchOfficeResultListActivity;
import wsr.kp.performance.adapter.BranchOfficeresultFragmentAdapter;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.config.QualifiedConfig;
import wsr.kp.performance.config.TimeTypeConfig;
import wsr.kp.performance.entity.DateCheckItemCountEventBean;
import wsr.kp.performance.entity.request._DateCheckItemRateInfoEntity;
import wsr.kp.performance.entity.response.DateCheckItemRateInfoEntity;
import wsr.kp.performance.utils.DateUtils;
import wsr.kp.performance.utils.NumberUtils;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.performance.utils.RandomNameUtils;
import wsr.kp.platform.config.AppConfig;

/**
 * As the refresh layout's delegate, this fragment starts each pull-down request in
 * onBGARefreshLayoutBeginRefreshing.
 */
public class BranchOfficeResultFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {


    @Bind(R.id.layout_not_finish_num)
    LinearLayout layoutNotFinishNum;
    @Bind(R.id.tv_unfinish)
    TextView tvUnfinish;
    @Bind(R.id.layout_un_finish)
    RelativeLayout layoutUnFinish;
    @Bind(R.id.layout_finish_num)
    LinearLayout layoutFinishNum;
    @Bind(R.id.tv_finish)
    TextView tvFinish;
    @Bind(R.id.layout_finish)
    RelativeLayout layoutFinish;
    @Bind(R.id.tv_finish_percent)
    TextView tvFinishPercent;
    @Bind(R.id.lv_num)
    ListView lvNum;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * 是否正在下拉刷新
     */
    private boolean bPullDown = false;
    /**
     * Created in initListView and refilled by showNumber, which clears it first, so it holds only
     * the rows of the latest response.
     */
    private BranchOfficeresultFragmentAdapter adapter;
    /**
     * The query state is held per instance, read from the arguments set by newInstance and
     * updated by the date-change event.
     */
    private long organizationId;
    private String startDate;
    private String endDate;
    private int type;
    private String organizationName;
    @Bind(R.id.iv_un_finish)
    ImageView ivUnFinish;
    @Bind(R.id.iv_finish)
    ImageView ivFinish;

    @Override
    protected int getLayoutId() {
        return R.layout.pm_fragment_branch_office_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults (0 and null), and initData then falls
        // back to today's date.
        Bundle args = getArguments();
        if (args != null) {
            organizationId = args.getLong("organizationId");
            startDate = args.getString("startDate");
            endDate = args.getString("endDate");
            type = args.getInt("type");
            organizationName = args.getString("organizationName");
        }
    }

    private boolean bHasGetRightData = false;

    /**
     * The delegate is set in initRefresh and the adapter is created in initListView before the
     * closing beginRefreshing call. That call therefore reaches onBGARefreshLayoutBeginRefreshing
     * and sends the first request, whose result showNumber puts into the adapter. The EventBus
     * registration here is paired with the unregister in onDestroy.
     */
    @Override
    protected void initParams() {
        EventBus.getDefault().register(this);
        initData();
        initRefresh();
        onEmptyClick();
        initListView();
        //进来显示刷新
        this.rlLvRefresh.beginRefreshing();
    }

    private void initData() {
        // When StringUtils.isEmpty reports no start date, the query becomes a single day: type DAY
        // and today for both ends, replacing endDate even if one was given.
        if (StringUtils.isEmpty(startDate)) {
            type = TimeTypeConfig.DAY;
            Calendar cal = Calendar.getInstance();
            startDate = DateUtils.formatDateByYYYYmmdd(cal.getTime());
            endDate = DateUtils.formatDateByYYYYmmdd(cal.getTime());
        }
        // A non-null organizationName makes onViewClicked and itemGuardInChargeClick return early,
        // and the two icons are hidden to match.
        if (organizationName != null) {
            ivUnFinish.setVisibility(View.INVISIBLE);
            ivFinish.setVisibility(View.INVISIBLE);
        }
        L.i(TAG, "startDate=" + startDate + "/n endDate=" + endDate + "/n  type=" + type);
    }

    private int pageNum = 1;

    /**
     * The values go into the Bundle, so they survive the fragment being recreated.
     */
    public static BranchOfficeResultFragment newInstance(long mOrganizationId, String mStartDate, String mEndDate, int
            mType, String mOrganizationName) {
        // These keys must match the ones onCreate reads. A mismatched key would leave that field
        // at its default.
        Bundle args = new Bundle();
        args.putLong("organizationId", mOrganizationId);
        args.putString("startDate", mStartDate);
        args.putString("endDate", mEndDate);
        args.putInt("type", mType);
        args.putString("organizationName", mOrganizationName);
        BranchOfficeResultFragment fragment = new BranchOfficeResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initListView() {
        adapter = new BranchOfficeresultFragmentAdapter(getActivity());
        lvNum.setAdapter(adapter);

    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        // 设置下拉刷新和上拉加载更多的风格
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Load-more is hidden, and onBGARefreshLayoutBeginLoadingMore returns false, so only
        // pull-down refreshes and date events start requests.
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }

    private void onEmptyClick() {
        // Tapping the error or empty layout retries: it shows the loading state, and
        // beginRefreshing reruns the request through the delegate.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示加载中
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                //执行网络请求
                rlLvRefresh.beginRefreshing();


            }


        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus keeps registered subscribers, so without this call it would keep delivering
        // date events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 按时间段获取质检率接口
     */
    private void loadDateCheckItemRateInfo() {

        // organizationId comes only from the arguments, while type and dates may have been
        // replaced by an event. The outcome of the request is handled by the overrides below.
        _DateCheckItemRateInfoEntity entity = PerformanceRequestUtil.getDateCheckItemRateInfoEntity(type, startDate,
                endDate, organizationId);
        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_DateCheckItemRateInfo, AppConfig._PERFORMANCE);

    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Ends the pull-down animation when bPullDown is set, otherwise the load-more state.
        // bPullDown is set in onBGARefreshLayoutBeginRefreshing and never cleared, so after the
        // first pull-down every later finish, event reloads included, takes the first branch.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        L.i(TAG, s);
        // Parses the raw response body into the entity whose result list showNumber reads.
        DateCheckItemRateInfoEntity response = PerformanceJsonUtil.getDateCheckItemRateInfoEntity(s);
        showNumber(response);

    }

    private void showNumber(DateCheckItemRateInfoEntity response) {
        int mQualifiedCount = 0, mUnQualifiedCount = 0;
        // Rows are summed into totals. For example, rows (5 qualified, 1 unqualified) and (2, 2)
        // give 7 and 3.
        for (DateCheckItemRateInfoEntity.ResultEntity.ListEntity listEntity : response.getResult().getList()) {
            mQualifiedCount = mQualifiedCount + listEntity.getQualifiedItemCount();
            mUnQualifiedCount = mUnQualifiedCount + listEntity.getUnqualifiedItemCount();
        }
        tvFinish.setText(mQualifiedCount + "");
        tvUnfinish.setText(mUnQualifiedCount + "");
        int total = mQualifiedCount + mUnQualifiedCount;
        // With no items at all, the rate is written as 0% directly, because the float division
        // below would give NaN for 0/0.
        if (total == 0) {
            tvFinishPercent.setText("合格率：0%");
        } else {
            // The float cast before dividing keeps the fraction. With 1 qualified and 2
            // unqualified the value is 100f/3 = 33.33…, where integer division would give 33. The
            // result goes to NumberUtils.toSaveOneDecimal. With 7 and 3 it is 70.
            tvFinishPercent.setText("合格率：" + NumberUtils.toSaveOneDecimal((float) mQualifiedCount * 100 / (mQualifiedCount +
                    mUnQualifiedCount)) + "%");
        }
        // Clearing before adding makes a reload replace the rows instead of appending to them.
        adapter.clear();
        adapter.addNewData(response.getResult().getList());
        // An empty list shows the no-data state. Otherwise the layout is hidden, which also
        // removes any loading or error state left by an earlier retry or failure.
        if (adapter.isEmpty()) {
            // 无数据
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            // 隐藏
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        // For server-reported errors the message is shown along with the error state, and a tap on
        // the layout retries through onEmptyClick.
        errorLayout.setErrorMessage(s);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);

    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // A network failure supplies no message, so only the error state is set.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    /**
     * 接收查询条件（类型、起止日期）变化事件
     *
     * @param event
     */
    public void onEventMainThread(DateCheckItemCountEventBean event) {
        // The new query replaces the current state, then the data is requested again.
        type = event.getType();
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        // The reload is called directly rather than through beginRefreshing, so no pull-down
        // animation accompanies this request.
        loadDateCheckItemRateInfo();
    }


    /**
     * 初始化模拟数据
     */
    private void initVirtualData() {
        DateCheckItemRateInfoEntity response = new DateCheckItemRateInfoEntity();
        DateCheckItemRateInfoEntity.ResultEntity resultEntity = new DateCheckItemRateInfoEntity.ResultEntity();
        List<DateCheckItemRateInfoEntity.ResultEntity.ListEntity> listEntities = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            DateCheckItemRateInfoEntity.ResultEntity.ListEntity listEntity = new DateCheckItemRateInfoEntity.ResultEntity
                    .ListEntity();
            listEntity.setQualifiedItemCount(new Random().nextInt(50));
            listEntity.setSiteId(i);
            listEntity.setSiteName(RandomNameUtils.getRandomName());
            listEntity.setUnqualifiedItemCount(new Random().nextInt(20));
            listEntities.add(listEntity);
        }
        resultEntity.setList(listEntities);
        response.setResult(resultEntity);
        showNumber(response);
    }

    /**
     * Both summary blocks open BranchOfficeResultListActivity with the current type and dates.
     * Only the qualified extra differs: UNQUALIFIED for layout_un_finish, QUALIFIED for
     * layout_finish. Any other id starts nothing.
     */
    @OnClick({R.id.layout_un_finish, R.id.layout_finish})
    public void onViewClicked(View view) {
        if (organizationName != null) {
            return;
        }
        Intent intent = new Intent(getActivity(), BranchOfficeResultListActivity.class);
        switch (view.getId()) {
            case R.id.layout_un_finish:
                intent.putExtra("qualified", QualifiedConfig.UNQUALIFIED);
                intent.putExtra("type", type);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                startActivity(intent);
                break;
            case R.id.layout_finish:
                intent.putExtra("qualified", QualifiedConfig.QUALIFIED);
                intent.putExtra("type", type);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @OnItemClick(R.id.lv_num)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        if (organizationName != null) {
            return;
        }
        DateCheckItemRateInfoEntity.ResultEntity.ListEntity item = adapter.getItem(position);
        L.i(TAG, "不合格项有" + item.getUnqualifiedItemCount());
        // Rows with no unqualified items open nothing, since the details screen is always asked
        // for unqualified items.
        if (item.getUnqualifiedItemCount() == 0) {
            return;
        }
        Intent intent = new Intent(getActivity(), BranchOfficeResultDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("qualified", QualifiedConfig.UNQUALIFIED);
        // siteId and siteName come from the same row. The name is passed as the details screen's
        // title.
        intent.putExtra("siteId", adapter.getItem(position).getSiteId());
        intent.putExtra("title", adapter.getItem(position).getSiteName());
        startActivity(intent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The flag is set before the request so that onHandleFinish ends the pull-down animation
        // rather than the load-more state.
        bPullDown = true;
        loadDateCheckItemRateInfo();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout there is nothing more to load, so no further page
        // is requested.
        return false;
    }


}
