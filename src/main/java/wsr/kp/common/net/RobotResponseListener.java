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

/**
 * Volley listener like NormalResponseListener, but replies that are not JSON-RPC go to
 * robotResponse when the model is -1.
 */
public abstract class RobotResponseListener implements Response.Listener<String> {
    /**
     * With any other model, non-JSON-RPC replies reach only onFinish.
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
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                    // Models 1 to 17 end the session on code 50010007; only the single sign-on
                    // permission is removed, and sign_out is not set.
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
                case 100:
                    if (code == 1) {
                        // g_uuid and name are emptied before the activity check, so they are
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
                                            // Model 100 also drops the repair permission on exit.
                                            Hawk.remove("repair_permission");
                                            AppManager.getAppManager().finishAllActivity();
                                        }
                                    })
                                    .show();
                        }
                    }
                    break;
            }
            // Runs after any dialog, for every model.
            koalaErrorResponse(response);
        } else if (model == -1) {
            robotResponse(response);
        }
        // Runs on every path, including bodies routed to no callback.
        onFinish();
    }

    public abstract void koalaRightResponse(String response);

    public void onFinish() {
    }

    public abstract void koalaErrorResponse(String response);

    public abstract void robotResponse(String response);
}
