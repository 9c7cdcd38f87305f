package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;

/**
 * Looks up the toolbar, app bar and list, and each lookup fails if its id is absent from the
 * layout. No click listener is bound here; initListener sets the list listener.
 */
public class SelectLineFaultListActivity$$ViewBinder<T extends SelectLineFaultListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lv_line_fault, "field 'lvLineFault'");
    target.lvLineFault = finder.castView(view, R.id.lv_line_fault, "field 'lvLineFault'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lvLineFault = null;
  }
}
