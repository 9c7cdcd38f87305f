/*
 * Shows the device specification models for one organization and device name. The user can filter
 * them by typed text, tap one, or enter a new model, and the chosen string goes back to the caller
 * as the "model" extra with RESULT_OK. initParams reads the intent ids, sets up the toolbar and
 * adapter, attaches listeners and then requests the first page. Responses come back through the
 * BaseActivity callbacks: a success replaces the list field and fills the adapter, and the filter
 * reads that list field. Errors only change the empty layout until the first success.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.DeviceModelListAdapter;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.dialog.TwoConfirmButtonGreenDialog;
import wsr.kp.repair.dialog.interf.CancelListener;
import wsr.kp.repair.dialog.interf.ConfirmListener;
import wsr.kp.repair.entity.request._DeviceModelListEntity;
import wsr.kp.repair.entity.response.DeviceModelListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

/**
 *@Desc 规格型号列表
 */

public class SelectDeviceModelActivity extends BaseActivity {
    private int organizationId;
    private int deviceNameId;
    /**
     * Page size sent with every request; 100 models per page.
     */
    private int pageCount = 100;
    private int page = 1;
    private DeviceModelListAdapter mAdapter;
    /**
     * Entries from the most recent successful response; the text filter searches this, not the
     * adapter, so filtering covers only the last loaded page.
     */
    private List<DeviceModelListEntity.ResultEntity.ListEntity> list;
    private boolean bPullDown = true;//true:下拉刷新,false:加载更多
    /**
     * Set once the first successful response arrives; after that, error callbacks leave the shown
     * list untouched.
     */
    private boolean bHasGetRightData = false;

