/*
 * Displays one work order's details and lets the user complete it, open the customer's handling
 * sheet, or dial one of up to three service contacts. initParams first reads the order id, state,
 * customer name and entry type from the launching Intent, then sets which sections are visible,
 * then requests the detail from the server through the base class's normalHandleData. The response
 * comes back in onHandleRightData, and fillView fills the views from it and saves the type and
 * status fields that the click handler later forwards. A RESULT_OK from either of the two screens
 * this one starts closes it.
 */
package wsr.kp.operationManagement.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.operationManagement.config.OperationManagementConfig;
import wsr.kp.operationManagement.config.OperationManagementConfigMethodConfig;
import wsr.kp.operationManagement.config.OperationManagementUrlConfig;
import wsr.kp.operationManagement.entity.request._WorkSheetDetailEntity;
import wsr.kp.operationManagement.entity.response.WorkSheetDetailEntity;
import wsr.kp.operationManagement.utils.OperationManagementJsonUtils;
import wsr.kp.operationManagement.utils.OperationManagementRequestUtils;
import wsr.kp.platform.activity.ShowBigPictureShowActivity;
import wsr.kp.platform.adapter.PictureGridAdapter;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.config.PlatformUrlConfig;

public class SurveillanceCenterHandleAndDetailsActivity extends BaseActivity implements PictureGridAdapter.ShowImgListener, PictureGridAdapter.DelImgListener {


