/*
 * Shows the user's profile page: name, avatar, topic count, an inbox red dot and entries that open
 * other screens. Views come from the binder and are set up in initParams, which also subscribes
 * the fragment to three observables held by the application singleton; onDestroy removes those
 * subscriptions again. An observer notification only posts a message to mHandler, which makes the
 * inbox dot visible, while onResume recomputes the dot from four application flags and refreshes
 * the topic count and avatar. Tapping the scan icon opens the QR scanner, and a usable scan result
 * is sent to its own URL with the user's GUID appended. Any HTTP response to that request opens a
 * confirmation screen with the barcode and function taken from the scanned text.
 */
package wsr.kp.platform.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.google.zxing.client.android.CaptureActivity;
import com.orhanobut.hawk.Hawk;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.chat.activity.HelpAndFeedbackActivity;
import wsr.kp.collection.activity.CollectActivity;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.OkHttpStack;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.message.activity.InboxTabActivity;
import wsr.kp.platform.activity.ConfirmQrCodeActivity;
import wsr.kp.platform.activity.SettingActivity;
import wsr.kp.platform.activity.UserInfoActivity;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.entity.getui.WatchWorksheetFeedBackInfo;
import wsr.kp.platform.observable.WatchFeedBack;
import wsr.kp.platform.observable.WatchMessageInfo;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.topic.activity.MyTopicActivity;
import wsr.kp.topic.activity.TopicDraftListActivity;
import wsr.kp.topic.db.GreenDbHelper;

/**
 * Implements RippleView's completion callback so the six ripple entries open their screens only
 * after the ripple animation ends. It implements Observer so pushes from the application's
 * observables can flag the inbox.
 */
public class MeFragment extends BaseFragment implements RippleView.OnRippleCompleteListener, Observer {

    /**
     * Codes compared with the Integer that WatchMessageInfo passes to update; both codes lead to
     * the same inbox dot.
     */
    private static final int systemMessage = 602;     //系统消息
    private static final int dailyBriefingMessage = 603;  //日报消息

    private OkHttpClient client = new OkHttpClient();

    @Bind(R.id.rvSetting)
    RippleView rvSetting;

    @Bind(R.id.rvDraftBox)
    RippleView rvDraftBox;

    @Bind(R.id.rvMyTopic)
    RippleView rvMyTopic;

    @Bind(R.id.tv_topic_count)
    TextView tvTopicCount;

    @Bind(R.id.rvCollection)
    RippleView rvCollection;

    @Bind(R.id.rvInbox)
    RippleView rvInbox;

    @Bind(R.id.rvFeedback)
    RippleView rvFeedback;

    @Bind(R.id.iv_inbox_count)
    ImageView ivInboxCount;  //收件红色消息

    @Bind(R.id.rvPortrait)
    RippleView rvPortrait;

    @Bind(R.id.ivLogin)
    ImageView ivLogin;

    @Bind(R.id.tvName)
    TextView tvName;

    @Bind(R.id.t_item_civAvatar)
    CircleImageView tItemCivAvatar;  //用户头像

    @Bind(R.id.ic_scan_to_login)
    ImageView icScanToLogin;         //扫码登录

    @Bind(R.id.iv_draft)
    ImageView ivDraft;

    @Bind(R.id.iv_inbox)
    ImageView ivInbox;

    @Bind(R.id.iv_topic)
    ImageView ivTopic;

    @Bind(R.id.iv_collection)
    ImageView ivCollection;

    @Bind(R.id.iv_set)
    ImageView ivSet;

    @Bind(R.id.iv_feedback)
    ImageView ivFeedback;

    @Bind(R.id.fl_feedback)
    FrameLayout flFeedback;

    @Bind(R.id.fl_draft)
    FrameLayout flDraft;

    @Bind(R.id.fl_topic)
    FrameLayout flTopic;

    @Bind(R.id.fl_collection)
    FrameLayout flCollection;

    @Bind(R.id.fl_inbox)
    FrameLayout flInbox;

    @Bind(R.id.fl_set)
    FrameLayout flSet;

    private String message = "";

    /**
     * Puts the tag into the arguments Bundle under the key "tag"; the arguments are kept when the
     * system recreates the fragment.
     */
    public static MeFragment newInstance(String tag){
        MeFragment pageFragment = new MeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pf_fg_me;
    }

