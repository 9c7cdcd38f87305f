/*
 * Shows response-time statistics for one contractor over a chosen date range, one swipeable page
 * per statistics type. On startup the activity sets a default 30-day range, then sends two
 * requests: the contractor list and the statistics types. The base class's network callbacks use
 * these replies to fill the contractor popup and to build one fragment for each type from 1 to 4,
 * which feed the pager and its title indicator. Picking a contractor or a time range in a popup,
 * or switching pages, calls reRefreshView. That method maps the current page index back to the
 * fragment built for it and asks it to reload with the current contractor id and dates.
 */
package wsr.kp.repair.activity;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.adapter.PopuWindowAdapter;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.PopuWondowEntity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.sortlistview.SuitPopuwindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.ResponseTimeStatisticsAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._CompanyListEntity;
import wsr.kp.repair.entity.request._CompanyStatisticsTypeEntity;
import wsr.kp.repair.entity.response.CompanyListEntity;
import wsr.kp.repair.entity.response.CompanyStatisticsTypeEntity;
import wsr.kp.repair.fragment.ResponseTimeStatisticsFragment;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.repair.utils.SingleChoicePopuWindowDataUtil;
import wsr.kp.repair.widget.TitlePageIndicator;

/**
 * 回复时间统计
 */
public class ResponseTimeStatisticsActivity extends BaseActivity {

    @Bind(R.id.toolbar) Toolbar toolbar;

    @Bind(R.id.tv_statistics_bank) TextView tvStatisticsBank;
    @Bind(R.id.layout_statistics_bank) RelativeLayout layoutStatisticsBank;
    @Bind(R.id.tv_statistics_time) TextView tvStatisticsTime;
    @Bind(R.id.layout_statistics_times) RelativeLayout layoutStatisticsTimes;
    @Bind(R.id.layout_report_fix_select) LinearLayout layoutReportFixSelect;
    @Bind(R.id.title_page) TitlePageIndicator titlePage;
    @Bind(R.id.mPager) ViewPager mPager;

    /**
     * These are date strings produced by DateUtils. Both are replaced together whenever a range is
     * picked and are passed unchanged to every fragment reload.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Set to true in initUI and cleared the first time the contractor popup opens.
     */
    private Boolean isFirst;

    private PopuWindowAdapter popuWindowAdapter;
    private List<PopuWondowEntity> list_supplier = new ArrayList<PopuWondowEntity>();//得到供应商的集合
    private List<PopuWondowEntity> list_time = new ArrayList<PopuWondowEntity>();//时间

    /**
     * These values tell initPopuWindow which popup it is building. They choose the arrow icon and
     * which branch of the item click handler runs.
     */
    private static final int _ENGINEERING = 1; //承包商弹窗
    private static final int _TIME = 2; //时间弹窗

    private SuitPopuwindow popupWindow;

    /**
     * Code of the selected contractor. It stays 0 until a contractor is picked, and that 0 is the
     * value the statistics-type request is built with at startup.
     */
    private int projectPartnerId;
    /**
     * Adapter positions of the last pick in each popup, so reopening a popup highlights that row.
     * Both start at 0.
     */
    private int status_engineering;
    private int status_time;

