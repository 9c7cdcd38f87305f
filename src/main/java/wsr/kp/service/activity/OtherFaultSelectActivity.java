/*
 * Lets the user pick one fault type from a list loaded from the server and returns it to the
 * caller. initParams sets up the toolbar and adapter, reads the preselected id from the "defaults"
 * extra, sends the list request and wires the row clicks. When data arrives, only entries with
 * status 0 are added to the adapter, after it is given the default id if one was passed. A row tap
 * moves the adapter's single selected id. The OK menu item finds the entry with that id and
 * returns its name and id with result code 5.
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
import wsr.kp.service.adapter.OtherFaultAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._AllOtherServerListEntity;
import wsr.kp.service.entity.response.AllOtherServerListEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

/**
 * 功能：选择其他故障
 */
public class OtherFaultSelectActivity extends BaseActivity {

    private String TAG = getClass().getSimpleName();
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_line_fault)
    ListView lvFaultList;

    private OtherFaultAdapter adapter;

    private StringBuffer lineFaultNames = new StringBuffer();
    private StringBuffer lineFaultIds = new StringBuffer();

    /**
     * 默认显示的故障类型
     */
    private int defaults = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_other_fault;
    }

    @Override
    protected void initParams() {
        initUI();
        // Runs before the request is sent, so defaults is already set when onHandleRightData reads
        // it.
        initData();
        loadOtherFaults();
        initListener();
    }

    /**
     * 初始化重要数据
     */
    private void initData() {
        // A missing extra gives -1, which onHandleRightData treats as no preselection.
        defaults = getIntent().getIntExtra("defaults",-1);
    }

    private void initListener() {
        lvFaultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter keeps one selected id, so a tap replaces the previous choice. The
                // refresh redraws the rows so the mark moves.
                adapter.setOtherServerId(adapter.getItem(position).getOtherServerId());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /***
     * 1.初始化界面
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.other_services);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        // The adapter is created here because loadOtherFaults' response handler and the row
        // listener both use it.
        adapter = new OtherFaultAdapter(mContext);
        lvFaultList.setAdapter(adapter);
    }

    /**
     * 5.加载可用的其他故障
     */
    private void loadOtherFaults() {
        _AllOtherServerListEntity entity = ServiceRequestUtil.getAllOtherServerListEntity();
        // The list is fetched through the base-class helper. This class reacts in its overrides:
        // onBeforeHandle shows a dialog, onHandleRightData fills the list and onHandleFinish
        // closes the dialog.
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_AllOtherServerList, AppConfig._SERVICE);

    }

    /**
     * 3.设置菜单项的点击事件
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            int i = menuItem.getItemId();
            if (i == R.id.menu_ok) {
                // If no listed entry has the adapter's selected id, the loop matches nothing and
                // the screen stays open with no result set.
                int otherServerId = adapter.getOtherServerId();
                List<AllOtherServerListEntity.ResultEntity.ListEntity> datas = adapter.getData();
                for (AllOtherServerListEntity.ResultEntity.ListEntity data : datas) {
                    if (data.getOtherServerId() == otherServerId){
                        Intent intent = new Intent();
                        try {
                            intent.putExtra("otherFaultnames",data.getOtherServerName());
                            intent.putExtra("otherFaultIds", data.getOtherServerId());
                            setResult(5,intent);
                            finish();
                        }catch (Exception e){
                            // The fallback still returns code 5, carrying whatever extras were
                            // added before the failure.
                            setResult(5,intent);
                            finish();
                        }
                    }
                }
            }
            // Returns true for every item, so any menu click counts as handled, not just menu_ok.
            return true;
        }
    };

    /***
     * 2.初始化菜单栏
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This menu supplies the menu_ok item that onMenuItemClick handles.
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // The dialog opens before each request and is closed in onHandleFinish.
        showProgressDialog(getResources().getString(R.string.prompt), getResources().getString(R.string.loading_data));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    /**
     * 6.初次加载数据
     */
    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
        // For example, a caller passing defaults 3 gets adapter id 3 set before the rows are
        // added, so row 3 appears marked. With -1 nothing is marked. Both branches filter the same
        // way.
        AllOtherServerListEntity entity = ServiceJsonUtils.getAllOtherServerListEntity(response);
        /***
         * 在没有传回数据时的加载的可用故障
         */
        if (defaults == -1 ){
            removeUnused(entity.getResult().getList());
        }else {
            List<AllOtherServerListEntity.ResultEntity.ListEntity> datas = entity.getResult().getList();
            adapter.setOtherServerId(defaults);
            removeUnused(datas);
        }
    }


    /***
     * 只保留可用(状态为0)的故障并加入列表
     */
    private void removeUnused(List<AllOtherServerListEntity.ResultEntity.ListEntity> datas) {
        List<AllOtherServerListEntity.ResultEntity.ListEntity> select = new ArrayList<AllOtherServerListEntity.ResultEntity.ListEntity>();
        for (AllOtherServerListEntity.ResultEntity.ListEntity data : datas) {
            // Only status 0 is kept; statuses [0, 1, 0] give two rows.
            if (data.getStatus() == 0) {
                select.add(data);
            }
        }
        adapter.addNewData(select);
    }





    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        super.onHandleErrorData(taskType, response);
    }


}
