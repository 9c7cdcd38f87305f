/*
 * Lets the user pick one or more faults for a branch before creating a repair order. The intent
 * supplies the branch, a responsible person and a comma-separated list of fault ids already
 * chosen. loadFaults fetches the branch's faults, and fillData turns them into FaultInfo rows,
 * ticking those whose id is in that list and seeding listSelected with them. The adapter then
 * reports each new selection through getSelectItem, and the button passes the joined ids and names
 * with the other extras to ConvenientRepairActivity. When that screen returns RESULT_OK, this one
 * finishes with RESULT_OK too.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.FaultInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.SelectFaultAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._RepairSelectFaultListEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;
import wsr.kp.repair.entity.response.RepairSelectFaultListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

/**
 * 维修工单 选择故障信息界面
 */
public class RepairSelectFaultActivity extends BaseActivity implements SelectFaultAdapter.SelectItemListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_bank_name)
    TextView tv_bank_name;
    @Bind(R.id.lv_fault_list)
    ListView lvFaultList;
    @Bind(R.id.fab_fault)
    FloatingActionButton fab_fault;

    private List<FaultInfo> fault_list;
    private SelectFaultAdapter adapter;

    //故障ID
    private String faults = "";
    //选中的内容
    private List<FaultInfo> listSelected = null;

    //所选网点ID
    private int organizationId;
    //所选网点Name
    private String organizationName = "";
    //责任人Id
    private int responsiblePersonId;
    //责任人Name
    private String responsiblePerson = "";
    //责任人电话号码
    private String responsiblepersontel = "";

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_select_fault;
    }

    @Override
    protected void initParams() {
        // initData sets the branch id that loadFaults sends, so it must run first; the button
        // handler is attached last and reads listSelected only when tapped.
        initData();
        initUI();
        loadFaults();
        onClick();
    }

    /**
     * 初始化数据
     * */
    private void initData() {

        listSelected = new ArrayList<>();
        fault_list = new ArrayList<>();

        // faults is null when the extra is absent; isExist treats null like an empty list.
        faults = getIntent().getStringExtra("faults");
        organizationId = getIntent().getIntExtra("organizationid", 0);
        organizationName = getIntent().getStringExtra("organizationName");
        responsiblePersonId = getIntent().getIntExtra("responsiblePersonId", 0);
        responsiblePerson = getIntent().getStringExtra("responsiblePerson");
        responsiblepersontel = getIntent().getStringExtra("responsiblepersontel");

        // Concatenating with "" turns a missing name into the text "null" rather than throwing.
        tv_bank_name.setText("" + organizationName);
    }

    /**
     * 初始化UI
     * */
    private void initUI() {
        //初始化工具栏
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.select_fault));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
        repairPermissionEntity.getResult().getUserType();

    }

    /**各个界面的响应事件范围*/
    private void onClick() {
        fab_fault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, ConvenientRepairActivity.class);
                // An empty selection only shows a hint and starts nothing.
                if(listSelected==null || listSelected.size() <= 0){
                    T.showShort(mContext, getResources().getString(R.string.please_select_fault_t));
                }else {
                    // Ids and names are joined with a trailing comma that the substrings then cut
                    // off: ids 3 and 7 give "3,7," and then "3,7". The list is non-empty here, so
                    // there is always a comma to remove.
                    StringBuilder sbId = new StringBuilder();
                    StringBuilder sbFaultShow = new StringBuilder();
                    for (FaultInfo entity : listSelected) {
                        sbId.append(entity.getId()).append(",");
                        sbFaultShow.append(entity.getFault()).append(",");
                    }
                    String strId = sbId.toString();
                    String strFaultShow = sbFaultShow.toString();
                    intent.putExtra("faults", strId.substring(0, strId.length() - 1));
                    intent.putExtra("faults_show", strFaultShow.substring(0, strFaultShow.length() - 1));
                    intent.putExtra("organizationid", organizationId);
                    intent.putExtra("organizationName", organizationName);
                    intent.putExtra("responsiblePersonId", responsiblePersonId);
                    intent.putExtra("responsiblePerson", responsiblePerson);
                    intent.putExtra("responsiblepersontel", responsiblepersontel);
                    // Request code 1 is the only one onActivityResult reacts to.
                    startActivityForResult(intent, 1);
                }
            }
        });

    }

    /**
     * 进入其他界面反馈的结果
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from request 1 closes this screen, passing RESULT_OK with an empty intent
        // back to its own caller. Any other result leaves the user here with the selection kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     *加载故障信息
     * */
    private void loadFaults() {
        // Only the branch id goes into the request. The answer arrives in onHandleRightData, and
        // onBeforeHandle and onHandleFinish open and close the progress dialog around it.
        _RepairSelectFaultListEntity entity = RepairRequestUtil.getRepairSelectFaultListEntity(organizationId);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_SelectFaultList, AppConfig._SERVICE);
    }

    /**
     * Toolbar 上 menu的响应  刷新
     * */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            int id = menuItem.getItemId();
            switch (id) {
                case R.id.menu_refresh:
                    // A reload rebuilds the adapter from the new response, and listSelected
                    // is rebuilt from the preselected items.
                    loadFaults();
                    break;
            }
            // Every menu item counts as handled, including ids other than refresh.
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_single_refresh, menu);
        return true;
    }

    @Override
    public void getSelectItem(List<FaultInfo> listSelected) {
        // The adapter's list replaces the current one, so the button uses whatever the adapter
        // last reported.
        this.listSelected = listSelected;
    }

    /**
     * 判断故障是否存在
     * @param currentid
     *          遍历到的故障ID
     * @param passFault
     *          故障的id字符串
     */
    private boolean isExist(int currentid, String passFault) {

        //标识存在
        boolean found = false;
        // Example: currentid 7 with "3,7" splits into "3" and "7" and returns true on the second
        // piece. Each piece must parse as an int; text such as "3, 7" or "3,,7" makes
        // Integer.parseInt throw NumberFormatException.
        if (passFault == null || passFault.isEmpty()) {
            return found;
        } else {
            String[] strFault = passFault.split(",");
            for (String faultId : strFault) {
                int id = Integer.parseInt(faultId);
                if (id == currentid) {
                    return true;
                }
            }
        }
        return found;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // The dialog stays until onHandleFinish dismisses it.
        showProgressDialog(getString(R.string.loading_data), getString(R.string.please_wait));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        super.onHandleErrorData(taskType, response);
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);

        // Every success is parsed as a fault list without checking taskType; loadFaults is the
        // only request this class sends.
        RepairSelectFaultListEntity entity = RepairJsonUtils.getJsonRepairSelectFaultListEntity(response);
        fillData(entity);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    private void fillData(RepairSelectFaultListEntity entity) {
        List<RepairSelectFaultListEntity.ResultEntity.ListEntity> selectFaults = entity.getResult().getList();
        List<FaultInfo> DbList = new ArrayList<>();
        for (RepairSelectFaultListEntity.ResultEntity.ListEntity listBean : selectFaults) {
            FaultInfo dbItem = new FaultInfo();
            dbItem.setId(listBean.getId());
            dbItem.setFault(listBean.getFault());
            DbList.add(dbItem);
        }
        // Because listSelected is rebuilt from the intent's ids on each load, choices made before
        // a refresh are dropped.
        listSelected = new ArrayList<>();
        if (DbList != null) {
            for (FaultInfo selectEntity : DbList) {
                if (isExist(selectEntity.getId(), faults)) {
                    selectEntity.setChecked(1);
                    listSelected.add(selectEntity);
                }
            }
        }
        // A new adapter is created on each load, so row state from an earlier response does not
        // carry over. setItemsCanFocus(false) keeps focus on the rows rather than on views inside
        // them.
        adapter = new SelectFaultAdapter(mContext, DbList);
        lvFaultList.setAdapter(adapter);
        lvFaultList.setItemsCanFocus(false);
    }
}
