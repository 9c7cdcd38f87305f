/*
 * Shows one worksheet's description, pictures and handling chat, and lets the user send text or up
 * to three pictures to it. initParams registers with an application-wide feedback observable,
 * reads the intent extras, and prepares the toolbar, chat adapter, upload form map and refresh
 * layout. Every resume reloads the detail and the chat list, and an observable notification
 * reloads the list. Replies come back through onHandleRightData by task type, where the shared
 * bPullDown flag chooses between replacing and appending chat rows. Sending runs
 * SendWorkSheetChatTask, which posts a multipart request through OkHttp off the main thread and
 * refreshes the list on success.
 */
package wsr.kp.operationManagement.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONObject;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.RpcErrorEntity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.operationManagement.adapter.HandleCommentAdapter;
import wsr.kp.operationManagement.config.OperationManagementConfig;
import wsr.kp.operationManagement.config.OperationManagementConfigMethodConfig;
import wsr.kp.operationManagement.config.OperationManagementUrlConfig;
import wsr.kp.operationManagement.entity.request._SendWorkSheetChatEntity;
import wsr.kp.operationManagement.entity.request._WorkSheetChatListEntity;
import wsr.kp.operationManagement.entity.request._WorkSheetDetailEntity;
import wsr.kp.operationManagement.entity.response.WorkSheetChatListEntity;
import wsr.kp.operationManagement.entity.response.WorkSheetDetailEntity;
import wsr.kp.operationManagement.utils.OperationManagementJsonUtils;
import wsr.kp.operationManagement.utils.OperationManagementRequestUtils;
import wsr.kp.platform.activity.ShowBigPictureShowActivity;
import wsr.kp.platform.adapter.PictureGridAdapter;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.config.PlatformUrlConfig;

