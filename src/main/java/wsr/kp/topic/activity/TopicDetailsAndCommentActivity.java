/*
 * Shows one topic's detail page in a WebView above a paged comment list, and lets the user like or
 * unlike the topic, post a comment or a reply, and fetch or open its first attachment. Each server
 * call goes through normalHandleData with a task type, and the base class routes the reply to
 * onHandleRightData, onHandleFinish or the error handlers by that same task type. Paging uses page
 * and bPullDown: a pull-down asks for page 1 and replaces the list, while loading more asks for
 * page and appends. Like and comment counts are kept in fields and published through EventBus with
 * the caller's list position whenever the user leaves through back or home, or after a like or
 * comment succeeds.
 */
package wsr.kp.topic.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import wsr.kp.R;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.request._VariousCategoryCommentListEntity;
import wsr.kp.common.entity.response.VariousCategoryCommentListEntity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.AttachmentManager;
import wsr.kp.common.utils.KeyBoardUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.CustomerScrollView;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.knowledge.config.KnowledgeMethodConfig;
import wsr.kp.knowledge.entity.request._ModelAttachmentEntity;
import wsr.kp.knowledge.entity.response.ModelAttachmentEntity;
import wsr.kp.knowledge.utils.KnowledgeJsonUtils;
import wsr.kp.knowledge.utils.KnowledgeRequestUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.security.config.SecurityUrlConfig;
import wsr.kp.security.entity.request._SecuritySendCommentEntity;
import wsr.kp.topic.adapter.TopicCommentAdapter;
import wsr.kp.topic.config.TopicMethodConfig;
import wsr.kp.topic.config.TopicUrlConfig;
import wsr.kp.topic.entity.CoolAndCommentEvent;
import wsr.kp.topic.entity.request._CoolEntity;
import wsr.kp.topic.entity.response.CoolEntity;
import wsr.kp.topic.utils.TopicJsonUtils;
import wsr.kp.topic.utils.TopicRequestUtils;

/**
 * Acts as the refresh layout's delegate, so a pull-down and a scroll to the end both end up in
 * loadCommentList.
 */
public class TopicDetailsAndCommentActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lsv_topic_comment)
    ListViewForScrollView lsv_topic_comment;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.web_topic_details)
    WebView webTopicDetails;

    @Bind(R.id.tv_t_comment)
    EditText tvTComment;
    @Bind(R.id.btn_send)
    TextView btnSend;
    @Bind(R.id.img_cool)
    ImageView imgCool;
    @Bind(R.id.img_sofa)
    ImageView imgSofa;

    @Bind(R.id.scroll)
    CustomerScrollView scroll;
    @Bind(R.id.layout_authority)
    LinearLayout layoutSendTopicMessage;
    @Bind(R.id.appbar)
    AppBarLayout appbar;

    @Bind(R.id.iv_attachment)
    ImageView ivAttachment;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_size)
    TextView tvSize;

    @Bind(R.id.btn_attachment)
    Button btnAttachment;
    @Bind(R.id.layout_attachment)
    LinearLayout layoutAttachment;

    /**
     * Holds the rows shown in the comment list; it is cleared and refilled on a refresh and
     * appended to on load-more.
     */
    private TopicCommentAdapter adapter;
    // 分页数
    private int pageCount = 5;
    /**
     * Next page to request. Starts at 1, is reset to 1 on a successful refresh, and only goes up after a page
     * that holds at least one comment.
     */
    private int page = 1;
    /**
     * True while the latest list request is a refresh. It is read again when the reply arrives,
     * both to pick replace or append and to decide which spinner to stop, so it must not change
     * between request and reply.
     */
    private boolean bPullDown = false;
    private boolean bHasGetRightData = false;
    /**
     * Path taken from the Intent; when it is null or empty, no detail page is loaded.
     */
    private String web_url = "";
    private String url = "";
    /**
     * Like action sent by sendCool: 1 to like and 0 to unlike. uiClick sets it from isColl right
     * before each send.
     */
    private int type = 1;
    private int commentCount;
    /**
     * Topic id from the Intent. It goes into every request together with the fixed category value
     * 3.
     */
    private int mSecurityId;
    /**
     * Id of the user being replied to. A value of 0 marks a plain comment, and it is reset to 0
     * after each successful send.
     */
    private int toUserId;
    /**
     * Like state reported back to the caller, 1 for liked and 0 otherwise; it is kept in step with
     * isColl.
     */
    private int cooled;
    private int coolCount;
    /**
     * Drives the like icon, and it is flipped only when a like request succeeds.
     */
    private boolean isColl = false;
    /**
     * List position given by the caller, passed back unchanged in each event.
     */
    private int position;
    /**
     * When 1, the page scrolls down toward the comments once the web page finishes loading.
     */
    private int comment;
    private String content = "";
    private List<VariousCategoryCommentListEntity.ResultEntity.CommentListEntity> lstEntityRefresh;
    /**
     * Mirrors the adapter's rows so a click position can be mapped to its comment's sender.
     */
    private List<VariousCategoryCommentListEntity.ResultEntity.CommentListEntity> lstEntityRefresh_item;

    @Override
    protected int getLayoutId() {
        return R.layout.t_aty_comment_details;
    }

    /**
     * Order matters: the fields and the like icon are set first, the WebView is set up before
     * loadWebView loads the URL, and the adapter exists before the first refresh fills it.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        iniWebView();
        loadingModelAttachment();
        initRefreshAdapter();
        onClick();
        loadWebView();
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A failed comment send turns the send button back on; other task types need nothing here.
     */
    @Override
    protected void onHandleErrorData(int taskType, String json) {
        if (taskType == TopicMethodConfig._App_Action_CommentMsg) {
            btnSend.setClickable(true);
        }
    }

    @OnClick({R.id.img_cool, R.id.btn_send})
    public void uiClick(View view) {
        switch (view.getId()) {
            // 评论点赞
            case R.id.img_cool:
                // The request sends the opposite of the current state. For example, if isColl is
                // true, type 0 is sent and the topic is unliked.
                if (isColl) {
                    type = 0;
                } else {
                    type = 1;
                }
                sendCool();
                break;
            // 评论框提交评价按钮点击
            case R.id.btn_send:
                content = tvTComment.getText().toString().trim();
                if (content == null || content.equals("")) {
                    T.showShort(mContext, getResources().getString(R.string.comment_content_empty));
                    return;
                }
                // 防止出现重复提交，点击任务发送后，按钮不可再用
                btnSend.setClickable(false);
                submitComment();
                break;
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        if (taskType == TopicMethodConfig._App_Action_CommentMsg) {
            btnSend.setClickable(true);
        }
    }

    /**
     * Attaches the list-row, text-change and toolbar listeners; these decide whether a comment is
     * sent as a reply and which bottom control is shown.
     */
    private void onClick() {

        lsv_topic_comment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position_item, long id) {
                // Stays 0 when no saved permission entity exists, so every row then counts as
                // someone else's comment.
                int userId = 0;
                AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
                if (alarmPermissionEntity != null) {
                    userId = alarmPermissionEntity.getResult().getUserId();
                }
                // Tapping your own comment clears the reply target; tapping another user's comment
                // sets toUserId to that sender and shows "@name" as the hint.
                if (userId == (lstEntityRefresh_item.get(position_item).getSenderId())) {
                    tvTComment.setHint(getResources().getString(R.string.say_something));
                    toUserId = 0;
                } else {
                    KeyBoardUtils.openKeyboard(tvTComment, mContext);
                    toUserId = lstEntityRefresh_item.get(position_item).getSenderId();
                    tvTComment.setHint("@" + lstEntityRefresh_item.get(position_item).getSenderName());
                    tvTComment.requestFocus();
                    imgCool.setVisibility(View.GONE);
                    btnSend.setVisibility(View.VISIBLE);
                }
            }
        });
        tvTComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the send button while the box holds any text and the like icon while it is
                // empty, so the two controls never show together.
                if (s.toString() != null && !s.toString().equals("")) {
                    imgCool.setVisibility(View.GONE);
                    btnSend.setVisibility(View.VISIBLE);
                } else {
                    imgCool.setVisibility(View.VISIBLE);
                    btnSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The home (up) item posts the current state before closing, in the same way as
                // the back key.
                if (item.getItemId() == android.R.id.home) {
                    postEvent();
                    finish();
                }
                return false;
            }
        });
    }

    // 计算View的高度
    private int getViewHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredHeight();
    }

    private void loadWebView() {
        // The user guid from the saved sign-on entity is added to the end of the URL, so the
        // result is IP() + web_url + guid. With no saved entity the guid is empty.
        SingleSignOnEntity entity = Hawk.get("single_sign_on_permission", null);
        String guid = "";
        if (entity != null) {
            guid = entity.getResult().getUserGuid();
        }
        if (web_url != null && !web_url.equals("")) {
            url = SecurityUrlConfig.IP() + web_url + guid;
            webTopicDetails.loadUrl(url);
        }
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getResources().getString(R.string.details));
    }

    /**
     * Every missing int extra defaults to 0, so with no extras the topic shows as not liked and
     * the id sent is 0.
     */
    private void initData() {
        lstEntityRefresh_item = new ArrayList<>();
        commentCount = getIntent().getIntExtra("commentCount", 0);
        coolCount = getIntent().getIntExtra("coolCount", 0);
        comment = getIntent().getIntExtra("comment", 0);
        mSecurityId = getIntent().getIntExtra("id", 0);
        web_url = getIntent().getStringExtra("web_url");
        cooled = getIntent().getIntExtra("cooled", 0);
        position = getIntent().getIntExtra("position", 0);
        // Sets the starting like icon and isColl from the caller's cooled flag.
        if (cooled == 1) {
            isColl = true;
            imgCool.setImageResource(R.drawable.ic_edt_coll_press);
            type = 1;
        } else {
            isColl = false;
            imgCool.setImageResource(R.drawable.ic_edt_coll);
            type = 0;
        }
    }

    /**
     * The refresh layout calls back into this activity for both refresh and load-more, and the
     * loading-more footer is turned on so load-more can fire.
     */
    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        // 设置刷新控件下拉时视图中间显示的图片
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        // 设置刷新控件
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // 显示加载更多视图
        rlLvRefresh.setIsShowLoadingMoreView(true);


        adapter = new TopicCommentAdapter(mContext);
        lsv_topic_comment.setAdapter(adapter);
    }

    /**
     * Turns on JavaScript, lets the back key step back through the page history, and handles
     * page-load and SSL events.
     */
    private void iniWebView() {
        // 禁用缩放
        WebSettings webSettings = webTopicDetails.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webTopicDetails.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back goes to the previous web page when one exists and the key is consumed;
                // otherwise the key falls through to onKeyDown, which closes the screen.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webTopicDetails.canGoBack()) {
                        webTopicDetails.goBack();//后退
                        return true;
                    }
                }
                return false;
            }
        });
        webTopicDetails.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each page load, so returning to an earlier web page scrolls again
                // when comment is 1.
                if (comment == 1) {
                    int web_view = getViewHeight(webTopicDetails);
                    scroll.smoothScrollTo(web_view , getViewHeight(scroll));
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            // Leaves the choice to the user: the positive button continues the load, while the
            // negative button and the back key both cancel it.
            @Override
            public void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError error) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(getString(R.string.ssl_failure));
                builder.setPositiveButton(getString(R.string.go_on), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            handler.cancel();
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    /**
     * Asks for the topic's attachments; the reply is handled by the _App_Get_ModelAttachment case
     * in onHandleRightData.
     */
    private void loadingModelAttachment() {
        _ModelAttachmentEntity entity = KnowledgeRequestUtils.getModelAttachmentEntity(mSecurityId, 3);
        this.normalHandleData(entity, TopicUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, KnowledgeMethodConfig._App_Get_ModelAttachment, AppConfig._TOPIC);
    }

    /**
     * A refresh always asks for page 1; load-more asks for page, which already points past the
     * last page received.
     */
    private void loadCommentList() {
        _VariousCategoryCommentListEntity entity = TopicRequestUtils.getVariousCategoryCommentListEntity(mSecurityId,
                3, bPullDown ? 1 : page, pageCount);
        this.normalHandleData(entity, TopicUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, TopicMethodConfig._App_Get_VariousCategoryCommentList, AppConfig._TOPIC);
    }

    // 评论点赞：
    private void sendCool() {
        _CoolEntity entity = TopicRequestUtils.getCoolEntity(mSecurityId, 3, type);
        this.normalHandleData(entity, TopicUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, TopicMethodConfig._App_Action_Cool, AppConfig._TOPIC);
    }

    /**
     * toUserId decides whether the server treats this as a reply or a plain comment.
     */
    private void submitComment() {
        _SecuritySendCommentEntity entity = TopicRequestUtils.getSecuritySendCommentEntity(content, mSecurityId, 3, toUserId);
        this.normalHandleData(entity, TopicUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, TopicMethodConfig._App_Action_CommentMsg, AppConfig._TOPIC);
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Asks for page 1 so the response replaces the list instead of appending to it.
        bPullDown = true;
        this.loadCommentList();
    }

    /**
     * Returning true tells the refresh layout that loading has started, and onHandleFinish ends
     * it.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        this.loadCommentList();
        return true;
    }

    /**
     * Stops whichever spinner matches the request type, for both right and wrong replies, as long
     * as the base class calls this once per request.
     */
    @Override
    protected void onHandleFinish(int taskType) {
        switch (taskType) {
            case TopicMethodConfig._App_Get_VariousCategoryCommentList:
                if (bPullDown) {
                    rlLvRefresh.endRefreshing();
                } else {
                    rlLvRefresh.endLoadingMore();
                }
                break;
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        switch (taskType) {
            // 评论列表
            case TopicMethodConfig._App_Get_VariousCategoryCommentList:
                bHasGetRightData = true;
                VariousCategoryCommentListEntity variousCategoryCommentListEntity = TopicJsonUtils.getVariousCategoryCommentListEntity(json);
                lstEntityRefresh = variousCategoryCommentListEntity.getResult().getCommentList();
                // An empty page changes neither the list nor page. For example, a refresh that
                // returns 5 rows sets page to 1 and then to 2; a load-more that returns 3 moves it
                // to 3; one that returns 0 keeps it at 3.
                if (lstEntityRefresh != null && lstEntityRefresh.size() != 0) {
                    // 保存列表中显示的全部评论，供点击条目时使用
                    if (bPullDown) {
                        page = 1;
                        adapter.clear();
                        adapter.addNewData(lstEntityRefresh);
                        // A copy is made so that later addAll calls do not change the list that
                        // came from the reply.
                        lstEntityRefresh_item = new ArrayList<>(lstEntityRefresh);
                    } else {
                        adapter.addMoreData(lstEntityRefresh);
                        lstEntityRefresh_item.addAll(lstEntityRefresh);
                    }
                    page++;
                }
                // The placeholder image shows only when no comments are listed.
                if (adapter.isEmpty()) {
                    imgSofa.setVisibility(View.VISIBLE);
                } else {
                    imgSofa.setVisibility(View.GONE);
                }
                break;
            // 评论点赞
            case TopicMethodConfig._App_Action_Cool:
                CoolEntity entity_cool = TopicJsonUtils.getCoolEntity(json);
                // Flips the local state on any right reply, and takes the new like count from the
                // server's result.
                if (isColl) {
                    isColl = false;
                    cooled = 0;
                    imgCool.setImageResource(R.drawable.ic_edt_coll);
                    T.showShort(mContext, getResources().getString(R.string.noCool));
                } else {
                    isColl = true;
                    cooled = 1;
                    imgCool.setImageResource(R.drawable.ic_edt_coll_press);
                    T.showShort(mContext, getResources().getString(R.string.isCool));
                }
                coolCount = entity_cool.getResult();
                postEvent();
                break;
            case TopicMethodConfig._App_Action_CommentMsg:
                try {
                    JSONObject object = new JSONObject(json);
                    // The reply's result is the new comment count; if it cannot be read, the old
                    // count is kept.
                    commentCount = object.getInt("result");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                postEvent();
                tvTComment.setText("");
                tvTComment.setHint("");
                toUserId = 0;
                content = "";
                // Turns the send button back on after it was disabled in uiClick. The error
                // handlers also do so when the send fails.
                btnSend.setClickable(true);
                imgCool.setVisibility(View.VISIBLE);
                btnSend.setVisibility(View.GONE);
                T.showLong(mContext, getResources().getString(R.string.comment_success));
                // Reloads from page 1 so the new comment shows up in the list.
                onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
                break;
            case KnowledgeMethodConfig._App_Get_ModelAttachment:
                ModelAttachmentEntity entity = KnowledgeJsonUtils.getModelAttachmentEntity(json);
                final ModelAttachmentEntity.ResultBean atttachments = entity.getResult();
                // With no list in the reply, the attachment area keeps whatever visibility it
                // already had.
                if (atttachments == null || atttachments.getList() == null) {
                    return;
                }
                int length = atttachments.getList().size();
                if (length == 0) {
                    layoutAttachment.setVisibility(View.GONE);
                } else {
                    layoutAttachment.setVisibility(View.VISIBLE);
                    // Only the first attachment is shown, even when the list holds more.
                    final ModelAttachmentEntity.ResultBean.ListBean data = atttachments.getList().get(0);
                    tvSize.setText(data.getSize());
                    tvName.setText(data.getDesc());
                    AttachmentManager.setAttachmentIcon(ivAttachment, data.getExtension());

                    // The local path is built from the attachment folder and a name made from
                    // "topic", the topic id and the description. If that file exists the button
                    // opens it; otherwise the button downloads it.
                    final File attachmentFile = new File(AttachmentManager.getFileFolder(),
                            AttachmentManager.getFileCompleteName("topic", mSecurityId, data.getDesc()));
                    if (attachmentFile.exists()) {
                        btnAttachment.setText(getString(R.string.check));
                        btnAttachment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AttachmentManager.openFile(mContext, attachmentFile);
                            }
                        });
                    } else {
                        btnAttachment.setText(getResources().getString(R.string.download));
                        btnAttachment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                downloadFile(TopicUrlConfig.IP2Http() + data.getUrl(),
                                        AttachmentManager.getFileCompleteName("topic", mSecurityId, data.getDesc()));
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Downloads the file into the attachment folder under fileName behind a progress dialog. On
     * success the button switches to opening the saved file.
     */
    public void downloadFile(String fileUrl, String fileName) {
        OkHttpUtils.get().url(fileUrl).build().execute(new FileCallBack(AttachmentManager.getFileFolder(), fileName) {
            @Override
            public void onBefore(okhttp3.Request request, int id) {
                showProgressDialog(getString(R.string.please_wait), getString(R.string.download_file));
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                // progress runs from 0 to 1, and the cast cuts off decimals, so 0.999 gives 99 and
                // the dialog closes only at exactly 100.
                if ((int) (100 * progress) == 100) {
                    dismissDialog();
                }
                Log.e(TAG, "inProgress :" + (int) (100 * progress));
            }

            // Closes the progress dialog and reports the file as missing for any download error.
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                new MaterialDialog.Builder(mContext)
                        .title(R.string.common_error)
                        .content(R.string.file_not_exists)
                        .show();
                Log.e(TAG, "onError :" + e.getMessage());
            }

            @Override
            public void onResponse(final File file, int id) {
                Log.e(TAG, "onResponse :" + file.getAbsolutePath());
                dismissDialog();

                btnAttachment.setText(getResources().getString(R.string.check));
                btnAttachment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AttachmentManager.openFile(mContext, file);
                    }
                });

            }
        });
    }

    /**
     * Only the first back press is handled here, and only when the WebView did not consume it: the
     * state is posted and the screen closes. Repeated presses go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCOde, KeyEvent event) {
        if (keyCOde == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            postEvent();
            finish();
            return true;
        }
        return super.onKeyDown(keyCOde, event);
    }

    /**
     * Sends the current like state, like count, comment count and list position, which lets the
     * screen that opened this one update its row.
     */
    private void postEvent() {
        CoolAndCommentEvent coolEvent = new CoolAndCommentEvent();
        coolEvent.setCooled(cooled);
        coolEvent.setCommentCount(commentCount);
        coolEvent.setPosition(position);
        coolEvent.setCoolCount(coolCount);
        EventBus.getDefault().post(coolEvent);
    }

    /**
     * Pauses the WebView together with the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        webTopicDetails.onPause();
    }
}
