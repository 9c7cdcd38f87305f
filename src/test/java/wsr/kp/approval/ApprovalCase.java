package wsr.kp.approval;

import android.app.Activity;
import android.app.Dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import wsr.kp.AppRun;
import wsr.kp.approval.activity.ApprovalMainActivity;
import wsr.kp.manager.ModuleCase;

import static org.junit.Assert.assertTrue;

/** Base of the approval job tests: the module's main screen and its dialogs as a person uses them. */
public abstract class ApprovalCase extends ModuleCase {

    static Activity openApprovals() throws InterruptedException {
        Activity main = openModule("admin", "admin123", "approval");
        assertTrue(main instanceof ApprovalMainActivity);
        return main;
    }

    /** Presses the positive button of the confirmation that is showing. */
    static void confirm() throws InterruptedException {
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing(), 3000);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The dialog of that class once it shows. */
    static <T extends Dialog> T dialog(Class<T> type) throws InterruptedException {
        AppRun.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing(), 5000);
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** The guard, on his own phone, calls the approval server: the reply's result. */
    static JSONObject asGuard(String method, JSONObject params) throws Exception {
        JSONObject login = new JSONObject();
        login.put("userName", "guard");
        login.put("password", "guard123");
        String guid = call("App_Action_Login", login).getString("userGuid");
        params.put("userGuid", guid);
        return call(method, params);
    }

    private static JSONObject call(String method, JSONObject params) throws Exception {
        JSONObject request = new JSONObject();
        request.put("jsonrpc", "2.0");
        request.put("method", method);
        request.put("id", 1);
        request.put("params", params);
        HttpURLConnection c = (HttpURLConnection) new URL("http://platform.vendor.example/platform/appServiceCall").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(request.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JSONObject reply = JSON.parseObject(new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next());
            if (reply.containsKey("error")) {
                throw new AssertionError(reply.toJSONString());
            }
            return reply.getJSONObject("result");
        }
    }
}
