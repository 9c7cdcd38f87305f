/*
 * Shows one message's details by loading a server page into a WebView, and lets the user swipe
 * down to reload it. The message id comes from the launching intent and is combined with the
 * server address and the current user's guid to form the page URL. When the page's certificate
 * check fails, a dialog asks whether to continue or cancel the load. initParams must read the id
 * before fillWebView builds the URL.
 */
package wsr.kp.message.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.message.config.MessageUrlConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * Desc  : 消息详情显示界面 webview
 *
 */
public class ImportantMessageDetailsActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.web_important_details)
    WebView webImportantDetails;
    @Bind(R.id.srl_important_layout)
    SwipeRefreshLayout srlImportantLayout;

    private long msgId;

    @Override
    protected int getLayoutId() {
        return R.layout.msg_aty_improtant_details;
    }

    @Override
    protected void initParams() {
        //1、获取参数
        initData();
        //2、初始化界面
        initUi();
        //3、填充要显示的信息
        fillWebView();
        //下拉刷新
        OnPullRefresh();
    }

    private void initData(){
        // With no "msgId" extra the default 0 is used, and the URL then asks for message 0.
        msgId = getIntent().getLongExtra("msgId",0L);
    }

    /*
       下拉刷新
     */
    private void OnPullRefresh() {
        srlImportantLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the URL built from the stored msgId and the guid read at that
                // moment.
                fillWebView();
            }
        });
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getResources().getString(R.string.information_details));
        srlImportantLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // 给webView设置一个WebViewClient
        webImportantDetails.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view,
                                           final SslErrorHandler handler, SslError error) {

                //为解决出现网站SSL认证证书失败的解决方案
                final SslErrorHandler mHandler = handler;
                // Each way out of the dialog answers the handler: the positive button proceeds,
                // while the negative button and the back key cancel.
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
                        // Only the release of the Back key is handled, so a single press cancels
                        // once; returning true consumes the event.
                        if (event.getAction() == KeyEvent.ACTION_UP
                                && keyCode == KeyEvent.KEYCODE_BACK) {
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
        });
    }

    /**
     * loadUrl returns before the page finishes loading, so the refresh spinner stops right after
     * the load starts, not when it completes.
     */
    private void fillWebView(){
        //app详细信息请求地址IP + "/appMessageInfo/getMessageById/" + msgId +"/" + userGuid
        webImportantDetails.loadUrl(MessageUrlConfig.IP()
                + "/appMessageInfo/getMessageById/" + msgId + "/"
                + PlatformUserInfoUtils.getUserUuid());

        //刷新结束
        srlImportantLayout.setRefreshing(false);
    }
}
