/*
 * Shows one repair order fetched from the server, takes a signature, then renders the scrolled
 * content to a PNG and uploads it with order and location data. initParams reads the wxcode and
 * location extras, sets up toolbar and list, requests the order and registers for events. The base
 * class's request callbacks fill entity, which updateData and updateFaults turn into text and list
 * rows. A SignNameEvent sets the signature image; the submit click snapshots the ScrollView,
 * recording the file in mCutImagePath, and UploadTask posts that file in the background.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.baidu.location.BDLocation;
import com.orhanobut.hawk.Hawk;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Response;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.service.adapter.EngineerUploadMaintainAdapter;
import wsr.kp.service.config.FaultTypeConfig;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.UploadMaintainEntity;
import wsr.kp.service.entity.UploadParamEntity;
import wsr.kp.service.entity.event.SignNameEvent;
import wsr.kp.service.entity.request._SingleWxInfoEntity;
import wsr.kp.service.entity.response.ServicePermissionEntity;
import wsr.kp.service.entity.response.SingleWxInfoEntity;
import wsr.kp.service.service.BaiduLocaltionService;
import wsr.kp.service.utils.ServiceRequestUtil;

public class EngineerUploadMaintainActivity extends BaseActivity {

    /**
     * Path of the last PNG written by createImageFile; empty until a snapshot is saved and reset
     * to empty on destroy. uiClick hands it to UploadTask, and the request also sends it as the
     * upfile field.
     */
    private String mCutImagePath = "";
    /**
     * Used only by UploadTask, which runs the multipart request synchronously on its worker
     * thread.
     */
    private OkHttpClient client = new OkHttpClient();
    private EngineerUploadMaintainAdapter adapter;
    /**
     * Set in onHandleRightData and read by updateData, updateFaults and getCompressFileRequest.
     */
    private SingleWxInfoEntity entity;
    private String wxcode;
    /**
     * Taken from the intent and may be null; then the toolbar shows no address and uiClick refuses
     * to upload.
     */
    private BDLocation baiduLocation;
    /**
     * These fields are filled by the matching ViewBinder, which is why they are package-visible;
     * they are null before binding and after unbinding.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_title_2)
    TextView tvTitle2;
    @Bind(R.id.tv_base_info)
    TextView tvBaseInfo;
    /**
     * Bound to tv_orderNumber but filled with the bxcode from the loaded order.
     */
    @Bind(R.id.tv_orderNumber)
    TextView tvBxcode;
    @Bind(R.id.tv_wxcode)
    TextView tvWxcode;
    @Bind(R.id.tv_webname)
    TextView tvWebname;
    @Bind(R.id.tv_proposer)
    TextView tvReporterName;
    @Bind(R.id.tv_reporter_type)
    TextView tvReporterType;
    @Bind(R.id.tv_arrived_time)
    TextView tvArrivedTime;
    @Bind(R.id.tv_finish_time)
    TextView tvFinishTime;
    @Bind(R.id.layout_1)
    LinearLayout layout1;
    @Bind(R.id.layout_2)
    LinearLayout layout2;
    @Bind(R.id.layout_3)
    LinearLayout layout3;
    @Bind(R.id.layout_4)
    LinearLayout layout4;
    @Bind(R.id.layout_5)
    LinearLayout layout5;
    @Bind(R.id.tv_bx_time)
    TextView tvBxTime;
    @Bind(R.id.tv_engineer)
    TextView tvEngineer;
    @Bind(R.id.tv_fix)
    TextView tvFix;
    @Bind(R.id.list_scroll)
    ListViewForScrollView listScroll;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.layout_scroll)
    ScrollView layoutScroll;
    @Bind(R.id.layout_cutout)
    LinearLayout layoutCutout;
    @Bind(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @Bind(R.id.iv_sign)
    ImageView ivSign;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.btnSign)
    Button btnSign;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Snapshot of layoutScroll from the latest submit, kept so _onDestroy can recycle it.
     */
    private Bitmap bitmap;
    /**
     * Signature image received through SignNameEvent, shown in ivSign and recycled on destroy.
     */
    private Bitmap signBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_engineer_upload_maintain_layout;
    }

    @Override
    protected void initParams() {
        // Order matters: initData must run before initUI, whose title reads baiduLocation, and
        // before loadMaintainInfo, which sends wxcode; initListView must create the adapter before
        // a response can reach updateFaults. Registering with EventBus lets onEvent receive
        // SignNameEvent posts.
        initData();
        initUI();
        initListView();
        loadMaintainInfo();
        EventBus.getDefault().register(this);
    }


    private void initListView() {
        adapter = new EngineerUploadMaintainAdapter(mContext);
        listScroll.setAdapter(adapter);
    }

    private void updateData() {
        // The corporation title comes from the cached service_permission entry and is left
        // unchanged if that entry is absent.
        ServicePermissionEntity servicePermission = Hawk.get("service_permission", null);
        if (servicePermission != null) {
            tvTitle.setText(servicePermission.getResult().getCorporation());
        }
        tvBxcode.setText(entity.getResult().getBx_info().getBxcode());
        tvWxcode.setText(wxcode);
        tvWebname.setText(entity.getResult().getBx_info().getCustomname());
        tvReporterName.setText(entity.getResult().getBx_info().getBxmanname());
        tvEngineer.setText(Hawk.get("enginner_name", ""));
        tvBxTime.setText(entity.getResult().getBx_info().getGeneratetime());

        List<SingleWxInfoEntity.ResultEntity.BxInfoEntity.FaultListEntity> faults = entity
                .getResult().getBx_info().getFault_list();
        // Joins fault names with commas, then drops the trailing one: faults A and B build "A,B,"
        // and display "A,B". With no faults the builder stays empty and the text view keeps its
        // old text.
        StringBuilder builder = new StringBuilder();
        for (SingleWxInfoEntity.ResultEntity.BxInfoEntity.FaultListEntity faultListEntity : faults) {
            builder.append(faultListEntity.getFault()+",");
        }
        if(builder.length()>0){
            tvReporterType.setText(builder.toString().substring(0,builder.length()-1));
        }
        tvArrivedTime.setText(entity.getResult().getArrive_info().getArrive_time());
        tvFinishTime.setText(entity.getResult().getFix_info().getFinishtime());

    }

    /**
     * 更新故障列表
     */
    private void updateFaults() {
        // Builds one list of rows from three sections in order: device fixes, line fixes, other
        // services, setting each row's defaulttype to the matching FaultTypeConfig value. Each
        // section has its own try block, so a missing or malformed section is logged and skipped
        // without losing the rows already collected.
        List<UploadMaintainEntity> datas = new ArrayList<>();

        try {
            List<SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity> deviceFaults = entity
                    .getResult().getFix_info().getFixs().getList();
            for (SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity listEntity : deviceFaults) {
                UploadMaintainEntity uploadMaintainEntity = new UploadMaintainEntity();
                uploadMaintainEntity.setDevice_isok(listEntity.getIsok());
                uploadMaintainEntity.setDevname(listEntity.getDevname());

                uploadMaintainEntity.setFaulttype_name(listEntity.getFaulttype_name());
                uploadMaintainEntity.setFaultdev_name(listEntity.getFaultdev_name());
                uploadMaintainEntity.setFaultdesc_name(listEntity.getFaultdesc_name());
                uploadMaintainEntity.setFaultreason_name(listEntity.getFaultreason_name());
                uploadMaintainEntity.setBrand_name(listEntity.getBrand_name());
                uploadMaintainEntity.setMandesc(listEntity.getMandesc());
                uploadMaintainEntity.setExchanged(listEntity.getExchanged());

                uploadMaintainEntity.setDefaulttype(FaultTypeConfig.FAULTTYPE_DEVICE);
                datas.add(uploadMaintainEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            List<SingleWxInfoEntity.ResultEntity.FixInfoEntity.LinefixsEntity> lineFaults = entity.getResult()
                    .getFix_info().getLinefixs();
            for (SingleWxInfoEntity.ResultEntity.FixInfoEntity.LinefixsEntity linefixsEntity : lineFaults) {
                UploadMaintainEntity uploadMaintainEntity = new UploadMaintainEntity();
                uploadMaintainEntity.setLineFaultId(linefixsEntity.getLineFaultId());
                uploadMaintainEntity.setLineFaultName(linefixsEntity.getLineFaultName());
                uploadMaintainEntity.setConnectDev(linefixsEntity.getConnectDev());
                uploadMaintainEntity.setFaultDes(linefixsEntity.getFaultDes());
                uploadMaintainEntity.setLine_isok(linefixsEntity.getIsok());
                uploadMaintainEntity.setDefaulttype(FaultTypeConfig.FAULTTYPE_LINE);
                datas.add(uploadMaintainEntity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            List<SingleWxInfoEntity.ResultEntity.FixInfoEntity.OtherfixsEntity> otherServices = entity.getResult()
                    .getFix_info().getOtherfixs();
            for (SingleWxInfoEntity.ResultEntity.FixInfoEntity.OtherfixsEntity otherfixsEntity : otherServices) {
                UploadMaintainEntity uploadMaintainEntity = new UploadMaintainEntity();
                uploadMaintainEntity.setOtherServerId(otherfixsEntity.getOtherServerId());
                uploadMaintainEntity.setOtherServerName(otherfixsEntity.getOtherServerName());
                uploadMaintainEntity.setServerDes(otherfixsEntity.getServerDes());
                uploadMaintainEntity.setDefaulttype(FaultTypeConfig.FAULTTYPE_SERVICE);
                datas.add(uploadMaintainEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The rows are handed over in one call after all three sections are read, then the list
        // view is refreshed.
        adapter.addNewData(datas);
        adapter.notifyDataSetChanged();


    }


    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The address string is appended only when a location arrived; otherwise the title is the
        // plain documents-list text.
        toolbar.setTitle(getString(R.string.list_of_documents)
                + (baiduLocation != null ? baiduLocation.getAddrStr() : ""));
    }

    private void initData() {
        wxcode = getIntent().getStringExtra("wxcode");
        baiduLocation = getIntent().getParcelableExtra("location");
        // A missing location only warns here; the upload itself is blocked later in uiClick.
        if (baiduLocation == null) {
            T.showShort(mContext, getString(R.string.locate_failed_please_return_first));
        }
    }

    /**
     * 获取维修单信息
     */
    private void loadMaintainInfo() {
        // Builds the request for wxcode and sends it through the base class's normalHandleData;
        // the result comes back through the onBeforeHandle and onHandle overrides below.
        _SingleWxInfoEntity entity = ServiceRequestUtil.getSingleWxInfoEntity(wxcode);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_SingleWxInfo, AppConfig._SERVICE);
    }

    @OnClick(R.id.btn_submit)
    public void uiClick(View view) {
        // The id check limits this handler to the submit button even though it accepts any view.
        if (view.getId() == R.id.btn_submit) {
            //提交维修信息
            bitmap = getBitmapByView(layoutScroll);
            if (baiduLocation == null) {
                T.showShort(mContext, getString(R.string.locate_failed_please_return_first));
                return;
            }
            UploadTask task = new UploadTask();
            // If bitmap creation failed, getBitmapByView returned before createImageFile, and
            // mCutImagePath keeps its earlier value, which is empty on the first try.
            task.execute(new File(mCutImagePath));
        }
    }

    @Override
    protected void _onDestroy() {
        // Stops the location service, unregisters from EventBus to match the register in
        // initParams, and recycles both bitmaps so their pixel memory is freed.
        stopService(new Intent(mContext, BaiduLocaltionService.class));
        EventBus.getDefault().unregister(this);
        if (signBitmap != null) {
            signBitmap.recycle();
        }
        signBitmap = null;
        if (bitmap != null) {
            bitmap.recycle();
        }
        mCutImagePath = "";
        bitmap = null;

    }

    private Bitmap getBitmapByView(ScrollView layoutScroll) {
        // Sums the children's heights because the ScrollView's own height is only the visible
        // part: one 2400 px child inside a 1200 px ScrollView gives a 2400 px tall bitmap.
        int h = 0;
        // 获取ScrollView内容的实际高度
        for (int i = 0; i < layoutScroll.getChildCount(); i++) {
            h += layoutScroll.getChildAt(i).getHeight();
            // Each child gets the shap_bg background before drawing, which also changes how it
            // looks on screen from then on.
            layoutScroll.getChildAt(i).setBackgroundResource(R.drawable.shap_bg);
        }

        Bitmap bitmap = null;
        try {
            // RGB_565 takes two bytes per pixel, so a 1080 x 2400 snapshot needs about 5 MB; if
            // creation throws an Exception, null is returned and no file is written.
            bitmap = Bitmap.createBitmap(layoutScroll.getWidth(), h, Bitmap.Config.RGB_565);
        } catch (Exception e) {
            return bitmap;
        }
        // The canvas is backed by the new bitmap, so layoutScroll.draw paints the view into it.
        Canvas canvas = new Canvas(bitmap);
        layoutScroll.draw(canvas);
        FileOutputStream out = null;
        try {
            // createImageFile also stores the new path in mCutImagePath, which is how the upload
            // picks up this snapshot.
            out = new FileOutputStream(createImageFile());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (out != null) {
            try {
                // PNG is lossless, so the quality argument is ignored; the stream is flushed and
                // closed only if it was opened.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bitmap;
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // Names follow koala_yyyyMMdd_HHmmss.png, so two snapshots within the same second get the
        // same name and the later one overwrites the earlier.
        String timeStamp = format.format(new Date());
        String imageFileName = "koala_" + timeStamp + ".png";
        File image = new File(getKoalaAlbumDir(), imageFileName);
        mCutImagePath = image.getAbsolutePath();
        return image;
    }

    public static File getKoalaAlbumDir() {
        // Uses a subfolder of the shared Pictures directory on external storage; mkdirs creates
        // any missing parent folders too.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "koala_service/saved_image/");
        if (!dir.exists()) {//如果不存在，那就建立这个文件夹
            dir.mkdirs();
        }
        return dir;
    }

    @OnClick({R.id.error_layout, R.id.btnSign})
    public void onClick(View view) {
        // The error layout acts as a retry button by reloading the order; the sign button opens
        // SignDocumentActivity.
        if (view.getId() == R.id.error_layout) {
            loadMaintainInfo();
        } else if (view.getId() == R.id.btnSign) {
            startActivity(SignDocumentActivity.class);
        }

    }

    /**
     * Runs the upload off the main thread: onPreExecute shows a progress dialog, doInBackground
     * yields true only for a successful HTTP response, and onPostExecute reports the outcome.
     */
    private class UploadTask extends AsyncTask<File, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(getString(R.string.loading), getString(R.string.please_wait));
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            if (aBoolean) {
                // On success the Integer 1 is posted on EventBus for subscribers of that type, and
                // this screen is closed.
                EventBus.getDefault().post(1);
                T.showShort(mContext, getString(R.string.report_update_sucess));
                finish();
            } else {
                T.showShort(mContext, getString(R.string.report_update_failure));
            }
            // The dialog is dismissed on both paths, after finish() in the success case.
            dismissDialog();
        }

        @Override
        protected Boolean doInBackground(File... params) {
            Boolean bSuccess = false;
            try {
                // getCompressFileRequest runs here on the worker thread and reads entity, wxcode
                // and baiduLocation from the activity; HTTP_TASK_KEY is the inherited tag for the
                // request.
                com.squareup.okhttp.Request request = getCompressFileRequest(ServiceUrlConfig.UPLOAD_URL(), params[0], HTTP_TASK_KEY);
                // execute blocks until the response arrives, which is allowed because
                // doInBackground runs on a worker thread. Any exception, including one thrown
                // while building the request, turns into false.
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    bSuccess = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                bSuccess = false;
            }
            return bSuccess;
        }
    }

    private com.squareup.okhttp.Request getCompressFileRequest(String url, File file, Object tag) {
        // The user guid stays empty when no single_sign_on_permission entry is cached.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        UploadParamEntity paramEntity = new UploadParamEntity();
        paramEntity.setUserguid(uuid);
        paramEntity.setBxcode(entity.getResult().getBx_info().getBxcode());
        paramEntity.setWxcode(wxcode);
        paramEntity.setFinishtime(entity.getResult().getFix_info().getFinishtime());
        // Location fields are only filled when a location exists; uiClick already refuses to
        // upload without one.
        if (baiduLocation != null) {
            paramEntity.setLongt(baiduLocation.getLongitude());
            paramEntity.setLat(baiduLocation.getLatitude());
            paramEntity.setError(baiduLocation.getRadius());
            paramEntity.setAddrdesc(baiduLocation.getAddrStr());
            paramEntity.setGps_time(baiduLocation.getTime());
        }
        Map<String, String> map = new HashMap<>();
        map.put("method", "KL_Action_SubmitMaintainConfirm_V2");
        // The id is the hash of a random UUID, so it may be negative, such as "-12345".
        map.put("id", "" + UUID.randomUUID().hashCode());
        map.put("pvkey", "YOUR_PVKEY");
        // params carries the order data serialized as JSON by fastjson.
        map.put("params", JSON.toJSONString(paramEntity));
        // upfile sends the local path as a text field, alongside the file part built from list.
        map.put("upfile", mCutImagePath);
        List<File> list = new ArrayList<File>();
        list.add(file);
        return RequestUtils.getRequestUtils().getPostMultipartServiceRequest(url, list, map, tag);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Hides the content and shows the error layout's loading state while the order request
        // runs.
        layoutScroll.setVisibility(View.INVISIBLE);
        errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        // entity must be parsed before updateData and updateFaults, which both read it; the
        // content is shown only after both have run.
        entity = AlarmJsonUtils.getSingleWxInfoEntity(s);
        updateData();
        updateFaults();
        errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        layoutScroll.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Adds nothing beyond the base handling.
        super.onHandleFinish(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        // Server-side error: the error layout shows the returned message, and tapping it retries
        // through onClick.
        errorLayout.setVisibility(View.VISIBLE);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(s);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Network failure: shows the error state without a message.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    /**
     * Called by EventBus for SignNameEvent posts while registered; a null event is ignored. The
     * bitmap is kept in signBitmap so _onDestroy can recycle it.
     */
    public void onEvent(SignNameEvent event) {
        if (event != null) {
            signBitmap = event.getBitmapName();
            ivSign.setImageBitmap(signBitmap);
        }
    }
}
