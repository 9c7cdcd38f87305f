/*
 * Wires the about screen's views into an AboutActivity. bind looks up each of eleven required
 * views by resource id in source, casts it to the type of the matching field and stores it in the
 * target. unbind sets the same eleven fields back to null. Every lookup is required, so bind can
 * only succeed once all eleven ids exist in source, and the target's fields are assigned directly,
 * so they cannot be private.
 */
package wsr.kp.platform.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andexert.library.RippleView;

import wsr.kp.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text names the field in the error ButterKnife raises when an id is absent from
   * source. castView takes its type from the field being assigned, so a view whose class doesn't
   * match the field fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // There is one lookup-and-cast pair per field, and the local view is reused for each; the
    // first missing id ends binding at that point.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.img_about_logo, "field 'imgAboutLogo'");
    target.imgAboutLogo = finder.castView(view, R.id.img_about_logo, "field 'imgAboutLogo'");
    view = finder.findRequiredView(source, R.id.version_info, "field 'versionInfo'");
    target.versionInfo = finder.castView(view, R.id.version_info, "field 'versionInfo'");
    view = finder.findRequiredView(source, R.id.tv_new_version_number, "field 'tvNewVersionNumber'");
    target.tvNewVersionNumber = finder.castView(view, R.id.tv_new_version_number, "field 'tvNewVersionNumber'");
    view = finder.findRequiredView(source, R.id.rvNewVersion, "field 'rvNewVersion'");
    target.rvNewVersion = finder.castView(view, R.id.rvNewVersion, "field 'rvNewVersion'");
    view = finder.findRequiredView(source, R.id.rvExceptionClause, "field 'rvExceptionClause'");
    target.rvExceptionClause = finder.castView(view, R.id.rvExceptionClause, "field 'rvExceptionClause'");
    view = finder.findRequiredView(source, R.id.about, "field 'about'");
    target.about = finder.castView(view, R.id.about, "field 'about'");
    view = finder.findRequiredView(source, R.id.tv_about_ch_copyright, "field 'tvAboutChCopyright'");
    target.tvAboutChCopyright = finder.castView(view, R.id.tv_about_ch_copyright, "field 'tvAboutChCopyright'");
    view = finder.findRequiredView(source, R.id.tv_about_agreement, "field 'tvAboutAgreement'");
    target.tvAboutAgreement = finder.castView(view, R.id.tv_about_agreement, "field 'tvAboutAgreement'");
    view = finder.findRequiredView(source, R.id.tv_about_en_copyright, "field 'tvAboutEnCopyright'");
    target.tvAboutEnCopyright = finder.castView(view, R.id.tv_about_en_copyright, "field 'tvAboutEnCopyright'");
  }

  /**
   * Clears every field set in bind so the activity holds no view references after unbinding; a
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.imgAboutLogo = null;
    target.versionInfo = null;
    target.tvNewVersionNumber = null;
    target.rvNewVersion = null;
    target.rvExceptionClause = null;
    target.about = null;
    target.tvAboutChCopyright = null;
    target.tvAboutAgreement = null;
    target.tvAboutEnCopyright = null;
  }
}
