/*
 * Shows one FAQ answer in a WebView and lists related FAQs below it. initParams first runs
 * initData, which reads the FAQ url and id from the intent and configures the WebView before it
 * starts loading. It then runs initUI, which sets up the toolbar, sends the request for
 * recommended FAQs and attaches their adapter. A successful response replaces the adapter's
 * contents. Tapping an entry opens another answer screen for that FAQ, the sure button opens
 * FeedbackActivity with the current id, and tapping the error layout reloads the page. The
 * WebChromeClient switches the error layout between a loading state and hidden as the page loads.
 */
package wsr.kp.chat.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Request;

import wsr.kp.R;
import wsr.kp.chat.adapter.RecommendFaqListAdapter;
import wsr.kp.chat.config.ChatIntentConfig;
import wsr.kp.chat.config.ChatPlatformUrlConfig;
import wsr.kp.chat.entity.request._RecommendFaqListEntity;
import wsr.kp.chat.entity.result.RecommendFaqListEntity;
import wsr.kp.chat.utils.ChatRequestUtils;
import wsr.kp.chat.utils.ChatResultJsonUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.L;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * 常见问题详细页面
 */
public class AnswerActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.web_content)
    WebView webContent;
    @Bind(R.id.list_sequence)
    ListViewForScrollView listSequence;
    @Bind(R.id.lv_chat_recommend)
    LinearLayout lvChatRecommend;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    /**
     * Number of recommended FAQs asked for in each request, passed to ChatRequestUtils together
     * with faqId.
     */
    private static final int FAQ_NUM = 2;
    /**
     * 常见问题URL
     */
    private String mUrl;
    /**
     * 问题ID
     */
    private int faqId;
    /**
     * Holds the recommended entries; itemGuardInChargeClick reads the url and id of the tapped
     * entry from it by position.
     */
    private RecommendFaqListAdapter mRecommendFaqListAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.ch_aty_answer;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadRecommendFaqList();
        mRecommendFaqListAdapter = new RecommendFaqListAdapter(mContext);
        listSequence.setAdapter(mRecommendFaqListAdapter);
    }

    private void initData() {
        mUrl = getIntent().getStringExtra(ChatIntentConfig.Faq_Url);
        // A missing id falls back to 0, and that value is then sent both in the recommendation
        // request and to FeedbackActivity.
        faqId = getIntent().getIntExtra(ChatIntentConfig.Faq_Id, 0);
        WebSettings setting = webContent.getSettings();
        //打开js 否则网页无法显示相应的特效
        setting.setJavaScriptEnabled(true);
        //打开支持放大 默认支持
        setting.setSupportZoom(true);
        //设置内置的缩放控件
        setting.setBuiltInZoomControls(true);
        //页面加载完成前先不加载网络图片
        setting.setBlockNetworkImage(true);
        webContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //链接在当前webview中打开，不跳转浏览器
                view.loadUrl(url);
                // Returning true after loadUrl tells the WebView the navigation was handled here,
                // so it does not also act on the original request.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                L.i(TAG, "onReceivedError:" + error.toString());
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Each way out of this dialog resolves the pending SSL load through the handler:
                // the positive button proceeds, and both the negative button and the back key
                // cancel.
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
                        // The back key is handled only on key release; returning true stops the
                        // dialog's own back handling, which would dismiss it without calling the
                        // handler.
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

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                L.i(TAG, "onPageStarted:" + url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                L.i(TAG, "onLoadResource:" + url);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                L.i(TAG, "onPageFinished:" + url);
                // Turns network images back on once the page has finished, undoing the block set
                // in initData, so images load only after the page itself.
                webContent.getSettings().setBlockNetworkImage(false);
            }

        });
        webContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 hides the error layout; any lower value, for example 40, shows the
                // loading state instead.
                if (newProgress == 100) {
                    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                } else {
                    errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                }

            }
        });
        // The page URL joins the platform address, the FAQ path from the intent and the user's
        // uuid with no separator; onClick rebuilds the same string for a reload.
        webContent.loadUrl(ChatPlatformUrlConfig.IP() + mUrl + PlatformUserInfoUtils.getUserUuid());
        webContent.requestFocus();

    }


    /**
     * 暂停webview计时器，页面关闭时加载空白页并替换布局
     */
    @Override
    protected void _onPause() {
        // pauseTimers acts on all WebViews in the process, not only this one, and _onResume's
        // resumeTimers is its counterpart.
        webContent.pauseTimers();
        if (isFinishing()) {
            //加载空白
            webContent.loadUrl("about:blank");
            // Swapping in an empty FrameLayout detaches webContent and the rest of the bound
            // layout from the window while the activity finishes.
            setContentView(new FrameLayout(this));
        }
    }

    @Override
    protected void _onResume() {
        webContent.resumeTimers();
    }

    @OnClick(R.id.btn_sure)
    public void uiClick(View view) {
        Intent intent = new Intent(mContext, FeedbackActivity.class);
        // Passes on the id of the FAQ shown here, so the feedback screen receives the same id that
        // the recommendation request used.
        intent.putExtra(ChatIntentConfig.Faq_Id, faqId);
        startActivity(intent);
    }

    /**
     * 加载推荐常见问题列表
     */
    private void loadRecommendFaqList() {
        _RecommendFaqListEntity request = ChatRequestUtils.getRecommendFaqListEntity(faqId, FAQ_NUM);
        // Sends the request with task type 0; the result handlers below ignore taskType, so any
        // finished task is treated as this request.
        normalHandleData(request, ChatPlatformUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);

    }

    @OnItemClick(R.id.list_sequence)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, AnswerActivity.class);
        String faqUrl = mRecommendFaqListAdapter.getItem(position).getUrl();
        int recommendFaqId = mRecommendFaqListAdapter.getItem(position).getFaqId();
        intent.putExtra(ChatIntentConfig.Faq_Url, faqUrl);
        intent.putExtra(ChatIntentConfig.Faq_Id, recommendFaqId);
        // FLAG_ACTIVITY_NO_HISTORY keeps the new answer screen out of the back stack, so once the
        // user leaves it, Back does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
    }

    /**
     * These overrides only call through to BaseActivity; among the result handlers, only
     * onHandleRightData adds its own behaviour.
     */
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
        RecommendFaqListEntity response = ChatResultJsonUtils.getJsonRecommendFaqList(s);
        // Clearing before adding replaces the list rather than appending to it, so a repeated
        // response does not duplicate entries.
        mRecommendFaqListAdapter.clear();
        mRecommendFaqListAdapter.addNewData(response.getResult().getFaqList());
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
    }

    @OnClick(R.id.error_layout)
    public void onClick() {
        // Reloads the URL built in initData; the WebChromeClient then moves the error layout
        // through the loading state to hidden again.
        webContent.loadUrl(ChatPlatformUrlConfig.IP() + mUrl + PlatformUserInfoUtils.getUserUuid());
    }

}
