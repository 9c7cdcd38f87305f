/*
 * Lets the user pick one or more faults for a customer and pass them on to GeneralRepairActivity.
 * initParams reads the customer and any preselected fault ids from the launching intent, then
 * requests that customer's fault list. A successful response becomes FaultInfo rows: ids found in
 * the incoming list are marked checked, and the rows go to SelectFaultAdapter. The adapter reports
 * the current selection through getSelectItem, and the floating button joins that selection into
 * comma-separated strings for the next screen. The toolbar refresh item reissues the same request.
 */
package wsr.kp.service.activity;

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
import wsr.kp.service.adapter.SelectFaultAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._SelectFaultListEntity;
import wsr.kp.service.entity.response.SelectFaultListEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

public class SelectFaultActivity extends BaseActivity implements SelectFaultAdapter.SelectItemListener {


    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tv_bank_name)
    TextView tv_bank_name;
    @Bind(R.id.lv_fault_list)
    ListView lvFaultList;
    @Bind(R.id.fab_fault)
    FloatingActionButton fab_fault;
    private SelectFaultAdapter adapter;

    private List<FaultInfo> fault_list;

    /**
     * Comma-separated fault ids received from the caller. It may be null when the extra is absent,
     * which isExist treats as nothing preselected.
     */
    private String faults = "";
    /**
     * The current selection read by the button. It is rebuilt from faults on every load and
     * replaced whenever getSelectItem is called.
     */
    private List<FaultInfo> listSelected = null;
    private int customid;
    private String customname = "";


    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_fault_list;
    }

    @Override
    protected void initParams() {
        // initData must run before loadFaults because the request is built from customid.
        initUI();
        initData();
        loadFaults();
        onClick();
    }

    private void onClick() {
        fab_fault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GeneralRepairActivity.class);

                // An empty selection shows a hint instead, which also keeps the substring calls
                // below from receiving a negative end index.
                if (listSelected != null && listSelected.size() > 0) {

                    StringBuilder sbId = new StringBuilder();
                    StringBuilder sbFaultShow = new StringBuilder();


                    for (FaultInfo entity : listSelected) {
                        sbId.append(entity.getId()).append(",");
                        sbFaultShow.append(entity.getFault()).append(",");
                    }
                    String strId = sbId.toString();
                    String strFaultShow = sbFaultShow.toString();
                    // The loop appends a trailing comma after every entry, so the last character
                    // is cut: ids 3 and 7 build "3,7,", which is sent as "3,7".
                    intent.putExtra("faults", strId.substring(0, strId.length() - 1));
                    intent.putExtra("faults_show", strFaultShow.substring(0, strFaultShow.length() - 1));
                    intent.putExtra("customid", customid);
                    intent.putExtra("customname", customname);
                    startActivityForResult(intent, 3);
                    // This screen closes after handing the selection, customer id and customer
                    // name to the repair screen.
                    finish();


                } else {
                    T.showShort(mContext, getResources().getString(R.string.please_select_fault_t));
                }
            }
        });
    }

    private void initData() {
        listSelected = new ArrayList<>();
        fault_list = new ArrayList<>();
        faults = getIntent().getStringExtra("faults");
        // A missing customid extra yields 0.
        customid = getIntent().getIntExtra("customid", 0);
        customname = getIntent().getStringExtra("customname");
        tv_bank_name.setText("" + customname);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.select_fault));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    private void loadFaults() {
        _SelectFaultListEntity entity = ServiceRequestUtil.getSelectFaultListEntity(customid);
        // The overrides below show a progress dialog before the request, parse a successful
        // response into the list, and dismiss the dialog when handling finishes.
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_SelectFaultList, AppConfig._SERVICE);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.menu_refresh) {
                loadFaults();
            }
            // Returning true reports every menu click as handled, including items other than
            // refresh.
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
        this.listSelected = listSelected;
    }

    //判断当前ID是否存在于之列
    private boolean isExist(int currentid, String passFault) {
        boolean result = false;
        if (passFault == null || passFault.isEmpty()) {
            return result;
        }
        // Example: faults "3,7" splits into "3" and "7". A currentid of 7 matches the second piece
        // and returns true, while 5 falls through to false. Every piece must parse as an int.
        String[] strFault = passFault.split(",");
        for (String faultId : strFault) {
            int id = Integer.parseInt(faultId);
            if (id == currentid) {
                return true;
            }
        }
        return result;
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getString(R.string.downloading_data), getString(R.string.please_wait));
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

        SelectFaultListEntity entity = ServiceJsonUtils.getSelectFaultListEntity(response);
        fillData(entity);

    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }


    private void fillData(SelectFaultListEntity entity) {
        List<SelectFaultListEntity.ResultBean.ListBean> selectFaults = entity.getResult().getList();
        List<FaultInfo> DbList = new ArrayList<>();
        // Copies each returned item's id, fault text and status into a new FaultInfo, building the
        // rows the adapter shows.
        for (SelectFaultListEntity.ResultBean.ListBean listBean : selectFaults) {
            FaultInfo dbItem = new FaultInfo();
            dbItem.setId(listBean.getId());
            dbItem.setFault(listBean.getFault());
            dbItem.setStatus(listBean.getStatus());
            DbList.add(dbItem);
        }

        if (DbList != null) {
            // A fresh selection is started on every load, so a refresh discards earlier picks and
            // restores only the ids passed in through faults.
            listSelected = new ArrayList<>();
            for (FaultInfo selectEntity : DbList) {
                if (isExist(selectEntity.getId(), faults)) {
                    // The same FaultInfo object is both flagged checked and added to listSelected,
                    // so the button can send the preselection even if the user taps nothing.
                    selectEntity.setChecked(1);
                    listSelected.add(selectEntity);
                }
            }
        }

        // A new adapter is created on each load, replacing the previously shown rows.
        adapter = new SelectFaultAdapter(mContext, DbList);
        lvFaultList.setAdapter(adapter);

        lvFaultList.setItemsCanFocus(false);
    }
}
