/*
 * Looks up each view the operate-item screen needs by id, casts it to the field's type and stores
 * it on the target activity; unbind nulls those same eight fields. The qualified, unqualified and
 * finish views also get click listeners that all forward to the activity's single onUiClick
 * handler, which tells them apart by view id. bind needs the layout already inflated, because
 * findRequiredView throws when an id is absent, using the description string passed here in its
 * message.
 */
package wsr.kp.performance.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class OperateItemActivity$$ViewBinder<T extends OperateItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_qualified, "field 'tvQualified' and method 'onUiClick'");
    target.tvQualified = finder.castView(view, R.id.tv_qualified, "field 'tvQualified'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, which keeps a quick double tap from reaching onUiClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unqualified, "field 'tvUnqualified' and method 'onUiClick'");
    target.tvUnqualified = finder.castView(view, R.id.tv_unqualified, "field 'tvUnqualified'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = finder.castView(view, R.id.et_describe, "field 'etDescribe'");
    view = finder.findRequiredView(source, R.id.grid_task_img, "field 'gridTaskImg'");
    target.gridTaskImg = finder.castView(view, R.id.grid_task_img, "field 'gridTaskImg'");
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onUiClick'");
    target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_itemDesc, "field 'tvItemDesc'");
    target.tvItemDesc = finder.castView(view, R.id.tv_itemDesc, "field 'tvItemDesc'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay attached to
    // the views.
    target.toolbar = null;
    target.appbar = null;
    target.tvQualified = null;
    target.tvUnqualified = null;
    target.etDescribe = null;
    target.gridTaskImg = null;
    target.btnFinish = null;
    target.tvItemDesc = null;
  }
}
