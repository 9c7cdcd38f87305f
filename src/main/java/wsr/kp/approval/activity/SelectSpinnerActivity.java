/*
 * Shows the dropdown options for one approval control, loaded from the server, and returns the
 * option the user taps. initParams reads the intent extras, sets up the toolbar, creates an empty
 * adapter and sends the request, and onHandleRightData then fills a fresh adapter with the reply.
 * A single tap ends the screen with RESULT_OK carrying the chosen id, content and title id.
 */
package wsr.kp.approval.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.adapter.SelectSpinnerAdapter;
import wsr.kp.approval.config.ApprovalIntentConfig;
import wsr.kp.approval.config.ApprovalMethodConfig;
import wsr.kp.approval.config.ApprovalUrlConfig;
import wsr.kp.approval.config.ConstantsConfig;
import wsr.kp.approval.entity.request._MultiDataListEntity;
import wsr.kp.approval.entity.response.ApprovalContentTitleEntity;
import wsr.kp.approval.entity.response.MultiDataListEntity;
import wsr.kp.approval.utils.ApprovalJsonUtils;
import wsr.kp.approval.utils.ApprovalRequestUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.inspection.util.MenuUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * 下拉选项选择界面
 */
public class SelectSpinnerActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lst_query_result_list)
    ListView lstQueryResultList;

    /**
     * Read from the starting intent in initData. titleId is copied unchanged into the result, and
     * controlsType decides whether an adapter and tap handling exist at all.
     */
    private String title, controlsType, contentIds, titleId;
    private List<ApprovalContentTitleEntity.ResultEntity.ListEntityX.ListEntity> contentList;

    /**
     * Created only when controlsType equals the dropdown constant, and used by both the tap
     * handler and the reply handler.
     */
    private SelectSpinnerAdapter spinnerAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.ap_aty_fill_select;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        initListView();
        loadSingleData();
    }

    /**
     * 初始化ListView
     */
    private void initListView() {
        // Only the dropdown type gets an adapter. For any other value the list keeps no adapter
        // and taps do nothing.
        if(controlsType.equals(ConstantsConfig.DROPDOWN_MENU)){
            MenuUtil.hiddenEditMenu(toolbar.getMenu());
            spinnerAdapter = new SelectSpinnerAdapter(mContext);
            lstQueryResultList.setAdapter(spinnerAdapter);
        }
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(title);
    }

    private void initData() {
        contentIds =  getIntent().getStringExtra( ApprovalIntentConfig.CONTENTIDS);
        controlsType =  getIntent().getStringExtra( ApprovalIntentConfig.CONTROLSTYPE);
        title = getIntent().getStringExtra( ApprovalIntentConfig.TITLE);
        titleId = getIntent().getStringExtra(ApprovalIntentConfig.TITLEID);
        // The serializable extra is cast unchecked to the list type, so a different stored type
        // fails only when its elements are used.
        contentList = (List<ApprovalContentTitleEntity.ResultEntity.ListEntityX.ListEntity>) getIntent().getSerializableExtra(ApprovalIntentConfig.CONTENTLIST);
    }


    /**
     * 在线加载
     */
    private void loadSingleData() {
        // String.valueOf leaves a non-null String as it is, but turns a missing id into the text
        // "null".
        _MultiDataListEntity request = ApprovalRequestUtils.getMultiDataListEntity(String.valueOf(contentIds));
        normalHandleData(request, ApprovalUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ApprovalMethodConfig._Approval_Get_MultiDataList, AppConfig._APPROVAL);
    }

    @OnItemClick(R.id.lst_query_result_list)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(controlsType.equals(ConstantsConfig.DROPDOWN_MENU)){
            MultiDataListEntity.ResultEntity.ListEntity selectItem = spinnerAdapter.getItem(position);
            Intent intent = new Intent();
            // The content id is sent as text, for example 12 becomes "12".
            intent.putExtra(ApprovalIntentConfig.CONTENTIDS,String.valueOf(selectItem.getContentId()));
            intent.putExtra(ApprovalIntentConfig.CONTENTS,selectItem.getContent());
            intent.putExtra(ApprovalIntentConfig.TITLEID,titleId);
            SelectSpinnerActivity.this.setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        // The task type matches the one sent in loadSingleData, so other replies are ignored here.
        if (taskType == ApprovalMethodConfig._Approval_Get_MultiDataList) {
            MultiDataListEntity resonse = ApprovalJsonUtils.getSingleDataListEntity(json);
            List<MultiDataListEntity.ResultEntity.ListEntity> responseData = resonse.getResult().getList();
            // initListView makes a new adapter, so clear and addNewData then fill that new one
            // with the reply, replacing the empty adapter set up in initParams.
            initListView();
            spinnerAdapter.clear();
            spinnerAdapter.addNewData(responseData);
        }
    }
}
