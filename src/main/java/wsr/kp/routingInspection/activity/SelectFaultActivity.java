/*
 * Lets the user tick faults for a branch and returns them to the caller as two comma-separated
 * strings. initParams reads the intent, including the ids of faults already chosen, sets up the
 * toolbar, requests the branch's fault list and wires the floating button. The toolbar's refresh
 * item resends the same request. fillData builds FaultInfo rows, pre-ticks those whose ids were
 * passed in and seeds listSelected with them. The adapter reports later selections through
 * getSelectItem, and the button turns listSelected into the result.
 */
package wsr.kp.routingInspection.activity;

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
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.SelectFaultAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._RepairSelectFaultListEntity;
import wsr.kp.repair.entity.response.RepairSelectFaultListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

public class SelectFaultActivity extends BaseActivity implements SelectFaultAdapter.SelectItemListener {

    @Bind(R.id.lv_fault_list)
    ListView lvFaultList;
    @Bind(R.id.fab_fault)
    FloatingActionButton fab_fault;
    private SelectFaultAdapter adapter;
    private int organizationId;
    /**
     * Comma-separated ids passed in by the caller, for example "3,7"; isExist checks them when the
     * list loads.
     */
    private String faults = "";
    /**
     * Current selection; fillData and each getSelectItem callback replace this list outright
     * rather than editing it.
     */
    private List<FaultInfo> listSelected = null;
    private String organizationName = "";
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_bank_name)
    TextView tv_bank_name;

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Every menu click returns true and is treated as consumed, but only the refresh item
            // does any work.
            if (menuItem.getItemId() == R.id.menu_refresh) {
                loadFaults();
            }
            return true;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_select_fault;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        loadFaults();
        // The button reads listSelected at tap time, so before the response arrives it sees the
        // empty list created in initData.
        onClick();
    }

    private void initData() {
        listSelected = new ArrayList<>();//已选中的故障
        faults = getIntent().getStringExtra("faults");//传递来的已选故障编号
        // The extra key here is all lower-case "organizationid", unlike "organizationName".
        organizationId = getIntent().getIntExtra("organizationid", 0);//组织机构ID
        organizationName = getIntent().getStringExtra("organizationName");
        tv_bank_name.setText("" + organizationName);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.select_fault));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    private void onClick() {
        fab_fault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                //是否有被选中的item
                if (listSelected != null && listSelected.size() > 0) {
                    StringBuilder sbId = new StringBuilder();//拼接id
                    StringBuilder sbFaultShow = new StringBuilder();//方便回显
                    for (FaultInfo entity : listSelected) {
                        sbId.append(entity.getId() + ",");
                        sbFaultShow.append(entity.getFault() + ",");
                    }
                    String strId = sbId.toString();
                    String strFaultShow = sbFaultShow.toString();
                    //组合数据
                    intent.putExtra("faults", strId.substring(0, strId.length() - 1));
                    intent.putExtra("faults_show", strFaultShow.substring(0, strFaultShow.length() - 1));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // With nothing selected the user gets a short prompt and the screen stays
                    // open.
                    T.showShort(mContext, getResources().getString(R.string.please_select_fault_t));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK closes this screen, returning RESULT_OK with an
        // intent that carries no extras.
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
     * 加载故障码
     */
    private void loadFaults() {
        _RepairSelectFaultListEntity repairSelectFaultList = RepairRequestUtil.getRepairSelectFaultListEntity(organizationId);
        // The fault list is requested under the _SERVICE app config, with RepairMethodConfig's
        // fault-list method as the task type.
        normalHandleData(repairSelectFaultList, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_SelectFaultList, AppConfig._SERVICE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_refresh, menu);
        return true;
    }

    @Override
    public void getSelectItem(List<FaultInfo> listSelected) {
        this.listSelected = listSelected;
    }

    /**
     * 判断Id是否在逗号分隔的故障编号中
     *
     * @param currentid
     * @param passFault
     * @return
     */
    private boolean isExist(int currentid, String passFault) {
        // A null or empty id string means nothing was preselected.
        if (passFault == null || passFault.isEmpty()) {
            return false;
        }
        String[] strFault = passFault.split(",");
        for (String str : strFault) {
            // Each piece must parse as an integer. With "3,7" and currentid 7, the first piece
            // fails to match and the second matches. Integer.parseInt throws NumberFormatException
            // on any non-numeric piece, including one with spaces.
            int id = Integer.parseInt(str);
            if (id == currentid) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getString(R.string.loading_data), getString(R.string.please_wait));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String message) {
        super.onHandleErrorData(taskType, message);
    }

    @Override
    protected void onHandleRightData(int taskType, String message) {
        super.onHandleRightData(taskType, message);
        // The response is not filtered by taskType; every successful response is parsed as the
        // fault list.
        RepairSelectFaultListEntity entity = RepairJsonUtils.getJsonRepairSelectFaultListEntity(message);
        fillData(entity);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }


    private void fillData(RepairSelectFaultListEntity entity) {
        // Copies each server row's id and fault text into a FaultInfo, the type that the adapter
        // and the selection list use.
        List<RepairSelectFaultListEntity.ResultEntity.ListEntity> selectFaults = entity.getResult().getList();
        List<FaultInfo> DbList = new ArrayList<>();
        for (RepairSelectFaultListEntity.ResultEntity.ListEntity list : selectFaults) {
            FaultInfo selectEntity = new FaultInfo();
            selectEntity.setId(list.getId());
            selectEntity.setFault(list.getFault());
            DbList.add(selectEntity);
        }
        if (DbList != null) {
            // Resetting listSelected here drops earlier picks, so a toolbar refresh restores the
            // selection to the ids passed in by the caller.
            listSelected = new ArrayList<>();
            for (FaultInfo selectEntity : DbList) {
                // Rows whose id appears in faults are set to checked = 1 and added to the
                // selection, so pressing the button without changes returns the incoming faults.
                if (isExist(selectEntity.getId(), faults)) {
                    selectEntity.setChecked(1);
                    listSelected.add(selectEntity);
                }
            }
        }
        // Each load builds a new adapter rather than updating the previous one.
        adapter = new SelectFaultAdapter(mContext, DbList);
        lvFaultList.setAdapter(adapter);
        lvFaultList.setItemsCanFocus(false);//item 内的控件不获取焦点
    }
}
