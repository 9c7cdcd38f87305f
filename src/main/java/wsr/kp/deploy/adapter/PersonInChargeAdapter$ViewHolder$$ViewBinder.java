/*
 * Fills PersonInChargeAdapter.ViewHolder's itemName and itemTel with the views of ids item_name
 * and item_tel found in source, casting each to the field's type; findRequiredView fails if either
 * is missing, and unbind sets both back to null.
 */
package wsr.kp.deploy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class PersonInChargeAdapter$ViewHolder$$ViewBinder<T extends PersonInChargeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.item_name, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.item_tel, "field 'itemTel'");
    target.itemTel = finder.castView(view, R.id.item_tel, "field 'itemTel'");
  }

  @Override public void unbind(T target) {
    target.itemName = null;
    target.itemTel = null;
  }
}
