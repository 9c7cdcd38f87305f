/*
 * Shows one knowledge-base entry in a WebView under a toolbar with an up arrow. BaseActivity takes
 * the layout from getLayoutId, and initParams sets up the toolbar, the WebView settings and the
 * first load. The address joins the knowledge host, the relative url passed in the intent and the
 * user's uuid. _onPause and _onResume pass the activity's lifecycle on to the WebView.
 */
package wsr.kp.chat.activity;

import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import wsr.kp.R;
import wsr.kp.chat.config.ChatIntentConfig;
import wsr.kp.chat.config.ChatKnowledgeUrlConfig;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * 求助：知识库文档页面，显示聊天中点选的知识条目
 */
public class HelpMeKnowledgeActivity extends BaseActivity {

    private WebView webContent;

    @Override
    protected int getLayoutId() {
        return R.layout.ch_aty_help_me_knowledge;
    }

    @Override
    protected void initParams() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.main_title_knowledge_base));
        setSupportActionBar(toolbar);
        // getSupportActionBar is nullable, so the up arrow is enabled only when an action bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        webContent = (WebView) findViewById(R.id.web_content);
        WebSettings setting = webContent.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        webContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 链接在当前webview中打开
                view.loadUrl(url);
                return true;
            }
        });
        // The item's relative url on the knowledge host, followed by the user id, as the
        // knowledge detail screen builds it.
        String url = getIntent().getStringExtra(ChatIntentConfig.Faq_Url);
        webContent.loadUrl(ChatKnowledgeUrlConfig.IP() + url + "//" + PlatformUserInfoUtils.getUserUuid());
    }

    @Override
    protected void _onPause() {
        // Pauses the WebView's extra processing while the activity is hidden; _onResume must undo
        // it, or the page stays paused after returning.
        webContent.onPause();
    }

    @Override
    protected void _onResume() {
        webContent.onResume();
    }
}
