/*
 * Shows a knowledge article in a WebView and offers its first attachment for opening or
 * downloading. newInstance packs the page URL and article id into the arguments. initParams reads
 * them, styles the pull-to-refresh layout, configures and loads the WebView, then sends the
 * attachment request. onHandleRightData turns an attachment reply into the attachment row, which
 * either opens a file already in the attachment folder or downloads it with OkHttpUtils. Both
 * paths first check that the file name resolves inside that folder. initParams uses the bound view
 * fields, so binding must be done before it runs.
 */
package wsr.kp.knowledge.fragment;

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
import java.io.IOException;

import okhttp3.Call;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.AttachmentManager;
import wsr.kp.common.utils.WeakHandler;
import wsr.kp.knowledge.config.KnowledgeMethodConfig;
import wsr.kp.knowledge.config.KnowledgeUrlConfig;
import wsr.kp.knowledge.entity.request._ModelAttachmentEntity;
import wsr.kp.knowledge.entity.response.ModelAttachmentEntity;
import wsr.kp.knowledge.utils.KnowledgeJsonUtils;
import wsr.kp.knowledge.utils.KnowledgeRequestUtils;
import wsr.kp.platform.config.AppConfig;

public class KnowledgeWebDetailFragment extends BaseFragment {


    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.srl_web_security_detail)
    SwipeRefreshLayout srl_web_security_detail;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.btn_attachment)
    Button btnAttachment;
    @Bind(R.id.layout_attachment)
    LinearLayout layoutAttachment;
    @Bind(R.id.iv_attachment)
    ImageView ivAttachment;
    private int newsId;
    /**
     * Holds the most recently created instance. newInstance replaces it on every call under the
     * class lock, and nothing else in this class reads it.
     */
    private static KnowledgeWebDetailFragment fragment;

    private String url;
    /**
     * The tag comes from the runtime class, so a subclass would log under its own simple name.
     */
    private String TAG = getClass().getSimpleName();


    /**
     * Runs when a refresh has been delayed. It loads the argument URL again rather than calling
     * reload, so a page the user reached inside the WebView is replaced by the starting page.
     */
    private WeakHandler mHandler = new WeakHandler() {
        @Override
        public void handleMessage(Message msg) {
            webview.loadUrl(url);
            webview.requestFocus();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.s_fg_web_detail;
    }

    /**
     * The keys "url" and "newsId" must match the ones initParams reads back.
     */
    public static KnowledgeWebDetailFragment newInstance(String displayUrl, int id) {
        Bundle args = new Bundle();
        args.putString("url", displayUrl);
        args.putInt("newsId", id);
        KnowledgeWebDetailFragment instance;
        synchronized (KnowledgeWebDetailFragment.class) {
            fragment = new KnowledgeWebDetailFragment();
            instance = fragment;
        }
        instance.setArguments(args);
        return instance;
    }


    @Override
    protected void initParams() {
        // Precondition: the fragment was built by newInstance, the only code here that supplies
        // this bundle.
        url = getArguments().getString("url");
        newsId = getArguments().getInt("newsId");
        // The order matters: initWebView loads url and the attachment request uses newsId, so both
        // are read first.
        initUi();
        initWebView();
        loadingModelAttachment();
    }

    private void initUi() {
        //下拉刷新加载
        srl_web_security_detail.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    /*初始化WebView*/
    private void initWebView() {
        // Zoom and JavaScript are set before the client is attached and before the first loadUrl,
        // so the first page already gets them.
        WebSettings settings = webview.getSettings();
        settings.setSupportZoom(true);          //支持缩放
        settings.setBuiltInZoomControls(true);  //启用内置缩放装置
        settings.setJavaScriptEnabled(true);    //启用JS脚本
        webview.setWebViewClient(new WebViewClient() {
            // The certificate-error load waits on this handler until the dialog calls proceed or
            // cancel. The parameter name shadows the fragment's mHandler field, so inside this
            // method mHandler means the SslErrorHandler, not the refresh handler.
            public void onReceivedSslError(WebView view, final SslErrorHandler mHandler, SslError error) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(getString(R.string.ssl_failure));
                builder.setPositiveButton(getString(R.string.go_on), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mHandler.proceed();
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mHandler.cancel();
                    }
                });
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Only the ACTION_UP of the back key is consumed, so cancel and dismiss
                        // run once per press rather than on both down and up.
                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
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
        webview.loadUrl(url);
        webview.requestFocus();
        onKeyClick();
    }

    /**
     * Despite its name, this method also registers the pull-to-refresh listener.
     */
    private void onKeyClick() {
        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // While the WebView has history, back steps through it. Returning false otherwise
                // leaves the back key to the host screen.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    //表示按返回键
                    if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                        //后退
                        webview.goBack();
                        return true;
                    }

                }
                return false;
            }
        });

        srl_web_security_detail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, and the page is loaded again 2000 ms later
                // through mHandler, with no spinner shown in between.
                srl_web_security_detail.setRefreshing(false);
                mHandler.sendMessageDelayed(new Message(), 2000);
            }
        });
    }

    private void loadingModelAttachment() {
        // The request entity is built from the article id and the fixed value 2, then sent with
        // IMMEDIATE priority.
        _ModelAttachmentEntity entity = KnowledgeRequestUtils.getModelAttachmentEntity(newsId, 2);
        normalHandleData(entity, KnowledgeUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, KnowledgeMethodConfig._App_Get_ModelAttachment, AppConfig._ALARM);
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        // The attachment reply is parsed from the raw response string; taskType is not checked,
        // since this fragment sends only one request.
        ModelAttachmentEntity entity = KnowledgeJsonUtils.getModelAttachmentEntity(response);
        final ModelAttachmentEntity.ResultBean atttachments = entity.getResult();

        // A null result or null list leaves the row's visibility as the layout set it. An empty
        // list hides the row.
        if (atttachments != null && atttachments.getList() != null) {

            int length = atttachments.getList().size();
            if (length == 0) {
                //没有附件
                layoutAttachment.setVisibility(View.GONE);
            } else {
                layoutAttachment.setVisibility(View.VISIBLE);
                //只显示第一个附件
                final ModelAttachmentEntity.ResultBean.ListBean data = atttachments.getList().get(0);
                // The local name comes from the "knowledge" label, the article id and the
                // attachment's desc, so the same article and desc map to the same file on later
                // visits.
                final String fileName = AttachmentManager.getFileCompleteName("knowledge", newsId, data.getDesc());
                // If the name resolves outside the attachment folder, the row is hidden and the
                // text and button are never set.
                if (!isInsideFolder(AttachmentManager.getFileFolder(), fileName)) {
                    layoutAttachment.setVisibility(View.GONE);
                    return;
                }

                tvSize.setText(data.getSize());
                tvName.setText(data.getDesc());
                AttachmentManager.setAttachmentIcon(ivAttachment, data.getExtension());
                //判断文件是否已下载
                final File attachmentFile = new File(AttachmentManager.getFileFolder(), fileName);
                // Whether the file exists is checked only once, when the reply arrives. The button
                // then either opens the file or starts a download.
                if (attachmentFile.exists()) {
                    btnAttachment.setText(getString(R.string.check));
                    btnAttachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AttachmentManager.openFile(getActivity(), attachmentFile);
                        }
                    });
                } else {
                    btnAttachment.setText("下载");
                    btnAttachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The download URL is the server base from IP2Http with the
                            // attachment's url appended.
                            downloadFile(KnowledgeUrlConfig.IP2Http() + data.getUrl(), fileName);
                        }
                    });

                }


            }
        }

    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {

    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    /**
     * Resolves both paths canonically, so ".." segments and symlinks are followed before
     * comparing. For example, folder "/a/b" with name "x.pdf" gives "/a/b/x.pdf", which is inside.
     * The name "../c" gives "/a/c", which is not.
     */
    private static boolean isInsideFolder(String folder, String name) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(folder, name).getCanonicalPath();
            // The separator is appended so a sibling such as "/a/bc" does not pass as starting
            // with "/a/b".
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside the folder.
            return false;
        }
    }

    public void downloadFile(String url, String name) {
        // The check is repeated here because this public method can be called with any name, not
        // only the one checked in onHandleRightData.
        if (!isInsideFolder(AttachmentManager.getFileFolder(), name)) {
            return;
        }
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(AttachmentManager.getFileFolder(), name)
                {
                    @Override
                    public void onBefore(okhttp3.Request request, int id) {
                        showProgressDialog(getString(R.string.please_wait), getString(R.string.download_file));
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // progress is a fraction from 0 to 1. For example, 0.995 gives 99, so the
                        // dialog stays, and only 1.0 gives 100. onResponse and onError also
                        // dismiss the dialog in case 100 is never reported.
                        if ((int) (100 * progress) == 100) {
                            dismissDialog();
                        }

                        Log.e(TAG, "inProgress :" + (int) (100 * progress));
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Every failure, whether network or file, is shown to the user as the
                        // file-not-found message.
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.common_error)
                                .content(R.string.file_not_exists)
                                .show();
                        dismissDialog();
                        Log.e(TAG, "onError :" + e.getMessage());
                    }

                    @Override
                    public void onResponse(final File file, int id) {
                        Log.e(TAG, "onResponse :" + file.getAbsolutePath());
                        dismissDialog();
                        // After a download the button switches to opening the saved file, matching
                        // the branch for an attachment that already exists.
                        btnAttachment.setText(getString(R.string.check));
                        btnAttachment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AttachmentManager.openFile(getActivity(), file);
                            }
                        });
                    }
                });
    }

    /**
     * Reloads whatever page the WebView is showing. When this runs depends on the caller.
     */
    public void onWebViewPause() {
        webview.reload();
    }


}
