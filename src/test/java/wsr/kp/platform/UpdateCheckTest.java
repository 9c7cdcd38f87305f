/*
 * Checks the update offer after login and the version shown in About. The test polls offer() until
 * a new-version MaterialDialog is up, then compares its release notes. Accepting the dialog queues
 * a DownloadManager request, and the file at that URI must begin like an APK. The test then goes
 * to settings and opens About through the rvQRcode row, where the newest version name must appear.
 */
package wsr.kp.platform;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.activity.AboutActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wsr.kp.knowledge.InfoCase.fetch;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends PlatformCase {

    @Test
    public void newerVersionIsOfferedAtLoginAndNamedInAbout() throws Exception {
        Activity main = AppRun.logIn("guard", "guard123");
        AppRun.waitFor(() -> offer(main) != null, 5000);
        MaterialDialog offer = offer(main);
        assertNotNull(offer);
        // Only the notes of the modules that the user has, one a line: guard has alarm and knowledge, not repair.
        assertEquals("Alarm details show the camera snapshots；\nKnowledge articles can be searched by title；\n",
                offer.getContentView().getText().toString());
        offer.getActionButton(DialogAction.POSITIVE).performClick();
        // The first request sent to the DownloadManager shadow, index 0, gives the URI of the
        // download.
        Uri download = shadowOf(shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0)).getUri();
        // Only the first two bytes are read, as ASCII; "PK" is the zip header that APK files start
        // with.
        assertEquals("PK", new String(fetch(download.toString(), "application/vnd.android.package-archive"), 0, 2, StandardCharsets.US_ASCII));
        offer.dismiss();

        Activity settings = openSettings(main);
        tap(settings.findViewById(R.id.rvQRcode));
        Activity about = AppRun.next(settings, 2000);
        assertTrue(about instanceof AboutActivity);
        waitText(about, R.id.tv_new_version_number, "最新版本：6.8.4-koala");
        assertEquals("最新版本：6.8.4-koala", text(about, R.id.tv_new_version_number));
    }

    /** The new-version dialog that the screen shows, or null. */
    private static MaterialDialog offer(Activity main) {
        // ShadowDialog returns every dialog shown so far, closed ones included, so each must also
        // pass the isShowing check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MaterialDialog && dialog.isShowing()
                    && main.getString(R.string.has_new_version).contentEquals(((MaterialDialog) dialog).getTitleView().getText())) {
                return (MaterialDialog) dialog;
            }
        }
        return null;
    }
}
