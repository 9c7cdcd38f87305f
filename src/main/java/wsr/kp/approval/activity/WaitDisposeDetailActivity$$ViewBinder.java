/*
 * Connects each view in the approval detail layout to its field on the activity and wires the
 * click handlers. bind looks up each view by resource ID, casts it to the field's declared type
 * and stores it on the target. For five views it also installs a debouncing click listener that
 * forwards to the activity's uiClick, and for the image grid an item listener that forwards to
 * onPicItemClick. unbind sets every bound field back to null.
 */
package wsr.kp.approval.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;

/**
 * The type parameter lets the same binder fill a WaitDisposeDetailActivity or any subclass of it,
 * because the fields and handler methods are reached through T.
 */
public class WaitDisposeDetailActivity$$ViewBinder<T extends wsr.kp.approval.activity.WaitDisposeDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Until this runs, every bound field on the activity is null, and methods such as initUI
     * dereference toolbar and other fields directly, so binding has to finish before they are
     * called.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The single local is reused for each lookup; the field assignments copy the reference out
        // before it is overwritten.
        View view;
        // findRequiredView throws when the ID is missing from the layout, and the quoted text
        // names the field in that error, so a removed view fails at bind time rather than later as
        // a null field.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // castView checks the found view against the field's type, so a layout that declares a
        // different widget class for this ID fails here.
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tv_project, "field 'tvProject'");
        target.tvProject = finder.castView(view, R.id.tv_project, "field 'tvProject'");
        view = finder.findRequiredView(source, R.id.layout_type, "field 'layoutType'");
        target.layoutType = finder.castView(view, R.id.layout_type, "field 'layoutType'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.layout_number, "field 'layoutNumber'");
        target.layoutNumber = finder.castView(view, R.id.layout_number, "field 'layoutNumber'");
        view = finder.findRequiredView(source, R.id.tv_initiator, "field 'tvInitiator'");
        target.tvInitiator = finder.castView(view, R.id.tv_initiator, "field 'tvInitiator'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.list_content_title, "field 'listContentTitle'");
        target.listContentTitle = finder.castView(view, R.id.list_content_title, "field 'listContentTitle'");
        view = finder.findRequiredView(source, R.id.tv_attachment_name, "field 'tvAttachmentName'");
        target.tvAttachmentName = finder.castView(view, R.id.tv_attachment_name, "field 'tvAttachmentName'");
        view = finder.findRequiredView(source, R.id.iv_icon_attachment, "field 'ivIconAttachment'");
        target.ivIconAttachment = finder.castView(view, R.id.iv_icon_attachment, "field 'ivIconAttachment'");
        // The description names both the field and the handler method because this view is needed
        // for both.
        view = finder.findRequiredView(source, R.id.tv_check_attachment, "field 'tvCheckAttachment' and method 'uiClick'");
        target.tvCheckAttachment = finder.castView(view, R.id.tv_check_attachment, "field 'tvCheckAttachment'");
        // A DebouncingOnClickListener drops clicks that arrive right after one it has accepted, so
        // a double tap triggers only one uiClick. Each of the five views that share uiClick gets
        // its own listener, and uiClick tells them apart by view ID.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.uiClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.tv_check_approval_chain_flow, "field 'tvCheckApprovalChainFlow' and method 'uiClick'");
        target.tvCheckApprovalChainFlow = finder.castView(view, R.id.tv_check_approval_chain_flow, "field 'tvCheckApprovalChainFlow'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.uiClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.layout_extra, "field 'layoutExtra'");
        target.layoutExtra = finder.castView(view, R.id.layout_extra, "field 'layoutExtra'");
        view = finder.findRequiredView(source, R.id.grid_topic_img, "field 'gridTopicImg' and method 'onPicItemClick'");
        // Item clicks need the AdapterView API, so the found view is cast before the item listener
        // is set. The position argument p2 is what onPicItemClick uses to remove an image.
        target.gridTopicImg = finder.castView(view, R.id.grid_topic_img, "field 'gridTopicImg'");
        ((AdapterView<?>) view).setOnItemClickListener(
            new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3
                ) {
                    target.onPicItemClick(p0, p1, p2, p3);
                }
            });
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'uiClick'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.uiClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'uiClick'");
        target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.uiClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.tv_back_before_level, "field 'tvBackBeforeLevel' and method 'uiClick'");
        target.tvBackBeforeLevel = finder.castView(view, R.id.tv_back_before_level, "field 'tvBackBeforeLevel'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.uiClick(p0);
                }
            });
        // No listener is attached to the add-picture image here; the activity sets its click
        // handler itself in initClick.
        view = finder.findRequiredView(source, R.id.iv_add_pic, "field 'ivAddPic'");
        target.ivAddPic = finder.castView(view, R.id.iv_add_pic, "field 'ivAddPic'");
        view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
        target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    }

    /**
     * Only the field references are cleared. The listeners set in bind stay on the views, and they
     * hold the target through their captured reference.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.appbar = null;
        target.tvTitle = null;
        target.tvType = null;
        target.tvProject = null;
        target.layoutType = null;
        target.tvNumber = null;
        target.layoutNumber = null;
        target.tvInitiator = null;
        target.tvTime = null;
        target.listContentTitle = null;
        target.tvAttachmentName = null;
        target.ivIconAttachment = null;
        target.tvCheckAttachment = null;
        target.tvCheckApprovalChainFlow = null;
        target.layoutExtra = null;
        target.gridTopicImg = null;
        target.btnCancel = null;
        target.btnSure = null;
        target.tvBackBeforeLevel = null;
        target.ivAddPic = null;
        target.etRemark = null;
    }
}
