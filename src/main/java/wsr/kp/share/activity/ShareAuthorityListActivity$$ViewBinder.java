/*
 * Fills the view fields of ShareAuthorityListActivity from the inflated layout and clears them
 * again. bind looks up each of eight views by resource id through the finder, requiring each to
 * exist, then casts it to the field's declared type and assigns it. unbind sets those same eight
 * fields to null so the activity no longer holds the views. bind must run before the activity
 * touches any of these fields, and after unbind they are all null.
 */
package wsr.kp.share.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class ShareAuthorityListActivity$$ViewBinder<T extends ShareAuthorityListActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each pair of lines finds a view, which
        // throws with the quoted field description in its message if the id is absent, then casts
        // it to the target field's type.
        View view;
        view = finder.findRequiredView(source, wsr.kp.R.id.lv_share, "field 'lvShare'");
        target.lvShare = finder.castView(view, wsr.kp.R.id.lv_share, "field 'lvShare'");
        view = finder.findRequiredView(source, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        target.rlLvRefresh = finder.castView(view, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        view = finder.findRequiredView(source, wsr.kp.R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, wsr.kp.R.id.error_layout, "field 'errorLayout'");
        view = finder.findRequiredView(source, wsr.kp.R.id.img_back, "field 'imgBack'");
        target.imgBack = finder.castView(view, wsr.kp.R.id.img_back, "field 'imgBack'");
        // The remaining ids go through the imported R rather than the fully qualified name; both
        // refer to the same wsr.kp.R class.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.menu_my_authorization, "field 'menuMyAuthorization'");
        target.menuMyAuthorization = finder.castView(view, R.id.menu_my_authorization, "field 'menuMyAuthorization'");
        view = finder.findRequiredView(source, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
        target.layoutReportFixTitle = finder.castView(view, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
        view = finder.findRequiredView(source, R.id.img_new, "field 'imgNew'");
        target.imgNew = finder.castView(view, R.id.img_new, "field 'imgNew'");
    }

    @Override
    public void unbind(T target) {
        target.lvShare = null;
        target.rlLvRefresh = null;
        target.errorLayout = null;
        target.imgBack = null;
        target.tvTitle = null;
        target.menuMyAuthorization = null;
        target.layoutReportFixTitle = null;
        target.imgNew = null;
    }
}
