/*
 * Screen for recording a repair against a work order: the user adds device, line and other fault
 * records, optional helper engineers, photos and a price, then submits them all in one upload.
 * Each record is kept twice: as a payload entity in one of three typed lists, and as a display row
 * in fixListItemEntityList. The rows carry type codes 1, 2 and 3, and the long-press delete uses
 * them to find the matching payload entry. Sub-screens return their data through onActivityResult,
 * keyed by the request codes below. An AMap location client updates location every two seconds.
 * Submitting requires at least one record and a location, then FixUploadTask posts JSON params
 * plus compressed photo bytes and finishes with RESULT_OK on success.
 */
package wsr.kp.repair.activity;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.hawk.Hawk;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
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
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.activity.ShowBigPictureShowActivity;
import wsr.kp.platform.adapter.PictureGridAdapter;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.repair.adapter.FixListAdapter;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.dialog.SelectFaultTypeDialog;
import wsr.kp.repair.dialog.interf.SelectFaultTypeDialogListener;
import wsr.kp.repair.entity.FixListItemEntity;
import wsr.kp.repair.entity.FixUploadParamsEntity;
import wsr.kp.repair.entity.response.RelateBranchTechInfoListEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;

/**
 * 描述：维修记录
 */


public class FixActivity extends BaseActivity implements PictureGridAdapter.ShowImgListener, PictureGridAdapter.DelImgListener, SelectFaultTypeDialogListener, AMapLocationListener {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_engineer_name)
    TextView tvEngineerName;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.img_add_engineer_assistant)
    ImageView imgAddEngineerAssistant;
    @Bind(R.id.tv_engineer_assistant)
    TextView tvEngineerAssistant;
    @Bind(R.id.img_change)
    ImageView imgChange;
    @Bind(R.id.layout_change_tech)
    RelativeLayout layoutChangeTech;
    @Bind(R.id.img_add_wx_record)
    ImageView imgAddWxRecord;
    @Bind(R.id.tv_wx_record)
    TextView tvWxRecord;
    @Bind(R.id.tv_whether_repair)
    TextView tvWhetherRepair;
    @Bind(R.id.layout_whether_repair)
    LinearLayout layoutWhetherRepair;
    @Bind(R.id.line)
    ImageView line;
    @Bind(R.id.list_wx_record)
    ListViewForScrollView listWxRecord;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.ll_order_time_layout)
    LinearLayout llOrderTimeLayout;
    @Bind(R.id.select)
    LinearLayout select;
    @Bind(R.id.btn_continue_add_records)
    Button btnContinueAddRecords;
    @Bind(R.id.btn_complete)
    Button btnComplete;
    @Bind(R.id.grid_fix_img)
    GridViewForScrollView gridFixImg;
    @Bind(R.id.fix_pos)
    TextView fixPos;
    @Bind(R.id.scroll_fix)
    ScrollView scrollFix;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.edt_price)
    EditText edtPrice;
    @Bind(R.id.layout_price)
    RelativeLayout layoutPrice;
    @Bind(R.id.iv_price)
    ImageView ivPrice;

    /**
     * Request code for the device fault screen. Its result adds a RepairFixsEntity and a type 1
     * row.
     */
    public static final int FIX_REQUEST_CODE = 100;
    /**
     * 跳转到选择工程师页面
     */
    public static final int _GO_TECH_LIST = 101;
    /**
     * Line and other fault results are handled in onActivityResult even when resultCode is not
     * RESULT_OK, as long as data is present.
     */
    private static final int LINE_FAULT_REQUEST_CODE = 102;
    private static final int OTHER_FAULT_REQUEST_CODE = 103;
    private static final int REQUEST_IMAGE = 104;
    /**
     * 上传最大数目
     */
    private static final int UPLOAD_COUNT = 6;

    /**
     * lstSelected holds the chosen photo paths, and lstShow is the copy the grid adapter displays.
     * lstShow can also contain the literal "add" entry, which is skipped both on upload and when
     * opening the viewer.
     */
    private List<String> lstShow = null;
    private List<String> lstSelected = null;
    private PictureGridAdapter pictureGridAdapter;
    private OkHttpClient client = new OkHttpClient();
    /**
     * Fixed form fields for the upload. "params" is added to it at submit time, and the map lives
     * for the whole activity.
     */
    private Map<String, String> map;
    private float accuracy;
    private long gpsTime;
    private double longt;
    private double lat;
    /**
     * Comma-joined user ids of the assistant engineers picked in the engineer picker. It is empty
     * until a pick returns.
     */
    private String suports = "";
    /**
     * Set only by a successful fix that has a non-empty address. Null blocks submission in
     * setUploadFix.
     */
    private AMapLocation location = null;
    private String addrdesc = "";
    /**
     * Payload lists sent as repairFixs, lineFixs and otherFixs. They must stay in step with the
     * display rows in fixListItemEntityList for deletion to remove the right entry.
     */
    private List<FixUploadParamsEntity.RepairFixsEntity> deviceFaultsEntities = null;
    private List<FixUploadParamsEntity.LineFixsEntity> linefixsEntities = null;
    private List<FixUploadParamsEntity.OtherFixsEntity> otherfixsEntities = null;
    private FixUploadParamsEntity requestEntity = null;
    private FixUploadParamsEntity.RepairFixsEntity repairFixsEntity;
    private FixListAdapter fixListAdapter;
    private List<FixListItemEntity> fixListItemEntityList;
    private String orderNumber = "";
    private int organizationId;
    /**
     * 请求回来的ErrorEntity中的消息
     */
    private String message = "";
    /**
     * 维修价格是否需要填写。1：需要，其他的为不需要
     */
    private int repairPrice;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    //声明mlocationClient对象
    private AMapLocationClient mlocationClient = null;
    /**
     * Ensures the open-GPS toast for error code 12 appears at most once per activity instance,
     * even though location callbacks repeat every two seconds.
     */
    private boolean isShowToast = false;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_fix;
    }

    @Override
    protected void initParams() {
        // Asks for camera and storage permissions up front with code 100, before the photo picker
        // can need them.
        PermissionGen.with(this)
                .addRequestCode(100)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request();
        // initData creates the payload and row lists before any result can arrive. initUI creates
        // fixListAdapter, which updateFixList and isFixed read.
        initData();

        initRequestMapData();
        initUI();
        initGrid();
        onClick();

        getLocation();


    }

    /**
     * Builds and starts the client only once. The null check makes repeated calls harmless, and
     * _onDestroy nulls the field after stopping it.
     */
    private void getLocation() {
        if (mlocationClient == null) {
            //初始化定位
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //两秒定位一次
            mLocationOption.setInterval(2000);
            //设置是否需要显示地址信息
            mLocationOption.setNeedAddress(true);

            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //启动定位
            mlocationClient.startLocation();
        }
    }

    @Override
    public void _onResume() {

    }

    @Override
    public void _onDestroy() {
        // Stops the periodic two-second requests so that onLocationChanged no longer fires after
        // the screen is gone.
        if (mlocationClient.isStarted()) {
            mlocationClient.stopLocation();
        }
        mlocationClient = null;
    }

    /**
     * 网格适配器初始化
     */
    private void initGrid() {
        // The adapter is given lstShow itself and a limit of UPLOAD_COUNT. Later photo changes
        // rebuild lstShow and set a new adapter rather than notifying this one.
        lstShow = new ArrayList<>();
        lstSelected = new ArrayList<>();
        pictureGridAdapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
        gridFixImg.setAdapter(pictureGridAdapter);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setTitle(getResources().getText(R.string.repair_in));
        // repairPrice decides in updateFixList whether the price input is shown once the first
        // record is added.
        RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
        repairPrice = repairPermissionEntity.getResult().getTechnician().getRepairPrice();
        fixListAdapter = new FixListAdapter(mContext);
        listWxRecord.setAdapter(fixListAdapter);
    }

    private void onClick() {
        // Long-pressing a record row asks for confirmation, then removes both its payload entry
        // and its display row.
        listWxRecord.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                new MaterialDialog.Builder(mContext)
                        .title(getResources().getString(R.string.del_parts_info))
                        .positiveText(getResources().getString(R.string.ok))
                        .negativeText(getResources().getString(R.string.cancel))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {

                                // The row's type (1 device, 2 line, 3 other) selects the payload
                                // list. A device row is matched by its order among device rows;
                                // other labels are matched against the field they were built
                                // from, and only the first match is removed.
                                if (fixListItemEntityList.get(position).getDefaultType() == 1) {
                                    // Counts type 1 rows before the pressed row. For example, with
                                    // rows [device, line, device] and position 2, one device row
                                    // comes first, so deviceIndex is 1 and deviceFaultsEntities[1]
                                    // is removed.
                                    int deviceIndex = 0;
                                    for (int i = 0; i < position; i++) {
                                        if (fixListItemEntityList.get(i).getDefaultType() == 1) {
                                            deviceIndex++;
                                        }
                                    }
                                    deviceFaultsEntities.remove(deviceIndex);
                                } else if (fixListItemEntityList.get(position).getDefaultType() == 2) {
                                    // Line rows are labelled with connectDev, so the first line
                                    // entity with an equal connectDev is removed. The break ends
                                    // the loop right after the removal, so the iterator never
                                    // advances over the changed list.
                                    for (FixUploadParamsEntity.LineFixsEntity linefixsEntity : linefixsEntities) {
                                        if (fixListItemEntityList.get(position).getFaultDev().equals(linefixsEntity.getConnectDev())) {
                                            linefixsEntities.remove(linefixsEntity);
                                            break;

                                        }
                                    }
                                } else if (fixListItemEntityList.get(position).getDefaultType() == 3) {
                                    for (FixUploadParamsEntity.OtherFixsEntity otherfixsEntity : otherfixsEntities) {
                                        if (fixListItemEntityList.get(position).getFaultDev().equals(otherfixsEntity.getServerDes())) {
                                            otherfixsEntities.remove(otherfixsEntity);
                                            break;

                                        }
                                    }
                                }


                                // The row is removed after the payload lookup, which needs the
                                // row's type and label. The adapter is then refilled from the
                                // whole list.
                                fixListItemEntityList.remove(fixListItemEntityList.get(position));
                                fixListAdapter.clear();
                                fixListAdapter.addNewData(fixListItemEntityList);
                                fixListAdapter.notifyDataSetChanged();
                                materialDialog.dismiss();


                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                                materialDialog.dismiss();
                            }
                        }).build().show();

                // Returning false leaves the long-press unconsumed.
                return false;
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });

        //设置输入的金额小数位数不能超过两位
        edtPrice.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Typing "." into an empty field inserts "0." instead, so the text does not start
                // with a bare dot.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    if ((dest.toString().substring(index).length()) == 3) {
                        return "";
                    }
                }
                return null;
            }
        }});
    }

    private void initData() {
        // Reads the single sign-on result stored under this key to show the logged-in user's name
        // as the main engineer.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        tvEngineerName.setText(singleSignOnEntity.getResult().getUserName() + "");
        deviceFaultsEntities = new ArrayList<>();
        linefixsEntities = new ArrayList<>();
        otherfixsEntities = new ArrayList<>();
        requestEntity = new FixUploadParamsEntity();
        repairFixsEntity = new FixUploadParamsEntity.RepairFixsEntity();
        fixListItemEntityList = new ArrayList<>();
        // organizationid is passed on to the engineer picker and the device fault screen.
        // orderNumber goes into the upload and the device fault screen.
        organizationId = getIntent().getIntExtra("organizationid", 0);
        orderNumber = getIntent().getStringExtra("orderNumber");
    }

    /**
     * 初始化提交服务器固定参数
     */
    private void initRequestMapData() {
        map = new HashMap<>();
        // method:R_Action_FixUpload
        // id:请求的唯一标识
        // userGuid:用户标识
        map.put("method", "R_Action_FixUpload");
        // A random int turned into text, created once. Every submission from this activity
        // instance reuses the same id.
        map.put("id", UUID.randomUUID().hashCode() + "");
        map.put("userGuid", UserAccountUtils.getUserUuid());
    }

    @OnClick({R.id.img_add_engineer_assistant, R.id.layout_change_tech, R.id.img_add_wx_record, R.id.layout_whether_repair, R.id.ll_order_time_layout, R.id.btn_continue_add_records, R.id.btn_complete})
    public void onUiClick(View view) {

        // Both engineer entries open the same picker with the same request code. Ids without a
        // case here, such as layout_whether_repair, do nothing.
        switch (view.getId()) {
            case R.id.img_add_engineer_assistant://选择工程师
                Intent intent_tech = new Intent(mContext, SelectAssistantEngineerActivity.class);
                intent_tech.putExtra("organizationid", organizationId);
                startActivityForResult(intent_tech, _GO_TECH_LIST);
                break;
            case R.id.layout_change_tech://选择工程师

                Intent intent_tech_layout = new Intent(mContext, SelectAssistantEngineerActivity.class);
                intent_tech_layout.putExtra("organizationid", organizationId);
                startActivityForResult(intent_tech_layout, _GO_TECH_LIST);
                break;
            case R.id.btn_continue_add_records://继续添加记录
                SelectFaultTypeDialog dialog = new SelectFaultTypeDialog(mContext);
                dialog.show();
                break;
            case R.id.btn_complete://保存提交
                // Submission needs at least one record of any of the three kinds. Otherwise only a
                // toast is shown.
                if ((deviceFaultsEntities == null || deviceFaultsEntities.size() == 0) &&
                        (linefixsEntities == null || linefixsEntities.size() == 0) &&
                        (otherfixsEntities == null || otherfixsEntities.size() == 0)) {
                    T.showShort(mContext, "请添加维修记录");
                } else {
                    setUploadFix();

                }

                break;
            default:
                break;

        }

    }

    private void setUploadFix() {
        // No upload starts until onLocationChanged has accepted a fix with an address, because the
        // request reads coordinates from location.
        if (location == null) {
            T.showShort(mContext, getString(R.string.locate_failed_please_return_first));
        } else {
            FixUploadTask task = new FixUploadTask();
            task.execute();
        }
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a successful fix with a non-empty address replaces location. Fixes without an
        // address leave the earlier one, or null, in place.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                if (!aMapLocation.getAddress().equals("")) {
                    location = aMapLocation;
                    gpsTime = location.getTime();
                    longt = location.getLongitude();
                    lat = location.getLatitude();
                    addrdesc = location.getAddress();
                    fixPos.setText(getResources().getString(R.string.current_location) + addrdesc);

                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                L.e(aMapLocation.getErrorInfo());
                // Code 12 is the one case that prompts the user to turn on GPS. Other errors are
                // only logged.
                if (aMapLocation.getErrorCode() == 12) {
                    if (!isShowToast) {
                        T.showLong(getApplication(), getString(R.string.open_gps));
                        isShowToast = true;
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @Bind fields and the onUiClick listeners after the base onCreate.
        ButterKnife.bind(this);
    }


    //获得服务器提交返回request
    private Request getCompressFileRequest(String url, Object TAG) {

        // Runs on the upload task's background thread. It fills requestEntity from the current
        // location, the helper ids, the fix status and the three payload lists just before
        // serialising.
        requestEntity.setUserGuid(UserAccountUtils.getUserUuid());
        requestEntity.setOrderNumber(orderNumber);
        requestEntity.setLongt(location.getLongitude());
        requestEntity.setLat(location.getLatitude());
        requestEntity.setAccuracy(location.getAccuracy());
        requestEntity.setGpsTime(location.getTime());
        requestEntity.setAddress(location.getAddress());
        requestEntity.setSupports(suports);
        requestEntity.setFixStatus(isFixed());
        requestEntity.setLineFixs(linefixsEntities);
        requestEntity.setOtherFixs(otherfixsEntities);
        requestEntity.setRepairFixs(deviceFaultsEntities);


        // A blank price field is sent as -1. Otherwise the trimmed text is parsed as a float, and
        // a parse failure is caught in doInBackground.
        if (!edtPrice.getText().toString().trim().equals("")) {
            requestEntity.setPrice(Float.parseFloat(edtPrice.getText().toString().trim()));
        } else {
            requestEntity.setPrice(-1);
        }
        // 将对象转换为 JSONString
        map.put("params", JSON.toJSONString(requestEntity));
        L.e(JSON.toJSONString(requestEntity) + "------------------------->>>");

        // Each real photo path that exists as a file is compressed to bytes by BitmapUtils. The
        // "add" entry and missing files are skipped, so zero photos gives an empty list.
        List<byte[]> bytes = new ArrayList<>();
        for (String path : lstShow) {
            File file = new File(path);
            if ((!path.equals("add")) && file.exists()) {
                byte[] byteCompressFile = BitmapUtils.bitmapToString(path);
                bytes.add(byteCompressFile);
            }
        }
        // The photo bytes and form fields are passed to RequestUtils with the part name fileImage.
        // The result is posted to url.
        RequestBody body = new RequestUtils().getByteRequestBody(bytes, map, "fileImage");
        Request.Builder requestBuilder = new Request.Builder().url(url).post(body);
        return requestBuilder.build();
    }

    /**
     * Returns 0 as soon as any device or line row has isOk 0, and 1 otherwise, including when
     * there are no rows. Type 3 rows are not checked. It reads the adapter's data, which
     * updateFixList keeps equal to fixListItemEntityList.
     */
    private int isFixed() {
        int isfixed = 1;
        List<FixListItemEntity> datas = fixListAdapter.getData();
        for (FixListItemEntity data : datas) {
            if (data.getDefaultType() == 1) {
                if (data.getIsOk() == 0) {//检查设备
                    isfixed = 0;
                    break;
                } else {
                    isfixed = 1;
                }
            } else if (data.getDefaultType() == 2) {//线束
                if (data.getIsOk() == 0) {
                    isfixed = 0;
                    break;
                } else {
                    isfixed = 1;
                }


            }

        }
        return isfixed;
    }

    /**
     * Type 1 row labeled with areaDesc. The long-press delete finds its device entry by its order
     * among the type 1 rows.
     */
    private FixListItemEntity getFixListEquipmentItemEntity(FixUploadParamsEntity.RepairFixsEntity fixsEntity, String areaDesc) {
        FixListItemEntity entity = new FixListItemEntity();
        entity.setDefaultType(1);
        entity.setFaultDev(areaDesc);
        // The row's isOk comes from the device entity's isok, which isFixed later reads.
        entity.setIsOk(fixsEntity.getIsok());
        return entity;

    }
    /**
     * Type 2 row labelled with connectDev. The long-press delete matches line entities on this
     * same field.
     */
    private FixListItemEntity getFixListLineItemEntity(FixUploadParamsEntity.LineFixsEntity linefixsEntity) {
        FixListItemEntity entity = new FixListItemEntity();
        entity.setDefaultType(2);
        entity.setFaultDev(linefixsEntity.getConnectDev());
        entity.setIsOk(linefixsEntity.getIsok());
        return entity;
    }

    /**
     * Type 3 row labelled with serverDes, which the delete matches on. isOk is fixed at 0, but
     * isFixed ignores type 3 rows.
     */
    private FixListItemEntity getFixListOtherItemEntity(FixUploadParamsEntity.OtherFixsEntity otherFault) {
        FixListItemEntity entity = new FixListItemEntity();
        entity.setDefaultType(3);
        entity.setFaultDev(otherFault.getServerDes());
        entity.setIsOk(0);
        return entity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Shows the separator whenever any sub-screen returns, whatever the result.
        line.setVisibility(View.VISIBLE);
        if (resultCode == RESULT_OK) {
            if (requestCode == FIX_REQUEST_CODE) {//添加设备维修记录
                // The returned entity is appended to the payload list before its row is added, so
                // the order of type 1 rows matches deviceFaultsEntities.
                repairFixsEntity = (FixUploadParamsEntity.RepairFixsEntity) data.getSerializableExtra("repairFixsEntity");
                deviceFaultsEntities.add(repairFixsEntity);
                String areaDesc = data.getStringExtra("areaDesc");
                FixListItemEntity fixEntity = getFixListEquipmentItemEntity(repairFixsEntity,areaDesc);
                updateFixList(fixEntity);

            } else if (requestCode == _GO_TECH_LIST) {
                // Builds ",name1,name2" and ",id1,id2", then substring(1) drops the leading comma.
                // For example, ids 5 and 9 give ",5,9" and then "5,9" in suports.
                List<RelateBranchTechInfoListEntity.ResultEntity.ListEntity> listSelect = (List<RelateBranchTechInfoListEntity.ResultEntity.ListEntity>) data.getSerializableExtra("engineer_list");
                //显示工程师
                StringBuilder sbName = new StringBuilder();
                StringBuilder sbId = new StringBuilder();
                for (int i = 0; i < listSelect.size(); i++) {
                    sbName.append(",").append(listSelect.get(i).getName());
                    sbId.append(",").append(listSelect.get(i).getUserId());
                }
                imgAddEngineerAssistant.setVisibility(View.GONE);
                suports = sbId.substring(1, sbId.length());
                tvEngineerAssistant.setText(sbName.substring(1, sbName.length()));
            } else if (requestCode == REQUEST_IMAGE) {
                // New picks are appended to lstSelected. lstShow is rebuilt from it, and a fresh
                // adapter replaces the old one so the grid reflects the list.
                List<String> paths = data.getStringArrayListExtra("select_result");
                lstSelected.addAll(paths);
                lstShow.clear();
                lstShow.addAll(lstSelected);
                pictureGridAdapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
                gridFixImg.setAdapter(pictureGridAdapter);

            }
        } else if (requestCode == LINE_FAULT_REQUEST_CODE) {//添加线束故障
            if (data != null) {
                FixUploadParamsEntity.LineFixsEntity linefixsEntity = (FixUploadParamsEntity.LineFixsEntity) data.getSerializableExtra("linefault");
                linefixsEntities.add(linefixsEntity);
                FixListItemEntity fixEntity = getFixListLineItemEntity(linefixsEntity);
                updateFixList(fixEntity);
            }

        } else if (requestCode == OTHER_FAULT_REQUEST_CODE) {//添加其他故障

            if (data != null) {
                FixUploadParamsEntity.OtherFixsEntity otherFault = (FixUploadParamsEntity.OtherFixsEntity) data.getSerializableExtra("otherFault");
                otherfixsEntities.add(otherFault);
                FixListItemEntity fixEntity = getFixListOtherItemEntity(otherFault);
                updateFixList(fixEntity);

            }
        }

    }

    /**
     * Shows the price input and its icon only when repairPrice is 1. The list is never empty here
     * because a row was just added.
     */
    private void updateFixList(FixListItemEntity fixEntity) {
        fixListItemEntityList.add(fixEntity);
        if (fixListItemEntityList != null && fixListItemEntityList.size() != 0) {
            if (repairPrice == 1) {
                layoutPrice.setVisibility(View.VISIBLE);
                ivPrice.setVisibility(View.VISIBLE);
            } else {
                layoutPrice.setVisibility(View.GONE);
                ivPrice.setVisibility(View.GONE);
            }
        }
        fixListAdapter.clear();
        fixListAdapter.addNewData(fixListItemEntityList);
        fixListAdapter.notifyDataSetChanged();

    }

    //网格里照片被点击事件
    @Override
    public void onShowImgListener(View v, int position) {

        // The "add" entry opens the multi-image picker with the remaining quota. For example, two
        // photos plus "add" give size 3, so 6 − 3 + 1 = 4 more may be chosen. Any other entry
        // opens the full-size viewer.
        if (lstShow != null && lstShow.get(position).equals("add")) {
            int count = UPLOAD_COUNT - lstShow.size() + 1;
            if (count > 0) {
                Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                intent.putExtra("max_select_count", count);
                intent.putExtra("select_count_mode", 1);
                startActivityForResult(intent, REQUEST_IMAGE);
            }
        } else {
            Intent intent = new Intent(mContext, ShowBigPictureShowActivity.class);
            intent.putStringArrayListExtra("urls", (ArrayList) getImgUrls(lstShow));
            // The viewer gets the list without the "add" entry and the tapped grid position.
            intent.putExtra("img_position", position);
            startActivity(intent);
        }
    }

    /**
     * Returns a new list of every entry except "add". A null or empty input returns an empty list.
     */
    private List<String> getImgUrls(List<String> img_url) {
        List<String> path = new ArrayList<String>();

        if (img_url == null || img_url.size() == 0) {
            return path;
        }
        for (int i = 0; i < img_url.size(); i++) {
            if (!img_url.get(i).equals("add")) {

                path.add(img_url.get(i));
            }
        }
        return path;
    }

    @Override
    public void onDelImgListener(View v, int position) {
        // Removes by position from lstSelected, which lstShow is rebuilt from. A fresh adapter is
        // then set, as when photos are added.
        lstSelected.remove(position);
        lstShow.clear();
        lstShow.addAll(lstSelected);
        pictureGridAdapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
        gridFixImg.setAdapter(pictureGridAdapter);
    }

    @Override
    public void SelectFaulttype(int type) {
        // Only the device fault screen receives the organization id and order number. All three
        // return through onActivityResult under their own request codes.
        if (type == SelectFaultTypeDialog.FAULT_DEVICE) {//检查设备
            Intent intent = new Intent(mContext, AddEquipmentFaultRecordActivity.class);
            intent.putExtra("organizationid", organizationId);
            intent.putExtra("orderNumber", orderNumber);
            startActivityForResult(intent, FIX_REQUEST_CODE);
        } else if (type == SelectFaultTypeDialog.FAULT_LINE) {//检查线束
            Intent intent = new Intent(mContext, LineFaultRecordActivity.class);
            startActivityForResult(intent, LINE_FAULT_REQUEST_CODE);

        } else if (type == SelectFaultTypeDialog.FAULT_OTHER) {//其它
            Intent intent = new Intent(mContext, OtherFaultRecordActivity.class);
            startActivityForResult(intent, OTHER_FAULT_REQUEST_CODE);


        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the exit dialog. Returning false reports the key as not handled.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showExitDialog();
                break;
        }
        return false;
    }

    private void showExitDialog() {
        // Confirming only finishes the activity. Nothing is uploaded on this path.
        new MaterialDialog.Builder(mContext)
                .title(getResources().getString(R.string.is_save_exit))
                .positiveText(getResources().getString(R.string.ok))
                .negativeText(getResources().getString(R.string.cancel))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        finish();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                    }
                }).build().show();

    }

    /**
     * Runs the upload off the main thread between a progress dialog in onPreExecute and the result
     * handling in onPostExecute.
     */
    private class FixUploadTask extends AsyncTask<File, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(getString(R.string.prompt), getString(R.string.submitting));
        }

        @Override
        protected Boolean doInBackground(File... params) {
            // Stays false on HTTP failure, on an error body and on any exception. The finally
            // block returns it in every case.
            boolean bSuccess = false;
            try {
                Request request = getCompressFileRequest(RepairUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);
                Response response = client.newCall(request).execute();
                String responseString = response.body().string();
                if (response.isSuccessful()) {
                    // A successful HTTP response whose body contains "error" is parsed as an RPC
                    // error. A non-empty error message is saved in the message field for
                    // onPostExecute.
                    if (responseString.contains("error")) {
                        RpcErrorEntity entity = JSON.parseObject(responseString, RpcErrorEntity.class);
                        if (!entity.getError().getMessage().equals("")) {
                            message = entity.getError().getMessage();
                        }
                    } else {
                        bSuccess = true;
                    }
                } else {
                    bSuccess = false;
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                return bSuccess;
            }

        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // On success the caller gets RESULT_OK and this screen closes. On failure the saved
            // server message is shown if it is set, or else a generic failure text.
            if (aBoolean) {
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
            // Closes the progress dialog opened in onPreExecute on both paths.
            dismissDialog();
        }
    }
}
