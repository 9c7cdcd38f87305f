/*
 * Lets the user pick an organization from a server-supplied list, drilling down level by level,
 * and then acts on the chosen leaf according to the caller's objective extra. initParams reads the
 * user's repair permissions and the intent extras, sets up the toolbar and listeners, then
 * requests one level of organizations. The reply arrives in onHandleRightData, which turns each
 * entry into a WebInfoBean row, gives it a sort letter from the pinyin of its name, sorts the rows
 * and hands them to the adapter. The field bean_list keeps that sorted list and is what the search
 * box filters. Choosing an organization that has children opens another instance of this activity,
 * and OK results from nested instances are passed back up the chain.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.WebInfoBean;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.sortlistview.ABankInfoPinyinComparator;
import wsr.kp.common.widget.sortlistview.CharacterParser;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.OrganizationListAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._ServiceOrganizationLevelEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;
import wsr.kp.repair.entity.response.ServiceOrganizationLevelEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.routingInspection.activity.RecordActivity;
import wsr.kp.routingInspection.widget.InspectionEmptyLayout;

public class SelectOrganizationActivity extends BaseActivity {

    /**
     * Request codes for startActivityForResult; onActivityResult uses them to decide whether to
     * forward a child's selection, report a finished fault selection, or just close.
     */
    private static final int SELECT_FAULT = 201;
    private static final int ADD_DEV = 202;
    private static final int SELECT_OUTLETS = 203;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.root_organization_sort)
    RelativeLayout rootOrganizationSort;
    @Bind(R.id.sortlist_organization)
    ListView sortlistOrganization;
    @Bind(R.id.sortlist_dialog)
    TextView sortlistDialog;
    @Bind(R.id.sortlist_sidrbar)
    SideBar sortlistSidrbar;
    @Bind(R.id.list_framelayout)
    FrameLayout listFramelayout;

    /**
     * Created anew in fillViewData on each successful load, so it is null until the first response
     * arrives.
     */
    private OrganizationListAdapter adapter;

    private CharacterParser characterParser;

    /**
     * Rows built from the latest response; cleared before each rebuild in onHandleRightData.
     */
    private List<WebInfoBean> or_bean_list;

    /**
     * Sorted rows behind the adapter, set at the end of fillViewData; filterData always filters
     * from this full list rather than from what is on screen, so shortening the search text brings
     * rows back.
     */
    private List<WebInfoBean> bean_list;

    private ABankInfoPinyinComparator comparator;

    /**
     * Parent organization whose children are requested; set from the user's role in initData and
     * then overridden by the organizationid extra when present.
     */
    private int organizationId = 0;

    private String organizationName = "";

    /**
     * flag and type come from the intent with default 1; they are sent unchanged with each request
     * and forwarded to nested instances.
     */
    private int flag;

    private int type;

    /**
     * Chooses what a leaf click does: 1 opens RepairSelectFaultActivity, 2 opens
     * AddDeviceActivity, 3 returns the organization to the caller, 4 opens RecordActivity, 5 opens
     * RepairQueryResultListActivity; defaults to 1.
     */
    private int objective;


    @Bind(R.id.sortlist_filter_edit)
    ClearEditText sortlistFilterEdit;
    /**
     * Reused by fillViewData for each row, so after that loop it is null only if no row has ever
     * been built.
     */
    private Map<String, String> map;

    @Bind(R.id.error_layout)
    InspectionEmptyLayout errorLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_select_rganization;
    }

    /**
     * Order matters: initData sets organizationId, flag and type and creates the lists before
     * registerEvents attaches listeners that read them and before loadOrganizationList sends them.
     */
    @Override
    protected void initParams() {
        initData();
        initUi();
        registerEvents();
        loadOrganizationList();

    }

    /**
     * The role gives the default parent: userType 1 and technician types 2 and 3 use 0, technician
     * type 1 uses -1, and any other combination keeps the field's initial 0.
     */
    private void initData() {
        RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
        int technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
        int userType = repairPermissionEntity.getResult().getUserType();
        if (userType == 1) //管理员
        {
            organizationId = 0;

        } else if (userType == 2) {
            if (technicianType == 1) //区域维修工程师
            {
                organizationId = -1;

            } else if (technicianType == 2) //普通维修工程师
            {
                organizationId = 0;

            } else if (technicianType == 3) //维修管理员
            {
                organizationId = 0;

            }
        }

        flag = getIntent().getIntExtra("flag", 1);
        type = getIntent().getIntExtra("type", 1);

        // The role value is only a default; an explicit extra, as sent by a parent instance, wins.
        // Example: a type-1 technician opened without the extra requests with -1, while one opened
        // with organizationid 42 requests with 42.
        organizationId = getIntent().getIntExtra("organizationid", organizationId);
        objective = getIntent().getIntExtra("objective", 1); //目的
        or_bean_list = new ArrayList<>();
        bean_list = new ArrayList<>();
        characterParser = CharacterParser.getInstance();
        comparator = new ABankInfoPinyinComparator();
        // Needs the bound ListView, so it relies on views being bound before initParams runs.
        sortlistOrganization.setDivider(null);
    }

    /**
     * Sends one request for the children of organizationId, passing the fixed 0, flag and type to
     * RepairRequestUtil as they stand. Nothing is returned here; the reply is delivered later to
     * the onHandle callbacks below, which fill the list or show an error state.
     */
    private void loadOrganizationList() {
        _ServiceOrganizationLevelEntity _entity = RepairRequestUtil.getServiceOrganizationLevelEntity(0, organizationId, flag, type);
        normalHandleData(_entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_ServiceOrganizationLevel, AppConfig._REPAIR);
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.select_fault_bank));

        toolbar.setOnMenuItemClickListener(onMenuItemClick);

    }

    /**
     * Refresh repeats the same request; returning true marks every item as handled, including
     * items other than refresh.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            if (menuItem.getItemId() == R.id.menu_refresh) {
                loadOrganizationList();
            }
            return true;
        }
    };

    private void registerEvents() {

        sortlistFilterEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skipped until a load has produced rows, and the input is lower-cased before it
                // is matched.
                if (!bean_list.isEmpty()) {
                    // 根据输入框中的值来过滤数据并更新ListView
                    filterData(s.toString().toLowerCase());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        sortlistSidrbar
                .setOnTouchLetterChangeListenner(new SideBar.OnTouchLetterChangeListenner() {
                    @Override
                    public void onTouchLetterChange(boolean isTouched,
                                                    String s) {
                        sortlistDialog.setText(s);
                        // The touched letter is shown in the overlay while the finger is down and
                        // hidden 100 ms after release.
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
                        // Jumps the list to the first row for the touched letter; -1 means no row
                        // has that letter. The catch also absorbs a touch made before the first
                        // load has created the adapter, when adapter is still null.
                        try {
                            int position = adapter.getPositionForSection(s.charAt(0));
                            if (position != -1) {
                                sortlistOrganization.setSelection(position);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        sortlistOrganization.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows come from the adapter, so a position refers to the filtered, sorted list
                // currently shown.
                final WebInfoBean or = (WebInfoBean) adapter.getItem(position);
                // hasSon 0 marks a leaf, which is handled according to objective; a value other
                // than 0 or 1, or an objective outside 1 to 5, does nothing.
                if (or.getHasSon() == 0) {
                    if (objective == 1) {
                        Intent it = new Intent(mContext, RepairSelectFaultActivity.class);
                        it.putExtra("organizationid", or.getCustomid());
                        it.putExtra("organizationName", or.getCustomname());
                        it.putExtra("hasSon", or.getHasSon());

                        it.putExtra("responsiblePersonId", or.getResponsiblePersonId());
                        it.putExtra("responsiblePerson", or.getResponsiblePerson());
                        it.putExtra("responsiblepersontel", or.getResponsiblePersonTel());

                        // SELECT_FAULT: when fault selection returns OK, onActivityResult closes
                        // this instance with an empty OK result.
                        startActivityForResult(it, SELECT_FAULT);
                    } else if (objective == 2) {
                        Intent it = new Intent(mContext, AddDeviceActivity.class);
                        it.putExtra("organizationid", or.getCustomid());
                        it.putExtra("organizationName", or.getCustomname());

                        // ADD_DEV: an OK result just closes this instance without setting a result
                        // of its own.
                        startActivityForResult(it, ADD_DEV);

                    } else if (objective == 3) {

                        // Objective 3 returns the chosen leaf straight to the caller, which may be
                        // a parent instance waiting on SELECT_OUTLETS.
                        Intent it = new Intent();
                        it.putExtra("organizationid", or.getCustomid());
                        it.putExtra("organizationName", or.getCustomname());
                        it.putExtra("objective", objective);
                        setResult(RESULT_OK, it);
                        finish();

                    } else if (objective == 4) {//巡检记录查询
                        // Objectives 4 and 5 open their screen without asking for a result, so
                        // this list stays open underneath.
                        Intent it = new Intent(mContext, RecordActivity.class);
                        it.putExtra("organizationid", or.getCustomid());
                        it.putExtra("organizationName", or.getCustomname());
                        it.putExtra("objective", objective);
                        startActivity(it);

                    } else if (objective == 5) {
                        Intent it = new Intent(mContext, RepairQueryResultListActivity.class);
                        it.putExtra("organizationid", or.getCustomid());
                        it.putExtra("organizationName", or.getCustomname());
                        it.putExtra("objective", objective);
                        startActivity(it);

                    }
                } else if (or.getHasSon() == 1) {
                    // 有下级机构时继续进入下一级选择
                    Intent it = new Intent(mContext, SelectOrganizationActivity.class);
                    // The child instance gets the tapped organization as its parent and inherits
                    // flag, type and objective, so the whole drill-down keeps one purpose.
                    it.putExtra("organizationid", or.getCustomid());
                    it.putExtra("flag", flag);
                    it.putExtra("type", type);

                    it.putExtra("objective", objective);
                    startActivityForResult(it, SELECT_OUTLETS);

                }


            }
        });
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view shows the loading state and retries the same request.
                errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_LOADING);
                loadOrganizationList();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than OK, such as backing out of a nested level, leaves this instance
        // open on its current list.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                // Passes a selection from a deeper level up one step and closes, so nested
                // instances unwind in turn until the first caller gets organizationid and
                // organizationName. If the child sent the empty OK result from its fault path, the
                // forwarded id falls back to 0 and the name is null.
                case SELECT_OUTLETS:
                    Intent it = new Intent();
                    it.putExtra("organizationid", data.getIntExtra("organizationid", 0));
                    it.putExtra("organizationName", data.getStringExtra("organizationName"));
                    setResult(RESULT_OK, it);
                    finish();

                    break;

                case SELECT_FAULT:
                    Intent it_1 = new Intent();
                    setResult(RESULT_OK, it_1);
                    finish();

                    break;

                case ADD_DEV:
                    finish();
                    break;
            }
        }

    }

    /**
     * Converts the beans to string maps and back through filledData so each row gets a sort
     * letter, then sorts them, builds a new adapter and stores the list in bean_list. The
     * parameter shadows the field of the same name, so reassigning it only changes the local list.
     */
    private void fillViewData(List<WebInfoBean> or_bean_list) {

        List<Map<String, String>> listMaps = new ArrayList<>();

        for (WebInfoBean infoBean : or_bean_list) {
            map = new HashMap<>();
            map.put("name", "" + infoBean.getCustomname());
            map.put("id", "" + infoBean.getCustomid());
            map.put("hasSon", "" + infoBean.getHasSon());
            map.put("responsiblePersonId", "" + infoBean.getResponsiblePersonId());
            map.put("responsiblePerson", infoBean.getResponsiblePerson());
            map.put("responsiblePersonTel", infoBean.getResponsiblePersonTel());
            listMaps.add(map);
        }


        // map stays null until a row has been built, so on a first load with no rows the empty
        // list is passed on unchanged.
        if (map != null) {
            or_bean_list = filledData(listMaps);
        }


        for (int i = 0; i < or_bean_list.size(); i++) {
            L.e(or_bean_list.get(i).getSortLetters() + "---------------------->>>");
        }


        // Sorting before the adapter is created gives the adapter, the side bar lookup and
        // bean_list the same order.
        Collections.sort(or_bean_list, comparator);

        adapter = new OrganizationListAdapter(mContext, or_bean_list);
        sortlistOrganization.setAdapter(adapter);
        bean_list = or_bean_list;


    }


    /**
     * 为ListView填充数据
     *
     * @param listMaps
     */
    private List<WebInfoBean> filledData(
            List<Map<String, String>> listMaps) {

        // Each map becomes one new WebInfoBean; the order of keys in the loop does not matter
        // because each key sets a different field.
        List<WebInfoBean> mSortList = new ArrayList<>();
        for (int i = 0; i < listMaps.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map = listMaps.get(i);
            Iterator it = map.keySet().iterator();
            WebInfoBean sortModel = new WebInfoBean();
            while (it.hasNext()) {

                String key = it.next().toString();
                if (key.equals("name")) {
                    sortModel.setCustomname(map.get(key));
                    //使用汉字转拼音类拼音
                    String pinyin = characterParser.getSelling(sortModel.getCustomname());
                    // The first pinyin character, upper-cased, becomes the sort letter, and
                    // anything outside A to Z is grouped under #. Example: pinyin starting with b
                    // gives B, pinyin starting with 1 gives #.
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    if (sortString.matches("[A-Z]")) {
                        sortModel.setSortLetters(sortString.toUpperCase());
                    } else {
                        sortModel.setSortLetters("#");
                    }
                }
                if (key.equals("id")) {
                    // id, hasSon and responsiblePersonId were written as "" plus an int in
                    // fillViewData, so parseInt turns them back into the same numbers.
                    sortModel.setCustomid(Integer.parseInt(map.get(key)));
                }

                if (key.equals("hasSon")) {
                    sortModel.setHasSon(Integer.parseInt(map.get(key)));
                }

                if (key.equals("responsiblePersonId")) {
                    sortModel.setResponsiblePersonId(Integer.parseInt(map.get(key)));
                }
                if (key.equals("responsiblePerson")) {
                    sortModel.setResponsiblePerson(map.get(key));
                }
                if (key.equals("responsiblePersonTel")) {
                    sortModel.setResponsiblePersonTel(map.get(key));
                }
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }


    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // Keeps a row from the full list when the filter text occurs anywhere in its name or the
        // name's pinyin starts with it, then sorts the matches and gives them to the existing
        // adapter instead of building a new one.
        List<WebInfoBean> filterDateList = new ArrayList<>();

        // With empty text the bean_list object itself is handed to the adapter and sorted in
        // place.
        if (TextUtils.isEmpty(filterStr)) {
            // 如果搜索框内容为空，就恢复原来的数据
            filterDateList = bean_list;
        } else {
            filterDateList.clear();
            for (WebInfoBean sortModel : bean_list) {
                String name = sortModel.getCustomname();
                if (name.indexOf(filterStr.toString()) != -1
                        || characterParser.getSelling(name).startsWith(
                        filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, comparator);
        adapter.updateListView(filterDateList);
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // A failed connection switches the error layout to its network error view, which can be
        // tapped to retry.
        errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int taskType, String message) {
        super.onHandleErrorData(taskType, message);
        // Errors reported by the server show the message that JsonUtils.getRpcErrorMessage
        // extracts from the reply.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(message));
    }

    /**
     * Rebuilds or_bean_list from the reply, naming each organization by the user's role: userType
     * 1 sees the short name, userType 2 with technician type 1, 2 or 3 sees the full name, and any
     * other combination leaves the name unset. After fillViewData the empty view is shown when the
     * adapter has no rows and hidden otherwise.
     */
    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);

        final ServiceOrganizationLevelEntity serviceOrganizationLevelEntity = RepairJsonUtils.getJsonServiceOrganizationLevelEntity(json);
        final List<ServiceOrganizationLevelEntity.ResultEntity.ListEntity> datas = serviceOrganizationLevelEntity.getResult().getList();

        // Cleared so a refresh replaces the previous rows instead of appending to them.
        or_bean_list.clear();

        for (ServiceOrganizationLevelEntity.ResultEntity.ListEntity listEntity : datas) {
            WebInfoBean webInfoBean = new WebInfoBean();
            // Every row starts unchecked.
            webInfoBean.setChecked(0);
            webInfoBean.setCustomid(listEntity.getOrganizationId());
            RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
            int userType = repairPermissionEntity.getResult().getUserType();
            if (userType == 1) //管理员
            {

                webInfoBean.setCustomname(listEntity.getOrganizationShortName());

            } else if (userType == 2) {
                int technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
                if (technicianType == 1) //区域维修工程师
                {


                    webInfoBean.setCustomname(listEntity.getOrganizationFullName());


                } else if (technicianType == 2) //普通维修工程师
                {

                    webInfoBean.setCustomname(listEntity.getOrganizationFullName());

                } else if (technicianType == 3) //维修管理员
                {

                    webInfoBean.setCustomname(listEntity.getOrganizationFullName());

                }
            }

            webInfoBean.setResponsiblePersonTel(listEntity.getResponsiblePersonTel());
            webInfoBean.setResponsiblePerson(listEntity.getResponsiblePerson());

            webInfoBean.setHasSon(listEntity.getHasSon());
            webInfoBean.setResponsiblePersonId(listEntity.getResponsiblePersonId());
            or_bean_list.add(webInfoBean);
        }


        fillViewData(or_bean_list);

        if (adapter.isEmpty()) {
            errorLayout.setErrorType(InspectionEmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(InspectionEmptyLayout.HIDE_LAYOUT);
        }

    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Closes the dialog once handling of the request has finished.
        dismissDialog();
    }


}
