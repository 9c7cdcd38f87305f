/*
 * Tests how pushed messages reach the user. A push payload is handed to the push manager, which
 * starts the app's intent service; the test finds that service start among the started services
 * and runs the service itself. An important-message push over the main screen must pop up a dialog
 * with its title and time, whose "more" button opens the details screen with the message id and
 * closes the dialog. A maintenance push to a user holding only the repair permission must post a
 * notification with the event's text.
 */
package wsr.kp.platform;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.common.getui.KoalaIntentService;
import wsr.kp.message.activity.ImportantMessageDetailsActivity;
import wsr.kp.message.dialog.ImportantMessageDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImportantMessageTest extends PlatformCase {

    @Test
    public void importantMessagePushedOverTheMainScreenPopsUpAndOpensItsDetails() throws Exception {
        Activity main = AppRun.logIn("admin", "admin123");
        // Product type 7 with message type 602 marks an important message; its content is a nested
        // object carrying id 502, title and publish time.
        String push = "{\"product_type\":7,\"response_params\":{\"msg_type\":602,\"msg_content\":"
                + "{\"msg_id\":502,\"title\":\"Alarm centre maintenance on Sunday night\",\"pub_time\":\"2024-05-20 16:45:00\"}}}";
        PushManager.getInstance().deliverMessage(main, "task-1", "message-1", push.getBytes(StandardCharsets.UTF_8));
        // The push service hands the message to the app's intent service, which runs it on its own thread.
        Intent delivered;
        // Other services may have been started too, so started services are read until the intent
        // service's start turns up.
        do {
            delivered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!delivered.getComponent().getClassName().equals(KoalaIntentService.class.getName()));
        // Robolectric does not run started services, so the service is created and given the
        // delivered intent by hand.
        Robolectric.buildService(KoalaIntentService.class, delivered).create().startCommand(0, 1);
        // The service handles the message on its own thread, so the dialog is polled for up to
        // 5000 ms.
        AppRun.waitFor(() -> important() != null, 5000);
        Dialog dialog = important();
        assertNotNull(dialog);
        assertEquals("Alarm centre maintenance on Sunday night", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2024-05-20 16:45:00", ((TextView) dialog.findViewById(R.id.tv_date)).getText().toString());

        dialog.findViewById(R.id.btn_more).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ImportantMessageDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The id from the push, 502, must reach the details screen as a long extra; 0 is the
        // fallback when the extra is missing.
        assertEquals(502L, details.getLongExtra("msgId", 0L));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void maintenancePushReachesAUserWithOnlyTheRepairPermissionStored() throws Exception {
        Activity repair = openModule("engineer", "engineer123", "repair");
        // Unlike the important message, this content is a JSON text inside a string, so its quotes
        // are escaped twice.
        String push = "{\"product_type\":2,\"response_params\":{\"msg_type\":2,\"msg_id\":7,\"msg_content\":"
                + "\"{\\\"document_id\\\":\\\"BX2026120101\\\",\\\"event_description\\\":\\\"Lock replaced at the West branch\\\",\\\"event_time\\\":\\\"2024-05-20 16:45:00\\\"}\"}}";
        // Delivered to the repair module's screen, after a login whose stored permissions cover
        // only repair.
        PushManager.getInstance().deliverMessage(repair, "task-2", "message-2", push.getBytes(StandardCharsets.UTF_8));
        Intent delivered;
        do {
            delivered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!delivered.getComponent().getClassName().equals(KoalaIntentService.class.getName()));
        Robolectric.buildService(KoalaIntentService.class, delivered).create().startCommand(0, 1);
        NotificationManager notices = (NotificationManager) repair.getSystemService(Context.NOTIFICATION_SERVICE);
        // The maintenance notice is posted with id 10, and is polled for because the service works
        // on its own thread.
        AppRun.waitFor(() -> shadowOf(notices).getNotification(10) != null, 5000);
        Notification notice = shadowOf(notices).getNotification(10);
        assertNotNull(notice);
        assertEquals("Lock replaced at the West branch", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /**
     * Returns the first important-message dialog that is still showing, or null; dialogs shown
     * earlier but closed are skipped.
     */
    private static Dialog important() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ImportantMessageDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }
}
