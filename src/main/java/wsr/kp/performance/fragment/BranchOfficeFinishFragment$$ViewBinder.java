/*
 * ButterKnife binder for the branch office fragment. bind looks up each annotated view by resource
 * id in the source, casts it into the matching fragment field, and attaches listeners that forward
 * clicks and list item taps to the fragment's handler methods. unbind clears every field that bind
 * set, so the fragment holds no views after it is released. bind must run after the layout is
 * inflated, because each lookup requires its view to exist.
 */
package wsr.kp.performance.fragment;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class BranchOfficeFinishFragment$$ViewBinder<T extends wsr.kp.performance.fragment.BranchOfficeFinishFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when the id is missing from the
   * layout, so a view removed from the XML breaks here rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_not_finish_num, "field 'layoutNotFinishNum'");
    target.layoutNotFinishNum = finder.castView(view, R.id.layout_not_finish_num, "field 'layoutNotFinishNum'");
    view = finder.findRequiredView(source, R.id.tv_un_finish, "field 'tvUnFinish'");
    target.tvUnFinish = finder.castView(view, R.id.tv_un_finish, "field 'tvUnFinish'");
    // The description names a method as well because this view also receives a click listener
    // below.
    view = finder.findRequiredView(source, R.id.layout_un_finish, "field 'layoutUnFinish' and method 'onViewClicked'");
    target.layoutUnFinish = finder.castView(view, R.id.layout_un_finish, "field 'layoutUnFinish'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // Forwards the tapped view to onViewClicked(View), which tells the two layouts apart by
        // their ids.
        target.onViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.layout_finish_num, "field 'layoutFinishNum'");
    target.layoutFinishNum = finder.castView(view, R.id.layout_finish_num, "field 'layoutFinishNum'");
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish'");
    target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
    view = finder.findRequiredView(source, R.id.layout_finish, "field 'layoutFinish' and method 'onViewClicked'");
    target.layoutFinish = finder.castView(view, R.id.layout_finish, "field 'layoutFinish'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // Same handler as the unfinished layout; the view id passed in selects the finished
        // branch.
        target.onViewClicked(p0
        );
      }
    });
    // The list view gets an item listener rather than a click listener.
    view = finder.findRequiredView(source, R.id.lv_num, "field 'lvNum' and method 'itemGuardInChargeClick'");
    target.lvNum = finder.castView(view, R.id.lv_num, "field 'lvNum'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        android.widget.AdapterView<?> p0,
        android.view.View p1,
        int p2,
        long p3
      ) {
        // All four item arguments are passed through unchanged; the fragment only uses the
        // position.
        target.itemGuardInChargeClick(p0,
          p1,
          p2,
          p3
        );
      }
    });
    // This view is bound both as a field and as a click source.
    view = finder.findRequiredView(source, R.id.tv_work_finish_percent, "field 'tvWorkFinishPercent' and method 'onViewClicked'");
    target.tvWorkFinishPercent = finder.castView(view, R.id.tv_work_finish_percent, "field 'tvWorkFinishPercent'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // Calls the no-argument overload, so the tapped view is not passed on;
        // DebouncingOnClickListener still drops rapid repeated taps before this point.
        target.onViewClicked(
        );
      }
    });
    // The remaining views are bound as fields only and get no listeners.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.tv_finish_percent, "field 'tvFinishPercent'");
    target.tvFinishPercent = finder.castView(view, R.id.tv_finish_percent, "field 'tvFinishPercent'");
    view = finder.findRequiredView(source, R.id.iv_not_finish, "field 'ivNotFinish'");
    target.ivNotFinish = finder.castView(view, R.id.iv_not_finish, "field 'ivNotFinish'");
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'ivFinish'");
    target.ivFinish = finder.castView(view, R.id.iv_finish, "field 'ivFinish'");
  }

  /**
   * Nulls the same thirteen fields that bind assigned; the listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.layoutNotFinishNum = null;
    target.tvUnFinish = null;
    target.layoutUnFinish = null;
    target.layoutFinishNum = null;
    target.tvFinish = null;
    target.layoutFinish = null;
    target.lvNum = null;
    target.tvWorkFinishPercent = null;
    target.errorLayout = null;
    target.rlLvRefresh = null;
    target.tvFinishPercent = null;
    target.ivNotFinish = null;
    target.ivFinish = null;
  }
}
