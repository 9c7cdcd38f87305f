/*
 * Shows satisfaction statistics for one project partner on four pages of a ViewPager with a title
 * indicator, and lets the user pick a month that reloads the visible page. initParams reads the
 * intent extras and builds the time option list, then builds the pager and fragments, then
 * attaches listeners. That order matters: initUI shows the time label and calls reRefresh with the
 * dates initData read. Page selection and a confirmed date both end in reRefresh, which passes the
 * partner id and the current startDate/endDate only to the fragment at currentFragmentId. The date
 * picker's pending choice is held in the one-element array fields, which the picker listener
 * writes and the submit button reads.
 */
package wsr.kp.repair.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.widget.sortlistview.SuitPopuwindow;
import wsr.kp.repair.adapter.ResponseTimeStatisticsAdapter;
import wsr.kp.repair.fragment.IntegratedManagementFragment;
import wsr.kp.repair.fragment.MaintenanceSatisfiedConditionFragment;
import wsr.kp.repair.widget.DateView;
import wsr.kp.repair.widget.TitlePageIndicator;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.entity.PopuWondowEntity;

public class EngineeringSatisfactionActivity extends BaseActivity {


    @Bind(R.id.title_page)
    TitlePageIndicator titlePage;

    @Bind(R.id.mPager)
    ViewPager mPager;
    @Bind(R.id.tv_type)
    TextView tv_time;



    @Bind(R.id.layout_fault_time)
    RelativeLayout layout_time;

