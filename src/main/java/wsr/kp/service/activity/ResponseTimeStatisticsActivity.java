/*
 * Shows response-time statistics in four pager pages, filtered by a project partner and a time
 * range picked from dropdown lists. On start it builds the pages and chooses the request URL,
 * fills the time choices from resources, requests the partner list over the network and listens
 * for page changes. The partner reply is cached in Hawk under "project_partner", so later taps
 * reuse it instead of requesting again. Picking a row or switching pages calls reRefresh, which
 * passes the current projectPartnerId and timeCoverage to the fragment of the visible page.
 */
package wsr.kp.service.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.adapter.ResponseTimeStatisticsAdapter;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.PopuWondowEntity;
import wsr.kp.service.entity.request._SimpleProjectPartnerInfoEntity;
import wsr.kp.service.entity.response.SimpleProjectPartnerInfoEntity;
import wsr.kp.service.fragment.ResponseTimeStatisticsFragment;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.widget.TitlePageIndicator;

/**
 * @desc 推修统计界面
 */
public class ResponseTimeStatisticsActivity extends BaseActivity {

    private ResponseTimeStatisticsAdapter mAdapter;
    /**
     * Row index of the last chosen partner, passed to setPositon when the list reopens; it starts
     * at 0.
     */
    private int status_engineering;
    private int status_time;
    /**
     * Popup kinds passed to initPopuWindow; each picks the header arrow and decides which filter a
     * tapped row sets.
     */
    private static final int _ENGINEERING = 1;//工程方
    private static final int _TIME = 2;//时间


