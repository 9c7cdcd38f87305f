/*
 * Shows the alarms of one alarm type in four tabs: all, today, yesterday and the day before
 * yesterday. Each tab is a fragment held by a small FragmentPagerAdapter. initParams reads the
 * alarm code and HS flag from the launching intent, sets the title from the cached alarm
 * permission lists, then builds the pager and links the tabs to it. onReadStatusChange raises a
 * flag, and when the user leaves by the back key or the home arrow, that flag decides whether
 * RESULT_OK goes back to the caller.
 */
package wsr.kp.alarm.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import cn.bingoogolapple.bgabanner.BGAViewPager;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.alarm.OnReadStatusChangeListener;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.alarm.fragment.AllAlarmFragment;
import wsr.kp.alarm.fragment.BeforeYesterdayAlarmFragment;
import wsr.kp.alarm.fragment.TodayAlarmFragment;
import wsr.kp.alarm.fragment.YesterdayAlarmFragment;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.base.BaseFragment;

public class AlarmListByTypeDayActivity extends BaseActivity implements OnReadStatusChangeListener {

  // <editor-fold defaultstate="collapsed" desc="成员变量">
  @Bind(R.id.toolbar)
  Toolbar toolbar;
  @Bind(R.id.tabs)
  TabLayout tabs;
  @Bind(R.id.appbar)
  AppBarLayout appbar;
  @Bind(R.id.viewpager)
  BGAViewPager viewpager;

  /**
   * Replaced in initData by the intent extra, which is null when the extra is absent; the non-HS
   * title branch treats null and the text "null" alike.
   */
  private String alarmCode = "";
  //hs报警
  private boolean hsAlarm = false;
  //保存对应的状态,状态是否发生变化
  private boolean bReadStatusChange;
  // </editor-fold>

  @Override
  protected int getLayoutId() {
    return R.layout.a_aty_alarm_type_list;
  }

  @Override
  protected void initParams() {
    // Order matters: initTitle reads alarmCode and hsAlarm, so initData must run first.
    initData();
    initTitle();
    fillView();
  }

  // <editor-fold defaultstate="collapsed" desc="私有方法">

  /**
   * 初始化数据
   */
  private void initData() {
    Intent intent = getIntent();
    alarmCode = intent.getStringExtra("alarmCode");
    hsAlarm = getIntent().getBooleanExtra("hsAlarm", false);
    bReadStatusChange = false;
  }

  /**
   * 填充视图
   */
  private void fillView() {
    if (viewpager != null) {
      setupViewPager(viewpager);
    }
    tabs.setupWithViewPager(viewpager);
    // With user swiping turned off, pages change only through the tabs.
    viewpager.setAllowUserScrollable(false);
  }

  /**
   * 初始化标题
   */
  private void initTitle() {
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    //标题栏
    AlarmPermissionEntity entity = Hawk.get("alarm_permission", null);
    List<AlarmPermissionEntity.ResultEntity.AlarmTypeListEntity> alarmLst = new ArrayList<>();
    List<AlarmPermissionEntity.ResultEntity.AlarmHsTypeListEntity> alarHsmLst = new ArrayList<>();

    if (entity != null) {
      alarmLst = entity.getResult().getAlarmTypeList();
      alarHsmLst = entity.getResult().getAlarmHsTypeList();
    }
    //标题
    if (hsAlarm) {
      for (AlarmPermissionEntity.ResultEntity.AlarmHsTypeListEntity hsEntity : alarHsmLst) {
        String tmpCode = hsEntity.getAlarmCode();
        String tmpAlarmType = hsEntity.getAlarmType();
        if (alarmCode.equals(tmpCode)) {
          //更新全局变量，
          LocalApplication.getInstance().getMapAlarmCount().put(alarmCode, 0);
          toolbar.setTitle(tmpAlarmType + "列表");
          break;
        }
      }
    } else {
      if (alarmCode != null && !alarmCode.equals("null")) {
        for (AlarmPermissionEntity.ResultEntity.AlarmTypeListEntity tmpEntity : alarmLst) {
          String tmpCode = tmpEntity.getAlarmCode();
          String tmpAlarmType = tmpEntity.getAlarmType();
          if (alarmCode.equals(tmpCode)) {
            //更新全局变量，
            LocalApplication.getInstance().getMapAlarmCount().put(alarmCode, 0);
            toolbar.setTitle(tmpAlarmType + "列表");
            break;
          }
        }
      } else {
        // No specific code was passed, so the screen is labelled as a general query result.
        toolbar.setTitle(getResources().getText(R.string.query_alarm_result_title));
      }
    }

  }

  /**
   * 设置按日期分页的ViewPager
   */
  private void setupViewPager(ViewPager viewPager) {
    // Tab order follows the order of the addFragment calls; all four are added before setAdapter,
    // so getCount already reports four when the pager first asks.
    Adapter adapter = new Adapter(getSupportFragmentManager());
    adapter.addFragment(AllAlarmFragment.newInstance("all"), getResources().getString(R.string.all));
    adapter.addFragment(TodayAlarmFragment.newInstance("today"), getResources().getString(R.string.today_alarm));
    adapter.addFragment(YesterdayAlarmFragment.newInstance("ystd"), getResources().getString(R.string.yesterday_alarm));
    adapter.addFragment(BeforeYesterdayAlarmFragment.newInstance("b4ystd"), getResources().getString(R.string.before_yesterday_alarm));
    viewPager.setAdapter(adapter);
  }

  /**
   * 适配器
   */
  private static class Adapter extends FragmentPagerAdapter {
    /**
     * The two lists are parallel: addFragment appends to both, so index i gives page i's fragment
     * and its tab title.
     */
    private final List<BaseFragment> mFragments = new ArrayList<>();
    private final List<String> mFragmentTitles = new ArrayList<>();
    public void addFragment(BaseFragment fragment, String title) {
      mFragments.add(fragment);
      mFragmentTitles.add(title);
    }
    public Adapter(FragmentManager fm) {
      super(fm);
    }
    @Override
    public Fragment getItem(int position) {
      return mFragments.get(position);
    }
    @Override
    public int getCount() {
      return mFragments.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
      return mFragmentTitles.get(position);
    }
  }

  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="接口回调">

  /**
   * 报警状态发生改变
   */
  @Override
  public void onReadStatusChange() {
    bReadStatusChange = true;
  }
  // </editor-fold>

  @Override
  public void onBackPressed() {
    // RESULT_OK with an empty intent is set only when a read status changed; otherwise the caller
    // gets the default result.
    if (bReadStatusChange) {
      setResult(RESULT_OK, new Intent());
    }
    super.onBackPressed();
    finish();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = true;
    switch (item.getItemId()) {
      // The toolbar's up arrow sets the same result as the back key, closes the screen and reports
      // the item as handled.
      case android.R.id.home:
        if (bReadStatusChange) {
          setResult(RESULT_OK, new Intent());
        }
        finish();
        break;
      default:
        result = super.onOptionsItemSelected(item);
        break;
    }
    return result;
  }

}