    /**
     * Request code for the customer handling sheet screen. The complete button uses the literal 1
     * instead, and onActivityResult checks for both codes.
     */
    public static final int TO_WORKSHEET_SUMMARY = 101;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_worksheet_number)
    TextView tvWorksheetNumber;
    @Bind(R.id.tv_custom_name)
    TextView tvCustomName;
    @Bind(R.id.tv_person)
    TextView tvPerson;
    @Bind(R.id.tv_customer_service_1)
    TextView tvCustomerService1;
    @Bind(R.id.tv_customer_service_2)
    TextView tvCustomerService2;
    @Bind(R.id.tv_customer_service_3)
    TextView tvCustomerService3;
    @Bind(R.id.tv_worksheet_source)
    TextView tvWorksheetSource;
    @Bind(R.id.tv_operation_person)
    TextView tvOperationPerson;
    @Bind(R.id.tv_operation_time)
    TextView tvOperationTime;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_worksheet_type)
    TextView tvWorksheetType;
    @Bind(R.id.rlt_worksheet_type)
    RelativeLayout rltWorksheetType;
    @Bind(R.id.event_type)
    TextView eventType;
    @Bind(R.id.tv_event_type)
    TextView tvEventType;
    @Bind(R.id.rlt_event_type)
    RelativeLayout rltEventType;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.grid_handle_img)
    GridViewForScrollView gridHandleImg;
    @Bind(R.id.btn_complete)
    Button btnComplete;
    @Bind(R.id.tv_last_time)
    TextView tvLastTime;
    @Bind(R.id.tv_handle_type)
    TextView tvHandleType;
    @Bind(R.id.tv_handle_describe)
    TextView tvHandleDescribe;
    @Bind(R.id.layout_handle_result)
    LinearLayout layoutHandleResult;
    @Bind(R.id.iv_menu_handle_comment)
    ImageView ivMenuHandleComment;
    @Bind(R.id.tv_customer_service_tel_1)
    TextView tvCustomerServiceTel1;
    @Bind(R.id.layout_service_1)
    LinearLayout layoutService1;
    @Bind(R.id.tv_customer_service_tel_2)
    TextView tvCustomerServiceTel2;
    @Bind(R.id.layout_service_2)
    LinearLayout layoutService2;
    @Bind(R.id.tv_customer_service_tel_3)
    TextView tvCustomerServiceTel3;
    @Bind(R.id.layout_service_3)
    LinearLayout layoutService3;
    /**
     * workSheetType, workSheetTypeId and workSheetStatus are only set by initIntentData once the
     * detail response arrives. If complete or the comment icon is tapped before that, the summary
     * screens receive "" and 0.
     */
    private String workSheetType = "";
    private String customName;
    private int workSheetTypeId;
    private int workSheetStatus;
    private int workSheetFromId;
    private PictureGridAdapter adapter;
    /**
     * Holds absolute image URLs built in fillView. The same list is given to the grid adapter and
     * to the big picture viewer, so both see the same positions.
     */
    private List<String> url_list;
    private long workSheetId;
    private int worksheet_state;
    private int into_desc_type;
    @Bind(R.id.iv_overtime)
    ImageView ivOvertime;


    @Override
    protected int getLayoutId() {
        return R.layout.om_aty_surveillance_center_handle;
    }

    /**
     * The order matters: initUI reads customName and worksheet_state, and loadingWorkSheetDetail
     * reads workSheetId, all of which initData sets first.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        loadingWorkSheetDetail();
    }

    private void initData() {
        url_list = new ArrayList<>();
        // If an extra is missing, the id, state and entry type default to 0 and customName is
        // null.
        workSheetId = getIntent().getLongExtra("workSheetId", 0);
        worksheet_state = getIntent().getIntExtra("worksheet_state", 0);
        customName = getIntent().getStringExtra("customName");
        into_desc_type = getIntent().getIntExtra("into_desc_type", 0);
    }

    private void initUI() {

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(customName);

        // Three layouts result. A finished order shows the result section and hides the complete
        // button. An unfinished order opened with into_desc_type 301 hides both. Any other
        // unfinished order hides the result section and shows the button.
        if (worksheet_state == OperationManagementConfig.HANDLE_FINISH) {
            layoutHandleResult.setVisibility(View.VISIBLE);
            btnComplete.setVisibility(View.GONE);
        } else {
            if (into_desc_type == 301) {
                layoutHandleResult.setVisibility(View.GONE);
                btnComplete.setVisibility(View.GONE);
            } else {
                layoutHandleResult.setVisibility(View.GONE);
                btnComplete.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * The binder's debounced listeners deliver clicks here, and the handler branches on the
     * clicked view's id.
     */
    @OnClick({R.id.btn_complete, R.id.iv_menu_handle_comment, R.id.tv_customer_service_tel_1, R.id.tv_customer_service_tel_2, R.id.tv_customer_service_tel_3})
    public void uiClick(View view) {
        if (view.getId() == R.id.btn_complete) {  //完成  即到工单总结界面
            Intent intent = new Intent(mContext, WorksheetSummaryActivity.class);
            intent.putExtra("workSheetType", workSheetType);
            intent.putExtra("workSheetId", workSheetId);
            intent.putExtra("workSheetTypeId", workSheetTypeId);
            // Request code 1 is matched in onActivityResult, so a RESULT_OK from the summary
            // screen finishes this one as well.
            startActivityForResult(intent, 1);

        } else if (view.getId() == R.id.iv_menu_handle_comment) {  //客户的处理单
            Intent intent = new Intent(mContext, CustomerHandleSheetActivity.class);
            intent.putExtra("workSheetId", workSheetId);
            intent.putExtra("customName", customName);
            intent.putExtra("workSheetStatus", workSheetStatus);
            startActivityForResult(intent, TO_WORKSHEET_SUMMARY);
        } else if (view.getId() == R.id.tv_customer_service_tel_1) {
            // The dialer opens with the trimmed text shown in the view.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvCustomerServiceTel1.getText().toString().trim()));
            mContext.startActivity(intent);
        } else if (view.getId() == R.id.tv_customer_service_tel_2) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvCustomerServiceTel2.getText().toString().trim()));
            mContext.startActivity(intent);
        } else if (view.getId() == R.id.tv_customer_service_tel_3) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvCustomerServiceTel3.getText().toString().trim()));
            mContext.startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as the canceled result from pressing back, keeps this screen
        // open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                finish();
            } else if (requestCode == TO_WORKSHEET_SUMMARY) {
                finish();
            }

        }
    }

    /**
     * 加载工单详情
     */
    private void loadingWorkSheetDetail() {
        // Builds the request body from workSheetId. The answer is delivered to onHandleRightData
        // with taskType equal to the same method constant passed here.
        _WorkSheetDetailEntity entity = OperationManagementRequestUtils.getWorkSheetDetailEntity(workSheetId);
        normalHandleData(entity, OperationManagementUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetDetail, AppConfig._OPERATIONMANAGEMENT);


    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Dismisses the base class's progress dialog before each response is handled.
        dismissDialog();

    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        // Dispatches on the task type: the detail method fills the views, and task type 11 shows a
        // success toast and closes the screen.
        if (taskType == OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetDetail) {
            WorkSheetDetailEntity workSheetDetailEntity = OperationManagementJsonUtils.getJsonWorkSheetDetailEntity(json);
            fillView(workSheetDetailEntity.getResult());

        } else if (taskType == 11) {
            T.showShort(mContext, getString(R.string.single_success));
            finish();
        }

    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }


    /**
     * Saves the values that uiClick later puts into the Intents for the summary and handling sheet
     * screens.
     */
    private void initIntentData(WorkSheetDetailEntity.ResultEntity mResult) {
        workSheetStatus = mResult.getWorkSheetStatus();
        workSheetType = mResult.getWorkSheetType();
        workSheetTypeId = mResult.getWorkSheetTypeId();
    }

    private void fillView(WorkSheetDetailEntity.ResultEntity mResult) {
        initIntentData(mResult);
        // Concatenating with "" turns the order number into a String whatever its type, so the
        // text overload of setText is used.
        tvWorksheetNumber.setText("" + mResult.getWorkSheetNum());
        tvCustomName.setText(mResult.getCustomName());

        // At most three service rows are filled: index 0, 1 and 2 each make their row visible and
        // set its name and phone. With two entries, rows 1 and 2 appear and row 3 keeps its layout
        // visibility. Entries past the third are skipped.
        if (mResult.getList().size() != 0) {

            for (int i = 0; i < mResult.getList().size(); i++) {
                if (i == 0) {
                    layoutService1.setVisibility(View.VISIBLE);
                    tvCustomerService1.setText(mResult.getList().get(i).getOperationPerson());
                    tvCustomerServiceTel1.setText(mResult.getList().get(i).getOperationPersonTel());

                } else if (i == 1) {
                    layoutService2.setVisibility(View.VISIBLE);
                    tvCustomerService2.setText(mResult.getList().get(i).getOperationPerson());
                    tvCustomerServiceTel2.setText(mResult.getList().get(i).getOperationPersonTel());
                } else if (i == 2) {
                    layoutService3.setVisibility(View.VISIBLE);
                    tvCustomerService3.setText(mResult.getList().get(i).getOperationPerson());
                    tvCustomerServiceTel3.setText(mResult.getList().get(i).getOperationPersonTel());
                }
            }

        }
        workSheetFromId = mResult.getWorkSheetFromId();  //1.来源智能监控 2.来源用户上报
        // Source 1 hides the comment icon. Source 2 shows it only for a finished order. Any other
        // value leaves the source text and icon as the layout sets them.
        if (1 == workSheetFromId) {
            tvWorksheetSource.setText(getResources().getString(R.string.monitoring_report));
            ivMenuHandleComment.setVisibility(View.GONE);
        } else if (2 == workSheetFromId) {
            tvWorksheetSource.setText(getResources().getString(R.string.customer_declaration));
            if (worksheet_state == OperationManagementConfig.HANDLE_FINISH) {
                ivMenuHandleComment.setVisibility(View.VISIBLE);
            }
        }
        tvOperationPerson.setText(mResult.getCreateUserName());
        tvOperationTime.setText(mResult.getCreateTime());
        tvWorksheetType.setText(mResult.getWorkSheetType());
        tvEventType.setText(mResult.getEvent());
        tvDescribe.setText(mResult.getDesc());
        String specifiedProcessingTime = mResult.getSpecifiedProcessingTime();
        // For a finished order the label shows the time elapsed from creation to finish, prefixed
        // with a Chinese label.
        if (worksheet_state == OperationManagementConfig.HANDLE_FINISH) {
            String createTime = mResult.getCreateTime();
            String finishTime = mResult.getFinishTime();
            String time = DateUtils.getTimeConsuming(finishTime, createTime);
            tvLastTime.setText("耗时：" + time);

        } else {
            // A result of 1 colors the time red and shows the overdue icon. A result of -1 or 0
            // uses gray and hides the icon. Any other value leaves the color and icon unchanged.
            int isNotOvertime = DateUtils.compareDate(new Date(), specifiedProcessingTime);
            if (specifiedProcessingTime != null && !specifiedProcessingTime.equals("")) {
                // Drops the first 11 characters. For a value laid out as yyyy-MM-dd HH:mm:ss, that
                // removes the date and the space and leaves HH:mm:ss.
                tvLastTime.setText(specifiedProcessingTime.substring(11, specifiedProcessingTime.length()));
            }
            if (isNotOvertime == 1) {
                tvLastTime.setTextColor(getResources().getColor(R.color.pale_red_topic));
                ivOvertime.setVisibility(View.VISIBLE);
            } else if (isNotOvertime == -1) {
                tvLastTime.setTextColor(getResources().getColor(R.color.t_gray));
                ivOvertime.setVisibility(View.GONE);
            } else if (isNotOvertime == 0) {
                tvLastTime.setTextColor(getResources().getColor(R.color.t_gray));
                ivOvertime.setVisibility(View.GONE);
            }
        }
        // Joins the category names with a full-width comma and then cuts the trailing one, so
        // ["A","B"] becomes "A，B，" and then "A，B". A null or empty list leaves the label
        // unchanged.
        List<WorkSheetDetailEntity.ResultEntity.CategoryListEntity> list_type = mResult.getCategoryList();
        if (list_type != null) {
            if (list_type.size() != 0) {
                StringBuilder handleType = new StringBuilder();
                for (int i = 0; i < list_type.size(); i++) {
                    handleType.append(list_type.get(i).getCategory()).append("，");
                }
                tvHandleType.setText(handleType.toString().substring(0, handleType.toString().length() - 1));
            }
        }

        tvHandleDescribe.setText(mResult.getWorkSheetSummary());

        // A fresh list is made on each fill so URLs from an earlier response are not kept. The
        // field is reassigned, so the viewer opened later gets this new list.
        url_list = new ArrayList<>();

        List<WorkSheetDetailEntity.ResultEntity.UrlListEntity> list = mResult.getUrlList();
        if (list != null) {
            if (list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Only entries of type 1 are kept, and each relative URL is prefixed with the
                    // server address from PlatformUrlConfig.IP().
                    if (list.get(i).getType() == 1) {  //1图片
                        url_list.add(PlatformUrlConfig.IP() + list.get(i).getUrl());
                    }
                }
            }
        }

        // A new adapter is created on each fill around the current url_list and replaces the
        // grid's previous adapter.
        adapter = new PictureGridAdapter(mContext, url_list, 9, false);
        gridHandleImg.setAdapter(adapter);
    }

    /**
     * Opens the big picture viewer with every image URL and the tapped position. The cast holds
     * because url_list is always assigned an ArrayList in this class.
     */
    @Override
    public void onShowImgListener(View v, int position) {
        Intent intent = new Intent(mContext, ShowBigPictureShowActivity.class);
        intent.putStringArrayListExtra("urls", (ArrayList<String>) url_list);
        intent.putExtra("img_position", position);
        startActivity(intent);
    }

    @Override
    public void onDelImgListener(View v, int position) {

    }

}
