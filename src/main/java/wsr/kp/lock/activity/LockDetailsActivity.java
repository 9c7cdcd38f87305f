/*
 * Shows the door-lock state of one organization's zones: a ViewPager with one lock or unlock
 * picture per zone, a row of line markers below it and a record list for the zone on screen.
 * initParams reads the organization id and name from the intent, sets up the toolbar, sends the
 * zone door-lock request and attaches the page listener. The reply arrives in onHandleRightData,
 * which builds the pages and markers and shows zone 0. Swiping changes the zone name, records,
 * marker colours and heading, and scrolls the marker strip so the active marker is in view.
 * list_zone and img_line_list are both indexed by page position.
 */
package wsr.kp.lock.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.lock.adapter.LockRecordAdapter;
import wsr.kp.lock.adapter.ZonePagerAdapter;
import wsr.kp.lock.config.LockUrlConfig;
import wsr.kp.lock.entity.request._ZoneDoorLockInfoEntity;
import wsr.kp.lock.entity.response.ZoneDoorLockInfoEntity;
import wsr.kp.lock.utils.LockJsonUtils;
import wsr.kp.lock.utils.LockRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class LockDetailsActivity extends BaseActivity {

    /**
     * Filled by LockDetailsActivity$$ViewBinder when onCreate calls ButterKnife.bind.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_zone)
    TextView tvZone;
    @Bind(R.id.grd_zone)
    ViewPager grdZone;
    @Bind(R.id.iv_empty)
    ImageView ivEmpty;
    @Bind(R.id.lst_lock_record)
    ListViewForScrollView lstLockRecord;
    @Bind(R.id.layout_convert)
    LinearLayout layoutConvert;
    @Bind(R.id.hsv_convert)
    HorizontalScrollView hsvConvert;
    @Bind(R.id.tv_day_record)
    TextView tvDayRecord;

    private int organizationId;
    /**
     * One marker per zone in zone order, so index i here matches page i and list_zone.get(i).
     */
    private List<ImageView> img_line_list;
    private List<ZoneDoorLockInfoEntity.ResultEntity.ZoneListEntity> list_zone;
    private float ratio;
    private List<ZoneDoorLockInfoEntity.ResultEntity.ZoneListEntity.LockedRecordListEntity> list_nulock_record;
    private ZonePagerAdapter pagerAdapter;
    /**
     * offset is the left edge of the visible part of the marker strip, as moved by this class's
     * smoothScrollBy calls. scrollViewWidth is re-read on every page change.
     */
    private int scrollViewWidth = 0, offset = 0;
    private String organizationName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.lk_aty_lock_details;
    }

    @Override
    protected void initParams() {
        // initData must run first because initUI puts organizationName in the title. The page
        // listener is attached only after the request is sent, and onPageSelected reads list_zone,
        // which stays empty until the reply arrives.
        initData();
        initUI();
        loadingResponseZoneDoorLockInfo();
        onClick();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(organizationName);
    }

    private void initData() {
        img_line_list = new ArrayList<>();
        list_zone = new ArrayList<>();
        list_nulock_record = new ArrayList<>();
        // Falls back to 0 when the extra is absent, and that value goes into the request
        // unchanged.
        organizationId = getIntent().getIntExtra("organizationId", 0);
        organizationName = getIntent().getStringExtra("organizationName");
    }

    private void loadingResponseZoneDoorLockInfo() {
        // The request body for this organization comes from LockRequestUtil. It is posted to
        // SIGNAlING_URL with immediate priority.
        _ZoneDoorLockInfoEntity entity = LockRequestUtil.getZoneDoorLockInfoEntity(organizationId);
        // Task type 0 comes back to the onHandle callbacks, which here ignore it.
        normalHandleData(entity, LockUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._GUARD_LOCK_DOOR_INFO);
    }

    /**
     * These hooks do nothing and don't call super, so on a server error or network failure the
     * screen simply stays as it was.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
    }

    @Override
    protected void onHandleFinish(int taskType) {
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        // If the zone list is null or empty, the method returns early and the pager, markers and
        // records stay empty.
        ZoneDoorLockInfoEntity entity = LockJsonUtils.getJsonZoneDoorLockInfoEntity(s);
        list_zone = entity.getResult().getZoneList();
        if (list_zone == null || list_zone.size() == 0) {
            return;
        }
        fillPagerView(list_zone);
        fillLineView(list_zone.size());
        // Zone 0 is filled by hand because ViewPager does not call onPageSelected for the page it
        // starts on.
        list_nulock_record = list_zone.get(0).getLockedRecordList();
        filllockRecord(list_nulock_record);
        img_line_list.get(0).setBackgroundResource(R.drawable.ic_line_unlock);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
    }

    //初始化Pagerview
    private void fillPagerView(List<ZoneDoorLockInfoEntity.ResultEntity.ZoneListEntity> list_zone) {
        // Builds one page per zone in list order from the same layout: ic_lock when getLocked() is
        // 1, ic_unlock for any other value. For example, locked values 1, 0, 2 give lock, unlock,
        // unlock.
        List<View> list_view = new ArrayList<>();
        for (int i = 0; i < list_zone.size(); i++) {
            if (list_zone.get(i).getLocked() == 1) {//1为锁定
                LayoutInflater mInflater = LayoutInflater.from(mContext);
                View view = mInflater.inflate(R.layout.view_lock_pager, null);
                ((ImageView) view.findViewById(R.id.iv_lock_state)).setBackgroundResource(R.drawable.ic_lock);
                list_view.add(view);
            } else {
                LayoutInflater mInflater = LayoutInflater.from(mContext);
                View view = mInflater.inflate(R.layout.view_lock_pager, null);
                ((ImageView) view.findViewById(R.id.iv_lock_state)).setBackgroundResource(R.drawable.ic_unlock);
                list_view.add(view);
            }
        }

        // Index 0 exists because onHandleRightData returns early on an empty list.
        tvZone.setText(list_zone.get(0).getZoneName());
        pagerAdapter = new ZonePagerAdapter(mContext, list_view);
        grdZone.setAdapter(pagerAdapter);
    }

    //初始化线段 根据区域的数量动态初始化线段
    private void fillLineView(int zoneSize) {
        // Adds one marker per zone, each starting as ic_line_lock with 10-pixel left and top
        // margins. For example, 3 zones add 3 ImageViews both to layoutConvert and to
        // img_line_list.
        for (int i = 0; i < zoneSize; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 10, 0, 0);//4个参数按顺序分别是左上右下
            ImageView iv1 = new ImageView(this);
            iv1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            iv1.setLayoutParams(lp);
            iv1.setBackgroundResource(R.drawable.ic_line_lock);
            img_line_list.add(iv1);
            layoutConvert.addView(iv1);
        }
    }

    private void onClick() {
        grdZone.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes list_zone directly, because pages were built one per zone in
                // the same order.
                tvZone.setText(list_zone.get(position).getZoneName());
                list_nulock_record = list_zone.get(position).getLockedRecordList();
                filllockRecord(list_nulock_record);
                //全局控制线段的颜色
                for (int i = 0; i < img_line_list.size(); i++) {
                    if (i == position) {
                        img_line_list.get(position).setBackgroundResource(R.drawable.ic_line_unlock);
                    } else {
                        img_line_list.get(i).setBackgroundResource(R.drawable.ic_line_lock);
                    }
                }


                ImageView img = img_line_list.get(position);
                scrollViewWidth = hsvConvert.getWidth();

                // Keeps the selected marker inside the window from offset to offset + width. If
                // its right edge is past the window, scroll right by the overflow. For example,
                // with width 300, offset 0 and right edge 350, it scrolls 50 and offset becomes
                // 50.
                if (scrollViewWidth + offset < img.getRight()) {
                    hsvConvert.smoothScrollBy((img.getRight() - (scrollViewWidth + offset)), 0);
                    offset = offset + (img.getRight() - (scrollViewWidth + offset));
                }
                // Runs after the right-edge step, so a marker wider than the window ends aligned
                // to its left edge. For example, with left 20 and offset 50, it scrolls by -30 and
                // offset becomes 20.
                if (offset > img.getLeft()) {
                    hsvConvert.smoothScrollBy((img.getLeft() - offset), 0);
                    offset = offset + (img.getLeft() - offset);
                }


                // The heading uses the same rule as the pager images: 1 means locked, any other
                // value means unlocked.
                if (list_zone.get(position).getLocked() == 1) {//1为锁定
                    tvDayRecord.setText(getResources().getString(R.string.day_lock_record));
                } else {
                    tvDayRecord.setText(getResources().getString(R.string.day_unlock_record));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    //填充锁定记录
    private void filllockRecord(List<ZoneDoorLockInfoEntity.ResultEntity.ZoneListEntity.LockedRecordListEntity> list_nulock_record) {
        // A new adapter on every call replaces what the list showed before; clear and then
        // addNewData load only this zone's records. ivEmpty is hidden on each fill.
        LockRecordAdapter adapter = new LockRecordAdapter(mContext);
        lstLockRecord.setAdapter(adapter);
        adapter.clear();
        adapter.addNewData(list_nulock_record);
        ivEmpty.setVisibility(View.GONE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs LockDetailsActivity$$ViewBinder.bind on this activity, assigning the @Bind fields.
        ButterKnife.bind(this);
    }
}
