/*
 * Shows one organization's results for a date range on two pager tabs, completion status and check
 * results, using parameters taken from the launching Intent. initParams registers with EventBus,
 * then initData reads the extras, falls back to yesterday when no start date is given, and shows
 * one of two title bars depending on whether an organization name was passed. initUI then builds
 * both fragments with the same values. Picking a date in the popup sets a one-day range and posts
 * a DateCheckItemCountEventBean, which this activity receives on the main thread to refresh its
 * date label. The EventBus registration is dropped in onDestroy.
 */
package wsr.kp.performance.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePopupWindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.adapter.FragmentAdapter;
import wsr.kp.approval.view.AppViewPagerIndicator;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.performance.config.TimeTypeConfig;
import wsr.kp.performance.entity.DateCheckItemCountEventBean;
import wsr.kp.performance.fragment.BranchOfficeFinishFragment;
import wsr.kp.performance.fragment.BranchOfficeResultFragment;
import wsr.kp.performance.utils.DateUtils;

/**
 * 类描述：支局界面（有两个Tab【完成情况界面】【检查结果界面】）
 */
public class BranchOfficeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    @Bind(R.id.iv_time_back)
    ImageView ivTimeBack;
    @Bind(R.id.tv_time_title)
    TextView tvTimeTitle;
    @Bind(R.id.layout_title_time)
    RelativeLayout layoutTitleTime;
    @Bind(R.id.iv_name_back)
    ImageView ivNameBack;
    @Bind(R.id.tv_name_title)
    TextView tvNameTitle;
    @Bind(R.id.layout_title_name)
    RelativeLayout layoutTitleName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.layout_time)
    RelativeLayout layoutTime;
    /**
     * Draws the tab titles and follows the pager once setViewPager links them in initUI.
     */
    @Bind(R.id.Indicator)
    AppViewPagerIndicator Indicator;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * TimeTypeConfig value from the Intent, DAY if absent; it selects which DateUtils formatter is
     * used for the date labels and is passed to the fragments and events.
     */
    private int type;
    private String startDate;//支局完成情况和检查结果的开始时间（主要用作fragment之间传递数据）
    private String endDate;//支局完成情况和检查结果的结束时间（主要用作fragment之间传递数据）
    private String mOrganizationName;//支局完成情况和检查结果的支局名称（主要用作fragment之间传递数据）


    /**
     * Kept as fields for the activity's lifetime; the list order is the tab order.
     */
    private FragmentAdapter fragmentAdapter;
    private ArrayList<Fragment> fragments;


    /**
     * Static, so it is shared by all instances of this activity and holds whatever the most recent
     * initData read, or 0 when the extra is absent.
     */
    private static long organizationId = 0;//传递过来的数据【机构Id】


    @Override
    protected int getLayoutId() {
        return R.layout.pm_aty_branch_office;
    }

    /**
     * initData must run before initUI, because the fragments are created with the organization,
     * dates and type it fills in.
     */
    @Override
    protected void initParams() {
        //注册EventBus,接收返回的数据
        EventBus.getDefault().register(this);
        initData();
        initUI();
    }

    private void initData() {
        //转化传递过来的数据
        organizationId = getIntent().getLongExtra("organizationId", 0);
        type = getIntent().getIntExtra("type", TimeTypeConfig.DAY);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        mOrganizationName = getIntent().getStringExtra("organizationName");


        // When no start date was passed, both ends of the range become the day before today, so
        // the screen opens on a single-day range and type is forced to DAY to match.
        if (StringUtils.isEmpty(startDate)) {
            //传递过来的值为空，加载昨天的数据
            type = TimeTypeConfig.DAY;
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, -1);
            startDate = DateUtils.formatDateByYYYYmmdd(cal.getTime());
            endDate = DateUtils.formatDateByYYYYmmdd(cal.getTime());
        }


        // With no organization name, only the time title bar is shown and its title holds the
        // date. With a name, the name bar and a separate time row are shown instead. Day periods
        // and other periods use different DateUtils formatters.
        if (StringUtils.isEmpty(mOrganizationName)) {
            layoutTitleTime.setVisibility(View.VISIBLE);
            layoutTime.setVisibility(View.GONE);
            layoutTitleName.setVisibility(View.GONE);

            if (type == TimeTypeConfig.DAY) {
                tvTimeTitle.setText(DateUtils.formatDateForChineseAll(startDate));
            } else {
                tvTimeTitle.setText(DateUtils.formatDateForChinese(startDate));
            }
        } else {
            layoutTitleTime.setVisibility(View.GONE);
            layoutTime.setVisibility(View.VISIBLE);
            layoutTitleName.setVisibility(View.VISIBLE);
            tvNameTitle.setText(mOrganizationName);

            if (type == TimeTypeConfig.DAY) {
                tvTime.setText(DateUtils.formatDateForChineseAll(startDate));
            } else {
                tvTime.setText(DateUtils.formatDateForChinese(startDate));
            }
        }

    }


    /**
     * tab+viewpager+fragment，不能忽略
     */
    private void initUI() {
        //添加fragment
        fragments = new ArrayList<Fragment>();

        // Both fragments are created once, with the same organization, range, type and name; date
        // picks made later change only this activity's fields and reach other code through the
        // posted event.
        BranchOfficeFinishFragment mFinishFragment = BranchOfficeFinishFragment.newInstance(organizationId, startDate, endDate, type, mOrganizationName);
        BranchOfficeResultFragment mResultFragment = BranchOfficeResultFragment.newInstance(organizationId, startDate, endDate, type, mOrganizationName);

        fragments.add(mFinishFragment);
        fragments.add(mResultFragment);

        List<String> titles = new ArrayList<String>();
        // Title order must match the order of the fragments list: index 0 is the completion tab
        // and index 1 is the result tab.
        titles.add("完成情况");
        titles.add("检查结果");

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setTitles(titles);
        fragmentAdapter.setListFragments(fragments);

        viewpager.setAdapter(fragmentAdapter);
        viewpager.addOnPageChangeListener(this);
        // The tab count comes from the titles list, which gives 2 here.
        Indicator.setTabNum(titles.size());
        Indicator.setTabItemTitles(titles);
        // An offscreen limit equal to the page count, 2, keeps both fragments alive, so switching
        // tabs does not destroy and rebuild either one.
        viewpager.setOffscreenPageLimit(titles.size());
        // Links the indicator to the pager and starts on tab 0, the completion tab.
        Indicator.setViewPager(viewpager, 0);

    }



    /**
     * Each layout mode shows a different back icon; both close the screen.
     */
    @OnClick({R.id.iv_time_back, R.id.iv_name_back})
    public void uiClick(View v) {
        switch (v.getId()) {
            case R.id.iv_time_back:
                finish();
                break;
            case R.id.iv_name_back:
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


    /**
     * 选择时间
     *
     * @param v
     */
    @OnClick({R.id.tv_time_title, R.id.layout_time})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.layout_time:
            case R.id.tv_time_title:
                // Opens a year-month-day picker anchored to layoutTime.
                final NormalTimePopupWindow pwTime = new NormalTimePopupWindow(mContext, TimePopupWindow.Type.YEAR_MONTH_DAY);
                pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {

                        // The picked day becomes both the start and the end, so the range is
                        // always a single day, while type stays as received.
                        startDate = DateUtils.formatDateByYYYYmmdd(date);
                        endDate = DateUtils.formatDateByYYYYmmdd(date);

                        // This raw yyyymmdd text is short-lived, because posting from the main
                        // thread delivers the event below to onEventMainThread at once, and that
                        // handler rewrites the label with the formatted date.
                        tvTime.setText(startDate);
                        DateCheckItemCountEventBean bean = new DateCheckItemCountEventBean();
                        bean.setEndDate(endDate);
                        bean.setStartDate(startDate);
                        bean.setType(type);
                        bean.setOrganizationId(organizationId);
                        // The event goes to this activity's onEventMainThread and to any other
                        // subscriber registered for DateCheckItemCountEventBean.
                        EventBus.getDefault().post(bean);

                    }
                });

                pwTime.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {

                    @Override
                    public void doCancel() {
                        // The isShowing check stops a cancel from dismissing a popup that has
                        // already closed.
                        if (pwTime.isShowing()) {
                            pwTime.dismiss();
                        }
                    }
                });
                // Opens at the bottom of the window, and the current time is passed to the picker.
                pwTime.showAtLocation(layoutTime, Gravity.BOTTOM, 0, 0,
                        new Date());
                break;
        }
    }


    /**
     * 页面销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to, and holding a reference to, the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 接收返回时间的数据，统一处理
     *
     * @param event
     */
    public void onEventMainThread(DateCheckItemCountEventBean event) {
        // Uses the same two-mode and type checks as initData, but reads the type and start date
        // from the event instead of from the fields.
        if (StringUtils.isEmpty(mOrganizationName)) {
            if (event.getType() == TimeTypeConfig.DAY) {
                tvTimeTitle.setText(DateUtils.formatDateForChineseAll(event.getStartDate()));
            } else {
                tvTimeTitle.setText(DateUtils.formatDateForChinese(event.getStartDate()));
            }
        } else {
            if (event.getType() == TimeTypeConfig.DAY) {
                tvTime.setText(DateUtils.formatDateForChineseAll(event.getStartDate()));
            } else {
                tvTime.setText(DateUtils.formatDateForChinese(event.getStartDate()));
            }
        }
    }

}
