/*
 * Supplier-side confirmation screen for a repair order: it loads the order record and the
 * per-engineer repair detail, lets the user sign, and sends the confirmation with a screenshot and
 * the current location. initParams reads the order keys from the Intent and starts two requests
 * through normalHandleData. Their replies come back in onHandleRightData, which fills the header
 * views and the three fix lists. The location (from LocationService, started in _onResume) and the
 * signature bitmap arrive through EventBus onEvent methods. On submit, the scroll view is drawn
 * into a PNG whose path is kept in lstImgShow. If isOk() reports unfinished work, a schedule time
 * is picked first, and then UploadTask posts the multipart request.
 */
package wsr.kp.repair.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.android.volley.Request;
import com.bigkoo.pickerview.TimePopupWindow;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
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
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.RpcErrorEntity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.service.LocationService;
import wsr.kp.repair.adapter.LineConfirmfixsAdapter;
import wsr.kp.repair.adapter.MergeFaultListAdapter;
import wsr.kp.repair.adapter.OtherConfirmfixsAdapter;
import wsr.kp.repair.adapter.RepairConfirmfixsAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.ConfirmFixParamEntity;
import wsr.kp.repair.entity.request._RepairDetailEntity;
import wsr.kp.repair.entity.request._SingleRepairRecordEntity;
import wsr.kp.repair.entity.response.RepairDetailEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;
import wsr.kp.repair.entity.response.SingleRepairRecordEntity;
import wsr.kp.repair.event.SignNameEvent;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

/**
 * 报修服务-供应商签认修复
 */

public class SupplierConfirmFixActivity extends BaseActivity {

  @Bind(R.id.toolbar)
  Toolbar toolbar;

  @Bind(R.id.tv_submit)
  TextView tvSubmit;

  @Bind(R.id.btnSign)
  Button btnSign;

  @Bind(R.id.btn_submit)
  Button btnSubmit;

  @Bind(R.id.layout_bottom)
  LinearLayout layoutBottom;

  @Bind(R.id.tv_title_2)
  TextView tvTitle2;

  @Bind(R.id.tv_base_info)
  TextView tvBaseInfo;

  @Bind(R.id.tv_orderNumber)
  TextView tvOrderNumber;

  @Bind(R.id.tv_orderTime)
  TextView tvOrderTime;

  @Bind(R.id.tv_organizationName)
  TextView tvOrganizationName;

  @Bind(R.id.tv_address)
  TextView tvAddress;

  @Bind(R.id.tv_proposer)
  TextView tvProposer;

  @Bind(R.id.tv_fault_type)
  TextView tvFaultType;

  @Bind(R.id.tv_engineer)
  TextView tvEngineer;

  @Bind(R.id.tv_arrived_time)
  TextView tvArrivedTime;

  @Bind(R.id.tv_finish_time)
  TextView tvFinishTime;

  @Bind(R.id.tv_fix)
  TextView tvFix;

  @Bind(R.id.iv_sign)
  ImageView ivSign;

  @Bind(R.id.layout_cutout)
  LinearLayout layoutCutout;

  @Bind(R.id.layout_scroll)
  ScrollView layoutScroll;

  @Bind(R.id.error_layout)
  EmptyLayout errorLayout;

  @Bind(R.id.lst_repair_fixs)
  ListViewForScrollView lstRepairFixs;

  @Bind(R.id.lst_line_fixs)
  ListViewForScrollView lstLineFixs;

  @Bind(R.id.lst_other_fixs)
  ListViewForScrollView lstOtherFixs;

  @Bind(R.id.lst_merge_fault_list)
  ListViewForScrollView lstMergeFaultList;

  /**
   * One adapter per list view, created in initUI and cleared and refilled by fillRepairInfoView
   * and fillOrderInfoView.
   */
  private RepairConfirmfixsAdapter repairConfirmfixsAdapter;
  private LineConfirmfixsAdapter lineConfirmfixsAdapter;
  private OtherConfirmfixsAdapter otherConfirmfixsAdapter;
  private MergeFaultListAdapter mergeFaultListAdapter;

