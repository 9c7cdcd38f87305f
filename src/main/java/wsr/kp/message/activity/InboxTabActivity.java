package wsr.kp.message.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.Observable;
import java.util.Observer;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.platform.entity.getui.WatchWorksheetFeedBackInfo;
import wsr.kp.platform.observable.WatchFeedBack;
import wsr.kp.platform.observable.WatchMessageInfo;

/**
 * Inbox screen with one badge per category. Badges start from application-wide flags and are then
 * raised by the three observables.
 */
public class InboxTabActivity extends BaseActivity implements Observer {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rlt_daily_briefing)
    RelativeLayout rltDailyBriefing;
    @Bind(R.id.iv_new_daily_briefing)
    ImageView ivNewDailyBriefing;
    @Bind(R.id.rlt_important_news)
    RelativeLayout rltImportantNews;
    @Bind(R.id.iv_new_important_news)
    ImageView ivNewImportantNews;
    @Bind(R.id.rlt_my_feedback)
    RelativeLayout rltMyFeedback;
    @Bind(R.id.iv_new_my_feedback)
    ImageView ivNewMyFeedback;

    @Bind(R.id.rlt_my_worksheet)
    RelativeLayout rltMyWorksheet;
    @Bind(R.id.iv_new_my_worksheet)
    ImageView ivNewMyWorksheet;

    /**
     * Type codes carried by WatchMessageInfo. Note that 602 lights the important-news badge.
     */
    private static final int systemMessage = 602;

    private static final int dailyBriefingMessage = 603;

    /**
     * update() runs on whatever thread calls notifyObservers, so view changes are posted here
     * instead. This Handler uses the looper of the thread creating the activity, the main thread.
     * Codes 1 to 4 map to the four badges; any other value does nothing.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int message = msg.what;
            if (message == 1) {
                ivNewImportantNews.setVisibility(View.VISIBLE);
            }
            else if (message == 2)
                ivNewDailyBriefing.setVisibility(View.VISIBLE);
            else if (message == 3)
                ivNewMyFeedback.setVisibility(View.VISIBLE);
            else if (message == 4)
                ivNewMyWorksheet.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.msg_aty_inbox_tab;
    }

    @Override
    protected void initParams() {
        initUI();
        // Registered after initUI has read the flags, so only later events arrive through
        // update().
        LocalApplication.getInstance().watchMessageInfo.addObserver(this);
        LocalApplication.getInstance().watchFeedBack.addObserver(this);
        LocalApplication.getInstance().watchWorksheetFeedBackInfo.addObserver(this);
    }

    @Override
    protected void _onDestroy() {
        // The observables belong to the application, so an observer left registered would keep
        // this activity reachable and keep posting to it.
        LocalApplication.getInstance().watchMessageInfo.deleteObserver(this);
        LocalApplication.getInstance().watchFeedBack.deleteObserver(this);
        LocalApplication.getInstance().watchWorksheetFeedBackInfo.deleteObserver(this);

    }

    private void initUI() {

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);}
        toolbar.setTitle(getResources().getText(R.string.inbox));

        // The flags outlive this screen, so a badge raised while the inbox was closed still shows
        // on entry.
        if (LocalApplication.getInstance().isbHasDailyBriefing())
            ivNewDailyBriefing.setVisibility(View.VISIBLE);
        else
            ivNewDailyBriefing.setVisibility(View.GONE);

        if (LocalApplication.getInstance().isbHasImportantMessage())
            ivNewImportantNews.setVisibility(View.VISIBLE);
        else
            ivNewImportantNews.setVisibility(View.GONE);

        if (LocalApplication.getInstance().isbHasFeedBack())
            ivNewMyFeedback.setVisibility(View.VISIBLE);
        else
            ivNewMyFeedback.setVisibility(View.GONE);

        if (LocalApplication.getInstance().isbHasWorkSheetFeedBack()) {
            ivNewMyWorksheet.setVisibility(View.VISIBLE);
        } else {
            ivNewMyWorksheet.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rlt_daily_briefing, R.id.rlt_important_news, R.id.rlt_my_feedback, R.id.rlt_my_worksheet})
    public void uiClick(View view) {
        // Hide the badge and clear its flag before navigating, so the badge stays off on return.
        if (view.getId() == R.id.rlt_daily_briefing) {
            ivNewDailyBriefing.setVisibility(View.GONE);
            LocalApplication.getInstance().setbHasDailyBriefing(false);
            startActivity(DailyBriefingListActivity.class);

        } else if (view.getId() == R.id.rlt_important_news) {
            ivNewImportantNews.setVisibility(View.GONE);
            LocalApplication.getInstance().setbHasImportantMessage(false);
            startActivity(ImportantMessageListActivity.class);

        } else if (view.getId() == R.id.rlt_my_feedback) {
            ivNewMyFeedback.setVisibility(View.GONE);
            LocalApplication.getInstance().setbHasFeedBack(false);
            startActivity(MyFeedbackMessageActivity.class);
        } else if (view.getId() == R.id.rlt_my_worksheet) {
            ivNewMyWorksheet.setVisibility(View.GONE);
            LocalApplication.getInstance().setbHasWorkSheetFeedBack(false);
            startActivity(MyWorksheetListActivity.class);
        }

    }

    @Override
    public void update(Observable observable, Object data) {
        // An exact class match is required, so subclasses of these observables are ignored.
        if (observable.getClass().equals(WatchMessageInfo.class)) {
            // data must be an Integer here; null fails on unboxing. Codes other than 602 and 603
            // are dropped.
            int msgtype = (int) data;
            if (msgtype == systemMessage)
                sendMessage(1);
            else if (msgtype == dailyBriefingMessage)
                sendMessage(2);
        } else if (observable.getClass().equals(WatchFeedBack.class)) {
            // Feedback and worksheet events ignore data and only raise their badge.
            sendMessage(3);
        } else if (observable.getClass().equals(WatchWorksheetFeedBackInfo.class)) {
            sendMessage(4);
        }

    }

    private void sendMessage(int what) {
        Message message = new Message();
        message.what = what;
        mHandler.sendMessage(message);
    }
}
