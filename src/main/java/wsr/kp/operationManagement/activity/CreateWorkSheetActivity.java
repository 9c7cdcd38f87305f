/*
 * Screen for filing a work sheet for one customer. It reads the customer record from the launching
 * intent, shows up to three service contacts, and lets the user pick a customer user, work sheet
 * type and event type through child screens. The user can attach up to six photos, then either
 * submit directly or pass the draft to an operation-person screen. Picks come back through
 * onActivityResult into the id fields, and both submit paths read those ids and the description
 * text. Submitting runs CreateWorkSheetTask, which posts the shared parameter map with the
 * compressed photos and reports the outcome on the UI thread.
 */
package wsr.kp.operationManagement.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kr.co.namee.permissiongen.PermissionGen;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.RpcErrorEntity;
import wsr.kp.common.entity.WebInfoBean;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.operationManagement.config.OperationManagementUrlConfig;
import wsr.kp.operationManagement.entity.request._CreateWorkSheetEntity;
import wsr.kp.platform.activity.ShowBigPictureShowActivity;
import wsr.kp.platform.adapter.PictureGridAdapter;

/**
 * Receives the photo grid's show and delete callbacks, so taps on photo cells come back to this
 * activity.
 */
public class CreateWorkSheetActivity extends BaseActivity implements PictureGridAdapter.ShowImgListener
        , PictureGridAdapter.DelImgListener {
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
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
    @Bind(R.id.tv_custom_user)
    TextView tvCustomUser;
    @Bind(R.id.rlt_custom_user)
    RelativeLayout rltCustomUser;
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
    @Bind(R.id.edt_describe)
    EditText edtDescribe;
    @Bind(R.id.grid_handle_img)
    GridViewForScrollView gridHandleImg;
    @Bind(R.id.tv_turn)
    TextView tvTurn;
    @Bind(R.id.tv_turn_person)
    TextView tvTurnPerson;
    @Bind(R.id.rlt_turn)
    RelativeLayout rltTurn;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.tv_customer_service_tel_1)
    TextView tvCustomerServiceTel1;
    @Bind(R.id.tv_customer_service_tel_2)
    TextView tvCustomerServiceTel2;
    @Bind(R.id.tv_customer_service_tel_3)
    TextView tvCustomerServiceTel3;
    @Bind(R.id.tv_title_custom_user)
    TextView tvTitleCustomUser;
    @Bind(R.id.worksheet_type)
    TextView worksheetType;
    @Bind(R.id.tv_title_describe)
    TextView tvTitleDescribe;
    @Bind(R.id.layout_service_1)
    LinearLayout layoutService1;
    @Bind(R.id.layout_service_2)
    LinearLayout layoutService2;
    @Bind(R.id.layout_service_3)
    LinearLayout layoutService3;
    /**
     * Request codes that route each child screen's result in onActivityResult. They only need to
     * differ from each other and from REQUEST_IMAGE.
     */
    private final int SELECT_CUSTOM_USER=101;
    private final int SELECT_WORKSHEET_TYPE=102;
    private final int SELECT_EVENT_TYPE=103;
    private final int SELECT_OPERATION_PERSON=104;
    public static final int REQUEST_IMAGE = 105;
    /**
     * Used only inside CreateWorkSheetTask's background step to run the blocking upload call.
     */
    private OkHttpClient client = new OkHttpClient();
    private WebInfoBean customEntity;
    /**
     * Each id stays 0 until its picker returns a result, and uiClick treats 0 as not chosen.
     */
    private int customUserId, operationPersonId, workSheetTypeId, eventId;
    /**
     * Request parameters: initRequestMap sets method, id and userGuid once. Each submit then adds
     * or replaces the params entry.
     */
    private Map<String, String> map;
    private PictureGridAdapter adapter;
    /**
     * lstSelected holds the picked image paths. lstShow is rebuilt from it and handed to the grid
     * adapter. An entry equal to "add" is treated as the add-photo cell rather than a file path.
     */
    private List<String> lstShow = null, lstSelected = null;
    /**
     * Error text from the server, written by the background step and shown by onPostExecute when
     * non-empty.
     */
    private String message = "";
    /**
     * Passed to every adapter instance, and used as the upper bound when computing how many more
     * photos may be picked.
     */
    private static final int UPLOAD_COUNT = 6;// 限制最多只能上传六张照片

    @Override
    protected int getLayoutId() {
        return R.layout.om_aty_create_worksheet;
    }

    /**
     * Requests camera and storage permissions under request code 100; the setup below does not
     * wait for the answer. initData must run before initUI because initUI reads customEntity and
     * passes lstShow to the adapter.
     */
    @Override
    protected void initParams() {
        PermissionGen.with(this)
                .addRequestCode(100)
                .permissions(
                        Manifest.permission.CAMERA
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request();
        initData();
        initRequestMap();
        initUI();
    }

    /**
     * Fills contact rows 1 to 3 by list index and makes each filled row visible. Entries past the
     * third are ignored, and rows without an entry keep the visibility set in the layout. The
     * customer list must not be null.
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.submit_worksheet);
        tvCustomName.setText(customEntity.getCustomname());
        if (customEntity.getList().size() != 0) {
            // Example: a list of two contacts shows layoutService1 and layoutService2 with their
            // names and numbers, and leaves layoutService3 untouched.
            for (int i = 0; i < customEntity.getList().size(); i++) {
                if (i == 0) {
                    layoutService1.setVisibility(View.VISIBLE);
                    tvCustomerService1.setText(customEntity.getList().get(i).getOperationPerson());
                    tvCustomerServiceTel1.setText(customEntity.getList().get(i).getOperationPersonTel());
                } else if (i == 1) {
                    layoutService2.setVisibility(View.VISIBLE);
                    tvCustomerService2.setText(customEntity.getList().get(i).getOperationPerson());
                    tvCustomerServiceTel2.setText(customEntity.getList().get(i).getOperationPersonTel());
                } else if (i == 2) {
                    layoutService3.setVisibility(View.VISIBLE);
                    tvCustomerService3.setText(customEntity.getList().get(i).getOperationPerson());
                    tvCustomerServiceTel3.setText(customEntity.getList().get(i).getOperationPersonTel());
                }
            }
        }
        // Created with the still-empty lstShow. Later photo changes set a new adapter instead of
        // notifying this one.
        adapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
        gridHandleImg.setAdapter(adapter);
    }

    private void initData() {
        lstShow = new ArrayList<>();
        lstSelected = new ArrayList<>();
        // The launcher must supply a WebInfoBean under this key. initUI, uiClick and both entity
        // builders dereference it without a null check.
        customEntity = (WebInfoBean) getIntent().getSerializableExtra("CustomListEntity");
    }

    private void initRequestMap() {
        map = new HashMap<>();
        map.put("method", "Operation_Action_CreateWorkSheet");
        // The request id is the hash of a random UUID, fixed once per screen, so every submit from
        // this instance sends the same id.
        map.put("id", UUID.randomUUID().hashCode() + "");
        map.put("userGuid", UserAccountUtils.getUserUuid());
    }

    /**
     * Dispatches by view id. The three selection rows start child screens for a result. The turn
     * row and submit both require a customer user and a non-empty description, and submit also
     * requires a type and an event while operationPersonId is 0. The three phone labels open the
     * dialer.
     */
    @OnClick({R.id.rlt_custom_user, R.id.rlt_worksheet_type
            , R.id.rlt_event_type, R.id.rlt_turn
            , R.id.btn_submit, R.id.tv_customer_service_tel_1
            , R.id.tv_customer_service_tel_2, R.id.tv_customer_service_tel_3})
    public void uiClick(View view) {
        if (view.getId() == R.id.rlt_custom_user) {
            Intent intent=new Intent(mContext, SelectCustomUserActivity.class);
            intent.putExtra("customId",customEntity.getCustomid_l());
            startActivityForResult(intent,SELECT_CUSTOM_USER);
        } else if (view.getId() == R.id.rlt_worksheet_type) {
            Intent intent=new Intent(mContext, SelectWorksheetTypeActivity.class);
            startActivityForResult(intent,SELECT_WORKSHEET_TYPE);
        } else if (view.getId() == R.id.rlt_event_type) {
            Intent intent=new Intent(mContext, SelectEventTypeActivity.class);
            startActivityForResult(intent,SELECT_EVENT_TYPE);
        } else if (view.getId() == R.id.rlt_turn) {
            if (customUserId == 0) {
                T.showShort(mContext, getString(R.string.please_choose_customuser));
            } else {
                String describe= edtDescribe.getText().toString().trim();
                if(describe.equals("")||describe==null){
                    T.showShort(mContext, getString(R.string.please_choose_worksheet_describe));
                }else{
                    Intent intent=new Intent(mContext, SelectOperationPersonActivity.class);
                    // The turn screen receives the draft entity and the selected photo paths. If
                    // it returns OK, this screen closes too. The ArrayList cast holds because
                    // initData creates lstSelected as an ArrayList.
                    intent.putExtra("requestEntity",getRequestEntity());
                    intent.putStringArrayListExtra("url", (ArrayList<String>) lstSelected);
                    startActivityForResult(intent,SELECT_OPERATION_PERSON);
                }
            }
        } else if (view.getId() == R.id.btn_submit) {
            if (customUserId == 0) {
                T.showShort(mContext, getString(R.string.please_choose_customuser));
            } else {
                // With no operation person chosen, the work sheet type and event type are
                // required. Each missing one shows its own prompt and stops the submit.
                if(operationPersonId==0){
                    if(workSheetTypeId==0){
                        T.showShort(mContext, getString(R.string.please_choose_worksheet_type));
                        return;
                    }
                    if(eventId==0){
                        T.showShort(mContext, getString(R.string.please_choose_event_type));
                        return;
                    }
                }
                String describe = edtDescribe.getText().toString().trim();
                if (describe.equals("") || describe == null) {
                    T.showShort(mContext, getString(R.string.please_choose_worksheet_describe));
                } else {
                    // A new task is created per click because an AsyncTask instance can be
                    // executed only once.
                    CreateWorkSheetTask task = new CreateWorkSheetTask();
                    task.execute();
                }
            }
        } else if (view.getId() == R.id.tv_customer_service_tel_1) {
            // The DIAL action opens the dialer with the number filled in but does not place the
            // call, so no call permission is needed.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:"
                    + tvCustomerServiceTel1.getText().toString().trim()));
            mContext.startActivity(intent);
        } else if (view.getId() == R.id.tv_customer_service_tel_2) {
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:"
                    + tvCustomerServiceTel2.getText().toString().trim()));
            mContext.startActivity(intent);
        } else if (view.getId() == R.id.tv_customer_service_tel_3) {
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:"
                    + tvCustomerServiceTel3.getText().toString().trim()));
            mContext.startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen leaves every field unchanged. A missing int extra falls back to
        // 0, which uiClick reads as not chosen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_CUSTOM_USER:
                    customUserId=data.getIntExtra("customUserId",0);
                    tvCustomUser.setText(data.getStringExtra("customUserName")+" "
                    +data.getStringExtra("customUserTel"));
                    break;
                case SELECT_WORKSHEET_TYPE:
                    workSheetTypeId=data.getIntExtra("workSheetTypeId",0);
                    tvWorksheetType.setText(data.getStringExtra("workSheetType"));
                    break;
                case SELECT_EVENT_TYPE:
                    eventId=data.getIntExtra("eventId",0);
                    tvEventType.setText(data.getStringExtra("event"));
                    break;
                case SELECT_OPERATION_PERSON:
                    // Passes OK up to this screen's caller and closes it, because the turn screen
                    // took over the draft.
                    setResult(RESULT_OK,new Intent());
                    finish();
                    break;
                case REQUEST_IMAGE:
                    // New paths are appended to lstSelected, then lstShow is rebuilt from it and a
                    // fresh adapter redraws the grid. Example: 2 photos held plus 3 picked gives 5
                    // paths.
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
     * A tap on the add cell opens the multi-image picker, limited to the remaining slots and with
     * the camera offered. Any other tap opens the full-screen viewer at the tapped position.
     */
    @Override
    public void onShowImgListener(View v, int position) {
        if (lstShow != null && lstShow.get(position).equals("add")) {
            // Example: 2 photos plus the add cell make lstShow's size 3, so tag is 6 - 3 + 1 = 4
            // more photos allowed.
            int tag = UPLOAD_COUNT - lstShow.size() + 1;// 查看还可以选择几张照片,
            // +1占位的add
            if (tag > 0) {
                Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                intent.putExtra("max_select_count", tag);
                intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
                startActivityForResult(intent, REQUEST_IMAGE);
            }
        } else {
            Intent intent = new Intent(mContext, ShowBigPictureShowActivity.class);
            // The viewer receives only real paths, never the add entry.
            intent.putStringArrayListExtra("urls", (ArrayList<String>) getImgUrls(lstShow));
            intent.putExtra("img_position", position);
            startActivity(intent);
        }
    }

    /**
     * 获取去掉占位add后的照片路径
     */
    private List<String> getImgUrls(List<String> img_url) {
        // Always returns a new list and leaves the input unmodified. A null or empty input gives
        // an empty list.
        List<String> path = new ArrayList<>();
        if (img_url == null || img_url.size() == 0)
            return path;
        for (int i = 0; i < img_url.size(); i++) {
            if (!img_url.get(i).equals("add")) {
                path.add(img_url.get(i));
            }
        }
        return path;
    }

    /**
     * Removes by grid position from lstSelected, so that position must match the photo's index in
     * lstSelected. Rebuilding lstShow and the adapter then shows the removal.
     */
    @Override
    public void onDelImgListener(View v, int position) {
        lstSelected.remove(position);
        lstShow.clear();
        lstShow.addAll(lstSelected);
        adapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
        gridHandleImg.setAdapter(adapter);
    }

    /**
     * Runs the upload off the UI thread. onPreExecute shows a progress dialog, and doInBackground
     * returns true only for a successful HTTP response whose body does not contain "error".
     * onPostExecute reports the outcome and closes the dialog.
     */
    private class CreateWorkSheetTask extends AsyncTask<File, Integer, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(getString(R.string.prompt),
                    getString(R.string.submitting));
        }
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // On success the caller gets RESULT_OK and the screen closes. On failure a server
            // message takes priority over the generic failure text.
            if (aBoolean) {
                T.showShort(mContext, getString(R.string.submit_success));
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else {
                if (!message.equals("")) {
                    T.showShort(mContext, message);
                } else {
                    T.showShort(mContext, getString(R.string.report_update_failure));
                }
            }
            dismissDialog();
        }
        @Override
        protected Boolean doInBackground(File... params) {
            // Building the request here keeps photo compression off the UI thread.
            Request request = getCompressFileRequest(OperationManagementUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);
            Response response;
            try {
                response = client.newCall(request).execute();
                // The body is read into str before the status is checked, so it can be logged in
                // either case.
                String str = response.body().string();
                L.e(str + "-----------str----------");
                if (response.isSuccessful()) {
                    // Any body containing the text "error" is parsed as an error object. If that
                    // error's message is empty, control falls through to the final false and
                    // message keeps its previous value.
                    if (str.contains("error")) {
                        RpcErrorEntity model = com.alibaba.fastjson.JSON.parseObject(str, RpcErrorEntity.class);
                        if (!model.getError().getMessage().equals("")) {
                            message = model.getError().getMessage();
                            return false;
                        }
                    } else {
                        return true;
                    }
                } else {
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                return false;
            }
            return false;
        }
    }
    /**
     * Binds the annotated fields through the binder after the base class's onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * 创建工单
     */
    private Request getCompressFileRequest(String url, Object tag) {
        // Serializes the current selections into the params entry as JSON. It then compresses each
        // existing selected image to bytes and passes the byte list, the map and the part name
        // "fileImage" to RequestUtils to build a POST body.
        _CreateWorkSheetEntity entity = new _CreateWorkSheetEntity();
        entity.setOperationPersonId(operationPersonId);
        entity.setWorkSheetTypeId(workSheetTypeId);
        entity.setEventId(eventId);
        entity.setCustomId(customEntity.getCustomid_l());
        entity.setDesc(edtDescribe.getText().toString().trim());
        entity.setCustomUserId(customUserId);
        // Replaces any params entry from an earlier attempt, so a retry sends the current values.
        map.put("params", JSON.toJSONString(entity));
        List<byte[]> bytes = new ArrayList<>();
        for (String path : lstSelected) {
            File file = new File(path);
            // Skips the add placeholder and any path whose file no longer exists, so such photos
            // are left out instead of failing the upload.
            if (!path.equals("add") && file.exists()) {
                byte[] byteCompressFile = BitmapUtils.bitmapToString(path);
                bytes.add(byteCompressFile);
            }
        }
        RequestBody body = new RequestUtils().getByteRequestBody(bytes, map, "fileImage");
        return new Request.Builder()
                .url(url)
                .post(body)
                .build();
    }
    /**
     * 获得转工单实体
     * @return
     */
    private _CreateWorkSheetEntity getRequestEntity(){
        // Holds the same six values as the entity in getCompressFileRequest, read at call time. A
        // field added to one builder has to be added to the other to keep both submit paths in
        // step.
        _CreateWorkSheetEntity entity=new _CreateWorkSheetEntity();
        entity.setOperationPersonId(operationPersonId);
        entity.setWorkSheetTypeId(workSheetTypeId);
        entity.setEventId(eventId);
        entity.setCustomId(customEntity.getCustomid_l());
        entity.setDesc(edtDescribe.getText().toString().trim());
        entity.setCustomUserId(customUserId);
        return entity;
    }

}
