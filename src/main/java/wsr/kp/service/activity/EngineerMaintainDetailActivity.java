/*
 * Shows one repair order passed in through the Intent and moves the engineer through its steps:
 * accept, depart, arrive, repair and upload. A popup menu adds actions to close the order,
 * reschedule it or hand it to technical support. initParams runs in a fixed order: toolbar, then
 * reading the order and its status, step display and menu, field filling, and last the start of
 * location updates; later code relies on the entity and status set there. Location callbacks keep
 * the latest fix in shared fields, which the accept button checks and the accept and depart
 * request bodies copy. Each network action goes through normalHandleData with a task type, and
 * onHandleRightData uses that type to parse the reply, then on a zero result posts 1 on EventBus
 * and finishes.
 */
package wsr.kp.service.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.pickerview.TimePopupWindow;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.config.TechSupportListConfig;
import wsr.kp.service.entity.request._ChangeRepairEntity;
import wsr.kp.service.entity.request._CloseRepairEntity;
import wsr.kp.service.entity.request._EngineerDepartEntity;
import wsr.kp.service.entity.request._FixerReceiverDetailEntity;
import wsr.kp.service.entity.response.ChangeRepairEntity;
import wsr.kp.service.entity.response.CloseRepairEntity;
import wsr.kp.service.entity.response.FixerReceiverDetailEntity;
import wsr.kp.service.entity.response.FixerReceiverEntity;

/**
 * 工程师维修流程界面
 */
