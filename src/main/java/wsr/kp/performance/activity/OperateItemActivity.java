/*
 * Lets the user mark one operate item as qualified or unqualified, add a description and up to
 * three photos, and upload it all in one multipart POST. initParams reads the item id and text
 * from the intent, asks for camera, storage, phone-state and audio permissions, fixes the method,
 * request id and user id in map, then sets up the toolbar and photo grid. Picked paths gather in
 * lstSelected, and after every add or delete lstShow is rebuilt as a copy of it and a fresh
 * adapter is installed. The finish tap requires a choice, then SubmitTask builds and sends the
 * request off the main thread and closes the screen with RESULT_OK on success.
 */
package wsr.kp.performance.activity;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.utils.L;

import java.io.File;
import java.io.IOException;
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
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.dialog.CancelListener;
import wsr.kp.performance.dialog.PromptDialog;
import wsr.kp.performance.entity.request._OperateItemEntity;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.platform.activity.ShowBigPictureShowActivity;
import wsr.kp.platform.adapter.PictureGridAdapter;

public class OperateItemActivity extends BaseActivity implements PictureGridAdapter.ShowImgListener, PictureGridAdapter.DelImgListener {


    /**
     * Request code for the image picker; onActivityResult acts only on this code, and only when
     * the result is RESULT_OK.
     */
    public static final int REQUEST_IMAGE = 101;

    /**
     * 上传图片数目
     */
    private static final int UPLOAD_COUNT = 3;


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;

    @Bind(R.id.grid_task_img)
    GridViewForScrollView gridTaskImg;
    @Bind(R.id.tv_qualified)
    TextView tvQualified;
    @Bind(R.id.tv_unqualified)
    TextView tvUnqualified;
    @Bind(R.id.et_describe)
    EditText etDescribe;
    @Bind(R.id.btn_finish)
    Button btnFinish;
    @Bind(R.id.tv_itemDesc)
    TextView tvItemDesc;

    private PictureGridAdapter adapter; // Gridview 图片适配器


    /**
     * Refilled from the trimmed text of etDescribe on each finish tap and read when the request is
     * built.
     */
    private String operateDesc = "";
    /**
     * Sent as the item's result. Tapping qualified sets it to 1 and tapping unqualified sets it to
     * -1. It starts at 0, meaning no choice has been made yet.
     */
    private int status = 0;

    /**
     * method, id and userGuid are set once in initRequestMap; params is overwritten with fresh
     * JSON on every submission, so a retry reuses the same request id.
     */
    private Map<String, String> map;

    /**
     * lstShow is the list handed to the grid adapter and is refilled from lstSelected; entries
     * equal to "add" are treated as the add-photo tile by the click, viewer and upload code.
     */
    private List<String> lstShow = null;    //展示的url
    private List<String> lstSelected = null;    //用户选中的绝对地址的url


    private long itemId;    //任务Id
    private OkHttpClient client = new OkHttpClient();
    /**
     * Written in doInBackground only when the server returns a non-empty error message, and read
     * in onPostExecute to choose between the prompt dialog and a plain failure toast.
     */
    private String message = "";

    private String itemDesc = "";


    @Override
    protected int getLayoutId() {
        return R.layout.pfm_aty_operate_item;
    }

    @Override
    protected void initParams() {
        initData();
        initRequestMap();
        initUI();
    }

    /**
     * 初始化UI组件
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("附加说明");

        tvItemDesc.setText("" + itemDesc);

        //初始化GridView
        adapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
        gridTaskImg.setAdapter(adapter);
    }

    /**
     * 初始化数据
     */
    private void initData() {

        PermissionGen.with(this)
                .addRequestCode(100)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.RECORD_AUDIO)
                .request();

        lstShow = new ArrayList<>();
        lstSelected = new ArrayList<>();

