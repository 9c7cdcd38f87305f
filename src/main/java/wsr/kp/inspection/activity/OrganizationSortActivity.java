/*
 * Shows the user's responsible regions as a pinyin-sorted, searchable list and returns the chosen
 * region to the caller. initParams sets up the toolbar, creates the lists and starts the request.
 * A successful response becomes PeriodAlarmCountChartInfo rows, which are saved to the database,
 * mapped to OrganizationBean entries with a sort letter, sorted and handed to a new
 * SortOrgItemAdapter. The search box and the letter side bar both work through that adapter, and a
 * tap ends the activity with the region id and name as its result. The refresh item deletes the
 * user's saved rows and requests the list again.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import wsr.kp.R;
import wsr.kp.alarm.adapter.SortOrgItemAdapter;
import wsr.kp.alarm.db.PeriodAlarmCountChartInfoDbHelper;
import wsr.kp.alarm.entity.OrganizationBean;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.PeriodAlarmCountChartInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.sortlistview.AOrganzitionPinyinComparator;
import wsr.kp.common.widget.sortlistview.CharacterParser;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.manager.config.ManagerUrlConfig;
import wsr.kp.manager.entity.request._QueryResponsibleOrgEntity;
import wsr.kp.manager.entity.response.QueryResponsibleOrgEntity;
import wsr.kp.manager.utils.ManagerJsonUtils;
import wsr.kp.manager.utils.ManagerRequestUtil;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class OrganizationSortActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.sortlist_filter_edit)
    ClearEditText sortlistFilterEdit;
    @Bind(R.id.sortlist_listview)
    ListView sortlistListview;
    @Bind(R.id.sortlist_dialog)
    TextView sortlistDialog;
    @Bind(R.id.sortlist_sidrbar)
    SideBar sortlistSidrbar;
    @Bind(R.id.list_framelayout)
    FrameLayout listFramelayout;
    @Bind(R.id.tv_loading_sort)
    TextView tvLoadingSort;
    @Bind(R.id.root_organization_sort)
    RelativeLayout rootOrganizationSort;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private AOrganzitionPinyinComparator comparator;
    private SortOrgItemAdapter adapter;
    /**
     * Holds the raw organization list from the last response and is replaced by the parsed list on
     * every response.
     */
    private List<QueryResponsibleOrgEntity.ResultBean.OrgListBean> list;
    /**
     * Sorted display list that filterData starts from; it stays empty until a response contains at
     * least one region.
     */
    private List<OrganizationBean> or_bean_list;
    /**
     * Region rows built from the response and saved to the database; getListBean appends to this
     * same list, and the refresh item reassigns it from the database.
     */
    private List<PeriodAlarmCountChartInfo> list_bean;
    /**
     * Holds the last map built in fillView and stays null until a response contains at least one
     * region, which fillView uses as its has-data test.
     */
    private Map<String, String> map;

    @Override
    protected int getLayoutId() {
        return R.layout.a_aty_statistics_sort;
    }

    @Override
    protected void initParams() {
        // The order matters: initUi needs the bound toolbar, and initData creates the lists and
        // parser that the response handler and registerEvents' listeners use.
        initUi();
        initData();
        loadRegionResponsibilityList();
        registerEvents();
    }

    //    请求责任辖区数据
    private void loadRegionResponsibilityList() {
        _QueryResponsibleOrgEntity param = ManagerRequestUtil.getQueryResponsibleOrgEntity("");
        // This is task type 0. None of the callbacks below branch on taskType, so every response
        // is treated as the region list.
        normalHandleData(param, ManagerUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._ALARM);
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setTitle(getResources().getString(R.string.select_jurisdiction_area));

        // The listener field is assigned by its initializer when the activity object is
        // constructed, so it is already non-null here even though it is declared at the end of the
        // class.
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    private void initData() {
        list = new ArrayList<>();
        or_bean_list = new ArrayList<>();
        list_bean = new ArrayList<>();
        characterParser = CharacterParser.getInstance();
        comparator = new AOrganzitionPinyinComparator();
        sortlistListview.setDivider(null);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // The progress dialog is dismissed before the response is handled.
        dismissDialog();
    }

    /**
     * Server and network errors change nothing on screen, so the loading text stays visible; only
     * fillView hides it.
     */
    @Override
    protected void onHandleErrorData(int taskType, String msg) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {

        QueryResponsibleOrgEntity queryResponsibleOrgEntity = ManagerJsonUtils.getQueryResponsibleOrgEntity(json);
        // clear empties the previous list object before the field is pointed at the new list from
        // the parsed response.
        list.clear();
        list = queryResponsibleOrgEntity.getResult().getOrgList();
        // getListBean adds to list_bean in place and returns that same list, so these rows are
        // appended to whatever list_bean already holds; after a refresh, that is whatever the
        // database returned for the user.
        list_bean = getListBean(list);

        // Rows are persisted before display so that the refresh item can later find and delete
        // them for this user.
        PeriodAlarmCountChartInfoDbHelper.getInstance().savePeriodAlarmCountChartInfoList(list_bean);
        fillView(list_bean);

    }

    /**
     * Each organization becomes one row holding its id and name, tagged with the current user
     * account; for example, two organizations add two rows.
     */
    private List<PeriodAlarmCountChartInfo> getListBean(List<QueryResponsibleOrgEntity.ResultBean.OrgListBean> list) {

        for (int i = 0; i < list.size(); i++) {
            PeriodAlarmCountChartInfo bean = new PeriodAlarmCountChartInfo();
            bean.setRegionId(list.get(i).getOrganizationId());
            bean.setRegionName(list.get(i).getOrganizationName());
            bean.setUserAccount(PlatformUserInfoUtils.getUserAccount());
            list_bean.add(bean);
        }

        return list_bean;
    }

    private void fillView(List<PeriodAlarmCountChartInfo> list_bean) {

        // Builds intermediate name/id maps for filledData; concatenating an empty string turns a
        // null name or id into the text null rather than a null value.
        List<Map<String, String>> list = new ArrayList<>();

        for (int i = 0; i < list_bean.size(); i++) {
            map = new HashMap<>();
            map.put("name", list_bean.get(i).getRegionName() + "");
            map.put("id", list_bean.get(i).getRegionId() + "");
            list.add(map);
        }

        // map is only non-null once some region has been seen, so after an empty first response
        // or_bean_list keeps its empty initial list and the adapter shows nothing.
        if (map != null) {
            or_bean_list = filledData(list);
        }

        // Sorting happens before the adapter is built, so list positions and side bar section
        // lookups follow the comparator's pinyin order.
        Collections.sort(or_bean_list, comparator);
        //set adapter
        adapter = new SortOrgItemAdapter(mContext, or_bean_list);

        sortlistListview.setAdapter(adapter);
        tvLoadingSort.setVisibility(View.GONE);
    }

    /**
     * 为ListView填充数据
     */
    private List<OrganizationBean> filledData(List<Map<String, String>> data) {
        List<OrganizationBean> mSortList = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            Map<String, String> map = data.get(i);
            Set<String> keys = map.keySet();
            Iterator<String> it = keys.iterator();

            OrganizationBean sortModel = new OrganizationBean();

            // Each map carries the keys name and id, and both are handled in whatever order the
            // HashMap yields them.
            while (it.hasNext()) {
                String key = it.next().toString();
                if (key.equals("name")) {
                    sortModel.setAddress_name(map.get(key));

                    String pinyin = characterParser.getSelling(sortModel.getAddress_name());
                    // The section letter is the first pinyin character in upper case: a name whose
                    // pinyin starts with b is filed under B, while one starting with a digit or
                    // other symbol falls under #. The pinyin must be non-empty, because
                    // substring(0, 1) needs at least one character.
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    if (sortString.matches("[A-Z]")) {
                        sortModel.setSortLetters(sortString.toUpperCase());
                    } else {
                        sortModel.setSortLetters("#");
                    }
                }
                if (key.equals("id")) {

                    sortModel.setId(map.get(key) + "");
                }
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    private void registerEvents() {
        /**
         * 根据输入框输入值的改变来过滤搜索
         */
        sortlistFilterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                if (!list_bean.isEmpty()) {
                    // Input is lower-cased before matching; Chinese characters are unaffected by
                    // this.
                    filterData(s.toString().toLowerCase());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        sortlistSidrbar
                .setOnTouchLetterChangeListenner(new SideBar.OnTouchLetterChangeListenner() {
                    @Override
                    public void onTouchLetterChange(boolean isTouched, String s) {
                        // The bubble shows the touched letter; it appears while the finger is down
                        // and is hidden 100 ms after release.
                        sortlistDialog.setText(s);
                        if (isTouched) {
                            sortlistDialog.setVisibility(View.VISIBLE);
                        } else {
                            sortlistDialog.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    sortlistDialog.setVisibility(View.GONE);
                                }
                            }, 100);

                        }
                        try {
                            // The letter's char is passed as the section, and -1 is treated as no
                            // matching entry. Before the first response the adapter is still null,
                            // and that exception, like one from an empty letter string, is only
                            // logged.
                            int position = adapter.getPositionForSection(s.charAt(0));
                            if (position != -1) {
                                sortlistListview.setSelection(position);
                            }
                        } catch (Exception e) {
                            L.d(e.toString());
                        }
                    }
                });

        sortlistListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrganizationBean or = (OrganizationBean) adapter.getItem(position);
                // The id was stored as text in filledData and is parsed back to an int for the
                // result, so an id that is not numeric would throw here.
                int regionId = Integer.parseInt(or.getId());
                String regionName = or.getAddress_name();
                Intent data = new Intent();
                data.putExtra("regionId", regionId);
                data.putExtra("regionName", regionName);
                // The caller receives regionId as an int extra and regionName as a string extra
                // under these keys.
                setResult(RESULT_OK, data);
                finish();
            }
        });

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        List<OrganizationBean> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // An empty filter reuses or_bean_list itself, so the sort below reorders the master
            // list in place and the adapter receives that same object.
            filterDateList = or_bean_list;
        } else {
            filterDateList.clear();
            for (OrganizationBean sortModel : or_bean_list) {
                String name = sortModel.getAddress_name();
                // A region matches when its name contains the text or its pinyin starts with it;
                // for example, the filter bei keeps a name whose pinyin begins with bei.
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, comparator);
        // The existing adapter from fillView is given the filtered list instead of a new adapter
        // being built.
        adapter.updateListView(filterDateList);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_single_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {

            int id = item.getItemId();

            switch (id) {
                case R.id.menu_refresh:
                    // Refresh only proceeds if this user has saved rows; with none, the tap does
                    // nothing beyond being consumed.
                    list_bean = PeriodAlarmCountChartInfoDbHelper.getInstance().getPeriodAlarmCountChartInfoList(PlatformUserInfoUtils.getUserAccount());
                    if (list_bean != null && list_bean.size() != 0) {
                        PeriodAlarmCountChartInfoDbHelper.getInstance().deleteAllAlarmCountChartInfoList(PlatformUserInfoUtils.getUserAccount());
                        // Re-reading after the delete leaves list_bean holding whatever the
                        // database now returns for the user, and the next response appends its
                        // rows to that list.
                        list_bean = PeriodAlarmCountChartInfoDbHelper.getInstance().getPeriodAlarmCountChartInfoList(PlatformUserInfoUtils.getUserAccount());
                        T.showShort(mContext, getResources().getString(R.string.refresh_success));
                        loadRegionResponsibilityList();
                    }
                    break;
            }
            // Returning true marks every menu click as handled, including ids other than refresh.
            return true;
        }
    };

}