    /**
     * Input field inside the add-model dialog; reassigned each time the dialog is built and read
     * by its positive-button callback.
     */
    private EditText passwordInput;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_model)
    ListView lvModel;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.btn_add_model)
    Button btnAddModel;
    @Bind(R.id.edt_screen)
    EditText edtScreen;


    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_select_device_model;
    }

    @Override
    protected void initParams() {
        // initData must run before the load because the request uses organizationId and
        // deviceNameId, and the adapter must exist before any response reaches onHandleRightData.
        initData();
        initUI();
        initRefreshAdapter();
        registerEvents();
        loadingResponseDeviceModelList();
    }

    private void initUI() {
        //标题栏
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.new_device_information));

    }

    private void registerEvents() {
        //型号筛选
        edtScreen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Builds a case-sensitive substring match over list on every keystroke. Example:
                // list "A100","B200", text "100" gives [A100]; with empty text every entry is
                // skipped, so screen_list stays empty.
                List<DeviceModelListEntity.ResultEntity.ListEntity> screen_list =new ArrayList<>();
                // With nothing loaded yet the adapter is left as it is.
                if (list==null||list.size()==0){return;}
                for (int i=0;i<list.size();i++){
                    if (StringUtils.isEmpty(s.toString())){
                        continue;
                    }
                    if (list.get(i).getModel() != null && list.get(i).getModel().contains(s.toString())){
                        screen_list.add(list.get(i));
                    }
                }

                // An empty result with empty text restores the full list. An empty result with
                // non-empty text clears the adapter, because it shows the empty screen_list.
                if (screen_list==null||screen_list.size()==0){
                    if (StringUtils.isEmpty(s.toString())){
                        mAdapter.clear();
                        mAdapter.addNewData(list);
                    }else {
                        mAdapter.clear();
                        mAdapter.addNewData(screen_list);
                    }
                }else{
                    mAdapter.clear();
                    mAdapter.addNewData(screen_list);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //新增型号
        btnAddModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for a model name, then shows a confirmation whose wording depends on
                // whether a similar model is already listed. Confirming returns the typed text,
                // whether or not it matched an existing entry.
                MaterialDialog dialog = new MaterialDialog.Builder(mContext)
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
                                // Whitespace is trimmed before the empty check and before the
                                // value is returned.
                                final String model = passwordInput.getText().toString().trim();
                               if (StringUtils.isEmpty(model)){
                                   T.showShort(mContext,getString(R.string.please_enter_the_specification_model));
                               }else{
                                   final TwoConfirmButtonGreenDialog twoConfirmButtonGreenDialog =
                                           new TwoConfirmButtonGreenDialog(mContext);
                                   twoConfirmButtonGreenDialog.show();
                                   twoConfirmButtonGreenDialog.setButtonText(getString(R.string.cancel),getString(R.string.ok));
                                   // Compares against the adapter's current rows, which may be a
                                   // filtered subset of list.
                                   if (isContainsModel(model)){
                                       twoConfirmButtonGreenDialog.setTextContent(getString(R.string.already_existed_submit));
                                   }else {
                                       twoConfirmButtonGreenDialog.setTextContent(getString(R.string.non_existent_submit));
                                   }
                                   twoConfirmButtonGreenDialog.setCancelListener(new CancelListener() {
                                       @Override
                                       public void onCancelListener(View view) {
                                           twoConfirmButtonGreenDialog.dismiss();
                                       }
                                   });
                                   twoConfirmButtonGreenDialog.setConfirmListener(new ConfirmListener() {
                                       @Override
                                       public void onConfirmListener(View view) {
                                           Intent intent =new Intent();
                                           intent.putExtra("model",model);
                                           setResult(RESULT_OK,intent);
                                           finish();
                                       }
                                   });
                               }
                            }
                        })
                        .build();
                // The input is fetched from the built dialog's custom view before show, so hint,
                // size and the 30-character limit apply from the first display.
                passwordInput = (EditText) dialog.getCustomView().findViewById(R.id.password);
                passwordInput.setHintTextColor(getResources().getColor(R.color.t_gray));
                passwordInput.setTextSize(14);
                passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                passwordInput.setHint(getString(R.string.please_enter_the_specification_model));
                dialog.show();
            }
        });

        //item
        lvModel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent =new Intent();
                // position indexes the adapter's rows, so after filtering it picks from the
                // filtered set, not from list.
                intent.putExtra("model",mAdapter.getItem(position).getModel());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * 本地是否有相同的规格型号
     * @param model
     */
    private Boolean isContainsModel(String model){
        // Returns true when the typed model contains any listed model as a substring, not only on
        // equality. Example: typed "A1000" with "A100" listed gives true. Listed entries with
        // empty models are skipped, and the loop keeps going after a match without changing the
        // result.
        Boolean exsit =false;
        List<DeviceModelListEntity.ResultEntity.ListEntity> _list = mAdapter.getData();
        for (int i=0;i<_list.size();i++){
            if (StringUtils.isEmpty(model)){
                continue;
            }
            if (StringUtils.isEmpty(_list.get(i).getModel())){
                continue;
            }
            if (model.contains(_list.get(i).getModel())){
                exsit =true;
            }
        }
        return exsit;
    }

    private void initData() {
        list =new ArrayList<>();
        // Both ids default to 0 when the caller did not supply them, and 0 is then sent in the
        // request.
        organizationId =getIntent().getIntExtra("organizationId",0);
        deviceNameId =getIntent().getIntExtra("deviceNameId",0);
    }

    private void initRefreshAdapter() {
        mAdapter = new DeviceModelListAdapter(mContext);
        lvModel.setAdapter(mAdapter);
        // Tapping the empty or error layout shows the loading state and reloads from page 1.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加载中
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                page = 1;
                loadingResponseDeviceModelList();
            }
        });
    }

    private void loadingResponseDeviceModelList() {
        // The request entity carries the ids plus page and pageCount. normalHandleData sends it to
        // the repair signaling URL at immediate priority, and the outcome arrives in one of the
        // onHandle callbacks below.
        _DeviceModelListEntity request_entity = RepairRequestUtil.getDeviceModelListEntity(organizationId,deviceNameId,page,pageCount);
        normalHandleData(request_entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._REPAIR);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        // Set before parsing so that later errors no longer override the display.
        bHasGetRightData = true;
        DeviceModelListEntity modelListEntity = RepairJsonUtils.getJsonDeviceModelListEntity(json);

        //嵌套list
        list = modelListEntity.getResult().getList();
        //更新UI
        if (bPullDown) {
            mAdapter.clear();
            mAdapter.addNewData(list);
        } else {
            mAdapter.addMoreData(list);
        }
        // page advances after every success, so a later load asks for the next page, not the
        // same one. Retrying from the empty layout starts again at page 1.
        page++;
        //3:无数据,4:隐藏
        if (mAdapter.isEmpty()) {
            // Checked on the adapter after updating, so an empty page appended to earlier rows
            // still hides the layout.
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String errMessage) {
        // Before any success, the message taken from the RPC error text is shown in the empty
        // layout. After a success the loaded rows stay and the message is dropped.
        if (!bHasGetRightData) {
            String message = JsonUtils.getRpcErrorMessage(errMessage);
            errorLayout.setErrorMessage(message);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        if (!bHasGetRightData) {
            //网络错误
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }


}
