/*
 * Lets the user pick one other-service fault from a server list and returns it to the caller.
 * Setup builds the toolbar and adapter, reads an optional preselected id, sends the list request
 * and installs the row listener. The base class runs the request and calls back into the handle
 * methods. The successful response is filtered to entries with status 0 and shown, with any
 * preselected id marked. The selection lives only in the adapter's other-server id, which the OK
 * menu item reads to return the matching entry's name and id with result code 5.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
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
import wsr.kp.common.net.NormalRequest;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.OtherFaultListAdapter;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._AllOtherServerListEntity;
import wsr.kp.repair.entity.response.AllOtherServerListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

/**
 * 选择其它故障
 */
public class SelectOtherFaultActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_other_fault)
    ListView lvOtherFault;

    private OtherFaultListAdapter adapter;
    private StringBuffer lineFaultNames = new StringBuffer();
    private StringBuffer lineFaultIds = new StringBuffer();
    /**
     * Id to preselect, taken from the launching intent; -1 means none.
     */
    private int defaults = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_select_other_fault;
    }

    @Override
    protected void initParams() {
        // initUI must run before loadOtherFaults because the response handler writes into the
        // adapter, and initData must run before it so defaults is set when the response is
        // applied.
        initUI();
        initData();
        loadOtherFaults();
        initListener();
    }

    private void initData() {
        defaults = getIntent().getIntExtra("defaults", -1);
    }

    private void initListener() {
        lvOtherFault.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only moves the adapter's selected id; redrawing the list shows the new
                // mark, and nothing is returned until OK is pressed.
                AllOtherServerListEntity.ResultEntity.ListEntity listEntity = adapter.getItem(position);
                adapter.setOtherServerId(listEntity.getOtherServerId());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar())
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.other_services);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        adapter = new OtherFaultListAdapter(mContext);
        lvOtherFault.setAdapter(adapter);
    }

    private void loadOtherFaults() {
        _AllOtherServerListEntity request = RepairRequestUtil.getAllOtherServerListEntity();
        normalHandleData(request, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._REPAIR);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return true;
    }

    @Override
    public void onBeforeHandle(int taskType, NormalRequest request) {
        super.onBeforeHandle(taskType, request);
        showProgressDialog(getResources().getString(R.string.prompt), getResources().getString(R.string.loading_data));
    }

    @Override
    public void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    @Override
    public void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
        AllOtherServerListEntity allOtherServerListEntity = RepairJsonUtils.getJsonAllOtherServerListEntity(response);
        // Without a default nothing is preselected; with one, the adapter's selected id is set to
        // it first, so pressing OK at once returns that entry if it survives the status filter.
        if (defaults == -1) {
            removeUnused(allOtherServerListEntity.getResult().getList());
        } else {
            List<AllOtherServerListEntity.ResultEntity.ListEntity> list = allOtherServerListEntity.getResult().getList();
            adapter.setOtherServerId(defaults);
            removeUnused(list);

        }
    }

    /**
     * Keeps only entries whose status is 0 and hands them to the adapter's addNewData; for
     * statuses 0, 1, 0 two rows are passed on, and an empty list passes on nothing.
     */
    private void removeUnused(List<AllOtherServerListEntity.ResultEntity.ListEntity> list) {
        List<AllOtherServerListEntity.ResultEntity.ListEntity> otherFaultList = new ArrayList<>();
        for (AllOtherServerListEntity.ResultEntity.ListEntity listEntity : list) {
            if (listEntity.getStatus() == 0) {
                otherFaultList.add(listEntity);
            }
        }

        adapter.addNewData(otherFaultList);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_ok:
                    // Scans the shown rows for the one whose id equals the selected id; if none
                    // matches, no result is set and the activity stays open.
                    int otherServerId = adapter.getOtherServerId();
                    List<AllOtherServerListEntity.ResultEntity.ListEntity> list = adapter.getData();
                    for (AllOtherServerListEntity.ResultEntity.ListEntity listEntity : list) {
                        if (listEntity.getOtherServerId() == otherServerId) {
                            Intent intent = new Intent();
                            try {
                                intent.putExtra("otherFaultnames", listEntity.getOtherServerName());
                                intent.putExtra("otherFaultIds", listEntity.getOtherServerId());
                                // Result code 5 with the extras otherFaultnames and otherFaultIds
                                // is what the caller receives.
                                setResult(5, intent);
                                finish();
                            } catch (Exception e) {
                                setResult(5, intent);
                                finish();
                            }
                        }
                    }

            }
            // The click is reported as handled for every menu item.
            return true;
        }
    };

}
