/*
 * Lets the user pick one branch organization from a list that is sorted and indexed by the pinyin
 * of each Chinese name, and returns the choice to the caller. initParams does the setup and then
 * sends a JSON-RPC App_Get_SonBranchList request scoped to the stored organization id. The base
 * class passes the reply to onHandleRightData, which turns each organization into an
 * OrganizationBean with a sort letter, sorts the beans and hands them to SortOrgItemAdapter. The
 * filter box narrows the shown rows by name or pinyin, and the side bar jumps to a letter. A tap
 * ends the activity with the chosen id and name.
 */
package wsr.kp.alarm.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.alarm.adapter.SortOrgItemAdapter;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.OrganizationBean;
import wsr.kp.alarm.entity.request._SonBranchListEntity;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.alarm.entity.response.SonBranchListEntity;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.sortlistview.AOrganzitionPinyinComparator;
import wsr.kp.common.widget.sortlistview.CharacterParser;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * 组织机构过滤.
 * 自动排序是根据中文名称.
 */
public class OrganizationSortActivity extends BaseActivity {

    @Bind(R.id.sortlist_filter_edit)
    ClearEditText sortlist_filter_edit;
    @Bind(R.id.sortlist_listview)
    ListView sortlist_listview;
    @Bind(R.id.sortlist_dialog)
    TextView sortlist_dialog;
    @Bind(R.id.sortlist_sidrbar)
    SideBar sortlist_sidrbar;
    @Bind(R.id.root_organization_sort)
    RelativeLayout root_organization_sort;
    @Bind(R.id.tv_loading_sort)
    TextView tv_loading_sort;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Organizations from the latest reply; each reply replaces this list rather than adding to it.
     */
    private List<SonBranchListEntity.ResultEntity.OrganizationListEntity> list;
    /**
     * Holds the last map built in fillView and stays null until at least one organization has been
     * converted; fillView uses this as its test for data.
     */
    private Map<String, String> map;
    /**
     * Sorted beans shown in the list, and the full set that filterData filters from.
     */
    private List<OrganizationBean> or_bean_list;

