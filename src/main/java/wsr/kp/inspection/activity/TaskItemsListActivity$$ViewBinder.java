/*
 * Binds the activity's toolbar, app bar, status text, status layout and list view to their layout
 * ids, and wires clicks on the status layout to uiClick and row clicks on the list to
 * itemGuardInChargeClick. bind must run before the activity touches these fields, and unbind
 * clears them afterwards.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class TaskItemsListActivity$$ViewBinder<T extends TaskItemsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error if the id is absent from the layout, and the quoted
        // description names the field and method in that error.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.layout_status, "field 'layoutStatus' and method 'uiClick'");
        target.layoutStatus = finder.castView(view, R.id.layout_status, "field 'layoutStatus'");
        // DebouncingOnClickListener drops rapid repeated taps, so a double tap opens the status
        // popup once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.uiClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList' and method 'itemGuardInChargeClick'");
        target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.itemGuardInChargeClick(parent, view, position, id);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field lets the views be collected once the activity is torn down.
        target.toolbar = null;
        target.appbar = null;
        target.tvStatus = null;
        target.layoutStatus = null;
        target.lvList = null;
    }
}
