/*
 * Fetches the engineers linked to an organization and shows them in a list. The user picks
 * assistants there and the screen returns them to its caller. initParams reads the intent extras,
 * sets up the toolbar and adapter, then sends the request. The base class answers through the
 * onHandle callbacks, which fill the adapter or set the error layout. The adapter reports each
 * change of selection through getSelectItem. The confirm button accepts only one or two picks and
 * returns them with RESULT_OK.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.AssistantEngineerAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._RelateBranchTechInfoListEntity;
import wsr.kp.repair.entity.response.RelateBranchTechInfoListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

public class SelectAssistantEngineerActivity extends BaseActivity implements AssistantEngineerAdapter.SelectItemListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.img_menu_ok)
    ImageView imgMenuOk;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_tech_list)
    ListView lvTechList;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    /**
     * Holds the list the adapter last passed to getSelectItem, by reference. It starts as an empty
     * ArrayList, so confirming before any pick shows the "please select" message.
     */
    private List<RelateBranchTechInfoListEntity.ResultEntity.ListEntity> listSelect;
    private AssistantEngineerAdapter adapter;
    /**
     * Comes from the "type" extra, default 1, and goes only into the list request.
     */
    private int type;
    /**
     * Comes from the "organizationid" extra, default 0.
     */
    private int organizationId;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_select_assistant_engineer;
    }

    @Override
    protected void initParams() {
        // The order matters: type and organizationId must be read before the request is built. The
        // adapter must also exist before a response reaches onHandleRightData.
        initData();
        initUI();
        loadEngineerList();

    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getText(R.string.select_tech_assistant));
        adapter = new AssistantEngineerAdapter(mContext);
        lvTechList.setAdapter(adapter);
    }

    private void initData() {
        listSelect = new ArrayList<RelateBranchTechInfoListEntity.ResultEntity.ListEntity>();
        type = getIntent().getIntExtra("type", 1);
        organizationId = getIntent().getIntExtra("organizationid",0);
    }

    @OnClick(R.id.img_menu_ok)
    public void onClick() {
        // The null check covers a null list passed in through getSelectItem.
        if (listSelect == null || listSelect.size() == 0) {
            T.showShort(mContext, getResources().getString(R.string.please_select_helper));
            return;
        }
        // Only one or two picks pass. With three picks, for example, the "only two" message
        // appears and the screen stays open.
        if (listSelect.size() > 0 && listSelect.size() < 3) {
            Intent intent = new Intent();
            // Returns the selection under "engineer_list" as a Serializable, then closes the
            // screen.
            intent.putExtra("engineer_list", (Serializable) listSelect);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            T.showShort(mContext, mContext.getResources().getString(R.string.select_assistant_only_two));
        }

    }

    private void loadEngineerList() {
        // Builds the request from the logged-in user's id plus the type and organization id from
        // the intent.
        _RelateBranchTechInfoListEntity entity = RepairRequestUtil.getRelateBranchTechInfoListEntity(UserAccountUtils.getRepairPermissionEntity().getResult().getUserId(), type,organizationId);
        // Sent at IMMEDIATE priority with the list method constant as its task type; the reply
        // arrives in the callbacks below.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_RelateBranchTechInfoList, AppConfig._REPAIR);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Closes any progress dialog before the reply is handled.
        dismissDialog();
    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        RelateBranchTechInfoListEntity entity = RepairJsonUtils.getJsonRelateBranchTechInfoListEntity(s);
        // Clearing first makes a repeated load replace the list instead of appending to it.
        adapter.clear();
        adapter.addNewData(entity.getResult().getList());
        // An empty result shows the no-data state; otherwise the overlay is hidden so the list
        // shows.
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // Shows the server's error message in the overlay; the list is left as it was.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void getSelectItem(List<RelateBranchTechInfoListEntity.ResultEntity.ListEntity> listSelected) {
        // onClick reads this reference later; nothing is copied.
        this.listSelect = listSelected;
    }

}