        itemId = getIntent().getLongExtra("itemId", 0);
        itemDesc = getIntent().getStringExtra("itemDesc");

    }

    /**
     * 初始化网络请求参数
     */
    private void initRequestMap() {
        map = new HashMap<>();
        map.put("method", "Q_Action_OperateItem");
        // The hashCode of a random UUID, so the id is an int that may be negative and stays fixed
        // for the life of this screen.
        map.put("id", "" + UUID.randomUUID().hashCode());
        map.put("userGuid", UserAccountUtils.getUserUuid());
    }

    @OnClick({R.id.btn_finish, R.id.tv_qualified, R.id.tv_unqualified})
    public void onUiClick(View v) {
        if (v.getId() == R.id.btn_finish) {
            operateDesc = etDescribe.getText().toString().trim();
            // 0 means neither choice was tapped; only this case blocks submission, so the
            // description and photos may both be empty.
            if (status == 0) {
                T.showShort(mContext, "请选择合格或不合格");
            } else {
                SubmitTask task = new SubmitTask();
                task.execute();
            }

        } else if (v.getId() == R.id.tv_qualified) {
            // Both choice branches give btnFinish the same active background and swap the two
            // labels' colours, so exactly one choice looks selected and status follows the last
            // tap.
            btnFinish.setBackgroundResource(R.drawable.selector_btn_fix);
            tvQualified.setBackgroundResource(R.drawable.bg_green_qualified);
            tvQualified.setTextColor(getResources().getColor(R.color.white));
            tvUnqualified.setBackgroundResource(R.drawable.bg_white_qualified);
            tvUnqualified.setTextColor(getResources().getColor(R.color.gray));

            status = 1;
        } else if (v.getId() == R.id.tv_unqualified) {
            btnFinish.setBackgroundResource(R.drawable.selector_btn_fix);
            tvQualified.setBackgroundResource(R.drawable.bg_white_unqualified);
            tvQualified.setTextColor(getResources().getColor(R.color.gray));
            tvUnqualified.setBackgroundResource(R.drawable.bg_red_unqualified);
            tvUnqualified.setTextColor(getResources().getColor(R.color.white));

            status = -1;
        }
    }

    @Override
    public void onShowImgListener(View v, int position) {
        if (lstShow != null && lstShow.get(position).equals("add")) {
            // This branch runs only when lstShow holds an "add" entry, so size counts it and the
            // +1 discounts it: with "add" plus two photos, size is 3 and remain is 3 - 3 + 1 = 1.
            int remain = UPLOAD_COUNT - lstShow.size() + 1;
            if (remain > 0) {
                Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
                // whether show camera
                intent.putExtra("show_camera", true);
                // max select image amount
                intent.putExtra("max_select_count", remain);
                // select mode
                intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
                startActivityForResult(intent, REQUEST_IMAGE);
            }

        } else {
            // The viewer receives getImgUrls(lstShow), which drops "add" entries, together with
            // the tapped grid position as its start index.
            Intent intent = new Intent(mContext, ShowBigPictureShowActivity.class);
            intent.putStringArrayListExtra("urls", (ArrayList<String>) getImgUrls(lstShow));
            intent.putExtra("img_position", position);
            startActivity(intent);
        }
    }

    /**
     * 得到上传的图片路径
     *
     * @param img_url
     * @return
     */
    private List<String> getImgUrls(List<String> img_url) {
        // Returns a new ArrayList in every case, which makes the caller's cast hold and means null
        // is never returned; remaining entries keep their order.
        List<String> path = new ArrayList<>();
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
        // position is used directly as an index into lstSelected; lstShow is then refilled from it
        // and a new adapter installed so the grid redraws from the updated list.
        lstSelected.remove(position);

        lstShow.clear();
        lstShow.addAll(lstSelected);

        adapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
        gridTaskImg.setAdapter(adapter);

    }

    /**
     * 得到压缩文件请求
     *
     * @param url
     * @param tag
     * @return
     */
    private Request getCompressFileRequest(String url, Object tag) {

        // itemId, operateDesc and status are read at send time, so the JSON carries the latest
        // choice and text.
        _OperateItemEntity _entity = PerformanceRequestUtil.getOperateItemEntity(itemId, operateDesc, status);
        map.put("params", JSON.toJSONString(_entity));

        L.e(JSON.toJSONString(_entity).toString());
        List<byte[]> bytes = new ArrayList<>();
        for (String path : lstSelected) {
            File file = new File(path);
            // "add" entries and paths whose files no longer exist are skipped, so the upload can
            // carry fewer images than the grid showed, or none.
            if (path.equals("add") || !file.exists()) {
                continue;
            }
            // The returned byte array is collected and later passed, with map, to
            // getByteRequestBody under the field name fileImage.
            byte[] byteCompressFile = BitmapUtils.bitmapToString(path);
            bytes.add(byteCompressFile);
        }
        RequestBody body = new RequestUtils().getByteRequestBody(bytes, map, "fileImage");
        return new Request.Builder()
                .url(url)
                .post(body)
                .build();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE:

                    // The picker's paths are appended, so earlier picks stay; its max_select_count
                    // was capped at the remaining slots when it was opened.
                    List<String> paths = data.getStringArrayListExtra("select_result");

                    lstSelected.addAll(paths);
                    lstShow.clear();
                    lstShow.addAll(lstSelected);

                    adapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
                    gridTaskImg.setAdapter(adapter);

                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Shows a progress dialog, uploads in the background, and on the main thread either closes the
     * screen or reports the failure; the Boolean result is true only for an HTTP success whose
     * body lacks the text "error".
     */
    private class SubmitTask extends AsyncTask<File, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            showProgressDialog(getString(R.string.prompt), getString(R.string.submitting));

        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (aBoolean) {
                T.showShort(mContext, getResources().getString(R.string.submit_success));
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                OperateItemActivity.this.finish();
            } else {
                // A server message appears in a dialog whose cancel also closes the screen;
                // without one, only a toast appears and the user can tap finish again.
                if (!message.equals("")) {
                    PromptDialog promptDialog = new PromptDialog(mContext);
                    promptDialog.show();
                    promptDialog.setContent(message);
                    promptDialog.setCancelListener(new CancelListener() {
                        @Override
                        public void onCancelListener(View v) {
                            OperateItemActivity.this.finish();
                        }
                    });
                } else {
                    T.showShort(mContext, getResources().getString(R.string.submit_failed));
                }
            }

            dismissDialog();

        }

        @Override
        protected Boolean doInBackground(File... params) {

            final Request request = getCompressFileRequest(PerformanceUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);

            boolean bSuccess = false;
            try {

                Response response = client.newCall(request).execute();
                String responseString = response.body().string();
                if (response.isSuccessful()) {

                    // Any body containing "error" anywhere is parsed as RpcErrorEntity; the result
                    // stays false even when its message is empty, and message is then left
                    // unchanged.
                    if (responseString.contains("error")) {

                        RpcErrorEntity errorEntity = JSON.parseObject(responseString,
                                RpcErrorEntity.class);
                        if (!errorEntity.getError().getMessage().equals("")) {
                            message = errorEntity.getError().getMessage();
                            bSuccess = false;
                        }
                    } else {
                        bSuccess = true;
                    }

                } else {
                    bSuccess = false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                // The return in finally decides the result on every path, including after the
                // catch block; an IOException therefore yields false, because bSuccess has not yet
                // been set to true.
                return bSuccess;
            }
        }
    }

}