public class WorksheetHandleChatActivity extends BaseActivity implements PictureGridAdapter.ShowImgListener, BGARefreshLayout.BGARefreshLayoutDelegate, PictureGridAdapter.DelImgListener, Observer {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.edt_describe)
    TextView edtDescribe;
    @Bind(R.id.grid_handle_img)
    GridViewForScrollView gridHandleImg;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.lv_worksheet_chat)
    ListView lvWorksheetChat;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.edt_handle_content)
    EditText edtHandleContent;
    @Bind(R.id.iv_send_photo)
    ImageView ivSendPhoto;
    @Bind(R.id.btn_send_text)
    Button btnSendText;
    @Bind(R.id.tv_finish_time)
    TextView tvFinishTime;
    @Bind(R.id.layout_send_content)
    LinearLayout layoutSendContent;
    @Bind(R.id.btn_comment)
    Button btnComment;
    @Bind(R.id.layout)
    LinearLayout layout;



    /**
     * Defaults to 0 when the intent lacks the extra. It keys the detail request, the chat list
     * request and every sent message.
     */
    private long workSheetId;
    private String workSheetNum = "";
    /**
     * A value of 0 means no status was passed in, and fillView then takes it from the first detail
     * reply. Once it is nonzero it is never re-read.
     */
    private int workSheetStatus;
    /**
     * Text of the message being sent; it is empty when only pictures are sent.
     */
    private String info = "";
    /**
     * Read by the list request, the reply handler and onHandleFinish. It is true for a refresh
     * from page 1 and false for load-more.
     */
    private boolean bPullDown = true;
    private HandleCommentAdapter handleCommentAdapter;
    /**
     * Local picture paths for the next send; it is reset to an empty list for a text-only send.
     */
    private List<String> paths;
    private OkHttpClient client = new OkHttpClient();
    /**
     * Form fields of the upload request. method, id and userGuid are set once, while params is
     * overwritten on each send.
     */
    private Map<String, String> map;
    /**
     * Next page that load-more asks for. Only a successful list reply advances it, so a failed
     * load-more retries the same page.
     */
    private int page = 1;
    private int pageSize = 10;
    private int method = 1;
    /**
     * Last id from a successful send's result, passed to every later chat list request together
     * with method.
     */
    private long messageId;
    /**
     * Server error text from a failed send, shown instead of the generic failure toast.
     */
    private String message = "";
    private String result = "";
    private final int WORKSHEET_COMMENT = 102;
    private PictureGridAdapter adapter;
    public static final int REQUEST_IMAGE = 101;
    /**
     * Absolute picture URLs of the worksheet, shown in the grid and handed to the full-size
     * viewer.
     */
    private List<String> url_list;

    @Override
    protected int getLayoutId() {
        //工单处理聊天界面
        return R.layout.om_aty_worksheet_handle_chat;
    }

    @Override
    protected void initParams() {
        // The application-wide observable holds this activity until _onDestroy removes it, so the
        // two calls must stay paired.
        LocalApplication.getInstance().watchWorksheetFeedBackInfo.addObserver(WorksheetHandleChatActivity.this);
        // initData must run before initUI, because initUI sets the toolbar title from the
        // workSheetNum that initData reads.
        initData();
        initUI();
        initRequestMap();
        initRefresh();
    }

    @Override
    protected void _onResume() {
        // Runs on every resume, so returning from the picture picker or another screen always
        // shows fresh detail and a chat list restarted at page 1.
        loadingWorkSheetDetail();
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    @Override
    protected void _onDestroy() {
        LocalApplication.getInstance().watchWorksheetFeedBackInfo.deleteObserver(WorksheetHandleChatActivity.this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // A change reported by the feedback observable reloads the chat list from page 1.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    private void initRequestMap() {
        map = new HashMap<>();
        String method = "Operation_Action_SendWorkSheetChat";
        map.put("method", method);
        // The id is the hash of a random UUID written in decimal, so it may be negative, such as
        // -5. It is chosen once and reused for every send from this screen.
        map.put("id", UUID.randomUUID().hashCode() + "");
        map.put("userGuid", UserAccountUtils.getUserUuid());
    }

    private void initRefresh() {
        //上拉刷新
        rlLvRefresh.setDelegate(this);
        // The true argument enables the load-more footer that onBGARefreshLayoutBeginLoadingMore
        // serves.
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    private void initData() {
        paths = new ArrayList<>();
        url_list = new ArrayList<>();
        workSheetId = getIntent().getLongExtra("workSheetId", 0);
        workSheetNum = getIntent().getStringExtra("workSheetNum");
        workSheetStatus = getIntent().getIntExtra("workSheetStatus", 0);
        // The send bar shows only for a worksheet in hand. Other statuses keep the layout's
        // default, and fillView may still hide the bar later.
        if (workSheetStatus == OperationManagementConfig.HAVE_IN_HAND) {
            layoutSendContent.setVisibility(View.VISIBLE);
        }
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(workSheetNum);
        handleCommentAdapter = new HandleCommentAdapter(mContext);
        lvWorksheetChat.setAdapter(handleCommentAdapter);
    }

    @OnClick({R.id.iv_send_photo, R.id.btn_send_text, R.id.btn_comment})
    public void uiClick(View view) {
        // The picker allows up to three pictures. Its result arrives in onActivityResult under
        // REQUEST_IMAGE, which sends them straight away.
        if (view.getId() == R.id.iv_send_photo) {
            Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
            //设置是否显示拍照按钮
            intent.putExtra("show_camera", true);
            //设置最大照片数
            intent.putExtra("max_select_count", 3);
            //设置照片张数模式  MODE_SINGLE：单选   MODE_MULTI：多选
            intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
            startActivityForResult(intent, REQUEST_IMAGE);

        } else if (view.getId() == R.id.btn_send_text) {
            // The text is trimmed, so input made only of whitespace counts as empty and gets the
            // prompt toast.
            info = edtHandleContent.getText().toString().trim();
            if (info != null && !info.equals("")) {
                // Clearing paths keeps pictures from an earlier pick out of a text send.
                paths = new ArrayList<>();
                new SendWorkSheetChatTask().execute();
            } else {
                T.showShort(mContext, getString(R.string.please_fill_send_content));
            }
        } else if (view.getId() == R.id.btn_comment) {
            Intent intent = new Intent(mContext, WorksheetCommentActivity.class);
            intent.putExtra("workSheetId", workSheetId);
            // A RESULT_OK from the comment screen closes this screen too.
            startActivityForResult(intent, WORKSHEET_COMMENT);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE:
                    // The typed text is cleared first, so a picture send carries empty info. If
                    // the picker returns no paths, nothing is sent.
                    clearEditText();
                    paths = data.getStringArrayListExtra("select_result");
                    if (paths != null && paths.size() != 0) {
                        new SendWorkSheetChatTask().execute();
                    }
                    break;
                case WORKSHEET_COMMENT:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    private void loadingWorkSheetDetail() {
        //获取到详情并处理
        _WorkSheetDetailEntity entity = OperationManagementRequestUtils.getWorkSheetDetailEntity(workSheetId);
        normalHandleData(entity, OperationManagementUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetDetail, AppConfig._OPERATIONMANAGEMENT);
    }

    private void loadingWorkSheetChatList() {
        //聊天列表
        _WorkSheetChatListEntity entity = OperationManagementRequestUtils.getWorkSheetChatListEntity(workSheetId, messageId, method, bPullDown ? 1 : page, pageSize);
        normalHandleData(entity, OperationManagementUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetChatList, AppConfig._OPERATIONMANAGEMENT);
    }

    @Override
    public void onShowImgListener(View v, int position) {
        Intent intent = new Intent(mContext, ShowBigPictureShowActivity.class);
        // The cast holds because url_list is only ever assigned ArrayList instances.
        intent.putStringArrayListExtra("urls", (ArrayList<String>) url_list);
        intent.putExtra("img_position", position);
        startActivity(intent);
    }

    private void fillView(WorkSheetDetailEntity.ResultEntity resultEntity) {
        if (workSheetStatus == 0) {
            workSheetStatus = resultEntity.getWorkSheetStatus();
            if (workSheetStatus == OperationManagementConfig.HAVE_IN_HAND) {
                layoutSendContent.setVisibility(View.VISIBLE);
            }
            toolbar.setTitle(resultEntity.getWorkSheetNum());
        }

        // evaluate 0 hides the comment button and 1 shows it; any other value leaves its
        // visibility as it was.
        if (resultEntity.getEvaluate() == 0) {
            btnComment.setVisibility(View.GONE);
        } else if (resultEntity.getEvaluate() == 1) {
            btnComment.setVisibility(View.VISIBLE);
        }
        edtDescribe.setText(resultEntity.getDesc());
        // The URL list is rebuilt on each detail load. Only entries of type 1 are kept, each
        // prefixed with the server address, so entries of types 1, 2, 1 give two URLs.
        url_list = new ArrayList<>();
        List<WorkSheetDetailEntity.ResultEntity.UrlListEntity> list = resultEntity.getUrlList();
        //图片显示
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == 1) {//图片
                    url_list.add(PlatformUrlConfig.IP() + list.get(i).getUrl());
                }
            }
        }
        adapter = new PictureGridAdapter(mContext, url_list, 9, false);
        gridHandleImg.setAdapter(adapter);
        tvCreateTime.setText(getString(R.string.worksheet_time) + resultEntity.getCreateTime());

        // These branches run last, so a finished or new worksheet hides the send bar even if
        // initData showed it.
        if (workSheetStatus == OperationManagementConfig.HANDLE_FINISH) {//已完成的工单
            tvFinishTime.setVisibility(View.VISIBLE);
            tvFinishTime.setText(getString(R.string.completion_time) + resultEntity.getFinishTime());
            layoutSendContent.setVisibility(View.GONE);
        } else if (workSheetStatus == OperationManagementConfig.WAIT_HANDLE) {//新建的工单
            layoutSendContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDelImgListener(View v, int position) {

    }

    /**
     * Builds the multipart POST for SendWorkSheetChatTask. The current info and workSheetId go
     * into map as the JSON params field, and each selected picture becomes one compressed byte
     * array under the name fileImage.
     */
    private com.squareup.okhttp.Request getCompressFileRequest(String url, final Object tag) {
        //发送聊天内容
        _SendWorkSheetChatEntity entity = OperationManagementRequestUtils.getSendWorkSheetChatEntity(info, workSheetId);
        map.put("params", JSON.toJSONString(entity));
        List<byte[]> bytes = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            // The "add" entry and paths whose file does not exist are skipped. With no paths left,
            // the request carries only the form fields.
            if (!path.equals("add") && file.exists()) {
                byte[] byteCompressFile = BitmapUtils.bitmapToString(path);
                bytes.add(byteCompressFile);
            }
        }
        RequestBody body = new RequestUtils().getByteRequestBody(bytes, map, "fileImage");
        return new com.squareup.okhttp.Request.Builder().url(url).post(body).build();
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {

        // page is advanced after every successful page. A successful refresh resets it to 1, so the next
        // load-more asks for page 2.
        if (taskType == OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetChatList) {//上拉和下拉
            // A refresh replaces the adapter's rows, and a load-more appends to them.
            WorkSheetChatListEntity workSheetListEntity = OperationManagementJsonUtils.getJsonWorkSheetChatListEntity(s);
            if (bPullDown) {
                page = 1;
                handleCommentAdapter.clear();
                handleCommentAdapter.addNewData(workSheetListEntity.getResult().getList());
                handleCommentAdapter.notifyDataSetInvalidated();
            } else {
                handleCommentAdapter.addMoreData(workSheetListEntity.getResult().getList());
                handleCommentAdapter.notifyDataSetChanged();
            }
            page++;
        } else if (taskType == OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetDetail) {
            WorkSheetDetailEntity workSheetDetailEntity = OperationManagementJsonUtils.getJsonWorkSheetDetailEntity(s);
            fillView(workSheetDetailEntity.getResult());
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Also called for the detail load, so the current flag decides which indicator is stopped.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The flag is set before the request because both the request's page number and
        // onHandleFinish read it.
        bPullDown = true;
        loadingWorkSheetChatList();

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadingWorkSheetChatList();
        // Returning true tells the refresh layout that loading more has started, so it shows the
        // footer until endLoadingMore is called.
        return true;
    }

    /**
     * Its inputs come from the activity's paths, info and map fields rather than from arguments to
     * execute.
     */
    private class SendWorkSheetChatTask extends AsyncTask<File, Integer, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the upload. The dialog is closed in onPostExecute
            // whatever the outcome.
            showProgressDialog(getString(R.string.prompt), getString(R.string.submitting));
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (aBoolean) {
                // beginRefreshing calls back into onBGARefreshLayoutBeginRefreshing, which reloads
                // the chat from page 1 so the new message appears.
                rlLvRefresh.beginRefreshing();
                clearEditText();
                T.showShort(mContext, getString(R.string.send_success));
            } else if (!message.equals("")) {
                T.showShort(mContext, message);
            } else {
                T.showShort(mContext, getString(R.string.send_failed));
            }
            dismissDialog();
        }

        @Override
        protected Boolean doInBackground(File... params) {
            // The call blocks until the server replies, which is why it runs in doInBackground.
            com.squareup.okhttp.Request request = getCompressFileRequest(OperationManagementUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);
            boolean bSuccess = false;
            //开始异步请求
            try {
                Response response = client.newCall(request).execute();
                // The body is read before the status check. A non-2xx status leaves bSuccess
                // false.
                String responseString = response.body().string();
                L.e(responseString);
                if (response.isSuccessful()) {
                    //请求不成功，处理异常结果
                    if (responseString.contains("error")) {
                        // Any reply containing "error" is parsed as an RPC error; an empty error
                        // message leaves message unchanged.
                        RpcErrorEntity entity = JSON.parseObject(responseString, RpcErrorEntity.class);
                        if (!entity.getError().getMessage().equals("")) {
                            message = entity.getError().getMessage();
                            bSuccess = false;
                        }
                    } else {
                        bSuccess = true;
                        // result is a comma-separated list, and its last part becomes messageId,
                        // so 12,15,18 gives 18. An empty result keeps the previous messageId.
                        JSONObject object = new JSONObject(responseString);
                        result = object.getString("result");
                        if (!result.equals("")) {
                            String[] id = result.split(",");
                            // If the last part is not a number, parsing throws after bSuccess is
                            // already true, so the send is still reported as a success.
                            messageId = Long.parseLong(id[id.length - 1]);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } catch (Throwable e) {
                // any other failure keeps the outcome reached so far
                return bSuccess;
            }

            return bSuccess;
        }

    }

    /**
     * Called after a successful send and before a picture send, so it clears both the stored text
     * and the input box.
     */
    private void clearEditText() {
        info = "";
        edtHandleContent.setText("");
    }
}
