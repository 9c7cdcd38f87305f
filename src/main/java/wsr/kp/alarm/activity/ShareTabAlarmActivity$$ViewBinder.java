/*
 * Binds the toolbar, the three tab labels, their red underline views, the three clickable tab
 * layouts, and the tab and fragment containers onto ShareTabAlarmActivity, and clears all twelve
 * fields on unbind. Each of the three tab layouts also gets a click listener that forwards the
 * clicked view to target.onUiClick, which switches tabs by the view's id.
 */
package wsr.kp.alarm.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * <p>Title:ShareTabAlarmActivity$$ViewBinder.java </p>
 *
 */
public class ShareTabAlarmActivity$$ViewBinder<T extends ShareTabAlarmActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description if an id is missing from the layout,
        // so all twelve ids must be present.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_alarm_info, "field 'tvAlarmInfo'");
        target.tvAlarmInfo = finder.castView(view, R.id.tv_alarm_info, "field 'tvAlarmInfo'");
        view = finder.findRequiredView(source, R.id.view_red_left, "field 'viewRedLeft'");
        // The underline fields are plain View, so the found view is stored without a cast.
        target.viewRedLeft = view;
        // The description names both the field and onUiClick, because this one view serves both
        // purposes.
        view = finder.findRequiredView(source, R.id.layout_alarm_info, "field 'layoutAlarmInfo' and method 'onUiClick'");
        target.layoutAlarmInfo = finder.castView(view, R.id.layout_alarm_info, "field 'layoutAlarmInfo'");
        // DebouncingOnClickListener ignores further clicks until the main thread has run the reset
        // it posts, so a quick double tap runs onUiClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 lets onUiClick tell the three tabs apart by view id.
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_central_disposal, "field 'tvCentralDisposal'");
        target.tvCentralDisposal = finder.castView(view, R.id.tv_central_disposal, "field 'tvCentralDisposal'");
        view = finder.findRequiredView(source, R.id.view_red_central, "field 'viewRedCentral'");
        target.viewRedCentral = view;
        // Uses the same required-view and click-forwarding pattern as the alarm info tab, here for
        // the central disposal tab.
        view = finder.findRequiredView(source, R.id.layout_central_disposal, "field 'layoutCentralDisposal' and method 'onUiClick'");
        target.layoutCentralDisposal = finder.castView(view, R.id.layout_central_disposal, "field 'layoutCentralDisposal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_security_management, "field 'tvSecurityManagement'");
        target.tvSecurityManagement = finder.castView(view, R.id.tv_security_management, "field 'tvSecurityManagement'");
        view = finder.findRequiredView(source, R.id.view_red_right, "field 'viewRedRight'");
        target.viewRedRight = view;
        view = finder.findRequiredView(source, R.id.layout_security_management, "field 'layoutSecurityManagement' and method 'onUiClick'");
        target.layoutSecurityManagement = finder.castView(view, R.id.layout_security_management, "field 'layoutSecurityManagement'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_tab, "field 'layoutTab'");
        target.layoutTab = finder.castView(view, R.id.layout_tab, "field 'layoutTab'");
        view = finder.findRequiredView(source, R.id.layout_fragment, "field 'layoutFragment'");
        target.layoutFragment = finder.castView(view, R.id.layout_fragment, "field 'layoutFragment'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field stops the activity from holding its views after unbinding, and
        // mirrors each assignment in bind.
        target.toolbar = null;
        target.tvAlarmInfo = null;
        target.viewRedLeft = null;
        target.layoutAlarmInfo = null;
        target.tvCentralDisposal = null;
        target.viewRedCentral = null;
        target.layoutCentralDisposal = null;
        target.tvSecurityManagement = null;
        target.viewRedRight = null;
        target.layoutSecurityManagement = null;
        target.layoutTab = null;
        target.layoutFragment = null;
    }
}
