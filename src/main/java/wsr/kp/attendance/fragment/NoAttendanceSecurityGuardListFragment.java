/*
 * Shows the off-duty guards of one organization, reusing the guard-list layout and adapter with
 * the NO_WORK icon. initParams first sets up the adapter and reads the organization id from
 * AttendanceSecurityGuardListActivity's static field, then requests the full guard list. On
 * success the response is parsed, entries whose onPosition equals NO_WORK are kept and added to
 * the adapter, and the error layout switches to no-data or hides. Failures show a network error,
 * with the server's message when there is a response body. The on-duty fragment differs in its
 * filter value and in which base-class callbacks it invokes.
 */
package wsr.kp.attendance.fragment;

import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.attendance.activity.AttendanceSecurityGuardListActivity;
import wsr.kp.attendance.adapter.AttendanceSecurityGuardListAdapter;
import wsr.kp.attendance.config.AttendanceManagementConfig;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.manager.config.ManagerUrlConfig;
import wsr.kp.manager.entity.request._OrgAttendanceSecurityGuardListEntity;
import wsr.kp.manager.entity.response.OrgAttendanceSecurityGuardListEntity;
import wsr.kp.manager.utils.ManagerJsonUtils;
import wsr.kp.manager.utils.ManagerRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * desc   : 获取组织机构未出勤保安人员列表
 */
public class NoAttendanceSecurityGuardListFragment extends BaseFragment {

    @Bind(R.id.lst_attendance_security_guard_list)
    ListView lstAttendanceSecurityGuardList;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private AttendanceSecurityGuardListAdapter mAdapter;
    /**
     * Stays 0 until initData copies the activity's static id, which must already be set when this
     * fragment initializes.
     */
    private int organizationId=0;
    @Override
    protected int getLayoutId() {
        return R.layout.am_fg_attendance_security_guard_list;
    }

    @Override
    protected void initParams() {
        // Must come first so that organizationId and mAdapter are ready before the request goes
        // out and before its response is handled.
        initData();
// 加载不在岗列表，
        loadingResponseOrgAttendanceSecurityGuardList();
    }

    private void initData(){
        // NO_WORK selects the off-duty icon for every row.
        mAdapter=new AttendanceSecurityGuardListAdapter(getActivity(),AttendanceManagementConfig.NO_WORK);
        lstAttendanceSecurityGuardList.setAdapter(mAdapter);
        organizationId= AttendanceSecurityGuardListActivity.organizationId;
    }

    private void loadingResponseOrgAttendanceSecurityGuardList() {

        _OrgAttendanceSecurityGuardListEntity responseEntity= ManagerRequestUtil.getOrgAttendanceSecurityGuardListEntity(organizationId);
        // This is the same request as the on-duty list. Both fetch every guard and filter
        // locally.
        normalHandleData(responseEntity, ManagerUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,AppConfig._ON_POSITION);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest request) {
        super.onBeforeHandle(taskType, request);
    }

    @Override
    protected void onHandleFinish(int task) {
        super.onHandleFinish(task);
    }

    @Override
    protected void onHandleRightData(int backType, String response) {
        // Unlike the on-duty fragment, this handler does not call the base implementation before
        // parsing.
        OrgAttendanceSecurityGuardListEntity userHomeEntity= ManagerJsonUtils.getOrgAttendanceSecurityGuardListEntity(response);
        List<OrgAttendanceSecurityGuardListEntity.ResultBean.ListBean> lstEntityRefresh= userHomeEntity.getResult().getList();
        // Only entries whose onPosition equals NO_WORK (0) are added; on-duty guards in the same
        // response are skipped.
        mAdapter.addNewData(getList(AttendanceManagementConfig.NO_WORK,lstEntityRefresh));
        // An organization with every guard on duty ends up with an empty adapter and shows the
        // no-data state.
        if(mAdapter.isEmpty()){
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }else{
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    /**
     * 根据工作状态过滤数据
     * @param onPosition
     * @param lstEntityRefresh
     * @return
     */
    private List<OrgAttendanceSecurityGuardListEntity.ResultBean.ListBean> getList(int onPosition, List<OrgAttendanceSecurityGuardListEntity.ResultBean.ListBean> lstEntityRefresh ) {
        // Walks the list once and keeps, in order, each entry whose onPosition matches. For values
        // [0, 1, 0] and NO_WORK (0), the first and third entries are returned. An empty list gives
        // an empty result.
        List<OrgAttendanceSecurityGuardListEntity.ResultBean.ListBean> list=new ArrayList<>();
        for(int i=0;i<lstEntityRefresh.size();i++){
            if (lstEntityRefresh.get(i).getOnPosition()==onPosition){
                list.add(lstEntityRefresh.get(i));
            }
        }
        return list;
    }

    @Override
    protected void onHandleErrorData(int task, String responseString) {
        // The base handler runs first, then the layout switches to the error state with the
        // message taken from the response body.
        super.onHandleErrorData(task, responseString);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(responseString));
    }

    @Override
    protected void onNetErrorHandle(int taskCode) {
        // The base handler runs first, then the error state is shown with no message.
        super.onNetErrorHandle(taskCode);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }
}
