/*
 * Lets an engineer record a repair for one work order. The record is made of device, line and
 * other fault entries, the supporting technicians, a follow-up appointment time and up to nine
 * photos, and it is submitted together with the current Baidu location. The work order codes come
 * from the launching intent, and any draft saved under that code and account is reloaded into the
 * three fault lists. Those lists are the data that updateFaults rebuilds the visible rows from. A
 * submit with no photo goes through the base class's JSON request, and a submit with photos goes
 * through a multipart OkHttp upload. A failed JSON submit, a failed network call or a confirmed
 * exit stores the draft again.
 */
package wsr.kp.service.activity;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.pickerview.TimePopupWindow;
import com.orhanobut.hawk.Hawk;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kr.co.namee.permissiongen.PermissionGen;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.FaultRelationsData;
import wsr.kp.common.greendao.FixImgInfo;
import wsr.kp.common.greendao.FixInfo;
import wsr.kp.common.greendao.TechInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.service.adapter.FixListAdapter;
import wsr.kp.service.adapter.FixPicGridAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.db.FixDbHelper;
import wsr.kp.service.db.FixImgDbHelper;
import wsr.kp.service.db.TechAssistantDbHelper;
import wsr.kp.service.entity.request._FinishMaintainAndPreorderEntity;
import wsr.kp.service.service.BaiduLocaltionService;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;
import wsr.kp.service.widget.SelectFaultTypeDialog;
import wsr.kp.service.widget.interf.SelectFaultTypeDialogListener;

/**
 * 维修记录填写：维修记录、技术支持、预约时间和图片，完成后连同定位信息一起提交
 */

public class FixActivity extends BaseActivity implements SelectFaultTypeDialogListener, BDLocationListener {


