/*
 * Lets the user pick a region of responsibility from a searchable list indexed by letter, and
 * returns the chosen id and name to the caller as an activity result. initParams first reads this
 * account's cached regions from the local database. Only when that cache is empty does it request
 * the list from the alarm server; onHandleRightData then converts the reply, stores it and shows
 * it. fillView turns the records into items grouped by their first pinyin letter and installs the
 * adapter that the text filter, side bar and item click all read. When a cache exists, the refresh
 * menu item deletes it and reloads the list from the server.
 */
package wsr.kp.alarm.activity;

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
import wsr.kp.alarm.config.AlarmMethodConfig;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.db.PeriodAlarmCountChartInfoDbHelper;
import wsr.kp.alarm.entity.OrganizationBean;
import wsr.kp.alarm.entity.request._RegionResponsibilityListEntity;
import wsr.kp.alarm.entity.response.RegionResponsibilityListEntity;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.alarm.utils.AlarmRequestUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.PeriodAlarmCountChartInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.sortlistview.AOrganzitionPinyinComparator;
import wsr.kp.common.widget.sortlistview.CharacterParser;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class StatisticsOrganizationSortActivity extends BaseActivity {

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
     * Stays null until fillView runs; the side-bar handler catches the exception this causes if it
     * is touched before the list is filled.
     */
    private SortOrgItemAdapter adapter;
    private CharacterParser characterParser;
    private AOrganzitionPinyinComparator comparator;
    /**
     * Region records for the current account, taken from the database or built from the server
     * reply; the search box filters only while this is non-empty.
     */
    private List<PeriodAlarmCountChartInfo> list_bean;
    private List<RegionResponsibilityListEntity.ResultEntity.RegionListEntity> list;
    /**
     * The full sorted list, shown when the search text is empty and searched by filterData.
     */
    private List<OrganizationBean> or_bean_list;
    /**
     * Holds the last row built by fillView; fillView treats a non-null value as a sign that rows
     * were built.
     */
    private Map<String, String> map;
    @Override
    protected int getLayoutId() {
        return R.layout.a_aty_statistics_sort;
    }
    @Override
    protected void initParams() {
        // initData has to run before the list is filled, because fillView uses the comparator and
        // character parser that it creates.
        initUi();
        initData();
        // 1获取数据库中保存的数据
        list_bean=PeriodAlarmCountChartInfoDbHelper.getInstance().getPeriodAlarmCountChartInfoList(PlatformUserInfoUtils.getUserAccount());
        // Any cached row for this account skips the network request; a null or empty result falls
        // through to loading from the server.
        if(list_bean!=null&&list_bean.size()!=0){//回显示数据库中保存的数据
            fillView(list_bean);
        }else{
            //没有保存过loading完数据以后  --再保存
            loadRegionResponsibilityList();
        }
        // The listeners read adapter and list_bean when an event fires, not when they are
        // registered, so registering them after the request has been sent still works.
        registerEvents();
    }

    /**
     * 请求数据
     */
    private void loadRegionResponsibilityList(){
        _RegionResponsibilityListEntity bean = AlarmRequestUtils.getRegionResponsibilityListEntity();
        // The reply comes back through the inherited handler callbacks below, with this method id
        // as the task type.
        normalHandleData(bean, AlarmUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, AlarmMethodConfig._App_Get_RegionResponsibilityList, AppConfig._ALARM);
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.select_jurisdiction_area));
        // The refresh item is the only menu item this listener handles.
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }
    private void initData() {
        list=new ArrayList<>();
        or_bean_list=new ArrayList<>();
        list_bean=new ArrayList<>();
        characterParser = CharacterParser.getInstance();
        comparator = new AOrganzitionPinyinComparator();
        // Removes the separator lines between rows.
        sortlistListview.setDivider(null);
    }
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        dismissDialog();
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

    @Override
    protected void onHandleRightData(int taskType, String data) {
        RegionResponsibilityListEntity regionResponsibilityListEntity =AlarmJsonUtils.getJsonRegionResponsibilityListEntity(data);
        list.clear();
        // The field is replaced by the parsed region list rather than filled in place.
        list = regionResponsibilityListEntity.getResult().getRegionList();
        //加载完成数据后保存
        list_bean = getListBean(list);
        //保存数据
        PeriodAlarmCountChartInfoDbHelper.getInstance().savePeriodAlarmCountChartInfoList(list_bean);
        fillView(list_bean);
    }
    // 遍历 保存数据
    private List<PeriodAlarmCountChartInfo> getListBean(List<RegionResponsibilityListEntity.ResultEntity.RegionListEntity> list ){
        //  每次请求过的时候--把数据存起来--下次进来只需要拿这个数据 不用去请求
        for(int i=0;i<list.size();i++){
            PeriodAlarmCountChartInfo bean_info=new PeriodAlarmCountChartInfo();//新建bean
            bean_info.setChildren(list.get(i).getChildren());
            bean_info.setRegionId(list.get(i).getRegionId());
            bean_info.setRegionName(list.get(i).getRegionName());
            bean_info.setUserAccount(PlatformUserInfoUtils.getUserAccount());
            list_bean.add(bean_info);
        }
        return list_bean;
    }

    private void fillView(List<PeriodAlarmCountChartInfo> list_bean) {
        // Each record becomes a map holding "name" and "id" as strings. For example, region 12
        // named X gives name "X" and id "12"; the ""+ concatenation turns a null value into the
        // text "null".
        List<Map<String, String>> listdatamaps=new ArrayList<>();
        for(int i=0;i<list_bean.size();i++){
            map=new HashMap<>();
            map.put("name",""+list_bean.get(i).getRegionName());
            map.put("id",""+list_bean.get(i).getRegionId());
            listdatamaps.add(map);
        }
        // The map is non-null only if a row was built in this call or an earlier one; otherwise
        // or_bean_list keeps its previous contents.
        if(map!=null){
            /**
             * 为ListView填充数据
             */
            or_bean_list = filledData(listdatamaps);
        }
        // The items are sorted before the adapter is built, so the list order matches the order
        // used by the side-bar lookup.
        Collections.sort(or_bean_list, comparator);
        adapter = new SortOrgItemAdapter(mContext, or_bean_list);
        sortlistListview.setAdapter(adapter);
        // Hides the loading text once the list is shown, whether the data came from the cache or
        // the server.
        tvLoadingSort.setVisibility(View.GONE);
    }
    @Override
    protected void onHandleErrorData(int taskType, String data) {
        // Hides the loading text on a server error so it does not stay on screen over an empty
        // list.
        tvLoadingSort.setVisibility(View.GONE);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        tvLoadingSort.setVisibility(View.GONE);
        // A network failure also shows a short message, in addition to hiding the loading text.
        T.showShort(mContext, getString(R.string.net_error));
    }

    /**
     * 为ListView填充数据
     *
     * @param maps
     * @return
     */
    private List<OrganizationBean> filledData(List<Map<String, String>> maps) {
        List<OrganizationBean> mSortList = new ArrayList<OrganizationBean>();

        for (int i = 0; i < maps.size(); i++) {
            Map<String, String> map = maps.get(i);
            // Each map holds two keys, and each key sets a different property, so the HashMap's
            // iteration order does not matter.
            Set<String> keySet = map.keySet();
            Iterator<String> iterator = keySet.iterator();

            OrganizationBean sortModel = new OrganizationBean();
            while (iterator.hasNext()) {
                String str = iterator.next().toString();
                // 汉字转换成拼音
                if (str.equals("name")) {
                    sortModel.setAddress_name(map.get(str));
                    // The section letter is the upper-cased first character of the name's pinyin.
                    // For example, a pinyin starting with "b" gives "B", and one starting with a
                    // digit or a symbol gives "#".
                    String pinyin = characterParser.getSelling(sortModel
                            .getAddress_name());
                    String sortString = pinyin.substring(0, 1)
                            .toUpperCase();
                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]")) {
                        sortModel.setSortLetters(sortString.toUpperCase());
                    } else {
                        sortModel.setSortLetters("#");
                    }
                }
                if (str.equals("id")) {
                    // The id stays a string here; the item-click handler parses it back into an
                    // int.
                    sortModel.setId(map.get(str) + "");
                }
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }
    private void registerEvents() {
        // Filters the list again on every edit of the search box.
        sortlistFilterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /**
                 * 此处获取的数据库中的数据
                 * 根据输入框中的值来过滤数据并更新ListView
                 */
                if(!list_bean.isEmpty()){
                    // The text is lower-cased before it is matched against the names and their
                    // pinyin.
                    filterData(s.toString().toLowerCase());
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        sortlistSidrbar.setOnTouchLetterChangeListenner(new SideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouched, final String letter) {
                // The letter overlay shows while the finger is on the side bar and hides 100 ms
                // after release.
                sortlistDialog.setText(letter);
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
                try{
                    // The letter's character code is used as the section key, for example 'C'
                    // gives 67. A result of -1 means no item has that letter, so the list does not
                    // scroll.
                    int position = adapter.getPositionForSection((int) letter
                            .charAt(0));
                    if (position != -1)
                        sortlistListview.setSelection(position);
                }catch(Exception e){
                    // Any failure here, such as a touch before the adapter exists, is only logged.
                    L.d(e.toString());
                }
            }
        });

        sortlistListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击跳转
                OrganizationBean or = (OrganizationBean) adapter.getItem(position);

                int regionId= Integer.parseInt(or.getId());
                String regionName=or.getAddress_name();
                Intent intent = new Intent();
                intent.putExtra("regionId",regionId);
                intent.putExtra("regionName",regionName);
                // The caller receives regionId as an int extra and regionName as a string; then
                // this screen closes.
                setResult(RESULT_OK,intent);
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
        List<OrganizationBean> filterDateList = new ArrayList<OrganizationBean>();
        // An empty filter shows the full list again. Any other text keeps items whose name
        // contains it or whose pinyin starts with it; for example, "bei" matches a name whose
        // pinyin begins with "bei".
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = or_bean_list;
        } else {
            filterDateList.clear();
            for (OrganizationBean sortModel : or_bean_list) {
                String name = sortModel.getAddress_name();
                if (name.indexOf(filterStr.toString()) != -1
                        || characterParser.getSelling(name).startsWith(
                        filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, comparator);
        // Swaps the adapter's data, so later item clicks and side-bar lookups use the filtered
        // list.
        adapter.updateListView(filterDateList);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the single refresh item handled by onMenuItemClick.
        getMenuInflater().inflate(R.menu.menu_single_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_refresh:
                    // Refresh acts only when a cache exists. It deletes this account's rows and
                    // reads the table again, so getListBean appends to the result of that fresh
                    // read, and then it sends a new request. With no cache, nothing happens.
                    list_bean=PeriodAlarmCountChartInfoDbHelper.getInstance().getPeriodAlarmCountChartInfoList(PlatformUserInfoUtils.getUserAccount());
                    if(list_bean!=null&&list_bean.size()!=0){//清除数据库中保存的数据
                        PeriodAlarmCountChartInfoDbHelper.getInstance().deleteAllAlarmCountChartInfoList(PlatformUserInfoUtils.getUserAccount());
                        list_bean=PeriodAlarmCountChartInfoDbHelper.getInstance().getPeriodAlarmCountChartInfoList(PlatformUserInfoUtils.getUserAccount());
                        T.showShort(mContext,getResources().getString(R.string.refresh_success));
                        //请求新的组织树
                        loadRegionResponsibilityList();
                    }
                    break;
            }
            // Returns true for every item, marking each click as handled.
            return true;
        }
    };
}
