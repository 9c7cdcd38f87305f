/*
 * Connects LastReportFragment's summary bar, error layout and report list to the views of its
 * layout by resource id, casting each one to its field's type, while unbind clears all three
 * fields. findRequiredView fails with the quoted field description when an id is missing.
 */
package wsr.kp.service.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.service.widget.SimpleBxSummaryLineLayout;

public class LastReportFragment$$ViewBinder<T extends LastReportFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.smp_layout, "field 'smpLayout'");
        target.smpLayout = (SimpleBxSummaryLineLayout) finder.castView(view, R.id.smp_layout, "field 'smpLayout'");
        view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
        view = (View) finder.findRequiredView(source, R.id.lv_lately_repair, "field 'lvLatelyRepair'");
        target.lvLatelyRepair = (ListView) finder.castView(view, R.id.lv_lately_repair, "field 'lvLatelyRepair'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the old views; they stay null until the next bind.
        target.smpLayout = null;
        target.errorLayout = null;
        target.lvLatelyRepair = null;
    }
}
