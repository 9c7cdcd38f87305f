/*
 * Lets the user describe the fix for one inspection item, attach up to three photos and send both
 * to the server. Setup reads the item id, configures the toolbar and builds an empty photo grid.
 * Grid taps either open a multi-image picker or delete a photo, and picker results append to
 * lstImgSelected. After each change, lstImgSelected is copied into lstImgShow and a new adapter is
 * set. The toolbar's OK item asks for confirmation, checks the input and runs UploadTask, which
 * posts the form fields and compressed images off the main thread, then signals success and closes
 * the screen.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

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
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.entity.request._InspectActionProcessEntity;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.service.adapter.FixPicGridAdapter;

public class ReformReviewActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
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

    private long itemId;//检查子项的Id
    private FixPicGridAdapter topicSelectPicAdapter = null;
    /**
     * These are the rows the grid shows, and this same list object is handed to the adapter. A row
     * holding the text "add" is treated as the button for picking more photos.
     */
    private List<String> lstImgShow = new ArrayList<>();
    /**
     * Holds the paths picked so far, in order. It stays null until initGrid runs, and lstImgShow
     * is always rebuilt from it.
     */
    private List<String> lstImgSelected = null;
    /**
     * Sets the per-submission photo limit, which the remaining-count calculation uses on a grid
     * tap.
     */
    private final static int UPLOAD_COUNT = 3;
    /**
     * This request code links the picker's reply back to onActivityResult.
     */
    private static final int REQUEST_IMAGE = 104;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_reform_review;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        initGrid();
    }

    private void initData() {
        // Falls back to 0 when the starting intent carries no item id.
        itemId = getIntent().getLongExtra(IntentConfig.ITEMID, 0);
    }

    private void initGrid() {
        // Fresh empty lists replace any earlier ones before the first adapter is filled.
        lstImgShow = new ArrayList<>();
        lstImgSelected = new ArrayList<>();
        topicSelectPicAdapter = new FixPicGridAdapter(mContext);
        gridImg.setAdapter(topicSelectPicAdapter);
        topicSelectPicAdapter.addNewData(lstImgShow);
    }


    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("问题整改");
        // Toolbar menu clicks go to the onMenuItemClick field, which handles the OK item.
        toolbar.setOnMenuItemClickListener(onMenuItemClick);

        tvDescribeTitle.setText("整改描述");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the single OK item that starts the submit flow.
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @OnItemClick(R.id.grid_img)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only taps on the picture grid are handled; any other AdapterView id falls through and
        // nothing happens.
        switch (parent.getId()) {
            case R.id.grid_img:
                // 判断是否是拍照按钮
                if (lstImgShow != null && lstImgShow.get(position).equals("add")) {
                    // This counts how many more photos may be picked, with the +1 leaving the
                    // "add" row out of the count. For example, two photos plus "add" give a size
                    // of 3, so 3 - 3 + 1 = 1 more. A size of 4 would give 0, and the limit toast
                    // would appear instead.
                    int canSelectCount=UPLOAD_COUNT-lstImgShow.size()+1;
                    if(canSelectCount>0) {
                        Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
                        intent.putExtra("show_camera", true);
                        // The picker is capped at the remaining count so the total stays within
                        // UPLOAD_COUNT.
                        intent.putExtra("max_select_count", canSelectCount);
                        // multi-select mode
                        intent.putExtra("select_count_mode", 1);
                        startActivityForResult(intent, REQUEST_IMAGE);
                    } else{
                        T.showShort(mContext,"亲，只允许上传3张图片哦！");
                    }
                } else {
                    // Tapping a photo row deletes it, using position as the index into
                    // lstImgSelected. The shown rows are then rebuilt from the paths that remain,
                    // and a new adapter replaces the old one.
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
        // Only a successful reply from the picker that a grid tap opened is handled; a cancel
        // leaves the selection as it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE) {
            // "select_result" carries the chosen file paths. They are appended after the earlier
            // picks, so repeated picks add up.
            List<String> path = data.getStringArrayListExtra("select_result");
            lstImgSelected.addAll(path);
            lstImgShow.clear();
            lstImgShow.addAll(lstImgSelected);
            // The grid is rebuilt the same way a deletion rebuilds it: the full selection is
            // copied, then a new adapter is set.
            topicSelectPicAdapter = new FixPicGridAdapter(mContext);
            gridImg.setAdapter(topicSelectPicAdapter);
            topicSelectPicAdapter.addNewData(lstImgShow);
        }
    }


    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.menu_ok:
                    // Submitting needs confirmation first; the negative button only closes the
                    // dialog.
                    final MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                            .title(getString(R.string.reminder))
                            .content("确定提交整改修复")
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
                                    // The checks run in order. With no photos the user is asked to
                                    // pick some; otherwise an empty description brings its own
                                    // prompt. Only when both checks pass does the upload start.
                                    if (lstImgSelected == null || lstImgSelected.size() == 0) {
                                        Toast.makeText(mContext, "请选择图片", Toast.LENGTH_SHORT).show();
                                    } else if (StringUtils.isEmpty(etDescribe.getText().toString())) {
                                        Toast.makeText(mContext, "请填写结果描述", Toast.LENGTH_SHORT).show();
                                    } else {
                                        UploadTask task = new UploadTask();
                                        task.execute();
                                    }

                                }
                            })
                            .build();
                    dialog.show();
                    break;
            }
            // Returning true marks every menu click as handled, not only OK.
            return true;
        }
    };


    /**
     * Builds the upload POST. The item id, the description text, a good check result and the
     * report request type are sent as JSON under "params", along with the method name, a random
     * request id and the user guid, plus the compressed bytes of each picked photo.
     */
    private Request getCompressFileRequest(String url, Object tag) {
        _InspectActionProcessEntity request = new _InspectActionProcessEntity();
        request.setDesc(etDescribe.getText().toString());
        request.setItemId(itemId);
        request.setQualified(InspectionConfig.CHECK_RESULT_GOOD);
        request.setRequestType(InspectionConfig.REQUEST_TYPE_REPORT);

        Map<String, String> map = new HashMap<>();
        map.put("method", "Inspect_Do_Action_Process");
        // The request id is the hash of a random UUID written as decimal text, so it can be
        // negative.
        map.put("id", UUID.randomUUID().hashCode() + "");
        map.put("userGuid", InspectionRequestUtil.getUserUuid());
        map.put("params", JSON.toJSONString(request));
        List<byte[]> bytes = new ArrayList<>();
        // Skips entries equal to "add" and paths whose file no longer exists, so those are never
        // read or compressed.
        for (String path : lstImgShow) {
            File file = new File(path);
            if (!path.equals("add") && file.exists()) {
                byte[] byteCompressFile = BitmapUtils.bitmapToString(path);
                bytes.add(byteCompressFile);
            }
        }
        RequestBody body = new RequestUtils().getByteRequestBodyFileImage(bytes, map);
        return new Request.Builder().url(url).post(body).build();
    }


    /**
     * Performs the upload in the background. onPreExecute shows a progress dialog, doInBackground
     * sends the request from getCompressFileRequest, and onPostExecute reports the outcome and
     * closes the dialog.
     */
    private class UploadTask extends AsyncTask<File, Integer, Boolean> {
        /**
         * Each task creates its own OkHttpClient.
         */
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
                // On success, posts the integer 1 on the default EventBus, returns RESULT_OK to
                // the caller and closes this screen.
                EventBus.getDefault().post(1);
                T.showShort(mContext, getString(R.string.report_update_sucess));
                ReformReviewActivity.this.setResult(RESULT_OK);
                ReformReviewActivity.this.finish();

            } else {
                T.showShort(mContext, getString(R.string.report_update_failure));
            }
            // The progress dialog is dismissed on both success and failure.
            dismissDialog();
        }


        @Override
        protected Boolean doInBackground(File... params) {
            // The request is built here, so image compression also runs on the worker thread.
            Request request = getCompressFileRequest(InspectionUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);
            boolean bSuccess = false;
            try {
                // execute blocks until the reply arrives. Success means OkHttp's isSuccessful, an
                // HTTP status from 200 to 299; any other status, or an IOException, gives false.
                if (client.newCall(request).execute().isSuccessful()) {
                    bSuccess = true;
                }

            } catch (IOException e) {
                e.printStackTrace();
                bSuccess = false;
            } finally {
                return bSuccess;
            }

        }
    }
}
