/*
 * Connects the views in ShareAuthorityDetailsActivity's layout to its @Bind fields and clears them
 * again. bind looks up each id in source through the ButterKnife finder, casts the view to the
 * field's type and assigns it. unbind sets the same eighteen fields back to null. Both methods
 * must cover exactly the fields that carry @Bind in the activity; otherwise a view stays unset, or
 * a stale reference survives unbinding.
 */
package wsr.kp.share.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.CustomerScrollView;
import wsr.kp.common.widget.ListViewForScrollView;

/**
 * The type parameter lets the binder write the package-visible fields of the activity or of any
 * subclass.
 */
public class ShareAuthorityDetailsActivity$$ViewBinder<T extends ShareAuthorityDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A single view variable is reused for each of the eighteen lookups.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is missing from the
    // searched hierarchy, so every one of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView checks the found view against the field's declared type, and the description string
    // appears in the error on a mismatch, for example a Button where a TextView is declared.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_aly_detail_title, "field 'tvAlyDetailTitle'");
    target.tvAlyDetailTitle = finder.castView(view, R.id.tv_aly_detail_title, "field 'tvAlyDetailTitle'");
    view = finder.findRequiredView(source, R.id.tv_aly_detail_time, "field 'tvAlyDetailTime'");
    target.tvAlyDetailTime = finder.castView(view, R.id.tv_aly_detail_time, "field 'tvAlyDetailTime'");
    view = finder.findRequiredView(source, R.id.tv_aly_detail_name, "field 'tvAlyDetailName'");
    target.tvAlyDetailName = finder.castView(view, R.id.tv_aly_detail_name, "field 'tvAlyDetailName'");
    view = finder.findRequiredView(source, R.id.tv_aly_detail_content, "field 'tvAlyDetailContent'");
    target.tvAlyDetailContent = finder.castView(view, R.id.tv_aly_detail_content, "field 'tvAlyDetailContent'");
    // Both list ids must resolve to ListViewForScrollView instances, because that is the declared
    // type of the fields.
    view = finder.findRequiredView(source, R.id.lst_aly_img, "field 'lstAlyImg'");
    target.lstAlyImg = finder.castView(view, R.id.lst_aly_img, "field 'lstAlyImg'");
    view = finder.findRequiredView(source, R.id.lst_aly_video, "field 'lstAlyVideo'");
    target.lstAlyVideo = finder.castView(view, R.id.lst_aly_video, "field 'lstAlyVideo'");
    view = finder.findRequiredView(source, R.id.img_voice, "field 'imgVoice'");
    target.imgVoice = finder.castView(view, R.id.img_voice, "field 'imgVoice'");
    view = finder.findRequiredView(source, R.id.tv_authority_reason, "field 'tvAuthorityReason'");
    target.tvAuthorityReason = finder.castView(view, R.id.tv_authority_reason, "field 'tvAuthorityReason'");
    view = finder.findRequiredView(source, R.id.t_d_voice_time, "field 'tDVoiceTime'");
    target.tDVoiceTime = finder.castView(view, R.id.t_d_voice_time, "field 'tDVoiceTime'");
    view = finder.findRequiredView(source, R.id.layout_authority_info, "field 'layoutAuthorityInfo'");
    target.layoutAuthorityInfo = finder.castView(view, R.id.layout_authority_info, "field 'layoutAuthorityInfo'");
    // The scroll id must be a CustomerScrollView in the layout, or the cast fails.
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view = finder.findRequiredView(source, R.id.layout_authority, "field 'layoutAuthority'");
    target.layoutAuthority = finder.castView(view, R.id.layout_authority, "field 'layoutAuthority'");
    view = finder.findRequiredView(source, R.id.tv_reviewStatu, "field 'tvReviewStatu'");
    target.tvReviewStatu = finder.castView(view, R.id.tv_reviewStatu, "field 'tvReviewStatu'");
    view = finder.findRequiredView(source, R.id.t_d_voice_red, "field 'tDVoiceRed'");
    target.tDVoiceRed = finder.castView(view, R.id.t_d_voice_red, "field 'tDVoiceRed'");
    view = finder.findRequiredView(source, R.id.layout_voice, "field 'layoutVoice'");
    target.layoutVoice = finder.castView(view, R.id.layout_voice, "field 'layoutVoice'");
  }

  /**
   * Dropping every reference lets the views be collected once the activity no longer needs them;
   * after this call the fields are null and must not be used.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvAlyDetailTitle = null;
    target.tvAlyDetailTime = null;
    target.tvAlyDetailName = null;
    target.tvAlyDetailContent = null;
    target.lstAlyImg = null;
    target.lstAlyVideo = null;
    target.imgVoice = null;
    target.tvAuthorityReason = null;
    target.tDVoiceTime = null;
    target.layoutAuthorityInfo = null;
    target.scroll = null;
    target.btnCancel = null;
    target.btnOk = null;
    target.layoutAuthority = null;
    target.tvReviewStatu = null;
    target.tDVoiceRed = null;
    target.layoutVoice = null;
  }
}
