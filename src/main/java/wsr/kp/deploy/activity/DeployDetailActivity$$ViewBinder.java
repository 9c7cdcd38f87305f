/*
 * Connects DeployDetailActivity to its layout. bind looks up each required view by resource id and
 * casts it into the matching field of the target. It also wires click and item-click listeners
 * that call the target's uiClick, itemPersonInChargeClick, itemGuardInChargeClick and
 * itemDeviceClick handlers. unbind only sets every bound field back to null. bind must run before
 * the activity touches any bound field, and after unbind those fields are null again.
 */
package wsr.kp.deploy.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * The type parameter is bounded by DeployDetailActivity so the binder can write the activity's
 * fields, which are declared without modifiers in the same package, and call its public handlers
 * directly. It keeps no state of its own between bind and unbind.
 */
public class DeployDetailActivity$$ViewBinder<T extends DeployDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for every lookup. Each listener below attaches to whatever view
        // was fetched just before it, so a lookup must stay directly above the listener that
        // belongs to it.
        View view;
        // findRequiredView resolves the id inside source, and the quoted text names the field,
        // plus the handler where there is one, for the failure report if that id is missing from
        // the layout. castView then converts the view to the field's declared type, here a
        // Toolbar.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.tv_deploy_detail_loading, "field 'tvDeployDetailLoading'");
        target.tvDeployDetailLoading = finder.castView(view, R.id.tv_deploy_detail_loading, "field 'tvDeployDetailLoading'");
        view = finder.findRequiredView(source, R.id.tv_deploy_detail_deploy_status_title, "field 'tvDeployDetailDeployStatusTitle'");
        target.tvDeployDetailDeployStatusTitle = finder.castView(view, R.id.tv_deploy_detail_deploy_status_title, "field 'tvDeployDetailDeployStatusTitle'");
        view = finder.findRequiredView(source, R.id.tv_deploy_detail_deploy_status, "field 'tvDeployDetailDeployStatus'");
        target.tvDeployDetailDeployStatus = finder.castView(view, R.id.tv_deploy_detail_deploy_status, "field 'tvDeployDetailDeployStatus'");
        // This description names both the field and uiClick because this view also gets a click
        // listener below. The castView text names the field alone.
        view = finder.findRequiredView(source, R.id.tv_deploy_detail_delay_deploy_reason, "field 'tvDeployDetailDelayDeployReason' and method 'uiClick'");
        target.tvDeployDetailDelayDeployReason = finder.castView(view, R.id.tv_deploy_detail_delay_deploy_reason, "field 'tvDeployDetailDelayDeployReason'");
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // first one, so a rapid double tap reaches uiClick once. p0 is the tapped view, and
        // uiClick reads its id to choose a branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_deploy_detail_delay_deploy_time, "field 'tvDeployDetailDelayDeployTime'");
        target.tvDeployDetailDelayDeployTime = finder.castView(view, R.id.tv_deploy_detail_delay_deploy_time, "field 'tvDeployDetailDelayDeployTime'");
        // Same pattern as the delay-reason view: the apply button is stored in btnDeployApply and
        // routed to uiClick, which tells the views apart only by id.
        view = finder.findRequiredView(source, R.id.btn_deploy_apply, "field 'btnDeployApply' and method 'uiClick'");
        target.btnDeployApply = finder.castView(view, R.id.btn_deploy_apply, "field 'btnDeployApply'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uiClick(p0);
            }
        });
        // The favourite icon is the third view routed to uiClick. A new clickable view needs both
        // a listener here and its id in the @OnClick list on uiClick.
        view = finder.findRequiredView(source, R.id.ivFavorite, "field 'ivFavorite' and method 'uiClick'");
        target.ivFavorite = finder.castView(view, R.id.ivFavorite, "field 'ivFavorite'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_deploy_detail_organization_category, "field 'tvDeployDetailOrganizationCategory'");
        target.tvDeployDetailOrganizationCategory = finder.castView(view, R.id.tv_deploy_detail_organization_category, "field 'tvDeployDetailOrganizationCategory'");
        view = finder.findRequiredView(source, R.id.layout_deploy_detail_organization_category, "field 'layoutDeployDetailOrganizationCategory'");
        target.layoutDeployDetailOrganizationCategory = finder.castView(view, R.id.layout_deploy_detail_organization_category, "field 'layoutDeployDetailOrganizationCategory'");
        view = finder.findRequiredView(source, R.id.tv_deploy_detail_parent_organization, "field 'tvDeployDetailParentOrganization'");
        target.tvDeployDetailParentOrganization = finder.castView(view, R.id.tv_deploy_detail_parent_organization, "field 'tvDeployDetailParentOrganization'");
        view = finder.findRequiredView(source, R.id.tv_deploy_detail_organization_name, "field 'tvDeployDetailOrganizationName'");
        target.tvDeployDetailOrganizationName = finder.castView(view, R.id.tv_deploy_detail_organization_name, "field 'tvDeployDetailOrganizationName'");
        view = finder.findRequiredView(source, R.id.tv_deploy_detail_branch_address, "field 'tvDeployDetailBranchAddress'");
        target.tvDeployDetailBranchAddress = finder.castView(view, R.id.tv_deploy_detail_branch_address, "field 'tvDeployDetailBranchAddress'");
        // List views take item-click listeners rather than click listeners, so the plain view is
        // cast to AdapterView before the listener is set. The handler receives the parent, the row
        // view, the row position and the row id unchanged.
        view = finder.findRequiredView(source, R.id.lv_deploy_detail_person_in_charge, "field 'lvDeployDetailPersonInCharge' and method 'itemPersonInChargeClick'");
        target.lvDeployDetailPersonInCharge = finder.castView(view, R.id.lv_deploy_detail_person_in_charge, "field 'lvDeployDetailPersonInCharge'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // itemPersonInChargeClick uses the position p2 to read the row's entry from its
                // own adapter.
                target.itemPersonInChargeClick(p0, p1, p2, p3);
            }
        });
        // The guard list is wired the same way and forwards to itemGuardInChargeClick.
        view = finder.findRequiredView(source, R.id.lv_deploy_detail_guard_in_charge, "field 'lvDeployDetailGuardInCharge' and method 'itemGuardInChargeClick'");
        target.lvDeployDetailGuardInCharge = finder.castView(view, R.id.lv_deploy_detail_guard_in_charge, "field 'lvDeployDetailGuardInCharge'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.itemGuardInChargeClick(p0, p1, p2, p3);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_deploy_detail_security_company, "field 'tvDeployDetailSecurityCompany'");
        target.tvDeployDetailSecurityCompany = finder.castView(view, R.id.tv_deploy_detail_security_company, "field 'tvDeployDetailSecurityCompany'");
        view = finder.findRequiredView(source, R.id.tv_deploy_detail_deploy_real_deploy_disarmed_time_show, "field 'tvDeployDetailDeployRealDeployDisarmedTimeShow'");
        target.tvDeployDetailDeployRealDeployDisarmedTimeShow = finder.castView(view, R.id.tv_deploy_detail_deploy_real_deploy_disarmed_time_show, "field 'tvDeployDetailDeployRealDeployDisarmedTimeShow'");
        view = finder.findRequiredView(source, R.id.tv_deploy_detail_deploy_real_deploy_disarmed_time, "field 'tvDeployDetailDeployRealDeployDisarmedTime'");
        target.tvDeployDetailDeployRealDeployDisarmedTime = finder.castView(view, R.id.tv_deploy_detail_deploy_real_deploy_disarmed_time, "field 'tvDeployDetailDeployRealDeployDisarmedTime'");
        view = finder.findRequiredView(source, R.id.tv_deploy_detail_day_status, "field 'tvDeployDetailDayStatus'");
        target.tvDeployDetailDayStatus = finder.castView(view, R.id.tv_deploy_detail_day_status, "field 'tvDeployDetailDayStatus'");
        // The device list forwards to itemDeviceClick, which opens the time screen only when the
        // stored permission allows it.
        view = finder.findRequiredView(source, R.id.lv_deploy_detail_deploy_device, "field 'lvDeployDetailDeployDevice' and method 'itemDeviceClick'");
        target.lvDeployDetailDeployDevice = finder.castView(view, R.id.lv_deploy_detail_deploy_device, "field 'lvDeployDetailDeployDevice'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.itemDeviceClick(p0, p1, p2, p3);
            }
        });
        // The remaining views are bound as fields only and get no listeners here. The swipe
        // layout's refresh listener is attached later by the activity in initParams.
        view = finder.findRequiredView(source, R.id.layout_deploy_detail_sv, "field 'layoutDeployDetailSv'");
        target.layoutDeployDetailSv = finder.castView(view, R.id.layout_deploy_detail_sv, "field 'layoutDeployDetailSv'");
        view = finder.findRequiredView(source, R.id.srl_deploy_detail, "field 'srlDeployDetail'");
        target.srlDeployDetail = finder.castView(view, R.id.srl_deploy_detail, "field 'srlDeployDetail'");
        view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
        target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
        view = finder.findRequiredView(source, R.id.mNotice, "field 'mNotice'");
        target.mNotice = finder.castView(view, R.id.mNotice, "field 'mNotice'");
        view = finder.findRequiredView(source, R.id.layout_deploy, "field 'layoutDeploy'");
        target.layoutDeploy = finder.castView(view, R.id.layout_deploy, "field 'layoutDeploy'");
        view = finder.findRequiredView(source, R.id.tv_deploy_project_manager, "field 'tvDeployProjectManager'");
        target.tvDeployProjectManager = finder.castView(view, R.id.tv_deploy_project_manager, "field 'tvDeployProjectManager'");
    }

    /**
     * Clears each field that bind assigned, in the same order. The listeners set in bind stay on
     * the views, and the views themselves are not changed.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.appbar = null;
        target.tvDeployDetailLoading = null;
        target.tvDeployDetailDeployStatusTitle = null;
        target.tvDeployDetailDeployStatus = null;
        target.tvDeployDetailDelayDeployReason = null;
        target.tvDeployDetailDelayDeployTime = null;
        target.btnDeployApply = null;
        target.ivFavorite = null;
        target.tvDeployDetailOrganizationCategory = null;
        target.layoutDeployDetailOrganizationCategory = null;
        target.tvDeployDetailParentOrganization = null;
        target.tvDeployDetailOrganizationName = null;
        target.tvDeployDetailBranchAddress = null;
        target.lvDeployDetailPersonInCharge = null;
        target.lvDeployDetailGuardInCharge = null;
        target.tvDeployDetailSecurityCompany = null;
        target.tvDeployDetailDeployRealDeployDisarmedTimeShow = null;
        target.tvDeployDetailDeployRealDeployDisarmedTime = null;
        target.tvDeployDetailDayStatus = null;
        target.lvDeployDetailDeployDevice = null;
        target.layoutDeployDetailSv = null;
        target.srlDeployDetail = null;
        target.tvNotice = null;
        target.mNotice = null;
        target.layoutDeploy = null;
        target.tvDeployProjectManager = null;
    }
}
