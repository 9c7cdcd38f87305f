/*
 * Lets the user pick a customer user from a searchable list and returns the choice to the calling
 * screen. On start it reads the customer id from the intent, sets up the toolbar and list, sends a
 * first list request with an empty filter, and then listens for typing, item taps and retry taps.
 * The network callbacks from the base activity fill the adapter and switch the empty/error layout
 * between loading, error, no-data and hidden states.
 */
package wsr.kp.operationManagement.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.operationManagement.adapter.CustomUserListAdapter;
import wsr.kp.operationManagement.config.OperationManagementUrlConfig;
import wsr.kp.operationManagement.entity.request._CustomUserListEntity;
import wsr.kp.operationManagement.entity.response.CustomUserListEntity;
import wsr.kp.operationManagement.utils.OperationManagementJsonUtils;
import wsr.kp.operationManagement.utils.OperationManagementRequestUtils;
import wsr.kp.platform.config.AppConfig;

public class SelectCustomUserActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edt_query_customer_user)
    EditText edtQueryCustomerUser;
    @Bind(R.id.lv_customer_user)
    ListView lvCustomerUser;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    private CustomUserListAdapter adapter;
    /**
     * Read from the "customId" extra, defaulting to 0 when the caller does not supply it.
     */
    private long customId;
    /**
     * Starts empty so the first request asks for the unfiltered list of this customer.
     */
    private String queryCondition="";
    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_select_custom_user;
    }

    @Override
    protected void initParams() {
        // Order matters: customId must be read before the first request, and the adapter must
        // exist before any reply can reach onHandleRightData.
        initData();
        initUI();
        loadingCustomUserListEntity();
        registerEvents();
    }
    private void initData(){
        customId=getIntent().getLongExtra("customId",0);
    }
    private void initUI(){
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.choose_custom_user);
        adapter=new CustomUserListAdapter(mContext);
        lvCustomerUser.setAdapter(adapter);
    }
    private void loadingCustomUserListEntity(){
        // The request always uses the current values of queryCondition and customId, so typing and
        // retries reuse this one method.
        _CustomUserListEntity entity= OperationManagementRequestUtils.getCustomUserListEntity(queryCondition,customId);
        // Task type 0 tags this request, but the handlers below ignore taskType and treat every
        // reply as a user list.
        normalHandleData(entity, OperationManagementUrlConfig.SIGNAlING_URL(),Request.Priority.IMMEDIATE,AppConfig._OPERATIONMANAGEMENT);

    }
    private  void registerEvents(){
        edtQueryCustomerUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke fires a new request with the trimmed text, so typing "ab " sends
                // "ab".
                queryCondition=s.toString().trim();
                loadingCustomUserListEntity();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lvCustomerUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                // The chosen user's id, name and phone go back to the caller as extras under
                // RESULT_OK, and the screen closes.
                intent.putExtra("customUserId",adapter.getItem(position).getCustomUserId());
                intent.putExtra("customUserName",adapter.getItem(position).getCustomUserName());
                intent.putExtra("customUserTel",adapter.getItem(position).getCustomUserTel());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state at once, before the retry request is sent.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingCustomUserListEntity();
            }
        });
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        super.onHandleErrorData(taskType, json);
        // The error message taken from the RPC reply is shown in the layout.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        CustomUserListEntity customUserListEntity=OperationManagementJsonUtils.getJsonCustomUserListEntity(json);
        List<CustomUserListEntity.ResultEntity.ListEntity> newData=customUserListEntity.getResult().getList();
        // Clearing first means each reply replaces the list instead of appending to the results of
        // an earlier query.
        adapter.clear();
        adapter.addNewData(newData);
        // An empty result, such as a filter that matches no user, shows the no-data state instead
        // of a blank list.
        if(adapter.isEmpty()){
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }else{
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }
}
