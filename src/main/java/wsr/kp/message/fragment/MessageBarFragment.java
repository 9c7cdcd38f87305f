/*
 * Shows two tappable rows: one opens the daily brief list and the other opens the important
 * message list. The layout comes from getLayoutId, and the two fields are @Bind targets.
 * initParams only attaches the click handlers, so the bound fields must already be set when it
 * runs.
 */
package wsr.kp.message.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.message.activity.DailyBriefingListActivity;
import wsr.kp.message.activity.ImportantMessageListActivity;

public class MessageBarFragment extends BaseFragment {
    @Bind(R.id.layout_daily_briefing)
    RelativeLayout layoutDailyBriefing;
    @Bind(R.id.layout_important_news)
    RelativeLayout layoutImportantNews;

    @Override
    protected int getLayoutId() {
        return R.layout.msg_fg_message_bar;
    }

    @Override
    protected void initParams() {
        onClick();
    }

    private void onClick() {
        layoutDailyBriefing.setOnClickListener(new View.OnClickListener() {// 每日简报
            @Override
            public void onClick(View v) {
                // startActivity takes a class here, so this is a base-fragment overload, not
                // Fragment.startActivity(Intent).
                startActivity(DailyBriefingListActivity.class);
            }
        });
        layoutImportantNews.setOnClickListener(new View.OnClickListener() {//重要消息
            @Override
            public void onClick(View v) {
                startActivity(ImportantMessageListActivity.class);
            }
        });
    }
}