    /**
     * Statistics types as returned by the server, in page order. reRefreshView reads the entry at
     * the current page index.
     */
    private List<CompanyStatisticsTypeEntity.ResultEntity.ListEntity> mlist;
    /**
     * Index of the selected page. It starts at 0 and is pushed back into the indicator after the
     * pages are built.
     */
    private int currentFragmentId = 0;
    /**
     * These flags record whether the response contained type 2 and type 3. Together they decide
     * which fragment sits at each page index.
     */
    private boolean isSetOut = false;
    private boolean isSarriveTime = false;
    /**
     * fg_repair_time holds type 1, fg_set_out type 2, fg_arrive_time type 3 and fg_down_time type
     * 4. Each stays null until its type appears in the response.
     */
    private ResponseTimeStatisticsFragment fg_repair_time;
    private ResponseTimeStatisticsFragment fg_set_out;
    private ResponseTimeStatisticsFragment fg_arrive_time;
    private ResponseTimeStatisticsFragment fg_down_time;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_response_time_statistics;
    }

    /**
     * The order matters. initUI installs the toolbar before the action bar is used, and initData
     * sets default dates before any reload. initPopuStatusDatas creates mlist so reRefreshView has
     * a list to test before the response arrives. Both requests are then sent while
     * projectPartnerId is still 0.
     */
    @Override
    protected void initParams() {
        initUI();
        initData();
        initPopuStatusDatas();
        loadingProjectPartnerList(); // 加载承包商
        loadingProjectPartnerStatisticsType(); // 加载统计类型

        // This overload only registers the page-change listener on the title indicator.
        onUiClick();
    }

    private void initUI() {
        isFirst = true;
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar, so it can
        // be dereferenced here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.tlt_statistics_time));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    private void initData() {
        // 初始化默认时间范围（ 最近30天至今天）
        startDate = DateUtils.getPastDate(30);
        // Both ends come from DateUtils, so they share its format. The time popup recomputes them
        // the same way for 7, 10, 30 or 90 days.
        endDate = DateUtils.getTimeMonth(new Date());
    }

    /**
     * 初始化统计类型列表和弹窗的时间选项
     * */
    private void initPopuStatusDatas() {
        // A fresh empty list, so reRefreshView returns early until the statistics types arrive.
        mlist = new ArrayList<>();
        list_time.clear();
        list_supplier.clear();
        // Each time-slot option carries a codes value that the item click handler matches:
        // sevenDay, tenDay, month or threeMonth.
        list_time = SingleChoicePopuWindowDataUtil.initPopuStatusTimeSlot(mContext);
    }

    /**
     * Each tap builds a brand-new popup and adapter through initPopuWindow. It then gives the
     * adapter the list for that filter and marks the last chosen position.
     */
    @OnClick({R.id.layout_statistics_bank, R.id.layout_statistics_times})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.layout_statistics_bank:
                // 承包商
                initPopuWindow(_ENGINEERING);
                // initPopuWindow built the adapter over list_supplier, and setDatas points it at
                // the list for this popup.
                popuWindowAdapter.setDatas(list_supplier);
                popuWindowAdapter.setPositon(status_engineering);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (isFirst) {
                    isFirst = false;
                }
                // The contractor popup anchors to its bound layout and the time popup to the
                // clicked view. Both are the row that was tapped.
                popupWindow.showAsDropDown(layoutStatisticsBank);
                break;
            case R.id.layout_statistics_times:
                // 时间
                initPopuWindow(_TIME);
                popuWindowAdapter.setDatas(list_time);
                popuWindowAdapter.setPositon(status_time);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(view);
                break;
            default:
                break;
        }
    }

    private void onUiClick() {
        // onPageSelected records the new index and reloads the fragment on that page. The scroll
        // callbacks are deliberately empty.
        titlePage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentFragmentId = position;
                reRefreshView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 根据当前页刷新对应的统计Fragment
     */
    private void reRefreshView() {
        // mlist is empty until the statistics-type response arrives. Returning here keeps page
        // changes and filter picks from indexing into it too early.
        if (mlist.isEmpty()) {
            return;
        }
        // The branches assume the server returns types in the order 1, 2, 3, 4, with 2 and/or 3
        // possibly absent, so one index can mean different fragments. For example, with types 1, 3
        // and 4 only, isSetOut is false and isSarriveTime is true: page 1 is fg_arrive_time and
        // page 2 is fg_down_time.
        if (isSetOut && isSarriveTime) {
            switch (currentFragmentId) {
                case 0:
                    // Each reload passes the current contractor id and date range, plus the type
                    // and description of the mlist entry at the same index.
                    fg_repair_time.reRefresh(projectPartnerId,startDate,endDate,
                            mlist.get(currentFragmentId).getType(),
                            mlist.get(currentFragmentId).getTypeDescription());
                    break;
                case 1:
                    fg_set_out.reRefresh(projectPartnerId,startDate,endDate,
                            mlist.get(currentFragmentId).getType(),
                            mlist.get(currentFragmentId).getTypeDescription());
                    break;
                case 2:
                    fg_arrive_time.reRefresh(projectPartnerId,startDate,endDate,
                            mlist.get(currentFragmentId).getType(),
                            mlist.get(currentFragmentId).getTypeDescription());
                    break;
                case 3:
                    fg_down_time.reRefresh(projectPartnerId,startDate,endDate,
                            mlist.get(currentFragmentId).getType(),
                            mlist.get(currentFragmentId).getTypeDescription());
                    break;
            }
        } else if (isSetOut && !isSarriveTime) {
            switch (currentFragmentId) {
                case 0:
                    fg_repair_time.reRefresh(projectPartnerId,startDate,endDate,
                            mlist.get(currentFragmentId).getType(),
                            mlist.get(currentFragmentId).getTypeDescription());
                    break;
                case 1:
                    fg_set_out.reRefresh(projectPartnerId,startDate,endDate,
                            mlist.get(currentFragmentId).getType(),
                            mlist.get(currentFragmentId).getTypeDescription());
                    break;
                case 2:
                    fg_down_time.reRefresh(projectPartnerId,startDate,endDate,
                            mlist.get(currentFragmentId).getType(),
                            mlist.get(currentFragmentId).getTypeDescription());
                    break;
            }
        } else if (!isSetOut && isSarriveTime) {
            switch (currentFragmentId) {
                case 0:
                    fg_repair_time.reRefresh(projectPartnerId,startDate,endDate,
                            mlist.get(currentFragmentId).getType(),
                            mlist.get(currentFragmentId).getTypeDescription());
                    break;
                case 1:
                    fg_arrive_time.reRefresh(projectPartnerId,startDate,endDate,
                            mlist.get(currentFragmentId).getType(),
                            mlist.get(currentFragmentId).getTypeDescription());
                    break;
                case 2:
                    fg_down_time.reRefresh(projectPartnerId,startDate,endDate,
                            mlist.get(currentFragmentId).getType(),
                            mlist.get(currentFragmentId).getTypeDescription());
                    break;
            }
        } else if (!isSetOut && !isSarriveTime) {
            switch (currentFragmentId) {
                case 0:
                    fg_repair_time.reRefresh(projectPartnerId,startDate,endDate,
                            mlist.get(0).getType(),
                            mlist.get(0).getTypeDescription());
                    break;
                case 1:
                    fg_down_time.reRefresh(projectPartnerId,startDate,endDate,
                            mlist.get(1).getType(),
                            mlist.get(1).getTypeDescription());
                    break;
            }
        }
    }

    /**
     * Each call inflates a new content view and replaces both popupWindow and popuWindowAdapter.
     * The fields therefore always refer to the most recently opened popup.
     */
    private void initPopuWindow(final int type) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.sv_report_fix_popuwindow, null);
        final ListView listPopuwindow = (ListView) contentView.findViewById(R.id.lv_popuwindow);
        ImageView iv_head = (ImageView) contentView.findViewById(R.id.iv_head);

        // The adapter is built over list_supplier, and onUiClick then calls setDatas with the list
        // for the requested type.
        popuWindowAdapter = new PopuWindowAdapter(mContext, list_supplier);

        // 设置PopupWindow的宽高
        popupWindow = new SuitPopuwindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        listPopuwindow.setAdapter(popuWindowAdapter);
        // 设置PopupWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();

        // The arrow image differs per popup: left for the contractor popup, right for the time
        // popup.
        switch (type) {
            case _ENGINEERING:
                iv_head.setBackgroundResource(R.drawable.ic_down_left);
                break;
            case _TIME:
                iv_head.setBackgroundResource(R.drawable.ic_down_right);
                break;
        }

        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from the list's own adapter, which holds whatever list setDatas
                // gave it.
                final PopuWondowEntity entity = (PopuWondowEntity) parent.getAdapter().getItem(position);
                // type is captured from the initPopuWindow call, so the handler knows which filter
                // it serves.
                if (type == _ENGINEERING) {
                    projectPartnerId = entity.getCode();
                    tvStatisticsBank.setText(entity.getName());
                    popupWindow.dismiss();
                    status_engineering = position;
                } else if (type == _TIME) {
                    // A codes value other than the four below leaves both dates unchanged but
                    // still updates the label. For example, threeMonth sets startDate to 90 days
                    // before today and endDate to today.
                    String timestamp = entity.getCodes();
                    if (timestamp.equals("sevenDay")) {
                        startDate = DateUtils.getPastDate(7);
                        endDate = DateUtils.getTimeMonth(new Date());
                    } else if (timestamp.equals("tenDay")) {
                        startDate = DateUtils.getPastDate(10);
                        endDate = DateUtils.getTimeMonth(new Date());
                    } else if (timestamp.equals("month")) {
                        startDate = DateUtils.getPastDate(30);
                        endDate = DateUtils.getTimeMonth(new Date());
                    } else if (timestamp.equals("threeMonth")) {
                        startDate = DateUtils.getPastDate(90);
                        endDate = DateUtils.getTimeMonth(new Date());
                    }
                    tvStatisticsTime.setText(entity.getName());
                    popupWindow.dismiss();
                    // Remembered so the next time popup highlights this row.
                    status_time = position;

                    popupWindow.dismiss();
                }
                // Runs after either kind of pick so the visible page reloads with the new
                // contractor or range. It does nothing while mlist is empty.
                reRefreshView();
            }
        });
    }

    private void loadingProjectPartnerList() {
        _CompanyListEntity entity = RepairRequestUtil.getProjectPartnerListEntity();
        // The request is sent through the base class's normalHandleData at Volley's IMMEDIATE
        // priority. Its reply reaches onHandleRightData tagged with _R_Get_CompanyList.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._R_Get_CompanyList, AppConfig._REPAIR);
    }

    private void loadingProjectPartnerStatisticsType() {
        // projectPartnerId is still 0 here, because initParams runs before any contractor can be
        // picked.
        _CompanyStatisticsTypeEntity entity = RepairRequestUtil.getCompanyStatisticsTypeEntity(projectPartnerId);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._R_Get_CompanyStatisticsType, AppConfig._REPAIR);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    /**
     * Dispatches on the task type given to normalHandleData. The company list fills the contractor
     * options, and the statistics types build the pages.
     */
    @Override
    protected void onHandleRightData(int taskType, String s) {
        if (taskType == RepairMethodConfig._R_Get_CompanyList) { //供应商集合
            CompanyListEntity partnerListEntity = RepairJsonUtils.getJsonCompanyListEntity(s);
            // Only the inner list is tested. When it is null or empty, list_supplier keeps its
            // previous contents and a toast reports that there are no traders.
            List<CompanyListEntity.ResultEntity.ListEntity> companyList = partnerListEntity.getResult().getList();
            List<PopuWondowEntity> list_engineering = new ArrayList<PopuWondowEntity>();
            if (companyList != null && companyList.size() != 0) {
                for (int i = 0; i < companyList.size(); i++) {
                    PopuWondowEntity entity = new PopuWondowEntity();
                    entity.setName(companyList.get(i).getCompanyName());
                    entity.setCode(companyList.get(i).getCompanyId());
                    list_engineering.add(entity);
                }
                // list_supplier is cleared and refilled in place, so the same list object already
                // handed to an adapter stays current.
                list_supplier.clear();
                list_supplier.addAll(list_engineering);
            } else {
                T.showShort(mContext, getResources().getString(R.string.no_traders));
            }
        } else if (taskType == RepairMethodConfig._R_Get_CompanyStatisticsType) { // 统计类型
            CompanyStatisticsTypeEntity entity = RepairJsonUtils.getJsonProjectPartnerStatisticsTypeEntity(s);
            // This replaces the empty list from initPopuStatusDatas, and from here on
            // reRefreshView can act.
            mlist = entity.getResult().getList();
            // The adapter is sized by mlist.size(), while fragments are added only for types 1 to
            // 4, in the order returned.
            ResponseTimeStatisticsAdapter adapter = new ResponseTimeStatisticsAdapter(getSupportFragmentManager(), mlist.size());
            for (int i = 0; i < mlist.size(); i++) {
                int type = mlist.get(i).getType();
                if (type == 1) {
                    fg_repair_time = ResponseTimeStatisticsFragment.newInstance(mlist.get(i).getType(), mlist.get(i).getTypeDescription());
                    adapter.addFragment(fg_repair_time, mlist.get(i).getTypeDescription());
                } else if (type == 2) {
                    // Setting the flag while building lets reRefreshView tell whether a set-out
                    // page shifts the later indexes.
                    isSetOut = true;
                    fg_set_out = ResponseTimeStatisticsFragment.newInstance(mlist.get(i).getType(), mlist.get(i).getTypeDescription());
                    adapter.addFragment(fg_set_out, mlist.get(i).getTypeDescription());
                } else if (type == 3) {
                    // Likewise, this flag marks that an arrival page exists and occupies an index.
                    isSarriveTime = true;
                    fg_arrive_time = ResponseTimeStatisticsFragment.newInstance(mlist.get(i).getType(), mlist.get(i).getTypeDescription());
                    adapter.addFragment(fg_arrive_time, mlist.get(i).getTypeDescription());
                } else if (type == 4) {
                    fg_down_time = ResponseTimeStatisticsFragment.newInstance(mlist.get(i).getType(), mlist.get(i).getTypeDescription());
                    adapter.addFragment(fg_down_time, mlist.get(i).getTypeDescription());
                }
            }
            // A new adapter replaces any previous one, together with its fragments.
            mPager.setAdapter(adapter);

            titlePage.setViewPager(mPager);
            titlePage.setSelectedColor(Color.RED);
            titlePage.setSelectedBold(true);
            titlePage.setTextColor(getResources().getColor(R.color.grey_black));
            // Restores the previously selected page index, which is 0 on the first load.
            titlePage.setCurrentItem(currentFragmentId);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // The server's error payload is turned into a toast by JsonUtils.
        JsonUtils.ToastRpcError(mContext, s);
    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // A network failure only shows a toast; the lists and pages keep their current state.
        T.showShort(mContext, getResources().getString(R.string.net_error));
    }

    /**
     * Only action_back_home is handled: it returns RESULT_OK to the caller and closes the
     * activity. Returning true reports every menu click as consumed.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.action_back_home:
                    setResult(RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
            return true;
        }
    };
}
