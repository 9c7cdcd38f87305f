/*
 * Shows one knowledge item as two swipeable pages, the web detail at index 0 and the comment list
 * at index 1, and lets the user post a comment or reply. initParams reads the item from the intent
 * extras, builds both fragments in that fixed order and asks the server for the comment count.
 * Page swipes and the two toggle buttons both keep exactly one of the view-detail and
 * view-comments buttons visible. Sending disables the send button and posts a JSON-RPC request.
 * The network callbacks re-enable it, and on success they clear the input and refresh the comment
 * list and count.
 */
package wsr.kp.knowledge.activity;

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
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.KeyBoardUtils;
import wsr.kp.common.utils.T;
import wsr.kp.knowledge.adapter.MyFragmentPagerAdapter;
import wsr.kp.knowledge.config.KnowledgeUrlConfig;
import wsr.kp.knowledge.entity.request._KnowledgeCommentCountEntity;
import wsr.kp.knowledge.entity.request._KnowledgeSendCommentEntity;
import wsr.kp.knowledge.entity.response.KnowledgeCommentCountEntity;
import wsr.kp.knowledge.fragment.KnowledgeCommentFragment;
import wsr.kp.knowledge.fragment.KnowledgeWebDetailFragment;
import wsr.kp.knowledge.listener.OnItemListViewListener;
import wsr.kp.knowledge.utils.KnowledgeJsonUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * 知识详情界面
 */
