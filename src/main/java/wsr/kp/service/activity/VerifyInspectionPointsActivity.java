/*
 * Lists the inspection points passed in by the caller and, when submit is tapped, sends one
 * create-inspection request covering all of them. initParams reads the list from the intent bundle
 * before initUI hands it to the adapter, so the two must run in that order. The request goes
 * through BaseActivity's normalHandleData, whose callbacks show a progress dialog before sending
 * and dismiss it when done. On success they post a refresh event, set result code 1 and close the
 * screen.
 */
package wsr.kp.service.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.WebInfoBean;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.VerifyPollingPointsAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._CreateInspectionEntity;
import wsr.kp.service.utils.ServiceRequestUtil;

public class VerifyInspectionPointsActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.btn_create_submit)
    Button btn_create_submit;
    @Bind(R.id.btn_polling_change_engineer)
    Button btnPollingChangeEngineer;
    @Bind(R.id.list_scroll)
    ListViewForScrollView listScroll;
    /**
     * Filled once in initData. It feeds both the adapter's rows and the body of the create
     * request.
     */
    private List<WebInfoBean> select_webInfo;
    private VerifyPollingPointsAdapter verifyPollingPointsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_verify_polling_points_layout;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
    }

    private void initData() {
        select_webInfo = new ArrayList<>();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Expects an extra named bundle holding a serializable List of WebInfoBean under
        // select_webInfo. The ArrayList assigned just before is replaced by this value.
        select_webInfo = (List<WebInfoBean>) bundle.getSerializable("select_webInfo");
        if (select_webInfo != null && select_webInfo.size() >= 1) {
            btnPollingChangeEngineer.setVisibility(View.GONE);
        } else {
            btnPollingChangeEngineer.setVisibility(View.GONE);
        }
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.select_fault_bank));
        verifyPollingPointsAdapter = new VerifyPollingPointsAdapter(mContext);
        listScroll.setAdapter(verifyPollingPointsAdapter);
        createVirtualData();
    }


    @OnClick(R.id.btn_create_submit)
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.btn_create_submit:
                createInspection();
                break;
        }
    }

    /**
     * Passes the received points to the adapter unchanged, so the list shows exactly what will be
     * submitted.
     */
    private void createVirtualData() {
        verifyPollingPointsAdapter.addNewData(select_webInfo);
    }

    private void createInspection() {
        // The task type _KL_Action_CreateInspection passed here is what the callbacks below match
        // on to show the creating_patrol dialog.
        _CreateInspectionEntity entity = ServiceRequestUtil.getCreateInspection(getListBean());
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_CreateInspection, AppConfig._SERVICE);
    }

    /**
     * Builds one ListBean per selected point in the same order, copying only its customid and
     * leaving the scheduled time as an empty string. For example, three points produce three
     * beans.
     */
    private List<_CreateInspectionEntity.ParamsBean.ListBean> getListBean() {
        List<_CreateInspectionEntity.ParamsBean.ListBean> list = new ArrayList<>();
        for(int i = 0;i<select_webInfo.size();i++){
            _CreateInspectionEntity.ParamsBean.ListBean bean = new _CreateInspectionEntity.ParamsBean.ListBean();
            bean.setScheduleInspectionTime("");
            bean.setCustomid(select_webInfo.get(i).getCustomid());
            list.add(bean);
        }
        return list;
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Only the create-inspection task shows the dialog, while onHandleFinish dismisses it
        // whatever the task type.
        if (taskType == ServiceMethodConfig._KL_Action_CreateInspection) {
            showProgressDialog(getResources().getString(R.string.prompt), getResources().getString(R.string.creating_patrol));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String result) {
        wsr.kp.common.utils.T.showShort(mContext, getResources().getString(R.string.create_success));
        // Posts the plain string refresh_inspection_ on the default EventBus for any subscriber to
        // String events. Result code 1 with no data tells the calling screen that creation
        // succeeded.
        EventBus.getDefault().post("refresh_inspection_");
        setResult(1, null);
        finish();
    }


}