  /**
   * Order keys from the launching Intent; orderNumber is used both in requests and as the
   * displayed order number.
   */
  private int maintenanceId;
  private String orderNumber;
  private String organizationName;
  private String reason;
  /**
   * Filled only when isOk() returns 0 and a time is picked; the upload sends whatever value it
   * holds.
   */
  private String scheduleTime;
  /**
   * Stays null until a location fix with a non-empty address arrives, and submit is refused while
   * it is null.
   */
  private AMapLocation location;
  private Bitmap signBitmap;
  /**
   * Latest screenshot from getBitmapByView, recycled in _onDestroy.
   */
  private Bitmap mbitmap;
  /**
   * Absolute path of the latest screenshot file, set by createImageFile.
   */
  private String mCutImagePath = "";
  private OkHttpClient client = new OkHttpClient();

  /**
   * Filled from the error object in a server reply; while it is empty, a failed upload shows the
   * generic failure string instead.
   */
  private String message = "";

  /**
   * Request code 601 for the evaluation screen, matched again in onActivityResult.
   */
  private final int CUSTOMER_TYPE = 601;
  /**
   * Holds at most one path, because createImageFile clears it before adding.
   */
  private List<String> lstImgShow = new ArrayList<>();
  private RepairDetailEntity repairDetailEntity;

  @Override
  protected int getLayoutId() {
    return R.layout.rp_aty_supplier_confirm_fix;
  }

  /**
   * initData must run first because both requests read maintenanceId and orderNumber, and initUI
   * must attach the adapters before any reply fills them. EventBus registration is only needed for
   * the signature and location events.
   */
  @Override
  protected void initParams() {
    initData();
    initUI();
    loadMaintainInfo();
    loadSingleWxInfo();
    EventBus.getDefault().register(this);
  }

  private void initData() {
    // A missing extra gives maintenanceId 0 and orderNumber null, which are then sent as they are.
    maintenanceId = getIntent().getIntExtra("maintenanceId", 0);
    orderNumber = getIntent().getStringExtra("orderNumber");
    organizationName = getIntent().getStringExtra("organizationName");
  }

  private void initUI() {
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    toolbar.setTitle("单据详情");

    repairConfirmfixsAdapter = new RepairConfirmfixsAdapter(mContext);
    lstRepairFixs.setAdapter(repairConfirmfixsAdapter);
    // Turning off focus keeps these lists, which sit inside the scroll view, from taking focus
    // away from the surrounding content.
    lstRepairFixs.setFocusable(false);

    lineConfirmfixsAdapter = new LineConfirmfixsAdapter(mContext);
    lstLineFixs.setAdapter(lineConfirmfixsAdapter);
    lstLineFixs.setFocusable(false);

    otherConfirmfixsAdapter = new OtherConfirmfixsAdapter(mContext);
    lstOtherFixs.setAdapter(otherConfirmfixsAdapter);
    lstOtherFixs.setFocusable(false);

    mergeFaultListAdapter = new MergeFaultListAdapter(mContext);
    lstMergeFaultList.setAdapter(mergeFaultListAdapter);
    lstMergeFaultList.setFocusable(false);
  }

  /**
   * 加载单据基本信息
   */
  public void loadSingleWxInfo() {
    // The reply arrives in onHandleRightData under task type _KL_R_Get_Single_RepairRecord and
    // goes to fillOrderInfoView.
    _SingleRepairRecordEntity singleRepairRecordEntity =
        RepairRequestUtil.getSingleRepairRecordEntity(orderNumber);
    normalHandleData(singleRepairRecordEntity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_Single_RepairRecord, AppConfig._REPAIR);
  }