    /**
     * These request codes tell onActivityResult which child screen has returned, so each one must
     * differ from the others, including REQUEST_IMAGE (104).
     */
    private static final int LINE_FAULT_REQUEST_CODE = 102;
    private static final int OTHER_FAULT_REQUEST_CODE = 103;
    public static final int FIX_REQUEST_CODE = 100;
    public static final int _GO_TECH_LIST = 101;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tv_engineer_name)
    TextView tv_engineer_name;

    @Bind(R.id.img_add_engineer_assistant)
    ImageView img_add_engineer_assistant;

    @Bind(R.id.tv_engineer_assistant)
    TextView tv_engineer_assistant;

    @Bind(R.id.img_add_wx_record)
    ImageView img_add_wx_record;

    @Bind(R.id.tv_wx_record)
    TextView tv_wx_record;

    @Bind(R.id.list_wx_record)
    ListViewForScrollView list_wx_record;

    @Bind(R.id.tv_whether_repair)
    TextView tv_whether_repair;

    @Bind(R.id.layout_whether_repair)
    LinearLayout layout_whether_repair;

    @Bind(R.id.btn_continue_add_records)
    Button btn_continue_add_records;

    @Bind(R.id.btn_complete)
    Button btn_complete;

    @Bind(R.id.tv_order_time)
    TextView tv_order_time ;

    @Bind(R.id.ll_order_time_layout)
    LinearLayout ll_order_time_layout ;

    /**
     * Device entries, added from AppendMaintainRecordActivity or reloaded from a draft. Together
     * with the two lists below, this is what updateFaults shows and completeRequestEntity sends.
     */
    private List<_FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity> deviceFaults = null;

    private List<_FinishMaintainAndPreorderEntity.ParamsEntity.LinefixsEntity> linefixsEntities = null;

    private List<_FinishMaintainAndPreorderEntity.ParamsEntity.OtherfixsEntity> otherfixsEntities = null;

    /**
     * Both come from the launching intent. wxcode, combined with the account id, also keys the
     * saved draft and its photo rows.
     */
    private String bxcode = "";
    private String wxcode = "";

    /**
     * Set by updateFaults: false when any device or line entry has isok 0, true otherwise. It is
     * sent as needreorder 0 when true and 1 when false.
     */
    private boolean isFixed = false;

    @Bind(R.id.img_change)
    ImageView img_change;

    @Bind(R.id.layout_change_tech)
    RelativeLayout layout_change_tech;


    @Bind(R.id.line)
    ImageView line;
    @Bind(R.id.fix_pos)
    TextView fix_pos;
    /**
     * Selected technician ids joined as "$id1$id2$". updateSupporter treats null, empty and the
     * literal "null" as no selection.
     */
    private String suports;

    /**
     * Replaced by the parsed draft in initData; completeRequestEntity overwrites its params before
     * each send or save.
     */
    private _FinishMaintainAndPreorderEntity requestEntity = new _FinishMaintainAndPreorderEntity();
    private FixListAdapter adapter;
    /**
     * Starts the record adapter empty; updateFaults later builds a fresh local list on each call
     * instead of reusing this one.
     */
    private List<FaultRelationsData> relationsDatas = new ArrayList<>();
    /**
     * Latest fix from onReceiveLocation; isEmptyFaults blocks submission while it is still null.
     */
    private BDLocation baiduLocation;

    /**
     * Appointment time in "yyyy-MM-dd HH:mm:ss" form, taken from the draft or from the time
     * picker.
     */
    private String reordertime;
    /**
     * Handed on to AppendMaintainRecordActivity; it is 0 when the intent does not carry it.
     */
    private int customid;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_fix;
    }

    @Override
    protected void initParams() {

        // Asks for camera and storage access up front, since the photo picker is opened with its
        // camera option turned on.
        PermissionGen.with(FixActivity.this).addRequestCode(100).permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).request();

        // The order matters. initUI creates the adapter that updateFaults inside initData fills,
        // and initGrid creates the picture lists that initImagePath then clears and refills.
        initUI();
        initData();



        initGrid();



        initImagePath();
    }

    @Bind(R.id.grid_topic_img)
    GridView gridTopicImg;

    private FixPicGridAdapter topicSelectPicAdapter = null;


    private List<String> lstImgShow = new ArrayList<>();
    private List<String> lstImgSelected = null;

    /**
     * Creates the picture lists and an empty adapter; initImagePath replaces both the list
     * contents and the adapter straight afterwards.
     */
    private void initGrid() {
        lstImgShow = new ArrayList<>();
        lstImgSelected = new ArrayList<>();
        topicSelectPicAdapter = new FixPicGridAdapter(mContext);
        gridTopicImg.setAdapter(topicSelectPicAdapter);
        topicSelectPicAdapter.addNewData(lstImgShow);
    }


    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setTitle(getResources().getText(R.string.repair_in));

        // The user name is read from the sign-on result stored in Hawk, and that result is used
        // without a null check, so this screen needs a stored sign-on.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission",null);

        tv_engineer_name.setText(""+singleSignOnEntity.getResult().getUserName());

        adapter = new FixListAdapter(mContext);
        list_wx_record.setAdapter(adapter);
        adapter.addNewData(relationsDatas);



        // A long press asks for confirmation and then removes the matching entry from its source
        // list rather than from the adapter, so the updateFaults rebuild that follows no longer
        // contains it.
        list_wx_record.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                new MaterialDialog.Builder(mContext)
                        .title(getResources().getString(R.string.del_parts_info))
                        .positiveText(getResources().getString(R.string.ok))
                        .negativeText(getResources().getString(R.string.cancel))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                // position was captured when the row was pressed; the adapter is
                                // rebuilt only after the removal, so the index still points at the
                                // pressed row here.
                                FaultRelationsData faultRelationsData = adapter.getData().get(position);
                                // defaultType 1, 2 and 3 mark device, line and other rows, as
                                // tagged in updateFaults. Each row is matched back to its source
                                // by name, so only the first entry with that name is removed.
                                if (faultRelationsData.getDefaultType() == 1) {

                                    for (_FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity listEntity : deviceFaults) {
                                        if (listEntity.getDevname().equals(faultRelationsData.getFault_desc())){
                                            // Breaking out right after the removal keeps the
                                            // for-each loop from stepping on through the list it
                                            // just changed.
                                            deviceFaults.remove(listEntity);
                                            break;
                                        }
                                    }
                                } else if (faultRelationsData.getDefaultType() == 2) {
                                    for (_FinishMaintainAndPreorderEntity.ParamsEntity.LinefixsEntity linefixsEntity : linefixsEntities) {
                                        if (linefixsEntity.getConnectDev().equals(faultRelationsData.getLineFaultName())){
                                            linefixsEntities.remove(linefixsEntity);
                                            break;
                                        }
                                    }
                                } else if (faultRelationsData.getDefaultType() == 3) {

                                    for (_FinishMaintainAndPreorderEntity.ParamsEntity.OtherfixsEntity otherfixsEntity : otherfixsEntities) {
                                        if (otherfixsEntity.getServerDes().equals(faultRelationsData.getOtherServerName())){
                                            otherfixsEntities.remove(otherfixsEntity);
                                            break;
                                        }
                                    }

                                }

                                // Rebuilds the rows, the repaired flag and the visibility of the
                                // appointment row from the shortened lists.
                                updateFaults();

                                adapter.notifyDataSetChanged();

                                if (adapter.isEmpty()) {
                                    line.setVisibility(View.GONE);
                                }
                                dialog.dismiss();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show();
                return false;
            }
        });


    }


    /**
     * Turns the "$id1$id2$" string into a comma-separated list of names. For example, "$7$9$"
     * becomes "7$9$" after substring(1), and split drops the trailing empty part to give ["7",
     * "9"]. Each of those ids is then looked up in the local technician table.
     */
    private void updateSupporter() {

        if(StringUtils.isEmpty(suports) || suports.equals("null")){
            return;
        }

        String new_supports = suports.substring(1);

        StringBuilder builder = new StringBuilder();

        String sup[] = new_supports.split("\\$");

        for(int i = 0 ;i<sup.length;i++){
            // Each id is expected to exist in the local technician table, because the entity that
            // comes back is used directly.
            builder.append(TechAssistantDbHelper.getInstance().getTechEntity(sup[i]).getName()).append(",");
        }

        // Drops the final comma that the loop leaves behind.
        tv_engineer_assistant.setText(""+builder.toString().substring(0,builder.toString().length()-1));

        // Once names are shown the add icon is hidden, and further changes go through
        // layout_change_tech instead.
        img_add_engineer_assistant.setVisibility(View.GONE);
    }

    /**
     * Configures continuous, high-accuracy location in the bd09ll coordinate system with address
     * text included. onReceiveLocation shows that address, and completeRequestEntity sends it.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);

        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setOpenGps(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);

        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        //可选，设置是否允许模拟GPS
        option.setEnableSimulateGps(false);
        // Called only from _onResume, once, right after the client is created and before its first
        // start.
        mLocationClient.setLocOption(option);

    }

    private void initData() {
        // Missing extras leave these codes null, and wxcode is then used as a database key below.
        bxcode = getIntent().getStringExtra("bxcode");
        wxcode = getIntent().getStringExtra("wxcode");
        customid = getIntent().getIntExtra("customid",0);
        deviceFaults = new ArrayList<>();
        linefixsEntities = new ArrayList<>();
        otherfixsEntities = new ArrayList<>();

        // Reloads a draft that saveNotSuccessData stored for the same work order and account, if
        // there is one.
        FixInfo fixInfo = FixDbHelper.getInstance().getFixInfoByWxCode(wxcode, Hawk.get("account_id",""));
        if (fixInfo != null) {
            line.setVisibility(View.VISIBLE);
            requestEntity = ServiceJsonUtils.getFinishMaintainAndPreorderEntity(fixInfo.getParams());

            _FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity fixentity = requestEntity.getParams().getFixs();

            if(fixentity == null){
                //ingore
            }else{
                // A list that is missing from the draft keeps the empty list created above, so
                // later adds never meet null.
                if(requestEntity.getParams().getFixs().getList() != null){
                    deviceFaults = requestEntity.getParams().getFixs().getList();
                }
            }
            if(requestEntity.getParams().getLinefixs()!= null){
                linefixsEntities = requestEntity.getParams().getLinefixs();
            }
            if(requestEntity.getParams().getOtherfixs()!= null){
                otherfixsEntities = requestEntity.getParams().getOtherfixs();
            }

            suports = requestEntity.getParams().getSuports();

            reordertime = requestEntity.getParams().getReordertime();




            // All three calls read the fields that were filled just above from the draft.
            updateFaults();
            updateSupporter();
            updatReorderTime();
        }
    }

    /**
     * 读取图片
     *
     */
    private void initImagePath() {

        // Restores the photo paths saved with the draft. Both lists get the same paths;
        // lstImgSelected is the list that deletions and additions edit.
        FixImgDbHelper fixImgDbHelper = FixImgDbHelper.getInstance();
        List<FixImgInfo> paths = fixImgDbHelper.getFixImgInfoList(wxcode,Hawk.get("account_id",""));

        lstImgSelected.clear();
        lstImgShow.clear();

        for(FixImgInfo info : paths){
            lstImgSelected.add(info.getImg_url());
            lstImgShow.add(info.getImg_url());
        }
        // A new adapter is set instead of refreshing the one made in initGrid.
        topicSelectPicAdapter = new FixPicGridAdapter(mContext);
        gridTopicImg.setAdapter(topicSelectPicAdapter);
        topicSelectPicAdapter.addNewData(lstImgShow);
    }



    /**
     * Opens the time picker starting at the current time. A chosen date is stored in reordertime
     * and shown, while cancelling only blanks the label and leaves reordertime as it was.
     */
    private void showTimeDialog(){

        NormalTimePopupWindow order_time = new NormalTimePopupWindow(this, TimePopupWindow.Type.ALL);

        order_time.setTime(new Date());
        order_time.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener()

        {
            @Override
            public void onTimeSelect(Date date)
            {
                reordertime = format(date);
                updatReorderTime();
            }

        });


        order_time.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
            @Override
            public void doCancel() {
                tv_order_time.setText("");
            }
        });

        order_time.showAtLocation(ll_order_time_layout, Gravity.BOTTOM, 0, 0, new Date());
    }

    /**
     * Creates a new formatter on each call, using the default locale and time zone; the result is
     * the form stored in reordertime and finishtime.
     */
    public static String format(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Created lazily in _onResume and kept for the life of the activity; _onDestroy unregisters
     * the listener and stops the client.
     */
    public LocationClient mLocationClient = null;


    @Override
    protected void _onResume() {
        super._onResume();
        // The client, listener and options are set up only once; later resumes only call start
        // again.
        if(mLocationClient == null){
            mLocationClient = new LocationClient(this);
            mLocationClient.registerLocationListener(this);
            initLocation();
        }

        mLocationClient.start();
    }


    /**
     * position indexes lstImgShow. A cell whose path is "add" opens the picker, and any other cell
     * deletes that photo at once, with no confirmation.
     */
    @OnItemClick(R.id.grid_topic_img)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            /** 主题照片选择 */
            case R.id.grid_topic_img:
                if (lstImgShow != null &&
                        lstImgShow.get(position).equals("add")) {
                    /** 去添加图片 */
                    int selectCount = UPLOAD_COUNT - lstImgShow.size() + 1;
                    if (selectCount > 0) {
                        Intent intent = new Intent(mContext,
                                MultiImageSelectorActivity.class);

                        // whether show camera
                        intent.putExtra("show_camera", true);

                        // max select image amount
                        intent.putExtra("max_select_count", selectCount);

                        // select mode
                        intent.putExtra("select_count_mode", 1);

                        // The picked paths come back to onActivityResult under REQUEST_IMAGE.
                        startActivityForResult(intent, REQUEST_IMAGE);

                    } else {
                        // The message takes the limit, 9, as its format argument.
                        String msg = String.format(
                                getString(R.string.approval_createapprovalactivity),
                                UPLOAD_COUNT);
                        T.showShort(mContext, msg);
                    }
                } else {
                    /** 删除图片 */
                    lstImgSelected.remove(position);
                    lstImgShow.clear();
                    lstImgShow.addAll(lstImgSelected);
                    topicSelectPicAdapter = new FixPicGridAdapter(mContext);
                    topicSelectPicAdapter.addNewData(lstImgShow);
                    gridTopicImg.setAdapter(topicSelectPicAdapter);
                }
                break;
        }
    }

    /**
     * Sets the repaired label from the adapter rows. The first device row with is_ok 0, or line
     * row with lineStatus 0, gives "no" and 0; otherwise the result is "yes" and 1. Rows of type 3
     * never count.
     */
    private int isFixed() {

        int isFixed = 0;

        List<FaultRelationsData> datas = adapter.getData();
        for (FaultRelationsData data : datas) {
            if (data.getDefaultType() == 1) {
                if (data.getIs_ok() == 0) {
                    tv_whether_repair.setText(getResources().getString(R.string.no));
                    return isFixed;
                }
            } else if (data.getDefaultType() == 2) {
                if (data.getLineStatus() == 0) {
                    tv_whether_repair.setText(getResources().getString(R.string.no));
                    return isFixed;
                }
            }
        }
        tv_whether_repair.setText(getResources().getString(R.string.yes));
        isFixed = 1;

        return isFixed;
    }


    /**
     * Handles the seven bound click sources. img_add_wx_record and layout_whether_repair have no
     * case of their own and end in default.
     */
    @OnClick({R.id.btn_complete, R.id.layout_change_tech, R.id.img_add_engineer_assistant,
            R.id.btn_continue_add_records,R.id.ll_order_time_layout,R.id.img_add_wx_record,R.id.layout_whether_repair})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.btn_continue_add_records:
                // The activity implements SelectFaultTypeDialogListener, and its SelectFaulttype
                // method opens the entry screen for the chosen type.
                SelectFaultTypeDialog dialog = new SelectFaultTypeDialog(mContext);
                dialog.show();
                break;
            // Both technician entries open the same list screen, and its result is handled under
            // _GO_TECH_LIST.
            case R.id.layout_change_tech:
                // 更改技术支持相关
                Intent intent_tech = new Intent(mContext, TechAssistantListActivity.class);
                startActivityForResult(intent_tech, _GO_TECH_LIST);
                break;

            case R.id.img_add_engineer_assistant:
                // 添加更改技术支持相关
                Intent intent = new Intent(mContext, TechAssistantListActivity.class);
                startActivityForResult(intent, _GO_TECH_LIST);
                break;
            case R.id.btn_complete:

                // isEmptyFaults shows its own message when it returns true, so the button stops
                // here without a dialog.
                if (isEmptyFaults())
                    break;


                new MaterialDialog.Builder(mContext)
                        .title(getResources().getString(R.string.confirm_finish_this_maintain))
                        .positiveText(getResources().getString(R.string.ok))
                        .negativeText(getResources().getString(R.string.cancel))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {



                                // The photos decide the route: with none, a JSON call is made
                                // through the base class; otherwise the multipart upload runs.
                                buildRecordTimeAndSubmit();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show();

                break;

            case R.id.ll_order_time_layout:
                showTimeDialog();
                break ;

            default:
                break;
        }
    }

    /**
     * Returns true and shows a message for the first failing check, tested in this order: no
     * entries in any list, no location yet, or the appointment row shown without a time. For
     * example, with one device entry, a location and the row hidden, it returns false.
     */
    private boolean isEmptyFaults() {


        boolean status = true;

        if (deviceFaults.size() == 0 && linefixsEntities.size() == 0 && otherfixsEntities.size() == 0) {
            T.showShort(mContext, getText(R.string.empty_fix_record));
        } else if (baiduLocation == null) {
            Toast.makeText(mContext, getResources().getString(R.string.submit_the_completed), Toast.LENGTH_SHORT).show();
        }else if(ll_order_time_layout.getVisibility() == View.VISIBLE && StringUtils.isEmpty(reordertime)){
            Toast.makeText(mContext, getResources().getString(R.string.appointment_time_cannot_be_empty), Toast.LENGTH_SHORT).show();
        }
        else {
            status = false;
        }
        return status;
    }



    private void updatReorderTime(){
        tv_order_time.setText(reordertime);
    }



    /**
     * 更新maintainRecord 维保记录
     */
    private void updateFaults() {


        // Builds the rows in a fixed order (device, then line, then other), tagged with
        // defaultType 1, 2 or 3 for the long-press delete handler.
        List<FaultRelationsData> relationsDatas = new ArrayList<>();

        // Any device or line entry with isok 0 marks the repair as unfinished and shows the
        // appointment row. Other entries carry no status, so they never set this.
        boolean showRecordTime = false;


        if(deviceFaults != null){
            for (_FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity listEntity : deviceFaults) {
                FaultRelationsData faultRelationsData = new FaultRelationsData();
                faultRelationsData.setFault_desc(listEntity.getDevname());
                faultRelationsData.setIs_ok(listEntity.getIsok());
                faultRelationsData.setDefaultType(1);
                relationsDatas.add(faultRelationsData);
                if (listEntity.getIsok() == 0) {
                    showRecordTime = true;
                }
            }
        }



        if(linefixsEntities != null){
            for (_FinishMaintainAndPreorderEntity.ParamsEntity.LinefixsEntity linefixsEntity : linefixsEntities) {
                FaultRelationsData faultRelationsData = new FaultRelationsData();
                faultRelationsData.setLineFaultName(linefixsEntity.getConnectDev());
                faultRelationsData.setLineStatus(linefixsEntity.getIsok());

                faultRelationsData.setDefaultType(2);
                relationsDatas.add(faultRelationsData);

                if (linefixsEntity.getIsok() == 0) {
                    showRecordTime = true;
                }
            }
        }

        if(otherfixsEntities != null){

            for (_FinishMaintainAndPreorderEntity.ParamsEntity.OtherfixsEntity otherfixsEntity : otherfixsEntities) {
                FaultRelationsData faultRelationsData = new FaultRelationsData();
                faultRelationsData.setOtherServerName(otherfixsEntity.getServerDes());
                faultRelationsData.setDefaultType(3);
                relationsDatas.add(faultRelationsData);
            }

        }


        // With at least one row, the repaired row appears and the button text switches to
        // continuing the record.
        if(relationsDatas != null && relationsDatas.size() > 0){
            layout_whether_repair.setVisibility(View.VISIBLE);
            btn_continue_add_records.setText(getResources().getString(R.string.continue_maintenance_record));
        }else{
            layout_whether_repair.setVisibility(View.GONE);
            btn_continue_add_records.setText(getResources().getString(R.string.add_maintenance_record));
        }



        // For example, with two device entries whose isok values are 1 and 0, showRecordTime is
        // true. The time row then shows, isFixed becomes false, and the submit sends needreorder
        // 1.
        if (showRecordTime) {
            ll_order_time_layout.setVisibility(View.VISIBLE);
            isFixed = false;
            tv_whether_repair.setText(getResources().getString(R.string.no));

        } else {
            ll_order_time_layout.setVisibility(View.GONE);
            isFixed = true;
            tv_whether_repair.setText(getResources().getString(R.string.yes));
        }

        // The adapter is cleared and refilled rather than replaced, so the list keeps the adapter
        // that was set in initUI.
        adapter.clear();
        adapter.addNewData(relationsDatas);
        adapter.notifyDataSetChanged();
    }

    private void buildRecordTimeAndSubmit() {

        if (lstImgSelected.size() == 0) {
            postJsonSubmitFixInfo();
        } else {
            UploadTask task = new UploadTask();
            task.execute();
        }
    }


    /**
     * Runs the multipart upload off the main thread. A progress dialog shows while it runs; on
     * success the task posts 1 to EventBus and closes the screen, and on failure the screen stays
     * open without saving a draft.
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
                EventBus.getDefault().post(1);
                T.showShort(mContext,
                        getString(R.string.report_update_sucess));
                finish();

            } else {
                T.showShort(mContext,
                        getString(R.string.report_update_failure));
            }
            dismissDialog();
        }

        @Override
        protected Boolean doInBackground(File... params) {
            // getCompressFileRequest refreshes requestEntity and compresses every image, all on
            // this background thread.
            com.squareup.okhttp.Request request = getCompressFileRequest(ServiceUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);
            boolean isSucess = false;
            try {
                // execute blocks until the server answers. Only a 2xx status counts as success,
                // and the response body is not read.
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    isSucess = true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                return isSucess;
            }
        }
    }


    private void postJsonSubmitFixInfo() {

        // completeRequestEntity must run first, so that the sent entity carries the current
        // location, lists and finish time.
        completeRequestEntity();
        // Sent at IMMEDIATE priority through the base class's request helper.
        normalHandleData(requestEntity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_FinishMaintainAndPreorder, AppConfig._SERVICE);

    }

    /**
     * Fills requestEntity from the current screen state. It is called before each send and before
     * saving a draft, so each call takes a fresh random id and finish time.
     */
    private void completeRequestEntity() {

        requestEntity.setJsonrpc(ServiceRequestUtil.getJsonrpc());

        if (lstImgSelected.size() == 0) {

            requestEntity.setMethod("KL_Action_FinishMaintainAndPreorder");
        } else {

            requestEntity.setMethod("KL_Action_FinishMaintainAndPreorder_V2");
        }

        requestEntity.setMethod("KL_Action_FinishMaintainAndPreorder");

        requestEntity.setId(ServiceRequestUtil.getRandomId());

        // A fresh params object replaces the one from the draft, so only what is copied in below
        // from the fields is kept.
        _FinishMaintainAndPreorderEntity.ParamsEntity paramsEntity = new _FinishMaintainAndPreorderEntity.ParamsEntity();
        paramsEntity.setUserguid(ServiceRequestUtil.getUserUuid());

        // Without a fix, the coordinate and address fields are left unset. Both submit routes
        // first pass isEmptyFaults, but saving a draft can reach this point with no fix.
        if (baiduLocation != null) {
            paramsEntity.setLongt(baiduLocation.getLongitude());
            paramsEntity.setLat(baiduLocation.getLatitude());
            paramsEntity.setError(baiduLocation.getRadius());
            paramsEntity.setAddrdesc(baiduLocation.getAddrStr());
            paramsEntity.setGps_time(baiduLocation.getTime());
        }

        paramsEntity.setFinishtime(FixActivity.format(new Date()));
        paramsEntity.setWxcode(wxcode);
        paramsEntity.setBxcode(bxcode);


        // fixs is left unset when there are no device entries; when it is set, count equals the
        // list size.
        if (deviceFaults.size() > 0) {
            _FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity fixsEntity = new _FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity();
            fixsEntity.setCount(deviceFaults.size());
            fixsEntity.setList(deviceFaults);
            paramsEntity.setFixs(fixsEntity);
        }

        paramsEntity.setSuports(suports);

        paramsEntity.setLinefixs(linefixsEntities);
        paramsEntity.setOtherfixs(otherfixsEntities);
        paramsEntity.setImgs("");
        paramsEntity.setAudios("");

        // needreorder follows isFixed as it was set by the most recent updateFaults.
        if (isFixed) {
            paramsEntity.setNeedreorder(0);
        } else {
            paramsEntity.setNeedreorder(1);
        }


        // Sent as it stands, even when the appointment row is hidden.
        paramsEntity.setReordertime(reordertime);

        requestEntity.setParams(paramsEntity);

    }

    private OkHttpClient client = new OkHttpClient();

    /**
     * Builds the multipart upload: a form map with the method, a random id, a fixed key and the
     * params as JSON, plus the compressed bytes of each existing image under the field name
     * "upfile".
     */
    private com.squareup.okhttp.Request getCompressFileRequest(String url, Object tag) {

        completeRequestEntity();


        Map<String, String> map = new HashMap<>();
        map.put("method", "KL_Action_FinishMaintainAndPreorder_V2");
        // Uses the hashCode of a random UUID, so the id may be negative.
        map.put("id", UUID.randomUUID().hashCode() + "");
        map.put("pvkey", "ek96VXZ0YmEwdTg9");
        map.put("params", JSON.toJSONString(requestEntity.getParams()));



        List<byte[]> bytes = new ArrayList<>();

        // The "add" entry and paths whose file no longer exists are skipped, so the upload can
        // carry fewer images than the grid shows.
        for (String path : lstImgShow) {

            File file = new File(path);

            if (path.equals("add") || !file.exists()) {

            } else {
                // 图片路径地址  系统上的压缩图片
                byte[] bytesCompress = BitmapUtils.bitmapToString(path);
                // Logs the compressed size in KiB using integer division; for example, 2500 bytes
                // logs as 2.
                Log.i("hebing", "" + (bytesCompress.length / 1024));
                bytes.add(bytesCompress);
            }
        }

        RequestUtils requestUtils = new RequestUtils();
        RequestBody formBody = requestUtils.getByteRequestBody(bytes, map, "upfile");

        return new com.squareup.okhttp.Request.Builder()
                .url(url)
                .post(formBody)
                .build();
    }


    /**
     * Each update overwrites the previous one, both in the label and in baiduLocation, so
     * submission uses the latest fix.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        fix_pos.setText(bdLocation.getAddrStr());
        baiduLocation = bdLocation;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Shown while the JSON request is in flight; onHandleFinish and the result handlers
        // dismiss it.
        showProgressDialog("提示", getResources().getString(R.string.fixing));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        dismissDialog();
    }

    /**
     * On success, the draft and its photo rows for this work order and account are deleted, so the
     * next visit starts empty.
     */
    @Override
    protected void onHandleRightData(int taskType, String result) {
        EventBus.getDefault().post(1);
        T.showShort(mContext, getResources().getString(R.string.completion));
        FixDbHelper.getInstance().deleteFixInfoById(wxcode, "" + Hawk.get("account_id"));
        FixImgDbHelper.deleteFixImgInfoById(wxcode,""+Hawk.get("account_id"));
        dismissDialog();
        finish();
    }

    @Override
    protected void onHandleErrorData(int taskType, String result) {
        // A rejected submit stores the current work as a draft before closing, so that initData
        // can restore it later.
        T.showShort(mContext, getResources().getString(R.string.failure_completion));
        saveNotSuccessData();
        finish();
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        T.showShort(mContext, getResources().getString(R.string.failure_completion));
        saveNotSuccessData();
        dismissDialog();
        finish();
    }


    /**
     * Stores the current state as the draft. The entity is refilled and serialized to JSON, then
     * written in place of any earlier draft for this code and account; the photo rows are replaced
     * with the current paths.
     */
    private void saveNotSuccessData(){

        boolean exist = FixDbHelper.getInstance().existFixInfoById(wxcode, "" + Hawk.get("account_id"));

        String account = (String) Hawk.get("account_id");

        FixInfo fixInfo = new FixInfo();
        fixInfo.setUserAccount(account);


        completeRequestEntity();
        fixInfo.setParams(JsonUtils.getObjToJson(requestEntity));
        fixInfo.setWxCode(wxcode);

        // Either way, the end state is one draft row for this code and account.
        if (!exist) {
            FixDbHelper.getInstance().saveFixInfo(fixInfo);
        } else {
            FixDbHelper.getInstance().deleteFixInfoById(wxcode, Hawk.get("account_id",""));
            FixDbHelper.getInstance().saveFixInfo(fixInfo);
        }

        // The old photo rows are cleared first, so photos the user removed do not come back.
        FixImgDbHelper.deleteFixImgInfoById(wxcode, Hawk.get("account_id",""));
         /*** 存储图片的信息 */
        for (String path : lstImgShow) {
            FixImgInfo fixImgInfo = new FixImgInfo();
            fixImgInfo.setImg_url(path);
            fixImgInfo.setWxCode(wxcode);
            fixImgInfo.setUserAccount(Hawk.get("account_id",""));
            // The "add" entry is skipped after its object is built, so it is never written.
            if(path.equals("add"))continue; // 过滤 添加按钮
            FixImgDbHelper.saveFixImgInfo(fixImgInfo);
        }
    }


    /**
     * Upper limit on photos per record; it is used both for the picker count and for its message.
     */
    private static final int UPLOAD_COUNT = 9;
    /**
     * 图片的请求开关
     */
    private static final int REQUEST_IMAGE = 104;

    /**
     * Device entries, technician results and picker results are taken only with RESULT_OK. Line
     * and other entries are taken from any other result code that carries data, so a RESULT_OK
     * from those two screens is not handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The divider is shown on every return, including a cancelled one.
        line.setVisibility(View.VISIBLE);

        if (resultCode == RESULT_OK) {

            if (requestCode == FIX_REQUEST_CODE) {


                // The device entry screen returns its entry as a serializable extra, which is
                // appended before the rows are rebuilt.
                _FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity listEntity = (_FinishMaintainAndPreorderEntity.ParamsEntity.FixsEntity.ListEntity) data.getSerializableExtra("listEntity");
                deviceFaults.add(listEntity);

                updateFaults();

            } else if (requestCode == _GO_TECH_LIST) {
                // Builds "$id1$id2" and then appends a final "$", which gives the format
                // updateSupporter expects; for example, ids 7 and 9 give "$7$9$".
                List<TechInfo> listSelect = (List<TechInfo>) data.getBundleExtra("bundle").getSerializable("listSelect");

                StringBuilder sbName = new StringBuilder();

                StringBuilder sbId = new StringBuilder();

                for (int i = 0; i < listSelect.size(); i++) {
                    sbName.append(",").append(listSelect.get(i).getName());
                    sbId.append("$").append(listSelect.get(i).getId());
                }

                img_add_engineer_assistant.setVisibility(View.GONE);

                // An empty selection leaves sbId empty and suports as "", which updateSupporter
                // ignores, so the names shown before stay on screen.
                suports = sbId.length() > 1 ? sbId.append("$").toString() : "";

                updateSupporter();

            } else if (requestCode == REQUEST_IMAGE) {

                // 获取返回的图片列表
                List<String> paths = data.getStringArrayListExtra("select_result");

                // New picks are appended to what is already selected, and then copied into
                // lstImgShow.
                lstImgSelected.addAll(paths);
                lstImgShow.clear();
                lstImgShow.addAll(lstImgSelected);

                topicSelectPicAdapter = new FixPicGridAdapter(mContext);

                gridTopicImg.setAdapter(topicSelectPicAdapter);
                topicSelectPicAdapter.addNewData(lstImgShow);

            }
        } else {
            if (requestCode == LINE_FAULT_REQUEST_CODE) {
                if (data != null) {
                    _FinishMaintainAndPreorderEntity.ParamsEntity.LinefixsEntity linefixsEntity = (_FinishMaintainAndPreorderEntity.ParamsEntity.LinefixsEntity) data.getSerializableExtra("linefault");
                    linefixsEntities.add(linefixsEntity);
                    updateFaults();
                }
            } else if (requestCode == OTHER_FAULT_REQUEST_CODE) {
                if (data != null) {
                    _FinishMaintainAndPreorderEntity.ParamsEntity.OtherfixsEntity otherfixsEntity = (_FinishMaintainAndPreorderEntity.ParamsEntity.OtherfixsEntity) data.getSerializableExtra("otherFault");
                    otherfixsEntities.add(otherfixsEntity);
                    updateFaults();
                }
            }
        }
    }

    /**
     * The toolbar's up arrow goes through the same save-or-discard dialog as the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:
                saveConfirmExit();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;

        }
        return handled;
    }

    /**
     * Both answers close the screen. OK saves the draft and posts 1 to EventBus; Cancel leaves
     * without saving and keeps any earlier draft.
     */
    private void saveConfirmExit() {

        new MaterialDialog.Builder(mContext)
                .title(getResources().getString(R.string.no_save_confirm_exit))
                .positiveText(getResources().getString(R.string.ok))
                .negativeText(getResources().getString(R.string.cancel))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        saveNotSuccessData();
                        EventBus.getDefault().post(1);
                        finish();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .build()
                .show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key opens the dialog, and the dialog's buttons decide when the screen
        // closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveConfirmExit();
        }

        return false;
    }

    @Override
    protected void _onDestroy() {
        // Stops the location service, and if _onResume created the client, detaches this listener
        // before stopping it.
        stopService(new Intent(mContext, BaiduLocaltionService.class));
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stop();
        }
    }

    @Override
    public void SelectFaulttype(int type) {
        if (type == SelectFaultTypeDialog.FAULT_DEVICE) {
            Intent intent = new Intent(mContext, AppendMaintainRecordActivity.class);
            intent.putExtra("customid",customid) ;
            startActivityForResult(intent, FIX_REQUEST_CODE);
        } else if (type == SelectFaultTypeDialog.FAULT_LINE) {
            Intent intent = new Intent(mContext, LineFaultFixActivity.class);
            startActivityForResult(intent, LINE_FAULT_REQUEST_CODE);
        } else if (type == SelectFaultTypeDialog.FAULT_OTHER) {
            Intent intent = new Intent(mContext, OtherFaultFixActivity.class);
            startActivityForResult(intent, OTHER_FAULT_REQUEST_CODE);
        }
    }


}
