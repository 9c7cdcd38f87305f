/*
 * Lets a repair worker report that an order cannot be fixed: they enter a reason, pick an
 * appointment time, attach up to six photos and submit. Location fixes arrive through EventBus
 * from LocationService, which starts in _onResume and stops in _onDestroy. Pressing confirm checks
 * that a location and a time exist, then runs UploadTask off the main thread. That task builds a
 * request with getCompressFileRequest, sends it synchronously and, on success, posts an event,
 * returns RESULT_OK and finishes. lstSelected holds the chosen image paths, and lstShow mirrors it
 * for the grid adapter.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.TimePopupWindow;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.RpcErrorEntity;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.platform.activity.ShowBigPictureShowActivity;
import wsr.kp.platform.adapter.PictureGridAdapter;
import wsr.kp.platform.service.LocationService;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.ConfirmFixParamEntity;

public class CustomerNotRepairedConfirmAcitvity extends BaseActivity implements PictureGridAdapter.ShowImgListener, PictureGridAdapter.DelImgListener {
    public static final int REQUEST_IMAGE = 0x0067;
    /**
     * Caps the photos per report; it is passed to every PictureGridAdapter and limits how many
     * images the picker may return.
     */
    private static final int UPLOAD_COUNT = 6;
    private PictureGridAdapter adapter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edt_not_repair_content)
    EditText edtNotRepairContent;
    @Bind(R.id.grd_not_repair)
    GridView grdNotRepair;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.ll_order_time_layout)
    LinearLayout llOrderTimeLayout;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Each rebuild copies lstSelected into this list, in the same order, before it is handed to a
     * new adapter.
     */
    private List<String> lstShow = null;
    private List<String> lstSelected = null;
    private String orderNumber;
    private OkHttpClient client = new OkHttpClient();
    private String reason;
    private AMapLocation location;
    private NormalTimePopupWindow order_time;
    /**
     * Empty until a time is picked; onUiClick refuses to submit while it is still empty.
     */
    private String scheduleTime = "";

    /**
     * Filled from the server's error message by UploadTask and shown on failure instead of the
     * generic text.
     */
    private String message = "";


    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_customer_not_repair_confirm;
    }

    /**
     * The order matters: EventBus registers first so location events are received, initData
     * creates the lists and popup that initUI and controlOnClick then use.
     */
    @Override
    protected void initParams() {
        EventBus.getDefault().register(this);
        initData();
        initUI();
        controlOnClick();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.repair_incomplete);
        adapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
        grdNotRepair.setAdapter(adapter);
    }

    private void initData() {
        lstShow = new ArrayList<>();
        lstSelected = new ArrayList<>();
        orderNumber = getIntent().getStringExtra("orderNumber");

        // The popup starts at the current time, so the picker opens on now.
        order_time = new NormalTimePopupWindow(this, TimePopupWindow.Type.ALL);
        order_time.setTime(new Date());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK, for example when the picker is cancelled, are ignored and leave
        // the photo list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE:
                    // New picks are appended to earlier ones, and a fresh adapter is built over
                    // the refreshed copy so the grid redraws with every photo.
                    List<String> paths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    lstSelected.addAll(paths);
                    lstShow.clear();
                    lstShow.addAll(lstSelected);
                    adapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
                    grdNotRepair.setAdapter(adapter);

                    break;
                default:
                    break;
            }
        }

    }

    private void controlOnClick() {
        order_time.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // scheduleTime keeps the second-precision string that gets sent, while the label
                // shows DateUtils.getTime's format.
                scheduleTime = DateUtils.getTimeSecond(date);
                tvOrderTime.setText(DateUtils.getTime(date));
            }
        });

        order_time.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
            @Override
            public void doCancel() {
                // Cancel clears only the label, so scheduleTime keeps any earlier pick and still
                // counts for the confirm check.
                tvOrderTime.setText("");
            }
        });
    }

    @OnClick({R.id.ll_order_time_layout, R.id.btn_confirm})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.ll_order_time_layout:
                order_time.showAtLocation(llOrderTimeLayout, Gravity.BOTTOM, 0, 0, new Date());
                break;
            case R.id.btn_confirm:
                // Submitting needs a location fix because getCompressFileRequest reads its
                // coordinates, accuracy, address and time.
                if (location == null) {
                    T.showShort(mContext, getString(R.string.locate_failed_please_return_first));
                    return;
                }
                reason = edtNotRepairContent.getText().toString().trim();
                if (scheduleTime.equals("")) {
                    T.showShort(mContext, "请选择预约时间");
                    return;
                }
                supplierConfirmFix();

                break;
        }
    }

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
                // The integer 1 is posted on EventBus so other subscribers can refresh after a
                // successful report.
                EventBus.getDefault().post(1);
                T.showShort(mContext, getString(R.string.report_update_sucess));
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
            Boolean bSuccess = false;
            try {
                // This blocking execute() call is allowed here only because doInBackground runs
                // off the main thread.
                Request requestQuality = getCompressFileRequest(RepairUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);
                Response response = client.newCall(requestQuality).execute();
                String responseString = response.body().string();
                if (response.isSuccessful()) {
                    if (responseString.contains("error")) {
                        RpcErrorEntity entity = JSON.parseObject(responseString, RpcErrorEntity.class);
                        if (!entity.getError().getMessage().equals("")) {
                            message = entity.getError().getMessage();
                            bSuccess = false;
                        }
                    } else {
                        bSuccess = true;
                    }

                } else {
                    bSuccess = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                bSuccess = false;
            }
            return bSuccess;
        }

    }

    private void supplierConfirmFix() {
        UploadTask task = new UploadTask();
        task.execute(new File(""));
    }

    /**
     * Builds the request fields: method R_Action_ConfirmFix, an id taken from a random UUID's
     * hashCode, the user id, and params holding the JSON form of the entity. It compresses each
     * selected image to bytes and hands both to RequestUtils under the name fileImage.
     */
    private Request getCompressFileRequest(String url, Object tag) {
        ConfirmFixParamEntity paramEntity = new ConfirmFixParamEntity();
        paramEntity.setUserGuid(UserAccountUtils.getUserUuid());
        paramEntity.setConfirm(0);//0表示不能修，1表示能修
        paramEntity.setReason(reason);
        paramEntity.setScheduleTime(scheduleTime);
        paramEntity.setOrderNumber(orderNumber);
        paramEntity.setLongt(location.getLongitude());
        paramEntity.setLat(location.getLatitude());
        paramEntity.setAccuracy(location.getAccuracy());
        paramEntity.setAddress(location.getAddress());
        paramEntity.setGpsTime(location.getTime());

        Map<String, String> map = new HashMap<>();
        map.put("method", "R_Action_ConfirmFix");
        map.put("id", "" + UUID.randomUUID().hashCode());
        map.put("params", JSON.toJSONString(paramEntity));
        L.e(JSON.toJSONString(paramEntity) + "---------------------->>>");
        map.put("userGuid", UserAccountUtils.getUserUuid());
        List<byte[]> bytes = new ArrayList<>();
        for (String path : lstSelected) {
            File file = new File(path);
            // Entries equal to "add" and paths whose file no longer exists are skipped, so only
            // real images are sent.
            if (path.equals("add") || !file.exists()) {
                continue;
            }
            byte[] byteCompressFile = BitmapUtils.bitmapToString(path);
            bytes.add(byteCompressFile);
        }
        RequestBody body = new RequestUtils().getByteRequestBody(bytes, map, "fileImage");
        return new Request.Builder().url(url).post(body).build();

    }


    @Override
    public void onShowImgListener(View v, int position) {
        // A tap on the "add" cell opens the picker and a tap on any other cell opens a full-size
        // viewer. count is how many more images may be chosen: with 3 entries in lstShow it is 6 -
        // 3 + 1 = 4.
        if (lstShow != null && lstShow.get(position).equals("add")) {
            int count = UPLOAD_COUNT - lstShow.size() + 1;
            if (count > 0) {
                Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
                // 是否显示调用相机拍照
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                // 最大图片选择数量
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, count);
                // 设置模式 (支持 单选/多选 MultiImageSelectorActivity.MODE_SINGLE 或者
                // MultiImageSelectorActivity.MODE_MULTI)
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                startActivityForResult(intent, REQUEST_IMAGE);
            }

        } else {
            Intent intent = new Intent(mContext, ShowBigPictureShowActivity.class);
            // getImgUrls removes "add" entries, so the viewer gets only real image paths along
            // with the tapped position.
            intent.putStringArrayListExtra("urls", (ArrayList<String>) getImgUrls(lstShow));
            intent.putExtra("img_position", position);
            startActivity(intent);
        }

    }

    /**
     * Returns a new list, so the caller's list is never changed; an empty or null input gives an
     * empty list.
     */
    private List<String> getImgUrls(List<String> img_url) {
        List<String> path = new ArrayList<String>();
        if (img_url == null || img_url.size() == 0)
            return path;
        else {
            for (int i = 0; i < img_url.size(); i++) {
                if (!img_url.get(i).equals("add")) {
                    path.add(img_url.get(i));
                }
            }
            return path;
        }
    }

    @Override
    public void onDelImgListener(View v, int position) {
        // The grid position is used as an index into lstSelected directly, which only works
        // because lstShow mirrors it in the same order.
        lstSelected.remove(position);
        lstShow.clear();
        lstShow.addAll(lstSelected);
        adapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
        grdNotRepair.setAdapter(adapter);
    }

    @Override
    public void _onResume() {

        Intent intent = new Intent(mContext, LocationService.class);
        startService(intent);
    }

    /**
     * EventBus calls this for each posted AMapLocation; fixes with an empty address are dropped,
     * so the last fix with an address is the one submitted.
     */
    public void onEvent(AMapLocation location) {
        if (!location.getAddress().equals("")) {
            this.location = location;
        }
    }

    @Override
    public void _onDestroy() {
        // Stopping the service and unregistering here pairs with the start in _onResume and the
        // registration in initParams.
        stopService(new Intent(mContext, LocationService.class));
        EventBus.getDefault().unregister(this);
    }

}
