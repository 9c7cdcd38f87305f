/*
 * Lets the user choose an engineer. It requests a technician list from the service endpoint and
 * shows it in a list. A tap returns the chosen id and name to the host activity as its result,
 * then closes the activity. initParams sets the toolbar title, sends the request and installs the
 * click handlers. The request callbacks show and dismiss a progress dialog, fill the list or show
 * the no-data state, and show network errors until a load succeeds. Tapping the error layout
 * retries the request.
 */
package wsr.kp.repair.fragment;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.RelateBranchTechInfoListAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._RelateBranchTechInfoListEntity;
import wsr.kp.service.entity.response.RelateBranchTechInfoEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

/**
 * 选择工程师界面
 */
public class RelateBranchTechInfoListFragment extends BaseFragment {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.lv_tech_list)
    ListView lvTechList;
    /**
     * Holds the list from the latest successful response. Item clicks index into it, matching the
     * adapter built from the same list.
     */
    private List<RelateBranchTechInfoEntity.ResultBean.ListBean> list;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Set after the first successful response. From then on, failures no longer replace the list
     * with an error screen.
     */
    private boolean bHasGetRightData=false;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_tech_list;
    }

    @Override
    protected void initParams() {
        initUI();
        initData();
        loadTechList();
        // The listeners are installed after the request is sent. No row exists to click until
        // onHandleRightData has set both list and the adapter.
        onClick();
    }

    private void initUI(){
        toolbar.setTitle(getResources().getText(R.string.select_tech));

    }

    private void initData(){

    }

    private void loadTechList(){
        _RelateBranchTechInfoListEntity entity=ServiceRequestUtil.getRelateBranchTechInfoListEntity(0);
        String url = ServiceUrlConfig.SIGNAlING_URL();
        normalHandleData(entity,url, Request.Priority.IMMEDIATE,ServiceMethodConfig._KL_Get_RelateBranchTechInfoList, AppConfig._SERVICE);
    }

    private void onClick(){
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry switches the error layout to its loading state, then sends the same
                // request again.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadTechList();
            }
        });

        lvTechList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                // The receiving activity must read these exact extra keys.
                intent.putExtra("enginner_id",list.get(position).getId());
                intent.putExtra("enginner_name",list.get(position).getName());
                // The caller receives the choice in onActivityResult with result code 12008 and
                // this intent as data.
                getActivity().setResult(12008,intent);
                getActivity().finish();
            }
        });
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        switch (taskType){
            case ServiceMethodConfig._KL_Get_RelateBranchTechInfoList:
                // The dialog opened here for each list request is dismissed in onHandleFinish.
                showProgressDialog(getResources().getString(R.string.reminder),
                        getResources().getString(R.string.please_wait));
                break;
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        switch (taskType){
            case ServiceMethodConfig._KL_Get_RelateBranchTechInfoList:
                dismissDialog();
                break;
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String rightData) {
        switch (taskType){
            case ServiceMethodConfig._KL_Get_RelateBranchTechInfoList:
                bHasGetRightData=true;
                RelateBranchTechInfoEntity entity=ServiceJsonUtils.getRelateBranchTechInfoEntity(rightData);

                list=entity.getResult().getList();
                // A null or empty list shows the no-data state, and no adapter is created.
                if ((list == null || list.size() == 0)) {
                    errorLayout.setErrorType(EmptyLayout.NODATA);
                } else {
                    // Each successful load installs a new adapter, replacing any earlier one.
                    RelateBranchTechInfoListAdapter adapter = new RelateBranchTechInfoListAdapter(getActivity());
                    adapter.addNewData(list);
                    lvTechList.setAdapter(adapter);
                    if (adapter.isEmpty()) {
                        errorLayout.setErrorType(EmptyLayout.NODATA);
                    } else {
                        errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                    }
                }
                break;
        }

    }

    @Override
    protected void onHandleErrorData(int taskType, String errorData) {
        // The base class handles the error first; the screen switches to the error state only if
        // no list has loaded yet.
        super.onHandleErrorData(taskType, errorData);
        if (!bHasGetRightData){
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(errorData));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // For network failures only the error type changes, and the message is left as it is.
        if (!bHasGetRightData){
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
