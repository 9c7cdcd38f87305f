/*
 * Binds the start-inspection screen's views into the activity's fields and sends taps on its two
 * buttons to the activity's onClick(View). bind looks up each view by id in the source, using
 * Butter Knife's required lookup so a missing view throws instead of leaving a field null, then
 * casts it to the field's type and stores it. unbind nulls the same seven fields. bind must run
 * before the activity reads any of them.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class StartInspectionActivity$$ViewBinder<T extends StartInspectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lv_start_inspection, "field 'lvStartImspection'");
    target.lvStartImspection = finder.castView(view, R.id.lv_start_inspection, "field 'lvStartImspection'");
    // The description names both the field and the click method, so an error about a missing view
    // covers both uses.
    view = finder.findRequiredView(source, R.id.btn_points_submit, "field 'btnPointsSubmit' and method 'onClick'");
    target.btnPointsSubmit = finder.castView(view, R.id.btn_points_submit, "field 'btnPointsSubmit'");
    // Butter Knife's debouncing listener drops rapid repeat taps until the first one has been
    // handled, which guards against a double submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_name_address, "field 'tvNameAddress'");
    target.tvNameAddress = finder.castView(view, R.id.tv_name_address, "field 'tvNameAddress'");
    view = finder.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = finder.castView(view, R.id.btn_start, "field 'btnStart'");
    // Both buttons share target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every field bound above. The click listeners stay attached to the views themselves.
    target.toolbar = null;
    target.appbar = null;
    target.lvStartImspection = null;
    target.btnPointsSubmit = null;
    target.tvAddress = null;
    target.tvNameAddress = null;
    target.btnStart = null;
  }
}
