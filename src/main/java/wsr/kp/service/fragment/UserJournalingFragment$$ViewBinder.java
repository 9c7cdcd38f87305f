/*
 * Connects a UserJournalingFragment to its inflated views. bind looks up five views by id in the
 * given source, stores four of them in the fragment's RelativeLayout fields, and gives all five a
 * debounced click listener that passes the clicked view to the fragment's onUiClick. unbind later
 * clears those four fields.
 */
package wsr.kp.service.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class UserJournalingFragment$$ViewBinder<T extends UserJournalingFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that quotes this description if the id is not in
        // the layout, so all five ids must exist in the inflated view tree.
        view = (View) finder.findRequiredView(source, R.id.layout_response, "field 'layout_response' and method 'onUiClick'");
        target.layout_response = (RelativeLayout) finder.castView(view, R.id.layout_response, "field 'layout_response'");
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled, so a quick double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_band_report, "field 'layout_band_report' and method 'onUiClick'");
        target.layout_band_report = (RelativeLayout) finder.castView(view, R.id.layout_band_report, "field 'layout_band_report'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_service, "field 'layout_service' and method 'onUiClick'");
        target.layout_service = (RelativeLayout) finder.castView(view, R.id.layout_service, "field 'layout_service'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_polling, "field 'layout_polling' and method 'onUiClick'");
        target.layout_polling = (RelativeLayout) finder.castView(view, R.id.layout_polling, "field 'layout_polling'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        // layout_risk is looked up only to attach the click handler; the fragment keeps no field
        // for it.
        view = (View) finder.findRequiredView(source, R.id.layout_risk, "method 'onUiClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
    }

    /**
     * Only the four fields are cleared; the click listeners stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.layout_response = null;
        target.layout_band_report = null;
        target.layout_service = null;
        target.layout_polling = null;
    }
}
