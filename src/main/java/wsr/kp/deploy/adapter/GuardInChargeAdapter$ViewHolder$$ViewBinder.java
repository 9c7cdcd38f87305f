/*
 * Binds the two TextViews of a GuardInChargeAdapter.ViewHolder from a row view by resource ID, and
 * clears them again on unbind. findRequiredView fails when an ID is absent from the row, so
 * item_name_tel must contain both item_name and item_tel.
 */
package wsr.kp.deploy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class GuardInChargeAdapter$ViewHolder$$ViewBinder<T extends GuardInChargeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
        target.itemName = (TextView) finder.castView(view, R.id.item_name, "field 'itemName'");
        view = (View) finder.findRequiredView(source, R.id.item_tel, "field 'itemTel'");
        target.itemTel = (TextView) finder.castView(view, R.id.item_tel, "field 'itemTel'");
    }

    @Override
    public void unbind(T target) {
        target.itemName = null;
        target.itemTel = null;
    }
}
