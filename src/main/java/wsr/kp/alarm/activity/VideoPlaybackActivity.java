/*
 * Shows an alarm's playback video or image page in a web view. Intent extras give the alarm id and
 * access type; the type picks the toolbar title, and both go into a JSON-RPC request for an access
 * address sent through the base activity's normalHandleData. The request hooks overridden below
 * drive the error layout: loading while the request runs, hidden on success, and an error state on
 * failure, where a tap repeats the request. On success the reply's path and token become the page
 * URL, the web view is configured and loads it, and custom clients handle link loading, SSL
 * errors, location prompts, storage quotas and full-screen video.
 */
package wsr.kp.alarm.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;

import java.util.UUID;

import wsr.kp.R;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._WebVideo;
import wsr.kp.alarm.entity.response.WebVideo;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class VideoPlaybackActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;


    /**
     * Full page address, rebuilt from the server reply on each successful request; empty until
     * then.
     */
    private String url = "";
    /**
     * Read from the launching intent; 0 when the extra is absent.
     */
    private int alarmId;
    /**
     * Read from the launching intent and also sent with the request; 1 selects the video title,
     * and any other value, including the default 0 when the extra is missing, selects the image
     * title.
     */
    private int accessType;
    /**
     * Path and token from the last successful reply, joined into url.
     */
    private String accessURI;
    private String accessToken;

    @Override
    protected int getLayoutId() {
        return R.layout.a_aty_video_show;
    }

    /**
     * Order matters: initData must fill alarmId and accessType before initUi picks the title and
     * loadVideoInfo builds the request from them.
     */
    @Override
    protected void initParams() {
        initData();
        initUi();
        loadVideoInfo();

    }


    /**
     * Sends the request at immediate priority for the alarm module; the outcome arrives through
     * the onBeforeHandle and onHandle hooks below. The error-layout tap calls this again to retry.
     */
    private void loadVideoInfo() {
        _WebVideo _webVideo = getEntity();
        normalHandleData(_webVideo, AlarmUrlConfig.WEB_VIDEO(), Request.Priority.IMMEDIATE, AppConfig._ALARM);
    }

    private _WebVideo getEntity() {
        _WebVideo _webVideo = new _WebVideo();
        _webVideo.setJsonrpc("2.0");
        _webVideo.setMethod("ME_ACTION_GETACCESSURL");
        // A fresh request id per call, taken from the hash of a random UUID, so it can be any int,
        // negative included.
        _webVideo.setId(UUID.randomUUID().hashCode());

        _WebVideo.ParamsEntity paramsEntity = new _WebVideo.ParamsEntity();

        // Sends the signed-in user's id along with the alarm id and access type.
        String uuid = PlatformUserInfoUtils.getUserUuid();
        paramsEntity.setUserGuid(uuid);
        paramsEntity.setAlarmId(alarmId);
        paramsEntity.setDevice(2);
        paramsEntity.setAccesType(accessType);

        _webVideo.setParams(paramsEntity);

        return _webVideo;

    }

    private void initData() {
        alarmId = getIntent().getIntExtra("alarmId", 0);
        accessType = getIntent().getIntExtra("accessType", 0);
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        // Guards against a missing action bar before showing the up arrow.
        if ((getSupportActionBar()) != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (accessType == 1) {
            toolbar.setTitle(getString(R.string.alarm_videoplaybackactivity_alarmvideo));
        } else {
            toolbar.setTitle(getString(R.string.alarm_videoplaybackactivity_alarmimg));
        }
    }

    /**
     * Configures the web view and loads url; it runs on every successful reply, so a retry
     * reapplies the same settings before loading the new address.
     */
    private void initWebView(String url) {
        WebSettings s = webview.getSettings();
        s.setSupportZoom(false);
        s.setBuiltInZoomControls(true); //WebView内置缩放功能
        s.setJavaScriptEnabled(true);
        // This plain chrome client is replaced by mChromeClient further down, so only the latter's
        // callbacks take effect.
        webview.setWebChromeClient(new WebChromeClient());
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview.requestFocus();
        // Attaches the key listener so back steps through the page history first.
        onKeyClick();

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true); //启用js功能
        webSettings.setDomStorageEnabled(true); //开启本地DOM存储

        webSettings.setAppCacheEnabled(true); //启用缓存功能

        // Cache files go in an app-private directory named cache, which getDir creates if absent.
        String cacheDirPath = getApplicationContext().getDir("cache",
                Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(cacheDirPath); //设置缓存路径

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Caps the application cache at 10 × 1024 × 1024 = 10,485,760 bytes.
        webSettings.setAppCacheMaxSize(10 * 1024 * 1024); //设置缓存最大容量

        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true); //启用数据库
        // The same app-private directory holds both the web database and the geolocation database
        // set below.
        String dir = getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir);
        webSettings.setGeolocationEnabled(true); //启用地理定位
        webSettings.setGeolocationDatabasePath(dir); //设置定位的数据

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webview.setWebChromeClient(mChromeClient);
        webview.setWebViewClient(mWebViewClient);

        //加载url
        webview.loadUrl(url);
    }


    /**
     * 监控back键
     */
    private void onKeyClick() {
        webview.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                        webview.goBack(); // goBack()表示返回WebView的上一页面
                        return true;
                    }
                }
                return false;
            }
        });
    }


    /**
     * Keeps navigation inside this web view and asks the user before continuing past an SSL error.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            // Loading the link here and returning true stops the system from handing it to another
            // app, so each link opens in place.
            webview.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(final WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler mHandler,
                                       SslError error) {
            // Continue calls proceed and cancel calls cancel on the handler to resolve the pending
            // load; a back key release on the dialog also cancels and closes it.
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(getString(R.string.ssl_failure));
            builder.setPositiveButton(getString(R.string.go_on),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mHandler.proceed();
                        }
                    });
            builder.setNegativeButton(getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mHandler.cancel();
                        }
                    });
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP &&
                            keyCode == KeyEvent.KEYCODE_BACK) {
                        mHandler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }
    };


    /**
     * Handles location prompts, storage quota requests and full-screen video, the latter by
     * swapping the web view out of its parent and back.
     */
    private WebChromeClient mChromeClient = new WebChromeClient() {

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) { // 询问地理位置权限
            // The dialog shows the requesting origin; allowing grants access, while denying or
            // cancelling refuses it, and the false last argument means the answer isn't retained.
            new AlertDialog.Builder(mContext)
                    .setMessage(origin)
                    .setPositiveButton(getString(R.string.go_on), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier,
                                            long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // Grants twice the estimated size; an estimate of 5 MB yields a 10 MB quota.
            quotaUpdater.updateQuota(estimatedSize * 2);
        }

        @Override
        public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota,
                                             WebStorage.QuotaUpdater quotaUpdater) {
            // Likewise grants twice the space the app cache needs.
            quotaUpdater.updateQuota(spaceNeeded * 2);
        }

        // The full-screen view and its callback while full screen is shown; both null otherwise.
        private View myView = null;
        private CustomViewCallback myCallback = null;

        // 播放网络视频时全屏会被调用的方法
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            // If a full-screen callback is already held, it is told the view was hidden and
            // cleared, and the new view is not shown.
            if (myCallback != null) {
                myCallback.onCustomViewHidden();
                myCallback = null;
                return;
            }
            // Puts the full-screen view in the web view's place in the same parent;
            // onHideCustomView reverses the swap.
            ViewGroup parent = (ViewGroup) webview.getParent();
            parent.removeView(webview);
            parent.addView(view);
            myView = view;
            myCallback = callback;
            mChromeClient = this;
        }

        //视频播放退出全屏会被调用的
        @Override
        public void onHideCustomView() {
            // Acts only while a full-screen view is showing: it notifies and clears the callback,
            // then puts the web view back where the full-screen view was.
            if (myView != null) {
                if (myCallback != null) {
                    myCallback.onCustomViewHidden();
                    myCallback = null;
                }
                ViewGroup parent = (ViewGroup) myView.getParent();
                parent.removeView(myView);
                parent.addView(webview);
                myView = null;
            }
        }
    };


    public void onWebViewPause() {
        this.webview.reload();
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        L.e("onBeforeHandle");
        // Shows the loading state while the request runs.
        errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        L.e("onHandleFinish");
    }

    @Override
    protected void onHandleRightData(int taskType, String responseInfo) {
        // Parses the reply and joins the server address, the access path and the token as a query
        // parameter; with path /v and token t the url is IP() followed by /v?accessToken=t.
        WebVideo webVideo = AlarmJsonUtils.getWebVideo(responseInfo);
        accessToken = webVideo.getResult().getAccessToken();
        accessURI = webVideo.getResult().getAccessURI();
        url = AlarmUrlConfig.IP() + accessURI + "?accessToken=" + accessToken;
        initWebView(url);
        // The error layout is hidden only after the load has been started.
        errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    protected void onHandleErrorData(int taskType, String responseInfo) {
        L.e("onHandleErrorData");
        // Shows the error state with the message taken from the RPC error reply; tapping it
        // retries.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(responseInfo));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        L.e("onNetErrorHandle");
        // Network failures show the error state without a message.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void _onPause() {
        // Reloads the current page when the base activity's pause hook runs.
        webview.reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back presses the web view's own listener didn't consume; with no page history
        // left, back falls through to the default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Bound to the error layout tap through the generated binder; repeats the request.
     */
    @OnClick(R.id.error_layout)
    public void onClick() {
        loadVideoInfo();
    }
}