    @Bind(R.id.mPager)
    ViewPager mPager;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.title_page)
    TitlePageIndicator titlePage;

    @Bind(R.id.tv_statistics_bank)
    TextView tv_statistics_bank;

    @Bind(R.id.tv_statistics_time)
    TextView tv_statistics_time;

    @Bind(R.id.layout_statistics_times)
    RelativeLayout layout_statistics_times;

  @Bind(R.id.layout_statistics_bank)
  RelativeLayout layoutStatisticsBank;

  private SingleChoicePopuWindow popupWindow;
    private ReportFixPopuWindowAdapter popuWindowAdapter;
    /**
     * Time filter sent with every refresh; it stays empty until a time row is picked.
     */
    private  String timeCoverage = "";
    private List<PopuWondowEntity> list_engineering = new ArrayList<PopuWondowEntity>();
    //options需要用
    private List<PopuWondowEntity> list_time = new ArrayList<PopuWondowEntity>();


    /**
     * One fragment per page; their addFragment order in initUI must match indices 0 to 3 in
     * reRefresh.
     */
    private ResponseTimeStatisticsFragment fg_repair_time;
    private ResponseTimeStatisticsFragment fg_set_out;
    private ResponseTimeStatisticsFragment fg_arrive_time;
    private ResponseTimeStatisticsFragment fg_down_time;
    private String url = "";
    /**
     * Index of the visible page, which reRefresh uses to choose the fragment.
     */
    private int currentFragmentId = 0;
    /**
     * Partner filter; it is 0 until a partner is picked, because int fields start at zero.
     */
    private int projectPartnerId;
    /**
     * True until the first partner list is handled, so the load at start fills the cache without
     * opening the dropdown.
     */
    private Boolean isFirst;

  @Override
  protected int getLayoutId() {
    return R.layout.sv_aty_repair_statistics;
  }

  @Override
  protected void initParams() {
    // Must be set before the partner request, whose reply reads it in showProjectPartner.
    isFirst = true;
    // initUI must run first: it sets url for the partner request and creates the fragments that
    // reRefresh calls.
    initUI();
    initPopuStatusDatas();
    loadingContactListByCustomID();
    onUiClick();

  }

  private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    toolbar.setTitle(getString(R.string.tlt_statistics_time));
    toolbar.setOnMenuItemClickListener(onMenuItemClick);

        String[] title = {getResources().getString(R.string.repair_time), getResources().getString(R.string.set_out_time),
                getResources().getString(R.string.arrive_time), getResources().getString(R.string.maintenance_item)};
        mAdapter = new ResponseTimeStatisticsAdapter(getSupportFragmentManager(), title);

        // Page position comes only from the addFragment order below, not from the numbers passed
        // to newInstance.
        fg_repair_time = ResponseTimeStatisticsFragment.newInstance(4);
        fg_set_out = ResponseTimeStatisticsFragment.newInstance(1);
        fg_arrive_time = ResponseTimeStatisticsFragment.newInstance(2);
        fg_down_time = ResponseTimeStatisticsFragment.newInstance(3);
        mAdapter.addFragment(fg_repair_time, getResources().getString(R.string.repair_time));
        mAdapter.addFragment(fg_set_out, getResources().getString(R.string.set_out_time));
        mAdapter.addFragment(fg_arrive_time, getResources().getString(R.string.arrive_time));
        mAdapter.addFragment(fg_down_time, getResources().getString(R.string.maintenance_item));

      mPager.setAdapter(mAdapter);
      titlePage.setViewPager(mPager);
      titlePage.setSelectedColor(0xffff0000);
      titlePage.setSelectedBold(true);
      titlePage.setTextColor(getResources().getColor(R.color.grey_black));

      titlePage.setCurrentItem(currentFragmentId);
      // The endpoint depends on isHasService, and every partner load in this class uses the chosen
      // url.
      if (PlatformUserInfoUtils.isHasService()) {
        url = ServiceUrlConfig.SIGNAlING_URL();
      } else {
        url = ServiceUrlConfig.FIXED_URL();
      }
  }

  /**
   * Sends the partner-list request to url, so it must not run before initUI has set it.
   */
  private void loadingContactListByCustomID() {
    _SimpleProjectPartnerInfoEntity entity = getEntity();
    normalHandleData(entity, url, Request.Priority.IMMEDIATE,
        AppConfig._SERVICE);
  }

  @Override
  protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
  }

  @Override
  protected void onHandleFinish(int taskType) {
  }

  @Override
  protected void onHandleRightData(int taskType, String data) {
    // Each partner becomes a PopuWondowEntity whose name is the label and whose id is the code;
    // for example, a partner named "A" with id 7 becomes name "A", code 7.
    SimpleProjectPartnerInfoEntity simpleProjectPartnerInfoEntity =
        ServiceJsonUtils.getSimpleProjectPartnerInfoEntity(data);
    List<SimpleProjectPartnerInfoEntity.ResultEntity.ListEntity> list = simpleProjectPartnerInfoEntity
        .getResult().getList();

    List<PopuWondowEntity> list_engineering = new ArrayList<>();
    // An empty or missing list leaves the cache unchanged, so the next tap on the partner row
    // requests again.
    if (list == null || list.size() == 0) {
      T.showShort(mContext, getResources().getString(R.string.no_traders));
    } else {
      for (int i = 0; i < list.size(); i++) {
        PopuWondowEntity entity = new PopuWondowEntity();
        entity.setName(list.get(i).getProjectPartnerName());
        entity.setCode(list.get(i).getProjectPartnerId());
        list_engineering.add(entity);
      }
      // Caching here lets onUiClick reuse the list without another request.
      Hawk.put("project_partner", list_engineering);
      showProjectPartner(list_engineering);
    }
  }

  @Override
  protected void onHandleErrorData(int taskType, String data) {
    JsonUtils.ToastRpcError(mContext, data);
  }

  @Override
  protected void onNetErrorHandle(int taskType) {
    T.showShort(mContext, getResources().getString(R.string.net_error));
  }

  private _SimpleProjectPartnerInfoEntity getEntity() {
    // With no stored sign-on record, the user guid stays empty and is still sent.
    SingleSignOnEntity ssoEntity = Hawk
        .get("single_sign_on_permission", null);
    String userguid = "";
    if (ssoEntity != null) {
      userguid = ssoEntity.getResult().getUserGuid();
    }

    _SimpleProjectPartnerInfoEntity entity = new _SimpleProjectPartnerInfoEntity();
    entity.setJsonrpc("2.0");
    entity.setMethod("KL_Get_SimpleProjectPartnerInfo");
    // The request id is the hash of a random UUID, so it changes per call and may be negative.
    entity.setId(UUID.randomUUID().hashCode());
    _SimpleProjectPartnerInfoEntity.ParamsEntity poEntity =
        new _SimpleProjectPartnerInfoEntity.ParamsEntity();
    poEntity.setUserguid(userguid);
    entity.setParams(poEntity);
    return entity;
  }

  /**
   * 选择工程方
   */

  @OnClick({ R.id.layout_statistics_bank, R.id.layout_statistics_times})
    public void onUiClick(View v) {
        // The partner row uses the cached list if there is one, else reloads; after start, that
        // reload's reply opens the list itself. The time row rebuilds the popup and marks the last
        // chosen time.
        switch (v.getId()) {
            case R.id.layout_statistics_bank://选择工程方
              List<PopuWondowEntity> list_engineering = Hawk.get("project_partner", null);
                if (list_engineering == null || list_engineering.size() == 0) {
                    loadingContactListByCustomID();
                } else {
                    showProjectPartner(list_engineering);

                }

                break;
            case R.id.layout_statistics_times:
                initPopuWindow(_TIME);
                popuWindowAdapter.setDatas(list_time);
                popuWindowAdapter.setPositon(status_time);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Opens below the tapped time row.
                popupWindow.showAsDropDown(v);
                break;
        }
    }
  /**
   * Builds the partner popup and shows it under the partner row. The first call only clears
   * isFirst, so the automatic load at start does not open the list.
   */
  private void showProjectPartner(List<PopuWondowEntity> list_engineering) {
    initPopuWindow(_ENGINEERING);
    popuWindowAdapter.setDatas(list_engineering);
    popuWindowAdapter.setPositon(status_engineering);
    if (popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
    if (!isFirst){
      popupWindow.showAsDropDown(layoutStatisticsBank);
    }else {
      isFirst = false;
    }
  }

  /**
   * Reloads the newly selected page with the current filters each time the pager changes page.
   */
  private void onUiClick() {
        titlePage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentFragmentId = i;
                //重新加载该列表，根据角标
                reRefresh();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }




    /**
     * Names and codes are paired by index, so both arrays must list items in the same order, and
     * the code array must be at least as long as the name array.
     */
    private void initPopuStatusDatas() {
        list_engineering.clear();
        list_time.clear();

        String[] timeNames = getResources().getStringArray(R.array.response_time_name);
        String[] timeCodes = getResources().getStringArray(R.array.response_time_code);
        for (int i = 0; i < timeNames.length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity(i,timeNames[i],timeCodes[i]);
            list_time.add(popuWondowEntity);
        }
    }

    /**
     * Creates a new popup and adapter on each call, sized to match the parent both ways, and
     * replaces the previous ones. The type picks the header arrow and which filter a tapped row
     * sets.
     */
    private void initPopuWindow(final int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sv_report_fix_popuwindow, null);
        ListView listPopuwindow = (ListView) view.findViewById(R.id.lv_popuwindow);
        ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);

        //listPopuwindow的各项指定的数据
        popuWindowAdapter = new ReportFixPopuWindowAdapter(mContext, list_engineering);
        popupWindow = new SingleChoicePopuWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);

        listPopuwindow.setAdapter(popuWindowAdapter);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();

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
                PopuWondowEntity entity = (PopuWondowEntity) parent.getAdapter().getItem(position);
                if (type == _ENGINEERING) {
                    tv_statistics_bank.setText(entity.getName());
                    popupWindow.dismiss();
                    // Stores the partner's code as the filter, and the row position so that row is
                    // passed to setPositon next time.
                    projectPartnerId = entity.getCode();
                    status_engineering = position;
                    popupWindow.dismiss();

                } else if (type == _TIME) {
                    tv_statistics_time.setText(entity.getName());
                    // The time filter is the entity's codes string, which comes from the
                    // response_time_code array.
                    timeCoverage = entity.getCodes();
                    popupWindow.dismiss();
                    status_time = position;
                }
                // Refreshes only the visible page; other pages get the new filters when they are
                // selected.
                reRefresh();
            }
        });
    }

    private void reRefresh() {
        // Indices follow the order the fragments were added in initUI; any other value refreshes
        // nothing.
        switch (currentFragmentId) {
        case 0:
          fg_repair_time.reRefresh(projectPartnerId, timeCoverage);
          break;
        case 1:
          fg_set_out.reRefresh(projectPartnerId, timeCoverage);
          break;
        case 2:
          fg_arrive_time.reRefresh(projectPartnerId, timeCoverage);
          break;
        case 3:
          fg_down_time.reRefresh(projectPartnerId, timeCoverage);
          break;
        }
      }

    //Activity 菜单 ，点击事件
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                //回首页刷新
                case R.id.action_back_home:
                    // Returns RESULT_OK to the caller; every menu item is reported as handled
                    // because true is returned for all.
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
