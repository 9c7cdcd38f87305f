/*
 * Hosts an alarm's detail screen as three tabs (alarm info, central disposal and security
 * management) that swap fragments in layout_fragment. initUI reads the alarm id, code,
 * organization and branch name from the Intent, keeps the id and branch name in public static
 * fields as well as instance fields, and shows the alarm info fragment first. onUiClick recolours
 * the tab labels, moves the red underline and replaces the fragment, creating each tab's fragment
 * once and then reusing it. The toolbar menu opens the video, photo or participant screens, and
 * getHasVideo lets a caller switch the video and photo icons by re-preparing the menu.
 */
package wsr.kp.alarm.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import wsr.kp.R;
import wsr.kp.alarm.fragment.CenterDealAlarmFragment;
import wsr.kp.alarm.fragment.EnsureSafetyFragment;
import wsr.kp.alarm.fragment.ShareAlarmInfoFragment;
import wsr.kp.common.base.BaseActivity;

/**
 * <p>Title:ShareTabAlarmActivity.java </p>
 */
public class ShareTabAlarmActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_alarm_info)
    TextView tvAlarmInfo;
    @Bind(R.id.view_red_left)
    View viewRedLeft;
    @Bind(R.id.layout_alarm_info)
    LinearLayout layoutAlarmInfo;
    @Bind(R.id.tv_central_disposal)
    TextView tvCentralDisposal;
    @Bind(R.id.view_red_central)
    View viewRedCentral;
    @Bind(R.id.layout_central_disposal)
    LinearLayout layoutCentralDisposal;
    @Bind(R.id.tv_security_management)
    TextView tvSecurityManagement;
    @Bind(R.id.view_red_right)
    View viewRedRight;
    @Bind(R.id.layout_security_management)
    LinearLayout layoutSecurityManagement;
    @Bind(R.id.layout_tab)
    LinearLayout layoutTab;
    @Bind(R.id.layout_fragment)
    LinearLayout layoutFragment;
    private CenterDealAlarmFragment centerDealAlarmFragment;
    private ShareAlarmInfoFragment shareAlarmInfoFragment;
    private FragmentManager fragmentManager;
    private EnsureSafetyFragment ensureSafetyFragment;
    /**
     * Static, so it is shared by every instance of this activity and can be reached from other
     * classes. initUI overwrites it from the Intent, defaulting to 0.
     */
    public static int alarm_id = 0;
    private int alarmId;
    /**
     * initUI replaces this empty default, and getStringExtra returns null when the extra is
     * absent.
     */
    private String alarmCode = "";
    private int organizationId;
    /**
     * Static like alarm_id, and set from the same Intent in initUI.
     */
    public static String branchName = "";
    /**
     * Static, so the last value passed to getHasVideo carries over to later instances in the same
     * process. A value of 1 selects the video icons; any other value selects the no-video ones.
     */
    private static int hasVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_aty_share_alarm;
    }

    @Override
    protected void initParams() {
        initUI();
    }

    private void initUI() {
        //初始化Toolbar
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.alarm_dispose_detail_title);
        // Menu item taps are handled by the onMenuItemClick listener defined below.
        toolbar.setOnMenuItemClickListener(onMenuItemClick);

        fragmentManager=getSupportFragmentManager();
        alarm_id=getIntent().getIntExtra("alarm_id",0);
        // alarmId keeps a per-instance copy, which the fragments and the menu intents use.
        alarmId = alarm_id;
        alarmCode = getIntent().getStringExtra("alarmCode");
        organizationId = getIntent().getIntExtra("organizationId", 0);
        branchName = getIntent().getStringExtra("branchName");
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // This first fragment is a separate instance from shareAlarmInfoFragment, which stays null
        // until the info tab is tapped.
        beginTransaction.add(R.id.layout_fragment, ShareAlarmInfoFragment.newInstance("ShareAlarmInfoFragment"));
        beginTransaction.commit();
    }

    @OnClick({R.id.layout_alarm_info, R.id.layout_central_disposal, R.id.layout_security_management})
    public void onUiClick(View view){
        // Each case highlights its own label in half_corners_color1, greys the other two and shows
        // only its own underline, so exactly one tab looks selected.
        switch (view.getId()){
            case R.id.layout_alarm_info:
                tvAlarmInfo.setTextColor(getResources().getColor(R.color.half_corners_color1));
                tvCentralDisposal.setTextColor(getResources().getColor(R.color.gray));
                tvSecurityManagement.setTextColor(getResources().getColor(R.color.gray));
                viewRedLeft.setVisibility(View.VISIBLE);
                viewRedCentral.setVisibility(View.GONE);
                viewRedRight.setVisibility(View.GONE);

                FragmentTransaction alarmInfoTransaction = fragmentManager.beginTransaction();
                // Fragments are created on first use and kept, so switching back reuses the same
                // instance. The disposal and security fragments receive alarmId when they are
                // created.
                if (shareAlarmInfoFragment==null){
                    shareAlarmInfoFragment = ShareAlarmInfoFragment.newInstance("ShareAlarmInfoFragment");
                }
                alarmInfoTransaction.replace(R.id.layout_fragment,shareAlarmInfoFragment);
                // commitAllowingStateLoss avoids the exception a plain commit throws after the
                // activity has saved its state, at the cost that this change may not be restored.
                alarmInfoTransaction.commitAllowingStateLoss();
                break;
            case R.id.layout_central_disposal:
                tvAlarmInfo.setTextColor(getResources().getColor(R.color.gray));
                tvCentralDisposal.setTextColor(getResources().getColor(R.color.half_corners_color1));
                tvSecurityManagement.setTextColor(getResources().getColor(R.color.gray));
                viewRedLeft.setVisibility(View.GONE);
                viewRedCentral.setVisibility(View.VISIBLE);
                viewRedRight.setVisibility(View.GONE);

                FragmentTransaction centralTransaction = fragmentManager.beginTransaction();
                if (centerDealAlarmFragment==null){
                    centerDealAlarmFragment = CenterDealAlarmFragment.newInstance("CenterDealAlarmFragment",alarmId);
                }
                centralTransaction.replace(R.id.layout_fragment,centerDealAlarmFragment);
                centralTransaction.commitAllowingStateLoss();
                break;
            case R.id.layout_security_management:
                tvAlarmInfo.setTextColor(getResources().getColor(R.color.gray));
                tvCentralDisposal.setTextColor(getResources().getColor(R.color.gray));
                tvSecurityManagement.setTextColor(getResources().getColor(R.color.half_corners_color1));
                viewRedLeft.setVisibility(View.GONE);
                viewRedCentral.setVisibility(View.GONE);
                viewRedRight.setVisibility(View.VISIBLE);

                FragmentTransaction securityTransaction = fragmentManager.beginTransaction();
                if (ensureSafetyFragment==null){
                    ensureSafetyFragment = EnsureSafetyFragment.newInstance("EnsureSafetyFragment",alarmId);
                }
                securityTransaction.replace(R.id.layout_fragment,ensureSafetyFragment);
                securityTransaction.commitAllowingStateLoss();
                break;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_alarm_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_action_video:
                    // Video and photo open the same playback screen and are told apart by
                    // accessType 1 or 2.
                    Intent intent_video = new Intent(mContext, VideoPlaybackActivity.class);
                    intent_video.putExtra("alarmId",alarmId);
                    intent_video.putExtra("accessType",1);
                    startActivity(intent_video);
                    break;
                case R.id.menu_action_photo:
                    Intent intent_photo = new Intent(mContext, VideoPlaybackActivity.class);
                    intent_photo.putExtra("alarmId",alarmId);
                    intent_photo.putExtra("accessType",2);
                    startActivity(intent_photo);
                    break;
                case R.id.menu_action_participant:
                    Intent intent = new Intent(mContext, AlarmParticipantActivity.class);
                    intent.putExtra("alarmCode", alarmCode);
                    intent.putExtra("alarmId", alarmId);
                    intent.putExtra("organizationId", organizationId);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
            // Returns true for every item, including unknown ones, so the click counts as handled.
            return true;
        }
    };

    /**
     * Stores the flag and invalidates the menu so that onPrepareOptionsMenu redraws the icons. For
     * example, getHasVideo(1) shows ic_menu_video and ic_menu_photo.
     */
    public void getHasVideo(int video){
        hasVideo=video;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem video_item = menu.findItem(R.id.menu_action_video);
        MenuItem photo_item = menu.findItem(R.id.menu_action_photo);

        // Both items stay visible whatever hasVideo is; only their icons change.
        video_item.setVisible(true);
        photo_item.setVisible(true);

        if (hasVideo == 1 ){
            //有视频
            video_item.setIcon(R.drawable.ic_menu_video);
            photo_item.setIcon(R.drawable.ic_menu_photo);

        }else {
            //无视频
            video_item.setIcon(R.drawable.ic_menu_no_video);
            photo_item.setIcon(R.drawable.ic_menu_no_photo);
        }

        return super.onPrepareOptionsMenu(menu);
    }

}
