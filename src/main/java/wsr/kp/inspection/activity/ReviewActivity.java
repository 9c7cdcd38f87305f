/*
 * Screen for re-checking one inspection item: it loads the item's scoring standards, lets the user
 * tick the ones now fixed, attach photos through a picker capped by UPLOAD_COUNT and add a remark,
 * then sends everything in one multipart upload. The item id comes from the launching Intent; the
 * standards are requested through the base class and arrive in onHandleRightData, which fills
 * ReviewAdapter with active entries only. The confirm menu item opens a dialog whose positive
 * button starts UploadTask, which builds the request from the adapter selection, the remark and
 * lstImgShow, and on success posts an event, sets RESULT_OK and finishes.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import de.greenrobot.event.EventBus;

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
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.inspection.adapter.ReviewAdapter;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.entity.request._InspectActionProcessEntity;
import wsr.kp.inspection.entity.request._ItemScoringStandardListEntity;
import wsr.kp.inspection.entity.response.ItemScoringStandardListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.FixPicGridAdapter;

/**
 * Description:整改复查
 */
public class ReviewActivity extends BaseActivity {
    /**
     * Upper limit on attached photos, used both to size the picker request and in the limit toast.
     */
    private static final int UPLOAD_COUNT = 3;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_review)
    ListViewForScrollView lvReview;
    @Bind(R.id.et_additional_remark)
    EditText etAdditionalRemark;
    @Bind(R.id.tv_situation)
    TextView tvSituation;
    @Bind(R.id.grid_img)
    GridViewForScrollView gridImg;
    @Bind(R.id.layout_situation)
    LinearLayout layoutSituation;

    private ReviewAdapter adapter;
    private long itemId;

    private FixPicGridAdapter topicSelectPicAdapter = null;
    /**
     * lstImgSelected holds the chosen file paths; lstImgShow is refilled as a copy of it after
     * every change and is what the grid shows and the upload reads, so the two stay index-aligned.
     */
    private List<String> lstImgShow = new ArrayList<>();
    private List<String> lstImgSelected = null;
    /**
     * Request code that onActivityResult matches to recognise the picker's reply.
     */
    private final static int REQUEST_IMAGE = 104;


    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_review;
    }

    @Override
    protected void initParams() {
        // Order matters: itemId must be read before the standards request uses it, and the list
        // adapter must exist before the response handler fills it.
        initData();
        initUI();
        initListView();
        initGrid();
        loadItemScoringStandardList();
        lvReview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity model = adapter.getItem(position);
                // The adapter records the tapped standard's ssId; getSelectIds later reads these
                // back to decide which standards count as fixed, and the refresh redraws the
                // marked rows.
                adapter.setSelect(model.getSsId());

                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initListView() {
        adapter = new ReviewAdapter(mContext);
        lvReview.setAdapter(adapter);
    }

    private void initData() {
        // Defaults to 0 when the Intent carries no item id.
        itemId = getIntent().getLongExtra(IntentConfig.ITEMID, 0);
    }

    private void initGrid() {
        lstImgShow = new ArrayList<>();
        lstImgSelected = new ArrayList<>();
        topicSelectPicAdapter = new FixPicGridAdapter(mContext);
        gridImg.setAdapter(topicSelectPicAdapter);
        topicSelectPicAdapter.addNewData(lstImgShow);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("整改复查");
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    private void loadItemScoringStandardList() {
        // The request is sent through the base class's normalHandleData, and its answer comes back
        // in onHandleRightData under the _Inspect_Get_ItemScoringStandardList task type.
        _ItemScoringStandardListEntity request = InspectionRequestUtil.getItemScoringStandardListEntity(itemId, 2);
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_ItemScoringStandardList, AppConfig._INSPECTION);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.menu_ok:
                    // With nothing selected a toast is shown, but the switch still falls through
                    // to building and showing the confirm dialog.
                    if (adapter.getSelectIds().size() == 0) {
                        T.showShort(mContext, "请选择一个选项");
                    }
                    MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                            .title(getString(R.string.reminder))
                            .content("确认提交整改复查")
                            .negativeText(android.R.string.cancel)
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .positiveText("确定")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // A new task is built per confirmation, since an AsyncTask
                                    // instance can only be executed once.
                                    UploadTask task = new UploadTask();
                                    task.execute();
                                }
                            })
                            .build();
                    dialog.show();
                    break;
            }
            return true;
        }
    };

    @OnItemClick(R.id.grid_img)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.grid_img:
                if (lstImgShow != null && lstImgShow.get(position).equals("add")) {
                    // Free slots are computed as UPLOAD_COUNT minus the shown size plus one, e.g.
                    // with two entries shown, 3 - 2 + 1 = 2 more photos may be picked; zero or
                    // less shows the limit toast instead.
                    int count = UPLOAD_COUNT - lstImgShow.size() + 1;
                    if (count > 0) {
                        Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
                        intent.putExtra("show_camera", true);
                        intent.putExtra("max_select_count", count);
                        intent.putExtra("select_count_mode", 1);
                        startActivityForResult(intent, REQUEST_IMAGE);
                    } else {
                        T.showShort(mContext, "亲，只允许上传" + UPLOAD_COUNT + "张图片哦！");
                    }
                } else {
                    // Tapping a photo removes it by position, which works because lstImgShow
                    // mirrors lstImgSelected; the grid then gets a fresh adapter over the rebuilt
                    // list.
                    lstImgSelected.remove(position);
                    lstImgShow.clear();
                    lstImgShow.addAll(lstImgSelected);
                    topicSelectPicAdapter = new FixPicGridAdapter(mContext);
                    topicSelectPicAdapter.addNewData(lstImgShow);
                    gridImg.setAdapter(topicSelectPicAdapter);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picked paths are appended to the existing selection, and the grid is rebuilt from the
        // combined list the same way as after a removal.
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE) {
            List<String> paths = data.getStringArrayListExtra("select_result");
            lstImgSelected.addAll(paths);
            lstImgShow.clear();
            lstImgShow.addAll(lstImgSelected);
            topicSelectPicAdapter = new FixPicGridAdapter(mContext);
            gridImg.setAdapter(topicSelectPicAdapter);
            topicSelectPicAdapter.addNewData(lstImgShow);
        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);

    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        // Only standards whose status is 1 are shown; the list is cleared first so a repeated load
        // replaces rather than appends.
        if (taskType == InspectionMethodConfig._Inspect_Get_ItemScoringStandardList) {
            ItemScoringStandardListEntity response = InspectionJsonUtil.getItemScoringStandardList(s);
            List<ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity> results = response.getResult().getScoringStandardList();
            List<ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity> data = new ArrayList<>();
            for (ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity entity : results) {
                if (entity.getStatus() == 1) {
                    data.add(entity);
                }
            }
            adapter.clear();
            adapter.addNewData(data);
        }
    }

    /**
     * Returns a comma-joined list of ssIds the user did not select; e.g. with shown ids 5, 7 and 9
     * and 7 selected, the builder holds "5,9," and the trailing comma is cut to give "5,9", and
     * with all selected it returns "".
     */
    private String getNotFixItemIds() {
        //列表选中的项目
        List<Long> selectIds = adapter.getSelectIds();
        List<ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity> data = adapter.getData();
        StringBuilder builder = new StringBuilder();
        for (ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity listEntity : data) {
            // Each id is boxed to Long so contains compares against the Long values in the
            // selection list by value.
            if (!selectIds.contains(new Long(listEntity.getSsId()))) {
                builder.append(listEntity.getSsId() + ",");
            }
        }
        return StringUtils.isEmpty(builder.toString()) ? "" : builder.toString().substring(0, builder.length() - 1);
    }

    /**
     * Runs the upload off the main thread: a progress dialog opens before the work, and
     * onPostExecute shows the outcome toast and dismisses it on either result.
     */
    private class UploadTask extends AsyncTask<File, Integer, Boolean> {
        OkHttpClient client = new OkHttpClient();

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
                T.showShort(mContext, getString(R.string.report_update_sucess));
                setResult(RESULT_OK);
                finish();
            } else {
                T.showShort(mContext, getString(R.string.report_update_failure));
            }
            dismissDialog();
        }

        @Override
        protected Boolean doInBackground(File... params) {
            // The whole request, including photo compression, is built here on the background
            // thread before the blocking call.
            com.squareup.okhttp.Request request = getCompressFileRequest(InspectionUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);
            boolean bSuccess = false;
            try {
                Response response = client.newCall(request).execute();
                if (response.isSuccessful())
                    bSuccess = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Returning from finally yields false whenever the call threw an IOException or
                // the response was not successful.
                return bSuccess;
            }

        }
    }

    private com.squareup.okhttp.Request getCompressFileRequest(String url, Object tag) {
        String notFixItemIds = getNotFixItemIds();

        _InspectActionProcessEntity request = new _InspectActionProcessEntity();
        request.setDesc(etAdditionalRemark.getText().toString());
        request.setItemId(itemId);
        // An empty not-fixed list means every shown standard was ticked, so the item is marked
        // good; otherwise not good, with the remaining ids sent as scoringStandards.
        if (StringUtils.isEmpty(notFixItemIds))
            request.setQualified(InspectionConfig.CHECK_RESULT_GOOD);
        else
            request.setQualified(InspectionConfig.CHECK_RESULT_NOT_GOOD);
        //表示复查
        request.setRequestType(InspectionConfig.REQUEST_TYPE_REFORM);
        request.setScoringStandards(notFixItemIds);

        Map<String, String> map = new HashMap<>();
        map.put("method", "Inspect_Do_Action_Process");
        // The call id is the hash of a random UUID written as a decimal string, so it may be
        // negative.
        map.put("id", "" + UUID.randomUUID().hashCode());
        map.put("userGuid", InspectionRequestUtil.getUserUuid());
        map.put("params", JSON.toJSONString(request));
        // 压缩图片后上传
        List<byte[]> bytes = new ArrayList<>();
        for (String path : lstImgShow) {
            File file = new File(path);
            // Only existing files are compressed and attached, and any "add" entry is skipped, so
            // the number of byte arrays can be smaller than lstImgShow.
            if (!path.equals("add") && file.exists()) {
                byte[] byteCompressFile = BitmapUtils.bitmapToString(path);

                bytes.add(byteCompressFile);
            }
        }

        // Packs the compressed images and the method, id, userGuid and params fields into one
        // request body posted to the given url.
        RequestBody body = new RequestUtils().getByteRequestBodyFileImage(bytes, map);

        return new com.squareup.okhttp.Request.Builder().url(url).post(body).build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies R.id.menu_ok, the item handled by the toolbar's
        // onMenuItemClick listener.
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

}