  private void loadMaintainInfo() {
    // Task type 28 fills repairDetailEntity, which isOk dereferences, so submitting before this
    // response arrives reloads it instead.
    _RepairDetailEntity entity = RepairRequestUtil.getRepairDetailEntity(maintenanceId);
    normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_RepairDetail, AppConfig._REPAIR);
  }

  @OnClick({R.id.btn_submit})
  public void uiClick(View view) {
    if (view.getId() == R.id.btn_submit) {
      // The screenshot is written on every tap, before the location check, so the saved PNG shows
      // the screen as it is at tap time, including any signature already placed in ivSign.
      mbitmap = getBitmapByView(layoutScroll);
      if (location == null) {
        wsr.kp.common.utils.T.showShort(mContext, getString(R.string.locate_failed_please_return_first));
      } else {
        supplierConfirmFix();
      }
    }
  }

  private void supplierConfirmFix() {
    // The user has to tap submit again once the reloaded detail has arrived.
    if (repairDetailEntity == null) {
      loadMaintainInfo();
      return;
    }
    // A result of 0 means the record is not finished. The user then picks an appointment time and
    // confirms it, and only after that does the upload run, carrying scheduleTime.
    if (isOk() != 1) {
      final NormalTimePopupWindow pwTime = new NormalTimePopupWindow(mContext, TimePopupWindow.Type.ALL);//弹出时间选择器
      pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {


        @Override
        public void onTimeSelect(Date date) {
          String select = DateUtils.date2yyyyMMddHHmmss(date);
          // Stored before the dialog opens, because getCompressFileRequest reads the field when
          // UploadTask builds the request.
          scheduleTime = select;

          AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(mContext)
              .setTitle(getString(R.string.reminder))
              .setMessage("未修复完成预约到" + select)
              .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  UploadTask task = new UploadTask();
                  task.execute();
                }
              })
              .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                }
              });
          builder.show();
        }
      });
      pwTime.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
        @Override
        public void doCancel() {
          if (pwTime.isShowing()) {
            pwTime.dismiss();
          }
        }
      });
      // The picker opens at the bottom of the window, preset to the current time.
      pwTime.showAtLocation(btnSubmit, Gravity.BOTTOM, 0, 0, new Date());
    } else {
      if (location == null) {
        wsr.kp.common.utils.T.showShort(mContext, getString(R.string.locate_failed_please_return_first));
      } else {
        UploadTask task = new UploadTask();
        task.execute();
      }
    }

  }

  /**
   * Runs the confirmation upload on a background thread. onPreExecute and onPostExecute run on the
   * main thread and show, then dismiss, the progress dialog around doInBackground.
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
      dismissDialog();
      if (aBoolean) {
        // The Integer event 1 goes out to any EventBus subscriber for Integer. A user type of 1
        // continues to the evaluation screen, and this screen closes only when that screen returns
        // RESULT_OK. Any other user type closes at once with RESULT_OK.
        EventBus.getDefault().post(1);
        wsr.kp.common.utils.T.showShort(mContext, getString(R.string.report_update_sucess));
        RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
        int userType = repairPermissionEntity.getResult().getUserType();
        if (userType == 1) {
          Intent intent = new Intent(mContext, SubmitEvaluateActivity.class);
          intent.putExtra("customer_type", 1);
          intent.putExtra("orderNumber", orderNumber);
          startActivityForResult(intent, CUSTOMER_TYPE);
        } else {
          Intent intent = new Intent();
          setResult(Activity.RESULT_OK, intent);
          finish();
        }
      } else {
        if (!message.equals("")) {
          wsr.kp.common.utils.T.showShort(mContext, message);
        } else {
          wsr.kp.common.utils.T.showShort(mContext, getString(R.string.report_update_failure));
        }
      }
    }

    @Override
    protected Boolean doInBackground(File... params) {
      boolean bSuccess = false;
      try {
        // The request carries the compressed bytes of each existing file in lstImgShow. execute()
        // blocks, which is acceptable only because this runs on the background thread.
        com.squareup.okhttp.Request request = getCompressFileRequest(RepairUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);
        Response response = client.newCall(request).execute();
        // The body can be read only once, so it is read before the status check and kept for the
        // error parse.
        String responseString = response.body().string();
        if (response.isSuccessful()) {
          // Any occurrence of "error" in a 2xx body counts as failure. For example, a body
          // {"error":{"message":"x"}} sets message to "x", and the task returns false.
          if (responseString.contains("error")) {
            RpcErrorEntity entity = JSON.parseObject(responseString, RpcErrorEntity.class);
            if (!entity.getError().getMessage().equals("")) {
              message = entity.getError().getMessage();
            } else {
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


  private Bitmap getBitmapByView(ScrollView layoutScroll) {

    // The children's heights are added up to get the full content height rather than the visible
    // height, so the bitmap can hold the whole record.
    int h = 0;
    for (int i = 0; i < layoutScroll.getChildCount(); i++) {
      h += layoutScroll.getChildAt(i).getHeight();
      // The shap_bg background is applied to each child before drawing, so it appears in the
      // screenshot and stays on screen afterwards.
      layoutScroll.getChildAt(i).setBackgroundResource(R.drawable.shap_bg);//修改layoutScroll样式
    }
    // 创建对应大小的bitmap
    Bitmap bitmap = null;
    try {
      // RGB_565 uses 2 bytes per pixel, half of ARGB_8888. For example, 1080 × 4000 pixels takes
      // about 8.6 MB. A zero width or height makes createBitmap throw, and null is returned.
      bitmap = Bitmap.createBitmap(layoutScroll.getWidth(), h,
          Bitmap.Config.RGB_565);
    } catch (Exception e) {
      return null;
    }

    final Canvas canvas = new Canvas(bitmap);
    layoutScroll.draw(canvas);

    FileOutputStream out = null;
    try {
      // createImageFile records the path in lstImgShow before the stream opens. If opening fails,
      // no file exists and getCompressFileRequest skips that path, while the bitmap is still
      // returned.
      out = new FileOutputStream(createImageFile());
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }


    if (out != null) {
      try {
        // For PNG, Android ignores the quality value, because the format is lossless.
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
    // The name has one-second resolution, so two snapshots taken in the same second share a file
    // and the second overwrites the first.
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
    String timeStamp = format.format(new Date());
    String imageFileName = "koala_" + timeStamp + ".png";
    File image = new File(getKoalaAlbumDir(), imageFileName);
    mCutImagePath = image.getAbsolutePath();//裁剪后的路径
    // Clearing the list keeps only the newest snapshot for upload.
    lstImgShow.clear();
    lstImgShow.add(mCutImagePath);
    return image;
  }


  public static File getKoalaAlbumDir() {//获取文件路径
    // This is a subfolder of the shared external Pictures directory, created on first use.
    File dir = new File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
        "koala_service/saved_image/");
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return dir;
  }

  @OnClick({R.id.error_layout, R.id.btnSign})
  public void onClick(View view) {
    // The error layout retries only the repair detail request; the signing screen's result is
    // shown through onEvent(SignNameEvent).
    if (view.getId() == R.id.error_layout) {
      loadMaintainInfo();
    } else if (view.getId() == R.id.btnSign) {
      startActivity(SignDocumentActivity.class);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ButterKnife.bind fills the @Bind fields and attaches the @OnClick handlers through
    // SupplierConfirmFixActivity$$ViewBinder.
    ButterKnife.bind(this);
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK reply to request 601 closes this screen and passes RESULT_OK on. A
    // cancelled evaluation leaves the user here.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case CUSTOMER_TYPE:
          Intent intent = new Intent();
          setResult(Activity.RESULT_OK, intent);
          finish();
          break;
        default:
          break;
      }
    }
  }

  private com.squareup.okhttp.Request getCompressFileRequest(String url, final Object tag) {//上传压缩图片
    // confirm is always 1, and location must be non-null; both upload paths check it before the
    // task starts.
    ConfirmFixParamEntity paramEntity = new ConfirmFixParamEntity();
    paramEntity.setUserGuid(UserAccountUtils.getUserUuid());
    paramEntity.setConfirm(1);
    paramEntity.setReason(reason);
    paramEntity.setScheduleTime(scheduleTime);
    paramEntity.setOrderNumber(orderNumber);
    paramEntity.setLongt(location.getLongitude());
    paramEntity.setLat(location.getLatitude());
    paramEntity.setAccuracy(location.getAccuracy());
    paramEntity.setAddress(location.getAddress());
    paramEntity.setGpsTime(location.getTime());

    Map<String, String> map = new HashMap<String, String>();
    map.put("method", "R_Action_ConfirmFix");
    // The id is the decimal hashCode of a random UUID, so it can be negative, for example
    // "-1234567".
    map.put("id", "" + UUID.randomUUID().hashCode());
    map.put("userGuid", UserAccountUtils.getUserUuid());
    map.put("params", JSON.toJSONString(paramEntity));

    List<byte[]> bytes = new ArrayList<>();//压缩后的文件
    for (String path : lstImgShow) {
      File file = new File(path);
      // "add" is skipped as a placeholder entry, and paths whose file is missing, such as after a
      // failed write, are skipped as well.
      if (!path.equals("add") && file.exists()) {
        byte[] byteCompressFile = BitmapUtils.bitmapToString(path);
        bytes.add(byteCompressFile);
      }
    }

    RequestUtils requestUtils = new RequestUtils();
    RequestBody body = requestUtils.getByteRequestBody(bytes, map, "fileImage");

    return new com.squareup.okhttp.Request.Builder().url(url).post(body).build();
  }


  /**
   * Unlike the first overload, this one sends the given file uncompressed as a multipart file part
   * and also puts the screenshot path into the fileImage form field.
   */
  private com.squareup.okhttp.Request getCompressFileRequest(String url, File file, final Object tag) {//上传原图
    ConfirmFixParamEntity paramEntity = new ConfirmFixParamEntity();
    paramEntity.setUserGuid(UserAccountUtils.getUserUuid());
    paramEntity.setConfirm(1);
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
    map.put("userGuid", UserAccountUtils.getUserUuid());
    L.e(mCutImagePath + "---------------------------->>>");
    map.put("fileImage", mCutImagePath);

    List<File> list = new ArrayList<>();
    list.add(file);
    RequestUtils requestUtils = RequestUtils.getRequestUtils();
    return requestUtils.getPostMultipartServiceRequest(url, list, map, tag);
  }


  @Override
  protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
    super.onBeforeHandle(taskType, stringRequest);
    // Runs before each request, so the content stays hidden and the loading state shows until a
    // reply or an error arrives.
    layoutScroll.setVisibility(View.INVISIBLE);
    errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
  }

  @Override
  protected void onHandleRightData(int taskType, String json) {
    // repairDetailEntity is assigned even when parsing gives null, so a later submit loads it
    // again. The content is shown after either reply, whether or not it parsed.
    super.onHandleRightData(taskType, json);
    if (taskType == RepairMethodConfig._KL_R_Get_Single_RepairRecord) {
      SingleRepairRecordEntity singleRepairRecordEntity =
          RepairJsonUtils.getJsonSingleRepairRecordEntity(json);
      if (singleRepairRecordEntity != null) {
        fillOrderInfoView(singleRepairRecordEntity);
      }
    } else if (taskType == RepairMethodConfig._KL_R_Get_RepairDetail) {
      repairDetailEntity = RepairJsonUtils.getJsonRepairDetailEntity(json);
      if (repairDetailEntity != null) {
        fillRepairInfoView(repairDetailEntity);
      }
    }
    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    layoutScroll.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onHandleFinish(int taskType) {
    super.onHandleFinish(taskType);
  }

  @Override
  protected void onHandleErrorData(int taskType, String message) {
    super.onHandleErrorData(taskType, message);
    // Shows the server's message; tapping the layout retries through onClick.
    errorLayout.setVisibility(View.VISIBLE);
    errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    errorLayout.setErrorMessage(message);
  }

  @Override
  protected void onNetErrorHandle(int taskType) {
    super.onNetErrorHandle(taskType);
    errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
  }

  /**
   * 判断记录单是否完成
   */
  private int isOk() {
    // Returns 1 if any repair fix or line fix has isok 1, if the other-fix list is non-empty, or
    // if all three lists are non-null and empty. Otherwise it returns 0. For example, repair [isok
    // 0], line [], other [] gives 0, and repair null, line [], other [] also gives 0.
    List<RepairDetailEntity.ResultEntity.RepairFixsEntity> repairFixsEntityList =
        repairDetailEntity.getResult().getRepairFixs();
    List<RepairDetailEntity.ResultEntity.LineFixsEntity> lineFixsEntityList =
        repairDetailEntity.getResult().getLineFixs();
    List<RepairDetailEntity.ResultEntity.OtherFixsEntity> otherFixsEntityList =
        repairDetailEntity.getResult().getOtherFixs();
    if ((repairFixsEntityList != null && repairFixsEntityList.size() != 0)) {
      for (int i = 0; i < repairFixsEntityList.size(); i++) {
        if (repairFixsEntityList.get(i).getIsok() == 1) {
          return 1;
        }
      }
    }

    if (lineFixsEntityList != null && lineFixsEntityList.size() != 0) {
      for (int i = 0; i < lineFixsEntityList.size(); i++) {
        if (lineFixsEntityList.get(i).getIsok() == 1) {
          return 1;
        }
      }
    }

    if (otherFixsEntityList != null && otherFixsEntityList.size() != 0) {
      return 1;
    }
    if (repairFixsEntityList != null && repairFixsEntityList.size() == 0
        && lineFixsEntityList != null && lineFixsEntityList.size() == 0
        && otherFixsEntityList != null && otherFixsEntityList.size() == 0) {
      return 1;
    }
    return 0;
  }


  /**
   * 显示单据基本信息
   */
  private void fillOrderInfoView(SingleRepairRecordEntity singleRepairRecordEntity) {
    // The order number shown comes from the Intent, not the reply, and the engineer comes from the
    // first operate entry only.
    SingleRepairRecordEntity.ResultEntity.OrderEntity orderEntity =
        singleRepairRecordEntity.getResult().getOrder();
    tvOrderNumber.setText(orderNumber);
    tvOrderTime.setText(orderEntity.getOrderTime());
    tvOrganizationName.setText(orderEntity.getOrganizationName());
    tvAddress.setText(orderEntity.getOrganizationAddress());
    tvProposer.setText(orderEntity.getProposer());
    List<SingleRepairRecordEntity.ResultEntity.OperateListEntity> list =
        singleRepairRecordEntity.getResult().getOperateList();
    if (list != null && list.size() != 0) {
      tvEngineer.setText(list.get(0).getRepairEngineer());
    }
    // The merge fault list is replaced only when the reply has entries, so an empty list keeps the
    // earlier rows.
    if ((orderEntity.getMergeFaultList() != null) && (orderEntity.getMergeFaultList().size() != 0)) {
      mergeFaultListAdapter.clear();
      mergeFaultListAdapter.addNewData(orderEntity.getMergeFaultList());
    }
    StringBuffer detail = new StringBuffer();
    for (SingleRepairRecordEntity.ResultEntity.OrderEntity.FaultListEntity
        faultListEntity : orderEntity.getFaultList()) {
      detail.append(faultListEntity.getFault() + ",");
    }
    // 去掉末尾的逗号
    tvFaultType.setText(detail.length() > 0 ? detail.substring(0, detail.length() - 1) : "");
  }


  /**
   * 显示个维修人员的维修信息
   */
  private void fillRepairInfoView(RepairDetailEntity repairDetailEntity) {
    // Each adapter is cleared before new data is added, so a reload replaces the rows instead of
    // appending duplicates.
    RepairDetailEntity.ResultEntity resultEntity = repairDetailEntity.getResult();
    tvFinishTime.setText(resultEntity.getOperateTime());
    repairConfirmfixsAdapter.clear();
    repairConfirmfixsAdapter.addNewData(resultEntity.getRepairFixs());
    lineConfirmfixsAdapter.clear();
    lineConfirmfixsAdapter.addNewData(repairDetailEntity.getResult().getLineFixs());
    otherConfirmfixsAdapter.clear();
    otherConfirmfixsAdapter.addNewData(repairDetailEntity.getResult().getOtherFixs());
  }

  public void onEvent(SignNameEvent event) {
    if (event != null) {
      // The bitmap is kept so _onDestroy can recycle it, and the scroll to the bottom brings
      // ivSign into view.
      signBitmap = event.getBitmapName();
      ivSign.setImageBitmap(signBitmap);
      layoutScroll.fullScroll(ScrollView.FOCUS_DOWN);
    }
  }

  @Override
  public void _onResume() {
    // Called on every resume; starting a running service only delivers another start command to
    // it.
    Intent intent = new Intent(mContext, LocationService.class);
    startService(intent);
  }

  public void onEvent(AMapLocation location) {
    // Fixes with an empty address are dropped, so location keeps the last fix that had one.
    if (!location.getAddress().equals("")) {
      this.location = location;
    }
  }

  @Override
  public void _onDestroy() {
    // Stops location updates and unregisters before recycling the bitmaps, so no event handler can
    // touch a recycled signature bitmap.
    stopService(new Intent(mContext, LocationService.class));
    EventBus.getDefault().unregister(this);
    if (signBitmap != null) {
      signBitmap.recycle();
    }
    signBitmap = null;
    if (mbitmap != null) {
      mbitmap.recycle();
    }
    mCutImagePath = "";
    mbitmap = null;
  }

}