    @Override
    protected void initParams() {
        // The observables belong to the LocalApplication singleton and outlive this fragment, so
        // each registration here must have its matching deleteObserver in onDestroy.
        LocalApplication.getInstance().watchMessageInfo.addObserver(this);//增加观察者
        LocalApplication.getInstance().watchFeedBack.addObserver(this);//增加意见反馈观察者
        LocalApplication.getInstance().watchWorksheetFeedBackInfo.addObserver(this);
        int userType= PlatformUserInfoUtils.getUserType();
        // For user type 8 both the container and the icon of the draft and topic entries are set
        // to GONE, so the remaining entries close up the space.
        if (userType==8){
            flDraft.setVisibility(View.GONE);
            ivDraft.setVisibility(View.GONE);
            flTopic.setVisibility(View.GONE);
            ivTopic.setVisibility(View.GONE);
        }

        String userName = PlatformUserInfoUtils.getUserName();
        // A null or empty name removes the label with GONE instead of showing a blank line.
        if (userName==null||userName.isEmpty()){
            tvName.setVisibility(View.GONE);
        }else {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(userName);
        }
        // Draft box, my topics, inbox, collection, feedback and setting all report to onComplete,
        // which picks the target screen by view id.
        rvSetting.setOnRippleCompleteListener(this);
        rvDraftBox.setOnRippleCompleteListener(this);
        rvMyTopic.setOnRippleCompleteListener(this);
        rvInbox.setOnRippleCompleteListener(this);
        rvCollection.setOnRippleCompleteListener(this);
        rvFeedback.setOnRippleCompleteListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dot is shown when any one of the four flags is set and hidden only when all four are
        // clear. Recomputing it on every resume picks up flags changed while another screen was
        // open.
        if (LocalApplication.getInstance().isbHasDailyBriefing()
                ||LocalApplication.getInstance().isbHasImportantMessage()
                ||LocalApplication.getInstance().isbHasFeedBack()
                ||LocalApplication.getInstance().isbHasWorkSheetFeedBack()){
            ivInboxCount.setVisibility(View.VISIBLE);
        }else {
            ivInboxCount.setVisibility(View.GONE);
        }
        showTopicCount();
        showAvatar();
    }

    @OnClick({R.id.rvPortrait,R.id.ic_scan_to_login,R.id.fl_feedback})
    public void uiClick(View view) {

        // The portrait opens the user-info screen and the scan icon starts the scanner; the
        // fl_feedback case takes no action.
        switch (view.getId()) {
            case R.id.rvPortrait://用户个人信息
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                // Passes meModel = 1 to UserInfoActivity.
                intent.putExtra("meModel", 1);
                startActivity(intent);

                break;
            case R.id.ic_scan_to_login://扫码登陆
                onQRCodeClick();
                break;
            case R.id.fl_feedback://吐槽和帮助
                break;
        }
    }

    @Override
    public void onComplete(RippleView rippleView) {
        switch (rippleView.getId()) {
            case R.id.rvDraftBox://草稿箱
                startActivity(TopicDraftListActivity.class);
                break;
            case R.id.rvInbox: //收件箱
                // Opening the inbox clears only the feedback flag. If the daily-briefing,
                // important-message or worksheet-feedback flag is still set, the next onResume
                // shows the dot again. INVISIBLE keeps the dot's space in the layout, unlike the
                // GONE used in onResume.
                LocalApplication.getInstance().setbHasFeedBack(false);
                ivInboxCount.setVisibility(View.INVISIBLE);
                startActivity(InboxTabActivity.class);
                break;
            case R.id.rvMyTopic: //我的话题
                startActivity(MyTopicActivity.class);
                break;
            case R.id.rvCollection: //我的收藏
                startActivity(CollectActivity.class);
                break;
            case R.id.rvFeedback:
                Intent feedback = new Intent(getContext(), HelpAndFeedbackActivity.class);
                startActivity(feedback);
                break;
            case R.id.rvSetting://设置
                startActivity(SettingActivity.class);
                break;
        }
    }

