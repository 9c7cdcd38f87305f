/*
 * Lets the user pick a customer from a list fetched from the server, with a text filter and a
 * letter side bar for jumping. initParams prepares the lists and helpers, sets up the toolbar,
 * sends the request and wires the listeners. The response reaches onHandleRightData, which turns
 * each record into a WebInfoBean; fillViewData then rebuilds those beans with sort letters, sorts
 * them and installs a new adapter. bean_list holds that sorted list and is what filterData
 * searches. Depending on the select_customer extra, a tap either opens the worksheet query results
 * for that customer or starts worksheet creation and closes this screen when it returns with
 * RESULT_OK.
 */
package wsr.kp.operationManagement.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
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

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.WebInfoBean;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.sortlistview.ABankInfoPinyinComparator;
import wsr.kp.common.widget.sortlistview.CharacterParser;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.operationManagement.adapter.SortCustomListAdapter;
import wsr.kp.operationManagement.config.OperationManagementUrlConfig;
import wsr.kp.operationManagement.entity.request._CustomListEntity;
import wsr.kp.operationManagement.entity.response.CustomListEntity;
import wsr.kp.operationManagement.utils.OperationManagementJsonUtils;
import wsr.kp.operationManagement.utils.OperationManagementRequestUtils;
import wsr.kp.platform.config.AppConfig;

