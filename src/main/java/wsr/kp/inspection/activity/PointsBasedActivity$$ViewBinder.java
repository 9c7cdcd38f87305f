/*
 * Wires the points-basis screen's views to the activity: bind looks up the toolbar, app bar and
 * list by resource id and stores them in the target's fields, and list item clicks go to the
 * target's itemPersonInChargeClick; unbind clears those fields again.
 */
package wsr.kp.inspection.activity;

import android.view.View;

import wsr.kp.R;

public class PointsBasedActivity$$ViewBinder<T extends wsr.kp.inspection.activity.PointsBasedActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        // The list view is stored in a field and also given the click listener, so its description
        // names both the field and the method; findRequiredView reports that description if the
        // view is absent.
        view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList' and method 'itemPersonInChargeClick'");
        target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
        ((android.widget.AdapterView<?>) view).setOnItemClickListener(
                new android.widget.AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            android.widget.AdapterView<?> p0,
                            android.view.View p1,
                            int p2,
                            long p3
                    ) {
                        // All four click arguments pass through unchanged, so the activity gets
                        // the raw list position.
                        target.itemPersonInChargeClick(p0, p1, p2, p3);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.appbar = null;
        target.lvList = null;
    }
}
