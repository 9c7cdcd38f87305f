/*
 * Shows one routing-inspection item and lets the user mark it normal or abnormal, say whether an
 * abnormal fault was handled, write a description and attach photos, then stores the result in the
 * local database. initParams reads the intent, fills the standards list, restores any saved result
 * for this document, item and account, and builds the photo grid from stored PictureUpload rows.
 * Each picked photo is sent by its own UploadTask, whose success adds a database row and rebuilds
 * the grid. Confirming runs saveSelectResult, which applies the intent's description and photo
 * flags before saving and finishing with RESULT_OK.
 */
package wsr.kp.routingInspection.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.DisposeInfo;
import wsr.kp.common.greendao.PictureUpload;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.inspection.db.PictureUploadDbHelper;
import wsr.kp.inspection.entity.response.UploadFileEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.platform.service.LocationService;
import wsr.kp.routingInspection.adapter.RoutingStandardAdapter;
import wsr.kp.routingInspection.config.RoutingInspectionUrlConfig;
import wsr.kp.routingInspection.db.DisposeDbHelper;
import wsr.kp.routingInspection.entity.response.InspectionItemListEntity;
import wsr.kp.routingInspection.util.RoutingInspectionRequestUtils;
import wsr.kp.service.adapter.PicGridDbAdapter;

import static wsr.kp.routingInspection.config.RoutingInspectionConstantsConfig.DEAL_NO;
import static wsr.kp.routingInspection.config.RoutingInspectionConstantsConfig.DEAL_NOT_SELECT;
import static wsr.kp.routingInspection.config.RoutingInspectionConstantsConfig.DEAL_YES;
import static wsr.kp.routingInspection.config.RoutingInspectionConstantsConfig.QUALIFIED_NO;
import static wsr.kp.routingInspection.config.RoutingInspectionConstantsConfig.QUALIFIED_NOT_SELECT;
import static wsr.kp.routingInspection.config.RoutingInspectionConstantsConfig.QUALIFIED_YES;

public class OperateActivity extends BaseActivity {

