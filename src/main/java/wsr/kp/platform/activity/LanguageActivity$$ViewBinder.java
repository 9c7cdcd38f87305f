/*
 * Connects the LanguageActivity fields toolbar, appbar, listChangeLanguage, rlLvRefresh and
 * errorLayout to the views with the matching ids in the given source, and sends item clicks on the
 * language list to itemGuardInChargeClick. unbind later clears the same fields. The quoted
 * description passed with each id is the text the finder reports if that view cannot be found.
 */
package wsr.kp.platform.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

/**
 * 自动生成
 */
public class LanguageActivity$$ViewBinder<T extends wsr.kp.platform.activity.LanguageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // The same list view is both a bound field and the click source, so its description names the
    // field and the handler method.
    view = finder.findRequiredView(source, R.id.list_change_language, "field 'listChangeLanguage' and method 'itemGuardInChargeClick'");
    target.listChangeLanguage = finder.castView(view, R.id.list_change_language, "field 'listChangeLanguage'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        // Passes the four arguments on unchanged, so p2 is the row position that the activity uses
        // to index its adapter.
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.itemGuardInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Sets back to null the five fields that bind assigned; the item click listener stays registered
   * on the list view itself.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.listChangeLanguage = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
