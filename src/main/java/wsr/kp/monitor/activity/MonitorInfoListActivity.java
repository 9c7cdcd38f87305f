/*
 * Lists the screenshots and videos of one monitoring channel for a chosen day and hour window,
 * with one tab for each kind. The day and the start and end hours come from three pickers. Each
 * pick rebuilds mStartTime and mEndTime and calls reLoad, which requests both kinds starting from
 * page 1. Responses come back through onHandleRightData tagged with a task type and are stored per
 * kind. Only the visible tab's list is pushed into the shared MonitorAdapter. bPullDown decides
 * whether that push replaces or appends, and which refresh animation onHandleFinish ends. initUI
 * must run before initData, because initDate fills in the time strings that the requests send.
 */
package wsr.kp.monitor.activity;

import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;
import com.bigkoo.pickerview.TimePopupWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.monitor.adapter.MonitorAdapter;
import wsr.kp.monitor.config.MonitorUrlConfig;
import wsr.kp.monitor.entity.response.VideoOrScreenShotListEntity;
import wsr.kp.monitor.utils.MonitorJsonUtils;
import wsr.kp.monitor.utils.MonitorRequestUtils;
import wsr.kp.platform.config.AppConfig;

public class MonitorInfoListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_monitorinfo)
    ListView lv_monitorinfo;
    @Bind(R.id.lly_time)
    LinearLayout lly_time;
    @Bind(R.id.tv_year)
    TextView tv_year;
    @Bind(R.id.tv_month)
    TextView tv_month;
    @Bind(R.id.tv_day)
    TextView tv_day;
    @Bind(R.id.tv_start_time)
    TextView tv_start_time;
    @Bind(R.id.tv_end_time)
    TextView tv_end_time;
    @Bind(R.id.tv_pic)
    TextView tv_pic;
    @Bind(R.id.tv_video)
    TextView tv_video;
    @Bind(R.id.view_pic)
    View view_pic;
    @Bind(R.id.view_video)
    View view_video;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.tv_num)
    TextView tv_num;


    /**
     * Page numbers start at 1. reLoad resets them, and each response of that kind increments them.
     */
    private int mIndex_pic = 1;
    private int mIndex_video = 1;
    /**
     * Page size sent with every request of either kind.
     */
    private int mCount = 20000;
    /**
     * These values are sent as the request type and also passed as the task type, so
     * onHandleRightData can tell which list a response belongs to.
     */
    private final int mType_Video = 2;
    private final int mType_Pic = 1;
    /**
     * Both strings use the format yyyy-MM-dd HH:mm:ss. onClick parses them back so that each
     * picker opens at the current window.
     */
    private String mStartTime;
    private String mEndTime;
    private String mChannelKey;
    private String mChannelName;
    /**
     * Each holds the latest result for its kind. After a load-more, it holds all the pages loaded
     * so far.
     */
    private VideoOrScreenShotListEntity mPic_entity;
    private VideoOrScreenShotListEntity mVideo_entity;
    private MonitorAdapter mAdapter;
    /**
     * True makes the next display replace the adapter content and false makes it append. Only
     * onBGARefreshLayoutBeginLoadingMore sets it to false.
     */
    private boolean bPullDown = true;
    private boolean mIsPic = true;
    private TimePopupWindow start_time;
    private TimePopupWindow end_time;
    private TimePopupWindow start_day;
    /**
     * The day part yyyy-MM-dd. It is joined with mStartHours and mEndHours, which each hold
     * HH:mm:ss once set.
     */
    private String mYearMonthDay;
    private String mEndHours;
    private String mStartHours;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_monitor_list;
    }

    @Override
    protected void initParams() {
        initUI();
        initData();
    }


    /**
     * Opens the picker matching the tapped view. Tapping a tab only re-displays that kind's stored
     * result in replace mode; it sends no request, and tapping the tab already shown does nothing.
     */
    @OnClick({R.id.lly_time, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_pic, R.id.tv_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lly_time:
                start_day.showAtLocation(lly_time, Gravity.BOTTOM, 0, 0, DateUtils.string2Date(mStartTime, "yyyy-MM-dd HH:mm:ss"));
                break;
            case R.id.tv_start_time:
                start_time.showAtLocation(tv_start_time, Gravity.BOTTOM, 0, 0, DateUtils.string2Date(mStartTime, "yyyy-MM-dd HH:mm:ss"));
                break;
            case R.id.tv_end_time:
                end_time.showAtLocation(tv_end_time, Gravity.BOTTOM, 0, 0, DateUtils.string2Date(mEndTime, "yyyy-MM-dd HH:mm:ss"));
                break;
            case R.id.tv_pic:
                if (!mIsPic) {
                    mIsPic = true;
                    bPullDown = true;
                    tv_pic.setTextColor(getResources().getColor(R.color.turn_blue));
                    view_pic.setBackgroundColor(getResources().getColor(R.color.turn_blue));
                    tv_video.setTextColor(getResources().getColor(R.color.gray));
                    view_video.setBackgroundColor(getResources().getColor(R.color.bg_dot_color));
                    pic_notifyDataSetChanged();
                }
                break;
            case R.id.tv_video:
                if (mIsPic) {
                    mIsPic = false;
                    bPullDown = true;
                    tv_pic.setTextColor(getResources().getColor(R.color.gray));
                    view_pic.setBackgroundColor(getResources().getColor(R.color.bg_dot_color));
                    tv_video.setTextColor(getResources().getColor(R.color.turn_blue));
                    view_video.setBackgroundColor(getResources().getColor(R.color.turn_blue));
                    video_notifyDataSetChanged();
                }


                break;

        }

    }


    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("监控查看");
        // The two extras are read with different capitalisation, so callers must use these exact
        // keys.
        mChannelKey = getIntent().getStringExtra("ChannelKey");
        mChannelName = getIntent().getStringExtra("channelName");
        mAdapter = new MonitorAdapter(this, mChannelName);
        lv_monitorinfo.setAdapter(mAdapter);
        initRefresh();
        onEmptyClick();

        // The start picker keeps only the hour. For example, a pick of 08:35 shows 08 and sends
        // <day> 08:00:00.
        start_time = new TimePopupWindow(this, TimePopupWindow.Type.HOURS_MINS);
        start_time.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                mStartHours = new SimpleDateFormat("HH").format(date);
                tv_start_time.setText(mStartHours);
                mStartHours = mStartHours + ":00:00";
                mStartTime = mYearMonthDay + " " + mStartHours;
                reLoad();
            }
        });
        // The end hour must be strictly later than the start hour shown. With start 08, a pick of
        // 09:00 sends 09:00:00, a pick of 09:15 sends 09:59:59, and a pick of 08:30 is refused
        // with a toast and no reload.
        end_time = new TimePopupWindow(this, TimePopupWindow.Type.HOURS_MINS);
        end_time.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String hours = new SimpleDateFormat("HH").format(date);
                String m = new SimpleDateFormat("mm").format(date);
                // Parses the start label, so that label must always hold a plain number.
                double start = Double.parseDouble(tv_start_time.getText().toString());
                double end = Double.parseDouble(hours);
                double end_m = Double.parseDouble(m);
                if (end <= start) {
                    T.showShort(mContext, "结束时间必须大于开始时间!");
                } else {
                    tv_end_time.setText(hours);
                    mEndHours = hours;
                    if (end_m == 0) {
                        mEndHours = mEndHours + ":00:00";
                    } else {
                        mEndHours = mEndHours + ":59:59";
                    }
                    mEndTime = mYearMonthDay + " " + mEndHours;
                    reLoad();
                }
            }
        });
        start_day = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        // Runs before the day listener is set, so the opening window is today from 00 up to the
        // current hour without firing a reload.
        initDate(new Date());
        start_day.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String year = new SimpleDateFormat("yyyy").format(date);
                String month = new SimpleDateFormat("MM").format(date);
                String day = new SimpleDateFormat("dd").format(date);
                mYearMonthDay = new SimpleDateFormat("yyyy-MM-dd").format(date);
                String yearMonthDay_now = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                // For today, an end hour later than the current hour is pulled back to the current
                // hour with :59:59. With the current hour at 10, a window of 08–15 becomes 08 to
                // 10:59:59, and a window of 12–15 also resets the start to 00.
                if (yearMonthDay_now.equals(mYearMonthDay)) {
                    double start = Double.parseDouble(tv_start_time.getText().toString());
                    double end = Double.parseDouble(tv_end_time.getText().toString());
                    String hours = new SimpleDateFormat("HH").format(new Date());
                    double end_now = Double.parseDouble(hours);
                    if (end > end_now) {
                        mEndHours = hours + ":59:59";
                        tv_end_time.setText(hours);
                        if (start >= end_now) {
                            mStartHours = "00:00:00";
                            tv_start_time.setText("00");
                        }
                    }
                } else {
                    // A day after today is refused with a toast, and the return skips the label
                    // and window updates below. An earlier day gets the whole span from 00:00:00
                    // to 23:59:59.
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        java.util.Date bt = sdf.parse(mYearMonthDay);
                        java.util.Date et = sdf.parse(yearMonthDay_now);
                        if (bt.after(et)) {
                            T.showShort(mContext, "选择日期不能大于当前日期!");
                            return;
                        }
                    } catch (ParseException e) {
                        e.getStackTrace();
                    }
                    mStartHours = "00:00:00";
                    mEndHours = "23:59:59";
                    tv_start_time.setText("00");
                    tv_end_time.setText("23");
                }


                tv_year.setText(year);
                tv_month.setText(month);
                tv_day.setText(day);
                // Uses the hour strings set above. On today's branch, when no clamp applied, it
                // uses the ones left from earlier picks.
                mStartTime = mYearMonthDay + " " + mStartHours;
                mEndTime = mYearMonthDay + " " + mEndHours;
                reLoad();
            }
        });
    }

    /**
     * Fills the labels for date and sets the window from 00:00:00 to the start of date's hour. For
     * example, 14:25 gives 00:00:00 to 14:00:00, not 14:59:59.
     */
    public void initDate(Date date) {
        String year = new SimpleDateFormat("yyyy").format(date);
        String month = new SimpleDateFormat("MM").format(date);
        String day = new SimpleDateFormat("dd").format(date);
        mYearMonthDay = new SimpleDateFormat("yyyy-MM-dd").format(date);
        mStartHours = "00";
        mEndHours = new SimpleDateFormat("HH").format(date);
        tv_year.setText(year);
        tv_month.setText(month);
        tv_day.setText(day);
        tv_start_time.setText(mStartHours);
        tv_end_time.setText(mEndHours);
        mStartHours = mStartHours + ":00:00";
        mEndHours = mEndHours + ":00:00";
        mStartTime = mYearMonthDay + " " + mStartHours;
        mEndTime = mYearMonthDay + " " + mEndHours;

    }


    /**
     * Requests both kinds, so switching tabs can show a stored result without another request. The
     * two responses arrive separately.
     */
    private void initData() {
        loadPic();
        loadVideo();
    }


    /**
     * Tapping the empty or error layout shows the loading state, then reloads both kinds in
     * replace mode.
     */
    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bPullDown = true;
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                reLoad();
            }
        });
    }

    /**
     * Restarts both kinds at page 1 and keeps the current window strings.
     */
    private void reLoad() {
        mIndex_pic = 1;
        mIndex_video = 1;
        initData();
    }


    /**
     * Sends the current picture page, the window and the channel key. mType_Pic is also passed as
     * the task type so that the response is routed back to this kind.
     */
    private void loadPic() {
        normalHandleData(MonitorRequestUtils.getVideoOrScreenShotListEntity(mIndex_pic, mCount, mType_Pic, mStartTime, mEndTime, mChannelKey),
                MonitorUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, mType_Pic, AppConfig._DUTYVIDEOMONITOR);
    }

    private void loadVideo() {
        normalHandleData(MonitorRequestUtils.getVideoOrScreenShotListEntity(mIndex_video, mCount, mType_Video, mStartTime, mEndTime, mChannelKey),
                MonitorUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, mType_Video, AppConfig._DUTYVIDEOMONITOR);
    }


    /**
     * 初始化refreshLayout
     */
    private void initRefresh() {
        // Registering this activity as the delegate makes pull-down and load-more gestures call
        // the two methods at the end of this class.
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, false);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }


    /**
     * Any taskType other than mType_Pic counts as video. The response is stored even when the
     * other tab is showing, so switching tabs can display it. A load-more page is shown and then
     * added to the pages stored before it, so switching back to its tab shows every page loaded.
     */
    @Override
    protected void onHandleRightData(int taskType, String data) {
        super.onHandleRightData(taskType, data);
        if (taskType == mType_Pic) {
            // Moves to the next page. After reLoad the index is 1, so the first response makes it
            // 2 and a load-more then asks for page 2.
            mIndex_pic++;
            // The previous result is kept so that, on load-more, the new page can be shown alone
            // and then merged into it for storage. On a pull-down it is simply dropped.
            VideoOrScreenShotListEntity loaded = mPic_entity;
            mPic_entity = MonitorJsonUtils.getVideoOrScreenShotListEntity(data);
            if (mIsPic) {
                pic_notifyDataSetChanged();
            }
            if (!bPullDown && loaded != null) {
                loaded.getResult().getList().addAll(mPic_entity.getResult().getList());
                mPic_entity = loaded;
            }

        } else {
            mIndex_video++;
            VideoOrScreenShotListEntity loaded = mVideo_entity;
            mVideo_entity = MonitorJsonUtils.getVideoOrScreenShotListEntity(data);
            if (!mIsPic) {
                video_notifyDataSetChanged();
            }
            if (!bPullDown && loaded != null) {
                loaded.getResult().getList().addAll(mVideo_entity.getResult().getList());
                mVideo_entity = loaded;
            }

        }

    }


    /**
     * A pull-down replaces the adapter content and load-more appends to it. The label sums the
     * section entries of the stored result (on load-more, of the new page only), so groups of 3
     * and 5 give 8.
     */
    private void pic_notifyDataSetChanged() {
        // A null entity means no picture response has been stored yet, which shows the no-data
        // state.
        if (mPic_entity != null) {
            if (bPullDown) {
                mAdapter.addNewDatas(mPic_entity.getResult().getList());
            } else {
                mAdapter.addMoreDatas(mPic_entity.getResult().getList());
            }
            // The count label changes only when this result has groups. An empty result leaves the
            // label alone unless the adapter check below hides it.
            if (mPic_entity.getResult().getList().size() > 0) {
                int num = 0;
                for (VideoOrScreenShotListEntity.ResultBean.ListBean bean : mPic_entity.getResult().getList()) {
                    num += bean.getSectionList().size();
                }
                if (num > 0) {
                    tv_num.setVisibility(View.VISIBLE);
                    tv_num.setText("共" + num + "张照片");
                } else {
                    tv_num.setVisibility(View.GONE);
                }
            }
            // The empty state depends on the adapter's total count, so an empty load-more page
            // keeps earlier rows visible.
            if (mAdapter.getCount() > 0) {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            } else {
                tv_num.setVisibility(View.GONE);
                errorLayout.setErrorType(EmptyLayout.NODATA);
            }
        } else {
            tv_num.setVisibility(View.GONE);
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }

    }


    /**
     * A pull-down replaces the adapter content and load-more appends to it. The label sums section
     * entries across the groups.
     */
    private void video_notifyDataSetChanged() {
        // Works like pic_notifyDataSetChanged, but for the video result and with the video count
        // label.
        if (mVideo_entity != null) {
            if (bPullDown) {
                mAdapter.addNewDatas(mVideo_entity.getResult().getList());
            } else {
                mAdapter.addMoreDatas(mVideo_entity.getResult().getList());
            }
            if (mVideo_entity.getResult().getList().size() > 0) {
                int num = 0;
                for (VideoOrScreenShotListEntity.ResultBean.ListBean bean : mVideo_entity.getResult().getList()) {
                    num += bean.getSectionList().size();
                }
                if (num > 0) {
                    tv_num.setVisibility(View.VISIBLE);
                    tv_num.setText("共" + num + "个视频");
                } else {
                    tv_num.setVisibility(View.GONE);
                }
            }
            // Uses the same rule as the picture tab: the empty state follows the adapter's total
            // count, not this page.
            if (mAdapter.getCount() > 0) {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            } else {
                tv_num.setVisibility(View.GONE);
                errorLayout.setErrorType(EmptyLayout.NODATA);
            }
        } else {
            tv_num.setVisibility(View.GONE);
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }
    }


    /**
     * Ignores taskType and ends whichever animation bPullDown says was started.
     */
    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down switches to replace mode and reloads both kinds from page 1 with the current
        // window.
        bPullDown = true;
        reLoad();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more asks only for the next page of the visible tab. Returning true keeps the
        // loading state until onHandleFinish calls endLoadingMore.
        bPullDown = false;
        if (mIsPic) {
            loadPic();
        } else {
            loadVideo();
        }
        return true;
    }
}
