/*
 * Copies the sponsor screen's toolbar, app bar, tab indicator and pager from a view hierarchy into
 * the target fragment's fields, and clears them again. Call bind before those fields are read.
 * Each lookup is required, so a missing id fails at that lookup with the field description as its
 * message.
 */
package wsr.kp.approval.fragment;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SponsorFragment$$ViewBinder<T extends wsr.kp.approval.fragment.SponsorFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.Indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.Indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.indicator = null;
    target.viewpager = null;
  }
}
