/*
 * Lets the user pick values for one approval form control, shown as a dropdown, check box or radio
 * list, and hands them back to the calling screen. initParams reads the control type, content ids,
 * title and title id from the starting intent, sets up the toolbar, builds the adapter for that
 * type and requests the option list from the server. When the reply arrives, onHandleRightData
 * stores the list and rebuilds the adapter. A dropdown tap returns at once, while check box and
 * radio taps only mark rows and the toolbar's ok item returns the marked options. Each result goes
 * back with RESULT_OK and carries content ids, contents and the title id.
 */
package wsr.kp.approval.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.adapter.SelectCheckAdapter;
import wsr.kp.approval.adapter.SelectRadioAdapter;
import wsr.kp.approval.adapter.SelectSpinnerAdapter;
import wsr.kp.approval.config.ApprovalIntentConfig;
import wsr.kp.approval.config.ApprovalMethodConfig;
import wsr.kp.approval.config.ApprovalUrlConfig;
import wsr.kp.approval.config.ConstantsConfig;
import wsr.kp.approval.entity.request._MultiDataListEntity;
import wsr.kp.approval.entity.response.MultiDataListEntity;
import wsr.kp.approval.utils.ApprovalJsonUtils;
import wsr.kp.approval.utils.ApprovalRequestUtils;
import wsr.kp.approval.utils.StringBuilderUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.T;
import wsr.kp.inspection.util.MenuUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * 多选单选下拉审批控件选择
 */
