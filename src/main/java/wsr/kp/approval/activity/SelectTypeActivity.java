/*
 * Lets the user pick an approval type and then an item of that type, and returns the pair to the
 * calling activity. On start it sends one request for the full type-and-item list through the base
 * activity's normalHandleData. When the response arrives, it replaces the current account's stored
 * rows in the local database and fills the left list with types read back from that database.
 * Tapping a type reloads the right list from the database, and tapping an item completes the
 * shared result bean and finishes with RESULT_OK.
 */
package wsr.kp.approval.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.adapter.ApprovalItemAdapter;
import wsr.kp.approval.adapter.ApprovalTypeAdapter;
import wsr.kp.approval.config.ApprovalIntentConfig;
import wsr.kp.approval.config.ApprovalMethodConfig;
import wsr.kp.approval.config.ApprovalUrlConfig;
import wsr.kp.approval.db.ApprovalTypeAndItemHelper;
import wsr.kp.approval.entity.request._ApprovalTypeAndItemEntity;
import wsr.kp.approval.entity.response.ApprovalTypeAndItemEntity;
import wsr.kp.approval.utils.ApprovalJsonUtils;
import wsr.kp.approval.utils.ApprovalRequestUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.ApprovalTypeAndItemInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.platform.config.AppConfig;

public class SelectTypeActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.list_ap_type)
    ListView listApType;
    @Bind(R.id.list_ap_project)
    ListView listApProject;
    @Bind(R.id.layout_handle_select_ap_top)
    LinearLayout layoutHandleSelectApTop;

    private ApprovalTypeAdapter typeAdapter;
    private ApprovalItemAdapter itemAdapter;

    /**
     * Filled in over two taps: the type tap sets type id and name, and the item tap adds item id
     * and name before sending it back. The item list only gets rows in the type tap handler, so
     * the type fields are set before any item can be tapped.
     */
    private ApprovalTypeAndItemEntity.ResultBean.ListBean result = new ApprovalTypeAndItemEntity.ResultBean.ListBean();

    @Override
    protected int getLayoutId() {
        return R.layout.ap_select_type;
    }

    @Override
    protected void initParams() {
        // initUI has to run before loadApprovalTypeAndItem because onHandleRightData adds rows to
        // typeAdapter, which initUI creates.
        initData();
        initUI();
        initListener();
        loadApprovalTypeAndItem();
    }

    private void initListener() {
        listApType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped position to the adapter and redraws the list so that row's
                // look can reflect it.
                typeAdapter.setmPositon(position);
                typeAdapter.notifyDataSetChanged();
                ApprovalTypeAndItemInfo approvalTypeAndItemInfo = typeAdapter.getItem(position);
                result.setTypeId(approvalTypeAndItemInfo.getTypeId());
                result.setTypeName(approvalTypeAndItemInfo.getTypeName());
                // Items are read from the local database rather than the response, filtered by the
                // tapped type's id and by the account id kept in Hawk, which is an empty string
                // when none is stored.
                List<ApprovalTypeAndItemInfo> itemList = ApprovalTypeAndItemHelper.getInstance().getTypeList(Hawk.get("account_id", ""), approvalTypeAndItemInfo.getTypeId());
                // Clearing first means only the tapped type's items are shown, whatever addNewData
                // does with rows already present.
                itemAdapter.clear();
                itemAdapter.addNewData(itemList);
            }
        });
        listApProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ApprovalTypeAndItemInfo approvalTypeAndItemInfo = itemAdapter.getItem(position);
                result.setItemId(approvalTypeAndItemInfo.getItemId());
                result.setItemName(approvalTypeAndItemInfo.getItemName());
                Intent intent = new Intent();
                // The caller reads the chosen type and item from this result under the TYPEANDITEM
                // key.
                intent.putExtra(ApprovalIntentConfig.TYPEANDITEM,result);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar was called just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.approval_select_type_and_item);
        typeAdapter = new ApprovalTypeAdapter(mContext);
        itemAdapter = new ApprovalItemAdapter(mContext);
        listApType.setAdapter(typeAdapter);
        listApProject.setAdapter(itemAdapter);
    }

    private void initData() {

    }

    private void loadApprovalTypeAndItem() {
        _ApprovalTypeAndItemEntity paramters = ApprovalRequestUtils.getApprovalTypeAndItem();
        // Only this one request is ever sent, so the handlers below do not check taskType.
        normalHandleData(paramters, ApprovalUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ApprovalMethodConfig._Approval_Get_ApprovalTypeAndItem, AppConfig._APPROVAL);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType,stringRequest);
        // The dialog opened here is closed in onHandleFinish.
        showProgressDialog(getString(R.string.reminder),getString(R.string.loading_data_please_wait));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String content) {
        super.onHandleRightData(taskType,content);
        // This local result hides the field of the same name; the selection bean is not touched
        // here.
        ApprovalTypeAndItemEntity result = ApprovalJsonUtils.getApprovalTypeAndItemEntity(content);
        // Deleting this account's rows before saving keeps rows from an earlier load from
        // remaining next to the new ones.
        ApprovalTypeAndItemHelper.getInstance().deleteApprovalTypeAndItemInfoList(Hawk.get("account_id",""));
        ApprovalTypeAndItemHelper.getInstance().saveAllData(result.getResult().getList(), Hawk.get("account_id",""));
        List<ApprovalTypeAndItemInfo> typelist = ApprovalTypeAndItemHelper.getInstance().getDistinctFaultType(Hawk.get("account_id",""));
        typeAdapter.addNewData(typelist);
    }

    /**
     * Errors get only the base activity's handling; the type list stays empty because rows are
     * added only on right data.
     */
    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String content) {
        super.onHandleErrorData(taskType, content);
    }
}
