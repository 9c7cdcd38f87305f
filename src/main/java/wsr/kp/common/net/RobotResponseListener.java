/*
 * A Volley listener that sorts replies the way NormalResponseListener does, but sends results and
 * errors to koalaRightResponse and koalaErrorResponse. An RPC error is checked against a wider
 * module list for code 50010007, and against _KOALA_KNOWLEDGE for code 1. Some model and code
 * pairs raise a non-cancelable exit dialog that clears Hawk permissions and finishes all
 * activities. A body that is neither an RPC result nor an RPC error reaches robotResponse only
 * when the model is _ROBOT_CHAT. onFinish runs after every response.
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

public abstract class RobotResponseListener implements Response.Listener<String> {
    /**
     * Stays -1 with the no-argument constructor, so the robot branch and the module cases only
     * apply when a model is given.
     */
    private int model = -1;

    public RobotResponseListener() {
    }

    /**
     * @param model selects which RPC error codes end the session with an exit dialog;
     *              -1 passes non-RPC responses to robotResponse
     */
    public RobotResponseListener(int model) {
        this.model = model;
    }

    @Override
    public void onResponse(String response) {
        if (response.contains("result") && response.contains("jsonrpc")) {
            koalaRightResponse(response);
        } else if (response.contains("error") && response.contains("jsonrpc")) {
            final int code = JsonUtils.getRpcErrorCode(response);
            switch (model) {
                case AppConfig._ALARM:
                case AppConfig._DEPLOY:
                case AppConfig._SECURITY_INFO:
                case AppConfig._KNOWLEDGE:
                case AppConfig._TOPIC:
                case AppConfig._SERVICE:
                case AppConfig._INSPECTION:
                case AppConfig._APPROVAL:
                case AppConfig._ON_POSITION:
                case AppConfig._WORK_REPORT:
                case AppConfig._INFO_SHARE:
                case AppConfig._GUARD_REPORT_ALARM:
                case AppConfig._GUARD_DEAL_ALARM:
                case AppConfig._GUARD_PATROL:
                case AppConfig._GUARD_TODAY_WORK:
                case AppConfig._GUARD_REPORT_RISK:
                case AppConfig._GUARD_OUT_WORK:
                    // The exit button in this group removes only single_sign_on_permission and,
                    // unlike NormalResponseListener, does not set sign_out.
                    if (code == 50010007) {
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
                                    })
                                    .show();
                        }
                    }
                    break;
                case AppConfig._KOALA_KNOWLEDGE:
                    if (code == 1) {
                        // The uuid and name are blanked before the activity check, so they are
                        // cleared even when no dialog can be shown.
                        Hawk.put("g_uuid", "");
                        Hawk.put("name", "");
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
                                            // Koala knowledge also drops repair_permission on
                                            // exit.
                                            Hawk.remove("repair_permission");
                                            AppManager.getAppManager().finishAllActivity();
                                        }
                                    })
                                    .show();
                        }
                    }
                    break;
            }
            // Runs for every RPC error, whether or not a dialog was shown.
            koalaErrorResponse(response);
        } else if (model == AppConfig._ROBOT_CHAT) {
            robotResponse(response);
        }
        // Runs on every path, including a non-RPC body when the model is not robot chat.
        onFinish();
    }

    public abstract void koalaRightResponse(String response);

    public void onFinish() {
    }

    public abstract void koalaErrorResponse(String response);

    public abstract void robotResponse(String response);
}
