/*
 * Fills the six view fields of a DeviceBrandListActivity from views looked up by resource id in
 * the given source, and clears them again. Each field is first located with findRequiredView and
 * then cast to the field's declared type.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class DeviceBrandListActivity$$ViewBinder<T extends DeviceBrandListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries the field's description, so a layout that lacks one of these ids fails
   * with a message naming that field rather than leaving it null.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_part, "field 'tvPart'");
    target.tvPart = finder.castView(view, R.id.tv_part, "field 'tvPart'");
    view = finder.findRequiredView(source, R.id.lst_part, "field 'lstPart'");
    target.lstPart = finder.castView(view, R.id.lst_part, "field 'lstPart'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.lst_position_type, "field 'lstPositionType'");
    target.lstPositionType = finder.castView(view, R.id.lst_position_type, "field 'lstPositionType'");
  }

  /**
   * Nulls the same six fields that bind sets, so the activity stops holding those views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvPart = null;
    target.lstPart = null;
    target.tvType = null;
    target.lstPositionType = null;
  }
}