public class KnowledgeWebDetailCommentActivity extends BaseActivity implements OnItemListViewListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.security_view_pager)
    ViewPager security_view_pager;
    @Bind(R.id.action_comment_count)
    TextView action_comment_count;


    /**
     * Order is fixed by InitKnowledgeViewPager: index 0 is the web detail fragment and index 1 the
     * comment fragment. refreshCommentList and _onPause depend on these indices.
     */
    private ArrayList<BaseFragment> fragmentList;
    private String url;
    /**
     * Task tags passed to normalHandleData and handed back in each callback, so one handler can
     * tell the count request from the send request.
     */
    private static final int COMMENT_COUNT = 0x01;
    private static final int COMMENT_SEND = 0x02;
    /**
     * currIndex holds the selected page and is updated in onPageSelected. displayType and newsId
     * come from the extras and identify the item in both request bodies.
     */
    private int offset, bmpW, currIndex, displayType, newsId;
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
     * Trimmed input captured at the moment send is tapped and read later by
     * getKnowledgeSendCommentEntity.
     */
    private String content;
    /**
     * 0 means a plain comment, otherwise the id of the user being replied to. Only
     * OnItemListViewListener changes it, so the value carries over to later sends.
     */
    private int toUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.s_aty_security_comment_detail;
    }

    @Override
    protected void initParams() {
        // initData must run before InitKnowledgeViewPager, because the fragments are created with
        // url, newsId and displayType.
        initUi();
        initData();
        InitKnowledgeViewPager();
        refreshCommentCountList();
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.details));
    }

    private void initData() {
        String uuid = PlatformUserInfoUtils.getUserUuid();
        Bundle bundle = getIntent().getExtras();
        // A null or empty path is passed on unchanged. Otherwise it becomes server base plus path
        // plus "//" plus the user uuid, e.g. "a/b" becomes IP() + "a/b//" + uuid.
        url = bundle.getString("webUrl");
        if (url != null && !url.isEmpty())
            url = KnowledgeUrlConfig.IP() + url + "//" + uuid;
        // Both values fall back to 0 when the extra is absent.
        displayType = bundle.getInt("BUNDLE_KEY_DISPLAY_TYPE", 0);
        newsId = bundle.getInt("newsId", 0);
    }

    private void InitKnowledgeViewPager() {
        fragmentList = new ArrayList<>();
        KnowledgeCommentFragment commentFragment = KnowledgeCommentFragment.newInstance(newsId, displayType);
        KnowledgeWebDetailFragment webDetailFragment = KnowledgeWebDetailFragment.newInstance(url, newsId);
        // The order of these two adds defines the page indices used throughout this class.
        fragmentList.add(webDetailFragment);
        fragmentList.add(commentFragment);
        security_view_pager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        security_view_pager.setCurrentItem(0);
        security_view_pager.setOnPageChangeListener(new MyOnPageChangeListener());

    }

    @Override
    public void OnItemListViewListener(int receiverId, String receiverName) {
        // userId stays 0 when there is no cached alarm permission, so a receiverId of 0 then takes
        // the own-comment branch.
        int userId = 0;
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        if (null != alarmPermissionEntity)
            userId = alarmPermissionEntity.getResult().getUserId();
        // Tapping your own entry resets to a plain comment with the default hint. Tapping anyone
        // else's entry sets the reply target, shows an "@name" hint, focuses the input and opens
        // the keyboard.
        if (userId == receiverId) {
            emoji_titile_input.setHint("说点什么吧");
            toUserId = 0;
        } else {
            toUserId = receiverId;
            emoji_titile_input.setHint("@" + receiverName);
            emoji_titile_input.requestFocus();
            KeyBoardUtils.openKeyboard(emoji_titile_input, mContext);
        }
    }

    /**
     * 根据当前页改变toolbar
     *
     * @param index
     */
    private void SetToolByCurrentItem(int index) {
        // Any index other than 0 or 1 leaves the title and buttons unchanged.
        switch (index) {
            case 0:
                hideViewDetailButton();
                toolbar.setTitle(getString(R.string.details));
                break;
            case 1:
                hideViewCommentButton();
                toolbar.setTitle(getString(R.string.comments));
                break;
        }
    }

    /**
     * 隐藏查看评论按钮
     */
    public void hideViewCommentButton() {
        action_view_comment.setVisibility(View.GONE);
        action_view_detail.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏查看详情按钮
     */
    public void hideViewDetailButton() {
        action_view_comment.setVisibility(View.VISIBLE);
        action_view_detail.setVisibility(View.GONE);
    }

    @OnClick({R.id.action_view_comment, R.id.action_view_detail, R.id.send_comment})
    public void onUiClick(View view) {
        // The toggle buttons update the buttons directly. If the page then actually changes,
        // onPageSelected repeats that update through SetToolByCurrentItem and also sets the title.
        switch (view.getId()) {
            case R.id.action_view_comment:// 查看评论
                hideViewCommentButton();
                security_view_pager.setCurrentItem(1);
                break;
            case R.id.action_view_detail:// 查看详情
                hideViewDetailButton();
                security_view_pager.setCurrentItem(0);
                break;
            case R.id.send_comment:
                content = emoji_titile_input.getText().toString().trim();
                // Whitespace-only input trims to "" and only shows a toast, so no request is sent.
                if (null == content || content.equals("")) {
                    T.showShort(mContext, getResources().getString(R.string.comment_content_empty));
                } else {
                    // Send stays disabled until a network callback re-enables it, which stops a
                    // duplicate post while the request is in flight.
                    send_comment.setClickable(false);
                    sendComment();
                }
                break;
        }
    }

    // 发送评论
    private void sendComment() {
        _KnowledgeSendCommentEntity sendCommentEntity = getKnowledgeSendCommentEntity();
        // Tagged COMMENT_SEND so onHandleRightData clears the input and refreshes the list once
        // the post succeeds.
        normalHandleData(sendCommentEntity, KnowledgeUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, COMMENT_SEND, AppConfig._SECURITY_INFO);
    }

    private _KnowledgeSendCommentEntity getKnowledgeSendCommentEntity() {
        // When there is no cached single-sign-on entry the guid stays empty and the request is
        // still built.
        String guid = "";
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        if (singleSignOnEntity != null)
            guid = singleSignOnEntity.getResult().getUserGuid();

        _KnowledgeSendCommentEntity sendCommentEnntity = new _KnowledgeSendCommentEntity();
        sendCommentEnntity.setJsonrpc("2.0");
        sendCommentEnntity.setMethod("App_Action_CommentMsg");
        // The request id is the hash of a random UUID, so it can be negative.
        sendCommentEnntity.setId(UUID.randomUUID().hashCode());
        _KnowledgeSendCommentEntity.ParamsEntity paramsEntity = new _KnowledgeSendCommentEntity.ParamsEntity();
        paramsEntity.setUserGuid(guid);
        paramsEntity.setContent(content);//评论的内容
        paramsEntity.setId(newsId);//新闻的ID
        paramsEntity.setCategory(displayType);
        paramsEntity.setToUserId(toUserId);//要回复的人的userId
        sendCommentEnntity.setParams(paramsEntity);
        return sendCommentEnntity;
    }

    // 加载评论数量
    private void loadingCommentCount() {
        _KnowledgeCommentCountEntity knowledgeCommentListEntity = getKnowledgeCommentCountEntity();
        // Unlike the send request, this one passes AppConfig._KNOWLEDGE as the last argument.
        normalHandleData(knowledgeCommentListEntity, KnowledgeUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, COMMENT_COUNT, AppConfig._KNOWLEDGE);
    }

    private _KnowledgeCommentCountEntity getKnowledgeCommentCountEntity() {
        String guid = "";
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        if (singleSignOnEntity != null)
            guid = singleSignOnEntity.getResult().getUserGuid();
        _KnowledgeCommentCountEntity commentEntity = new _KnowledgeCommentCountEntity();
        commentEntity.setJsonrpc("2.0");
        commentEntity.setMethod("App_Get_Comment_Cool_Read_Count");
        commentEntity.setId(UUID.randomUUID().hashCode());
        _KnowledgeCommentCountEntity.ParamsEntity paramsEntity = new _KnowledgeCommentCountEntity.ParamsEntity();
        paramsEntity.setUserGuid(guid);
        paramsEntity.setId(newsId);
        paramsEntity.setCategory(displayType);
        commentEntity.setParams(paramsEntity);
        return commentEntity;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        // The count is shown only when it is positive. A zero result leaves the label exactly as
        // it was.
        if (COMMENT_COUNT == taskType) {
            KnowledgeCommentCountEntity knowledgeCommentCountEntity = KnowledgeJsonUtils.getKnowledgeCommentCountEntity(json);
            int comment_count = knowledgeCommentCountEntity.getResult().getCommentCount();
            if (comment_count > 0) {
                action_comment_count.setText(comment_count + "");
                action_comment_count.setVisibility(View.VISIBLE);
            }
        } else if (taskType == COMMENT_SEND) {
            // On success the input and cached content are cleared and send is re-enabled. The
            // comment fragment and the count are then both reloaded, and the count reload comes
            // back through this same handler as COMMENT_COUNT.
            emoji_titile_input.setText("");
            content = "";
            send_comment.setClickable(true);
            T.showLong(mContext, "评论成功！");
            refreshCommentList();
            refreshCommentCountList();
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Both task types re-enable send here, as the network-error path also does.
        if (COMMENT_COUNT == taskType) {
            send_comment.setClickable(true);
        } else if (taskType == COMMENT_SEND) {
            send_comment.setClickable(true);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        super.onHandleErrorData(taskType, json);
        // The server's error JSON is turned into a toast. This handler does not re-enable the send
        // button itself.
        JsonUtils.ToastRpcError(mContext, json);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Both task types show the same network-error toast and re-enable send.
        if (COMMENT_COUNT == taskType) {
            T.showShort(mContext, getString(R.string.net_error));
            send_comment.setClickable(true);
        } else if (taskType == COMMENT_SEND) {
            T.showShort(mContext, getString(R.string.net_error));
            send_comment.setClickable(true);
        }
    }


    public void refreshCommentCountList() {
        loadingCommentCount();
    }

    public void refreshCommentList() {
        // Relies on the comment fragment sitting at index 1, as added in InitKnowledgeViewPager.
        if (!fragmentList.isEmpty() && fragmentList.get(1) instanceof KnowledgeCommentFragment)
            ((KnowledgeCommentFragment) fragmentList.get(1)).refreshComment();
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Computed once when the listener is created, from offset and bmpW as they are at that
         * moment.
         */
        private int one = offset * 2 + bmpW;// 页卡1 -> 页卡2 偏移量

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {

            // The start position uses the old currIndex, so it must be read before the assignment
            // below. For example, moving from page 0 to page 1 runs from 0 to one.
            Animation animation = new TranslateAnimation(currIndex * one, arg0 * one, 0, 0);
            currIndex = arg0;
            animation.setFillAfter(true);// True:停在动画结束位置
            animation.setDuration(200);
            int i = currIndex + 1;
            // Called with the new index, so the title and the visible toggle button follow the
            // selected page.
            SetToolByCurrentItem(currIndex);
        }
    }

    @Override
    protected void _onPause() {
        // Pauses the detail fragment's web view before the base class pause runs.
        if (!fragmentList.isEmpty() && fragmentList.get(0) instanceof KnowledgeWebDetailFragment)
            ((KnowledgeWebDetailFragment) fragmentList.get(0)).onWebViewPause();
        super._onPause();
    }


}
