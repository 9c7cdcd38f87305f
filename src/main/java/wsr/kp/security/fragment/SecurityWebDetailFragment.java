/*
 * Shows a security detail page in a WebView with pull-to-refresh, plus a row for one downloadable
 * attachment. newInstance stores url and id in the arguments. initParams reads them and then, in
 * order, colours the refresh control, configures and loads the page, installs the back-key and
 * refresh listeners, and requests the attachment list. The base class delivers the reply to
 * onHandleRightData, which fills the attachment row and wires its button either to open an
 * existing local file or to call downloadFile. On success, downloadFile's callback rewires the
 * button to open the saved file.
 */
package wsr.kp.security.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.AttachmentManager;
import wsr.kp.common.utils.WeakHandler;
import wsr.kp.knowledge.config.KnowledgeMethodConfig;
import wsr.kp.knowledge.entity.request._ModelAttachmentEntity;
import wsr.kp.knowledge.entity.response.ModelAttachmentEntity;
import wsr.kp.knowledge.utils.KnowledgeJsonUtils;
import wsr.kp.knowledge.utils.KnowledgeRequestUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.security.config.SecurityUrlConfig;

/**
 * SecurityWebDetailFragment
 * secity==>网页保护形式的详情页面
 */
public class SecurityWebDetailFragment extends BaseFragment
{

