/*
 * Lets the user pick a fault in four cascading steps, type, device, description and reason, from
 * fault-relation rows stored locally per account, and returns the four choices to the caller.
 * initParams fills the type list. Each click queries the database with the choices above it, fills
 * the next list and clears the ones below. A reason click packs all four choices into the result
 * Intent and finishes. The refresh menu item sends a JSON-RPC request; onHandleRightData writes
 * the returned rows into the database, and onHandleFinish reloads the type list and empties the
 * lower lists.
 */
package wsr.kp.service.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.FaultRelationsData;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.service.adapter.FaultRelationListAdapter;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.db.FaultRelationsDbHelper;
import wsr.kp.service.entity.ItemSelectFaultRelationEntity;
import wsr.kp.service.entity.request._FaultRelationsDataEntity;
import wsr.kp.service.entity.response.FaultRelationsDataEntity;
import wsr.kp.service.utils.ServiceJsonUtils;

public class SelectFaultRelationActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;                                //标题栏

    @Bind(R.id.list_type_fault)
    ListView listViewType;                              //列表-故障类型

    @Bind(R.id.list_dev_fault)
    ListView listViewDev;                              //列表-故障设备

    @Bind(R.id.list_desc_fault)
    ListView listViewDesc;                              //列表-故障描述

    @Bind(R.id.list_reason_fault)
    ListView listViewReason;                              //列表-故障原因

    @Bind(R.id.layout_handle_select_fault_top)
    LinearLayout layout_handle_select_fault_top;

    /**
     * One adapter per list; the device, description and reason adapters are recreated on every
     * click in the list above, so their getItem indexes the latest query result.
     */
    private FaultRelationListAdapter adapterType;
    private FaultRelationListAdapter adapterDev;
    private FaultRelationListAdapter adapterDesc;
    private FaultRelationListAdapter adapterReason;


    /**
     * Rows shown in each list; lstTypeEntity is null when the database helper returns no type
     * rows.
     */
    List<ItemSelectFaultRelationEntity> lstTypeEntity;
    List<ItemSelectFaultRelationEntity> lstDevEntity;          //设备故障
    List<ItemSelectFaultRelationEntity> lstDescEntity;          //故障描述
    List<ItemSelectFaultRelationEntity> lstReasonEntity;          //故障原因

    /**
     * Current choice at each level; a click in one list resets the levels below it to null, so a
     * choice never outlives a change of its parent.
     */
    private ItemSelectFaultRelationEntity entityType;          //选中的故障类型实体
    private ItemSelectFaultRelationEntity entityDev;          //选中的设备故障实体
    private ItemSelectFaultRelationEntity entityDesc;          //选中的故障描述实体
    private ItemSelectFaultRelationEntity entityReason;          //选中的故障原因实体


    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_select_fault_relation;
    }

    @Override
    protected void initParams() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.fault_relation_select));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        // These empty lists are replaced at once by the query result; if that is null, the type
        // list gets no adapter and the other lists are left as inflated.
        lstTypeEntity = new ArrayList<>();
        lstDevEntity = new ArrayList<>();
        lstDescEntity = new ArrayList<>();
        lstReasonEntity = new ArrayList<>();
        lstTypeEntity = getFaultTypeItemList();
        if (lstTypeEntity != null) {
            adapterType = new FaultRelationListAdapter(mContext);

            listViewType.setAdapter(adapterType);
            adapterType.addNewData(lstTypeEntity);
            // The lower lists start empty and are only filled once a choice is made above them.
            listViewDev.setAdapter(null);
            listViewDesc.setAdapter(null);
            listViewReason.setAdapter(null);
        }

    }

    /**
     * Only menu_refresh starts a download; returning true reports every menu click as handled.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            int menuItemId = menuItem.getItemId();
            if (menuItemId == R.id.menu_refresh) {
                downFaultRelationData();
            }
            return true;
        }
    };

    /**
     * Dispatches on the id of the clicked list. Example: clicking the second device row takes
     * adapterDev.getItem(1), stores it in entityDev, queries descriptions for entityType plus that
     * device, shows them, and empties the reason list.
     */
    @OnItemClick({R.id.list_type_fault, R.id.list_dev_fault, R.id.list_desc_fault, R.id.list_reason_fault})
    public void listItemClick(AdapterView<?> parent, View view, int position, long id) {
        ItemSelectFaultRelationEntity entity;
        switch (parent.getId()) {
            case R.id.list_type_fault:
                // Reads the adapter filled by initParams or onHandleFinish, so position matches
                // the rows on screen.
                entity = adapterType.getItem(position);
                int typeCode = entity.getId();
                String typeName = entity.getName();
                entityType = entity;
                lstDevEntity = getFaultDevItemList(entity);
                adapterDev = new FaultRelationListAdapter(mContext);
                adapterDev.addNewData(lstDevEntity);
                listViewDev.setAdapter(adapterDev);
                view.setBackgroundColor(Color.WHITE);
                listViewDesc.setAdapter(null);
                listViewReason.setAdapter(null);
                entityDev = null;
                entityDesc = null;
                entityReason = null;
                break;
            case R.id.list_dev_fault:
                entity = adapterDev.getItem(position);
                int devCode = entity.getId();
                String devName = entity.getName();
                entityDev = entity;
                // Relies on entityType from an earlier type click; the description list only
                // becomes clickable once this adapter is set.
                lstDescEntity = getFaultDescItemList(entityType, entity);
                adapterDesc = new FaultRelationListAdapter(mContext);
                adapterDesc.addNewData(lstDescEntity);
                listViewDesc.setAdapter(adapterDesc);
                view.setBackgroundColor(Color.WHITE);

                listViewReason.setAdapter(null);
                entityDesc = null;
                entityReason = null;
                break;
            case R.id.list_desc_fault:
                entity = adapterDesc.getItem(position);
                int descCode = entity.getId();
                String descName = entity.getName();
                entityDesc = entity;
                lstReasonEntity = getFaultReasonItemList(entityType, entityDev, entity);
                adapterReason = new FaultRelationListAdapter(mContext);
                adapterReason.addNewData(lstReasonEntity);
                listViewReason.setAdapter(adapterReason);
                view.setBackgroundColor(Color.WHITE);
                entityReason = null;
                break;
            case R.id.list_reason_fault:
                entity = adapterReason.getItem(position);
                entityReason = entity;

                // The caller receives the four choices as Serializable extras under the keys
                // entityType, entityDev, entityDesc and entityReason.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("entityType", entityType);
                bundle.putSerializable("entityDev", entityDev);
                bundle.putSerializable("entityDesc", entityDesc);
                bundle.putSerializable("entityReason", entityReason);
                intent.putExtras(bundle);
                // RESULT_OK and the extras go back to the activity that started this one for a
                // result, and finish closes this screen.
                this.setResult(RESULT_OK, intent);
                finish();
                break;
        }
        // Highlights only the clicked row. Each child of the clicked list is made transparent,
        // then the clicked view is set white. getChildCount counts only the rows currently laid
        // out, not every adapter item.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View item = parent.getChildAt(i);
            item.setBackgroundColor(Color.TRANSPARENT);
        }
        view.setBackgroundColor(Color.WHITE);
    }

    //故障类型列表
    private List<ItemSelectFaultRelationEntity> getFaultTypeItemList() {
        // Turns the distinct fault-type rows for the current account into list items.
        // fault_type_code is read as an Integer id, and fault_type becomes the name by string
        // concatenation. A null result from the helper shows a toast and returns null rather than
        // an empty list.
        List<ItemSelectFaultRelationEntity> lst;
        List<ContentValues> lstDistinct;
        // Concatenating with an empty string turns any stored account_id, null included, into its
        // string form, which is the key the helper filters by.
        lstDistinct = FaultRelationsDbHelper.getInstance().getDistinctFaultType(Hawk.get("account_id") + "");
        if (lstDistinct == null) {
            lst = null;
            Toast.makeText(mContext, getText(R.string.fault_type_not_exist), Toast.LENGTH_LONG).show();
        } else {
            ContentValues entity;
            lst = new ArrayList<>();
            for (int i = 0; i < lstDistinct.size(); i++) {
                entity = lstDistinct.get(i);
                int id = (Integer) entity.get("fault_type_code");
                String name = "" + entity.get("fault_type");
                ItemSelectFaultRelationEntity item = new ItemSelectFaultRelationEntity(id, name);
                lst.add(item);
            }
        }
        return lst;
    }

    //设备故障列表
    private List<ItemSelectFaultRelationEntity> getFaultDevItemList(ItemSelectFaultRelationEntity entityType) {
        // Same mapping as the type list, but filtered by the chosen type id and read from the
        // fault_dev_code and fault_dev columns.
        List<ItemSelectFaultRelationEntity> lst;
        List<ContentValues> lstDistinct;
        lstDistinct = FaultRelationsDbHelper.getInstance().getDistinctFaultDevByParam(entityType.getId(), Hawk.get("account_id") + "");
        ContentValues entity;
        lst = new ArrayList<>();
        for (int i = 0; i < lstDistinct.size(); i++) {
            entity = lstDistinct.get(i);
            int id = (Integer) entity.get("fault_dev_code");
            String name = "" + entity.get("fault_dev");
            ItemSelectFaultRelationEntity item = new ItemSelectFaultRelationEntity(id, name);
            lst.add(item);
        }
        return lst;
    }

    //故障描述列表
    private List<ItemSelectFaultRelationEntity> getFaultDescItemList(ItemSelectFaultRelationEntity entityType, ItemSelectFaultRelationEntity entityDev) {
        // Filtered by both the chosen type id and the chosen device id; reads the fault_desc_code
        // and fault_desc columns.
        List<ItemSelectFaultRelationEntity> lst;
        List<ContentValues> lstDistinct;
        lstDistinct = FaultRelationsDbHelper.getInstance().getDistinctFaultDescByParam(entityType.getId(), entityDev.getId(), Hawk.get("account_id") + "");
        ContentValues entity;
        lst = new ArrayList<>();
        for (int i = 0; i < lstDistinct.size(); i++) {
            entity = lstDistinct.get(i);
            int id = (Integer) entity.get("fault_desc_code");
            String name = "" + entity.get("fault_desc");
            ItemSelectFaultRelationEntity item = new ItemSelectFaultRelationEntity(id, name);
            lst.add(item);
        }
        return lst;
    }

    //故障原因列表
    private List<ItemSelectFaultRelationEntity> getFaultReasonItemList(ItemSelectFaultRelationEntity entityType, ItemSelectFaultRelationEntity entityDev, ItemSelectFaultRelationEntity entityDesc) {

        // Filtered by the type, device and description ids, so all three must already be chosen;
        // reads the fault_reason_code and fault_reason columns.
        List<ItemSelectFaultRelationEntity> lst;
        List<ContentValues> lstDistinct;

        lstDistinct = FaultRelationsDbHelper.getInstance().getDistinctFaultReasonByParam(entityType.getId(), entityDev.getId(), entityDesc.getId(), Hawk.get("account_id") + "");
        ContentValues entity;
        lst = new ArrayList<>();
        for (int i = 0; i < lstDistinct.size(); i++) {
            entity = lstDistinct.get(i);
            int id = (Integer) entity.get("fault_reason_code");
            String name = "" + entity.get("fault_reason");
            ItemSelectFaultRelationEntity item = new ItemSelectFaultRelationEntity(id, name);
            lst.add(item);
        }
        return lst;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_refresh, menu);
        return true;
    }


    /**
     * 获取下载所有故障关联信息的请求实体参数
     */
    private _FaultRelationsDataEntity getAllFaultListRequestEntity() {
        // userGuid stays empty when Hawk holds no single sign-on entry.
        String userGuid = "";
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        if (singleSignOnEntity != null) {
            userGuid = singleSignOnEntity.getResult().getUserGuid();
        }
        _FaultRelationsDataEntity entity = new _FaultRelationsDataEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Const_FaultRelationsData");
        // The request id is the hash of a random UUID, so it is an int that is very likely to
        // differ from call to call.
        entity.setId(UUID.randomUUID().hashCode());

        _FaultRelationsDataEntity.ParamsEntity paramsEntity = new _FaultRelationsDataEntity.ParamsEntity();
        paramsEntity.setUserguid(userGuid);
        // The last fetch time comes from the local database and is looked up by the same account
        // key as the list queries.
        paramsEntity.setLast_fetch_time(FaultRelationsDbHelper.getInstance().getLastFetchTime(Hawk.get("account_id") + ""));
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * 更新所有故障关联数据
     */
    private void downFaultRelationData() {
        // Builds the request and hands it to the base class; the dialog, the result and the end of
        // the request come back through the handler overrides below.
        _FaultRelationsDataEntity entity = getAllFaultListRequestEntity();
        // The same task type 0 reaches onBeforeHandle, the result handlers and onHandleFinish;
        // none of them here branch on it.
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._SERVICE);
    }


    /**
     * Opens a progress dialog before the request; onHandleFinish closes it.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        //刷新时弹出一个progressDialog
        showProgressDialog(this.getString(R.string.downloading_data), this.getString(R.string.please_wait));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String data) {
        super.onHandleErrorData(taskType, data);
    }

    /**
     * Maps each returned row to a FaultRelationsData record, copying the four name and code pairs
     * plus the response's last_fetch_time. The finished list replaces the rows stored for this
     * account through updateFaultRelation.
     */
    @Override
    protected void onHandleRightData(int taskType, String data) {
        super.onHandleRightData(taskType, data);
        FaultRelationsDataEntity faultRelationsDataEntity = ServiceJsonUtils.getFaultRelationsDataEntity(data);
        FaultRelationsDataEntity.ResultEntity entity = faultRelationsDataEntity.getResult();
        List<FaultRelationsDataEntity.ResultEntity.ListEntity> list = entity.getList();
        List<FaultRelationsData> list_data = new ArrayList<FaultRelationsData>();
        // An empty or missing list still reaches updateFaultRelation, with no rows.
        if (list == null || list.size() == 0) {
        } else {
            for (int i = 0; i < list.size(); i++) {
                FaultRelationsData d = new FaultRelationsData();
                // Every record carries the same last_fetch_time, taken from the response as a
                // whole.
                d.setLast_fetch_time(entity.getLast_fetch_time());
                //接口内容
                d.setFault_type(list.get(i).getFaulttype());
                d.setFault_type_code(list.get(i).getFaulttype_code());
                d.setFault_dev(list.get(i).getFaultdev());
                d.setFault_dev_code(list.get(i).getFaultdev_code());
                d.setFault_desc(list.get(i).getFaultdesc());
                d.setFault_desc_code(list.get(i).getFaultdesc_code());
                d.setFault_reason(list.get(i).getFaultreason());
                d.setFault_reason_code(list.get(i).getFaultreason_code());
                //其他
                d.setLineFaultId(0);
                d.setLineFaultName("");
                d.setLineStatus(0);
                d.setOtherServerId(0);
                d.setOtherServerName("");
                d.setOtherStatus(0);
                d.setDefaultType(0);
                d.setIs_ok(0);
                list_data.add(d);
            }
        }
        FaultRelationsDbHelper.getInstance().updateFaultRelation(list_data, Hawk.get("account_id") + "");
    }

    /**
     * Reloads the type list from the database after the request, then empties the device,
     * description and reason lists, so the user must pick again; the dialog is dismissed in both
     * branches.
     */
    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        lstTypeEntity = getFaultTypeItemList();
        if (lstTypeEntity != null) {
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
