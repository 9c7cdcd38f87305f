/*
 * Connects the views of the work-order comment screen to the matching fields of a
 * WorksheetCommentActivity. bind looks up each required view by its resource id inside source and
 * casts it to the field's declared type. unbind nulls the same seven fields so the activity no
 * longer references those views. bind has to run before the activity touches any of these fields.
 */
package wsr.kp.operationManagement.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class WorksheetCommentActivity$$ViewBinder<T extends WorksheetCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string names the target field, so ButterKnife's error message can point to it if
    // the view is absent or of the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_submit_comment, "field 'tvSubmitComment'");
    target.tvSubmitComment = finder.castView(view, R.id.tv_submit_comment, "field 'tvSubmitComment'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.rat_response_speed, "field 'ratResponseSpeed'");
    target.ratResponseSpeed = finder.castView(view, R.id.rat_response_speed, "field 'ratResponseSpeed'");
    view = finder.findRequiredView(source, R.id.rat_service_attitude, "field 'ratServiceAttitude'");
    target.ratServiceAttitude = finder.castView(view, R.id.rat_service_attitude, "field 'ratServiceAttitude'");
    view = finder.findRequiredView(source, R.id.rat_service_quality, "field 'ratServiceQuality'");
    target.ratServiceQuality = finder.castView(view, R.id.rat_service_quality, "field 'ratServiceQuality'");
    view = finder.findRequiredView(source, R.id.et_evaluate, "field 'etEvaluate'");
    target.etEvaluate = finder.castView(view, R.id.et_evaluate, "field 'etEvaluate'");
  }

  /**
   * Clears exactly the fields that bind assigned, one for one.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvSubmitComment = null;
    target.appbar = null;
    target.ratResponseSpeed = null;
    target.ratServiceAttitude = null;
    target.ratServiceQuality = null;
    target.etEvaluate = null;
  }
}
