/*
 * Binds the seven views of SecurityWebDetailFragment's layout to its fields through ButterKnife's
 * Finder and releases them again. bind finds each id in source and casts it to the field's type.
 * unbind sets the same seven fields to null, so it undoes an earlier bind.
 */
package wsr.kp.security.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SecurityWebDetailFragment$$ViewBinder<T extends wsr.kp.security.fragment.SecurityWebDetailFragment> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView treats the id as mandatory. If the layout lacks it, bind fails, and the
        // quoted text names the field in the error.
        view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
        // castView converts the found view to the field's declared type. A view of another class
        // fails here with the same field description.
        target.webview = finder.castView(view, R.id.webview, "field 'webview'");
        view = finder.findRequiredView(source, R.id.srl_web_security_detail, "field 'srl_web_security_detail'");
        target.srl_web_security_detail = finder.castView(view, R.id.srl_web_security_detail, "field 'srl_web_security_detail'");
        view = finder.findRequiredView(source, R.id.iv_attachment, "field 'ivAttachment'");
        target.ivAttachment = finder.castView(view, R.id.iv_attachment, "field 'ivAttachment'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
        target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
        view = finder.findRequiredView(source, R.id.btn_attachment, "field 'btnAttachment'");
        target.btnAttachment = finder.castView(view, R.id.btn_attachment, "field 'btnAttachment'");
        view = finder.findRequiredView(source, R.id.layout_attachment, "field 'layoutAttachment'");
        target.layoutAttachment = finder.castView(view, R.id.layout_attachment, "field 'layoutAttachment'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the view references lets the fragment outlive its layout without holding old
        // views. Any read of these fields after unbind gets null.
        target.webview = null;
        target.srl_web_security_detail = null;
        target.ivAttachment = null;
        target.tvName = null;
        target.tvSize = null;
        target.btnAttachment = null;
        target.layoutAttachment = null;
    }
}
