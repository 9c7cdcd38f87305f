/*
 * Connects the delay-deploy screen's views to the activity's fields. bind looks up each required
 * view by id, casts it to the field's type and stores it on the target. For the time row and the
 * submit button it also attaches debounced click listeners that forward to uiClick. unbind nulls
 * the same ten fields. bind must run after the activity's layout is in place, because a required
 * id that is missing makes the lookup fail with the quoted field name in its message.
 */
package wsr.kp.deploy.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.andexert.library.RippleView;

import wsr.kp.R;

public class ApplyDelayDeployActivity$$ViewBinder<T extends ApplyDelayDeployActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each value is written to the target before the
        // next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'uiClick'");
        target.llSelectTime = finder.castView(view, R.id.ll_select_time, "field 'llSelectTime'");
        // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so
        // a quick double tap opens the time picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.radioOverTime, "field 'radioOverTime'");
        target.radioOverTime = finder.castView(view, R.id.radioOverTime, "field 'radioOverTime'");
        view = finder.findRequiredView(source, R.id.radioMeeting, "field 'radioMeeting'");
        target.radioMeeting = finder.castView(view, R.id.radioMeeting, "field 'radioMeeting'");
        view = finder.findRequiredView(source, R.id.radioOther, "field 'radioOther'");
        target.radioOther = finder.castView(view, R.id.radioOther, "field 'radioOther'");
        view = finder.findRequiredView(source, R.id.tvSelectTime, "field 'tvSelectTime'");
        target.tvSelectTime = finder.castView(view, R.id.tvSelectTime, "field 'tvSelectTime'");
        view = finder.findRequiredView(source, R.id.tvSelectTimeTitle, "field 'tvSelectTimeTitle'");
        target.tvSelectTimeTitle = finder.castView(view, R.id.tvSelectTimeTitle, "field 'tvSelectTimeTitle'");
        // The submit button shares uiClick with the time row, and uiClick tells the two apart by
        // view id.
        view = finder.findRequiredView(source, R.id.fab_submit, "field 'fabSubmit' and method 'uiClick'");
        target.fabSubmit = finder.castView(view, R.id.fab_submit, "field 'fabSubmit'");
        // Debouncing here also keeps a double tap from sending the delay request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.etDelayReason, "field 'etDelayReason'");
        target.etDelayReason = finder.castView(view, R.id.etDelayReason, "field 'etDelayReason'");
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay attached to the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.llSelectTime = null;
        target.radioOverTime = null;
        target.radioMeeting = null;
        target.radioOther = null;
        target.tvSelectTime = null;
        target.tvSelectTimeTitle = null;
        target.fabSubmit = null;
        target.radioGroup = null;
        target.etDelayReason = null;
    }
}
