/*
 * Shows one pending operations work sheet, lets the user fill in its worksheet and event types,
 * attach photos, hand it to another person, and submit receipt of it. initParams reads the
 * workSheetId and customName extras, sets the toolbar, prepares the form map and requests the
 * sheet detail. onHandleRightData passes the parsed result to fillView, which fills the views and
 * stores the type ids. Picked image paths gather in lstSelected and are copied into lstShow for
 * the grid. The order button runs ReceiveWorkSheetTask, which posts the ids and image bytes off
 * the main thread and finishes the screen with RESULT_OK when the HTTP call succeeds.
 */
package wsr.kp.operationManagement.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.operationManagement.config.OperationManagementConfigMethodConfig;
import wsr.kp.operationManagement.config.OperationManagementUrlConfig;
import wsr.kp.operationManagement.entity.request._ReceiveWorkSheetEntity;
import wsr.kp.operationManagement.entity.request._WorkSheetDetailEntity;
import wsr.kp.operationManagement.entity.response.WorkSheetDetailEntity;
import wsr.kp.operationManagement.utils.OperationManagementJsonUtils;
import wsr.kp.operationManagement.utils.OperationManagementRequestUtils;
import wsr.kp.platform.activity.ShowBigPictureShowActivity;
import wsr.kp.platform.adapter.PictureGridAdapter;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.config.PlatformUrlConfig;

/**
 * 工单待处理(运维)
 */
