/*
 * Shows one important message in a dialog: a title line, a date and a WebView that loads the
 * message page from the server. onCreate inflates the layout and calls initData, which wires the
 * close icon and installs a WebViewClient that turns certificate errors into a go-on or cancel
 * prompt. fillData then sets the title, installs a client with the same prompt again, and loads
 * IP() + WEB_INFO + msgId + "/" + the user uuid. setDate, fillData and setMoreMessageListener use
 * views found in onCreate, so they must be called after the dialog is created.
 */
package wsr.kp.message.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.message.config.MessageUrlConfig;
import wsr.kp.message.entity.MessageContentEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * 重要消息-弹出框
 */
public class ImportantMessageDialog extends Dialog {
    private Context context;
    private TextView tvDate;
    private Button btnMore;
    private ImageView msgClose;
    private TextView tvTitle;
    private List<MessageContentEntity> list;
    private WebView webLoadingMessage;

    public ImportantMessageDialog(Context context) {
        super(context, R.style.AutocloseDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.msg_dialog_important);

        tvDate = (TextView) findViewById(R.id.tv_date);
        btnMore = (Button) findViewById(R.id.btn_more);
        msgClose = (ImageView) findViewById(R.id.msg_close);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        webLoadingMessage = (WebView) findViewById(R.id.web_loading_message);
        list = new ArrayList<MessageContentEntity>();
        initData();
    }

    private void initData() {
        // The close icon only dismisses the dialog.
        msgClose.setOnClickListener(new View.OnClickListener() {//关闭按钮
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A certificate error holds the page load until the handler is told to proceed or cancel;
        // this client shows a prompt and passes the user's choice to the handler.
        webLoadingMessage.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                final SslErrorHandler mHandler = handler;
                // The prompt is built from the context given to the constructor, so that context
                // must be able to host a dialog, such as an Activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(context.getString(R.string.ssl_failure));
                builder.setPositiveButton(context.getString(R.string.go_on), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mHandler.proceed();
                    }
                });
                builder.setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mHandler.cancel();
                    }
                });
                // On release of the back key, the handler cancels the load and closes the prompt,
                // returning true so that default back handling does not also run. Key-down events
                // and other keys fall through with false.
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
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
    }

    public void setDate(String data) {
        tvDate.setText(data);
    }

    /**
     * strContent becomes the title line, not the body; the body comes from the page loaded for
     * msgId.
     */
    public void fillData(String strContent, long msgId) {
        tvTitle.setText(strContent);
        // Installs a client with the same certificate prompt as initData before the load starts,
        // so this load runs under that prompt.
        webLoadingMessage.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                final SslErrorHandler mHandler = handler;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(context.getString(R.string.ssl_failure));
                builder.setPositiveButton(context.getString(R.string.go_on), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mHandler.proceed();
                    }
                });
                builder.setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mHandler.cancel();
                    }
                });
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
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
        // For example, with msgId 42 and uuid u1 the URL is IP() +
        // /appMessageInfo/getMessageById/42/u1. The uuid is read each time fillData runs.
        webLoadingMessage.loadUrl(MessageUrlConfig.IP()
                + MessageUrlConfig.WEB_INFO + msgId + "/"
                + PlatformUserInfoUtils.getUserUuid());
    }

    /**
     * Clicks are forwarded with the clicked view; passing null makes the first click throw.
     */
    public void setMoreMessageListener(final MoreMessageListener listener) {//监听查看更多
        btnMore.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMoreMessageListener(v);
            }
        });
    }
}
