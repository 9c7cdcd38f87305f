/*
 * Loads one approval's history from the server and lists it as a chain, with the initiator first
 * and then each server entry. The approval id comes from the intent. The request is sent at
 * immediate priority through normalHandleData. The outcome is handled in the onHandle overrides:
 * success fills the list, while a server error or a network failure switches the error layout, and
 * clicking that layout retries the same load.
 */
package wsr.kp.approval.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.adapter.ApprovalFlowAdapter;
import wsr.kp.approval.config.ApprovalIntentConfig;
import wsr.kp.approval.config.ApprovalMethodConfig;
import wsr.kp.approval.config.ApprovalUrlConfig;
import wsr.kp.approval.config.ConstantsConfig;
import wsr.kp.approval.dialog.ApprovalFlowDialog;
import wsr.kp.approval.entity.request._SingleApprovalHistoryEntity;
import wsr.kp.approval.entity.response.SingleApprovalHistoryEntity;
import wsr.kp.approval.utils.ApprovalJsonUtils;
import wsr.kp.approval.utils.ApprovalRequestUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;

/*
* 审批详情链路界面
* */

public class CheckApprovalChainFlowActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_approver_list)
    ListView lvApproverList;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;


    private ApprovalFlowAdapter adapter;
    /**
     * Defaults to 0 when the intent lacks the extra; the request is still sent with 0 in that
     * case.
     */
    private long approvalId;

    @Override
    protected int getLayoutId() {
        return R.layout.ap_aty_check_chain_flow;
    }

    @Override
    protected void initParams() {
        // The order matters: the adapter and error layout must exist before
        // loadSingleApprovalHistory, because the response handlers use both.
        initData();//获取上个界面传递的参数
        initUI();
        initEmptyLayout();
        initListview();
        loadSingleApprovalHistory();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.approval_chain_flow));

    }

    private void initData() {
        approvalId = getIntent().getLongExtra(ApprovalIntentConfig.APPROVALID, 0);
    }

    private void initListview() {
        adapter = new ApprovalFlowAdapter(mContext);
        lvApproverList.setAdapter(adapter);
    }

    private void initEmptyLayout() {
        //设置点击回调
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadSingleApprovalHistory();
            }
        });
    }

    /*
    * 获取审批链路信息
    * */
    private void loadSingleApprovalHistory() {
        _SingleApprovalHistoryEntity request = ApprovalRequestUtils.getSingleApprovalHistory(approvalId);
        // The request is posted to the signaling address under the single-history method code, in
        // the approval module.
        normalHandleData(request, ApprovalUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ApprovalMethodConfig._Approval_Get_SingleApprovalHistory, AppConfig._APPROVAL);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest request) {
        super.onBeforeHandle(taskType, request);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }


    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        // The JSON is parsed into the history entity. The initiator's submit time, name and id are
        // taken from its result.
        SingleApprovalHistoryEntity entity = ApprovalJsonUtils.getSingleApprovalHistoryEntity(json);
        ApprovalFlowDialog dialog = new ApprovalFlowDialog(mContext);
        // Builds a row for the initiator. It is labelled with the initiator position text, carries
        // the submit time, name and id, and is marked with the sent status.
        SingleApprovalHistoryEntity.ResultBean.ListBean listBean = new SingleApprovalHistoryEntity.ResultBean.ListBean();
        listBean.setPosition(getString(R.string.approval_initiator));
        listBean.setSubmitTime(entity.getResult().getSubmitTime());
        listBean.setApprover(entity.getResult().getInitiator());
        listBean.setApproverId(entity.getResult().getInitiatorId());
        listBean.setStatus(ConstantsConfig.STATUSSEND);
        List<SingleApprovalHistoryEntity.ResultBean.ListBean> data = entity.getResult().getList();
        // Inserting at index 0 puts the initiator at the top. Example: a server list of two
        // approvers yields three rows. This changes the parsed list in place and throws if
        // getList() returned null.
        data.add(0, listBean);
        // Replaces the list rows with the initiator followed by the server's approval entries.
        adapter.setData(data);

        // Emptiness is judged from the adapter after setData. A non-empty list hides the layout so
        // the rows are visible.
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }

    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {

        super.onHandleErrorData(taskType, json);
        // A server-side error shows the network-error state, together with the RPC error message
        // extracted from the response JSON.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // A network failure switches to the same error state but sets no message here.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }
}
