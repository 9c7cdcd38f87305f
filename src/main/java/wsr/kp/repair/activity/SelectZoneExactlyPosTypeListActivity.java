/*
 * Lets the user choose a specific location from a server list filtered by a position type and an
 * organization, and returns the chosen row to the caller. Setup reads both ids from the intent,
 * installs the row listener and sends the request. The base class then calls the handle methods,
 * which move the empty-state layout through loading, no data, hidden or error. A row tap ends the
 * activity with RESULT_OK, carrying the row's location description id and text.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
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
import wsr.kp.repair.adapter.ZoneExactlyPosTypeListAdapter;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._ZoneExactlyPosTypeListEntity;
import wsr.kp.repair.entity.response.ZoneExactlyPosTypeListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

/**
 * 选择具体位置
 */
public class SelectZoneExactlyPosTypeListActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lst_zone_post_type)
    ListView lstZonePostType;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private int posTypeId;
    private ZoneExactlyPosTypeListAdapter adapter;
    private int organizationid;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_zone_post_type_list;
    }

    @Override
    protected void initParams() {
        // initData must run before loadingZoneExactlyPosTypeList because the request is built from
        // posTypeId and organizationid, and initUI creates the adapter that the response fills.
        initUI();
        initData();
        controlOnClick();
        loadingZoneExactlyPosTypeList();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar())
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.specific_location));

        adapter = new ZoneExactlyPosTypeListAdapter(mContext);
        lstZonePostType.setAdapter(adapter);
    }

    private void initData() {
        // Both ids fall back to 0 when the launching intent lacks them.
        posTypeId = getIntent().getIntExtra("posTypeId", 0);
        organizationid = getIntent().getIntExtra("organizationid", 0);
    }

    private void controlOnClick() {
        lstZonePostType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("lId", adapter.getItem(position).getLocationCodeDesId());
                intent.putExtra("locationCodeDes", adapter.getItem(position).getLocationCodeDes());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void loadingZoneExactlyPosTypeList() {
        _ZoneExactlyPosTypeListEntity zoneExactlyPosTypeListEntity = RepairRequestUtil.getZoneExactlyPosTypeListEntity(posTypeId,organizationid);
        normalHandleData(zoneExactlyPosTypeListEntity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 4, AppConfig._REPAIR);
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest request) {
        // Only the empty-state layout shows progress here; no dialog is opened, so onHandleFinish
        // has nothing to close.
        errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        ZoneExactlyPosTypeListEntity zoneExactlyPosTypeListEntity = RepairJsonUtils.getJsonZoneExactlyPosTypeListEntity(response);

        // Clearing first makes each response replace the rows rather than add to them; the empty
        // check then shows no-data or hides the layout to reveal the list.
        adapter.clear();
        adapter.addNewData(zoneExactlyPosTypeListEntity.getResult().getList());
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }


    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        // The layout leaves the loading state for the error state, then shows the server's message.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // A network failure shows the error state without a server message, since no response body
        // is passed in.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }
}
