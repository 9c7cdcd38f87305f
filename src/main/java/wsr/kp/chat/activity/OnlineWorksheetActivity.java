/*
 * Lets the user write a worksheet description, attach up to UPLOAD_COUNT pictures and post both to
 * the operation management upload address. Picked image paths are kept in lstSelected and copied
 * into lstShow for the picture grid, whose callbacks add, preview or delete pictures; each change
 * rebuilds the grid adapter. On submit, CustomSendWorkSheetTask builds a multipart request off the
 * main thread from the map made in initRequestMap, the description and the compressed images. On
 * success it returns RESULT_OK and closes the screen. initData must run before initUI, because the
 * grid adapter and the call icon read the lists and the flag that initData sets.
 */
package wsr.kp.chat.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import wsr.kp.R;
import wsr.kp.chat.dialog.TwoButtonDialog;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.RpcErrorEntity;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.operationManagement.config.OperationManagementUrlConfig;
import wsr.kp.operationManagement.entity.request._CustomSendWorkSheetEntity;
import wsr.kp.platform.activity.ShowBigPictureShowActivity;
import wsr.kp.platform.adapter.PictureGridAdapter;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.repair.dialog.interf.CancelListener;
import wsr.kp.repair.dialog.interf.ConfirmListener;

/**
 *描述： Online Worksheet 在线工单填写
 *
 */
public class OnlineWorksheetActivity extends BaseActivity implements PictureGridAdapter.ShowImgListener, PictureGridAdapter.DelImgListener {

    @Override
    protected int getLayoutId() {
        return R.layout.om_aty_online_worksheet;
    }