    /**
     * These fields are filled by the ViewBinder from the s_fg_web_detail layout. initParams and
     * every handler below read them directly.
     */
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.srl_web_security_detail)
    SwipeRefreshLayout srl_web_security_detail;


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


    private String TAG = getClass().getSimpleName();
    /**
     * Both are copied from the arguments in initParams. url is reloaded by the delayed refresh. id
     * selects the attachment request and is part of the local file name.
     */
    private String url;
    private int id;


    /**
     * Holds the last instance built by newInstance. It is shared across all instances and
     * overwritten on every call.
     */
    private static SecurityWebDetailFragment fragment;

    @Override
    protected int getLayoutId()
    {
        return R.layout.s_fg_web_detail;
    }


    /**
     * Stores url and id in the arguments of the new instance, so each instance keeps its own
     * values. The page load and the attachment request both read them later, in initParams.
     */
    public static SecurityWebDetailFragment newInstance(String url ,int id)
    {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("id", id);
        // Creation and setArguments run under the class lock because the target is the shared
        // static field.
        synchronized (SecurityWebDetailFragment.class)
        {
            fragment=new SecurityWebDetailFragment();
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected void initParams()
    {
        // getArguments must be non-null, which holds for instances built by newInstance. A missing
        // id reads as 0.
        url = getArguments().getString("url");
        id = getArguments().getInt("id");
        // The attachment request is sent only after the views are configured, because its reply
        // handler writes into layoutAttachment and btnAttachment.
        initUi();
        initWebView();
        onClick();
        loadingModelAttachment();

    }

    private void initUi()
    {
        /*为刷新控件指定颜色*/
        srl_web_security_detail.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

    }

    private void loadingModelAttachment()
    {
        // The base request helper sends this entity to the signaling URL with immediate priority,
        // tagged with the _App_Get_ModelAttachment method. The outcome comes back through the
        // onHandle overrides below.
        _ModelAttachmentEntity entity = KnowledgeRequestUtils.getModelAttachmentEntity(id,1);
        normalHandleData(entity,
                SecurityUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, KnowledgeMethodConfig._App_Get_ModelAttachment, AppConfig._SECURITY_INFO);    //指定请求问题
    }

    /**
     * 初始化WebView
     */
    private void initWebView()
    {
        WebSettings webSettings = webview.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);   //显示放大缩小
        webSettings.setJavaScriptEnabled(true);

        // Only onReceivedSslError is overridden. With a client set, link navigation stays inside
        // this WebView under WebViewClient defaults.
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error)
            {
                // The page load waits on the handler until the user decides. The positive button
                // calls proceed. The negative button and a back-key release both call cancel.
                AlertDialog.Builder builder=  new AlertDialog.Builder(getActivity());
                builder.setMessage(getString(R.string.ssl_failure));
                builder.setPositiveButton(getString(R.string.go_on),new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });

                builder.setNegativeButton(getString(R.string.cancel),new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Matching only ACTION_UP cancels once per back press. Returning true
                        // consumes the key, so the dialog's default back handling does not also
                        // run.
                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            handler.cancel();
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

        // The first load comes after the client is installed, so an SSL error on the initial page
        // already goes through the dialog above.
        webview.loadUrl(url);
        webview.requestFocus();
    }

    /**
     * 点击事件
     */
    private void onClick()
    {
        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Back walks the WebView's own history first. With no history, returning false
                // passes the key on to the host.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webview.canGoBack()) {
                        webview.goBack();//返回上个页面
                        return true;
                    }

                }
                return false;
            }
        });

        srl_web_security_detail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {

                /*可进行下拉刷新网络操作*/
                srl_web_security_detail.setRefreshing(false);
                // The spinner is hidden at once and the reload is posted two seconds later. An
                // empty Message is enough because handleMessage ignores its contents.
                mHandler.sendMessageDelayed(new Message(), 2000L);
            }
        });

    }

    /**
     * Every message reloads the original url and refocuses the WebView, whatever its what value.
     * In this code, only the refresh listener posts to it.
     */
    private WeakHandler mHandler = new WeakHandler() {
        @Override
        public void handleMessage(Message msg) {
            webview.loadUrl(url);
            webview.requestFocus();
        }
    };

    /**
     * Reloads whatever page the WebView currently shows. After link navigation, that can differ
     * from url.
     */
    public void onWebViewPause()
    {
        webview.reload();
    }

    /**
     * These pass-through overrides keep the base class behaviour for every task type; only the
     * success reply is handled here.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest)
    {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

    @Override
    protected void onHandleRightData(int taskType, String json)
    {
        super.onHandleRightData(taskType, json);
        // If getResult or its list is null, the attachment row keeps its layout-defined state.
        ModelAttachmentEntity entity = KnowledgeJsonUtils.getModelAttachmentEntity(json);
        ModelAttachmentEntity.ResultBean atttachments = entity.getResult();
        if(atttachments!=null && atttachments.getList()!=null)
        {
            int length = atttachments.getList().size();
            // An empty list hides the row. Otherwise only the first item is shown and any further
            // items are ignored.
            if(length==0)
            {
                layoutAttachment.setVisibility(View.GONE);
            }else
            {
                layoutAttachment.setVisibility(View.VISIBLE);
                final ModelAttachmentEntity.ResultBean.ListBean data = atttachments.getList().get(0);
                tvSize.setText(data.getSize());
                tvName.setText(data.getDesc());
                //设置附件图标
                AttachmentManager.setAttachmentIcon(ivAttachment, data.getExtension());
                // The local name is built from the fixed prefix securityInfo, the page id and the
                // attachment desc. So id 7 with desc a.pdf always maps to one path, and whether
                // that file exists decides between the check and download labels.
                final File attachmentFile = new File(AttachmentManager.getFileFolder(), AttachmentManager.getFileCompleteName("securityInfo",id,data.getDesc()));
                if(attachmentFile.exists())
                {
                    btnAttachment.setText(getString(R.string.check));
                    btnAttachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            AttachmentManager.openFile(getActivity(),attachmentFile);
                        }
                    });
                }else
                {
                    btnAttachment.setText(getResources().getString(R.string.download));
                    btnAttachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            // The download URL joins the IP2Http base with the attachment's
                            // relative url. The file name is rebuilt exactly like
                            // attachmentFile's, so a later visit finds the saved file and offers
                            // check.
                            downloadFile(SecurityUrlConfig.IP2Http()+data.getUrl(),AttachmentManager.getFileCompleteName("securityInfo",id,data.getDesc()));
                        }
                    });
                }
            }
        }

    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String msg)
    {
        super.onHandleErrorData(taskType, msg);
    }


    public void downloadFile(String downLoadUrl, String fileName)
    {
        // Saves into AttachmentManager's folder under fileName. The callbacks drive a progress
        // dialog and, on success, rewire btnAttachment without another onHandleRightData pass.
        OkHttpUtils.get()
                .url(downLoadUrl)
                .build()
                .execute(new FileCallBack(AttachmentManager.getFileFolder(),fileName)
                {

                    @Override
                    public void onBefore(okhttp3.Request request, int id) {
                        showProgressDialog(getString(R.string.please_wait) ,getString(R.string.download_file));
                    }

                    @Override
                    public void inProgress(float progress, long total, int id)
                    {
                        // progress runs from 0 to 1, so 0.5 gives 50. The dialog closes when the
                        // truncated value reaches 100, and onResponse or onError dismisses it
                        // again.
                        int loading=(int)(progress*100);
                        if(loading==100)
                            dismissDialog();
                        Log.e(TAG, "inProgress :" + loading);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        // Every failure closes the dialog and shows file_not_exists, whatever the
                        // exception. The button keeps its download action, so tapping it again
                        // retries.
                        dismissDialog();
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.common_error)
                                .content(R.string.file_not_exists)
                                .show();
                        Log.e(TAG, "onError :" + e.getMessage());
                    }

                    @Override
                    public void onResponse(final File file, int id)
                    {
                        Log.e(TAG, "onResponse :" + file.getAbsolutePath());
                        dismissDialog();
                        // The button now opens the file returned by the callback instead of
                        // starting another download.
                        btnAttachment.setText(getString(R.string.check));
                        btnAttachment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v)
                            {
                                AttachmentManager.openFile(getActivity(),file);
                            }
                        });
                    }
                });
    }
}
