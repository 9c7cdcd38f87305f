/*
 * Shows one broadcast item as two swipeable pages, a web detail page and a comment list, and lets
 * the user post a comment or reply to another commenter. initParams sets up the toolbar, reads the
 * item id, category and page address from the intent, builds the pager and asks the server for the
 * comment count. A swipe or a toolbar button swaps which toolbar button is visible and retitles
 * the toolbar. Sending and counting both go out as JSON-RPC 2.0 requests to one signalling
 * address; replies come back through base class callbacks keyed by task type, and a successful
 * send clears the input and refreshes both the list and the count.
 */
package wsr.kp.security.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.KeyBoardUtils;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.security.adapter.MyFragmentPagerAdapter;
import wsr.kp.security.config.SecurityMethodConfig;
import wsr.kp.security.config.SecurityUrlConfig;
import wsr.kp.security.entity.request._SecurityCommentCountEntity;
import wsr.kp.security.entity.request._SecuritySendCommentEntity;
import wsr.kp.security.entity.response.SecurityCommentCountEntity;
import wsr.kp.security.fragment.SecurityCommentFragment;
import wsr.kp.security.fragment.SecurityWebDetailFragment;
import wsr.kp.security.listener.OnItemListViewListener;
import wsr.kp.security.utils.SecurityJsonUtils;

/**
 * 描述：群体安全播报详细 + 评论处理
 */
