/*
 * Lets a user write product feedback, pick a category and attach up to nine pictures, then uploads
 * it all as one multipart POST. Pictures are picked through MultiImageSelectorActivity;
 * onActivityResult appends the returned paths to lstImgSelected, and the grid shows a copy of that
 * list held in lstImgShow. The toolbar's OK item checks the description, asks for confirmation and
 * starts UploadTask. Its background step builds the request from the current views and images and
 * runs it synchronously with OkHttp. On success an event is posted on the default EventBus and the
 * screen closes.
 */
package wsr.kp.chat.activity;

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
import android.widget.GridView;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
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
import wsr.kp.chat.config.ChatConfig;
import wsr.kp.chat.config.ChatIntentConfig;
import wsr.kp.chat.config.ChatPlatformUrlConfig;
import wsr.kp.chat.entity.request._FaqFeedbackEntity;
import wsr.kp.chat.entity.request._FeedBackEntity;
import wsr.kp.chat.utils.ChatRequestUtils;
import wsr.kp.chat.utils.ChatResultJsonUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.adapter.FixPicGridAdapter;

/**
 * 产品反馈页面
 */
public class ProductFeedbackActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar                    toolbar;
    @Bind(R.id.appbar)
    AppBarLayout               appbar;
    @Bind(R.id.et_describe)
    EditText                   etDescribe;
    @Bind(R.id.grid_img)
    GridView                   gridImg;
    @Bind(R.id.radio_product)
    RadioButton                radioProduct;
    @Bind(R.id.radio_complain)
    RadioButton                radioComplain;
    @Bind(R.id.radio_other)
    RadioButton                radioOther;
    /**
     * Maximum number of pictures one feedback may carry; both the picker limit and the over-limit
     * toast are based on it.
     */
    private final static int              UPLOAD_COUNT    = 9;
    /**
     * Request code passed to the picker and matched in onActivityResult to recognise its result.
     */
    private static final int              REQUEST_IMAGE   = 104;
    private FixPicGridAdapter   topicSelectPicAdapter   = null;
    /**
     * Paths the grid displays; rebuilt from lstImgSelected after each change, and read again when
     * the upload collects image files.
     */
    private List<String>        lstImgShow              = new ArrayList<String>();
    /**
     * Every picture path chosen so far, in pick order; null until initGrid runs, so grid clicks
     * and picker results need initGrid first.
     */
    private List<String>        lstImgSelected          = null;
    /**
     * Read from the launching intent; 0 when the extra is absent.
     */
    private int faqId;

    private OkHttpClient client = new OkHttpClient();

    @Override
    protected int getLayoutId()
    {
        return R.layout.ch_aty_product_feedback;
    }

    @Override
    protected void initParams()
    {
        // initData runs first so faqId is set early; initGrid creates both picture lists, which
        // the click and result handlers then depend on.
        initData();
        initUI();
        initGrid();
    }

    private void initGrid()
    {
        lstImgShow = new ArrayList<String>();
        lstImgSelected = new ArrayList<String>();

        this.topicSelectPicAdapter = new FixPicGridAdapter(mContext);
        gridImg.setAdapter(topicSelectPicAdapter);
        topicSelectPicAdapter.addNewData(lstImgShow);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        toolbar.setTitle(getString(R.string.chat_productfeedbackactivity));
    }

    private void initData()
    {
        faqId = getIntent().getIntExtra(ChatIntentConfig.Faq_Id, 0);
    }

    @OnItemClick({ R.id.grid_img })
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        switch (parent.getId())
        {
            case R.id.grid_img:
            {
                // A cell whose path is the literal "add" opens the picker; any other cell is
                // treated as a picture and removed.
                if (lstImgShow != null && lstImgShow.get(position).equals("add"))
                {
                    // With 4 entries the picker may return up to 9 - 4 + 1 = 6 paths; the toast
                    // branch runs only once the list holds 10 or more entries.
                    int picfge = UPLOAD_COUNT - lstImgShow.size() + 1;
                    if (picfge > 0)
                    {
                        Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
                        intent.putExtra("show_camera", true);
                        intent.putExtra("max_select_count", picfge);
                        intent.putExtra("select_count_mode", 1);
                        startActivityForResult(intent, REQUEST_IMAGE);
                    }
                    else
                    {
                        String strTips = String.format(getString(R.string.approval_createapprovalactivity), UPLOAD_COUNT);
                        T.showShort(mContext, strTips);
                    }
                }
                else
                {
                    // The grid position indexes lstImgSelected directly; the shown list is then
                    // rebuilt from it and a new adapter is installed so the grid redraws.
                    lstImgSelected.remove(position);
                    lstImgShow.clear();
                    lstImgShow.addAll(lstImgSelected);

                    topicSelectPicAdapter = new FixPicGridAdapter(mContext);
                    topicSelectPicAdapter.addNewData(lstImgShow);
                    gridImg.setAdapter(topicSelectPicAdapter);
                }
            }
            break;
            default:
                break;
        }
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener()
    {
        @Override
        public boolean onMenuItemClick(MenuItem item)
        {
            switch (item.getItemId())
            {
                case R.id.menu_ok:
                {
                    // Whitespace-only descriptions count as empty and stop the submission with a
                    // toast; the type and pictures are not checked.
                    if (etDescribe.getText().toString().trim().length() == 0)
                    {
                        T.showShort(mContext, getString(R.string.suggest_empty));
                    }
                    else
                    {

                        MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                                .title(getResources().getString(R.string.confirm_to_submit))
                                .positiveText(getResources().getString(R.string.ok))
                                .negativeText(getResources().getString(R.string.cancel))
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // A new task is created for each confirmation because an
                                        // AsyncTask instance can run only once.
                                        UploadTask uploadTask = new UploadTask();
                                        uploadTask.execute();
                                    }
                                })
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })

                                .build();
                        dialog.show();

                    }
                }
                break;
                default:
                    break;
            }
            // Every menu click is reported as handled, including ids other than menu_ok.
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Results with any other code, such as a cancelled picker, leave both lists unchanged.
        if (resultCode == RESULT_OK)
        {
            if (requestCode == REQUEST_IMAGE)
            {
                List<String> path = data.getStringArrayListExtra("select_result");
                // New paths are appended, so picks across several picker visits accumulate; for
                // example, 3 then 2 gives 5 paths.
                lstImgSelected.addAll(path);

                lstImgShow.clear();
                lstImgShow.addAll(lstImgSelected);

                topicSelectPicAdapter = new FixPicGridAdapter(mContext);
                gridImg.setAdapter(topicSelectPicAdapter);
                topicSelectPicAdapter.addNewData(lstImgShow);

            }
        }
    }

    private Request getCompressFileRequest(String url, Object tag) {

        _FeedBackEntity requestEntity = new _FeedBackEntity();
        requestEntity.setDesc(etDescribe.getText().toString());
        // Type precedence is other, then complain, then product; if no button is checked, the
        // entity's type is never set.
        if (radioOther.isChecked()){
            requestEntity.setType(ChatConfig.Type_Other);
        }else if (radioComplain.isChecked()){
            requestEntity.setType(ChatConfig.Type_Complain);
        }else if (radioProduct.isChecked()){
            requestEntity.setType(ChatConfig.Type_Product);
        }

        Map<String, String> params = new HashMap<>();
        params.put("method", "Koala_Action_Feedback");
        // The id is the hash of a random UUID, so it can be any int, negative included, and is
        // sent as decimal text.
        params.put("id", UUID.randomUUID().hashCode() + "");
        params.put("userGuid", PlatformUserInfoUtils.getUserUuid());
        // The feedback entity travels as a JSON string inside the form parameters, next to the
        // method name and the user's id.
        params.put("params", JSON.toJSONString(requestEntity));

        List<byte[]> byteFiles = new ArrayList<>();
        // Only real files become parts: the "add" marker and paths that no longer exist on disk
        // are skipped, so the byte list can be empty when no picture was picked.
        for (String str: lstImgShow) {
            File file = new File(str);
            if (!str.equals("add")) {
                if (file.exists()) {
                    byte[] byteCompressFile = BitmapUtils.bitmapToString(str);
                    byteFiles.add(byteCompressFile);
                }
            }
        }
        // All image byte arrays go under the part name fileImage together with the params map,
        // posted to the given url.
        RequestBody requestBody = new RequestUtils().getByteRequestBody(byteFiles, params, "fileImage");
        return new Request.Builder().url(url).post(requestBody).build();
    }

    private class UploadTask extends AsyncTask<File, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background step and shows the progress dialog that
            // onPostExecute dismisses.
            showProgressDialog(getString(R.string.loading), getString(R.string.please_wait));
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (aBoolean) {
                // The integer 1 is posted on the default EventBus for subscribers before the
                // success toast and finish.
                EventBus.getDefault().post(1);
                T.showShort(mContext, getString(R.string.report_update_sucess));
                finish();
            } else {
                // On failure the screen stays open with its input, so the user can submit again.
                T.showShort(mContext, getString(R.string.report_update_failure));
            }
            dismissDialog();
        }

        @Override
        protected Boolean doInBackground(File... params) {
            boolean bSuccess = false;
            Request request = getCompressFileRequest(ChatPlatformUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);
            try {
                // execute blocks this worker thread until the server answers; only an HTTP 2xx
                // status counts as success.
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    bSuccess = true;
                }
            } catch (IOException e) {
                // Network and I/O failures are returned as false, which leads to the failure
                // toast.
                e.printStackTrace();
                bSuccess = false;
            }
            return bSuccess;
        }
    }

    private void loadRecommendFaqList() {

    _FaqFeedbackEntity requestEntity = ChatRequestUtils.getFeedbackSituationEntity(faqId, etDescribe.getText().toString());

        normalHandleData(requestEntity, PlatformUrlConfig.SIGNAlING_URL(),
                com.android.volley.Request.Priority.IMMEDIATE, 0);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest)
    {
        super.onBeforeHandle(taskType, stringRequest);

    }

    @Override
    protected void onHandleFinish(int taskType)
    {
        super.onHandleFinish(taskType);

    }

    @Override
    protected void onHandleRightData(int taskType, String result)
    {
        super.onHandleRightData(taskType, result);

        ChatResultJsonUtils.getJsonCSADListEntity(result);
        // Any successful response handled by the base class closes this screen.
        finish();
    }

    @Override
    protected void onNetErrorHandle(int taskType)
    {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String result)
    {
        super.onHandleErrorData(taskType, result);

    }
}
