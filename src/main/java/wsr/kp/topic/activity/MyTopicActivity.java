/*
 * Shows a small "my topics" screen whose two layouts each open another activity. initParams sets
 * up the toolbar with up navigation and the titles, and uiClick starts an activity chosen by the
 * clicked view's id.
 */
package wsr.kp.topic.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;

public class MyTopicActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.appbar)
    AppBarLayout appbar;

    @Bind(R.id.layout_response)
    RelativeLayout layoutResponse;

    @Bind(R.id.tv_response_num)
    TextView tvResponseNum;

    @Bind(R.id.tv_aboutme)
    TextView tvAboutMe;

    @Bind(R.id.layout_send)
    RelativeLayout layoutSend;

    @Bind(R.id.tv_send_num)
    TextView tvSendNum;


    @Override
    protected int getLayoutId() {
        return R.layout.t_aty_mytopic_layout;
    }


    @Override
    protected void initParams() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.my_topic));


        // The same "@"-prefixed label is used as the title of MySendTopicListActivity.
        tvAboutMe.setText("@" + getString(R.string.my));


    }

    /**
     * The response layout opens MySendTopicListActivity and the send layout opens
     * MyAtMeTopicActivity. Any other id matches no case and does nothing.
     */
    @OnClick({R.id.layout_response, R.id.layout_send})
    public void uiClick(View view) {
        switch (view.getId()) {
            case R.id.layout_response:

                startActivity(new Intent(mContext, MySendTopicListActivity.class));

                break;

            case R.id.layout_send:
                startActivity(new Intent(mContext, MyAtMeTopicActivity.class));

                break;

        }
    }

}
