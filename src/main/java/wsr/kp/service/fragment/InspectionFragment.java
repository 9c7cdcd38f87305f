/*
 * Shows two tabs: a list of pending inspection plans and a paged list of inspection records. Each
 * list is filled by a request sent through BaseFragment's normalHandleData, and the reply is
 * routed back by task type to the onHandle callbacks. initParams registers with EventBus, builds
 * both adapters and the row click handlers, sends both loads, selects the plan tab and then sets
 * up the two pull-to-refresh layouts. Record paging depends on the shared fields recordPageNum and
 * bPullDown: a pull-down goes back to page 1 and replaces the list, and a load-more appends.
 * Closing a plan, or receiving the "refresh_inspection_" event, reloads the plans and refreshes
 * the records.
 */
package wsr.kp.service.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.greendao.InspectionItemInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.activity.ChangePollingActivity;
import wsr.kp.service.activity.CreateInspectionActivity;
import wsr.kp.service.activity.InspectionDetailsActivity;
import wsr.kp.service.activity.StartInspectionActivity;
import wsr.kp.service.adapter.PollingPlanAdapter;
import wsr.kp.service.adapter.PollingRecordAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.db.InspectionItemDbHelper;
import wsr.kp.service.entity.InspectionIntentEntity;
import wsr.kp.service.entity.request._GetInspectionListRecordEntity;
import wsr.kp.service.entity.request._GetNeedDisposeInspectionListEntity;
import wsr.kp.service.entity.request._InspectionDocumentCloseEntity;
import wsr.kp.service.entity.response.GetInspectionListRecordEntity;
import wsr.kp.service.entity.response.GetNeedDisposeInspectionListEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;
import wsr.kp.service.widget.interf.KaolaSpinnerSelectedListener;

public class InspectionFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnItemChildClickListener, KaolaSpinnerSelectedListener {

    @Bind(R.id.report_fix_title_back)
    ImageView reportFixTitleBack;
    @Bind(R.id.tv_title)
    TextView tvBankList;
    @Bind(R.id.layout_report_fix_title)
    RelativeLayout layoutReportFixTitle;
    @Bind(R.id.btn_polling_plan)
    Button btnPollingPlan;
    @Bind(R.id.lv_polling_plan)
    ListView lvPollingPlan;
    @Bind(R.id.relayout_polling_plan)
    BGARefreshLayout relayoutPollingPlan;
    @Bind(R.id.layout_polling_plan_body)
    LinearLayout layoutPollingPlanBody;
    @Bind(R.id.lv_polling_record)
    ListView lvPollingRecord;
    @Bind(R.id.relayout_polling_record)
    BGARefreshLayout relayoutPollingRecord;
    @Bind(R.id.layout_polling_record_body)
    LinearLayout layoutPollingRecordBody;

    @Bind(R.id.tv_polling_plan)
    TextView tv_polling_plan;
    @Bind(R.id.tv_polling_record)
    TextView tv_polling_record;

    /**
     * These two values are the record filter sent with every record request. onItemSelected
     * overwrites them and starts a refresh, and an args_time of "20" also turns off load-more.
     */
    private int args_status = 0;
    private String args_time = "day";
    /**
     * Both adapters are created in UIDisplay, so any code that uses them, including
     * initRefreshLayout, must run after it.
     */
    private PollingPlanAdapter planAdapter;
    private PollingRecordAdapter recordAdapter;
    /**
     * The next record page to ask for. It starts at 1, goes up by one after each successful record
     * reply and returns to 1 on a pull-down. A failed request leaves it unchanged, so the next try
     * asks for the same page.
     */
    private int recordPageNum = 1;
    /**
     * This is sent as a filter in every record request. No code here assigns the field, so it
     * stays 0; the customid in onItemChildClick is a separate local.
     */
    private int customid = 0;
    /**
     * True while the pending record request is a pull-down, which replaces the list, and false for
     * a load-more, which appends. It is read when the reply or the error arrives, so it must be
     * set before loadPollingRecord runs.
     */
    private boolean bPullDown = true;

    /**
     * Set to 1 when the open dialog deletes a plan and 0 when it closes one. It is set when the
     * dialog opens and read when the close reply arrives, to choose the toast.
     */
    private int deleteType = 0;

