/*
 * Shows a searchable, letter-indexed list of branches fetched from the server, lets the user pick
 * one, and passes that pick on to SubmitTaskModelActivity. initParams wires the UI and starts a
 * JSON-RPC request, and the BaseActivity callbacks switch the EmptyLayout between loading, error
 * and hidden states. On success, the callbacks fill allList. Selection arrives through EventBus as
 * a ListEntity event, which toggles the static orgId and the orgName field. Submit opens the next
 * screen with that pair. A RESULT_OK coming back from that screen closes this one with RESULT_OK
 * too.
 */
package wsr.kp.inspection.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.inspection.adapter.SortBranchAdapter;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.entity.request._BranchListEntity;
import wsr.kp.inspection.entity.response.BranchListEntity;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * 描述：网点排序  ListView
 */
public class SelectBranchListActivity extends BaseActivity {
    @Bind(R.id.btn_cancle)
    Button btnCancle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.layout_left)
    RelativeLayout layoutLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.layout_right)
    RelativeLayout layoutRight;
    @Bind(R.id.layout_head)
    LinearLayout layoutHead;
    @Bind(R.id.sortlist_filter_edit)
    ClearEditText sortlistFilterEdit;
    @Bind(R.id.sort_list_listview)
    ListView sortListListview;
    @Bind(R.id.sort_list_dialog)
    TextView sortListDialog;
    @Bind(R.id.sort_list_sidebar)
    SideBar sortListSidebar;
    @Bind(R.id.list_framelayout)
    FrameLayout listFramelayout;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.root_organization_sort)
    RelativeLayout rootOrganizationSort;
    private SortBranchAdapter adapter;
    private String orgName = "";
    /**
     * Zero means no branch is selected. The field is static, so it is reset to 0 both in
     * initParams and in _onDestroy to keep an earlier screen's choice from carrying over.
     */
    public static int orgId = 0;
    /**
     * This is the full, unfiltered branch list. It is cleared and refilled in place, never
     * reassigned.
     */
    private List<BranchListEntity.ResultEntity.ListEntity> allList = new ArrayList<>();
    private int REQUEST_MODEL_CODE=104;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_select_branch_list;
    }
    /**
     * Order matters: the views are bound, the adapter is created and set, and the listeners are
     * attached before requestList runs. That way the response callbacks always find an adapter to
     * notify.
     */
    @Override
    protected void initParams() {
        orgId = 0;
        EventBus.getDefault().register(this);
        initUi();
        adapter = new SortBranchAdapter(this, allList);
        sortListListview.setAdapter(adapter);
        registerEvents();
        requestList();
    }

    /**
     * Toggles the selection. If orgId is 12, an event for organization 12 clears it back to 0 and
     * "". An event for organization 7 selects 7 and its name instead.
     */
    public void onEvent(BranchListEntity.ResultEntity.ListEntity event) {
        int organizationId=event.getOrganizationId();
        String organizationName=event.getOrganizationName();
        if(organizationId==orgId){
            orgId=0;
            orgName="";
        }else{
            orgId=organizationId;
            orgName=organizationName;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void _onDestroy() {
        super._onDestroy();
        orgId=0;
        EventBus.getDefault().unregister(this);
    }
    private void initUi(){
        tvTitle.setText(getString(R.string.select_fault_bank));
    }
    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        List<BranchListEntity.ResultEntity.ListEntity> filterDataList = new ArrayList<BranchListEntity.ResultEntity.ListEntity>();

        if (TextUtils.isEmpty(filterStr)) {
            filterDataList = allList;
        } else {
            filterDataList.clear();
            for (BranchListEntity.ResultEntity.ListEntity sortModel : allList) {
                String pinyin=sortModel.getPinyin();
                String organizationName=sortModel.getOrganizationName();
                if (pinyin.contains(filterStr) || organizationName.contains(filterStr) ) {
                    filterDataList.add(sortModel);
                }
            }
        }
        adapter.updateListView(filterDataList);
    }
    /**
     * 此方法就只是注册事件的东东
     */
    private void registerEvents() {
        // 根据输入框输入值的改变来过滤搜索
        sortlistFilterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the list has not loaded yet, typing does not filter anything.
                if (allList.isEmpty()) {
                    return;
                } else {
                    // The text is lowercased before matching, so it only matches pinyin or name
                    // text that is already in lowercase.
                    filterData(s.toString().toLowerCase());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });
        // Dragging on the side bar shows the touched letter in the overlay text view. Releasing
        // hides the overlay after 100 ms.
        sortListSidebar.setOnTouchLetterChangeListenner(new SideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouched, String s) {
                sortListDialog.setText(s);
                if (isTouched) {
                    sortListDialog.setVisibility(View.VISIBLE);
                } else {
                    sortListDialog.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            sortListDialog.setVisibility(View.GONE);
                        }
                    }, 100);
                }
                // 该字母首次出现的位置
                try {
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        sortListListview.setSelection(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
    private void requestList(){
        _BranchListEntity entity=getRequestEntity();
        // The response comes back through the onHandle* callbacks below with task type 0.
        normalHandleData(entity,InspectionUrlConfig.SIGNAlING_URL(),Request.Priority.HIGH,AppConfig._INSPECTION);
    }
    /**
     * Builds a JSON-RPC 2.0 envelope asking for the platform branch list for the current user's
     * UUID. The request id is the hash of a fresh random UUID, so it differs from call to call.
     */
    private _BranchListEntity getRequestEntity(){
        String uuid= PlatformUserInfoUtils.getUserUuid();
        _BranchListEntity entity=new _BranchListEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_PlatformBranchList");
        entity.setId(UUID.randomUUID().hashCode());
        _BranchListEntity.ParamsEntity paramsEntity=new _BranchListEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        entity.setParams(paramsEntity);
        return entity;
    }
    /**
     * The loading state is shown before each request, including retries started from the error
     * layout.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
    }

    /**
     * The server's RPC error message is shown inside the error layout.
     */
    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
    }

    /**
     * The parsed branches replace the contents of allList, and then the loading layout is hidden.
     * Any filter text already typed is not applied again here.
     */
    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        BranchListEntity branchListEntity= PlatformJsonUtils.getBranchListEntity(s);
        List<BranchListEntity.ResultEntity.ListEntity> branchList=branchListEntity.getResult().getList();
        allList.clear();
        allList.addAll(branchList);
        adapter.notifyDataSetChanged();
        errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }
    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        T.showShort(mContext,getString(R.string.net_error));
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    /**
     * Receives the clicks bound by the view binder. The cancel case does nothing.
     */
    @OnClick({R.id.error_layout, R.id.btn_submit, R.id.btn_cancle, R.id.iv_back})
    public void uiClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle:
                break;
            case R.id.iv_back:
                finish();
                break;
            // Submit needs a selected branch, meaning orgId is not 0. The chosen id and name go to
            // SubmitTaskModelActivity, and the result is awaited with REQUEST_MODEL_CODE.
            case R.id.btn_submit:
                if(orgId==0){
                    T.showShort(mContext,"请选择网点");
                }else{
                    Intent intent=new Intent(mContext, SubmitTaskModelActivity.class);
                    intent.putExtra(IntentConfig.ORGANIZATIONID,orgId);
                    intent.putExtra(IntentConfig.ORGANIZATIONNAME,orgName);
                    startActivityForResult(intent,REQUEST_MODEL_CODE);
                }
                break;
            case R.id.error_layout:
                requestList();
                break;
        }
    }
    /**
     * When the next screen finishes with RESULT_OK for that request code, this screen finishes
     * with RESULT_OK as well. Any other result leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==Activity.RESULT_OK){
            if(requestCode==REQUEST_MODEL_CODE){
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

}
