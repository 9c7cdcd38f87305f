/*
 * Copies the ten views of an InboxDetailsActivity layout into its bound fields by id and clears
 * them in unbind; the activity's view filling and click setup rely on bind having run first.
 */
package wsr.kp.message.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;

public class InboxDetailsActivity$$ViewBinder<T extends InboxDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups are required, so a layout missing any of these ids, or holding a view of another class
   * under one, fails binding with the quoted field name instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = (View) finder.findRequiredView(source, R.id.tv_pubTime, "field 'tvPubTime'");
    target.tvPubTime = (TextView) finder.castView(view, R.id.tv_pubTime, "field 'tvPubTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = (TextView) finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    // The casts name GridViewForScrollView and ListViewForScrollView, so the layout must use those
    // classes, or subclasses of them, for these ids; a plain GridView or ListView would fail the
    // cast.
    view = (View) finder.findRequiredView(source, R.id.grd_img, "field 'grdImg'");
    target.grdImg = (GridViewForScrollView) finder.castView(view, R.id.grd_img, "field 'grdImg'");
    view = (View) finder.findRequiredView(source, R.id.lst_answerList, "field 'lstAnswerList'");
    target.lstAnswerList = (ListViewForScrollView) finder.castView(view, R.id.lst_answerList, "field 'lstAnswerList'");
    // The FAQ title view is bound for every entry even though the activity shows it only for FAQ
    // entries, so it must exist in the layout for every message type.
    view = (View) finder.findRequiredView(source, R.id.tv_faq_title, "field 'tvFaqTitle'");
    target.tvFaqTitle = (TextView) finder.castView(view, R.id.tv_faq_title, "field 'tvFaqTitle'");
    view = (View) finder.findRequiredView(source, R.id.layout_item_inbox, "field 'layoutItemInbox'");
    target.layoutItemInbox = (LinearLayout) finder.castView(view, R.id.layout_item_inbox, "field 'layoutItemInbox'");
  }

  /**
   * Nulls all ten fields; anything set on the views themselves, such as adapters or click
   * listeners, stays attached.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvName = null;
    target.tvType = null;
    target.tvPubTime = null;
    target.tvDesc = null;
    target.grdImg = null;
    target.lstAnswerList = null;
    target.tvFaqTitle = null;
    target.layoutItemInbox = null;
  }
}
