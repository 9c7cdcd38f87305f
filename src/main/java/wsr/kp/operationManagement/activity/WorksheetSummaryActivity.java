/*
 * Screen for closing a work sheet: it shows the sheet type, lets the user tick one or more
 * handling categories, takes a description and submits them. On start it reads the sheet id, type
 * id and type name from the Intent, attaches the grid adapter, and requests the category list for
 * that type id. HandleTypeAdapter calls getSelectItem on every tick, and that callback rebuilds
 * the category-id list the submit sends. Both requests go through the base class's
 * normalHandleData, and its callbacks are told apart by task type. A successful submit returns
 * RESULT_OK and closes the screen.
 */
package wsr.kp.operationManagement.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.operationManagement.adapter.HandleTypeAdapter;
import wsr.kp.operationManagement.config.OperationManagementConfigMethodConfig;
import wsr.kp.operationManagement.config.OperationManagementUrlConfig;
import wsr.kp.operationManagement.entity.request._FinishWorkSheetEntity;
import wsr.kp.operationManagement.entity.request._WorkSheetCategoryListEntity;
import wsr.kp.operationManagement.entity.response.WorkSheetCategoryListEntity;
import wsr.kp.operationManagement.utils.OperationManagementJsonUtils;
import wsr.kp.operationManagement.utils.OperationManagementRequestUtils;
import wsr.kp.platform.config.AppConfig;

/**
 * 运营工单处置
 */

public class WorksheetSummaryActivity extends BaseActivity implements HandleTypeAdapter.SelectItemListener {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_worksheet_type)
    TextView tvWorksheetType;
    @Bind(R.id.grid_handle_category)
    GridViewForScrollView gridHandleCategory;
    @Bind(R.id.edt_describe)
    EditText edtDescribe;
    @Bind(R.id.btn_finish)
    Button btnFinish;
    //处置方式列表
    private List<_FinishWorkSheetEntity.ParamsEntity.CategoryIdListEntity> list;
    private HandleTypeAdapter adapter;
    /**
     * Trimmed description text, read from the edit box when finish is tapped.
     */
    private String workSheetSummary = "";
    /**
     * Categories from the latest server response; replaced as a whole on each category response.
     */
    private List<WorkSheetCategoryListEntity.ResultEntity.ListEntity> worksheetList;
    private String workSheetType = "";
    /**
     * 0 when the Intent carries no such extra, because that is the default passed to getLongExtra.
     */
    private long workSheetId; //工单ID
    private int workSheetTypeId; //工单类型ID

    @Override
    protected int getLayoutId() {
        return R.layout.om_aty_worksheet_summary;
    }

    /**
     * initData must run first, because the label built in initUI uses workSheetType and the
     * category request uses workSheetTypeId.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        loadingWorkSheetCategoryList();//加载工单处置类别列表
    }

    private void initData() {
        worksheetList = new ArrayList<>();
        list = new ArrayList<>();
        // getStringExtra returns null when the extra is missing, so the type label would then end
        // in the text "null".
        workSheetType = getIntent().getStringExtra("workSheetType");
        workSheetId = getIntent().getLongExtra("workSheetId", 0L);
        workSheetTypeId = getIntent().getIntExtra("workSheetTypeId", 0);

    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.worksheet_summary);
        // The label is the localized prefix followed directly by the type name from the Intent.
        tvWorksheetType.setText(getString(R.string.worksheet_type)+workSheetType);

        // The adapter casts its context to this activity to find its selection listener, so the
        // context it gets must be this activity.
        adapter = new HandleTypeAdapter(mContext);
        gridHandleCategory.setAdapter(adapter);
    }

    @OnClick(R.id.btn_finish)
    public void uiClick(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                // An empty selection blocks submission and shows a toast; an empty description is
                // still allowed.
                if (list == null || list.size() == 0) {
                    T.showShort(mContext, getString(R.string.please_select_handle_class));
                    return;
                }
                // The text is read at tap time, so edits made after the last tick are still sent.
                workSheetSummary = edtDescribe.getText().toString().trim();
                submitFinishWorkSheet();
                break;

        }
    }

    /**
     * 加载工单处置类别列表
     */
    private void loadingWorkSheetCategoryList(){
        // The request carries only the type id; the reply arrives in onHandleRightData under the
        // category-list task type.
        _WorkSheetCategoryListEntity entity = OperationManagementRequestUtils.getWorkSheetCategoryListEntity(workSheetTypeId);
        normalHandleData(entity, OperationManagementUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE,OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetCategoryList, AppConfig._OPERATIONMANAGEMENT);
    }

    /**
     * 工单处置
     */
    private void submitFinishWorkSheet(){
        // Sends the sheet id, the category-id list as it stands now and the trimmed description.
        _FinishWorkSheetEntity entity = OperationManagementRequestUtils.getFinishWorkSheetEntity(workSheetId,list ,workSheetSummary);

        normalHandleData(entity, OperationManagementUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE,OperationManagementConfigMethodConfig._KL_Operation_Action_FinishWorkSheet, AppConfig._OPERATIONMANAGEMENT);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Only the submit shows a progress dialog; the category load runs without one.
        switch (taskType) {
            case OperationManagementConfigMethodConfig._KL_Operation_Action_FinishWorkSheet:
                showProgressDialog(getString(R.string.prompt), getString(R.string.submitting));
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Closes the dialog opened in onBeforeHandle for the same task type.
        switch (taskType) {
            case OperationManagementConfigMethodConfig._KL_Operation_Action_FinishWorkSheet:
                dismissDialog();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        switch (taskType){
            case OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetCategoryList:
                // Parses the JSON reply, then clears the adapter before adding, so a repeated load
                // replaces the rows instead of appending duplicates.
                WorkSheetCategoryListEntity workSheetCategoryListEntity =OperationManagementJsonUtils.getJsonWorkSheetCategoryListEntity(s);
                worksheetList = workSheetCategoryListEntity.getResult().getList();
                adapter.clear();
                adapter.addNewData(worksheetList);
                break;
            case OperationManagementConfigMethodConfig._KL_Operation_Action_FinishWorkSheet:
                // On success the caller receives RESULT_OK with an empty Intent, and the screen
                // then finishes.
                T.showShort(mContext,"工单处置完成");
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    @Override
    public void getSelectItem(List<WorkSheetCategoryListEntity.ResultEntity.ListEntity> listSelected) {
        // The list is rebuilt from scratch on each call because the adapter always passes its full
        // current selection. For example, ticking A and then B gives [A] and then [A, B];
        // unticking A then gives [B]. A null or empty selection leaves the list empty, and the
        // finish button then refuses to submit.
        list.clear();
        if (listSelected != null && listSelected.size()!=0){
            for (int i = 0; i < listSelected.size(); i++) {
                _FinishWorkSheetEntity.ParamsEntity.CategoryIdListEntity entity = new _FinishWorkSheetEntity.ParamsEntity.CategoryIdListEntity();
                entity.setCategoryId(listSelected.get(i).getCategoryId());
                list.add(entity);
            }
        }
    }
}
