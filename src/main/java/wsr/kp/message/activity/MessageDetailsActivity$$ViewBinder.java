/*
 * Wires MessageDetailsActivity's view fields to the inflated layout in the ButterKnife style. bind
 * looks up each view by its R.id, casts it to the field's type and stores it on the target. unbind
 * clears those same twenty fields. Three of the views also get a click listener that forwards to
 * the activity's uiClick, so those clicks reach the one handler the activity annotates. bind must
 * run after the layout exists, and the fields stay null before bind and after unbind.
 */
package wsr.kp.message.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * The type bound lets this binder serve MessageDetailsActivity and any subclass of it, since bind
 * and unbind only touch fields declared there.
 */
public class MessageDetailsActivity$$ViewBinder<T extends MessageDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of lines first finds the view as
        // required, so a missing id fails with the quoted field description, and then casts it to
        // the field's declared type.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.img_alarm_refresh, "field 'imgAlarmRefresh'");
        target.imgAlarmRefresh = finder.castView(view, R.id.img_alarm_refresh, "field 'imgAlarmRefresh'");
        view = finder.findRequiredView(source, R.id.tv_alarm_total, "field 'tvAlarmTotal'");
        target.tvAlarmTotal = finder.castView(view, R.id.tv_alarm_total, "field 'tvAlarmTotal'");
        view = finder.findRequiredView(source, R.id.grd_alarm_type, "field 'grdAlarmType'");
        target.grdAlarmType = finder.castView(view, R.id.grd_alarm_type, "field 'grdAlarmType'");
        view = finder.findRequiredView(source, R.id.img_deploy_refresh, "field 'imgDeployRefresh'");
        target.imgDeployRefresh = finder.castView(view, R.id.img_deploy_refresh, "field 'imgDeployRefresh'");
        view = finder.findRequiredView(source, R.id.tv_not_deploy, "field 'tvNotDeploy'");
        target.tvNotDeploy = finder.castView(view, R.id.tv_not_deploy, "field 'tvNotDeploy'");
        view = finder.findRequiredView(source, R.id.tv_abnormal_operation, "field 'tvAbnormalOperation'");
        target.tvAbnormalOperation = finder.castView(view, R.id.tv_abnormal_operation, "field 'tvAbnormalOperation'");
        view = finder.findRequiredView(source, R.id.lst_branch_list, "field 'lstBranchList'");
        target.lstBranchList = finder.castView(view, R.id.lst_branch_list, "field 'lstBranchList'");
        view = finder.findRequiredView(source, R.id.img_repair_refresh, "field 'imgRepairRefresh'");
        target.imgRepairRefresh = finder.castView(view, R.id.img_repair_refresh, "field 'imgRepairRefresh'");
        view = finder.findRequiredView(source, R.id.tv_repair_total, "field 'tvRepairTotal'");
        target.tvRepairTotal = finder.castView(view, R.id.tv_repair_total, "field 'tvRepairTotal'");
        view = finder.findRequiredView(source, R.id.tv_unfinished_count, "field 'tvUnfinishedCount'");
        target.tvUnfinishedCount = finder.castView(view, R.id.tv_unfinished_count, "field 'tvUnfinishedCount'");
        view = finder.findRequiredView(source, R.id.tv_finished_count, "field 'tvFinishedCount'");
        target.tvFinishedCount = finder.castView(view, R.id.tv_finished_count, "field 'tvFinishedCount'");
        view = finder.findRequiredView(source, R.id.tv_completed_today, "field 'tvCompletedToday'");
        target.tvCompletedToday = finder.castView(view, R.id.tv_completed_today, "field 'tvCompletedToday'");
        view = finder.findRequiredView(source, R.id.tv_abnormal_closing_count, "field 'tvAbnormalClosingCount'");
        target.tvAbnormalClosingCount = finder.castView(view, R.id.tv_abnormal_closing_count, "field 'tvAbnormalClosingCount'");
        view = finder.findRequiredView(source, R.id.tv_completion_rate, "field 'tvCompletionRate'");
        target.tvCompletionRate = finder.castView(view, R.id.tv_completion_rate, "field 'tvCompletionRate'");
        view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
        target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        // This view backs both a field and a click method, which is why the description names
        // both. The listener is set on the found view after the cast and the field assignment.
        view = finder.findRequiredView(source, R.id.iv_default, "field 'ivDefault' and method 'uiClick'");
        target.ivDefault = finder.castView(view, R.id.iv_default, "field 'ivDefault'");
        // DebouncingOnClickListener passes the click to doClick and drops further clicks that
        // arrive before it re-enables itself, so a quick double tap runs uiClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uiClick(p0);
            }
        });
        // The same forwarding is repeated for the animated image and the report layout, so all
        // three views open or reload the report pictures through one method.
        view = finder.findRequiredView(source, R.id.iv_downloading, "field 'ivDownloading' and method 'uiClick'");
        target.ivDownloading = finder.castView(view, R.id.iv_downloading, "field 'ivDownloading'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_report, "field 'layoutReport' and method 'uiClick'");
        target.layoutReport = finder.castView(view, R.id.layout_report, "field 'layoutReport'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uiClick(p0);
            }
        });
    }

    /**
     * Only the field references are cleared here. The click listeners set in bind are not removed
     * and still refer to the target.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.imgAlarmRefresh = null;
        target.tvAlarmTotal = null;
        target.grdAlarmType = null;
        target.imgDeployRefresh = null;
        target.tvNotDeploy = null;
        target.tvAbnormalOperation = null;
        target.lstBranchList = null;
        target.imgRepairRefresh = null;
        target.tvRepairTotal = null;
        target.tvUnfinishedCount = null;
        target.tvFinishedCount = null;
        target.tvCompletedToday = null;
        target.tvAbnormalClosingCount = null;
        target.tvCompletionRate = null;
        target.tvMore = null;
        target.appbar = null;
        target.ivDefault = null;
        target.ivDownloading = null;
        target.layoutReport = null;
    }
}
