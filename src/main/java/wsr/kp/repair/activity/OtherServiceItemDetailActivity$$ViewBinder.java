/*
 * Binds the other-service detail screen's toolbar and three text views to the activity by required
 * id, casting each to its field type in bind and clearing all four in unbind.
 */
package wsr.kp.repair.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class OtherServiceItemDetailActivity$$ViewBinder<T extends wsr.kp.repair.activity.OtherServiceItemDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // If any of these ids is missing from the layout, binding fails with the quoted field
        // name.
        view = finder.findRequiredView(source, R.id.tv_other_matters, "field 'tvOtherMatters'");
        target.tvOtherMatters = finder.castView(view, R.id.tv_other_matters, "field 'tvOtherMatters'");
        view = finder.findRequiredView(source, R.id.tv_service_type, "field 'tvServiceType'");
        target.tvServiceType = finder.castView(view, R.id.tv_service_type, "field 'tvServiceType'");
        view = finder.findRequiredView(source, R.id.tv_service_desc, "field 'tvServiceDesc'");
        target.tvServiceDesc = finder.castView(view, R.id.tv_service_desc, "field 'tvServiceDesc'");
    }

    @Override
    public void unbind(T target) {
        // Nulling here drops the activity's references to the views once unbinding happens.
        target.toolbar = null;
        target.tvOtherMatters = null;
        target.tvServiceType = null;
        target.tvServiceDesc = null;
    }
}
