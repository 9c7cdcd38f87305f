/*
 * Binds the add, query and del buttons of ActivityContentTest by view id: bind looks up each
 * required view in source and casts it into the matching target field, and unbind sets those
 * fields back to null so the activity no longer holds its views.
 */
package wsr.kp.chat.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import wsr.kp.R;

public class ActivityContentTest$$ViewBinder<T extends wsr.kp.chat.activity.ActivityContentTest> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.add, "field 'add'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view = finder.findRequiredView(source, R.id.query, "field 'query'");
    target.query = finder.castView(view, R.id.query, "field 'query'");
    view = finder.findRequiredView(source, R.id.del, "field 'del'");
    target.del = finder.castView(view, R.id.del, "field 'del'");
  }

  @Override
  public void unbind(T target) {
    target.add = null;
    target.query = null;
    target.del = null;
  }
}
