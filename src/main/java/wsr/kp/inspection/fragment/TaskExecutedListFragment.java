/*
 * Shows inspection tasks as expandable groups, each listing up to five checkers with their times,
 * for filters held in static fields of TaskDetailsListActivity and an isPerform flag from the
 * arguments. initParams reads those filters, wires the retry tap and sends one request for page 1.
 * fillView regroups a successful response into a fresh adapter with every group expanded. The
 * adapter is given this fragment, whose setOnMoreListener callback opens CheckManListActivity with
 * the same filters for the chosen task. Every error shows the error layout, even after data was
 * shown.
 */
package wsr.kp.inspection.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.inspection.activity.CheckManListActivity;
import wsr.kp.inspection.activity.TaskDetailsListActivity;
import wsr.kp.inspection.adapter.TaskExecutedListAdapter;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.request._StatisticalDetailListEntity;
import wsr.kp.inspection.entity.response.StatisticalDetailListEntity;
import wsr.kp.inspection.listener.MoreListener;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * 按任务分组的检查人列表
 */
public class TaskExecutedListFragment extends BaseFragment implements MoreListener {


    @Bind(R.id.task_list)
    ExpandableListView taskList;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Holds this fragment for the adapter; it is set in initParams before any response can reach
     * fillView.
     */
    private TaskExecutedListFragment fragment;
    private String startDate = "";//开始时间
    private String endDate = "";//结束时间
    private int organizationId = 0;//部门ID
    private String taskName = "";//任务编号
    private String checkMan = "";//检查人编号
    /**
     * Never changed here, so every request, including a retry, asks for page 1.
     */
    private int pageNum = 1;//页码
    private int pageSize = 10;//页面大小
    private List<StatisticalDetailListEntity.ResultEntity.ListEntityX> listEntityXList;
    private int isPerform = 1;
    private List<StatisticalDetailListEntity.ResultEntity.ListEntityX.ListEntity> list_child;

    public TaskExecutedListFragment() {
    }

    //是否执行, kept in the arguments so that the fragment that the system re-creates has it too
    public TaskExecutedListFragment(int isPerform) {
        Bundle args = new Bundle();
        args.putInt("isPerform", isPerform);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.su_fg_task_list;
    }

    @Override
    protected void initParams() {
        fragment = TaskExecutedListFragment.this;
        initData();
        onClick();
        loadStatisticalDetailList();
    }

    private void initData() {
        isPerform = getArguments().getInt("isPerform");
        listEntityXList = new ArrayList<>();
        // Filters come from static fields of TaskDetailsListActivity, so they must be set there
        // before this fragment initialises; later changes are not seen until initData runs again.
        taskName = TaskDetailsListActivity.taskName;
        checkMan = TaskDetailsListActivity.checkMan;
        startDate = TaskDetailsListActivity.startDate;
        endDate = TaskDetailsListActivity.endDate;
        organizationId = TaskDetailsListActivity.organizationId;
    }

    private void onClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadStatisticalDetailList();
            }
        });
    }

    private void loadStatisticalDetailList() {
        _StatisticalDetailListEntity request = InspectionRequestUtil.getStatisticalDetailListEntity(startDate, endDate, organizationId, isPerform, taskName, checkMan, pageNum, pageSize);
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_StatisticalDetailList, AppConfig._INSPECTION);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest request) {
        dismissDialog();
    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String result) {
        StatisticalDetailListEntity response = InspectionJsonUtil.getJsonStatisticalDetailListEntity(result);
        listEntityXList = response.getResult().getList();
        // fillView runs before the empty check, so an empty response still installs an empty
        // adapter that replaces the old groups.
        fillView(listEntityXList);
        if (listEntityXList.size() == 0) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String result) {
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(result));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    private void fillView(List<StatisticalDetailListEntity.ResultEntity.ListEntityX> list) {
        List<List<StatisticalDetailListEntity.ResultEntity.ListEntityX.ListEntity>> child = new ArrayList<>();
        // Each child is a new entity carrying only checkMan and time, so no other fields of the
        // response entries reach the adapter.
        for (int i = 0; i < list.size(); i++) {
            List<StatisticalDetailListEntity.ResultEntity.ListEntityX.ListEntity> list_child = list.get(i).getList();
            List<StatisticalDetailListEntity.ResultEntity.ListEntityX.ListEntity> listChild = new ArrayList<>();
            for (int j = 0; j < list_child.size(); j++) {
                StatisticalDetailListEntity.ResultEntity.ListEntityX.ListEntity entity = new StatisticalDetailListEntity.ResultEntity.ListEntityX.ListEntity();
                entity.setCheckMan(list_child.get(j).getCheckMan());
                entity.setTime(list_child.get(j).getTime());
                // Adds while the list holds at most four, which caps each group at five: a group
                // of 8 entries keeps its first 5, and the loop still walks all 8.
                if (!(listChild.size() > 4))
                    listChild.add(entity);
            }
            child.add(listChild);
        }
        // A new adapter is built on every response rather than updating the old one.
        TaskExecutedListAdapter adapter = new TaskExecutedListAdapter(fragment, list, child, isPerform);
        taskList.setAdapter(adapter);
        // Read right after setAdapter, while every group of the new adapter is collapsed, so the
        // count equals the group count and each group is expanded.
        int count = taskList.getCount();
        for (int i = 0; i < count; i++)
            taskList.expandGroup(i);
    }

    @Override
    public void setOnMoreListener(View v, String taskName, String checkMan) {
        Intent intent = new Intent(getActivity(), CheckManListActivity.class);
        // These keys match the extras that CheckManTaskListFragment reads from its activity's
        // intent.
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("isPerform", isPerform);
        intent.putExtra("organizationId", organizationId);
        intent.putExtra("taskName", taskName);
        intent.putExtra("checkMan", "");
        startActivity(intent);
    }
}
