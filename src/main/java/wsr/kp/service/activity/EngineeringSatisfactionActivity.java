/*
 * Shows satisfaction statistics for one project unit on four tabbed pages in a ViewPager, and lets
 * the user pick a statistics period from a drop-down list. initParams reads the intent extras and
 * period options, then builds the pager and its title indicator, then attaches listeners. The
 * fields currentFragmentId, projectPartnerId and timeCoverage decide which page reRefresh reloads
 * and with what arguments. A page change or a period choice updates one of them and calls
 * reRefresh. Only the visible page is reloaded, and the other pages pick up the current period
 * when they are selected.
 */
package wsr.kp.service.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.adapter.ResponseTimeStatisticsAdapter;
import wsr.kp.service.entity.PopuWondowEntity;
import wsr.kp.service.fragment.IntegratedManagementFragment;
import wsr.kp.service.fragment.MaintenanceSatisfiedConditionFragment;
import wsr.kp.service.widget.TitlePageIndicator;

/**
 * 工程满意度
 */
public class EngineeringSatisfactionActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_type)
    TextView tv_time;//统计周期
    @Bind(R.id.layout_fault_time)
    RelativeLayout layout_time;
    @Bind(R.id.view)
    View view;//阴影
    @Bind(R.id.title_page)
    TitlePageIndicator titlePage;
    @Bind(R.id.img_line)
    ImageView img_line;
    @Bind(R.id.mPager)
    ViewPager mPager;
    private ResponseTimeStatisticsAdapter mAdapter;
    /**
     * Index of the visible page, from 0 to 3. It matches the order in which fragments are added to
     * mAdapter and the cases in reRefresh.
     */
    private int currentFragmentId = 0;//当前Fragment
    private IntegratedManagementFragment fragment_integrated = null; //综合管理
    private MaintenanceSatisfiedConditionFragment fragment_repairSpeed_1 = null; //维修速度
    private MaintenanceSatisfiedConditionFragment fragment_repairSpeed_2 = null; //维修效果
    private MaintenanceSatisfiedConditionFragment fragment_repairSpeed_3 = null; //服务态度
    private SingleChoicePopuWindow popupWindow;

    private List<PopuWondowEntity> list_time = new ArrayList<>();
    private ReportFixPopuWindowAdapter popuWindowAdapter;
    /**
     * Position in list_time of the last chosen period, handed to the popup adapter as the marked
     * entry. It starts at 0.
     */
    private int status_time;//记录选项

    //数据参数
    private int projectPartnerId;//项目单位
    private String projectPartnerName;//项目单位名称
    /**
     * Period code sent with every reload. It keeps this initial value until the user picks an
     * entry, and then holds that entry's code from satisfaction_time_code.
     */
    private String timeCoverage = "halfYear";//时间范围

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_engineering_statisfaction_details;
    }

    @Override
    protected void initParams() {

        initData();

        initUI();

        onUiClick();

    }

    /**
     * 初始化UI
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Concatenating with "" turns a missing name extra (null) into the text "null".
        toolbar.setTitle("" + projectPartnerName);

        String[] title = new String[]{getResources().getString(R.string.integrated_management),
                getResources().getString(R.string.repair_speed),
                getResources().getString(R.string.maintenance_effect),
                getResources().getString(R.string.service_attitude)};

        // Pages are added as integrated management followed by fragments of type 1, 2 and 3. Pager
        // positions 0 to 3 therefore line up with the cases in reRefresh.
        mAdapter = new ResponseTimeStatisticsAdapter(getSupportFragmentManager(), title);
        fragment_integrated = IntegratedManagementFragment.newInstance();
        fragment_repairSpeed_1 = MaintenanceSatisfiedConditionFragment.newInstance(1);
        fragment_repairSpeed_2 = MaintenanceSatisfiedConditionFragment.newInstance(2);
        fragment_repairSpeed_3 = MaintenanceSatisfiedConditionFragment.newInstance(3);
        mAdapter.addFragment(fragment_integrated, getResources().getString(R.string.integrated_management));
        mAdapter.addFragment(fragment_repairSpeed_1, getResources().getString(R.string.repair_speed));
        mAdapter.addFragment(fragment_repairSpeed_2, getResources().getString(R.string.maintenance_effect));
        mAdapter.addFragment(fragment_repairSpeed_3, getResources().getString(R.string.service_attitude));
        mPager.setAdapter(mAdapter);
        titlePage.setViewPager(mPager);
        titlePage.setSelectedColor(getResources().getColor(R.color.half_corners_color1));
        titlePage.setSelectedBold(true);
        titlePage.setTextColor(getResources().getColor(R.color.grey_black));
        // currentFragmentId is still 0 here, so the indicator starts on the first tab.
        titlePage.setCurrentItem(currentFragmentId);

        // The first page is loaded here, because the page-change listener is only attached later
        // in onUiClick; once the pager has laid out its pages, so that their fragments are attached.
        mPager.post(new Runnable() {
            @Override
            public void run() {
                reRefresh();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // A missing extra gives 0, which is passed unchanged to every reload.
        projectPartnerId = getIntent().getIntExtra("projectPartnerId", 0);
        projectPartnerName = getIntent().getStringExtra("projectPartnerName");

        //统计周期
        list_time.clear();
        String[] satisfaction_time_name = getResources().getStringArray(R.array.satisfaction_time_name);
        String[] satisfaction_time_code = getResources().getStringArray(R.array.satisfaction_time_code);
        // The loop is bounded by the code array, so the name array needs at least as many entries
        // or indexing throws. Each entity takes its index as its id; for example, two codes give
        // entities 0 and 1.
        for (int i = 0; i < satisfaction_time_code.length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity(i, satisfaction_time_name[i], satisfaction_time_code[i]);
            list_time.add(popuWondowEntity);
        }
    }

    private void onUiClick() {
        //viewpager点击监听
        titlePage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                currentFragmentId = position;
                reRefresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        //统计周期
        layout_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup and adapter are built on every click. setPositon then marks the
                // previously chosen period (status_time). A popup still showing is dismissed
                // before the new one drops down below the shadow view.
                initPopuWindow();
                popuWindowAdapter.setDatas(list_time);
                popuWindowAdapter.setPositon(status_time);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(view);
            }
        });
    }

    //初始化筛选
    private void initPopuWindow() {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.sv_report_fix_popuwindow, null);
        ListView listPopuwindow = (ListView) contentView.findViewById(R.id.lv_popuwindow);
        ImageView headImage = (ImageView) contentView.findViewById(R.id.iv_head);

        popuWindowAdapter = new ReportFixPopuWindowAdapter(mContext, list_time);

        // The window fills its parent and is focusable. The transparent background together with
        // setOutsideTouchable lets a touch outside the list close it.
        popupWindow = new SingleChoicePopuWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        listPopuwindow.setAdapter(popuWindowAdapter);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();

        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, picking position 1 shows that entry's name, sets timeCoverage to
                // satisfaction_time_code[1] and stores 1 in status_time, so the next opening marks
                // it. The visible page then reloads.
                PopuWondowEntity entity = (PopuWondowEntity) parent.getAdapter().getItem(position);
                tv_time.setText(entity.getName());
                timeCoverage = entity.getCodes();
                popupWindow.dismiss();
                status_time = position;
                reRefresh();
            }
        });
    }

    /**
     * Relies on the four fragments created in initUI, and runs only after it. Any
     * currentFragmentId outside 0 to 3 matches no case and reloads nothing.
     */
    private void reRefresh() {
        switch (currentFragmentId) {
            case 0:// 综合管理
                fragment_integrated.reRefresh(projectPartnerId, timeCoverage);
                break;
            case 1://维修速度
                fragment_repairSpeed_1.reRefresh(projectPartnerId, timeCoverage);
                break;
            case 2://维修效果
                fragment_repairSpeed_2.reRefresh(projectPartnerId, timeCoverage);
                break;
            case 3://服务态度
                fragment_repairSpeed_3.reRefresh(projectPartnerId, timeCoverage);
                break;
        }
    }

}
