/*
 * Binds the fragment's view fields to the views in its layout and later clears them. bind looks up
 * each of fifteen views by resource id in source, casts each one to its field's declared type and
 * stores it on target. unbind sets the same fifteen fields to null. bind must run before the
 * fragment touches any of these fields, and after unbind they stay null until bind runs again.
 */
package wsr.kp.alarm.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.CustomerScrollView;
import wsr.kp.common.widget.ListViewForScrollView;

/**
 * The fields it writes have no access modifier, so this binder must stay in the fragment's
 * package. The type bound lets the same binder fill these fields on any subclass of
 * ShareAlarmInfoFragment.
 */
public class ShareAlarmInfoFragment$$ViewBinder<T extends ShareAlarmInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails here instead of
   * leaving a field null. The quoted field name is the text that describes the failing binding.
   * castView converts the found View to the type the assignment expects, for example
   * CustomerScrollView for scroll.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each find is followed at once by the cast that stores
    // it, so the order of the pairs does not matter.
    View view;
    view = finder.findRequiredView(source, R.id.tv_alarm_time, "field 'tvAlarmTime'");
    target.tvAlarmTime = finder.castView(view, R.id.tv_alarm_time, "field 'tvAlarmTime'");
    view = finder.findRequiredView(source, R.id.tv_alarm_address, "field 'tvAlarmAddress'");
    target.tvAlarmAddress = finder.castView(view, R.id.tv_alarm_address, "field 'tvAlarmAddress'");
    view = finder.findRequiredView(source, R.id.img_alarm_position, "field 'imgAlarmPosition'");
    target.imgAlarmPosition = finder.castView(view, R.id.img_alarm_position, "field 'imgAlarmPosition'");
    view = finder.findRequiredView(source, R.id.tv_host_number, "field 'tvHostNumber'");
    target.tvHostNumber = finder.castView(view, R.id.tv_host_number, "field 'tvHostNumber'");
    view = finder.findRequiredView(source, R.id.area_location, "field 'areaLocation'");
    target.areaLocation = finder.castView(view, R.id.area_location, "field 'areaLocation'");
    view = finder.findRequiredView(source, R.id.tv_responsibility_security, "field 'tvResponsibilitySecurity'");
    target.tvResponsibilitySecurity = finder.castView(view, R.id.tv_responsibility_security, "field 'tvResponsibilitySecurity'");
    view = finder.findRequiredView(source, R.id.str_monitoring_center_staff, "field 'strMonitoringCenterStaff'");
    target.strMonitoringCenterStaff = finder.castView(view, R.id.str_monitoring_center_staff, "field 'strMonitoringCenterStaff'");
    view = finder.findRequiredView(source, R.id.lsv_share_comment, "field 'lsvShareComment'");
    target.lsvShareComment = finder.castView(view, R.id.lsv_share_comment, "field 'lsvShareComment'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.edt_t_comment, "field 'edtTComment'");
    target.edtTComment = finder.castView(view, R.id.edt_t_comment, "field 'edtTComment'");
    view = finder.findRequiredView(source, R.id.tv_send_comment, "field 'tvSendComment'");
    target.tvSendComment = finder.castView(view, R.id.tv_send_comment, "field 'tvSendComment'");
    view = finder.findRequiredView(source, R.id.layout_authority, "field 'layoutAuthority'");
    target.layoutAuthority = finder.castView(view, R.id.layout_authority, "field 'layoutAuthority'");
    view = finder.findRequiredView(source, R.id.img_sofa, "field 'imgSofa'");
    target.imgSofa = finder.castView(view, R.id.img_sofa, "field 'imgSofa'");
    view = finder.findRequiredView(source, R.id.ivFavorite, "field 'ivFavorite'");
    target.ivFavorite = finder.castView(view, R.id.ivFavorite, "field 'ivFavorite'");
  }

  /**
   * Drops the references to the old view hierarchy. Any code that reads these fields after this
   * runs sees null.
   */
  @Override
  public void unbind(T target) {
    target.tvAlarmTime = null;
    target.tvAlarmAddress = null;
    target.imgAlarmPosition = null;
    target.tvHostNumber = null;
    target.areaLocation = null;
    target.tvResponsibilitySecurity = null;
    target.strMonitoringCenterStaff = null;
    target.lsvShareComment = null;
    target.scroll = null;
    target.rlLvRefresh = null;
    target.edtTComment = null;
    target.tvSendComment = null;
    target.layoutAuthority = null;
    target.imgSofa = null;
    target.ivFavorite = null;
  }
}
