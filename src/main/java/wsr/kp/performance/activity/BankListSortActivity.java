/*
 * Lets the user pick an organization from a filterable, letter-indexed list of the sub-units under
 * the organization id given in the launching intent. initParams reads the intent, sets up the
 * toolbar, adapter, empty layout and listeners, then requests the list. The reply arrives in
 * onHandleRightData, which rebuilds currentOrganizations and refills the adapter. The text filter
 * and the side bar both work on that same list. Choosing the user's own organization, or a row
 * with hasSon 1, returns the id and name as RESULT_OK; other rows open BranchOfficeActivity with
 * the statistics range.
 */
package wsr.kp.performance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.PinYinUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.sortlistview.CharacterParser;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.performance.adapter.SelectOrganizationAdapter;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.entity.BankInfo;
import wsr.kp.performance.entity.request._NextOrgListEntity;
import wsr.kp.performance.entity.response.NextOrgListEntity;
import wsr.kp.performance.utils.ABankInfoPinyinComparator;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

/**
 * Description:故障部门排序列表界面
 */
public class BankListSortActivity extends BaseActivity {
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
    @Bind(R.id.iv_red_point)
    TextView ivRedPoint;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.root_organization_sort)
    RelativeLayout rootOrganizationSort;
    @Bind(R.id.tv_own_dot)
    TextView tvOwnDot;
    private SelectOrganizationAdapter adapter;
    private CharacterParser characterParser;
    private ABankInfoPinyinComparator comparator;
    private List<BankInfo> currentOrganizations;
    /**
     * Sent with organizationId in every list request built by loadBranchList.
     */
    private int orgType = 1;//故障所属单位类型
    private String startDate = "";

    /**
     * startDate, endDate and type come from the intent and are only forwarded to
     * BranchOfficeActivity when a row without hasSon 1 is tapped.
     */
    private String endDate = "";
    private long organizationId = 0;
    private int flag = 0;
    private int userId = 0;
    private int type = 0;//统计类型
    private String title;
    /**
     * Only an activity result that carries this request code and RESULT_OK makes onActivityResult
     * finish this screen.
     */
    private int REQUEST_CODE = 106;
    /**
     * Used as a stack together with selectTitles: the last entry is the current level, and back
     * navigation pops it and reloads the previous one.
     */
    private List<Long> selectOrganizationIds = new ArrayList<>();//记录进入子单位的父单位id
    private String organizationName = "";
    private List<String> selectTitles = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.pm_aty_load_sort_list;
    }

    @Override
    protected void initParams() {
        initData();
        initUi();
        initListView();
        initEmptyLayout();
        registerEvents();
        loadBranchList();
    }

    private void initListView() {
        adapter = new SelectOrganizationAdapter(mContext);
        sortlistListview.setAdapter(adapter);
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.select_fault_bank));
        // The single-sign-on record is read from Hawk storage. The organization name is cached
        // here because the own-organization click handler returns it.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission");
        organizationName = singleSignOnEntity.getResult().getOrganizationName();
        tvOwnDot.setText(singleSignOnEntity.getResult().getOrganizationName());
    }

    private void initEmptyLayout() {
        // Tapping the error or empty layout switches it to the loading state and sends the same
        // request again for the current organizationId.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加载中
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadBranchList();
            }
        });
    }
    private void initData() {
        currentOrganizations = new ArrayList<>();
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        //实例化拼音比较
        comparator = new ABankInfoPinyinComparator();
        organizationId = getIntent().getLongExtra("organizationId", 0);
        type = getIntent().getIntExtra("type", 0);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        // Both reads use the "type" extra, and 0 is the default when it is missing. title seeds
        // the title stack so that it matches the first id pushed on the next line.
        type = getIntent().getIntExtra("type", type);
        title = getString(R.string.select_fault_bank);
        selectTitles.add(title);
        selectOrganizationIds.add(organizationId);
    }

    private void registerEvents() {
        tvOwnDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                // The id is read from Hawk again at click time, not cached. Together with the name
                // cached in initUi, it becomes the result handed back to the caller.
                intent.putExtra("organizationId", (long) ((SingleSignOnEntity) Hawk.get("single_sign_on_permission")).getResult().getOrganizationId());
                intent.putExtra("organizationName", organizationName);
                BankListSortActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
        sortlistFilterEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                if (!currentOrganizations.isEmpty()) {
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
        sortlistSidrbar.setOnTouchLetterChangeListenner(new SideBar.OnTouchLetterChangeListenner() {

            @Override
            public void onTouchLetterChange(boolean isTouched, String s) {
                // The large letter stays visible while the bar is touched and is hidden 100 ms
                // after release. Then the list jumps to the first row of that letter's section.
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
                // If s is empty, charAt(0) throws, and a failed adapter lookup also ends in this
                // catch: the stack trace is printed and the list does not scroll. A position of -1
                // means no row starts with that letter.
                try {
                    //该字母首次出现的位置
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        sortlistListview.setSelection(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        sortlistListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BankInfo bankInfo = adapter.getItem(position);
                // A row with hasSon equal to 1 ends the selection and returns its id and name. Any
                // other value opens BranchOfficeActivity with that organization and the statistics
                // type and dates instead.
                if (bankInfo.getHasSon() == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("organizationId", bankInfo.getOrganizationId());
                    intent.putExtra("organizationName", bankInfo.getOrganizationName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(mContext, BranchOfficeActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                    intent.putExtra("organizationId", adapter.getItem(position).getOrganizationId());
                    intent.putExtra("organizationName", adapter.getItem(position).getOrganizationName());
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * An empty filter reuses currentOrganizations itself, so the sort below reorders the master
     * list in place. Otherwise a row is kept when its name contains the filter, or when
     * characterParser.getSelling(name) starts with it. The result is sorted with
     * ABankInfoPinyinComparator and replaces the adapter contents.
     */
    private void filterData(String filterStr) {
        List<BankInfo> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = currentOrganizations;
        } else {
            filterDateList.clear();
            for (BankInfo sortModel : currentOrganizations) {
                String name = sortModel.getOrganizationName();
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, comparator);
        adapter.clear();
        adapter.addNewData(filterDateList);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled, not auto-repeats. With more than one level on the
        // stack, the current id and title are popped, the previous level is restored and reloaded.
        // For example, [5, 12] with organizationId 12 becomes [5], and the children of 5 are
        // fetched. Returning true consumes the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (selectOrganizationIds.size() > 1) {
                // Boxing to Long makes this call remove(Object), which removes by value instead of
                // treating the id as an index.
                selectOrganizationIds.remove(new Long(organizationId));
                selectTitles.remove(title);
                organizationId = selectOrganizationIds.get(selectOrganizationIds.size() - 1);
                title = selectTitles.get(selectTitles.size() - 1);
                toolbar.setTitle(title);
                loadBranchList();
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's home arrow, takes this path. It pops the level
        // stack like the back key, but without updating the toolbar title.
        if (selectOrganizationIds.size() > 1) {
            selectOrganizationIds.remove(new Long(organizationId));
            selectTitles.remove(title);
            organizationId = selectOrganizationIds.get(selectOrganizationIds.size() - 1);
            title = selectTitles.get(selectTitles.size() - 1);
            loadBranchList();
        } else {
            finish();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from a child started with request code 106 closes this screen too. The
        // child's data is not passed on.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            finish();
        }
    }

    /**
     * 加载数据
     */
    private void loadBranchList() {
        // The request covers the current organizationId and orgType. The reply is routed by method
        // constant to onHandleRightData, onHandleErrorData or onNetErrorHandle.
        _NextOrgListEntity params = PerformanceRequestUtil.getNextOrgListEntity(organizationId, orgType);
        normalHandleData(params, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_NextOrgList, AppConfig._PERFORMANCE);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        //网络错误
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int taskType, String errorMessage) {
        super.onHandleErrorData(taskType, errorMessage);
        // The server's RPC error text is extracted from the raw message and shown in the error
        // layout.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(errorMessage));
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleRightData(int taskType, String result) {
        super.onHandleRightData(taskType, result);
        // Other task types are ignored. Each successful reply replaces currentOrganizations with a
        // new list, so later filtering works on the level that was just loaded.
        if (taskType == PerformanceMethodConfig._Q_Get_NextOrgList) {
            NextOrgListEntity entity = PerformanceJsonUtil.getJsonNextOrgListEntity(result);
            List<NextOrgListEntity.ResultEntity.ListEntity> datas = entity.getResult().getList();
            currentOrganizations = new ArrayList<BankInfo>();
            for (NextOrgListEntity.ResultEntity.ListEntity data : datas) {
                BankInfo bankInfo = new BankInfo();
                bankInfo.setOrganizationId(data.getOrganizationId());
                bankInfo.setOrganizationName(data.getOrganizationName());
                bankInfo.setHasSon(data.getHasSon());
                bankInfo.setOrganizationFullName(data.getOrganizationFullName());
                // The first letter of the name becomes the row's sort letter. The adapter's
                // section lookup and the comparator rely on it.
                String py = PinYinUtils.getFistLetter(data.getOrganizationName());
                bankInfo.setSortLetters(py);
                currentOrganizations.add(bankInfo);
            }
            // Rows are shown in the order the server returns them. Sorting happens only in
            // filterData.
            adapter.clear();
            adapter.addNewData(currentOrganizations);
            // An empty reply shows the no-data state. Otherwise the overlay is hidden to reveal
            // the list.
            if (adapter.isEmpty()) {
                //无数据
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                //隐藏
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields from the activity's inflated layout through the generated
        // ViewBinder.
        ButterKnife.bind(this);
    }
}
