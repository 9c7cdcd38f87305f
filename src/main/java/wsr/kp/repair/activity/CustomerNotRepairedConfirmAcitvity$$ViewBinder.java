/*
 * Binds the confirmation screen's views to the matching fields of
 * CustomerNotRepairedConfirmAcitvity and routes clicks on the time row and the confirm button to
 * its onUiClick. bind looks up each view in the given source by resource id, casts it to the
 * field's type and stores it. unbind clears those same fields afterwards.
 */
package wsr.kp.repair.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class CustomerNotRepairedConfirmAcitvity$$ViewBinder<T extends CustomerNotRepairedConfirmAcitvity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field if the layout lacks this id, so
        // every bound id must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.edt_not_repair_content, "field 'edtNotRepairContent'");
        target.edtNotRepairContent = finder.castView(view, R.id.edt_not_repair_content, "field 'edtNotRepairContent'");
        view = finder.findRequiredView(source, R.id.grd_not_repair, "field 'grdNotRepair'");
        target.grdNotRepair = finder.castView(view, R.id.grd_not_repair, "field 'grdNotRepair'");
        view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
        target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
        view = finder.findRequiredView(source, R.id.ll_order_time_layout, "field 'llOrderTimeLayout' and method 'onUiClick'");
        target.llOrderTimeLayout = finder.castView(view, R.id.ll_order_time_layout, "field 'llOrderTimeLayout'");
        // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap opens the
        // picker or sends the report only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onUiClick'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field lets the views be released after the screen goes away; any
        // later use of these fields would then hit null.
        target.toolbar = null;
        target.edtNotRepairContent = null;
        target.grdNotRepair = null;
        target.tvOrderTime = null;
        target.llOrderTimeLayout = null;
        target.btnConfirm = null;
    }
}
