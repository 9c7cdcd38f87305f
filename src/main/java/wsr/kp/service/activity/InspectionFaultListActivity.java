/*
 * Lets the user pick faults for a customer from a list fetched from the server, then returns the
 * choice to the launching screen. initParams sets up the toolbar and list, reads the previously
 * chosen ids and the customer id from the intent, wires the save button and then requests the
 * list. The reply arrives in onHandleRightData, which parses it and passes it to fillView, and
 * fillView pre-checks rows whose ids appear in the passed string. Tapping a row toggles its
 * checked flag. The floating button joins the checked items into comma-separated id and text
 * extras and returns them with result code 3.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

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
import wsr.kp.service.adapter.InspectionFaultListAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._SelectFaultListEntity;
import wsr.kp.service.entity.response.SelectFaultListEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

/**
 * 故障列表
 */
public class InspectionFaultListActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_fault_list)
    ListView lvFaultList;
    @Bind(R.id.fab_fault)
    FloatingActionButton fab_fault;//故障保存

    private int customid;
    /**
     * Holds comma-separated fault ids from the "faults" extra. It becomes null when the extra is
     * absent, and isExist treats null as nothing preselected.
     */
    private String faults = "";//传进来的故障
    private InspectionFaultListAdapter adapter;

    /**
     * fillView adds the preselected faults here, but the save handler builds a fresh list from the
     * adapter's check flags, so what gets saved is whatever is checked at click time.
     */
    private List<FaultInfo> listSelected = null; //已选中的故障

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_branch_relate_techlist;
    }

    @Override
    protected void initParams() {
        // The order matters: the adapter created in initUI and the customid read in initData must
        // both exist before loadFaults sends the request whose reply fills that adapter.
        initUI();
        initData();
        onClick();
        loadFaults();
    }

    private void onClick() {
        fab_fault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only items whose checked flag equals exactly 1 count as selected; tapping a row
                // always leaves its flag at 0 or 1.
                List<FaultInfo> infos = adapter.getData();
                listSelected = new ArrayList<>();
                for (FaultInfo info : infos) {
                    if (info.getChecked() == 1) {
                        listSelected.add(info);
                    }
                }
                // listSelected is never null at this point. An empty selection shows a prompt and
                // keeps the screen open.
                if (listSelected != null && listSelected.size() > 0) {
                    StringBuilder sbId = new StringBuilder();
                    StringBuilder sbFaultShow = new StringBuilder();

                    for (FaultInfo entity : listSelected) {
                        sbId.append(entity.getId()).append(",");
                        sbFaultShow.append(entity.getFault()).append(",");
                    }
                    String strId = sbId.toString();
                    String strFaultShow = sbFaultShow.toString();

                    Intent intent = new Intent();
                    // Every append leaves a trailing comma, which substring drops. For example,
                    // faults 4 "A" and 7 "B" give "4,7," and then "4,7", and the display text
                    // becomes "A,B".
                    intent.putExtra("faults", strId.substring(0, strId.length() - 1));
                    intent.putExtra("faults_show", strFaultShow.substring(0, strFaultShow.length() - 1));
                    // Returns both extras under result code 3 and closes the screen.
                    setResult(3, intent);
                    finish();

                } else {
                    T.showShort(mContext, getResources().getString(R.string.please_select_fault_t));
                }

            }
        });
    }

    private void initData() {
        listSelected = new ArrayList<>();
        faults = getIntent().getStringExtra("faults");
        // Defaults to 0 when no customid is passed. The same value goes into every list request,
        // including refreshes.
        customid = getIntent().getIntExtra("customid", 0);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.select_fault));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        adapter = new InspectionFaultListAdapter(mContext);
        lvFaultList.setAdapter(adapter);
        lvFaultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FaultInfo item = adapter.getData().get(position);
                // Toggles the row: a value of 0 becomes 1 and any other value becomes 0.
                // notifyDataSetChanged then redraws the list to show the new state.
                if (item.getChecked() == 0) {
                    item.setChecked(1);
                } else {
                    item.setChecked(0);
                }
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_refresh, menu);
        return true;
    }

    /**
     * Only the refresh item does any work, re-sending the list request. Every item click is
     * reported as handled by returning true.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int id = item.getItemId();
            if (id == R.id.menu_refresh) {
                loadFaults();
            }
            return true;
        }
    };

    private void loadFaults() {
        _SelectFaultListEntity entity = ServiceRequestUtil.getSelectFaultListEntity(customid);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_SelectFaultList, AppConfig._SERVICE);

    }

    /**
     * 填充数据，默认选中上次已有的故障
     *
     * @param entity
     */
    private void fillView(SelectFaultListEntity entity) {
        List<SelectFaultListEntity.ResultBean.ListBean> selectFaults = entity.getResult().getList();
        List<FaultInfo> DbList = new ArrayList<>();
        // Copies each server entry's id, fault text and status into a new FaultInfo. The checked
        // flag is set only below, for preselected ids.
        for (SelectFaultListEntity.ResultBean.ListBean listBean : selectFaults) {
            FaultInfo dbItem = new FaultInfo();
            dbItem.setId(listBean.getId());
            dbItem.setFault(listBean.getFault());
            dbItem.setStatus(listBean.getStatus());
            DbList.add(dbItem);
        }
        if (DbList != null) {
            //判断是否在已有的故障列表中
            for (FaultInfo selectEntity : DbList) {
                // For example, with faults "4,7", the rows with id 4 and id 7 start checked.
                if (isExist(selectEntity.getId(), faults)) {
                    selectEntity.setChecked(1);
                    listSelected.add(selectEntity);
                }
            }
            // Clearing before adding makes a refresh replace the rows rather than append to them.
            // A refresh also discards checks the user made since the last load, because the new
            // rows are pre-checked only from the passed ids.
            adapter.clear();
            adapter.addNewData(DbList);
        }

    }


    /**
     * 判断当前故障是否在所在的故障中
     *
     * @param currentid
     * @param passFault
     * @return
     */
    private boolean isExist(int currentid, String passFault) {
        boolean result = false;
        // A null or empty passFault means nothing is preselected. Each token is parsed with
        // Integer.parseInt, so a token containing spaces or letters throws NumberFormatException.
        // The method returns on the first matching id.
        if (passFault != null && !passFault.isEmpty()) {
            String[] strFault = passFault.split(",");
            for (String fault : strFault) {
                int id = Integer.parseInt(fault);
                if (id == currentid) {
                    return true;
                }
            }
        }
        return result;

    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Shows a progress dialog while the list downloads; onHandleFinish dismisses it.
        showProgressDialog(getString(R.string.downloading_data), getString(R.string.please_wait));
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
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
        // fillView relies on the parsed entity having a result that contains a list.
        SelectFaultListEntity entity = ServiceJsonUtils.getSelectFaultListEntity(response);
        fillView(entity);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Closes the progress dialog opened in onBeforeHandle.
        dismissDialog();
    }
}