public class WaitHandleActivity extends BaseActivity implements PictureGridAdapter.ShowImgListener, PictureGridAdapter.DelImgListener {
    /**
     * Each field is written by the generated WaitHandleActivity$$ViewBinder when ButterKnife.bind
     * runs and cleared by its unbind, so the fields must stay non-private for that class to reach
     * them.
     */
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
    @Bind(R.id.arrow_worksheet_type)
    ImageView arrowWorksheetType;
    @Bind(R.id.rlt_worksheet_type)
    RelativeLayout rltWorksheetType;
    @Bind(R.id.event_type)
    TextView eventType;
    @Bind(R.id.tv_event_type)
    TextView tvEventType;
    @Bind(R.id.arrow_event_type)
    ImageView arrowEventType;
    @Bind(R.id.rlt_event_type)
    RelativeLayout rltEventType;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.grid_handle_img)
    GridViewForScrollView gridHandleImg;
    @Bind(R.id.tv_turn)
    TextView tvTurn;
    @Bind(R.id.tv_turn_person)
    TextView tvTurnPerson;
    @Bind(R.id.rlt_turn)
    RelativeLayout rltTurn;
    @Bind(R.id.btn_orders)
    Button btnOrders;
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
    @Bind(R.id.iv_above_line)
    ImageView ivAboveLine;


    /**
     * Request code for MultiImageSelectorActivity; onActivityResult reads its "select_result" list
     * under this code.
     */
    public static final int REQUEST_IMAGE = 104;
    /**
     * Sent as the "turn" extra to SelectOperationPersonActivity, next to the sheet and type ids.
     */
    public static final int SINGLE_TURN = 201;
    /**
     * Maximum number of images to upload. onShowImgListener and the grid rebuilds after picking or
     * deleting use it as the limit.
     */
    private static final int UPLOAD_COUNT = 6;
    /**
     * The three request codes must differ from each other and from REQUEST_IMAGE (104), since
     * onActivityResult switches on them alone.
     */
    private final int SELECT_WORKSHEET_TYPE = 101;
    private final int SELECT_EVENT_TYPE = 102;
    private final int SELECT_OPERATION_PERSON = 103;

    /**
     * Read from the intent with default 0, sent to the turn screen and in the upload params.
     */
    private long workSheetId;               //工单Id
    private int workSheetFromId;            //工单来源
    /**
     * 0 means not chosen: the order button refuses to submit until both this and eventId are
     * non-zero.
     */
    private int workSheetTypeId;           //工单类型Id
    private int eventId;                   //事件类型Id

    /**
     * The list the upload grid shows; it is rebuilt from lstSelected after every pick or delete.
     */
    private List<String> lstShow = null;        //中间变量
    /**
     * Local file paths picked by the user; getCompressFileRequest reads images from here, not from
     * lstShow.
     */
    private List<String> lstSelected = null;    //选择的图片集

    /**
     * Form fields sent with the upload: method, a random id, userGuid, and "params" added at
     * submit time.
     */
    private Map<String, String> map;    //请求参数
    /**
     * Used only by ReceiveWorkSheetTask, whose call runs synchronously on the task's background
     * thread.
     */
    private OkHttpClient client = new OkHttpClient();

    private PictureGridAdapter adapter;

    private String customName = "";    //客户名称
    /**
     * Full URLs of the sheet's type-1 images, built in fillView and used by the grid and the
     * big-picture screen for customer-declared sheets.
     */
    private ArrayList<String> url_list;  //放大图片列表

    @Override
    protected int getLayoutId() {
        return R.layout.om_aty_wait_handle;
    }

    /**
     * Order matters: initData must run before initUI, which reads customName, and before the
     * detail request, which reads workSheetId.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        initRequestMap();
        loadingWorkSheetDetail();
    }

    /**
     * Replaces the map created in initData with one holding the fixed upload fields; "params" is
     * added later by getCompressFileRequest.
     */
    private void initRequestMap() {
        map = new HashMap();
        map.put("method", "Operation_Action_ReceiveWorkSheet");
        // The id is the hash of a random UUID, written as a decimal string, so it can be negative.
        map.put("id", "" + UUID.randomUUID().hashCode());
        map.put("userGuid", UserAccountUtils.getUserUuid());
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        //修改标题
        if (customName != null && !customName.equals("")) {
            // getStringExtra returns null when the extra is absent, and that case, like an empty
            // name, falls back to the default title string.
            toolbar.setTitle(customName);
        } else {
            toolbar.setTitle(R.string.handle_worksheet);
        }
    }

    private void initData() {
        map = new HashMap();
        lstShow = new ArrayList();
        lstSelected = new ArrayList();
        url_list = new ArrayList();

        // A missing extra leaves the id at 0, and the detail request is still sent with it.
        workSheetId = getIntent().getLongExtra("workSheetId", 0);
        customName = getIntent().getStringExtra("customName");
    }


    /**
     * The same id list is wired in the generated binder. A new clickable view needs an id here and
     * a matching branch below.
     */
    @OnClick({R.id.rlt_worksheet_type, R.id.rlt_event_type, R.id.rlt_turn, R.id.btn_orders,
            R.id.tv_customer_service_tel_1, R.id.tv_customer_service_tel_2, R.id.tv_customer_service_tel_3})
    public void uiClick(View view) {
        if (view.getId() == R.id.rlt_worksheet_type) {
            Intent intent = new Intent(mContext, SelectWorksheetTypeActivity.class);
            startActivityForResult(intent, SELECT_WORKSHEET_TYPE);
        } else if (view.getId() == R.id.rlt_event_type) {
            Intent intent = new Intent(mContext, SelectEventTypeActivity.class);
            startActivityForResult(intent, SELECT_EVENT_TYPE);
        } else if (view.getId() == R.id.rlt_turn) {
            Intent intent = new Intent(mContext, SelectOperationPersonActivity.class);
            intent.putExtra("workSheetId", workSheetId);
            intent.putExtra("turn", SINGLE_TURN);
            intent.putExtra("workSheetTypeId", workSheetTypeId);
            intent.putExtra("eventId", eventId);
            startActivityForResult(intent, SELECT_OPERATION_PERSON);
        } else if (view.getId() == R.id.btn_orders) {
            // Ids filled by fillView or by the selection screens pass this check. Only the value 0
            // counts as unset.
            if (workSheetTypeId == 0) {
                T.showShort(mContext, getString(R.string.please_choose_worksheet_type));
            } else if (eventId == 0) {
                T.showShort(mContext, getString(R.string.please_choose_event_type));
            } else {
                // A new AsyncTask is created for each tap because an AsyncTask instance can be
                // executed only once.
                ReceiveWorkSheetTask task = new ReceiveWorkSheetTask();
                task.execute();
            }
        } else if (view.getId() == R.id.tv_customer_service_tel_1) {
            // Opens the dialer with the shown number.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvCustomerServiceTel1.getText().toString().trim()));
            // The tel: URI takes the displayed text trimmed of surrounding spaces, so whatever
            // fillView put in the view is what gets dialed.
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
        // Cancelled or failed child screens change nothing; every case also assumes data is
        // non-null when the result is RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_WORKSHEET_TYPE:     //填充工单类型
                    // The type name shown and the id stored come from the same result, so the view
                    // and the submitted id stay in step.
                    workSheetTypeId = data.getIntExtra("workSheetTypeId", 0);
                    tvWorksheetType.setText(data.getStringExtra("workSheetType"));
                    break;
                case SELECT_EVENT_TYPE: //填充事件类型
                    eventId = data.getIntExtra("eventId", 0);
                    tvEventType.setText(data.getStringExtra("event"));
                    break;
                // The handover screen reports success, so this screen is closed without setting
                // its own result.
                case SELECT_OPERATION_PERSON:   //转交成功，关闭页面
                    finish();
                    break;
                case REQUEST_IMAGE:
                    // New paths are appended to lstSelected, so repeated picks accumulate. lstShow
                    // is then refilled from lstSelected, and the grid is rebuilt with the limit of
                    // 6.
                    List<String> paths = data.getStringArrayListExtra("select_result");
                    lstSelected.addAll(paths);
                    lstShow.clear();
                    lstShow.addAll(lstSelected);
                    adapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
                    gridHandleImg.setAdapter(adapter);
                    break;
            }
        }
    }



    /**
     * **************** 数据请求 (加载工单信息)*****************
     */
    private void loadingWorkSheetDetail() {
        // The request entity carries only workSheetId; the response comes back through the
        // BaseActivity callbacks below with the same method constant as task type.
        final _WorkSheetDetailEntity entity = OperationManagementRequestUtils.getWorkSheetDetailEntity(workSheetId);
        normalHandleData(entity, OperationManagementUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetDetail, AppConfig._OPERATIONMANAGEMENT);
    }

    /**
     * Dismisses any dialog before the request proceeds; the detail load shows no progress of its
     * own here.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        // Other task types are ignored; only the detail response fills the screen.
        if (taskType == OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetDetail) {
            //工单详情
            WorkSheetDetailEntity workSheetDetailEntity = OperationManagementJsonUtils.getJsonWorkSheetDetailEntity(json);
            fillView(workSheetDetailEntity.getResult());
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    /**
     * Ids are stored first so that a sheet which already has types can be submitted without the
     * user choosing them again.
     */
    private void fillView(WorkSheetDetailEntity.ResultEntity resultEntity) {
        workSheetTypeId = resultEntity.getWorkSheetTypeId();
        eventId = resultEntity.getEventId();

        tvWorksheetNumber.setText(resultEntity.getWorkSheetNum() + "");
        tvCustomName.setText(resultEntity.getCustomName());
        // The list is shown in up to three fixed rows; entries past index 2 are skipped, and rows
        // without an entry are not made visible here.
        if (resultEntity.getList().size() != 0) {
            for (int i = 0; i < resultEntity.getList().size(); i++) {
                if (i == 0) {
                    layoutService1.setVisibility(View.VISIBLE);
                    tvCustomerService1.setText(resultEntity.getList().get(i).getOperationPerson());
                    tvCustomerServiceTel1.setText(resultEntity.getList().get(i).getOperationPersonTel());
                } else if (i == 1) {
                    layoutService2.setVisibility(View.VISIBLE);
                    tvCustomerService2.setText(resultEntity.getList().get(i).getOperationPerson());
                    tvCustomerServiceTel2.setText(resultEntity.getList().get(i).getOperationPersonTel());
                } else if (i == 2) {
                    layoutService3.setVisibility(View.VISIBLE);
                    tvCustomerService3.setText(resultEntity.getList().get(i).getOperationPerson());
                    tvCustomerServiceTel3.setText(resultEntity.getList().get(i).getOperationPersonTel());
                }
            }
        }
        tvOperationPerson.setText(resultEntity.getCreateUserName());
        tvOperationTime.setText(resultEntity.getCreateTime());
        //工单类型
        tvWorksheetType.setText(resultEntity.getWorkSheetType());
        // A sheet that already has a worksheet type hides the arrow and makes the row unclickable,
        // so the user cannot change it. An empty string leaves the row selectable.
        if (!resultEntity.getWorkSheetType().equals("")) {
            arrowWorksheetType.setVisibility(View.GONE);
            rltWorksheetType.setClickable(false);
        }
        //事件类型
        tvEventType.setText(resultEntity.getEvent());
        if (!resultEntity.getEvent().equals("")) {
            arrowEventType.setVisibility(View.GONE);
            rltEventType.setClickable(false);
        }
        tvDescribe.setText(resultEntity.getDesc());
        //获取 图片地址
        url_list = new ArrayList<>();
        // Only entries with type 1 are kept, each prefixed with PlatformUrlConfig.IP(). For
        // example, two entries of types 1 and 2 give a url_list of one full URL.
        List<WorkSheetDetailEntity.ResultEntity.UrlListEntity> list = resultEntity.getUrlList();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == 1) {
                    url_list.add(PlatformUrlConfig.IP() + list.get(i).getUrl());
                }
            }
        }

        // Source 1 (monitoring report) shows the local upload list and source 2 (customer
        // declaration) shows the sheet's own images. Any other value leaves the source text and
        // the grid unset.
        workSheetFromId = resultEntity.getWorkSheetFromId();

        //工单来源是否是监控上报(1 ：监控上报;2:顾客申报)
        if (1 == workSheetFromId) {
            tvWorksheetSource.setText(getResources().getString(R.string.monitoring_report));
            // The grid starts from lstShow with a limit of 9, while later rebuilds after picking
            // or deleting use UPLOAD_COUNT.
            adapter = new PictureGridAdapter(mContext, lstShow, 9, true);
            gridHandleImg.setAdapter(adapter);
        } else if (2 == workSheetFromId) {
            tvWorksheetSource.setText(getResources().getString(R.string.customer_declaration));
            // The same adapter class with the flag false and url_list as its data, so this grid
            // shows server images rather than local picks.
            adapter = new PictureGridAdapter(mContext, url_list, 9, false);
            gridHandleImg.setAdapter(adapter);
        }
    }


    @Override
    public void onDelImgListener(View v, int position) {
        // position is used directly as an index into lstSelected, so the grid's image positions
        // must line up with the order of lstSelected.
        lstSelected.remove(position);
        lstShow.clear();
        lstShow.addAll(lstSelected);
        adapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
        gridHandleImg.setAdapter(adapter);
    }

    /**
     * When lstShow has items, only a tap on the "add" entry does anything. The big-picture branch
     * runs only when lstShow is empty.
     */
    @Override
    public void onShowImgListener(View v, int position) {
        if (lstShow != null && lstShow.size() != 0) {
            //点击添加图片
            if (lstShow.get(position).equals("add")) {
                // The +1 allows for the "add" entry counted in lstShow's size. With two images
                // plus "add", the size is 3, and 6 − 3 + 1 = 4 more can be picked.
                int count = UPLOAD_COUNT - lstShow.size() + 1;
                if (count > 0) {
                    Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
                    intent.putExtra("show_camera", true);
                    intent.putExtra("max_select_count", count);
                    intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
                    startActivityForResult(intent, REQUEST_IMAGE);
                }
            }
        } else {
            if (1 == workSheetFromId) {
                //展示大图
                Intent intent = new Intent(mContext, ShowBigPictureShowActivity.class);
                // getImgUrls removes "add" entries first so that the viewer receives only image
                // paths.
                intent.putStringArrayListExtra("urls", (ArrayList<String>) getImgUrls(lstShow));
                intent.putExtra("img_position", position);
                startActivity(intent);
            } else if (2 == workSheetFromId) {
                //展示大图
                Intent intent = new Intent(mContext, ShowBigPictureShowActivity.class);
                intent.putStringArrayListExtra("urls", url_list);
                intent.putExtra("img_position", position);
                startActivity(intent);
            }
        }
    }

    //获取list集合中的地址
    private List<String> getImgUrls(List<String> img_url) {
        // Returns a new list, so the caller's list is left unchanged; ["a.jpg", "add"] gives
        // ["a.jpg"], and null or empty input gives an empty list.
        List<String> path = new ArrayList<>();
        if (img_url != null && img_url.size() != 0) {
            for (int i = 0; i < img_url.size(); i++) {
                if (!img_url.get(i).equals("add")) {
                    path.add(img_url.get(i));
                }
            }
        }
        return path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so the view fields are null until this line has
        // run.
        ButterKnife.bind(this);
    }



    /**
     * 获取图片上传请求
     *
     * @param url
     * @param tag
     * @return
     */
    private com.squareup.okhttp.Request getCompressFileRequest(String url, Object tag) {

        // The chosen or server-filled type ids go into "params" as JSON; this writes into the
        // shared map on the background thread.
        _ReceiveWorkSheetEntity entity = new _ReceiveWorkSheetEntity();
        entity.setWorkSheetTypeId(workSheetTypeId);
        entity.setEventId(eventId);
        entity.setWorkSheetId(workSheetId);
        map.put("params", JSON.toJSONString(entity));
        List<byte[]> bytes = new ArrayList();
        //取出原图
        for (String path : lstSelected) {
            // Paths that are the "add" entry, or files that no longer exist, are skipped, so the
            // number of parts can be smaller than lstSelected.
            File file = new File(path);
            if (!path.equals("add")) {
                if (file.exists()) {
                    //选择图片
                    byte[] byteCompressFile = BitmapUtils.bitmapToString(path);
                    bytes.add(byteCompressFile);
                }
            }
        }
        // Each byte array is added to the body under the field name "fileImage", with the map
        // entries as the other form fields.
        RequestBody body = new RequestUtils().getByteRequestBody(bytes, map, "fileImage");
        // Built as a POST to the given url; the tag argument is not put on the request.
        return new com.squareup.okhttp.Request.Builder()
                .url(url)
                .post(body)
                .build();
    }


    /**
     * The parameter, progress and File arguments are unused: doInBackground builds everything from
     * the activity's fields.
     */
    private class ReceiveWorkSheetTask extends AsyncTask<File, Integer, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog shows while the upload runs; onPostExecute dismisses it on both outcomes.
            showProgressDialog(getString(R.string.prompt), getString(R.string.submitting));
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // On success the caller gets RESULT_OK with an empty intent and this screen closes; on
            // failure the screen stays open so the user can retry.
            if (aBoolean) {
                T.showShort(mContext, getString(R.string.single_successd));
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else {
                T.showShort(mContext, getString(R.string.fail_to_order));
            }
            dismissDialog();
        }

        @Override
        protected Boolean doInBackground(File... params) {
            // Building the request reads the image files on this background thread, which keeps
            // that disk work off the main thread.
            com.squareup.okhttp.Request request = getCompressFileRequest(OperationManagementUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);
            boolean bSuccess = false;
            try {
                Response response = client.newCall(request).execute();
                // isSuccessful is true only for status codes 200 to 299; any other status, or an
                // IOException, leaves the result false.
                if (response.isSuccessful()) {
                    bSuccess = true;
                }
                return bSuccess;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                return bSuccess;
            }
        }
    }
}
