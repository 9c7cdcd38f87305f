/*
 * Lets the user pick a customer from a list sorted by the first letter of each name's spelling,
 * with a text filter and a side letter bar that jumps to a section. loadBranchList sends the
 * request to the URL chosen in initData. onHandleRightData turns the reply into WebInfoBean items,
 * and fillViewData gives them sort letters through filledData, sorts them, shows them and sets
 * bean_list for filterData to search. A tap passes the customer id and name to one of three
 * screens, picked from the intent extras. An EventBus Integer event of 2, or some successful
 * results, close the screen.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.WebInfoBean;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.sortlistview.ABankInfoPinyinComparator;
import wsr.kp.common.widget.sortlistview.CharacterParser;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.adapter.SortBankInfoAdapter;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._TechnicianBranchListEntity;
import wsr.kp.service.entity.response.TechnicianBranchListEntity;
import wsr.kp.service.fragment.ReceiverListFragment;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

public class BankListSortActivity extends BaseActivity {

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
     * Items built from the latest response; onHandleRightData clears and refills it on each load,
     * including refreshes.
     */
    private List<WebInfoBean> or_bean_list;
    /**
     * The sorted list last shown by fillViewData and searched by filterData; it stays empty until
     * the first response.
     */
    private List<WebInfoBean> bean_list;
    private SortBankInfoAdapter adapter;
    private CharacterParser characterParser;
    private ABankInfoPinyinComparator comparator;
    /**
     * Holds the last map built in fillViewData; being non-null there means at least one item has
     * been mapped since the activity started.
     */
    private Map<String, String> map;
    /**
     * A non-empty custom_id extra routes taps to ReportListForWebsiteActivity.
     */
    private String intentExtraName;
    /**
     * Compared with ReceiverListFragment._addDevice to route taps to
     * AddNewDeviceInformationActivity; it is 0 when the extra is absent.
     */
    private int addDevice = 0;
    private int RESPONSE_CODE = 1202;
    /**
     * Set once in initData from whether the user has service, then used for every branch-list
     * request, including refreshes.
     */
    private String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.c_aty_load_sort_list;
    }

    @Override
    protected void initParams() {
        // Registered before loading so onEvent can close the screen; _onDestroy unregisters.
        EventBus.getDefault().register(this);
        initData();
        initUi();
        registerEvents();
        // Runs after initData because the request uses the url set there.
        loadBranchList();
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.select_fault_bank));
        // onMenuItemClick is a field initialized when the object is built, so it is already
        // non-null here.
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        tv_loading_sort.setVisibility(View.GONE);
    }

    private  void initData(){
        intentExtraName = getIntent().getStringExtra("custom_id");
        addDevice = getIntent().getIntExtra("addDevice", 0);
        or_bean_list = new ArrayList<>();
        bean_list = new ArrayList<>();
        characterParser = CharacterParser.getInstance();
        comparator = new ABankInfoPinyinComparator();
        sortlist_listview.setDivider(null);
        if(PlatformUserInfoUtils.isHasService()){
           url = ServiceUrlConfig.SIGNAlING_URL();
        }else{
            url = ServiceUrlConfig.FIXED_URL();
        }

    }

    /**
     * Converts the items to name/id string maps and back through filledData so each gains its sort
     * letter. It then sorts them with the comparator, attaches a new adapter and points bean_list
     * at the result. Assigning or_bean_list here changes only the parameter, not the field. With
     * empty input on a first load no map is built, and the empty list is sorted and shown as is.
     */
    private void fillViewData(List<WebInfoBean> or_bean_list) {
        List<Map<String, String>> listMaps = new ArrayList();
        for (WebInfoBean bean : or_bean_list) {
            map = new HashMap<>();
            map.put("name", bean.getCustomname() + "");
            map.put("id", bean.getCustomid() + "");
            listMaps.add(map);
        }

        if (map != null) {
            or_bean_list = filledData(listMaps);
        }

        Collections.sort(or_bean_list, comparator);
        adapter = new SortBankInfoAdapter(this, or_bean_list);
        sortlist_listview.setAdapter(adapter);
        bean_list = or_bean_list;
    }

    /**
     * For each map, the name key sets customname and sortLetters, and the id key sets customid,
     * parsed back to an int. Each key is checked on its own, so the map's key order does not
     * matter.
     */
    private List<WebInfoBean> filledData(List<Map<String, String>> date) {

        List<WebInfoBean> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            Map<String, String> mapa = new HashMap<>();
            mapa = date.get(i);
            Set<String> set = mapa.keySet();
            Iterator<String> iterator = set.iterator();
            WebInfoBean sortModel = new WebInfoBean();
            while (iterator.hasNext()) {
                String userid = iterator.next().toString();
                if (userid.equals("name")) {
                    sortModel.setCustomname(mapa.get(userid));
                    // first pinyin letter of the name decides the section
                    String pinyin = characterParser.getSelling(sortModel.getCustomname());
                    String sortString = pinyin.substring(0, 1).toUpperCase();

                    // If getSelling returns "zhongguo", the first char becomes "Z" and is kept; if
                    // it returns "1abc", "1" fails [A-Z] and the item goes under "#".
                    if (sortString.matches("[A-Z]")) {
                        sortModel.setSortLetters(sortString.toUpperCase());
                    } else {
                        sortModel.setSortLetters("#");
                    }
                }
                if (userid.equals("id")) {
                    sortModel.setCustomid(Integer.parseInt(mapa.get(userid)));
                }
            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    private void registerEvents() {
        sortlist_filter_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // bean_list becomes non-empty only after fillViewData has created the adapter, so
                // this check keeps filterData from using a null adapter before the first load.
                if (!bean_list.isEmpty()) {
                    // The text is lower-cased before both the name substring test and the spelling
                    // prefix test in filterData.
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
        sortlist_sidrbar
                .setOnTouchLetterChangeListenner(new SideBar.OnTouchLetterChangeListenner() {

                    @Override
                    public void onTouchLetterChange(boolean isTouched, String s) {
                        sortlist_dialog.setText(s);
                        // The letter popup stays while the finger is down and hides 100 ms after
                        // release.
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
                        // Exceptions are caught and printed. Examples are a NullPointerException
                        // if the bar is touched before the first load has created the adapter, or
                        // charAt on an empty letter.
                        try {
                            int position = adapter.getPositionForSection(s.charAt(0));
                            // -1 means no item starts with that letter, so the list is not moved.
                            if (position != -1) {
                                sortlist_listview.setSelection(position);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        sortlist_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Taken from the adapter rather than bean_list because filtering replaces the
                // adapter's rows, so position i refers to the filtered list.
                WebInfoBean or = (WebInfoBean) adapter.getItem(i);
                // custom_id takes precedence over addDevice. The report list is started without
                // awaiting a result, so it never reaches onActivityResult here.
                if (!StringUtils.isEmpty(intentExtraName)) {
                    Intent intent = new Intent(mContext, ReportListForWebsiteActivity.class);
                    intent.putExtra("custom_id", or.getCustomid());
                    intent.putExtra("custom_name",or.getCustomname());
                    startActivity(intent);
                } else if (addDevice == ReceiverListFragment._addDevice) {
                    Intent intent = new Intent(mContext, AddNewDeviceInformationActivity.class);
                    intent.putExtra("customid", or.getCustomid());
                    intent.putExtra("customname", or.getCustomname());
                    // Request code 6 is matched in onActivityResult, so a RESULT_OK from this
                    // screen closes the picker too.
                    startActivityForResult(intent, 6);
                } else {
                    Intent intent = new Intent(mContext, SelectFaultActivity.class);
                    intent.putExtra("customid", or.getCustomid());
                    intent.putExtra("customname", or.getCustomname());
                    // Request code 4 has no case in onActivityResult, so this screen's result
                    // leaves the picker open.
                    startActivityForResult(intent, 4);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK closes the picker; cancelled or other results keep it open for another
        // choice.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    finish();
                    break;
                case 6:
                    finish();
                    break;
            }
        }
    }

    /**
     * With empty text every item in bean_list is kept. Otherwise an item matches if its name
     * contains the text or its spelling starts with it; for example, text "zh" keeps a name
     * spelled "zhongguo". The result is sorted again and handed to the existing adapter.
     */
    private void filterData(String s) {
        List<WebInfoBean> filterDateList = new ArrayList<>();


        if (TextUtils.isEmpty(s)) {
            filterDateList = bean_list;
        } else {
            filterDateList.clear();
            for (WebInfoBean sortModel : bean_list) {
                String name = sortModel.getCustomname();
                if (name.indexOf(s.toString()) != -1 || characterParser.getSelling(name).startsWith(s.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        Collections.sort(filterDateList, comparator);
        adapter.updateListView(filterDateList);
    }

    @Override
    protected void _onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any Integer posted on the default EventBus reaches this method; only the value 2 finishes
     * the screen.
     */
    public void onEvent(Integer event) {
        if (event.intValue() == 2) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the menu with its menu_refresh item.
        getMenuInflater().inflate(R.menu.menu_single_refresh, menu);
        return true;
    }

    private void loadBranchList(){
        _TechnicianBranchListEntity branchListEntity = ServiceRequestUtil.getTechnicianBranchListEntity(2, 1);
        normalHandleData(branchListEntity, url, Request.Priority.IMMEDIATE, AppConfig._SERVICE);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequestWithParams) {
        super.onBeforeHandle(taskType, stringRequestWithParams);
        // The dialog opened before each request is closed in onHandleFinish.
        showProgressDialog(getString(R.string.downloading_data), getString(R.string.please_wait));
    }

    @Override
    protected void onNetErrorHandle(int iTaskType) {
        super.onNetErrorHandle(iTaskType);
    }

    @Override
    protected void onHandleErrorData(int iTaskType, String response) {
        super.onHandleErrorData(iTaskType, response);
    }

    @Override
    protected void onHandleRightData(int iTaskType, String response) {
        super.onHandleRightData(iTaskType, response);
        TechnicianBranchListEntity technicianBranchListEntity = ServiceJsonUtils.getTechnicianBranchListEntity(response);
        List<TechnicianBranchListEntity.ResultEntity.ListEntity> datas = technicianBranchListEntity.getResult().getList();
        // Clearing first makes a refresh replace the list rather than add duplicates; every item
        // starts unchecked.
        or_bean_list.clear();
        for (TechnicianBranchListEntity.ResultEntity.ListEntity listEntity: datas){
            WebInfoBean webInfoBean = new WebInfoBean();
            webInfoBean.setChecked(0);
            webInfoBean.setCustomid(listEntity.getCustomid());
            webInfoBean.setCustomname(listEntity.getCustomname());
            or_bean_list.add(webInfoBean);
        }
        fillViewData(or_bean_list);

    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            int id = menuItem.getItemId();
            // Refresh re-sends the request. The reply rebuilds the adapter through fillViewData
            // with all items, so any filter text still in the box is not reapplied.
            if (id == R.id.menu_refresh) {
                loadBranchList();
            }
            return true;
        }
    };
}