    //扫码
    public void onQRCodeClick() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // Request code 1; the scanner's answer arrives in onActivityResult below.
        startActivityForResult(intent, 1);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK, so a cancelled scanner (result code 0) falls through without
        // any toast.
        if (resultCode == -1) {
            if (data != null) {
                String result = data.getStringExtra("result");//返回的字符串信息
                // The user's id goes only to a code of the platform's own host.
                if (StringUtils.isNotEmpty(result) && result.contains("?") && result.contains("&")
                        && PlatformUrlConfig.isPlatformHost(result)) {

                    submitQrCodeLogin(result);
                } else {
                    Toast.makeText(getActivity(), "扫描结果错误，请重新扫描", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), "扫描取消", Toast.LENGTH_LONG).show();
            }

        }
    }


    //显示和隐藏话题数目
    private void showTopicCount() {
        // Counts topics for the account id stored in Hawk; if no id is stored, the empty-string
        // default is used as the id.
        String userId = Hawk.get("account_id", "");
        long num = GreenDbHelper.getInstance().getAllTopicCount(userId);
        // Example: 3 stored topics formats the number into the blank string resource and shows the
        // label, while 0 hides it with INVISIBLE.
        if (num > 0) {
            tvTopicCount.setVisibility(View.VISIBLE);
            tvTopicCount.setText(getString(R.string.blank, num));
        } else {
            tvTopicCount.setVisibility(View.INVISIBLE);
        }
    }

    //显示用户头像
    private void showAvatar() {
        int platformUserId = PlatformUserInfoUtils.getPlatformUserId();
        // Example: a user id of 42 loads the avatar URL prefix followed by "42"; if loading fails,
        // Picasso shows ic_avatar_default instead.
        String header = PlatformUrlConfig.Avatar_URL() + platformUserId;
        Picasso.with(getActivity())
                .load(header)//设置url地址
                .error(R.drawable.ic_avatar_default) //加载错误
                .into(tItemCivAvatar);                             //需要加载到的控件
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the three addObserver calls in initParams; any observable added there needs its
        // removal here.
        LocalApplication.getInstance().watchFeedBack.deleteObserver(this);
        LocalApplication.getInstance().watchMessageInfo.deleteObserver(this);
        LocalApplication.getInstance().watchWorksheetFeedBackInfo.deleteObserver(this);
    }

    /**
     * 扫码后提交二维码参数信息
     *
     * @param content 二维码信息
     */
    private void submitQrCodeLogin(final String content) {
        //调用okhttp
        OkHttpClient mOkHttpClient = new OkHttpStack().getClient();
        // The 30-second connect timeout is set on the client returned by OkHttpStack before the
        // request is built.
        mOkHttpClient.setConnectTimeout(30, TimeUnit.SECONDS);

        // Example: scanned "…?barcode=A&function=B" with GUID U becomes
        // "…?barcode=A&function=B&userGuid=U".
        String url = content + "&userGuid=" + UserAccountUtils.getUserUuid();
        final Request request = new Request.Builder()
                .url(url)
                .build();

        // enqueue returns at once and runs the request in the background, so both callbacks run on
        // an OkHttp worker thread.
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // OkHttp calls back on a worker thread; the toast needs the main thread
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), "扫描结果错误，请重新扫描", Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {

                // This runs for any HTTP response, whatever its status, and it reads only the
                // scanned text. Example: "…?barcode=A&function=B" splits on "barcode=" into
                // "A&function=B", then on "&function=" into "A" and "B".
                String urlPara = content.split("barcode=")[1];
                String[] urlParas = urlPara.split("&function=");
                Intent intent = new Intent(getActivity(), ConfirmQrCodeActivity.class);
                intent.putExtra("barcode", urlParas[0]);
                intent.putExtra("function", urlParas[1]);
                // Started through the host activity with request code 101, so the result goes to
                // the activity's onActivityResult, not to this fragment's.
                getActivity().startActivityForResult(intent,101);

            }
        });

    }

    @Override
    public void update(Observable observable, Object data) {
        // Matches on the exact runtime class, so a subclass of one of these observables would fall
        // through every branch.
        if (observable.getClass().equals(WatchMessageInfo.class)) {
            // data must be an Integer here; any other WatchMessageInfo code than 602 or 603 is
            // ignored.
            int msgType = (int) data;
            if (msgType == systemMessage) {//系统消息

                sendMessage();

            } else if (msgType == dailyBriefingMessage) {//日报消息

                sendMessage();
            }

        }else if (observable.getClass().equals(WatchFeedBack.class)){

            sendMessage();

        }else if (observable.getClass().equals(WatchWorksheetFeedBackInfo.class)){
            sendMessage();
        }
    }
    /**
     * The Handler is bound to the looper of the thread that builds the fragment, so observer
     * notifications from other threads change the view on that thread. The value what == 1 is the
     * only message it acts on.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // unbind sets this field to null, so the check keeps a message that arrives after
                // the views are released from touching a missing view.
                if (ivInboxCount!=null){
                    ivInboxCount.setVisibility(View.VISIBLE);
                }

            }
        }
    };
    /**
     * A new Message with what = 1 is queued for every notification; several quick notifications
     * simply set the dot visible several times.
     */
    private void sendMessage() {

            Message message = new Message();
            message.what = 1;
            mHandler.sendMessage(message);

    }
}