public class FillSelectActivity extends BaseActivity{
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lst_query_result_list)
    ListView lstQueryResultList;
    /**
     * All four come from the starting intent in initData. controlsType picks the adapter and the
     * tap and ok behaviour, and titleId is copied unchanged into every result intent.
     */
    private String title , controlsType , contentIds , titleId ;

    /**
     * Only the adapter that matches controlsType is created and the other two stay null, so each
     * branch below touches only its own adapter.
     */
    private SelectSpinnerAdapter spinnerAdapter;
    private SelectCheckAdapter checkAdapter;
    private SelectRadioAdapter radioAdapter;
    /**
     * Options returned by the server. The field is null until the multi data list reply has been
     * handled.
     */
    private List<MultiDataListEntity.ResultEntity.ListEntity> responseData ;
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
        // controlsType must be present in the intent, since every branch calls equals on it. A
        // value that matches none of the three constants leaves the list without an adapter.
        if(controlsType.equals(ConstantsConfig.DROPDOWN_MENU)){
            // A dropdown tap returns a result straight away, so no confirm step is needed and the
            // edit menu is hidden. Check box and radio show it so the ok item can be used.
            MenuUtil.hiddenEditMenu(toolbar.getMenu());
            spinnerAdapter = new SelectSpinnerAdapter(mContext);
            spinnerAdapter.addNewData(responseData);
            lstQueryResultList.setAdapter(spinnerAdapter);
        }else if(controlsType.equals(ConstantsConfig.CHECK_BOX)){
            MenuUtil.showEditMenu(toolbar.getMenu());
            checkAdapter = new SelectCheckAdapter(mContext);
            checkAdapter.addNewData(responseData);
            lstQueryResultList.setAdapter(checkAdapter);
        }else if(controlsType.equals(ConstantsConfig.RADIO_BOX)){
            MenuUtil.showEditMenu(toolbar.getMenu());
            radioAdapter = new SelectRadioAdapter(mContext);
            radioAdapter.addNewData(responseData);
            lstQueryResultList.setAdapter(radioAdapter);
        }
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    private void initData() {
        // Each extra is read by key and is null if the caller did not put it.
        contentIds =  getIntent().getStringExtra( ApprovalIntentConfig.CONTENTIDS);
        controlsType =  getIntent().getStringExtra( ApprovalIntentConfig.CONTROLSTYPE);
        title = getIntent().getStringExtra( ApprovalIntentConfig.TITLE);
        titleId = getIntent().getStringExtra(ApprovalIntentConfig.TITLEID);
    }


    /**
     * 在线加载
     */
    private void loadSingleData() {
        // The request is built from the content ids passed in. The reply reaches onHandleRightData
        // tagged with _Approval_Get_MultiDataList, which is how that method recognises it.
        _MultiDataListEntity request = ApprovalRequestUtils.getMultiDataListEntity(contentIds);
        normalHandleData(request, ApprovalUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ApprovalMethodConfig._Approval_Get_MultiDataList, AppConfig._APPROVAL);
    }

    @OnItemClick(R.id.lst_query_result_list)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The branches mirror initListView, so the adapter used in each branch is the one created
        // for the same type.
        if(controlsType.equals(ConstantsConfig.DROPDOWN_MENU)){
            MultiDataListEntity.ResultEntity.ListEntity selectItem = spinnerAdapter.getItem(position);
            Intent intent = new Intent();
            // The id is sent as text, for example content id 12 becomes "12", the same form the
            // check box and radio paths send.
            intent.putExtra(ApprovalIntentConfig.CONTENTIDS,String.valueOf(selectItem.getContentId()));
            intent.putExtra(ApprovalIntentConfig.CONTENTS,selectItem.getContent());
            intent.putExtra(ApprovalIntentConfig.TITLEID,titleId);
            FillSelectActivity.this.setResult(Activity.RESULT_OK,intent);
            finish();
        }else if(controlsType.equals(ConstantsConfig.CHECK_BOX)){
            MultiDataListEntity.ResultEntity.ListEntity checkItem = checkAdapter.getItem(position);
            // The adapter holds the marks, and notifyDataSetChanged redraws the rows so the new
            // check state shows. Nothing is returned until the ok item is pressed.
            checkAdapter.addChecked(checkItem.getContentId());
            checkAdapter.notifyDataSetChanged();
        }else if(controlsType.equals(ConstantsConfig.RADIO_BOX)){
            MultiDataListEntity.ResultEntity.ListEntity checkItem = radioAdapter.getItem(position);
            // For radio the adapter keeps the chosen id, which the ok handler reads back through
            // getSelectId.
            radioAdapter.addChecked(checkItem.getContentId());
            radioAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the menu_ok item that the toolbar listener below acts on.
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Every item is reported as handled by returning true. Only menu_ok has an action, and
            // for a dropdown it does nothing because a tap has already returned.
            switch (menuItem.getItemId()) {
                case R.id.menu_ok:
                        if(!controlsType.equals(ConstantsConfig.DROPDOWN_MENU)){
                            if(controlsType.equals(ConstantsConfig.CHECK_BOX)){
                                List<Integer> selecteds = checkAdapter.getSelecteds();
                                // An empty or null selection shows a short toast and keeps the
                                // screen open.
                                if (selecteds == null || selecteds.size() == 0) {
                                    T.showShort(mContext, "请至少选择一个选项");
                                } else {
                                    List<MultiDataListEntity.ResultEntity.ListEntity> data = checkAdapter.getData();
                                    List<MultiDataListEntity.ResultEntity.ListEntity> selectData = new ArrayList<MultiDataListEntity.ResultEntity.ListEntity>();
                                    for(MultiDataListEntity.ResultEntity.ListEntity entityX :data ){
                                        // The id is boxed so that contains compares it by value
                                        // with the stored Integer ids. For example, data ids 1, 3,
                                        // 7 with selecteds [7, 3] give selectData entries 3 then
                                        // 7, in list order rather than tap order.
                                        if (selecteds.contains((new Integer(entityX.getContentId())))){
                                            selectData.add(entityX);
                                        }
                                    }
                                    Intent intent = new Intent();
                                    // The chosen entries are passed to StringBuilderUtils to form
                                    // the single ids extra and the single contents extra for the
                                    // caller.
                                    intent.putExtra(ApprovalIntentConfig.CONTENTIDS, StringBuilderUtils.getResultContentIds(selectData));
                                    intent.putExtra(ApprovalIntentConfig.CONTENTS,StringBuilderUtils.getResultContents(selectData));
                                    intent.putExtra(ApprovalIntentConfig.TITLEID,titleId);
                                    FillSelectActivity.this.setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }
                            }else if(controlsType.equals(ConstantsConfig.RADIO_BOX)){
                                int selectId = radioAdapter.getSelectId();
                                // A value of -1 means no radio row is chosen, so a toast shows and
                                // the screen stays open.
                                if (selectId == -1) {
                                    T.showShort(mContext, "请选择一个选项");
                                }else{
                                    List<MultiDataListEntity.ResultEntity.ListEntity> data = radioAdapter.getData();
                                    for(MultiDataListEntity.ResultEntity.ListEntity entity : data){
                                        // The result is built from the entry whose content id
                                        // equals the stored value, so the radio adapter stores a
                                        // content id, not a row position.
                                        if(entity.getContentId() == selectId){
                                            Intent intent = new Intent();
                                            intent.putExtra(ApprovalIntentConfig.CONTENTIDS,String.valueOf(entity.getContentId()));
                                            intent.putExtra(ApprovalIntentConfig.CONTENTS,entity.getContent());
                                            intent.putExtra(ApprovalIntentConfig.TITLEID,titleId);
                                            FillSelectActivity.this.setResult(Activity.RESULT_OK,intent);
                                            finish();
                                        }
                                    }
                                }
                            }
                        }
                    break;
            }
            return true;
        }
    };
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
        if (taskType == ApprovalMethodConfig._Approval_Get_MultiDataList) {
            MultiDataListEntity resonse = ApprovalJsonUtils.getSingleDataListEntity(json);
            // Kept in the field because initListView reads it when it builds the adapters.
            responseData = resonse.getResult().getList();
            // initListView creates a fresh adapter over the loaded list and sets it on the
            // ListView, replacing the one made in initParams. Marks held by the earlier adapter do
            // not carry over.
            initListView();
        }
    }
}
