/*
 * A Volley string listener that sorts server replies with plain substring tests on the body. A
 * body containing both "result" and "jsonrpc" goes to onRightResponse. A body containing "error"
 * and "jsonrpc" has its RPC error code read, and for some pairs of model and code a non-cancelable
 * exit dialog appears over the current activity; the body then goes to onErrorResponse. The
 * dialog's button writes session flags to Hawk storage and finishes every activity through
 * AppManager. A body that passes neither test reaches no subclass callback, but onFinish still
 * runs after every response.
 */
package wsr.kp.common.net;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.orhanobut.hawk.Hawk;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.utils.AppManager;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.platform.config.AppConfig;

public abstract class NormalResponseListener implements Response.Listener<String> {

    /**
     * Stays -1 with the no-argument constructor, and the error switch compares it against the
     * listed constants; the error body still reaches onErrorResponse whether or not any case
     * matches.
     */
    private int model = -1;

    public NormalResponseListener() {
    }

    /**
     * @param model selects which RPC error codes end the session with an exit dialog
     */
    public NormalResponseListener(int model) {
        this.model = model;
    }

    @Override
    public void onResponse(String response) {
        // Because this test comes first, a successful body that also contains the word "error"
        // somewhere is still treated as a result.
        if (response.contains("result") && response.contains("jsonrpc")) {
            onRightResponse(response);
        } else if (response.contains("error") && response.contains("jsonrpc")) {
            // The code is read for every RPC error, but it is only compared inside the matching
            // case below.
            final int code = JsonUtils.getRpcErrorCode(response);
            switch (model) {
                case 0:
                case AppConfig._SECURITY_INFO:
                case AppConfig._KNOWLEDGE:
                case AppConfig._TOPIC:
                case AppConfig._INSPECTION:
                case AppConfig._APPROVAL:
                case AppConfig._ON_POSITION:
                case AppConfig._WORK_REPORT:
                case AppConfig._PERFORMANCE:
                    // For model 0 and this group of modules, only 50010007 ends the session; any
                    // other code just goes on to onErrorResponse.
                    if (code == 50010007) {
                        Activity activity = AppManager.getAppManager().currentActivity();
                        // The dialog needs a live activity window; with no current activity, or
                        // one that is finishing, no dialog appears and none of the button's
                        // storage changes happen.
                        if (!(activity == null || activity.isFinishing())) {
                            new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                                    .title(R.string.app_name)
                                    .positiveText(R.string.exit)
                                    .content(LocalApplication.getInstance().getString(R.string.exit_msg))
                                    .cancelable(false)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                            // In this group sign_out is written only when the user
                                            // taps exit, unlike the alarm group below, which
                                            // writes it at once.
                                            Hawk.put("sign_out", true);
                                            Hawk.remove("single_sign_on_permission");
                                            AppManager.getAppManager().finishAllActivity();
                                        }
                                    })
                                    .show();
                        }
                    }
                    break;
                case AppConfig._ALARM:
                case AppConfig._DEPLOY:
                case AppConfig._INFO_SHARE:
                    if (code == 1) {
                        // In this group the stored uuid and name are blanked and sign_out is set
                        // before the activity check, so they are cleared even when no dialog can
                        // be shown.
                        Hawk.put("g_uuid", "");
                        Hawk.put("name", "");
                        Hawk.put("sign_out", true);

                        Activity activity = AppManager.getAppManager().currentActivity();
                        if (!(activity == null || activity.isFinishing())) {
                            new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                                    .title(R.string.app_name)
                                    .positiveText(R.string.exit)
                                    .content(LocalApplication.getInstance().getString(R.string.exit_msg))
                                    .cancelable(false)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                            Hawk.remove("single_sign_on_permission");
                                            AppManager.getAppManager().finishAllActivity();
                                        }
                                    }).show();
                        }
                    }
                    break;
                case AppConfig._SERVICE:
                    // The service module ends the session on either of two codes, 102 or 104.
                    if (code == 102 || code == 104) {
                        Activity activity = AppManager.getAppManager().currentActivity();
                        if (!(activity == null || activity.isFinishing())) {
                            new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                                    .title(R.string.app_name)
                                    .positiveText(R.string.exit)
                                    .content(LocalApplication.getInstance().getString(R.string.exit_msg))
                                    .cancelable(false)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                            Hawk.remove("single_sign_on_permission");
                                            Hawk.put("sign_out", true);
                                            AppManager.getAppManager().finishAllActivity();
                                        }
                                    })
                                    .show();
                        }
                    }
                    break;
                case AppConfig._REPAIR:
                case AppConfig._ROUTING_INSPECTION:
                    // Repair and routing inspection share a single session-ending code.
                    if (code == 10000007) {
                        Activity activity = AppManager.getAppManager().currentActivity();
                        if (!(activity == null || activity.isFinishing())) {
                            new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                                    .title(R.string.app_name)
                                    .positiveText(R.string.exit)
                                    .content(LocalApplication.getInstance().getString(R.string.exit_msg))
                                    .cancelable(false)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                            Hawk.remove("single_sign_on_permission");
                                            Hawk.put("sign_out", true);
                                            AppManager.getAppManager().finishAllActivity();
                                        }
                                    })
                                    .show();
                        }
                    }
                    break;
            }
            // Runs for every RPC error, right after any dialog is shown; show() does not wait for
            // the user, so the subclass may handle the error while the dialog is still open.
            onErrorResponse(response);
        }
        // Reached on all three paths, including a body that matched neither test.
        onFinish();
    }

    public abstract void onRightResponse(String response);

    public abstract void onErrorResponse(String response);

    /**
     * Optional hook; does nothing unless a subclass overrides it.
     */
    public void onFinish() {
    }
}
