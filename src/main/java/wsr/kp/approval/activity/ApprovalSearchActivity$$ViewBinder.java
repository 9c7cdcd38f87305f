/*
 * Binds the search screen's title bar, search field, indicator and pager onto the activity. The
 * back arrow and the search icon both route their clicks into the activity's single uiClick, which
 * tells them apart by view id. unbind nulls every bound field.
 */
package wsr.kp.approval.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.approval.view.AppViewPagerIndicator;

public class ApprovalSearchActivity$$ViewBinder<T extends ApprovalSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both the back arrow and the search icon get their own debouncing listener, so rapid repeat
    // taps on either view reach uiClick only once.
    view = finder.findRequiredView(source, R.id.report_fix_title_back, "field 'reportFixTitleBack' and method 'uiClick'");
    target.reportFixTitleBack = finder.castView(view, R.id.report_fix_title_back, "field 'reportFixTitleBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    // A missing id or a wrong view type fails here, with a message naming the field.
    view = finder.findRequiredView(source, R.id.et_search_my_approval, "field 'etSearchMyApproval'");
    target.etSearchMyApproval = finder.castView(view, R.id.et_search_my_approval, "field 'etSearchMyApproval'");
    view = finder.findRequiredView(source, R.id.icon_search, "field 'iconSearch' and method 'uiClick'");
    target.iconSearch = finder.castView(view, R.id.icon_search, "field 'iconSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    target.layoutReportFixTitle = finder.castView(view, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    // The indicator's id is used exactly as it is written in the layout, capital letter included.
    view = finder.findRequiredView(source, R.id.Indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.Indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    // All six fields are cleared, including the two that carry click listeners.
    target.reportFixTitleBack = null;
    target.etSearchMyApproval = null;
    target.iconSearch = null;
    target.layoutReportFixTitle = null;
    target.indicator = null;
    target.viewpager = null;
  }
}