public class EngineerMaintainDetailActivity extends BaseActivity implements BDLocationListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_fixer_bxcode_name)
    TextView tvFixerBxcodeName;
    @Bind(R.id.tv_fixer_bxcode_content)
    TextView tvFixerBxcodeContent;
    @Bind(R.id.tv_fixer_wxcode_name)
    TextView tvFixerWxcodeName;
    @Bind(R.id.tv_fixer_wxcode_content)
    TextView tvFixerWxcodeContent;
    @Bind(R.id.tv_fixer_website_name)
    TextView tvFixerWebsiteName;
    @Bind(R.id.tv_fixer_website_content)
    TextView tvFixerWebsiteContent;
    @Bind(R.id.tv_fixer_time_name)
    TextView tvFixerTimeName;
    @Bind(R.id.tv_fixer_time_content)
    TextView tvFixerTimeContent;
    @Bind(R.id.tv_fixer_reason_name)
    TextView tvFixerReasonName;
    @Bind(R.id.tv_fixer_reason_content)
    TextView tvFixerReasonContent;
    @Bind(R.id.tv_fixer_detail_name)
    TextView tvFixerDetailName;
    @Bind(R.id.tv_fixer_detail_content)
    TextView tvFixerDetailContent;
    @Bind(R.id.tv_fixer_reporter_name)
    TextView tvFixerReporterName;
    @Bind(R.id.tv_fixer_reporter_content)
    TextView tvFixerReporterContent;
    @Bind(R.id.tv_fixer_reporter_phone)
    TextView tvFixerReporterPhone;
    @Bind(R.id.iv_fixer_reporter)
    ImageView ivFixerReporter;
    @Bind(R.id.tv_fixer_relation_name)
    TextView tvFixerRelationName;
    @Bind(R.id.tv_fixer_relation_content)
    TextView tvFixerRelationContent;
    @Bind(R.id.tv_fixer_relation_phone)
    TextView tvFixerRelationPhone;
    @Bind(R.id.iv_fixer_relation)
    ImageView ivFixerRelation;
    @Bind(R.id.tv_current_address_name)
    TextView tvCurrentAddressName;
    @Bind(R.id.btn_fixer_accept)
    Button btnFixerAccept;
    @Bind(R.id.tv_engineer_circle_step_1)
    TextView tvStep1;
    @Bind(R.id.tv_engineer_deal_step_time_1)
    TextView tvStepTime1;
    @Bind(R.id.tv_engineer_deal_step_address_1)
    TextView tvStepAddress1;
    @Bind(R.id.tv_detail_close)
    TextView tvDetailClose;
    @Bind(R.id.tv_engineer_circle_step_2)
    TextView tvStep2;
    @Bind(R.id.tv_engineer_deal_step_time_2)
    TextView tvStepTime2;
    @Bind(R.id.tv_engineer_deal_step_address_2)
    TextView tvStepAddress2;
    @Bind(R.id.tv_detail_finish)
    TextView tvDetailFinish;
    @Bind(R.id.tv_engineer_circle_step_3)
    TextView tvStep3;
    @Bind(R.id.tv_engineer_deal_step_time_3)
    TextView tvStepTime3;
    @Bind(R.id.tv_engineer_deal_step_address_3)
    TextView tvStepAddress3;
    @Bind(R.id.tv_engineer_circle_step_4)
    TextView tvStep4;
    @Bind(R.id.tv_engineer_deal_step_time_4)
    TextView tvStepTime4;
    @Bind(R.id.tv_engineer_deal_step_address_4)
    TextView tvStepAddress4;
    @Bind(R.id.tv_engineer_circle_step_5)
    TextView tvStep5;
    @Bind(R.id.tv_engineer_deal_step_time_5)
    TextView tvStepTime5;
    @Bind(R.id.tv_engineer_deal_step_address_5)
    TextView tvStepAddress5;
    @Bind(R.id.layout_scroll)
    LinearLayout layoutScroll;
    @Bind(R.id.layout_click)
    RelativeLayout layoutClick;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;
    @Bind(R.id.line_bottom)
    View lineBottom;
    @Bind(R.id.layout_5)
    RelativeLayout layout5;
    @Bind(R.id.layout_4)
    RelativeLayout layout4;
    @Bind(R.id.layout_3)
    RelativeLayout layout3;
    @Bind(R.id.layout_2)
    RelativeLayout layout2;
    @Bind(R.id.layout_1)
    RelativeLayout layout1;
    @Bind(R.id.tv_address)
    TextView tvAddress;

    /**
     * Step rows in display order; index i holds step i+1's time and address. The five nulls from
     * this initializer are replaced by the bound layouts in initData, so describeStepStatus must
     * not run before initData.
     */
    private RelativeLayout[] stepItems = new RelativeLayout[5];
    //状态改变
    private FixerReceiverEntity.ResultBean.ListBean entity;
    /**
     * Order status copied from entity. It picks the button label, how many step rows show, whether
     * the menu exists and what the accept button does (per the labels: 1 accept, 2 depart, 3
     * arrive, 4 repair, 5 upload).
     */
    private int status;
    private PopupWindow popupWindow;

    /**
     * Latest location fix, assigned only together with addrdesc. It is passed to the arrival and
     * upload screens.
     */
    private BDLocation location;

    /**
     * Request code for the arrival confirmation screen; onActivityResult finishes this screen only
     * for this code with RESULT_OK.
     */
    private final int ARRIVE_CONFIRM = 101;

    /**
     * Time string of the latest fix. It is sent as gps_time, and for departure also as the start
     * and suspect time.
     */
    private String gps_time;

    /**
     * Longitude of the latest fix in the bd09ll system set in initLocation; it stays 0.0 until the
     * first fix arrives.
     */
    private double longt;

    private double lat;

    /**
     * Address of the latest fix. While it is null or empty the accept button does nothing but show
     * a toast, and since location is assigned alongside it, passing that check means location is
     * non-null.
     */
    private String addrdesc;

    /**
     * Accuracy radius of the latest fix, widened from float to double and sent as the error field.
     */
    private double error;

    /**
     * Reason field of the most recent close dialog. It is reassigned each time the close action
     * builds a dialog, and read by that dialog's OK callback.
     */
    private EditText passwordInput;

    /**
     * Created lazily by getLocationInfo, and stopped and cleared in _onDestroy. A non-null value
     * means the listener and options are already in place.
     */
    public LocationClient mLocationClient = null;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_fixer_receiver_layout;
    }

    /**
     * The order of steps matters. initData must come before initStep and fillData, because both
     * read entity and status, and describeStepStatus needs the stepItems array that initData
     * fills. Location starts last, so addrdesc stays empty and the accept button waits until the
     * first callback.
     */
    @Override
    protected void initParams() {
        //初始化UI
        initUI();
        //初始化数据
        initData();
        //初始化步骤
        initStep();
        //填充数据
        fillData();

        //获取定位信息
        getLocationInfo();
    }

    @Override
    protected void _onResume() {
        super._onResume();
    }

    /**
     * The first call creates the client, registers this activity as its listener and applies the
     * options. Later calls, for example from tapping the address label, only call start on the
     * same client, so the listener is registered once.
     */
    private void getLocationInfo() {
        if (mLocationClient == null) {
            //定位服务的客户端。宿主程序在客户端声明此类，并调用，目前只支持在主线程中启动
            mLocationClient = new LocationClient(this);
            //注册定位监听并配置定位参数
            mLocationClient.registerLocationListener(this);
            initLocation();
        }
        //启动定位
        mLocationClient.start();
    }

    /**
     * Must run after the client exists and before start. Address data is requested because
     * addrdesc, which gates the accept button, comes from getAddrStr. The 1000 ms scan span asks
     * for a new fix about every second while the client runs.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);//可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
        int span = 1000;
        option.setScanSpan(span);//可选，设置发起定位请求的间隔，int类型，单位ms

        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * 填充数据
     */
    private void fillData() {
        tvFixerBxcodeContent.setText(entity.getBx_info().getBxcode());
        tvFixerWxcodeContent.setText(entity.getWxcode());
        tvFixerWebsiteContent.setText(entity.getBx_info().getCustomname());


        //0普通维修，1预约维修
        int scheduledtype = entity.getScheduledtype();


        // Schedule type 0 shows the fault report time; any other value shows the appointment time.
        // Either value is cut to its first 19 characters, so a 23-character yyyy-MM-dd
        // HH:mm:ss.SSS value becomes yyyy-MM-dd HH:mm:ss. An empty value leaves the time text
        // untouched.
        if (scheduledtype == 0) {
            //故障时间
            tvFixerTimeName.setText(getResources().getString(R.string.report_fault_time));
            //截取到秒
            if (!StringUtils.isEmpty(entity.getBx_info().getGeneratetime())) {
                String generateTime = entity.getBx_info().getGeneratetime();
                tvFixerTimeContent.setText(generateTime.length() > 19 ? generateTime.substring(0, 19) : generateTime);
            }
        } else {
            //预约时间
            tvFixerTimeName.setText(getResources().getString(R.string.order_time));
            if (!StringUtils.isEmpty(entity.getScheduledtime())) {
                String scheduledTime = entity.getScheduledtime();
                tvFixerTimeContent.setText(scheduledTime.length() > 19 ? scheduledTime.substring(0, 19) : scheduledTime);
            }
        }

        // Appends a comma after every fault name, the last one included: faults A and B give
        // "A,B,", and an empty list gives an empty string.
        StringBuffer detail = new StringBuffer();
        for (FixerReceiverEntity.ResultBean.ListBean.BxInfoBean.FaultListBean faultListEntity : entity.getBx_info().getFault_list()) {
            detail.append(faultListEntity.getFault() + ",");
        }
        tvFixerReasonContent.setText(detail.toString());

        tvFixerDetailContent.setText(entity.getBx_info().getFaultdesc());
        tvFixerReporterContent.setText(entity.getBx_info().getBxmanname());
        tvFixerReporterPhone.setText(entity.getBx_info().getBxmancontact());
        tvFixerRelationContent.setText(entity.getBx_info().getRequestname());
        tvFixerRelationPhone.setText(entity.getBx_info().getRequestcontact());
        tvAddress.setText(entity.getBx_info().getCustomaddr());
    }

    /**
     * Labels the button and toolbar and reveals the first status-1 step rows. It builds the popup
     * menu only while status is 3 or lower and hides the menu icon otherwise. Step rows are then
     * filled cumulatively: status 2 fills receive, and each status up to 5 adds the next step.
     * Status 8 fills all four and also calls resultException; any other status fills nothing.
     */
    private void initStep() {
        //重置接受按钮文字
        resetAcceptButton(status);
        //描述进步状态
        describeStepStatus(status);
        //初始化菜单
        if (status <= 3) {
            initPopuWindow();
        } else {
            ivMenu.setVisibility(View.GONE);
        }

        //获得步骤详细信息
        if (status == 1) {
        } else if (status == 2) {
            resultReceive(entity);
        } else if (status == 3) {
            resultReceive(entity);
            resultStart(entity);
        } else if (status == 4) {
            resultReceive(entity);
            resultStart(entity);
            resultArrive(entity);
        } else if (status == 5) {
            resultReceive(entity);
            resultStart(entity);
            resultArrive(entity);
            resultFinish(entity);
        } else if (status == 8) {
            resultReceive(entity);
            resultStart(entity);
            resultArrive(entity);
            resultFinish(entity);
            resultException(entity);
        } else if (status == 9) {
        }
    }

    /**
     * Makes rows 0 through status-2 visible, capped at five. Status 4 shows rows 1 to 3, status 8
     * shows all five, and status 1 or lower shows none. It never hides a row.
     */
    private void describeStepStatus(int status) {
        //描述步骤状态
        if (status > 1) {
            for (int i = 0; i < status - 1 && i < stepItems.length; i++) {
                stepItems[i].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * For statuses 1 to 6, sets the same string as the button text and the toolbar title,
     * replacing the repair-details title from initUI. Other statuses keep that title and the
     * button text from the layout.
     */
    private void resetAcceptButton(int status) {
        switch (status) {
            case 1:
                btnFixerAccept.setText(getResources().getString(R.string.accept_order));
                toolbar.setTitle(getResources().getString(R.string.accept_order));
                break;
            case 2:
                //重置接单按钮文字
                btnFixerAccept.setText(getResources().getString(R.string.start_off));
                toolbar.setTitle(getResources().getString(R.string.start_off));
                break;
            case 3:
                btnFixerAccept.setText(getResources().getString(R.string.service_arrive));
                toolbar.setTitle(getResources().getString(R.string.service_arrive));
                break;
            case 4:
                btnFixerAccept.setText(getResources().getString(R.string.repair_t));
                toolbar.setTitle(getResources().getString(R.string.repair_t));
                break;
            case 5:
                btnFixerAccept.setText(getResources().getString(R.string.upload_invoices));
                toolbar.setTitle(getResources().getString(R.string.upload_invoices));
                break;
            case 6:
                btnFixerAccept.setText(getResources().getString(R.string.abnormal_shutdown));
                toolbar.setTitle(getResources().getString(R.string.abnormal_shutdown));
                break;
            default:
                break;
        }
    }

    /**
     * The stepItems array is rebuilt here, not in the field initializer, because field
     * initializers run at construction, before the layout fields are bound.
     */
    private void initData() {
        stepItems = new RelativeLayout[]{layout1, layout2, layout3, layout4, layout5};
        //获取Intent中的数据
        entity = (FixerReceiverEntity.ResultBean.ListBean) getIntent().getSerializableExtra("custom_name");
        //工单状态
        status = entity.getStatus();
    }

    /**
     * Installs the toolbar as the action bar, with an up arrow when an action bar is available,
     * and sets a default title that resetAcceptButton replaces for statuses 1 to 6.
     */
    private void initUI() {
        //设置Toolbar
        setSupportActionBar(toolbar);
        //设置回退按钮
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.repair_details));
    }

    @OnClick({R.id.iv_menu, R.id.tv_current_address_name, R.id.btn_fixer_accept, R.id.iv_fixer_reporter, R.id.iv_fixer_relation})
    public void onClick(View view) {
        switch (view.getId()) {
            // popupWindow is created only when status is 3 or lower. For higher statuses initStep
            // hides this icon, so the icon cannot reach this case.
            case R.id.iv_menu:
                //弹出菜单
                popupWindow.showAsDropDown(ivMenu);
                break;
            // Spins the label once over 1000 ms and restarts location. The new address arrives
            // later through onReceiveLocation, so the toast shows before the label text changes.
            case R.id.tv_current_address_name:
                //刷新位置
                RotateAnimation animation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(1000);
                tvCurrentAddressName.setAnimation(animation);
                getLocationInfo();

                T.showShort(mContext, "位置信息刷新了");
                break;

            case R.id.btn_fixer_accept:
                //判断地址是否为空
                if (StringUtils.isEmpty(addrdesc)) {
                    Toast.makeText(mContext, getResources().getString(R.string.report_did_not_get_your_location_information), Toast.LENGTH_SHORT).show();
                    return;
                }
                //根据工单状态处理
                if (status == 1) {
                    //签收接单
                    stepAcceptMaintain();
                } else if (status == 2) {
                    //出发
                    stepStartMaintain();
                } else if (status == 3) {
                    // Status 3 opens the arrival confirmation screen for a result, carrying both
                    // order codes and the whole fix, but only once the fix has an address object.
                    if (location.getAddress() == null) {
                        T.showShort(mContext, "正在定位请稍等...");
                    } else {
                        Intent intent_arrive = new Intent(mContext, ArrivalConfirmActivity.class);
                        intent_arrive.putExtra("bxcode", entity.getBx_info().getBxcode());
                        intent_arrive.putExtra("wxcode", entity.getWxcode());
                        intent_arrive.putExtra("location", location);
                        startActivityForResult(intent_arrive, ARRIVE_CONFIRM);
                    }
                }
                // This if stands apart from the chain above, but status holds a single value, so
                // at most one branch runs per click. Statuses 4 and 5 open the repair or upload
                // screen and close this one; any other status does nothing here.
                if (status == 4) {
                    //维修，跳转维修界面
                    Intent fixIntent = new Intent(mContext, FixActivity.class);
                    fixIntent.putExtra("customid", entity.getBx_info().getCustomid());
                    fixIntent.putExtra("bxcode", entity.getBx_info().getBxcode());
                    fixIntent.putExtra("wxcode", entity.getWxcode());
                    startActivity(fixIntent);
                    finish();
                } else if (status == 5) {
                    //跳转到上传结单界面
                    Intent uploadIntent = new Intent(mContext, EngineerUploadMaintainActivity.class);
                    uploadIntent.putExtra("custom_name", entity);
                    uploadIntent.putExtra("wxcode", entity.getWxcode());
                    uploadIntent.putExtra("location", location);
                    startActivity(uploadIntent);
                    finish();
                }
                break;

            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // The number is whatever text the phone field shows, trimmed.
            case R.id.iv_fixer_reporter:
                //报修人电话
                Intent dialReporterIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvFixerReporterPhone.getText().toString().trim()));
                mContext.startActivity(dialReporterIntent);
                break;
            case R.id.iv_fixer_relation:
                //拨打联系人电话
                Intent dialRelationIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvFixerRelationPhone.getText().toString().trim()));
                mContext.startActivity(dialRelationIntent);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A confirmed arrival (RESULT_OK) closes this screen; a cancel, or any other request code,
        // leaves it open.
        if (resultCode == RESULT_OK && requestCode == ARRIVE_CONFIRM) {
            finish();
        }
    }

    /**
     * 初始化popWindow
     */
    private void initPopuWindow() {
        // Builds the three-action menu once, during initStep. onClick only shows it below the menu
        // icon.
        View view = View.inflate(mContext, R.layout.popuwindow_fixer_receiver_layout, null);
        Button btnClose = (Button) view.findViewById(R.id.btn_close);
        Button btnUpdate = (Button) view.findViewById(R.id.btn_update);
        Button btnRepair = (Button) view.findViewById(R.id.btn_repair);
        //关闭维修
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom view's input is looked up after build and stored in passwordInput
                // before show, so the OK callback can read the reason. An empty reason only shows
                // a toast; a non-empty one calls closeRepair with the order's wxcode.
                final MaterialDialog dialog = new MaterialDialog.Builder(mContext)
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
                                String reason = passwordInput.getText().toString().trim();
                                if (StringUtils.isEmpty(reason)) {
                                    Toast.makeText(mContext, getString(R.string.must_input_close_reason), Toast.LENGTH_SHORT).show();
                                } else {
                                    //调用网络请求，关闭
                                    closeRepair(passwordInput.getText().toString().trim(), entity.getWxcode());
                                }
                            }
                        }).build();

                passwordInput = (EditText) dialog.getCustomView().findViewById(R.id.password);
                dialog.show();
            }
        });

        //更改时间
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A time picker over all date and time fields, opened at the current date. The
                // chosen date is formatted by DateUtils.date2yyyyMMddHHmmss and shown in a confirm
                // dialog; only OK sends it through updateRepair.
                final NormalTimePopupWindow pwTime = new NormalTimePopupWindow(
                        mContext, TimePopupWindow.Type.ALL);
                pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        final String select = DateUtils.date2yyyyMMddHHmmss(date);
                        DateUtils.date2yyyyMMddHHmm(new Date());
                        new AlertDialogWrapper.Builder(mContext)
                                .setTitle(getString(R.string.reminder))
                                .setMessage(getString(R.string.confirm_sign_in) + select)
                                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        updateRepair(entity.getBx_info().getBxcode(), entity.getWxcode(), select);
                                    }
                                }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                });
                // Cancel dismisses the picker only while it is showing, so a repeated cancel has
                // no effect.
                pwTime.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
                    @Override
                    public void doCancel() {
                        if (pwTime.isShowing()) {
                            pwTime.dismiss();
                        }
                    }
                });
                pwTime.showAtLocation(ivMenu, Gravity.BOTTOM, 0, 0, new Date());
            }
        });

        //维修处理
        btnRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the whole order to the tech-support list with the transfer user type; this
                // screen stays open underneath.
                Intent intent = new Intent(mContext, TechSupportListActivity.class);
                intent.putExtra("custom_name", entity);
                intent.putExtra("user_type", TechSupportListConfig.TRANSFER_MAINTAIN_BY_CODE);
                startActivity(intent);
            }
        });

        // A focusable popup sized to its content. The transparent background, together with
        // outside touchable, lets a tap outside the popup dismiss it.
        popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        //设置空白区域的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        //设置popupWindow外部点击可消失
        popupWindow.setOutsideTouchable(true);
        //设置popupWindow可以触摸
        popupWindow.setTouchable(true);
        //更新popupWindow的状态
        popupWindow.update();
    }


    /**
     * Each result* method fills one step row from its sub-record and leaves the row untouched when
     * the server sent none. Receive fills row 1, start row 2, arrive row 3 and fix row 4.
     */
    private void resultReceive(FixerReceiverEntity.ResultBean.ListBean model) {
        if (model.getReceive_info() != null) {
            //接单时间
            tvStepTime1.setText(model.getReceive_info().getGps_time().toString());
            //接单地点
            tvStepAddress1.setText(model.getReceive_info().getAddrdesc());
        }
    }

    private void resultStart(FixerReceiverEntity.ResultBean.ListBean model) {
        if (model.getStart_info() != null) {
            //出发时间
            tvStepTime2.setText(model.getStart_info().getStart_time());
            //出发地点
            tvStepAddress2.setText(model.getStart_info().getAddrdesc());
        }
    }

    private void resultArrive(FixerReceiverEntity.ResultBean.ListBean model) {
        if (model.getArrive_info() != null) {
            //到达时间
            tvStepTime3.setText(model.getArrive_info().getArrive_time());
            //到达地点
            tvStepAddress3.setText(model.getArrive_info().getAddrdesc());
        }
    }

    private void resultFinish(FixerReceiverEntity.ResultBean.ListBean model) {
        if (model.getFix_info() != null) {
            //完成时间
            tvStepTime4.setText(model.getFix_info().getFinishtime());
            //完成地点
            tvStepAddress4.setText(model.getFix_info().getAddrdesc());
        }
    }

    /**
     * 异常维修
     */
    private void resultException(FixerReceiverEntity.ResultBean.ListBean model) {
        if (model.getFix_info() != null) {
        }
    }

    /**
     * Sends the accept request carrying the current fix. The reply is handled in onHandleRightData
     * under the same task type.
     */
    public void stepAcceptMaintain() {
        _FixerReceiverDetailEntity entity = getFixerReceiverDetailEntity(this.entity.getBx_info().getBxcode(), this.entity.getWxcode());
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_ReceiveMaintainByCode, AppConfig._SERVICE);
    }

    /**
     * Sends the departure request with the current fix; a success reply closes the screen via
     * onHandleRightData.
     */
    public void stepStartMaintain() {
        //流程。出发
        _EngineerDepartEntity entity = getEngineerStartDetailEntity(this.entity.getBx_info().getBxcode(), this.entity.getWxcode());
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_ApplyStartByCode, AppConfig._SERVICE);
    }

    /**
     * changeTime is the string formatted in the menu's time picker; the reply is matched by the
     * reschedule task type.
     */
    public void updateRepair(String bxcode, String wxcode, String changeTime) {
        //变更维修时间
        _ChangeRepairEntity entity = getChangeRepairEntity(bxcode, wxcode, changeTime);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_Reschedule, AppConfig._SERVICE);
    }

    /**
     * reason is the trimmed text from the close dialog, checked as non-empty before this is
     * called.
     */
    public void closeRepair(String reason, String wxcode) {
        //关闭异常维修 (单个)
        _CloseRepairEntity entity = getCloseRepairEntity(reason, wxcode);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_CloseUnusualWxRecord, AppConfig._SERVICE);
    }

    /**
     * Builds the same body as closeRepair, method name included, but passes a literal task type to
     * normalHandleData; onHandleRightData has no branch for that type.
     */
    public void stepEngineerFinish(String reason, String wxcode) {
        //结单
        _CloseRepairEntity entity = getCloseRepairEntity(reason, wxcode);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 22, AppConfig._SERVICE);
    }

    public void stepEngineerUpload(String reason, String wxcode) {
        //结单
        _CloseRepairEntity entity = getCloseRepairEntity(reason, wxcode);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 23, AppConfig._SERVICE);
    }

    /**
     * A JSON-RPC 2.0 envelope. The id is the hash of a random UUID, so it is an int that may be
     * negative and is not guaranteed unique. The user GUID comes from the single sign-on record
     * stored in Hawk, and is an empty string when none is stored.
     */
    private _ChangeRepairEntity getChangeRepairEntity(String bxcode, String wxcode, String changeTime) {
        _ChangeRepairEntity entity = new _ChangeRepairEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Action_Reschedule");
        entity.setId(UUID.randomUUID().hashCode());

        _ChangeRepairEntity.ParamsBean paramsEntity = new _ChangeRepairEntity.ParamsBean();
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        paramsEntity.setUserguid(uuid);
        paramsEntity.setScheduleTime(changeTime);
        paramsEntity.setBxcode(bxcode);
        paramsEntity.setWxcode(wxcode);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Same envelope and user lookup as the reschedule body, carrying the record code and the close
     * reason.
     */
    private _CloseRepairEntity getCloseRepairEntity(String reason, String wxcode) {
        _CloseRepairEntity entity = new _CloseRepairEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Action_CloseUnusualWxRecord");
        entity.setId(UUID.randomUUID().hashCode());

        _CloseRepairEntity.ParamsBean paramsEntity = new _CloseRepairEntity.ParamsBean();
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        paramsEntity.setUserguid(uuid);
        paramsEntity.setWxcode(wxcode);
        paramsEntity.setReason(reason);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Copies the latest fix fields into the accept body. Because the accept button checks addrdesc
     * first, these hold a received fix when sent from there.
     */
    private _FixerReceiverDetailEntity getFixerReceiverDetailEntity(String bxcode, String wxcode) {
        _FixerReceiverDetailEntity entity = new _FixerReceiverDetailEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Action_ReceiveMaintainByCode");
        entity.setId(UUID.randomUUID().hashCode());

        _FixerReceiverDetailEntity.ParamsBean paramsEntity = new _FixerReceiverDetailEntity.ParamsBean();
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        paramsEntity.setUserguid(uuid);
        paramsEntity.setBxcode(bxcode);
        paramsEntity.setWxcode(wxcode);
        paramsEntity.setAddrdesc(addrdesc);
        paramsEntity.setLongt(longt);
        paramsEntity.setLat(lat);
        paramsEntity.setAddrdesc(addrdesc);
        paramsEntity.setGps_time(gps_time);
        paramsEntity.setError(error);
        entity.setParams(paramsEntity);
        return entity;
    }

    private _EngineerDepartEntity getEngineerStartDetailEntity(String bxcode, String wxcode) {
        _EngineerDepartEntity entity = new _EngineerDepartEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Action_ApplyStartByCode");
        entity.setId(UUID.randomUUID().hashCode());

        _EngineerDepartEntity.ParamsBean paramsEntity = new _EngineerDepartEntity.ParamsBean();
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        paramsEntity.setUserguid(uuid);
        paramsEntity.setBxcode(bxcode);
        paramsEntity.setWxcode(wxcode);
        paramsEntity.setAddrdesc(addrdesc);
        paramsEntity.setLongt(longt);
        paramsEntity.setLat(lat);
        paramsEntity.setAddrdesc(addrdesc);
        paramsEntity.setGps_time(gps_time);
        paramsEntity.setError(error);
        // The departure time and the suspect time both reuse the fix time, not the device clock.
        paramsEntity.setStart_time(gps_time);
        paramsEntity.setSuspecttime(gps_time);
        entity.setParams(paramsEntity);
        return entity;
    }

    //Volley请求回来的处理方法
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Every request from this screen shows the same receiving-orders progress text, whatever
        // its task type. onHandleFinish, onNetErrorHandle and onHandleErrorData each dismiss it.
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getString(R.string.receiving_orders), getString(R.string.please_wait));
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        // Parses s according to the task type that started the request; a result of 0 means
        // success. Success posts the Integer 1 on the default EventBus and closes this screen.
        // Failure shows a toast, except for accept, where a non-zero result shows nothing.
        super.onHandleRightData(taskType, s);

        if (taskType == ServiceMethodConfig._KL_Action_ReceiveMaintainByCode) {
            FixerReceiverDetailEntity fixerReceiverEntity = PlatformJsonUtils.getFixerReceiverDetailEntity(s);

            if (fixerReceiverEntity.getResult() == 0) {
                //成功签收
                EventBus.getDefault().post(1);
                Toast.makeText(mContext, getResources().getString(R.string.single_successd), Toast.LENGTH_SHORT).show();
                // Swaps to the scroll layout before finish, which follows directly.
                layoutClick.setVisibility(View.GONE);
                layoutScroll.setVisibility(View.VISIBLE);
                finish();
            }
        } else if (taskType == ServiceMethodConfig._KL_Action_Reschedule) {
            //更改时间
            ChangeRepairEntity changeRepairEntity = PlatformJsonUtils.getChangeRepairEntity(s);
            if (changeRepairEntity.getResult() == 0) {
                EventBus.getDefault().post(1);
                Toast.makeText(mContext, getResources().getString(R.string.update_success), Toast.LENGTH_LONG).show();
                finish();
            } else {
                Toast.makeText(mContext, getResources().getString(R.string.update_fail), Toast.LENGTH_LONG).show();
            }
        } else if (taskType == ServiceMethodConfig._KL_Action_CloseUnusualWxRecord) {
            //关闭
            CloseRepairEntity closeRepairEntity = PlatformJsonUtils.getCloseRepairEntity(s);
            if (closeRepairEntity.getResult() == 0) {
                EventBus.getDefault().post(1);
                Toast.makeText(mContext, getResources().getString(R.string.close_success), Toast.LENGTH_LONG).show();
                finish();
            } else {
                Toast.makeText(mContext, getResources().getString(R.string.close_fail), Toast.LENGTH_LONG).show();
            }
        } else if (taskType == ServiceMethodConfig._KL_Action_ApplyStartByCode) {
            //出发
            CloseRepairEntity closeRepairEntity = PlatformJsonUtils.getCloseRepairEntity(s);
            if (closeRepairEntity.getResult() == 0) {
                EventBus.getDefault().post(1);
                Toast.makeText(mContext, getResources().getString(R.string.start_success), Toast.LENGTH_LONG).show();
                finish();
            } else {
                Toast.makeText(mContext, getResources().getString(R.string.submit_failed), Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        dismissDialog();
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        dismissDialog();
    }

    public void onEvent(Integer type) {
        // Reacts to the Integer 1 that successful requests post; any other value is ignored.
        if (type == 1) {
            finish();
        }
    }

    /**
     * 刷新位置
     */
    public void onEvent(BDLocation location) {
        // Makes the same updates as onReceiveLocation, for a fix delivered through EventBus
        // instead of the listener.
        this.location = location;
        gps_time = location.getTime();
        longt = location.getLongitude();
        lat = location.getLatitude();
        addrdesc = location.getAddrStr();
        error = (double) location.getRadius();
        tvCurrentAddressName.setText(getResources().getString(R.string.current_location) + addrdesc);
    }

    /**
     * Stops the client only when it is running, then drops the reference, so a later
     * getLocationInfo would build and register a new one.
     */
    @Override
    protected void _onDestroy() {
        //释放定位服务
        if (mLocationClient.isStarted()) {
            //stop()，结束定位或轮询，并释放LocationClient持有的资源，包括所占用的Service和Receiver等。
            mLocationClient.stop();
        }
        mLocationClient = null;
    }

    /**
     * Overwrites every location field with each new fix, about once a second, so a request built
     * from them carries the most recent fix. The label shows the same addrdesc that gates the
     * accept button.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        location = bdLocation;
        gps_time = location.getTime();
        longt = location.getLongitude();
        lat = location.getLatitude();
        addrdesc = location.getAddrStr();
        error = (double) location.getRadius();

        tvCurrentAddressName.setText(getResources().getString(R.string.current_location) + addrdesc);
    }
}
