/*
 * Connects OtherMessageFragment's list, refresh layout and empty layout fields to the views
 * lv_inbox_list, rl_lv_refresh and error_layout through ButterKnife. bind throws when any of the
 * three views is missing and casts each one to its field's type. unbind nulls all three fields, so
 * touching them afterwards throws.
 */
package wsr.kp.message.fragment;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class OtherMessageFragment$$ViewBinder<T extends OtherMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_inbox_list, "field 'lvInboxList'");
    target.lvInboxList = finder.castView(view, R.id.lv_inbox_list, "field 'lvInboxList'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override public void unbind(T target) {
    target.lvInboxList = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
