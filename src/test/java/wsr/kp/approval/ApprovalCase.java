package wsr.kp.approval;

import android.app.Activity;
import android.app.Dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import wsr.kp.AppRun;
import wsr.kp.approval.activity.ApprovalMainActivity;
import wsr.kp.approval.config.ApprovalUrlConfig;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.manager.ModuleCase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static wsr.kp.knowledge.InfoCase.fetch;

/** Base of the approval job tests: the module's main screen and its dialogs as a person uses them. */
public abstract class ApprovalCase extends ModuleCase {

    static Activity openApprovals() throws InterruptedException {
        Activity main = openModule("admin", "admin123", "approval");
        assertTrue(main instanceof ApprovalMainActivity);
        return main;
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
        String guid = result("App_Action_Login", login).getString("userGuid");
        params.put("userGuid", guid);
        return result(method, params);
    }

    /** A call to the back end that must succeed: its result. */
    private static JSONObject result(String method, JSONObject params) throws Exception {
        JSONObject reply = call(method, params);
        if (reply.containsKey("error")) {
            throw new AssertionError(reply.toJSONString());
        }
        return reply.getJSONObject("result");
    }

    /** Each picture, as the app sends it, is served back at its attachment address. */
    static void assertServed(List<String> pictures, List<String> attachments) throws Exception {
        assertEquals(pictures.size(), attachments.size());
        for (int i = 0; i < pictures.size(); i++) {
            assertArrayEquals(BitmapUtils.bitmapToString(pictures.get(i)), fetch(ApprovalUrlConfig.IP() + attachments.get(i), "image/jpeg"));
        }
    }
}