    private SortOrgItemAdapter adapter;//适配器
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;

    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private AOrganzitionPinyinComparator comparator;
    /**
     * Stays -1 until initData reads the id from the stored permission entry; it is sent as the
     * request's organizationId.
     */
    private int organizationId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.c_aty_load_sort_list;
    }

    /**
     * initData must run before loadingSonBranchListJsonData, because the request carries the
     * organizationId that initData reads.
     */
    @Override
    protected void initParams() {
        initData();
        initUi();
        loadingSonBranchListJsonData();
        registerEvents();
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.org_sort_title));
    }


    private void initData() {
        list = new ArrayList<>();
        or_bean_list = new ArrayList<>();

        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        comparator = new AOrganzitionPinyinComparator();
        // Reads the permission entry stored under "alarm_permission", which must be present
        // because getResult is called on it directly.
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        /* 获取organizationId */
        organizationId = alarmPermissionEntity.getResult().getOrganizationId();
        sortlist_listview.setDivider(null);
    }

    private void loadingSonBranchListJsonData() {
        // step 1: 封装请求参数
        _SonBranchListEntity entity = getSonBranchListEntity();
        // step 2: 获取解析JSON
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._ALARM);
    }

    /**
     * Builds a JSON-RPC 2.0 call to App_Get_SonBranchList with the user's uuid and organizationId;
     * the request id is a random int taken from the hash of a fresh UUID.
     */
    private _SonBranchListEntity getSonBranchListEntity() {
        String uuid = PlatformUserInfoUtils.getUserUuid();
        //封装bean
        _SonBranchListEntity entity = new _SonBranchListEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_SonBranchList");
        entity.setId(UUID.randomUUID().hashCode());
        _SonBranchListEntity.ParamsEntity paramsEntity = new _SonBranchListEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        paramsEntity.setOrganizationId(organizationId);
        entity.setParams(paramsEntity);
        return entity;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        SonBranchListEntity sonBranchListEntity = AlarmJsonUtils.getSonBranchListEntity(s);
        // Empties the previous reply's list before the field is pointed at the new one.
        list.clear();
        list = sonBranchListEntity.getResult().getOrganizationList();
        // The loading text is hidden only when a reply succeeds.
        tv_loading_sort.setVisibility(View.GONE);
        fillView();

    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        JsonUtils.ToastRpcError(mContext, s);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        T.showShort(mContext, getString(R.string.net_error));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

    /**
     * 数据填充
     */
    private void fillView() {

        // Each organization becomes a map with string values under "name" and "id"; the "" +
        // concatenation turns a null name or id into the text "null".
        List<Map<String, String>> listMaps = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            map = new HashMap<>();
            map.put("name", "" + list.get(i).getOrganizationName());
            map.put("id", "" + list.get(i).getOrganizationId());
            listMaps.add(map);
        }
        // map is a field, so this check passes once any reply has held at least one organization.
        // On an empty first reply, or_bean_list stays the empty list from initData and an empty
        // adapter is set.
        if (map != null) {
            or_bean_list = filledData(listMaps);
        }

        // 根据a-z进行排序源数据
        Collections.sort(or_bean_list, comparator);

        // 设置adapter
        adapter = new SortOrgItemAdapter(this, or_bean_list);
        sortlist_listview.setAdapter(adapter);
    }


    /**
     * 为ListView填充数据
     */
    private List<OrganizationBean> filledData(List<Map<String, String>> listMaps) {
        List<OrganizationBean> mSortList = new ArrayList<>();
        OrganizationBean sortModel;
        for (int i = 0; i < listMaps.size(); i++) {
            Map<String, String> newMap = new HashMap<>();
            Map<String, String> map = listMaps.get(i);

            Iterator it = map.keySet().iterator();
            sortModel = new OrganizationBean();

            while (it.hasNext()) {
                String key = it.next().toString();
                if (key.equals("name")) {
                    //汉字转换成拼音

                    sortModel.setAddress_name(map.get(key));
                    // The sort letter is the first character of the name's pinyin in upper case,
                    // so a name whose pinyin starts with "b" gets "B".
                    String sortString = characterParser.getSelling(sortModel.getAddress_name()).substring(0, 1).toUpperCase();

                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]")) {
                        sortModel.setSortLetters(sortString.toUpperCase());
                    } else {
                        sortModel.setSortLetters("#");
                    }
                }
                if (key.equals("id")) {
                    sortModel.setId("" + map.get(key));
                }
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }


    /**
     * 注册相关事件
     */
    private void registerEvents() {

        sortlist_filter_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                if (!list.isEmpty()) {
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

        //设置右侧触摸监听
        sortlist_sidrbar.setOnTouchLetterChangeListenner(new SideBar.OnTouchLetterChangeListenner() {

            @Override
            public void onTouchLetterChange(boolean isTouched, String s) {
                // 显示触摸的字母，并跳到该字母首次出现的位置
                sortlist_dialog.setText(s);
                if (isTouched) {
                    sortlist_dialog.setVisibility(View.VISIBLE);
                } else {
                    sortlist_dialog.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sortlist_dialog.setVisibility(View.GONE);
                        }
                    }, 100);
                }
                // getPositionForSection gives the row to jump to for the letter, and -1 leaves the
                // list where it is. If the reply has not arrived, adapter is still null; that
                // exception, like one from an empty s, is caught and logged.
                try {
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        sortlist_listview.setSelection(position);
                    }
                } catch (Exception e) {
                    L.d(e.toString());
                }
            }
        });

        sortlist_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The caller receives RESULT_OK with the id as an int under "organizationId" and
                // the name under "organizationName"; the bean's id string must parse as an
                // integer.
                OrganizationBean or = (OrganizationBean) adapter.getItem(position);
                int organizationId = Integer.parseInt(or.getId());
                String organizationName = or.getAddress_name();
                Intent intent = new Intent();
                intent.putExtra("organizationId", organizationId);
                intent.putExtra("organizationName", organizationName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterData(String filterStr) {
        List<OrganizationBean> filterDateList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            // This reuses the or_bean_list object itself, so the sort below reorders it in place.
            filterDateList = or_bean_list;
        } else {
            filterDateList.clear();
            for (OrganizationBean sortModel : or_bean_list) {
                String name = sortModel.getAddress_name();
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, comparator);
        // Sorting again keeps the filtered rows in letter order before the adapter receives them.
        adapter.updateListView(filterDateList);
    }
}
