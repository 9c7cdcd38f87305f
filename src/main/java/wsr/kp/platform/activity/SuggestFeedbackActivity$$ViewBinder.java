/*
 * Attaches the feedback screen's views to the fields of a SuggestFeedbackActivity. bind looks up
 * each view by id, casts it into its field and routes submit-button clicks to the activity's
 * uiClick. unbind later drops every reference.
 */
package wsr.kp.platform.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class SuggestFeedbackActivity$$ViewBinder<T extends SuggestFeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error reported when the layout has no view
    // with this id.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.et_suggest, "field 'etSuggest'");
    target.etSuggest = finder.castView(view, R.id.et_suggest, "field 'etSuggest'");
    view = finder.findRequiredView(source, R.id.btn_suggest_submit, "field 'btnSuggestSubmit' and method 'uiClick'");
    target.btnSuggestSubmit = finder.castView(view, R.id.btn_suggest_submit, "field 'btnSuggestSubmit'");
    // The debouncing listener ignores a repeated click that arrives before the previous one is
    // handled, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.root_suggest, "field 'rootSuggest'");
    target.rootSuggest = finder.castView(view, R.id.root_suggest, "field 'rootSuggest'");
  }

  /**
   * Nulling the fields stops the activity from keeping the views alive after they are released.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.etSuggest = null;
    target.btnSuggestSubmit = null;
    target.rootSuggest = null;
  }
}