public class SelectCustomersActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.edt_query_customer)
    ClearEditText edtQueryCustomer;
    @Bind(R.id.lv_customers)
    ListView lvCustomers;
    @Bind(R.id.tv_guide)
    TextView tvGuide;
    @Bind(R.id.sb_guide)
    SideBar sbGuide;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.root_organization_sort)
    RelativeLayout rootOrganizationSort;


    /**
     * Reused by fillViewData: each loop pass replaces it with a fresh map, so after the loop it
     * refers to the last customer's map, or to the empty map from initData when there were none.
     */
    private Map<String, String> map;

    private CharacterParser characterParser;
    private SortCustomListAdapter adapter;
    /**
     * The sorted list the adapter was built from; filterData searches it, and the text watcher
     * ignores input while it is empty.
     */
    private List<WebInfoBean> bean_list;
    /**
     * Collects the beans built from server responses; onHandleRightData appends to it rather than
     * replacing it.
     */
    private List<WebInfoBean> or_bean_list;
    private ABankInfoPinyinComparator comparator;
    private final int CREAT_WORKSHEET = 101;
    private final int SELECT_CUSTOMER = 101;
    /**
     * Set from the "select_customer" extra, 0 when absent; only a value equal to SELECT_CUSTOMER
     * takes the query-results path on tap.
     */
    private int select_customer;

    @Override
    protected int getLayoutId() {
        return R.layout.om_aty_select_customer;
    }

    @Override
    protected void initParams() {
        // initData must come first, because the listeners and the response handling use the lists,
        // parser and comparator it creates.
        initData();
        initUI();
        loadingCustomListEntity();
        registerEvents();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.select_customers));
    }

    private void initData() {
        select_customer = getIntent().getIntExtra("select_customer", 0);
        or_bean_list = new ArrayList<>();
        bean_list = new ArrayList<>();
        characterParser = CharacterParser.getInstance();
        comparator = new ABankInfoPinyinComparator();
        map = new HashMap<>();
    }

    /**
     * 获取客户列表
     */
    private void loadingCustomListEntity() {
        _CustomListEntity entity = OperationManagementRequestUtils.getCustomListEntity();
        normalHandleData(entity, OperationManagementUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._OPERATIONMANAGEMENT);
    }

    private void registerEvents() {
        edtQueryCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skipped until the first response has filled bean_list; the query is lower-cased
                // before matching.
                if (!bean_list.isEmpty())
                    filterData(s.toString().toLowerCase());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        sbGuide.setOnTouchLetterChangeListenner(new SideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouched, String s) {
                // s is the touched letter; the guide label shows it while touched and hides 100 ms
                // after release.
                tvGuide.setText(s);
                if (isTouched)
                    tvGuide.setVisibility(View.VISIBLE);
                else
                    tvGuide.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvGuide.setVisibility(View.GONE);
                        }
                    }, 100);
                // The catch also covers a touch before any response, when adapter is still null,
                // and an empty s, where charAt(0) throws; -1 means no entry has that letter, so
                // the list stays put.
                try {
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1)
                        lvCustomers.setSelection(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        lvCustomers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WebInfoBean or = (WebInfoBean) adapter.getItem(position);
                // Query mode passes only the id and name; otherwise the whole bean goes to
                // CreateWorkSheetActivity, and onActivityResult closes this screen on its
                // RESULT_OK.
                if (select_customer == SELECT_CUSTOMER) {
                    Intent intent = new Intent(mContext, WorksheetQueryResultListActivity.class);
                    intent.putExtra("customId", or.getCustomid_l());
                    intent.putExtra("customName", or.getCustomname());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, CreateWorkSheetActivity.class);
                    intent.putExtra("CustomListEntity", or);
                    startActivityForResult(intent, CREAT_WORKSHEET);
                }
            }
        });
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error layout shows the loading state and sends the same request
                // again.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingCustomListEntity();
            }
        });

    }

    /**
     * The parameter hides the field of the same name, so reassigning it below changes only the
     * local; bean_list ends up holding the rebuilt list, not the field's beans.
     */
    private void fillViewData(List<WebInfoBean> or_bean_list) {
        List<Map<String, String>> listMaps = new ArrayList<>();
        for (WebInfoBean infoBean : or_bean_list) {
            map = new HashMap<>();
            // Each bean is flattened to strings; "" + value turns a null name into the text
            // "null", which filledData then treats as the name.
            map.put("name", "" + infoBean.getCustomname());
            map.put("id", "" + infoBean.getCustomid_l());
            // The operation people travel as a JSON array string and are parsed back in
            // filledData.
            map.put("list", JSON.toJSONString(infoBean.getList()));
            listMaps.add(map);
        }

        // map is never null here because initData creates it, so filledData always runs; with no
        // customers it returns an empty list.
        if (map != null)
            or_bean_list = filledData(listMaps);

        // 根据a-z进行排序
        Collections.sort(or_bean_list, comparator);
        // A new adapter replaces any earlier one on each response; filterData later only updates
        // this adapter's data.
        adapter = new SortCustomListAdapter(mContext, or_bean_list);
        lvCustomers.setAdapter(adapter);
        bean_list = or_bean_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CREAT_WORKSHEET)
            finish();

    }

    /**
     * Rebuilds one WebInfoBean per map from its string values; each key is handled on its own, so
     * the HashMap's key order does not matter.
     */
    private List<WebInfoBean> filledData(List<Map<String, String>> listMaps) {
        List<WebInfoBean> mSortList = new ArrayList<>();
        for (int i = 0; i < listMaps.size(); i++) {
            Map<String, String> tmp = new HashMap<>();
            tmp = listMaps.get(i);
            Iterator<String> it = tmp.keySet().iterator();
            WebInfoBean sortModel = new WebInfoBean();
            while (it.hasNext()) {
                String key = it.next().toString();
                if (key.equals("name")) {
                    sortModel.setCustomname(tmp.get(key));
                    String pinyin = characterParser.getSelling(sortModel.getCustomname());
                    // The first character of the converted name, upper-cased, becomes the section
                    // letter: a result starting with "z" gives "Z", while one starting with "3"
                    // fails the [A-Z] check and gives "#". An empty result makes substring throw.
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    if (sortString.matches("[A-Z]"))
                        sortModel.setSortLetters(sortString.toUpperCase());
                    else
                        sortModel.setSortLetters("#");
                }
                if (key.equals("id"))
                    sortModel.setCustomid_l(Long.parseLong(tmp.get(key)));

                if (key.equals("list")) {
                    String jsonString = tmp.get(key);
                    List<WebInfoBean.OperationPersonInfoEntity> list = new ArrayList<>();
                    // A missing key or bad array throws JSONException; the people parsed before it
                    // stay in list, which is still set on the bean.
                    try {
                        JSONArray jsonArray = new JSONArray(jsonString);
                        for (int x = 0; x < jsonArray.length(); x++) {
                            JSONObject object = jsonArray.getJSONObject(x);
                            WebInfoBean.OperationPersonInfoEntity entity = new WebInfoBean.OperationPersonInfoEntity();
                            entity.setOperationPerson(object.getString("operationPerson"));
                            entity.setOperationPersonId(object.getInt("operationPersonId"));
                            entity.setOperationPersonTel(object.getString("operationPersonTel"));

                            list.add(entity);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    sortModel.setList(list);
                }
            }
            mSortList.add(sortModel);

        }
        return mSortList;

    }

    /**
     * Keeps customers whose name contains the query or whose converted name starts with it, then
     * sorts the result and hands it to the existing adapter.
     */
    private void filterData(String filterStr) {


        List<WebInfoBean> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // An empty query shows bean_list itself rather than a copy, so the sort below runs on
            // that list in place.
            filterDateList = bean_list;
        } else {
            filterDateList.clear();
            for (WebInfoBean sortModel : bean_list) {
                String name = sortModel.getCustomname();
                // Both tests are case-sensitive against the already lower-cased query.
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, comparator);
        // adapter exists here because the text watcher only calls this once fillViewData has
        // replaced bean_list.
        adapter.updateListView(filterDateList);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // A network failure switches the layout to its error state, whose tap handler retries.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        // A server-side error shows the message taken from the response text instead.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        CustomListEntity serviceOrganizationLevelEntity = OperationManagementJsonUtils.getJsonCustomListEntity(s);

        List<CustomListEntity.ResultEntity.ListEntityX> datas = serviceOrganizationLevelEntity.getResult().getList();
        for (int i = 0; i < datas.size(); i++) {
            WebInfoBean webInfoBean = new WebInfoBean();
            webInfoBean.setCustomid_l(datas.get(i).getCustomId());
            webInfoBean.setCustomname(datas.get(i).getCustomName());
            List<CustomListEntity.ResultEntity.ListEntityX.ListEntity> list = datas.get(i).getList();
            List<WebInfoBean.OperationPersonInfoEntity> o_list = new ArrayList<>();
            for (int x = 0; x < list.size(); x++) {
                WebInfoBean.OperationPersonInfoEntity entity = new WebInfoBean.OperationPersonInfoEntity();
                entity.setOperationPersonTel(list.get(x).getOperationPersonTel());
                entity.setOperationPerson(list.get(x).getOperationPerson());
                entity.setOperationPersonId(list.get(x).getOperationPersonId());
                o_list.add(entity);
                // setList runs inside the loop, so a customer with no people never gets a list set
                // here.
                webInfoBean.setList(o_list);
            }

            // Appended to the field, so beans from earlier responses stay in or_bean_list.
            or_bean_list.add(webInfoBean);
        }

        fillViewData(or_bean_list);
        // An empty adapter shows the no-data state; otherwise the overlay is hidden.
        if (adapter.isEmpty())
            errorLayout.setErrorType(EmptyLayout.NODATA);
        else
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

}
