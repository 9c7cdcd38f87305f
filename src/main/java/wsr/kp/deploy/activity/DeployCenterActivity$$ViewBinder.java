/*
 * Connects the views of a DeployCenterActivity layout to the activity's fields and handlers, and
 * releases them again. bind finds each view by id through the ButterKnife Finder and casts it into
 * the matching field. It attaches listeners that send clicks on the back icon, the search layout
 * and the later button to onViewClicked, and list row taps to onItemSelected with only the row
 * position. unbind nulls the same eleven fields but leaves the listeners on the views. bind must
 * run before the activity reads any of these fields.
 */
package wsr.kp.deploy.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class DeployCenterActivity$$ViewBinder<T extends wsr.kp.deploy.activity.DeployCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the handler method, so a view missing from
    // the layout can be reported by name.
    view = finder.findRequiredView(source, R.id.report_fix_title_back, "field 'reportFixTitleBack' and method 'onViewClicked'");
    target.reportFixTitleBack = finder.castView(view, R.id.report_fix_title_back, "field 'reportFixTitleBack'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a quick double tap does not finish the screen twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.icon_search, "field 'iconSearch'");
    target.iconSearch = finder.castView(view, R.id.icon_search, "field 'iconSearch'");
    view = finder.findRequiredView(source, R.id.layout_search, "field 'layoutSearch' and method 'onViewClicked'");
    target.layoutSearch = finder.castView(view, R.id.layout_search, "field 'layoutSearch'");
    // The search layout and the later button share the one onViewClicked handler, which tells them
    // apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_later, "field 'btnLater' and method 'onViewClicked'");
    target.btnLater = finder.castView(view, R.id.btn_later, "field 'btnLater'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    target.layoutReportFixTitle = finder.castView(view, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    // The view is cast to AdapterView because only AdapterView offers setOnItemClickListener.
    view = finder.findRequiredView(source, R.id.lv_deploy_attribute, "field 'lvDeployAttribute' and method 'onItemSelected'");
    target.lvDeployAttribute = finder.castView(view, R.id.lv_deploy_attribute, "field 'lvDeployAttribute'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          // Only the position is passed on, and onItemSelected uses it directly as an index into
          // its entity list. The parent, row view and row id are dropped.
          target.onItemSelected(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.srl_deploy_center, "field 'srlDeployCenter'");
    target.srlDeployCenter = finder.castView(view, R.id.srl_deploy_center, "field 'srlDeployCenter'");
    view = finder.findRequiredView(source, R.id.pb_loading, "field 'pbLoading'");
    target.pbLoading = finder.castView(view, R.id.pb_loading, "field 'pbLoading'");
    view = finder.findRequiredView(source, R.id.tv_loading_msg, "field 'tvLoadingMsg'");
    target.tvLoadingMsg = finder.castView(view, R.id.tv_loading_msg, "field 'tvLoadingMsg'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the activity stop holding these view objects after teardown.
    target.reportFixTitleBack = null;
    target.iconSearch = null;
    target.layoutSearch = null;
    target.btnLater = null;
    target.tvTitle = null;
    target.layoutReportFixTitle = null;
    target.lvDeployAttribute = null;
    target.srlDeployCenter = null;
    target.pbLoading = null;
    target.tvLoadingMsg = null;
    target.llLoading = null;
  }
}
