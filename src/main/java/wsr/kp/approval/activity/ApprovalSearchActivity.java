/*
 * Search screen with two pages, pending approvals and handled approvals, shown in a pager under a
 * tab indicator. Tapping the search icon sends the typed title on the event bus as a
 * PostTitleEntity of the my-approval list type. This screen does no filtering itself; any
 * subscriber to that entity acts on it. The back arrow just finishes the activity.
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
import wsr.kp.approval.fragment.ApprovalFinishDealFragment;
import wsr.kp.approval.fragment.ApprovalWaitDealFragment;
import wsr.kp.approval.view.AppViewPagerIndicator;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.StringUtils;

/*
* 审批搜索页面
* */
public class ApprovalSearchActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.report_fix_title_back)
    ImageView reportFixTitleBack;
    @Bind(R.id.et_search_my_approval)
    EditText etSearchMyApproval;
    @Bind(R.id.icon_search)
    ImageView iconSearch;
    @Bind(R.id.layout_report_fix_title)
    LinearLayout layoutReportFixTitle;
    @Bind(R.id.Indicator)
    AppViewPagerIndicator indicator;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Fragments are added in the same order as the titles below, pending first and handled second,
     * so index i of each list describes the same page.
     */
    private ArrayList<Fragment> fragments = null;
    private FragmentAdapter fragmentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ap_aty_search_approval;
    }

    @Override
    protected void initParams() {
        initUI();
    }

    private void initUI() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new ApprovalWaitDealFragment());
        fragments.add(new ApprovalFinishDealFragment());

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.approval_wait_deal));
        titles.add(getString(R.string.has_deal));

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setTitles(titles);
        fragmentAdapter.setListFragments(fragments);
        viewpager.setAdapter(fragmentAdapter);
        viewpager.addOnPageChangeListener(this);
        // Tab count and titles come from the same list, so the indicator always shows one tab per
        // page.
        indicator.setTabNum(titles.size());
        indicator.setTabItemTitles(titles);
        // With two pages, a limit of 2 keeps both fragments alive while the other is on screen, so
        // paging never recreates them.
        viewpager.setOffscreenPageLimit(titles.size());
        indicator.setViewPager(viewpager, 1);
    }

    @OnClick({R.id.icon_search,R.id.report_fix_title_back})
    public void uiClick(View view){
        if (view.getId() == R.id.icon_search){
            // An empty search field only shows a prompt, and nothing is posted.
            if (StringUtils.isEmpty(etSearchMyApproval.getText().toString())){
                Toast.makeText(mContext,R.string.please_input_search_content,Toast.LENGTH_SHORT).show();
                return;
            }
            PostTitleEntity entity = new PostTitleEntity();
            // The type marks the query as meant for the my-approval list. The title is sent
            // exactly as typed.
            entity.setType(ConstantsConfig.MYAPPROVALLST);
            entity.setApprovalTitle(etSearchMyApproval.getText().toString());
            // Posting reaches every current subscriber of PostTitleEntity. With both pages kept
            // alive, either page can receive it regardless of which one is showing.
            EventBus.getDefault().post(entity);
        }else if (view.getId() == R.id.report_fix_title_back){
            finish();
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