    /**
     * A new dialog replaces this field each time, and the OK button reads the reason from it.
     */
    private EditText passwordInput;//关闭时自定义dialog

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fixer_polling_layout;
    }

    @Override
    protected void initParams() {
        // Paired with unregister in _onDestroyView; registering lets onEventMainThread receive
        // refresh tags.
        EventBus.getDefault().register(this);
        // UIDisplay has to run before initRefreshLayout, which adds a listener to the planAdapter
        // created inside UIDisplay.
        UIDisplay();
        initRefreshLayout();
        initPlanRefreshLayout();
    }

    private void UIDisplay() {

        this.planAdapter = new PollingPlanAdapter(getActivity());
        lvPollingPlan.setAdapter(planAdapter);

        this.recordAdapter = new PollingRecordAdapter(getActivity());
        lvPollingRecord.setAdapter(recordAdapter);

        lvPollingRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), InspectionDetailsActivity.class);

                // Loads the locally stored items for this document under the account id saved in
                // Hawk, so the details screen gets them with the intent.
                List<InspectionItemInfo> ins = InspectionItemDbHelper.getInstance().
                        getInspectionItemInfoList(recordAdapter.getItem(i).getInspectionDocumentId(), Hawk.get("account_id", ""));

                InspectionIntentEntity inspection = new InspectionIntentEntity();
                inspection.setInspectionDocumentId(recordAdapter.getItem(i).getInspectionDocumentId());
                inspection.setPageType(2);
                inspection.setInspectionNo(recordAdapter.getData().get(i).getInspectionNo());
                inspection.setStatus(recordAdapter.getItem(i).getStatus());
                inspection.setList(ins);

                intent.putExtra("extra", inspection);
                startActivity(intent);
            }
        });

        // A plan row opens the start screen with the row's document id, status, number and
        // customer name.
        lvPollingPlan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), StartInspectionActivity.class);
                intent.putExtra("inspectionDocumentId",planAdapter.getItem(i).getInspectionDocumentId());
                intent.putExtra("inspectionStatua",planAdapter.getItem(i).getStatus());
                intent.putExtra("inspectionNo",planAdapter.getItem(i).getInspectionNo());
                intent.putExtra("customName",planAdapter.getItem(i).getCustomname());
                // Status 1 sends isStart false and every other status sends true; for example, a
                // plan with status 3 opens with isStart true.
                int status = planAdapter.getData().get(i).getStatus();
                if(status == 1){
                    intent.putExtra("isStart",false);
                }else{
                    intent.putExtra("isStart",true);
                }

                startActivity(intent);
            }
        });

        // Both requests go out together. Only the plan request shows the progress dialog, but
        // whichever request finishes also dismisses it.
        createVirtualData();
        // performClick runs the listener that ButterKnife bound, so onUiClick shows the plan tab
        // at start.
        tv_polling_plan.performClick();
    }

    private void createVirtualData() {
        loadPollingPlan();//加载巡检计划
        loadPollingRecord();//加载巡检记录
    }

    @OnClick({R.id.report_fix_title_back, R.id.tv_title, R.id.tv_polling_plan, R.id.tv_polling_record, R.id.btn_polling_plan})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.report_fix_title_back:
                getActivity().finish();
                break;
            // The title text and the button both open CreateInspectionActivity, which tells them
            // apart by associated set to 2 or 1.
            case R.id.tv_title:
                Intent intent_associated = new Intent(getActivity(), CreateInspectionActivity.class);
                intent_associated.putExtra("associated", 2);
                startActivity(intent_associated);
                break;
            case R.id.tv_polling_plan:
                displayPlan();
                break;
            case R.id.tv_polling_record:
                displayRecord();
                break;
            case R.id.btn_polling_plan:
                Intent intent = new Intent(getActivity(), CreateInspectionActivity.class);
                intent.putExtra("associated", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * Colors this tab blue and the other gray, and shows only this tab's body; both lists stay
     * filled while hidden.
     */
    private void displayPlan() {
        //更新第一个标签页
        tv_polling_plan.setTextColor(getResources().getColor(R.color.blue_1));
        layoutPollingPlanBody.setVisibility(View.VISIBLE);
        //更新第二个标签页
        tv_polling_record.setTextColor(getResources().getColor(R.color.gray_1));
        layoutPollingRecordBody.setVisibility(View.GONE);
    }

    private void displayRecord() {
        //更新第一个标签页
        tv_polling_plan.setTextColor(getResources().getColor(R.color.gray_1));
        layoutPollingPlanBody.setVisibility(View.GONE);
        //更新第二个标签页
        tv_polling_record.setTextColor(getResources().getColor(R.color.blue_1));
        layoutPollingRecordBody.setVisibility(View.VISIBLE);
    }

    private void loadPollingPlan(){
        // Plans have no paging: each call fetches the whole list, and the reply replaces the
        // adapter's contents.
        _GetNeedDisposeInspectionListEntity getNeedDispose = ServiceRequestUtil.getGetNeedDisposeInspectionList();
        normalHandleData(getNeedDispose, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Data_GetNeedDisposeInspectionList, AppConfig._SERVICE);
    }

    //加载巡检计划记录
    private void loadPollingRecord() {
        // Asks for 20 records per page. The first load sends page 1; after that it is page 2, 3,
        // and so on.
        _GetInspectionListRecordEntity getInspectionListRecord = ServiceRequestUtil.getGetInspectionListRecord(recordPageNum, 20, args_status, args_time , customid, 1);
        // The task type passed here is how the reply finds its branch in onHandleRightData or
        // endRefreshState.
        normalHandleData(getInspectionListRecord, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Data_GetInspectionListRecord, AppConfig._SERVICE);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Only the plan load shows a progress dialog; record loads rely on the refresh layout's
        // own indicator.
        if (taskType == ServiceMethodConfig._KL_Data_GetNeedDisposeInspectionList) {
            showProgressDialog(getResources().getString(R.string.prompt), getResources().getString(R.string.pulling_data_later));
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String responseInfo) {
        super.onHandleRightData(taskType, responseInfo);
        if (taskType == ServiceMethodConfig._KL_Data_GetNeedDisposeInspectionList) {
            GetNeedDisposeInspectionListEntity getNeedDisposeInspectionList = ServiceJsonUtils.getGetNeedDisposeInspectionList(responseInfo);
            // Clearing before adding makes a reload replace the rows instead of adding duplicates.
            planAdapter.clear();
            planAdapter.addNewData(getNeedDisposeInspectionList.getResult().getList());
            relayoutPollingPlan.endRefreshing();
        } else if (taskType == ServiceMethodConfig._KL_Data_GetInspectionListRecord) {
            GetInspectionListRecordEntity inspectionListRecord = ServiceJsonUtils.getInspectionListRecord(responseInfo);
            // Example: a pull-down sends page 1, this branch replaces the list and recordPageNum
            // becomes 2. A load-more then sends page 2, the else branch appends it and the number
            // becomes 3.
            if (bPullDown) {
                relayoutPollingRecord.endRefreshing();
                recordAdapter.notifyDataSetInvalidated();
                recordAdapter.clear();
                recordAdapter.addNewData(inspectionListRecord.getResult().getList());
            } else {
                relayoutPollingRecord.endLoadingMore();
                recordAdapter.addMoreData(inspectionListRecord.getResult().getList());
                recordAdapter.notifyDataSetChanged();
            }
            // This runs after both branches, so the next load-more asks for the page after the one
            // just received.
            recordPageNum++;
        } else if (taskType == ServiceMethodConfig._KL_Action_InspectionDocumentClose) {
            // The swiped row that exposed the close button is folded back before the list reloads.
            planAdapter.closeOpenedSwipeItemLayoutWithAnim();
            // deleteType still holds the value set when the dialog was opened.
            if(deleteType == 1){
                Toast.makeText(getActivity(),getResources().getString(R.string.delete_success),Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(getActivity(),getResources().getString(R.string.close_success),Toast.LENGTH_SHORT).show();
            }
            //刷新巡检计划
            loadPollingPlan();
            //刷新巡检记录
            relayoutPollingRecord.beginRefreshing();
        }
    }


    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Close actions are left out because they show no progress dialog.
        if (taskType == ServiceMethodConfig._KL_Data_GetNeedDisposeInspectionList || taskType == ServiceMethodConfig._KL_Data_GetInspectionListRecord) {
            dismissDialog();
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String message) {
        super.onHandleErrorData(taskType, message);
        // Server errors and network failures both only stop the spinner; the rows already shown
        // are kept.
        endRefreshState(taskType);
    }

    private void endRefreshState(int taskType) {
        if (taskType == ServiceMethodConfig._KL_Data_GetNeedDisposeInspectionList) {
            relayoutPollingPlan.endRefreshing();
        } else if (taskType == ServiceMethodConfig._KL_Data_GetInspectionListRecord) {
            // bPullDown still holds the value from when the request started, so the matching
            // indicator is stopped.
            if (bPullDown) {
                relayoutPollingRecord.endRefreshing();
            } else {
                relayoutPollingRecord.endLoadingMore();
            }
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        endRefreshState(taskType);
    }

    @Override
    protected void _onDestroyView() {
        super._onDestroyView();
        // Unregistering here stops events from reaching the fragment after its views have been
        // released.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        if (childView.getId() == R.id.btn_change_engineer) {//change engineer
            Intent intent = new Intent(getActivity(), ChangePollingActivity.class);
            // The customid read from the row is a local; the record filter field of the same name
            // is not changed.
            int customid = planAdapter.getData().get(position).getCustomid();
            intent.putExtra("customid",customid);
            intent.putExtra("inspectionDocumentId",planAdapter.getData().get(position).getInspectionDocumentId());
            intent.putExtra("type",0);//巡检计划
            startActivity(intent);
        } else if (childView.getId() == R.id.btn_refuse_operate) {
            // This button only shows a message and sends no request.
            Toast.makeText(getActivity(),getResources().getString(R.string.repair_not_reach_close),Toast.LENGTH_SHORT).show();
        } else if (childView.getId() == R.id.btn_close) {//close
            MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                    .title(getString(R.string.reminder))
                    .customView(R.layout.dialog_customview, true)
                    .negativeText(android.R.string.cancel)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText(getString(R.string.ok))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The reason is trimmed, so input of spaces only counts as empty and
                            // no request is sent.
                            String reason = passwordInput.getText().toString().trim();
                            if (StringUtils.isEmpty(reason)) {
                                Toast.makeText(getActivity(), getString(R.string.must_input_close_reason), Toast.LENGTH_SHORT).show();
                            } else {
                                // position is the one captured from the row click, so the close
                                // request names the document of that row.
                                _InspectionDocumentCloseEntity inspectionDocumentCloseEntity = ServiceRequestUtil.getInspectionDocumentCloseEntity(planAdapter.getItem(position).getInspectionDocumentId(), reason);
                                normalHandleData(inspectionDocumentCloseEntity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_InspectionDocumentClose, AppConfig._SERVICE);
                                dialog.dismiss();
                            }
                        }
                    }).build();

            //获取控件
            passwordInput = (EditText) dialog.getCustomView().findViewById(R.id.password);
            // Status 1 makes the action a delete, with its own hint and deleteType 1; any other
            // status closes the plan, with deleteType 0.
            if(planAdapter.getData().get(position).getStatus() == 1){
                //如果状态为待开始则为删除
                passwordInput.setHint(getString(R.string.please_enter_reason_deletion));
                deleteType = 1;
            }else{
                passwordInput.setHint(getString(R.string.please_enter_shutdown_reason));
                deleteType = 0;
            }
            dialog.show();
        }
    }

    private void initRefreshLayout() {
        // The fragment itself is the record layout's delegate, so its two onBGARefreshLayout
        // methods serve only the record list; the plan layout gets its own delegate below.
        relayoutPollingRecord.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        relayoutPollingRecord.setRefreshViewHolder(mStyleRefreshViewHolder);
        relayoutPollingRecord.setIsShowLoadingMoreView(true);

        // Sends clicks on the row buttons (change engineer, refuse and close) to onItemChildClick.
        planAdapter.setOnItemChildClickListener(this);
    }

    private void initPlanRefreshLayout() {
        // A pull-down on the plan list reloads the whole list, and returning false for load-more
        // means plans are never paged.
        relayoutPollingPlan.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                //刷新巡检计划数据
                loadPollingPlan();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                return false;
            }
        });
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        relayoutPollingPlan.setRefreshViewHolder(mStyleRefreshViewHolder);
        relayoutPollingPlan.setIsShowLoadingMoreView(true);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Going back to page 1 with bPullDown true makes the reply replace the list instead of
        // appending to it.
        recordPageNum = 1;
        bPullDown = true;
        loadPollingRecord();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //用于分页加载
        bPullDown = false;
        // Because bPullDown was just set to false, only args_time matters here. When it is "20",
        // the indicator stops and false is returned without a request; otherwise the next page is
        // asked for and true is returned.
        if (args_time.equals("20") && !bPullDown) {
            relayoutPollingRecord.endLoadingMore();
        } else {
            //请求网络
            loadPollingRecord();
            return true;
        }

        return false;
    }

    /**
     * EventBus calls this on the main thread for each posted String, and any other tag is ignored.
     */
    public void onEventMainThread(String tag) {
        // 刷新数据
        if (tag.equals("refresh_inspection_")) {
            planAdapter.closeOpenedSwipeItemLayoutWithAnim();//关闭布局收回
            loadPollingPlan();
            relayoutPollingRecord.beginRefreshing();
        }
    }

    @Override
    public void onItemSelected(int status, String time) {
        // A new filter from the spinner starts a pull-down refresh, so the records reload from
        // page 1 with the new values.
        this.args_status = status;
        this.args_time = time;
        relayoutPollingRecord.beginRefreshing();
    }

}
