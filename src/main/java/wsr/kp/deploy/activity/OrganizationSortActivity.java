/*
 * Lets the user pick one sub-organization from a list sorted by the pinyin initial of its name,
 * and returns the choice to the caller. initParams reads the organization id from the stored alarm
 * permission, sets up the toolbar, requests the child branch list and registers the listeners.
 * When the response arrives, fillView turns each entry into an OrganizationEntity with a sort
 * letter, sorts the entries and installs a new adapter. Typing in the filter box narrows that
 * list, the side bar jumps to a letter's section, and tapping a row finishes with RESULT_OK,
 * carrying organizationId and organizationName.
 */
package wsr.kp.deploy.activity;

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
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.sortlistview.CharacterParser;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.deploy.adapter.SortOrganizationItemAdapter;
import wsr.kp.deploy.config.DeployUrlConfig;
import wsr.kp.deploy.entity.others.OrgPinyinComparator;
import wsr.kp.deploy.entity.others.OrganizationEntity;
import wsr.kp.deploy.entity.request._ChildrenBranchListEntity;
import wsr.kp.deploy.entity.response.ChildrenBranchListEntity;
import wsr.kp.deploy.utils.DeployJsonUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

/**
 * 功能:下属机构排序列表
 */
public class OrganizationSortActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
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
    private CharacterParser characterParser;
    /**
     * Raw entries of the last response. The field is pointed at the response's own list rather
     * than refilled, and the filter listener uses it only to check for emptiness.
     */
    private List<ChildrenBranchListEntity.ResultEntity.OrganizationListEntity> list;
    private SortOrganizationItemAdapter adapter;
    private OrgPinyinComparator comparator;
    /**
     * Full sorted list shown while the filter is empty; filterData searches it and may sort it in
     * place.
     */
    private List<OrganizationEntity> or_bean_list;
    /**
     * Kept as a field because fillView tests it after its loop: it stays null until at least one
     * entry has been converted.
     */
    private Map<String, String> map;
    /**
     * Stays -1 unless the stored permission is present, and is sent as is, so a missing permission
     * sends -1 as the organization id.
     */
    private int organizationId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.c_aty_load_sort_list;
    }

    @Override
    protected void initParams() {
        initData();
        initUi();
        // Listeners are registered after the request is sent, so they can fire before any data
        // exists. The filter checks list first, and the side bar's try/catch absorbs the
        // still-null adapter.
        loadSonBranchListJsonData();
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
        // A missing "alarm_permission" entry in Hawk leaves organizationId at -1 instead of
        // failing.
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        if(alarmPermissionEntity!=null) {
            organizationId = alarmPermissionEntity.getResult().getOrganizationId();
        }
        list = new ArrayList<>();
        or_bean_list = new ArrayList<>();

        characterParser = CharacterParser.getInstance();
        comparator = new OrgPinyinComparator();
        sortlist_listview.setDivider(null);
    }

    /**
     * 加载子机构列表
     */
    private void loadSonBranchListJsonData() {
        _ChildrenBranchListEntity entity=getSonBranchListEntity();
        normalHandleData(entity,DeployUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,AppConfig._DEPLOY);
    }

    private _ChildrenBranchListEntity getSonBranchListEntity() {
        // Without a stored sign-on entry, the request goes out with an empty userGuid.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String userGuid="";
        if (singleSignOnEntity != null) {
            userGuid=singleSignOnEntity.getResult().getUserGuid();
        }
        _ChildrenBranchListEntity entity=new _ChildrenBranchListEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_SonBranchList");
        // The JSON-RPC id is the int hash of a random UUID, so it can be any int, including a
        // negative one.
        entity.setId(UUID.randomUUID().hashCode());
        _ChildrenBranchListEntity.ParamsEntity paramsEntity=new _ChildrenBranchListEntity.ParamsEntity();
        paramsEntity.setUserGuid(userGuid);
        paramsEntity.setOrganizationId(organizationId);
        entity.setParams(paramsEntity);
        return entity;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        ChildrenBranchListEntity childrenBranchListEntity =DeployJsonUtils.getSonBranchListEntity(json);
        // The old list is emptied before the field is pointed at the new one; only the new list is
        // read afterwards.
        list.clear();
        list=childrenBranchListEntity.getResult().getOrganizationList();
        // The loading text is hidden only on success; on errors it stays and a toast is shown.
        tv_loading_sort.setVisibility(View.GONE);
        fillView();
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        super.onHandleErrorData(taskType, json);
        JsonUtils.ToastRpcError(mContext,json);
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

    @SuppressWarnings("unchecked")
    private void fillView() {
        // Each entry becomes a map with "name" and "id" as strings; the "" + concatenation turns a
        // null name into the text "null".
        List<Map<String, String>> listMaps = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            map = new HashMap<>();
            map.put("name", "" + list.get(i).getOrganizationName());
            map.put("id", "" + list.get(i).getOrganizationId());
            listMaps.add(map);
        }
        // With an empty response, map stays null and filledData is skipped, so or_bean_list keeps
        // its earlier contents (empty on first load) and is still sorted and shown.
        if (map != null) {
            or_bean_list = filledData(listMaps);
        }
        Collections.sort(or_bean_list, comparator);
        // A new adapter is made for every response, so the side bar, click and filter handlers
        // always read the current one.
        adapter = new SortOrganizationItemAdapter(this, or_bean_list);
        sortlist_listview.setAdapter(adapter);
    }

    /**
     * 为ListView填充数据
     */
    @SuppressWarnings("unchecked")
    private List<OrganizationEntity> filledData(List<Map<String, String>> listMaps) {
        // Keys come from a HashMap in no fixed order, so "name" and "id" are each handled on their
        // own match and either order gives the same entity.
        List<OrganizationEntity> mSortList = new ArrayList<>();

        for (int i = 0; i < listMaps.size(); i++) {
            Map<String, String> map = listMaps.get(i);
            Iterator iter = map.keySet().iterator();
            OrganizationEntity sortModel = new OrganizationEntity();
            while (iter.hasNext()) {
                Object obj = iter.next();
                String str = obj.toString();
                if (str.equals("name")) {
                    sortModel.setAddress_name(map.get(str));
                    // 汉字转换成拼音
                    String pinyin = characterParser.getSelling(sortModel.getAddress_name());
                    // Only the first character of the pinyin decides the section: a pinyin
                    // starting with "b" gives "B", and a digit or symbol gives "#". An empty
                    // pinyin would make substring throw.
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]")) {
                        sortModel.setSortLetters(sortString.toUpperCase());
                    } else {
                        sortModel.setSortLetters("#");
                    }
                }

                if (str.equals("id")) {
                    // The id is kept as a string here and parsed back to an int when a row is
                    // clicked.
                    sortModel.setId("" + map.get(str));
                }
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    private void registerEvents() {
        /**
         * 根据输入框中的值来过滤数据并更新ListView
         */
        sortlist_filter_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                if(!list.isEmpty()){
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
        /**
         * 根据word的位置确定当前的位置
         */
        sortlist_sidrbar.setOnTouchLetterChangeListenner(
                new SideBar.OnTouchLetterChangeListenner() {
                    @Override
                    public void onTouchLetterChange(boolean isTouched,
                                                    final String letter) {
                        // The bubble shows the touched letter while the finger is down and hides
                        // 100 ms after release.
                        sortlist_dialog.setText(letter);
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
                        try {
                            // The letter's first char is mapped to a row position and a result of
                            // -1 is ignored. Any exception, such as an empty letter or a null
                            // adapter before the first response, is only logged.
                            int position = adapter.getPositionForSection(letter
                                    .charAt(0));
                            if (position != -1) {
                                sortlist_listview.setSelection(position);
                            }
                        } catch (Exception e) {
                            L.d(e.toString());
                        }
                    }
                });

        /**
         * 选中机构后返回其ID和名称
         */
        sortlist_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long itemId) {
                // Rows come from the adapter, so after filtering the position still maps to the
                // row on screen.
                OrganizationEntity org = (OrganizationEntity) adapter.getItem(position);
                int organizationId=Integer.parseInt(org.getId());
                String organizationName=org.getAddress_name();

                // The caller reads the choice from the result intent under the keys
                // "organizationId" (int) and "organizationName".
                Intent intent=new Intent();
                intent.putExtra("organizationId",organizationId);
                intent.putExtra("organizationName",organizationName);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * 过滤输入字段
     */
    private void filterData(String filterStr) {
        // An empty filter reuses or_bean_list itself, so the sort below reorders that same list in
        // place. Otherwise a name matches if it contains the filter text or its getSelling result
        // starts with it: "bei" keeps a name whose pinyin begins with "bei".
        List<OrganizationEntity> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = or_bean_list;
        } else {
            filterDateList.clear();
            for (OrganizationEntity sortModel : or_bean_list) {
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
        // The adapter is given the filtered list as its new rows; the side bar then searches only
        // those rows.
        adapter.updateListView(filterDateList);
    }

}