    // 图片的限定数目,选择图片的请求码
    private static final int UPLOAD_COUNT = 6;
    public static final int REQUEST_IMAGE = 101;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_call)
    ImageView ivCall;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.edt_describe)
    EditText edtDescribe;
    @Bind(R.id.grid_online_worksheet)
    GridViewForScrollView gridOnlineWorksheet;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    private PictureGridAdapter adapter;

    /**
     * One client is reused for every submission made from this screen.
     */
    private OkHttpClient client = new OkHttpClient();
    private List<String> lstShow = null;//显示的，包括"add"的
    private List<String> lstSelected = null;//选择的。
    /**
     * Set from the user's rights in initData; when true, initUI hides the call icon.
     */
    private boolean isOperationManagement = false;
    private String message = "";//上传后的服务器错误信息
    private int result = 0;
    /**
     * initRequestMap sets the method, id and userGuid entries once, and each submit overwrites
     * only params, so repeated submits from one screen send the same id.
     */
    private Map<String, String> map;

    @Override
    protected void initParams() {
        initData();
        initUI();
        initRequestMap();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.online_worksheet);
        adapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
        gridOnlineWorksheet.setAdapter(adapter);

        if (isOperationManagement){
            ivCall.setVisibility(View.GONE);//隐藏电话
        }
    }

    private void initData() {
        isOperationManagement = PlatformUserInfoUtils.isHasOperationManagement();
        lstShow = new ArrayList<String>();
        lstSelected = new ArrayList<String>();
    }

    @OnClick({R.id.iv_call,R.id.btn_submit})
    public void uiClick(View view){

        switch (view.getId()){
            case R.id.iv_call:
                final TwoButtonDialog dialog = new TwoButtonDialog(mContext);
                dialog.show();
                dialog.setTextTitleContent("拨打电话：4000000000");
                dialog.setCancelListener(new CancelListener() {
                    @Override
                    public void onCancelListener(View view) {
                        dialog.dismiss();
                    }
                });
                // The confirm button places the call only when CALL_PHONE is already granted;
                // otherwise the tap does nothing and no permission is requested.
                dialog.setConfirmListener(new ConfirmListener() {
                    @Override
                    public void onConfirmListener(View view) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));

                        // 有拨号权限时才拨打
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
            case R.id.btn_submit://提交
                //如果图片也没有，文本描述也没有的情况下，提示必须添加文本或图片。
                if (edtDescribe.getText().toString().trim().equals("") && (lstSelected == null || lstSelected.size() == 0)) {

                    // Because of trim, a description made only of whitespace counts as empty.
                    T.showShort(mContext, getString(R.string.please_add_text_or_pictures));
                } else {
                    // Each valid tap starts a new task, since one AsyncTask instance can run only
                    // once.
                    new CustomSendWorkSheetTask().execute();
                }
                break;
        }
    }

    private void initRequestMap() {
        map = new HashMap<String, String>();
        map.put("method", "Operation_Action_CustomSendWorkSheet");
        // id is the hash of a random UUID written as a decimal string, so it may be negative.
        map.put("id", "" + UUID.randomUUID().hashCode());
        map.put("userGuid", UserAccountUtils.getUserUuid());
    }

    /*
     * 压缩图片操作
     *
     */
    private Request getCompressFileRequest(String url, Object tag) {
        //1.参数set
        _CustomSendWorkSheetEntity entity = new _CustomSendWorkSheetEntity();
        // The description is trimmed the same way as in the empty check in uiClick.
        entity.setDesc(edtDescribe.getText().toString().trim());

        String strParams = JSON.toJSONString(entity);
        map.put("params", strParams);
        List<byte[]> bytes = new ArrayList<>();
        File file;
        //2.压缩处理。
        for (String path : lstSelected) {
            file = new File(path);
            // The add placeholder and paths whose file no longer exists are skipped, so a missing
            // file shrinks the upload instead of failing it.
            if (path.equals("add") || !file.exists()) {
                continue;
            }
            byte[] byteCompressFile = BitmapUtils.bitmapToString(path);
            bytes.add(byteCompressFile);
        }
        //3.直接以formData的模式传递文件流。
        RequestBody body = new RequestUtils().getByteRequestBody(bytes, map, "fileImage");
        return new Request.Builder()
                .url(url)
                .post(body)
                .build();
    }

    // 提交数据到服务器
    private class CustomSendWorkSheetTask extends AsyncTask<File, Integer, Boolean> {
        /**
         * onPreExecute and onPostExecute run on the main thread around doInBackground, which makes
         * the blocking network call. The progress dialog opened here is closed at the end of
         * onPostExecute on both outcomes.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(getString(R.string.prompt),getString(R.string.submitting));

        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (aBoolean) {
                T.showShort(mContext, getString(R.string.submit_success));
                Intent intent = new Intent();
                // The caller sees a successful submit.
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // An error text saved by doInBackground takes precedence over the generic failure
                // message.
                if (!message.equals("")){
                    T.showShort(mContext,message);
                }else{
                    T.showShort(mContext, getString(R.string.send_failed));
                }
            }
            dismissDialog();
        }

        @Override
        protected Boolean doInBackground(File... params) {

            // Success needs both an HTTP 2xx reply and a body without the text error. Example: a
            // 200 reply whose body holds an error with message busy stores busy in message and
            // returns false. An IOException or a non-2xx reply returns false and leaves message
            // untouched.
            Request request = getCompressFileRequest(OperationManagementUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);
            boolean bSuccess = false;
            try {
                Response response = client.newCall(request).execute();
                String responseString = response.body().string();

                L.e(responseString);
                if (response.isSuccessful()) {
                    if (responseString.contains("error")){
                        RpcErrorEntity entity = JSON.parseObject(responseString,RpcErrorEntity.class);
                        if (!entity.getError().getMessage().equals("")){
                            message = entity.getError().getMessage();
                            bSuccess = false;
                        }
                    }else{
                        bSuccess = true;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                bSuccess = false;
            } finally {
                return bSuccess;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result is handled, so a cancelled pick changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        // 添加操作
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE://选择
                    List<String> paths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    // New picks are appended to earlier ones. lstShow is rebuilt from lstSelected,
                    // and a fresh adapter is set so the grid shows the combined list.
                    lstSelected.addAll(paths);
                    lstShow.clear();
                    lstShow.addAll(lstSelected);
                    adapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
                    gridOnlineWorksheet.setAdapter(adapter);
                    break;
            }
        }
    }

    @Override
    public void onShowImgListener(View v, int position) {
        // The clicked entry is add, so lstShow holds that placeholder, and the +1 counts it back
        // as a free slot. Example: two pictures plus add gives 6 - 3 + 1 = 4 more pictures the
        // picker may return.
        if (lstShow != null && lstShow.get(position).equals("add")) {//添加
            int count = UPLOAD_COUNT - lstShow.size() + 1;
            if (count > 0) {
                Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
                // 是否显示拍摄图片
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, count);
                // 默认选择模式
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                startActivityForResult(intent, REQUEST_IMAGE);
            }
        } else {//显示
            Intent intent = new Intent(mContext, ShowBigPictureShowActivity.class);
            // The viewer gets the paths without the placeholder; the cast holds because getImgUrls
            // builds an ArrayList.
            intent.putStringArrayListExtra("urls", (ArrayList<String>) getImgUrls(lstShow));
            intent.putExtra("img_position", position);
            startActivity(intent);
        }
    }

    /*
     * 去除add后的数据集
     */
    private List<String> getImgUrls(List<String> imgUrls) {
        // Returns a new list, empty for null or empty input, with every add entry dropped and the
        // order kept.
        List<String> path = new ArrayList<String>();
        if (imgUrls != null && imgUrls.size() != 0) {
            for (int i = 0; i < imgUrls.size(); i++) {
                if (!imgUrls.get(i).equals("add")) {
                    path.add(imgUrls.get(i));
                }
            }
        }
        return path;
    }

    /**
     * position indexes lstSelected directly because lstShow is copied from it in the same order;
     * the grid then gets a new adapter over the rebuilt lstShow.
     */
    @Override
    public void onDelImgListener(View v, int position) {
        //删除
        lstSelected.remove(position);
        lstShow.clear();
        lstShow.addAll(lstSelected);
        adapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
        gridOnlineWorksheet.setAdapter(adapter);
    }
}
