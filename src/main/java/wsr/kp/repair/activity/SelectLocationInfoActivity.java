/*
 * Lets the user pick a device area and then a position type within that area, and returns both as
 * the activity result. Start-up reads the organization id from the intent, connects both list
 * adapters to this activity's item-child clicks and requests the area list. Picking an area clears
 * any chosen type and requests that area's position types. Each response reaches
 * onHandleRightData, keyed by its task type, and replaces the matching backing list and adapter
 * contents. The OK item finishes the activity only when both ids are non-zero.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.AreaListAdapter;
import wsr.kp.repair.adapter.PosTypeListAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._CustomPosTypeListEntity;
import wsr.kp.repair.entity.request._OrgAreaListEntity;
import wsr.kp.repair.entity.response.CustomPosTypeListEntity;
import wsr.kp.repair.entity.response.OrgAreaListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

public class SelectLocationInfoActivity extends BaseActivity implements BGAOnItemChildClickListener {

    private AreaListAdapter areaListAdapter;
    private PosTypeListAdapter posTypeListAdapter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    private int locationId;
    private String model = "";
    private int deviceNameId;
    /**
     * Id and description of the chosen area. A value of 0 means no area is chosen, and the OK
     * handler rejects that.
     */
    private int deviceAreaId;
    private String areaDesc = "";
    /**
     * Backing list for the area adapter. Clicks index into it by row position, so it must be the
     * same list the adapter was last filled with.
     */
    private List<OrgAreaListEntity.ResultEntity.ListEntity> lstCustomAreaListEntity;
    @Bind(R.id.lst_part)
    ListView lstPart;
    /**
     * Chosen position type. It is reset to 0 and an empty description whenever a new area is
     * picked, so a type from the old area is never returned with the new area.
     */
    private int posTypeId;
    private String posTypeDesc = "";
    private List<CustomPosTypeListEntity.ResultEntity.ListEntity> lstCustomPosTypeListEntity;
    @Bind(R.id.lst_position_type)
    ListView lstPositionType;
    /**
     * Organization whose areas are loaded. It defaults to 0 when the intent has no such extra.
     */
    private int organizationid;
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_ok:
                    // The area is checked before the type, so when neither is chosen only the area
                    // prompt is shown.
                    if (deviceAreaId==0){
                        T.showShort(mContext,getString(R.string.please_select_device_location));
                    }else if(posTypeId==0){
                        T.showShort(mContext,getString(R.string.select_location_type));
                    }else {
                        // The caller reads the result under these four extra keys.
                        Intent intent = new Intent();
                        intent.putExtra("deviceAreaId", deviceAreaId);
                        intent.putExtra("areaDesc", areaDesc);
                        intent.putExtra("posTypeId",posTypeId);
                        intent.putExtra("posTypeDesc",posTypeDesc);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;
            }
            // Returns true for every item id, not only menu_ok.
            return true;
        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_select_location_info;
    }

    @Override
    protected void initParams() {
        // initData creates the lists and reads organizationid, and initUI creates the adapters.
        // Both must run before the area request, because its response fills areaListAdapter.
        initData();
        initUI();
        loadingCustomAreaList();
    }

    private void initData() {

        lstCustomAreaListEntity = new ArrayList<>();
        lstCustomPosTypeListEntity = new ArrayList<>();
        final Intent intent = getIntent();
        organizationid = intent.getIntExtra("organizationid", 0);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.select_location_information));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        areaListAdapter = new AreaListAdapter(mContext);
        lstPart.setAdapter(areaListAdapter);
        areaListAdapter.setOnItemChildClickListener(this);


        posTypeListAdapter = new PosTypeListAdapter(mContext);
        lstPositionType.setAdapter(posTypeListAdapter);
        posTypeListAdapter.setOnItemChildClickListener(this);

    }

    private void loadingCustomAreaList() {
        // The method constant passed here is the task type that onHandleRightData switches on.
        // Both requests use the same URL and IMMEDIATE priority.
        _OrgAreaListEntity entity=RepairRequestUtil.getOrgAreaListEntity(organizationid);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_OrgAreaList, AppConfig._REPAIR);

    }

    private void loadingCustomPosTypeListList() {
        // Sends deviceAreaId, so this request is made only after an area click has set that id.
        _CustomPosTypeListEntity entity=RepairRequestUtil.getCustomPosTypeListEntity(deviceAreaId);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_CustomPosTypeList, AppConfig._REPAIR);

    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest request) {

    }

    @Override
    protected void onHandleRightData(int taskType, String responseContent) {
        switch (taskType) {
            case RepairMethodConfig._KL_R_Get_OrgAreaList:
                OrgAreaListEntity entity = RepairJsonUtils.getJsonOrgAreaListEntity(responseContent);
                // The parsed list replaces the field, so later clicks index into the rows the
                // adapter now shows.
                lstCustomAreaListEntity = entity.getResult().getList();
                areaListAdapter.clear();
                areaListAdapter.addNewData(lstCustomAreaListEntity);
                break;
            case RepairMethodConfig._KL_R_Get_CustomPosTypeList:
                CustomPosTypeListEntity entityCustomPosTypeListEntity = RepairJsonUtils.getJsonCustomPosTypeListEntity(responseContent);
                lstCustomPosTypeListEntity = entityCustomPosTypeListEntity.getResult().getList();
                posTypeListAdapter.clear();
                posTypeListAdapter.addNewData(lstCustomPosTypeListEntity);
                break;

        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String responseContent) {
    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        if (childView.getId() == R.id.rlt_brand) {//区域
            deviceAreaId = lstCustomAreaListEntity.get(position).getDeviceAreaId();
            areaDesc=lstCustomAreaListEntity.get(position).getAreaDesc();
            // Clearing the type keeps OK blocked until a type from the new area is picked. The old
            // type list stays on screen until its response arrives.
            posTypeId = 0;
            posTypeDesc = "";
            // Flags only the clicked row as selected. For example, clicking position 2 of 4 sets
            // row 2 true and rows 0, 1 and 3 false. The adapter is then refilled so the highlight
            // redraws.
            for (int x = 0; x < lstCustomAreaListEntity.size(); x++) {
                if (x == position) {
                    lstCustomAreaListEntity.get(x).setSelect(true);
                } else {
                    lstCustomAreaListEntity.get(x).setSelect(false);
                }
            }
            areaListAdapter.clear();
            areaListAdapter.addNewData(lstCustomAreaListEntity);
            loadingCustomPosTypeListList();
        } else if (childView.getId() == R.id.rlt_device) {//部位
            // Unlike an area click, this triggers no request. It only records the type and moves
            // the highlight the same way.
            posTypeId = lstCustomPosTypeListEntity.get(position).getPosTypeId();
            posTypeDesc=lstCustomPosTypeListEntity.get(position).getPosTypeDesc();
            for (int x = 0; x < lstCustomPosTypeListEntity.size(); x++) {
                if (x == position) {
                    lstCustomPosTypeListEntity.get(x).setSelect(true);
                } else {
                    lstCustomPosTypeListEntity.get(x).setSelect(false);
                }
            }
            posTypeListAdapter.clear();
            posTypeListAdapter.addNewData(lstCustomPosTypeListEntity);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_single_ok supplies the menu_ok item that onMenuItemClick handles.
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
