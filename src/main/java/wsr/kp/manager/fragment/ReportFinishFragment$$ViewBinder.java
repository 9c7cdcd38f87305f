/*
 * Connects ReportFinishFragment to its views. bind looks up the list, the refresh layout and the
 * error layout by id, stores them in the fragment's fields and forwards list item clicks to
 * itemGuardInChargeClick. unbind clears the same three fields.
 */
package wsr.kp.manager.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class ReportFinishFragment$$ViewBinder<T extends wsr.kp.manager.fragment.ReportFinishFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout.
        view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList' and method 'itemGuardInChargeClick'");
        target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                        target.itemGuardInChargeClick(p0, p1, p2, p3);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    }

    @Override
    public void unbind(T target) {
        // Once these are null, the fragment holds no view references.
        target.lvList = null;
        target.rlLvRefresh = null;
        target.errorLayout = null;
    }
}
