/*
 * Connects the views of the problem-detail layout to the activity's fields and sends item clicks
 * on the picture grid to the activity's handler. bind looks up each view by id through the Finder,
 * which throws if a required view is absent and puts the description string in the error message.
 * It then casts the view to the field's type. unbind clears the same eleven fields, so the
 * activity no longer holds the views. bind must have run before the activity reads any of these
 * fields.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.GridViewForScrollView;

public class ProblemHistoryDetailActivity$$ViewBinder<T extends ProblemHistoryDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_describe_title, "field 'tvDescribeTitle'");
    target.tvDescribeTitle = finder.castView(view, R.id.tv_describe_title, "field 'tvDescribeTitle'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.layout_describe, "field 'layoutDescribe'");
    target.layoutDescribe = finder.castView(view, R.id.layout_describe, "field 'layoutDescribe'");
    view = finder.findRequiredView(source, R.id.tv_gist_title, "field 'tvGistTitle'");
    target.tvGistTitle = finder.castView(view, R.id.tv_gist_title, "field 'tvGistTitle'");
    view = finder.findRequiredView(source, R.id.tv_gist, "field 'tvGist'");
    target.tvGist = finder.castView(view, R.id.tv_gist, "field 'tvGist'");
    view = finder.findRequiredView(source, R.id.layout_gist, "field 'layoutGist'");
    target.layoutGist = finder.castView(view, R.id.layout_gist, "field 'layoutGist'");
    view = finder.findRequiredView(source, R.id.tv_situation, "field 'tvSituation'");
    target.tvSituation = finder.castView(view, R.id.tv_situation, "field 'tvSituation'");
    // One lookup serves both the field and the click listener, so the description names both; a
    // missing grid is reported for either use.
    view = finder.findRequiredView(source, R.id.grid_img, "field 'gridImg' and method 'onPicItemClick'");
    // The view is cast to the field type for the field, but the listener is set through an
    // AdapterView cast, which needs no more than the grid being an AdapterView.
    target.gridImg = finder.castView(view, R.id.grid_img, "field 'gridImg'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // All four arguments are passed on unchanged, so parent is the grid itself, and the id
          // switch in onPicItemClick matches grid_img.
          target.onPicItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_situation, "field 'layoutSituation'");
    target.layoutSituation = finder.castView(view, R.id.layout_situation, "field 'layoutSituation'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned.
    target.toolbar = null;
    target.appbar = null;
    target.tvDescribeTitle = null;
    target.tvDescribe = null;
    target.layoutDescribe = null;
    target.tvGistTitle = null;
    target.tvGist = null;
    target.layoutGist = null;
    target.tvSituation = null;
    target.gridImg = null;
    target.layoutSituation = null;
  }
}
