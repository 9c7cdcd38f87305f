/*
 * Connects BankContactsActivity to its layout: bind looks up the toolbar, app bar, contacts list,
 * swipe-refresh container and error layout by resource id in source, and stores each one, cast to
 * its field's type, in the target's matching field; unbind clears the same five fields.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class BankContactsActivity$$ViewBinder<T extends BankContactsActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails with an error naming the quoted field when an id is absent, so all five
   * views must exist in the inflated layout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lv_contacts_list, "field 'lvContactsList'");
    target.lvContactsList = finder.castView(view, R.id.lv_contacts_list, "field 'lvContactsList'");
    view = finder.findRequiredView(source, R.id.srl_contacts, "field 'srlContacts'");
    target.srlContacts = finder.castView(view, R.id.srl_contacts, "field 'srlContacts'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lvContactsList = null;
    target.srlContacts = null;
    target.errorLayout = null;
  }
}
