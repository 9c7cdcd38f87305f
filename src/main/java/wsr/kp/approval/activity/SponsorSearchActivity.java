/*
 * Hosts a ViewPager with two fragment pages and a search box for the user's own started approvals.
 * initUI builds the fragments and their matching titles, hands both lists to a FragmentAdapter and
 * links the tab indicator to the pager. A search tap does not call the fragments directly. It
 * posts a PostTitleEntity with the entered text on the default EventBus, so whichever subscribers
 * are registered for that event receive it.
 */
package wsr.kp.approval.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.adapter.FragmentAdapter;
import wsr.kp.approval.config.ConstantsConfig;
import wsr.kp.approval.entity.PostTitleEntity;
import wsr.kp.approval.fragment.SponsorApprovalEndFragment;
import wsr.kp.approval.fragment.SponsorInApprovalFragmnet;
import wsr.kp.approval.view.AppViewPagerIndicator;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.StringUtils;

public class SponsorSearchActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @Bind(R.id.report_fix_title_back)
    ImageView reportFixTitleBack;
    @Bind(R.id.icon_search)
    ImageView iconSearch;
    @Bind(R.id.layout_report_fix_title)
    LinearLayout layoutReportFixTitle;
    @Bind(R.id.Indicator)
    AppViewPagerIndicator indicator;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    private ArrayList<Fragment> fragments;
    private FragmentAdapter fragmentAdapter;
    @Bind(R.id.et_search_my_started)
    EditText etSearchMyStarted;

    @Override
    protected int getLayoutId() {
        return R.layout.ap_aty_search_my_started_approval;
    }

    @Override
    protected void initParams() {
        initUI();
    }

    private void initUI() {
        fragments = new ArrayList<>();
        // Fragment order must match the title order below, since page i shows fragments[i] under
        // listTitel[i].
        fragments.add(new SponsorInApprovalFragmnet());
        fragments.add(new SponsorApprovalEndFragment());
        List<String> listTitel = new ArrayList<>();
        listTitel.add(getString(R.string.approvaling));
        listTitel.add(getString(R.string.approval_ended));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setTitles(listTitel);
        fragmentAdapter.setListFragments(fragments);
        viewpager.setAdapter(fragmentAdapter);
        viewpager.addOnPageChangeListener(this);
        // The tab count comes from the title list, two here, keeping indicator and pager in step.
        indicator.setTabNum(listTitel.size());
        indicator.setTabItemTitles(listTitel);
        // With the limit equal to the page count, two, neither page is torn down when the user
        // swipes to the other.
        viewpager.setOffscreenPageLimit(listTitel.size());//设置最大缓存
        // The indicator starts on page 0, the first fragment added.
        indicator.setViewPager(viewpager, 0);
    }

    @OnClick({R.id.report_fix_title_back, R.id.icon_search})
    public void uiClick(View view) {
        switch (view.getId()) {
            case R.id.icon_search:
                // With an empty box only a toast is shown and no event is posted;
                // StringUtils.isEmpty decides what counts as empty.
                if (StringUtils.isEmpty(etSearchMyStarted.getText().toString())) {
                    Toast.makeText(mContext, getString(R.string.please_input_search_content), Toast.LENGTH_SHORT).show();
                } else {
                    PostTitleEntity postTitleEntity = new PostTitleEntity();
                    // The MYSTARTED type travels in the event together with the title text typed
                    // by the user.
                    postTitleEntity.setType(ConstantsConfig.MYSTARTED);
                    postTitleEntity.setApprovalTitle(etSearchMyStarted.getText().toString());
                    EventBus.getDefault().post(postTitleEntity);
                }
                break;

            case R.id.report_fix_title_back:
                finish();
                break;
        }
    }

    @Override

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
    @Override
    public void onPageSelected(int position) {
        viewpager.setCurrentItem(position);
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
