/*
 * Lets the user pick a subordinate organization from an alphabetically indexed, searchable list.
 * initParams reads the parent organization, type and date range from the intent, sets up the
 * toolbar and adapter, requests the next organization level, then wires the side bar, filter box
 * and item clicks. Each response is converted into BankBranchEntity rows held in list_bean, sorted
 * and shown; typing filters those rows by pinyin into list_screen. Tapping a row opens a branch
 * performance screen, opens organization statistics, or returns the chosen organization to the
 * caller, depending on the fromPerformance and orgType extras.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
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
import java.util.List;
import java.util.Map;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.PinYinUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.sortlistview.BaseComparator;
import wsr.kp.common.widget.sortlistview.CharacterParser;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.inspection.adapter.OrganizationSortAdapter;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.BankBranchEntity;
import wsr.kp.inspection.entity.request._NextOrgListEntity;
import wsr.kp.inspection.entity.response.NextOrgListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.performance.activity.BranchOfficeActivity;
import wsr.kp.platform.config.AppConfig;

/***
 * 检查机构
 */
public class CheckOrganizationSortActivity extends BaseActivity {
    /**
     * 1 when launched from the performance flow; the item click handler checks this before
     * orgType, so it wins over orgType 1.
     */
    private int fromPerformance = 0;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.root_organization_sort)
    RelativeLayout rootOrganizationSort;



    @Bind(R.id.tv_own_organizationName)
    TextView tvOwnOrganizationName;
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

    private OrganizationSortAdapter adapter;
    private CharacterParser characterParser;
    private List<NextOrgListEntity.ResultEntity.ListEntity> list;
    private List<BankBranchEntity> or_bean_list;
    private BaseComparator comparator;



    private int organizationId;  // 上级机构的id

    private String organizationName ; //上级机构的名字

    private int own_organizationId ;  //自己的机构id

    private int orgType ;  //机构类型

    private Map<String, String> map;

    private List<BankBranchEntity> list_bean ; // 服务器返回的数组(排序处理后)

    /**
     * Set to null when the filter box is cleared; item clicks use it only when it is non-null and
     * non-empty, otherwise they index list_bean.
     */
    private List<BankBranchEntity> list_screen ; // 命中值数组(排序处理后)

    private String time_slot = "";
    private String startDate = "";
    private String endDate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_check_organization_sort;
    }

    @Override
    protected void initParams() {
        // initData must run first because initUi shows organizationName and the request uses
        // organizationId and orgType; the adapter is created before loading so a response has
        // something to fill.
        initData();
        initUi();
        initListView();
        loadNextOrgList();
        registerEvents();
    }

    /**
     * 加载下一级组织列表
     */
    private void loadNextOrgList(){
        // Builds the request from the parent organization id and type; the refresh menu item calls
        // this again with the same values.
        _NextOrgListEntity nextOrgListEntity = InspectionRequestUtil.getNextOrgListEntity(organizationId, orgType);
        // Task type 0 is the only request this screen sends; onHandleRightData does not check the
        // type.
        normalHandleData(nextOrgListEntity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,AppConfig._ALARM);
    }

    private void initUi(){
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.select_jurisdiction_area));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        tvOwnOrganizationName.setText(organizationName);
    }

    private void initListView() {
        adapter = new OrganizationSortAdapter(mContext);
        sortlistListview.setAdapter(adapter);
    }

    /**
     * 初始化数据
     */
    private void initData(){
        fromPerformance = getIntent().getIntExtra("fromPerformance", 0);
        orgType = getIntent().getIntExtra("orgType",0);
        organizationId = getIntent().getIntExtra("organizationId",0);
        own_organizationId = organizationId; //自己的机构id
        organizationName = getIntent().getStringExtra("organizationName");
        startDate = getIntent().getStringExtra("startDate");
        time_slot = getIntent().getStringExtra("time_slot");
        endDate = getIntent().getStringExtra("endDate");
        list = new ArrayList<>();
        or_bean_list = new ArrayList<>();
        list_bean = new ArrayList<>();
        characterParser = CharacterParser.getInstance();
        comparator = new BaseComparator();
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
    protected void onHandleRightData(int taskType, String res) {
        // Replaces the current rows with the response: a null list becomes empty, rows are rebuilt
        // and sorted, and if the filter box still has text the filter is reapplied so a refresh
        // does not drop the user's search.
        NextOrgListEntity nextOrgListEntity = InspectionJsonUtil.getJsonNextOrgList(res);
        list.clear();
        list = nextOrgListEntity.getResult().getList();
        if (list == null) {
            list = new ArrayList<>();
        }
        list_bean = getBankBranchEntity(list);
        fillView(list_bean);
        if (StringUtils.isNotEmpty(sortlistFilterEdit.getText().toString())) {
            refresh(sortlistFilterEdit.getText().toString());
        }
        // With no rows the loading text is changed to the no-data message; otherwise it is hidden.
        if (list == null||list.size()==0){
            tvLoadingSort.setText(getString(R.string.error_view_no_data));
        }else{
            tvLoadingSort.setVisibility(View.GONE);
        }
    }

    /**
     * Clears and refills the list_bean field itself and returns that same instance, so the caller
     * and the field hold one list. Sort letters come from the first letter of the organization
     * name via PinYinUtils, while filtering uses the pinyin supplied in the response.
     */
    private List<BankBranchEntity> getBankBranchEntity(List<NextOrgListEntity.ResultEntity.ListEntity> list){
        // 刷新时避免重复添加
        list_bean.clear();
        for (int i = 0; i < list.size(); i++) {
            BankBranchEntity info = new BankBranchEntity();
            info.setOrganizationName(list.get(i).getOrganizationName());
            info.setOrganizationFullName(list.get(i).getOrganizationFullName());
            // The response id is widened to long here; two of the click branches convert it back
            // to int.
            info.setOrganizationId((long) list.get(i).getOrganizationId());
            info.setPinyin(list.get(i).getPinyin());
            info.setSortLetters(PinYinUtils.getFistLetter(list.get(i).getOrganizationName()));
            info.setUserAccount(UserAccountUtils.getUserName());
            list_bean.add(info);
        }
        return list_bean;
    }

    // 填充列表
    private void fillView(List<BankBranchEntity> list_bean) {
        // Sorts in place, so the list's order is exactly the order shown; the click handler relies
        // on this when it indexes list_bean by list position.
        Collections.sort(list_bean, comparator);
        adapter.setList(list_bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onHandleErrorData(int taskType, String res) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    private void registerEvents() {

        sortlistSidrbar.setOnTouchLetterChangeListenner(new SideBar.OnTouchLetterChangeListenner() {

            @Override
            public void onTouchLetterChange(boolean isTouched, String s) {
                // Shows the touched letter in the popup while the finger is down and hides it 100
                // ms after release. The list then jumps to the position the adapter reports for
                // that character's section, where -1 means no row has that letter. An empty letter
                // string would make charAt throw, which the catch absorbs.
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
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        sortlistListview.setSelection(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        sortlistFilterEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Any non-empty text reapplies the pinyin filter; clearing the box sets
                // list_screen to null and shows the full sorted list again, so clicks go back to
                // indexing list_bean.
                if (StringUtils.isNotEmpty(s.toString())) {
                    refresh(s.toString());
                } else {
                    list_screen = null;
                    fillView(list_bean);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        sortlistListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes list_screen when a filter has matches, else list_bean; each is
                // the list the adapter was last given in that state, so the tapped row and the row
                // read agree.
                if (fromPerformance == 1) {
                    Intent intent = new Intent(mContext, BranchOfficeActivity.class);
                    if (list_screen != null && list_screen.size() != 0) {
                        intent.putExtra("organizationName", list_screen.get(position).getOrganizationName());
                        intent.putExtra("organizationId", list_screen.get(position).getOrganizationId());
                    } else {
                        intent.putExtra("organizationName", list_bean.get(position).getOrganizationName());
                        intent.putExtra("organizationId", list_bean.get(position).getOrganizationId());
                    }
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                    startActivity(intent);

                }else
                if (orgType ==1){
                    // Statistics screen: the id is passed as an int under the lowercase key
                    // organizationid, together with time_slot and the dates.
                    Intent intent = new Intent(mContext, OrganizationCheckStatisticsResultActivity.class);
                    intent.putExtra("time_slot",time_slot);
                    if (list_screen != null && list_screen.size() != 0) {
                        intent.putExtra("organizationName", list_screen.get(position).getOrganizationName());
                        // Converts the long id to int through its decimal string, e.g. 1024L
                        // becomes "1024" and then 1024; an id outside int range would make
                        // parseInt throw.
                        intent.putExtra("organizationid", Integer.parseInt(String.valueOf("" + list_screen.get(position).getOrganizationId())));
                    } else {
                        intent.putExtra("organizationName", list_bean.get(position).getOrganizationName());
                        intent.putExtra("organizationid",Integer.parseInt(String.valueOf("" + list_bean.get(position).getOrganizationId())));
                    }
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                    startActivity(intent);

                }else{
                    // Picker mode: returns the chosen name and int id to the caller with RESULT_OK
                    // and closes this screen.
                    Intent intent = new Intent();
                    if (list_screen != null && list_screen.size() != 0) {
                        intent.putExtra("organizationName", list_screen.get(position).getOrganizationName());
                        intent.putExtra("organizationId", Integer.parseInt(String.valueOf("" + list_screen.get(position).getOrganizationId())));
                    } else {
                        intent.putExtra("organizationName", list_bean.get(position).getOrganizationName());
                        intent.putExtra("organizationId", Integer.parseInt(String.valueOf("" + list_bean.get(position).getOrganizationId())));
                    }
                    setResult(RESULT_OK, intent);
                    CheckOrganizationSortActivity.this.finish();
                }
            }
        });

    }

    /**
     * 命中值列表
     * @param see_str
     */
    private void refresh(String see_str) {
        // The query is first run through PinYinUtils.getPinYin so it can be compared with each
        // row's pinyin string. Matching is a plain substring test: if the converted query is jing,
        // rows with pinyin beijing and nanjing match and shanghai does not. Matches are sorted
        // with the same comparator as the full list and replace the adapter's data.
        see_str =PinYinUtils.getPinYin(see_str);
        list_screen = new ArrayList<BankBranchEntity>();
        for (int i = 0; i < list_bean.size(); i++) {
            if (list_bean.get(i).getPinyin().contains(see_str)) {
                list_screen.add(list_bean.get(i));
            }
        }
        Collections.sort(list_screen, comparator);
        adapter.setList(list_screen);
        adapter.notifyDataSetChanged();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the refresh item that onMenuItemClick handles.
        getMenuInflater().inflate(R.menu.menu_single_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_refresh:
                    // Reloads the current level; onHandleRightData then rebuilds the rows and
                    // reapplies any filter text.
                    loadNextOrgList();
                    break;
            }
            return true;
        }
    };
}