    @Bind(R.id.view)
    View view;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.img_line)
    ImageView img_line;
    private ResponseTimeStatisticsAdapter mAdapter;
    /**
     * Index of the selected page, 0 to 3, the same order the fragments are added to the adapter;
     * reRefresh uses it to choose one fragment.
     */
    private int currentFragmentId = 0;//当前Fragment
    /**
     * The four page fragments stay null until initUI creates them, so reRefresh must not run
     * before initUI.
     */
    private IntegratedManagementFragment fragment_integrated = null;
    private MaintenanceSatisfiedConditionFragment fragment_repairSpeed_1 = null;
    private MaintenanceSatisfiedConditionFragment fragment_repairSpeed_2 = null;
    private MaintenanceSatisfiedConditionFragment fragment_repairSpeed_3 = null;
    private SuitPopuwindow popupWindow;
    private List<PopuWondowEntity> list_time = new ArrayList<>();
    private ReportFixPopuWindowAdapter popuWindowAdapter;

    private int projectPartnerId;
    private String projectPartnerName;
    private String timeCoverage = "halfYear";
    /**
     * initData overwrites both defaults with intent extras, which are null when an extra is
     * absent; these values are sent to the fragments.
     */
    private String startDate = "";
    private String endDate = "";
    private String time = "";
    /**
     * Millisecond instant of the last picked date, seeded from the "time_s" extra; it is where the
     * picker opens next time.
     */
    final long[] time_old = {0};
    /**
     * Set to true in initData and by the picker listener; it decides whether the picker opens at
     * time_old and whether submit commits the pending range.
     */
    final Boolean[] isChange = {false};
    /**
     * Pending start and end strings from the picker, copied into startDate/endDate only when
     * submit is pressed.
     */
    final String[] start_time = {""};
    final String[] end_time = {""};

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_engineer_satisfac;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        onUiClick();
    }

    private void initUI() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(""+projectPartnerName);

        // Only a non-empty label replaces the text the layout gives tv_time.
        if (!time.equals("")){
            tv_time.setText(time);

        }

        // The adapter receives these titles, and each addFragment call below repeats one of them;
        // the add order fixes page indexes 0 to 3 used by reRefresh.
        String title[] = new String[]{
                getResources().getString(R.string.integrated_management),
                getResources().getString(R.string.repair_speed),
                getResources().getString(R.string.maintenance_effect),
                getResources().getString(R.string.service_attitude)
        };
        mAdapter = new ResponseTimeStatisticsAdapter(getSupportFragmentManager(),title);
        fragment_integrated = IntegratedManagementFragment.newInstance();
        // The same fragment class serves pages 1 to 3, told apart only by the number passed to
        // newInstance.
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
        // Starts on page 0, the value currentFragmentId holds at this point.
        titlePage.setCurrentItem(currentFragmentId);


        // Loads the first page once with the dates read from the intent.
        reRefresh();



    }

    private void initData() {
        projectPartnerId = getIntent().getIntExtra("projectPartnerId",0);
        projectPartnerName = getIntent().getStringExtra("projectPartnerName");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        time = getIntent().getStringExtra("time");
        // Set true so that the first time the picker opens it starts at the "time_s" date instead
        // of today; with that extra absent, time_old is 0 and the picker opens at the epoch
        // instant.
        isChange[0] = true;
        time_old[0] = getIntent().getLongExtra("time_s",0);
        start_time[0] = getIntent().getStringExtra("start_time");
        end_time[0] = getIntent().getStringExtra("end_time");
        list_time.clear();
        String times[] = getResources().getStringArray(R.array.satisfaction_time_name);
        String types[] = getResources().getStringArray(R.array.satisfaction_time_code);
        // Loops over the code array, so the name array must have at least as many entries or
        // times[i] throws.
        for (int i = 0; i < types.length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity(i, times[i], types[i]);
            list_time.add(popuWondowEntity);
        }

    }



    private void onUiClick() {
        // Page changes are observed through the indicator; only onPageSelected acts, recording the
        // new index and reloading that page.
        titlePage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentFragmentId = position;
                reRefresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        layout_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new picker and popup, so the picked date carries over
                // between openings only through the array fields.
                initTimePopuWindow();
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Anchors the popup below the bound view field, not the local view created inside
                // initTimePopuWindow.
                popupWindow.showAsDropDown(view);

            }
        });
    }

    private void initTimePopuWindow() {
        DateView dateViewcls= new DateView();
        // This local view is the popup content and shadows the bound view field.
        View view = dateViewcls.getContentView(mContext);
        DatePicker datePicker = dateViewcls.getDatePicker();
        TextView btnSubmit = dateViewcls.getBtnSubmit();
        TextView btnCancel = dateViewcls.getBtnCancel();
        Calendar c = Calendar.getInstance();
        if (isChange[0]){
            // Without this, the picker opens at the current date.
            c.setTime(new Date(time_old[0]));
        }
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH is zero-based, as DatePicker.init expects, so month passes through
        // unchanged.
        datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The date is read from the CalendarView in milliseconds instead of from the
                // year/month/day arguments.
                CalendarView c = view.getCalendarView();

                    isChange[0] = true;
                    time_old[0] = c.getDate();
                    // Both range strings are derived by DateUtils from the same picked instant;
                    // they are stored as pending until submit.
                    start_time[0] = DateUtils.getFirstDayMonth(new Date(c.getDate()));
                    end_time[0] = DateUtils.getFirstYearMonth(new Date(c.getDate()));
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commits the pending range, shows the picked year and month in tv_time, closes
                // the popup and reloads only the current page.
                if (isChange[0]) {
                    startDate = start_time[0];
                    endDate = end_time[0];
                    tv_time.setText(DateUtils.getTimeYearMonth(new Date(time_old[0])));
                }else {
                    //时间未变，默认当前时间
                    tv_time.setText(DateUtils.getTimeYearMonth(new Date()));
                }
                popupWindow.dismiss();
                L.e(startDate+"-------------"+endDate);
                reRefresh();
            }
        });
        // Cancel leaves startDate/endDate alone, but the picker listener has already updated
        // time_old, so the next opening starts at the cancelled date.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The popup is sized MATCH_PARENT in both directions and is created after the listeners
        // are attached, so popupWindow refers to it by the time any button is pressed.
        popupWindow = new SuitPopuwindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.update();

    }





    /**
     * Reloads only the visible page; other pages reload when they are selected, and an index
     * outside 0 to 3 does nothing.
     */
    private void reRefresh() {
        switch (currentFragmentId){
            case 0:
                fragment_integrated.reRefresh(projectPartnerId,startDate,endDate);
                break;
            case 1:
                fragment_repairSpeed_1.reRefresh(projectPartnerId,startDate,endDate);
                break;
            case 2:
                fragment_repairSpeed_2.reRefresh(projectPartnerId,startDate,endDate);
                break;
            case 3:
                fragment_repairSpeed_3.reRefresh(projectPartnerId,startDate,endDate);
                break;
        }
    }
}
