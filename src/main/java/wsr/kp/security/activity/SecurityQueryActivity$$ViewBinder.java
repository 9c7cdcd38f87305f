/*
 * Connects SecurityQueryActivity to its layout. bind looks up seven views by resource id and
 * stores each in the matching package-visible field of the target. It also gives the two time rows
 * and the query button a click listener that forwards to target.onUiClick, which tells them apart
 * by view id. unbind later nulls the same seven fields, so it must be changed along with bind when
 * a view is added or removed.
 */
package wsr.kp.security.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class SecurityQueryActivity$$ViewBinder<T extends SecurityQueryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edt_security_title, "field 'edt_security_title'");
    target.edt_security_title = finder.castView(view, R.id.edt_security_title, "field 'edt_security_title'");
    view = finder.findRequiredView(source, R.id.tv_security_query_start_time, "field 'tv_security_query_start_time'");
    target.tv_security_query_start_time = finder.castView(view, R.id.tv_security_query_start_time, "field 'tv_security_query_start_time'");
    view = finder.findRequiredView(source, R.id.layout_security_query_start_time, "field 'layout_security_query_start_time' and method 'onUiClick'");
    target.layout_security_query_start_time = finder.castView(view, R.id.layout_security_query_start_time, "field 'layout_security_query_start_time'");
    // The debouncing listener drops clicks that follow too quickly after an accepted one, so a
    // double tap opens one picker or one query screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_security_query_end_time, "field 'tv_security_query_end_time'");
    target.tv_security_query_end_time = finder.castView(view, R.id.tv_security_query_end_time, "field 'tv_security_query_end_time'");
    view = finder.findRequiredView(source, R.id.layout_security_query_end_time, "field 'layout_security_query_end_time' and method 'onUiClick'");
    target.layout_security_query_end_time = finder.castView(view, R.id.layout_security_query_end_time, "field 'layout_security_query_end_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_query_security, "field 'btn_query_security' and method 'onUiClick'");
    target.btn_query_security = finder.castView(view, R.id.btn_query_security, "field 'btn_query_security'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.edt_security_title = null;
    target.tv_security_query_start_time = null;
    target.layout_security_query_start_time = null;
    target.tv_security_query_end_time = null;
    target.layout_security_query_end_time = null;
    target.btn_query_security = null;
  }
}
