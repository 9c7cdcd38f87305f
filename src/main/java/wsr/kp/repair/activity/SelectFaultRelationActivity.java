/*
 * Lets the user pick a fault through four linked columns, each narrowing the next: type, then
 * device, then description, then reason. Each column is filled from the local fault-relation table
 * for the current account. Choosing a row fills the next column and clears every column and
 * selection below it. Choosing a reason returns all four selections to the caller and closes the
 * screen. When the local table has no fault types, or when the user taps refresh, the activity
 * requests fault relations using the stored last fetch time. It writes the rows it gets back into
 * the table and then rebuilds the type column.
 */
package wsr.kp.repair.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.FaultRelationsDataV3;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.FaultRelationListAdapter;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.db.FaultRelationsV3DbHelper;
import wsr.kp.repair.entity.ItemSelectFaultRelationEntity;
import wsr.kp.repair.entity.request._FaultRelationsDataEntity;
import wsr.kp.repair.entity.response.FaultRelationsDataEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

/**
 * 描述:故障关联点 四级列表
 */
public class SelectFaultRelationActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.list_type_fault)
    ListView listViewType;
    @Bind(R.id.list_dev_fault)
    ListView listViewDev;
    @Bind(R.id.list_desc_fault)
    ListView listViewDesc;
    @Bind(R.id.list_reason_fault)
    ListView listViewReason;
    @Bind(R.id.layout_handle_select_fault_top)
    LinearLayout layout_handle_select_fault_top;
    @Bind(R.id.appbar)
    AppBarLayout appbar;

    /**
     * Each column has its own adapter and backing list; an adapter is replaced, not reused,
     * whenever its column is refilled.
     */
    private FaultRelationListAdapter adapterType;
    private List<ItemSelectFaultRelationEntity> lstTypeEntity;

    private FaultRelationListAdapter adapterDev;
    private List<ItemSelectFaultRelationEntity> lstDevEntity;

    private FaultRelationListAdapter adapterDesc;
    private List<ItemSelectFaultRelationEntity> lstDescEntity;

    private FaultRelationListAdapter adapterReason;
    private List<ItemSelectFaultRelationEntity> lstReasonEntity;

    /**
     * The row chosen at each level; the deeper levels are reset to null whenever a higher level
     * changes, so the result never mixes rows from different branches.
     */
    private ItemSelectFaultRelationEntity entityType;
    private ItemSelectFaultRelationEntity entityDev;
    private ItemSelectFaultRelationEntity entityDesc;
    private ItemSelectFaultRelationEntity entityReason;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_select_fault_relation;
    }

    @Override
    protected void initParams() {
        // initUI runs first so the toolbar and menu listener are in place before initData may
        // start a download.
        initUI();
        initData();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.fault_relation_select));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    private void initData() {
        lstTypeEntity = new ArrayList<>();
        lstDevEntity = new ArrayList<>();
        lstDescEntity = new ArrayList<>();
        lstReasonEntity = new ArrayList<>();

        // The type list is null when the helper returns null, and empty when the table has no
        // rows; either case triggers a download instead of showing the columns.
        lstTypeEntity = getFaultTypeItemList();
        if (null != lstTypeEntity && 0 != lstTypeEntity.size()) {
            adapterType = new FaultRelationListAdapter(mContext);
            listViewType.setAdapter(adapterType);
            adapterType.addNewData(lstTypeEntity);
            // A null adapter empties the three dependent columns until a type is picked.
            listViewDev.setAdapter(null);
            listViewDesc.setAdapter(null);
            listViewReason.setAdapter(null);
        } else {
            downFaultRelationData();
        }
    }

    @OnItemClick({R.id.list_type_fault, R.id.list_dev_fault, R.id.list_desc_fault, R.id.list_reason_fault})
    public void listItemClick(AdapterView<?> parent, View view, int position, long id) {
        // One handler serves all four lists; the parent's id chooses which level was tapped.
        switch (parent.getId()) {
            case R.id.list_type_fault:
                entityType = adapterType.getItem(position);
                // The device query is filtered by the chosen type's id and the account.
                lstDevEntity = getFaultDevItemList(entityType);
                adapterDev = new FaultRelationListAdapter(mContext);
                adapterDev.addNewData(lstDevEntity);
                listViewDev.setAdapter(adapterDev);

                view.setBackgroundColor(Color.WHITE);
                // Picking a new type clears the description and reason columns and the deeper
                // selections, so a device chosen under the old type cannot reach the result.
                listViewDesc.setAdapter(null);
                listViewReason.setAdapter(null);
                entityDev = null;
                entityDesc = null;
                entityReason = null;
                break;
            case R.id.list_dev_fault:
                entityDev = adapterDev.getItem(position);
                // Descriptions depend on both the current type and device, so entityType must
                // already be set, which the type click guarantees.
                lstDescEntity = getFaultDescItemList(entityType, entityDev);
                adapterDesc = new FaultRelationListAdapter(mContext);
                adapterDesc.addNewData(lstDescEntity);
                listViewDesc.setAdapter(adapterDesc);

                view.setBackgroundColor(Color.WHITE);
                listViewReason.setAdapter(null);
                entityDesc = null;
                entityReason = null;
                break;
            case R.id.list_desc_fault:
                entityDesc = adapterDesc.getItem(position);
                // Reasons are filtered by all three chosen codes.
                lstReasonEntity = getFaultReasonItemList(entityType, entityDev, entityDesc);
                adapterReason = new FaultRelationListAdapter(mContext);
                adapterReason.addNewData(lstReasonEntity);
                listViewReason.setAdapter(adapterReason);

                view.setBackgroundColor(Color.WHITE);
                entityReason = null;
                break;
            case R.id.list_reason_fault:
                // Tapping a reason ends the selection: the four entities go back under fixed keys
                // ("entityType", "entityDev", "entityDesc", "entityReason") with RESULT_OK. The
                // caller must read them with these keys.
                entityReason = adapterReason.getItem(position);
                //直接点击返回
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("entityType", entityType);
                bundle.putSerializable("entityDev", entityDev);
                bundle.putSerializable("entityDesc", entityDesc);
                bundle.putSerializable("entityReason", entityReason);
                intent.putExtras(bundle);

                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
        // Clears the highlight on every row the list currently has as a child, then paints the
        // tapped row white. For example, with rows 0 to 4 on screen and row 2 tapped, rows 0, 1, 3
        // and 4 turn transparent and row 2 turns white.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++)
            parent.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
        view.setBackgroundColor(Color.WHITE);
    }

    /**
     * 故障类型
     *
     * @return
     */
    private List<ItemSelectFaultRelationEntity> getFaultTypeItemList() {
        // Stays null when the helper returns null, and initData and onHandleFinish check for that;
        // a non-null result may still be empty.
        List<ItemSelectFaultRelationEntity> lst = null;
        List<ContentValues> lstDistinct = FaultRelationsV3DbHelper.getInstance().getDistinctFaultType(Hawk.get("account_id") + "");
        if (null == lstDistinct) {
            T.showShort(mContext, getText(R.string.fault_type_not_exist));
        } else {
            lst = new ArrayList<>();
            for (ContentValues entity : lstDistinct) {
                // The stored code must be an Integer for this cast to unbox; the name goes through
                // + "", so a missing name shows as the text "null".
                int id = (int) entity.get("faultTypeCode");
                String name = entity.get("faultType") + "";
                ItemSelectFaultRelationEntity item = new ItemSelectFaultRelationEntity(id, name);
                lst.add(item);
            }
        }
        return lst;
    }

    /**
     * 故障类型:故障设备
     *
     * @return
     */
    private List<ItemSelectFaultRelationEntity> getFaultDevItemList(ItemSelectFaultRelationEntity entityType) {
        // Unlike the type lookup, this result is iterated without a null check.
        List<ContentValues> lstDistinct = FaultRelationsV3DbHelper.getInstance().getDistinctFaultDevByParam(entityType.getId(), Hawk.get("account_id") + "");
        List<ItemSelectFaultRelationEntity> lst = new ArrayList<>();
        for (ContentValues entity : lstDistinct) {
            int id = (int) entity.get("faultDevCode");
            String name = entity.get("faultDev") + "";
            ItemSelectFaultRelationEntity item = new ItemSelectFaultRelationEntity(id, name);
            lst.add(item);
        }
        return lst;
    }

    /**
     * 故障类型:故障设备:故障描述
     *
     * @param entityType
     * @param entityDev
     */
    private List<ItemSelectFaultRelationEntity> getFaultDescItemList(ItemSelectFaultRelationEntity entityType,
                                                                     ItemSelectFaultRelationEntity entityDev) {
        List<ContentValues> lstDistinct = FaultRelationsV3DbHelper.getInstance().getDistinctFaultDescByParam(entityType.getId(), entityDev.getId(), Hawk.get("account_id") + "");
        List<ItemSelectFaultRelationEntity> lst = new ArrayList<>();
        for (ContentValues entity : lstDistinct) {
            int id = (int) entity.get("faultDescCode");
            String name = entity.get("faultDesc") + "";
            ItemSelectFaultRelationEntity item = new ItemSelectFaultRelationEntity(id, name);
            lst.add(item);
        }
        return lst;
    }

    private List<ItemSelectFaultRelationEntity> getFaultReasonItemList(ItemSelectFaultRelationEntity entityType,
                                                                       ItemSelectFaultRelationEntity entityDev,
                                                                       ItemSelectFaultRelationEntity entityDesc) {
        List<ContentValues> lstDistinct = FaultRelationsV3DbHelper.getInstance().getDistinctFaultReasonByParam(entityType.getId(), entityDev.getId(), entityDesc.getId(), Hawk.get("account_id") + "");
        List<ItemSelectFaultRelationEntity> lst = new ArrayList<>();
        for (ContentValues entity : lstDistinct) {
            int id = (int) entity.get("faultReasonCode");
            String name = entity.get("faultReason") + "";
            ItemSelectFaultRelationEntity item = new ItemSelectFaultRelationEntity(id, name);
            lst.add(item);
        }
        return lst;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Shows the refresh action handled by onMenuItemClick.
        getMenuInflater().inflate(R.menu.menu_single_refresh, menu);
        return true;
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            if (menuItem.getItemId() == R.id.menu_refresh) {
                downFaultRelationData();
            }
            return true;
        }
    };

    private void downFaultRelationData() {
        // The last fetch time is stored per account, and the request is built from it.
        String last_fetch_time = FaultRelationsV3DbHelper.getInstance().getLastFetchTime(Hawk.get("account_id") + "");//上次更新时间

        _FaultRelationsDataEntity entity = RepairRequestUtil.getFaultRelationsDataEntity(last_fetch_time);
        // Hands the request to the base class with IMMEDIATE priority; the on* overrides below
        // show progress, store the result and rebuild the list.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, AppConfig._REPAIR);
    }

    @Override
    public void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // The dialog opened here is closed in onHandleFinish.
        showProgressDialog(getString(R.string.downloading_data), getString(R.string.please_wait));
    }

    @Override
    public void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    public void onHandleErrorData(int taskType, String error) {
        super.onHandleErrorData(taskType, error);
    }

    @Override
    public void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
        // Each item in the response becomes one FaultRelationsDataV3 row holding all four levels'
        // names and codes, stamped with the batch's lastFetchTime. For example, 3 items give 3
        // rows sharing one fetch time.
        FaultRelationsDataEntity faultRelationsDataEntity = RepairJsonUtils.getJsonFaultRelationsDataEntity(response);
        FaultRelationsDataEntity.ResultEntity entity = faultRelationsDataEntity.getResult();
        List<FaultRelationsDataEntity.ResultEntity.ListEntity> list = entity.getList();
        List<FaultRelationsDataV3> list_data = new ArrayList<>();
        // A null or empty list leaves list_data empty, and that empty list is still passed to
        // updateFaultRelation.
        if (null != list && 0 != list.size()) {
            for (int i = 0; i < list.size(); i++) {
                FaultRelationsDataV3 data = new FaultRelationsDataV3();
                data.setLastFetchTime(entity.getLastFetchTime());
                data.setFaultType(list.get(i).getFaultType());
                data.setFaultTypeCode(list.get(i).getFaultTypeCode());
                data.setFaultDev(list.get(i).getFaultDev());
                data.setFaultDevCode(list.get(i).getFaultDevCode());
                data.setFaultDesc(list.get(i).getFaultDesc());
                data.setFaultDescCode(list.get(i).getFaultDescCode());
                data.setFaultReason(list.get(i).getFaultReason());
                data.setFaultReasonCode(list.get(i).getFaultReasonCode());
                list_data.add(data);
            }
        }
        // Writes the converted rows for the current account; onHandleFinish then reads the types
        // back from this table.
        FaultRelationsV3DbHelper.getInstance().updateFaultRelation(list_data, Hawk.get("account_id") + "");

    }

    @Override
    public void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Rebuilds the type column from the table and empties the three lower columns. When the
        // lookup returns null, the columns are left as they were, but the dialog is still
        // dismissed.
        lstTypeEntity = getFaultTypeItemList();
        if (null != lstTypeEntity) {
            adapterType = new FaultRelationListAdapter(mContext);
            adapterType.addNewData(lstTypeEntity);
            listViewType.setAdapter(adapterType);
            listViewDev.setAdapter(null);
            listViewDesc.setAdapter(null);
            listViewReason.setAdapter(null);
        }
        dismissDialog();
    }
}