    /**
     * Maximum number of photos per item. The grid shows an 'add' tile only while fewer than this
     * many are stored, and the picker's selection limit is derived from it.
     */
    private static final int UPLOAD_COUNT = 9;
    /**
     * Request code for the image picker; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_IMAGE = 104;
    private RoutingStandardAdapter adapter;
    /**
     * initGrid replaces this with a fresh adapter on each call, so cell positions refer to the
     * most recent database read.
     */
    private PicGridDbAdapter topicSelectPicAdapter = null;//图片列表
    /**
     * The four flags come from the intent and default to 0. For the description flags, 1 makes
     * text required and -1 blocks the save while text is present, asking to clear the remark. For the
     * image flags, only 1 is checked, and it requires at least one stored photo.
     */
    private int mOkDesc = 0;
    private int mOkImage = 0;
    private int mExceptionDesc = 0;
    private int mExceptionImage = 0;
    /**
     * Latest location fix delivered through onEvent; stays null until the first event arrives.
     */
    private AMapLocation location = null;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_standard_title)
    TextView tvStandardTitle;
    @Bind(R.id.layout_standard)
    LinearLayout layoutStandard;
    @Bind(R.id.radio_qualified_yes)
    RadioButton radioQualifiedYes;
    @Bind(R.id.radio_qualified_no)
    RadioButton radioQualifiedNo;
    @Bind(R.id.group_qualified)
    RadioGroup groupQualified;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.tv_describe_title)
    TextView tvDescribeTitle;
    @Bind(R.id.et_describe)
    EditText etDescribe;
    @Bind(R.id.layout_describe)
    LinearLayout layoutDescribe;
    @Bind(R.id.tv_situation)
    TextView tvSituation;
    @Bind(R.id.grid_img)
    GridViewForScrollView gridImg;
    @Bind(R.id.layout_situation)
    LinearLayout layoutSituation;
    @Bind(R.id.radio_deal_yes)
    RadioButton radioDealYes;
    @Bind(R.id.radio_deal_not)
    RadioButton radioDealNot;
    @Bind(R.id.group_deal)
    RadioGroup groupDeal;
    @Bind(R.id.layout_deal)
    LinearLayout layoutDeal;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.layout_hide)
    LinearLayout layoutHide;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.lv_standard)
    ListViewForScrollView lvStandard;

    /**
     * Together with the current user account, these two ids key both the saved DisposeInfo and the
     * stored PictureUpload rows.
     */
    private int inspectionDocumentId;
    private String inspectionDocumentName;
    private int inspectionItemId;
    /**
     * Item passed in the intent; its standard list feeds the standards ListView.
     */
    private InspectionItemListEntity.ResultEntity.ListEntity item;

    @Override
    protected int getLayoutId() {
        return R.layout.ri_aty_operate;
    }

    @Override
    protected void initParams() {
        // Registered first so onEvent can receive location events; _onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // initData has to run before initAdapter, fillData and initGrid, because they read item
        // and the ids it sets.
        initData();

        initAdapter();

        initUI();

        fillData();

        // The qualified listener is attached only after fillData has restored the radio buttons,
        // so restoring a saved choice does not trigger it. For that reason fillData sets the
        // matching visibility itself.
        initListener();

        // Built last: it needs the ids from initData and the bound grid view.
        initGrid();//初始化图片
    }

    private void initAdapter() {
        // Needs the 'item' extra, since item is dereferenced here.
        adapter = new RoutingStandardAdapter(mContext, item.getStandardList());
        lvStandard.setAdapter(adapter);
    }


    private void initListener() {
        groupQualified.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Normal result: hides the deal section and unchecks both deal buttons. getIsDeal
                // then reports DEAL_NOT_SELECT, and that value is what a later save stores for a
                // normal result.
                if (radioQualifiedYes.getId() == checkedId) {
                    layoutTitle.setVisibility(View.VISIBLE);
                    layoutDeal.setVisibility(View.GONE);
                    radioDealNot.setChecked(false);
                    radioDealYes.setChecked(false);

                    layoutHide.setVisibility(View.VISIBLE);
                } else {
                    // Abnormal result: shows the deal section so a handled or not-handled choice
                    // can be made, which saveSelectResult requires in this case.
                    layoutHide.setVisibility(View.VISIBLE);
                    layoutTitle.setVisibility(View.VISIBLE);
                    layoutDeal.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void fillData() {
        // Looks up the result saved earlier for this document, item and current account.
        DisposeInfo disposeInfo = DisposeDbHelper.getInstance().
                getDispose(inspectionDocumentId, inspectionItemId, UserAccountUtils.getAccount());
        // Nothing saved yet: no radio button is checked and the deal section keeps its layout
        // default.
        if (disposeInfo == null) {
            layoutTitle.setVisibility(View.VISIBLE);
        } else {
            // Repeats the listener's normal branch by hand, because the listener is not attached
            // yet, and restores the saved description.
            if (disposeInfo.getIsQualified() == QUALIFIED_YES) { //合格
                radioQualifiedYes.setChecked(true);
                layoutTitle.setVisibility(View.VISIBLE);
                layoutDeal.setVisibility(View.GONE);
                radioDealNot.setChecked(false);
                radioDealYes.setChecked(false);
                etDescribe.setText(disposeInfo.getFaultDesc());

                layoutHide.setVisibility(View.VISIBLE);
            } else if (disposeInfo.getIsQualified() == QUALIFIED_NO) {//不合格
                radioQualifiedNo.setChecked(true);
                layoutTitle.setVisibility(View.VISIBLE);
                layoutDeal.setVisibility(View.VISIBLE);
                layoutHide.setVisibility(View.VISIBLE);
                etDescribe.setText(disposeInfo.getFaultDesc());
                // A stored deal value other than DEAL_YES or DEAL_NO leaves both deal buttons
                // unchecked, so saving again will ask for a choice.
                if (disposeInfo.getIsDeal() == DEAL_YES) {//已处理
                    radioDealYes.setChecked(true);
                } else if (disposeInfo.getIsDeal() == DEAL_NO) {//未处理
                    radioDealNot.setChecked(true);
                }
            }
        }
    }

    private void initData() {
        inspectionDocumentId = getIntent().getIntExtra("inspectionDocumentId", 0);
        // The toolbar title comes from the 'inspectionItemName' extra, which is kept in
        // inspectionDocumentName.
        inspectionDocumentName = getIntent().getStringExtra("inspectionItemName");
        inspectionItemId = getIntent().getIntExtra("inspectionItemId", 0);
        item = (InspectionItemListEntity.ResultEntity.ListEntity) getIntent().getSerializableExtra("item");
        // A missing flag defaults to 0, which adds no description or photo check in
        // saveSelectResult.
        mOkDesc = getIntent().getIntExtra("oKDesc", 0);
        mOkImage = getIntent().getIntExtra("oKImage", 0);
        mExceptionDesc = getIntent().getIntExtra("exceptionDesc", 0);
        mExceptionImage = getIntent().getIntExtra("exceptionImage", 0);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(inspectionDocumentName);
        etDescribe.setEnabled(true);
    }

    @OnItemClick(R.id.grid_img)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid lists the stored photos, followed by a cell whose url is 'add' whenever fewer
        // than UPLOAD_COUNT photos are stored.
        PictureUpload pictureUpload = topicSelectPicAdapter.getItem(position);
        if (pictureUpload != null && pictureUpload.getUrl().equals("add")) {
            // getCount includes the add tile, so 1 is added back. Example: with 3 photos the count
            // is 4, so the picker may return 9 - 4 + 1 = 6 more.
            int count = UPLOAD_COUNT - topicSelectPicAdapter.getCount() + 1;//1为自加的add
            if (count > 0) {
                Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
                // 是否显示调用相机拍照
                intent.putExtra("show_camera", true);
                // 最大图片选择数量
                intent.putExtra("max_select_count", count);
                // 设置模式 (多选)
                intent.putExtra("select_count_mode", 1);
                startActivityForResult(intent, REQUEST_IMAGE);
            } else {
                String countString = String.format(getString(R.string.approval_createapprovalactivity), UPLOAD_COUNT);
                T.showShort(mContext, countString);
            }
        } else {
            // Tapping a stored photo deletes every row with that url for the account, then
            // rebuilds the grid from the database.
            PictureUploadDbHelper.getInstance().deleteAllByPath(pictureUpload.getUrl(), UserAccountUtils.getAccount());
            initGrid();
        }
    }

    @OnClick(R.id.btn_confirm)
    public void uiClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm: {
                // The result is saved only from the positive button; the negative button just
                // closes the dialog.
                MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                        .title(getString(R.string.reminder))
                        .content("确定保存处理结果吗？")
                        .negativeText(android.R.string.cancel)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText(getResources().getString(R.string.ok))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                //保存处理结果
                                saveSelectResult();
                            }
                        }).build();
                dialog.show();
            }
            break;
        }
    }

    private void initGrid() {
        // The list is read from the database on each call, not taken from the current grid
        // contents.
        topicSelectPicAdapter = new PicGridDbAdapter(mContext, RoutingInspectionUrlConfig.IP2Http());
        gridImg.setAdapter(topicSelectPicAdapter);
        List<PictureUpload> picList = new ArrayList<>(PictureUploadDbHelper.getInstance().getAllByInspectionItemId(inspectionItemId, inspectionDocumentId, UserAccountUtils.getAccount()));
        // Example: 9 stored photos give no add tile, while 8 give eight photo cells plus the tile.
        if (picList.size() < UPLOAD_COUNT) {
            PictureUpload picture = new PictureUpload();
            picture.setUrl("add");
            picList.add(picture);
        }
        topicSelectPicAdapter.addNewData(picList);
    }

    @Override
    public void _onResume() {
        // LocationService runs while this screen is in use and is stopped in _onDestroy. Each
        // resume calls startService again.
        Intent it = new Intent(mContext, LocationService.class);
        startService(it);
    }

    @Override
    public void _onDestroy() {
        stopService(new Intent(mContext, LocationService.class));
        EventBus.getDefault().unregister(this);
    }


    /**
     * 保存检查结果
     * 保存处理结果
     */
    private void saveSelectResult() {
        String mDesc = etDescribe.getText().toString();
        // The photo count comes from the database, so the grid's add tile is never counted.
        List<PictureUpload> mPicUpload = PictureUploadDbHelper.getInstance().getAllByInspectionItemId(inspectionItemId, inspectionDocumentId, UserAccountUtils.getAccount());

        int mPicSize = 0;
        if (mPicUpload.size() > 0) {
            mPicSize = mPicUpload.size();
        }
        // The checks run in order and stop at the first failure, each with a toast. A result must
        // be chosen, and an abnormal result must also have a handled choice. After that, the
        // description and photo flags for the chosen result apply.
        if (getIsQualified() == QUALIFIED_NOT_SELECT) {//合格判断
            T.showShort(mContext, "请选择检查结果：正常或异常");
            return;
        } else if (getIsQualified() == QUALIFIED_NO) {//异常
            //处理结果判断
            if (getIsDeal() == DEAL_NOT_SELECT) {
                T.showShort(mContext, "请选择处理结果");
                return;
            }
            //情况说明判断
            if (mExceptionDesc == 1) {
                // Example: with exceptionDesc 1 an empty box stops here, with -1 any typed text
                // stops at the next check, and with 0 the description is not checked either way.
                if (StringUtils.isEmpty(mDesc)) {
                    T.showShort(mContext, "情况说明为必设项，请设置完成之后在提交！");
                    return;
                }
            } else if (mExceptionDesc == -1 && !StringUtils.isEmpty(mDesc)) {
                T.showShort(mContext, "不能填写备注，请清除备注");
                return;
            }
            //添加图片判断
            if (mExceptionImage == 1) {
                if (mPicSize == 0) {
                    T.showShort(mContext, "添加图片为必设项，请设置完成之后在提交！");
                    return;
                }
            }
        } else if (getIsQualified() == QUALIFIED_YES) {//正常
            //情况说明判断
            if (mOkDesc == 1) {
                if (StringUtils.isEmpty(mDesc)) {
                    T.showShort(mContext, "情况说明为必设项，请设置完成之后在提交！");
                    return;
                }
            } else if (mOkDesc == -1 && !StringUtils.isEmpty(mDesc)) {
                T.showShort(mContext, "不能填写备注，请清除备注");
                return;
            }
            //添加图片判断
            if (mOkImage == 1) {
                if (mPicSize == 0) {
                    T.showShort(mContext, "添加图片为必设项，请设置完成之后在提交！");
                    return;
                }
            }
        }

        // Reached only when every check passed. The record takes the current radio buttons and
        // text, and for a normal result the deal buttons were cleared, so DEAL_NOT_SELECT is
        // stored.
        DisposeInfo disposeInfo = new DisposeInfo();
        disposeInfo.setFaultDesc(etDescribe.getText().toString());
        disposeInfo.setInspectionDocumentId(inspectionDocumentId);
        disposeInfo.setInspectionItemId(inspectionItemId);
        disposeInfo.setIsDeal(getIsDeal());//是否处理
        disposeInfo.setIsQualified(getIsQualified());//是否合格
        disposeInfo.setUserAccount(UserAccountUtils.getAccount());
        DisposeDbHelper.getInstance().save(disposeInfo); //保存检查结果
        // RESULT_OK tells the calling screen that a result was stored before this one closes.
        setResult(RESULT_OK);
        T.showShort(mContext, "保存成功");
        finish();
    }

    /**
     * With neither button checked this returns QUALIFIED_NOT_SELECT, which makes saveSelectResult
     * stop with a toast.
     */
    private int getIsQualified() {
        if (radioQualifiedYes.isChecked()) {
            return QUALIFIED_YES;
        } else if (radioQualifiedNo.isChecked()) {
            return QUALIFIED_NO;
        }
        return QUALIFIED_NOT_SELECT;
    }

    private int getIsDeal() {
        if (radioDealYes.isChecked()) {
            return DEAL_YES;
        } else if (radioDealNot.isChecked()) {
            return DEAL_NO;
        }
        return DEAL_NOT_SELECT;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each picked path gets its own UploadTask, so several photos mean several uploads,
        // progress dialogs and grid refreshes.
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE) {
            List<String> mSelectPath = data.getStringArrayListExtra("select_result");
            if (mSelectPath != null && mSelectPath.size() > 0) {
                for (String path : mSelectPath) {
                    UploadTask task = new UploadTask(path);
                    task.execute();
                }
            }
        }
    }

    private class UploadTask extends AsyncTask<File, Integer, Boolean> {
        /**
         * Each task creates its own HTTP client.
         */
        OkHttpClient client = new OkHttpClient();
        String path;

        public UploadTask(String path) {
            this.path = path;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog("正在提交图片", getString(R.string.please_wait));
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // Runs on the UI thread. The grid is rebuilt whether or not the upload succeeded, so
            // it reflects whatever rows the database now holds.
            if (success) {
                T.showShort(mContext, "图片提交成功！");
            } else {
                T.showShort(mContext, "图片提交失败！");
            }
            initGrid();
            dismissDialog();
        }

        /**
         * The image comes from the path field set in the constructor; execute() is called with no
         * File arguments.
         */
        @Override
        protected Boolean doInBackground(File... params) {
            Request request = getCompressFileRequest(RoutingInspectionUrlConfig.UPLOAD_URL(), path);
            try {
                // Runs synchronously on the background thread. A non-2xx reply, or any exception
                // including one while parsing the body, returns false and stores nothing.
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    UploadFileEntity uploadFileEntity = InspectionJsonUtil.getUploadFileEntity(response.body().string());
                    PictureUpload pictureUpload = new PictureUpload();
                    pictureUpload.setFileId(uploadFileEntity.getResult().getFileId());
                    pictureUpload.setUrl(uploadFileEntity.getResult().getUrl());
                    pictureUpload.setType(uploadFileEntity.getResult().getType());
                    pictureUpload.setUserAccount(UserAccountUtils.getAccount());
                    // The row is tied to this document, item and account, so initGrid and
                    // saveSelectResult find it on their next read.
                    pictureUpload.setInspectionDocumentId(inspectionDocumentId);
                    pictureUpload.setInspectionItemId(inspectionItemId);
                    PictureUploadDbHelper.getInstance().save(pictureUpload);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    private Request getCompressFileRequest(String url, String path) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "R_Upload_InspectionFile");
        // Request id: the hashCode of a fresh random UUID, written as a decimal int that may be
        // negative.
        params.put("id", "" + UUID.randomUUID().hashCode());
        params.put("userGuid", RoutingInspectionRequestUtils.getUserUuid());
        params.put("params", "{}");
        List<byte[]> fileList = new ArrayList<>();
        File file = new File(path);
        // For the 'add' marker or a path that does not exist, the file list stays empty, and the
        // request is still built and posted without any image bytes.
        if (!path.equals("add") && file.exists()) {
            byte[] bt = BitmapUtils.bitmapToString(path);
            fileList.add(bt);
        }
        // The image bytes go into the multipart body under the field name 'fileImage', alongside
        // the params map.
        RequestBody body = new RequestUtils().getByteRequestBody(fileList, params, "fileImage");
        return new Request.Builder()
                .url(url)
                .post(body)
                .build();
    }

    /**
     * EventBus delivers AMapLocation events to this method by its onEvent name while the activity
     * is registered. Each event replaces the previously stored fix.
     */
    public void onEvent(AMapLocation location) {
        this.location = location;
    }
}
