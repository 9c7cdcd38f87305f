/*
 * Lists the technical assistants stored locally for the logged-in account, lets the user pick
 * some, and returns the pick to the calling activity. fillView reads the list from the database.
 * The toolbar refresh item sends a request for changes since the last fetch, and onHandleFinish
 * redraws from the database whether or not that request succeeded. The adapter reports the current
 * selection through getSelectItem, and the submit button returns it only when it holds one or two
 * entries.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.TechInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.service.adapter.TechAssistantListAdapter;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.db.TechAssistantDbHelper;
import wsr.kp.service.entity.request._TechAssistantInfoEntity;
import wsr.kp.service.entity.response.TechAssistantInfoEntity;
import wsr.kp.service.utils.ServiceJsonUtils;

public class TechAssistantListActivity extends BaseActivity implements TechAssistantListAdapter.SelectItemListener {
    @Bind(R.id.toolbar)
    android.support.v7.widget.Toolbar toolbar;
    @Bind(R.id.lv_tech_list)
    ListView lv_tech_list;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.fab_submit)
    FloatingActionButton fabSubmit;
    /**
     * Replaced wholesale each time the adapter calls getSelectItem.
     */
    private List<TechInfo> listSelect;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_tech_assitant_list;
    }

    @Override
    protected void initParams() {
        initUI();
        fillView();
    }

    private void initUI() {


        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getText(R.string.select_tech_assistant));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        // Starts as an empty list, so a submit before any pick shows the prompt instead of
        // failing.
        listSelect = new ArrayList<>();

    }

    private void fillView() {
        //查询本地数据库
        List<TechInfo> list = TechAssistantDbHelper.getInstance().getTechInfoList( "" + Hawk.get("account_id", ""));
        // With no rows, the no-data layout is shown and the list view keeps any adapter it already
        // had.
        if (list == null || list.size() == 0) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            TechAssistantListAdapter adapter = new TechAssistantListAdapter(mContext, list);
            lv_tech_list.setAdapter(adapter);
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }

    }

    @Override
    public void getSelectItem(List<TechInfo> list) {
        listSelect = list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_refresh, menu);
        return true;
    }

    /**
     * Only the refresh item acts, yet returning true reports every item click as handled.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            int id = menuItem.getItemId();
            if (id == R.id.menu_refresh) {
                downTechData();
            }

            return true;
        }
    };


    @OnClick(R.id.fab_submit)
    public void onClick() {
        //点击确定
        if (listSelect == null || listSelect.size() == 0) {
            T.showShort(mContext, getResources().getString(R.string.please_select_helper));
            return;
        }

        // Accepts one or two picks; for example, three picks keep the screen open and show a
        // toast.
        if (listSelect.size() > 0 && listSelect.size() < 3) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The cast throws ClassCastException unless the list the adapter handed over is
            // Serializable.
            bundle.putSerializable("listSelect", (Serializable) listSelect);
            intent.putExtra("bundle", bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            T.showShort(mContext, mContext.getResources().getString(R.string.select_assistant_only_two));
        }

    }

    private void downTechData() {
        _TechAssistantInfoEntity entity = getTechAssistantInfoEntity();
        // This page sends only one request type, so the handlers below do not check the task type.
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._SERVICE);
    }

    private _TechAssistantInfoEntity getTechAssistantInfoEntity() {
        //获取登录人个人userguid
        String userguid = "";
        // userguid stays "" when no sign-on entity is stored.
        SingleSignOnEntity signOnEntity = (SingleSignOnEntity) Hawk.get("single_sign_on_permission", null);
        if (signOnEntity != null) {
            userguid = signOnEntity.getResult().getUserGuid();
        }
        _TechAssistantInfoEntity entity = new _TechAssistantInfoEntity();
        // JSON-RPC 2.0 envelope; the id is the hash of a random UUID, so ids are not sequential.
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Get_TechAssistantInfo");
        entity.setId(UUID.randomUUID().hashCode());

        _TechAssistantInfoEntity.ParamsEntity paramsEntity = new _TechAssistantInfoEntity.ParamsEntity();
        paramsEntity.setUserguid(userguid);
        // The last fetch time stored for this account goes to the server, which answers with
        // change_status below.
        paramsEntity.setLast_fetch_time(TechAssistantDbHelper.getInstance().getLastFetchTime( "" +Hawk.get("account_id", "")));
        entity.setParams(paramsEntity);
        return entity;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest request) {
        super.onBeforeHandle(taskType, request);
        // The same dialog is used for every request; onHandleFinish dismisses it.
        showProgressDialog(getString(R.string.downloading_data), getString(R.string.please_wait));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String data) {
        super.onHandleErrorData(taskType, data);
    }

    @Override
    protected void onHandleRightData(int taskType, String data) {
        super.onHandleRightData(taskType, data);
        TechAssistantInfoEntity entity = ServiceJsonUtils.getTechAssistantInfoEntity(data);
        // Only a change_status of 1 is examined. An empty list then shows a toast and a non-empty
        // one is written to the database; any other status leaves the database untouched.
        if (entity.getResult().getChange_status() == 1) {
            if (entity.getResult().getList().isEmpty()) {
                T.showShort(mContext, getString(R.string.data_empty_contact_mg));
            } else {
                TechAssistantDbHelper.getInstance().updateTechInfoList(entity.getResult(), "" + String.valueOf((Object) Hawk.get("account_id")));
            }
        }

    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Redraws from the database after success or failure alike, so the list reflects whatever
        // the update wrote.
        fillView();
        dismissDialog();
    }
}
