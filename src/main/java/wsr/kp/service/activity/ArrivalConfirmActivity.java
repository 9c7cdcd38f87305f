/*
 * Confirms that the engineer has reached a repair site, optionally with one photo. The launching
 * Intent supplies the two order codes and a location, and initUI shows the address and the
 * signed-in user's name. Without a photo, arrive goes through the base class's normalHandleData
 * and the handler overrides. With a photo, an AsyncTask posts a multipart request over OkHttp that
 * carries the same codes, the location and the arrival time. Either path, on success, posts the
 * integer 1 on EventBus, sets RESULT_OK and closes the screen.
 */
package wsr.kp.service.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.orhanobut.hawk.Hawk;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kr.co.namee.permissiongen.PermissionGen;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.FileUtils;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.ArriveEntity;
import wsr.kp.service.entity.request._ApplyArriveByCodeEntity;
import wsr.kp.service.utils.ServiceRequestUtil;

/**
 * 描述：到达确认
 */
public class ArrivalConfirmActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tv_maintenance_engineer)
    TextView tvMaintenanceEngineer;//维修工程师
    @Bind(R.id.tv_assistant_engineer)
    TextView tvAssistantEngineer;//辅助工程师
    @Bind(R.id.current_location)
    TextView currentLocation;//当前位置
    @Bind(R.id.btn_arrive)
    Button btnArrive;//到达
    @Bind(R.id.img_select)
    ImageView imgSelect;//选择拍照
    @Bind(R.id.img_delete)
    ImageView imgDelete;//删除
    /**
     * Comes from the Intent. initUI and the photo upload both dereference it, so the screen needs
     * it present.
     */
    private BDLocation location;
    /**
     * Holds at most one saved photo path. The camera result clears the list before adding, and
     * img_select opens the camera only while the list is empty.
     */
    private List<String> lstImgShow = new ArrayList<>();
    private String bxcode = "";
    private String wxcode = "";
    /**
     * Used by UploadTask on its background thread, where execute blocks until the response
     * arrives.
     */
    private OkHttpClient client = new OkHttpClient();
    /**
     * Request code that onActivityResult matches to pick out the camera result.
     */
    private final int TAKE_PICTURE = 101;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_arrival_confirm;
    }

    @Override
    protected void initParams() {
        // Requests camera and storage access under request code 100 as soon as the screen is set
        // up.
        PermissionGen.with(ArrivalConfirmActivity.this)
                .addRequestCode(100)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request();
        // initData must run before initUI, which reads location for the address text.
        initData();
        initUI();
    }

    private void initData() {
        bxcode = getIntent().getStringExtra("bxcode");
        wxcode = getIntent().getStringExtra("wxcode");
        location = getIntent().getParcelableExtra("location");
    }

    @OnClick({R.id.btn_arrive, R.id.img_select, R.id.img_delete})
    public void onUiClick(View v) {
        switch (v.getId()) {
            case R.id.img_select://选择添加照片
                // Only one photo is kept, so the camera opens only while none is stored; to
                // replace a photo the user deletes the current one first.
                if (lstImgShow.size() == 0) {
                    //调用手机的系统Camera
                    Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(openCameraIntent, TAKE_PICTURE);
                }
                break;
            case R.id.img_delete://删除照片 并没有删除sd卡上的图片
                lstImgShow.clear();
                imgDelete.clearFocus();
                imgDelete.setVisibility(View.INVISIBLE);
                // Resets imgSelect to the add-image icon through the error drawable. The random
                // signature gives each reset a fresh cache key, so an earlier cached result is not
                // reused.
                Glide.with(mContext).load("").signature(new StringSignature(UUID.randomUUID().hashCode() + ""))
                        .error(R.drawable.ic_item_add_img).
                        diskCacheStrategy(DiskCacheStrategy.ALL).into(imgSelect);
                break;
            case R.id.btn_arrive://到达
                // The photo count picks the transport: with no photo the request goes through the
                // shared request pipeline, and with one photo it goes through the multipart
                // upload.
                if (lstImgShow.size() == 0) {
                    //无照片时直接提交到达
                    stepArriveMaintainImg();
                } else {
                    stepArriveMaintain();
                }
                break;
        }
    }


    /**
     * 到达确认（不带照片）
     */
    private void stepArriveMaintainImg() {
        // ServiceRequestUtil builds the request entity from the two codes and the location. The
        // outcome then comes back through the handler overrides below.
        _ApplyArriveByCodeEntity entity = ServiceRequestUtil.getApplyArriveByCodeEntity(bxcode, wxcode, location);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_ApplyArriveByCode, AppConfig._SERVICE);
    }

    @Override
    protected void onBeforeHandle(int taskType, wsr.kp.common.net.NormalRequest request) {
        showProgressDialog(getString(R.string.prompt), getString(R.string.submitting));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        // Signals any EventBus subscriber that an arrival was recorded; the photo upload path
        // posts the same value.
        EventBus.getDefault().post(1);
        T.showShort(mContext, "到达成功");
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        T.showShort(mContext, "到达失败");
    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    /**
     * 到达上传进厂照片接口
     */
    private void stepArriveMaintain() {
        // A new task is created on every call, because an AsyncTask instance can only be executed
        // once.
        UploadTask task = new UploadTask();
        task.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Builds a multipart POST. The JSON-encoded ArriveEntity, the method name and a random id go
     * into form fields, and each stored photo is added as compressed bytes under the "upfile"
     * part.
     */
    private com.squareup.okhttp.Request getCompressFileRequest(String url, Object tag) {
        ArriveEntity entity = new ArriveEntity();
        entity.setUserguid(ServiceRequestUtil.getUserUuid());
        entity.setBxcode(bxcode);
        entity.setWxcode(wxcode);
        entity.setLongt(location.getLongitude());
        entity.setLat(location.getLatitude());
        entity.setError(location.getRadius());
        entity.setAddrdesc(location.getAddrStr());
        entity.setGps_time(location.getTime());
        // The arrival time is the device clock at the moment of upload, formatted to the second in
        // the default time zone.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sDateFormat.format(new java.util.Date());
        entity.setArrive_time(date);
        //组织参数
        Map<String, String> map = new HashMap<>();
        map.put("method", "KL_Action_ApplyArriveByCode_V2");
        // The id is a random int turned into text. For example, a hashCode of -12345 gives
        // "-12345", so the id can be negative.
        map.put("id", UUID.randomUUID().hashCode() + "");
        map.put("pvkey", "YOUR_PVKEY");
        map.put("params", JSON.toJSONString(entity));
        List<byte[]> bytes = new ArrayList<>();
        // The "add" marker and paths whose file no longer exists are skipped. bytes can therefore
        // end up empty, and the request then carries only the form fields.
        for (String path : lstImgShow) {
            File file = new File(path);
            if (path.equals("add")) {
                continue;
            }
            if (file == null || !file.exists()) {
                continue;
            }
            byte[] byteCompressFile = BitmapUtils.bitmapToString(path);
            bytes.add(byteCompressFile);
        }
        RequestBody body = new RequestUtils().getByteRequestBody(bytes, map, "upfile");
        return new com.squareup.okhttp.Request.Builder().url(url).post(body).build();
    }

    /**
     * onPreExecute and onPostExecute run on the main thread around doInBackground, so the progress
     * dialog, the toast and finish all happen there while the network call stays off it.
     */
    private class UploadTask extends AsyncTask<File, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(getString(R.string.prompt), getString(R.string.submitting));
        }

        @Override
        protected void onPostExecute(Boolean bSuccess) {
            super.onPostExecute(bSuccess);
            if (bSuccess) {
                EventBus.getDefault().post(1);
                T.showShort(mContext, getString(R.string.report_update_sucess));
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else {
                T.showShort(mContext, getString(R.string.report_update_failure));
            }
            dismissDialog();
        }

        @Override
        protected Boolean doInBackground(File... params) {
            // Starts as failure and becomes true only when the response status is in the 2xx
            // range; an IOException or any other status is reported as failure.
            boolean bSuccess = false;
            com.squareup.okhttp.Request request = getCompressFileRequest(ServiceUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);
            try {
                if (client.newCall(request).execute().isSuccessful()) {
                    bSuccess = true;
                } else {
                    bSuccess = false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                bSuccess = false;
            } finally {
                return bSuccess;
            }
        }
    }

    private void initUI() {
        //设置标题
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.arrive_confirm);
        // Shows the address from the location passed in the Intent, the same location that is sent
        // with the arrival.
        currentLocation.setText(location.getAddrStr());
        // The signed-in user's record is read from Hawk under "single_sign_on_permission", and its
        // user name fills the maintenance engineer line.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        tvMaintenanceEngineer.setText(singleSignOnEntity.getResult().getUserName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == TAKE_PICTURE) {
            String fileName = String.valueOf(System.currentTimeMillis());
            // The camera intent was started without an output URI, so the extras hold only the
            // small thumbnail Bitmap under "data", and that thumbnail is what gets saved.
            Bitmap bm = (Bitmap) data.getExtras().get("data");
            String path = FileUtils.saveBitmap(bm, fileName);
            // A null or blank path means the save failed, and the earlier photo and the UI are
            // left as they were.
            if (path != null && !path.equals("")) {
                // Clearing first keeps at most one path, which both img_select and the upload loop
                // depend on.
                lstImgShow.clear();
                lstImgShow.add(path);
                Picasso.with(mContext).load(new File(path)).error(R.drawable.bg_default_img).into(imgSelect);
                // The delete icon is visible only while a photo is stored; img_delete hides it
                // again.
                imgDelete.setVisibility(View.VISIBLE);
            }
        }
    }
}