public class SecurityWebDetailCommentActivity extends BaseActivity implements OnItemListViewListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    //构造ViewPager
    @Bind(R.id.security_view_pager)
    ViewPager security_view_pager;

    @Bind(R.id.action_comment_count)
    TextView action_comment_count;

    //页面切换(评论、详细)
    @Bind(R.id.action_view_detail)
    TextView action_view_detail;

    @Bind(R.id.emoji_titile_input)
    EditText emoji_titile_input;

    @Bind(R.id.action_view_comment)
    FrameLayout action_view_comment;

    @Bind(R.id.send_comment)
    ImageView send_comment;

    @Bind(R.id.emoji_title)
    LinearLayout emojiTitle;

    /**
     * Index 0 holds the web detail fragment and index 1 the comment fragment; refreshCommentList
     * and _onPause depend on this order, which InitSecurityViewPager sets.
     */
    private ArrayList<BaseFragment> fragmentList;
    private String url;
    private int displayType;
    private int newsId;
    /**
     * Id of the commenter being replied to, or 0 when no one is; set by OnItemListViewListener and
     * sent with every comment.
     */
    private int toUserId;
    /**
     * Trimmed input text, captured at the send click and read when the request body is built;
     * cleared after a successful send.
     */
    private String content;
    private int currIndex; // 当前页卡编号
    private int offset;
    private int bmpW;

    @Override
    protected int getLayoutId() {
        return R.layout.s_aty_security_comment_detail;
    }

    @Override
    protected void initParams() {
        // Order matters: initData must fill url, newsId and displayType before the fragments and
        // the count request are built from them.
        initUi();
        initData();
        InitSecurityViewPager();
        refreshCommentCountList();
    }

    //初始化图标(Toolbar)
    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.details));
    }

    //初始化数据
    private void initData() {
        // Hawk returns the null default when nothing is stored under this key, which leaves
        // userGuid empty instead of failing.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String userGuid = "";
        if (singleSignOnEntity != null) {
            userGuid = singleSignOnEntity.getResult().getUserGuid();
        }

        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("webUrl");
        // Only a non-empty path is expanded: for webUrl "/news/7" the result is the base from
        // IP(), then "/news/7", then "//" and the user guid; a missing or empty value is passed on
        // unchanged.
        if (url != null && !url.isEmpty()) {
            url = SecurityUrlConfig.IP() + url + "//" + userGuid;
        }
        displayType = bundle.getInt("BUNDLE_KEY_DISPLAY_TYPE", 0);
        newsId = bundle.getInt("newsId", 0);
    }

    //初始化ViewPager
    private void InitSecurityViewPager() {
        fragmentList = new ArrayList<>();
        SecurityCommentFragment commentFragment = SecurityCommentFragment.newInstance(
                newsId, displayType);
        SecurityWebDetailFragment webDetailFragment = SecurityWebDetailFragment.newInstance(url, newsId);
        // Detail is added first so it is page 0, matching setCurrentItem(0) below and the 0 and 1
        // branches in SetToolByCurrentItem.
        fragmentList.add(webDetailFragment);
        fragmentList.add(commentFragment);
        security_view_pager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        security_view_pager.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so the initial page does not trigger it;
        // the page 0 title was already set in initUi.
        security_view_pager.addOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    public void OnItemListViewListener(int sendId, String sendName) {
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        int currentId = 0;
        if (alarmPermissionEntity != null) {
            currentId = alarmPermissionEntity.getResult().getUserId();
        }

        if (currentId == sendId) {
            emoji_titile_input.setHint(getResources().getString(R.string.say_something));
            toUserId = 0;
        } else {
            toUserId = sendId;
            emoji_titile_input.setHint("@" + sendName);
            emoji_titile_input.requestFocus();
            KeyBoardUtils.openKeyboard(emoji_titile_input, mContext);
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private int one = offset * 2 + bmpW;// 页卡偏移量

        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int pageIndex) {
            Animation animation = new TranslateAnimation(currIndex * one, one * pageIndex, 0, 0);
            currIndex = pageIndex;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(200);
            int index = currIndex + 1;
            // Keeps the toolbar in step with swipes as well as with the button clicks in
            // onUiClick.
            SetToolByCurrentItem(currIndex);
        }
    }

    //根据当前页面Item设置ToolBar标题及右上按钮显示
    private void SetToolByCurrentItem(int itemPosition) {
        // Page 0 shows the button leading to comments, page 1 the one leading back to detail; any
        // other index changes nothing.
        if (itemPosition == 0) {
            hideViewDetailButton();
            toolbar.setTitle(getString(R.string.details));
        } else if (itemPosition == 1) {
            hideViewCommentButton();
            toolbar.setTitle(getString(R.string.comments));
        }
    }

    //隐藏评论按钮
    public void hideViewCommentButton() {
        action_view_comment.setVisibility(View.GONE);
        action_view_detail.setVisibility(View.VISIBLE);
    }

    //隐藏详细按钮
    public void hideViewDetailButton() {
        action_view_comment.setVisibility(View.VISIBLE);
        action_view_detail.setVisibility(View.GONE);
    }

    @OnClick({R.id.action_view_detail,
            R.id.action_view_comment, R.id.send_comment})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.action_view_detail:
                hideViewDetailButton();
                // When the page actually changes, onPageSelected also runs and sets the title.
                security_view_pager.setCurrentItem(0);
                break;
            case R.id.action_view_comment:
                hideViewCommentButton();
                security_view_pager.setCurrentItem(1);
                break;
            case R.id.send_comment:
                content = emoji_titile_input.getText().toString().trim();
                // Because of trim(), input of only spaces counts as empty and is rejected with a
                // toast, without a request.
                if (content == null || content.equals("")) {
                    T.showShort(mContext, getResources().getString(R.string.comment_content_empty));
                    return;
                }

                // The send button stays unclickable until the request ends; onHandleFinish,
                // onNetErrorHandle and the success branch each turn it back on.
                send_comment.setClickable(false);
                sendComment();
                break;
        }
    }

    //发送评论Post请求Param
    private _SecuritySendCommentEntity getSecuritySendCommentEntity() {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String userGuid = "";
        if (singleSignOnEntity != null) {
            userGuid = singleSignOnEntity.getResult().getUserGuid();
        }

        _SecuritySendCommentEntity entity = new _SecuritySendCommentEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Action_CommentMsg");
        // The hash of a random UUID serves as the JSON-RPC id, so it may be negative.
        entity.setId(UUID.randomUUID().hashCode());

        _SecuritySendCommentEntity.ParamsEntity paramsEntity = new _SecuritySendCommentEntity.ParamsEntity();
        paramsEntity.setUserGuid(userGuid);
        paramsEntity.setContent(content);
        paramsEntity.setId(newsId);
        paramsEntity.setCategory(displayType);
        // toUserId is 0 unless a reply target was chosen in OnItemListViewListener.
        paramsEntity.setToUserId(toUserId);
        entity.setParams(paramsEntity);
        return entity;
    }

    // 发送评论
    private void sendComment() {
        _SecuritySendCommentEntity entity = getSecuritySendCommentEntity();
        normalHandleData(entity, SecurityUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                SecurityMethodConfig._App_Action_CommentMsg, AppConfig._SECURITY_INFO);
    }

    //  获取评论数量
    private void loadingCommentCount() {
        _SecurityCommentCountEntity entity = getSecurityCommentCountEntity();
        normalHandleData(entity, SecurityUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                SecurityMethodConfig._App_Get_Comment_Cool_Read_Count, AppConfig._SECURITY_INFO);
    }

    //获取评论数量Post请求Param
    private _SecurityCommentCountEntity getSecurityCommentCountEntity() {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String userGuid = "";
        if (singleSignOnEntity != null) {
            userGuid = singleSignOnEntity.getResult().getUserGuid();
        }

        _SecurityCommentCountEntity entity = new _SecurityCommentCountEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_Comment_Cool_Read_Count");
        entity.setId(UUID.randomUUID().hashCode());

        _SecurityCommentCountEntity.ParamsEntity paramsEntity = new _SecurityCommentCountEntity.ParamsEntity();
        paramsEntity.setUserGuid(userGuid);
        paramsEntity.setId(newsId);
        paramsEntity.setCategory(displayType);
        entity.setParams(paramsEntity);
        return entity;
    }

    //刷新评论数量
    public void refreshCommentCountList() {
        loadingCommentCount();
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest request) {
        super.onBeforeHandle(taskType, request);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Releases the lock taken in onUiClick when a request finishes, whichever request it was.
        send_comment.setClickable(true);
        dismissDialog();
    }

    //网络请求尝试成功
    @Override
    protected void onHandleRightData(int taskType, String data) {
        super.onHandleRightData(taskType, data);
        switch (taskType) {
            case SecurityMethodConfig._App_Action_CommentMsg:
                //评论成功(清空评论框和评论内容 + 更新评论)
                emoji_titile_input.setText("");
                content = "";
                send_comment.setClickable(true);
                T.showLong(mContext, getResources().getString(R.string.comment_success));
                // The list is reloaded and the count re-requested so both reflect the comment just
                // accepted.
                refreshCommentList();
                refreshCommentCountList();
                break;
            case SecurityMethodConfig._App_Get_Comment_Cool_Read_Count:
                //评论消息计数
                SecurityCommentCountEntity entity = SecurityJsonUtils.getSecurityCommentCountEntity(data);
                int count = entity.getResult().getCommentCount();

                // A count of 0 leaves the badge untouched, keeping whatever text and visibility it
                // had; a count of 3 shows "3".
                if (count > 0) {
                    action_comment_count.setText(String.valueOf(count));
                    action_comment_count.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    //网络请求尝试失败
    @Override
    protected void onHandleErrorData(int taskType, String data) {
        super.onHandleErrorData(taskType, data);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // After a network failure the user sees a toast and can press send again.
        T.showShort(mContext, getString(R.string.net_error));
        send_comment.setClickable(true);
    }

    public void refreshCommentList() {
        // The instanceof check skips the refresh if slot 1 does not hold the comment fragment.
        if (!fragmentList.isEmpty()) {
            if (fragmentList.get(1) instanceof SecurityCommentFragment) {
                SecurityCommentFragment fragment = (SecurityCommentFragment) fragmentList.get(1);
                fragment.refreshComment();
            }
        }
    }

    @Override
    protected void _onPause() {
        // The web page is paused before the base class pauses the activity.
        if (!fragmentList.isEmpty()) {
            if (fragmentList.get(0) instanceof SecurityWebDetailFragment) {
                SecurityWebDetailFragment fragment = (SecurityWebDetailFragment) fragmentList.get(0);
                fragment.onWebViewPause();
            }
        }
        super._onPause();
    }
}
