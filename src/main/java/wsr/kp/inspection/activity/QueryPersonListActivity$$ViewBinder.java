/*
 * Connects the views of the person-search layout to the activity's fields and wires their
 * listeners. Taps on the search and submit buttons go to onUiClick, and taps on list rows go to
 * itemGuardInChargeClick. bind finds each required view by id through the Finder, which throws
 * with the given description if the view is absent, and casts it to the field's type. unbind
 * clears the six fields again.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class QueryPersonListActivity$$ViewBinder<T extends QueryPersonListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.inspection_queryperson_et_search, "field 'inspectionQuerypersonEtSearch'");
    target.inspectionQuerypersonEtSearch = finder.castView(view, R.id.inspection_queryperson_et_search, "field 'inspectionQuerypersonEtSearch'");
    // The search and submit buttons share onUiClick, which tells them apart by view id. That is
    // why each description names both the field and the method.
    view = finder.findRequiredView(source, R.id.inspection_queryperson_btn_search, "field 'inspectionQuerypersonBtnSearch' and method 'onUiClick'");
    target.inspectionQuerypersonBtnSearch = finder.castView(view, R.id.inspection_queryperson_btn_search, "field 'inspectionQuerypersonBtnSearch'");
    // ButterKnife's DebouncingOnClickListener drops a further tap that arrives before the previous
    // one has been handled, which keeps a double tap from running the action twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onUiClick(p0);
        }
      });
    // Row taps pass the parent, row view, position and id straight to itemGuardInChargeClick. The
    // position is what becomes the adapter's selection.
    view = finder.findRequiredView(source, R.id.inspection_queryperson_lv, "field 'inspectionQuerypersonLv' and method 'itemGuardInChargeClick'");
    target.inspectionQuerypersonLv = finder.castView(view, R.id.inspection_queryperson_lv, "field 'inspectionQuerypersonLv'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.itemGuardInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.inspection_queryperson_btn_submit, "field 'inspectionQuerypersonBtnSubmit' and method 'onUiClick'");
    target.inspectionQuerypersonBtnSubmit = finder.castView(view, R.id.inspection_queryperson_btn_submit, "field 'inspectionQuerypersonBtnSubmit'");
    // The submit button gets its own debounced listener that calls the same onUiClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onUiClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned.
    target.toolbar = null;
    target.appbar = null;
    target.inspectionQuerypersonEtSearch = null;
    target.inspectionQuerypersonBtnSearch = null;
    target.inspectionQuerypersonLv = null;
    target.inspectionQuerypersonBtnSubmit = null;
  }
}
