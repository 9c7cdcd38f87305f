/*
 * Shows the line faults fetched from the service and lets the user pick one to send back to the
 * caller. initParams sets up the toolbar and adapter, reads the "defaults" preselection, then
 * issues the list request. onHandleRightData fills the adapter from the response, and
 * onBeforeHandle and onHandleFinish show and dismiss a progress dialog. Tapping a row only records
 * its id in the adapter as the current choice. The toolbar's OK item looks that id up in the
 * adapter's data and returns its name and id under "lineFaultnames" and "lineFaultIds".
 */
package wsr.kp.service.activity;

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
import wsr.kp.service.adapter.LineFaultAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._AllLineFaultListEntity;
import wsr.kp.service.entity.response.AllLineFaultListEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

public class LineFaultSelectActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_line_fault)
    ListView lvFaultList;
    private String TAG = getClass().getSimpleName();
    private LineFaultAdapter adapter;
    private String lineFaultName;
    private StringBuffer lineFaultNames = new StringBuffer();
    private int lineFaultId;
    /**
     * -1 means no preselection. initData overwrites it with the caller's extra and keeps -1 only
     * when the extra is absent.
     */
    private int defaults = -1;
    private StringBuffer lineFaultIds = new StringBuffer();

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_line_fault;
    }

    @Override
    protected void initParams() {
        // initUI creates the adapter that the response handler fills, and initData sets the
        // defaults value that handler reads, so both run before loadLineFault.
        initUI();
        initData();
        loadLineFault();
        initListener();

    }

    private void initListener() {
        lvFaultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds a single selected id, so each tap replaces the previous
                // choice. notifyDataSetChanged makes the rows redraw against the new id.
                adapter.setLineFaultId(adapter.getItem(position).getLineFaultId());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initUI() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.line_fault));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        adapter = new LineFaultAdapter(mContext);
        lvFaultList.setAdapter(adapter);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // If no row's id equals the adapter's selection, choosing OK leaves the screen open
            // and returns nothing. The reply uses RESULT_CANCELED; LineFaultFixActivity still
            // reads it because it checks only the request code and that data is non-null.
            if (item.getItemId() == R.id.menu_ok) {
                int lineFaultId = adapter.getLineFaultId();
                List<AllLineFaultListEntity.ResultEntity.ListEntity> datas = adapter.getData();
                for (AllLineFaultListEntity.ResultEntity.ListEntity lineFaultBean : datas) {
                    if (lineFaultBean.getLineFaultId() == lineFaultId) {
                        Intent intent = new Intent();
                        try {
                            intent.putExtra("lineFaultnames", lineFaultBean.getLineFaultName());
                            intent.putExtra("lineFaultIds", lineFaultBean.getLineFaultId());
                            setResult(RESULT_CANCELED, intent);
                            finish();
                        } catch (Exception e) {
                            setResult(5, intent);
                            finish();
                        }
                    }
                }
            }
            // Returning false tells the toolbar that the click was not consumed.
            return false;
        }
    };

    private void initData() {
        // When opened from LineFaultFixActivity this is always the caller's int, 0 before any
        // choice, so -1 appears only for callers that omit the extra.
        defaults = getIntent().getIntExtra("defaults", -1);
    }

    private void loadLineFault() {
        _AllLineFaultListEntity entity = ServiceRequestUtil.getAllLineFaultListEntity();
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_AllLineFaultList, AppConfig._SERVICE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the menu_ok item that onMenuItemClick acts on.
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getResources().getString(R.string.prompt), getString(R.string.loading_data));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        AllLineFaultListEntity entity = ServiceJsonUtils.getAllLineFaultListEntity(s);
        // With no preselection, the full list goes to the adapter and removeUnused then adds the
        // status-0 subset. With a preselection, the adapter first takes defaults as its selected
        // id, and only the status-0 entries are added. For example, defaults 0 from a fresh
        // LineFaultFixActivity takes the second branch with selected id 0.
        if (defaults == -1) {
            adapter.addNewData(entity.getResult().getList());
            removeUnused(entity.getResult().getList());
        } else {
            List<AllLineFaultListEntity.ResultEntity.ListEntity> datas = entity.getResult().getList();
            adapter.setLineFaultId(defaults);
            removeUnused(datas);
        }

    }

    /**
     * Builds a new list holding only the entries with status 0 and adds it to the adapter, leaving
     * datas itself unchanged.
     */
    private void removeUnused(List<AllLineFaultListEntity.ResultEntity.ListEntity> datas) {
        List<AllLineFaultListEntity.ResultEntity.ListEntity> selects = new ArrayList<>();
        for (AllLineFaultListEntity.ResultEntity.ListEntity listEntity : datas) {
            if (listEntity.getStatus() == 0)
                selects.add(listEntity);
        }
        adapter.addNewData(selects);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
    }
}
