/*
 * Fills the four view fields of the comment-reply list screen from its layout and clears them
 * again. bind looks up each id in source through the finder and casts the view to the field's
 * type. unbind sets the same fields to null so the activity no longer holds those views.
 */
package wsr.kp.alarm.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class AlarmCommentMsgReplyListActivity$$ViewBinder<T extends AlarmCommentMsgReplyListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes the field name for the error message, so a layout that lacks any of these
    // ids fails here; the ids must exist in the layout the activity inflates.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.lvAlarmComment, "field 'lvAlarmComment'");
    target.lvAlarmComment = (ListView) finder.castView(view, R.id.lvAlarmComment, "field 'lvAlarmComment'");
    view = (View) finder.findRequiredView(source, R.id.rlListRefresh, "field 'rlListRefresh'");
    target.rlListRefresh = (BGARefreshLayout) finder.castView(view, R.id.rlListRefresh, "field 'rlListRefresh'");
    view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.lvAlarmComment = null;
    target.rlListRefresh = null;
    target.errorLayout = null;
  }
}
