/*
 * Shows a list of dispatchers fetched from the server and opens the phone dialer with a
 * dispatcher's number when a row is tapped. initParams runs its steps in order: the toolbar and
 * adapter are set up first, so the adapter exists before the request is sent, then one request
 * goes out, then the click listener is attached. The base class hands the response to the onHandle
 * methods, which replace the list and switch the error layout between its no-data, hidden and
 * network-error states.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.DispatcherAdapter;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._DispatcherInfoEntity;
import wsr.kp.repair.entity.response.DispatcherInfoEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

public class CallRepairActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lst_dispatch)
    ListView lstDispatch;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    /**
     * Created in initUI and read by both the click listener and the response handler; each
     * successful response replaces its whole contents.
     */
    private DispatcherAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_call_repair;
    }

    @Override
    protected void initParams() {
        initUI(); // UI initialization
        loadDispatcherList();// from the server to get the dispatch list
        onClick();// click event
    }

    //initialize the UI
    private void initUI(){
        setSupportActionBar(toolbar);
		/*
		 * show the home/up button
		 * */
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.select_repair_person);
        //set up the list adapter
        adapter = new DispatcherAdapter(mContext);
        lstDispatch.setAdapter(adapter);
    }

    private void onClick(){
        lstDispatch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //dial the dispatcher
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + adapter.getItem(position).getTel()));
                // ACTION_DIAL only opens the dialer with the number filled in, so it needs no
                // permission.
                mContext.startActivity(intent);
            }
        });
    }

    /*get the dispatcher list*/
    private void loadDispatcherList(){
        _DispatcherInfoEntity entity = RepairRequestUtil.getDispatcherInfoEntity();
        // Uses the same URL as the statistics list, with task type 0; the handlers here do not
        // branch on the task type.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,AppConfig._REPAIR);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        dismissDialog();
    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        DispatcherInfoEntity dispatcherInfoEntity = RepairJsonUtils.getJsonDispatcherInfoEntity(s);
        // Clearing first makes each response replace the list rather than append to it; an empty
        // list in the response leaves the adapter empty, which the check below turns into the
        // no-data view.
        adapter.clear();
        adapter.addNewData(dispatcherInfoEntity.getResult().getList());
        if(adapter.isEmpty()){
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // Only the message text changes here; the layout's type stays as it was, unlike
        // onNetErrorHandle, which switches to the network-error view.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }
}
