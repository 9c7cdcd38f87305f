/*
 * Binds the four views of the customer-user selection screen to the activity's fields and clears
 * them again on unbind. Each view is looked up by resource id, cast to its field's type, and
 * assigned, with the quoted field name used in ButterKnife's error messages.
 */
package wsr.kp.operationManagement.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class SelectCustomUserActivity$$ViewBinder<T extends SelectCustomUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView makes every lookup mandatory, so binding fails with an exception if the
    // layout lacks any of these four ids.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edt_query_customer_user, "field 'edtQueryCustomerUser'");
    target.edtQueryCustomerUser = finder.castView(view, R.id.edt_query_customer_user, "field 'edtQueryCustomerUser'");
    view = finder.findRequiredView(source, R.id.lv_customer_user, "field 'lvCustomerUser'");
    target.lvCustomerUser = finder.castView(view, R.id.lv_customer_user, "field 'lvCustomerUser'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Nulling the fields lets the activity drop its view references; any use of them after unbind
   * would hit null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.edtQueryCustomerUser = null;
    target.lvCustomerUser = null;
    target.errorLayout = null;
  }
}
