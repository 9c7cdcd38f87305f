/*
 * Drives the deploy module as the admin: from the deploy center to the East branch's detail
 * screen, then into the apply screen to delay its deploy. eastBranch and applyDelay chain the
 * screens each test needs, so each test logs in fresh and walks the same path. The first test
 * checks that an accepted delay shows on the detail screen and in the center's later-deploy count.
 * The second checks that a time already past today is refused with a toast.
 */
package wsr.kp.deploy;

import android.app.Activity;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.alarm.AlarmCase;
import wsr.kp.deploy.activity.ApplyDelayDeployActivity;
import wsr.kp.deploy.activity.DeployCenterActivity;
import wsr.kp.deploy.activity.DeployDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DelayDeployTest extends AlarmCase {

    /** Deploy center, the business outlets, the undeployed East branch: its detail screen. */
    private static Activity eastBranch() throws InterruptedException {
        Activity center = openModule("admin", "admin123", "deploy");
        assertTrue(center instanceof DeployCenterActivity);
        ListView attributes = center.findViewById(R.id.lv_deploy_attribute);
        // Two rows must be in before the first one is clicked; row 0 is taken as the business
        // outlets attribute, whose undeployed list has the East branch first.
        waitForRows(attributes, 2);
        attributes.performItemClick(attributes.getChildAt(0), 0, 0);
        Activity orgs = AppRun.next(center, 3000);
        ListView undeployed = orgs.findViewById(R.id.lv_org_deploy);
        waitForRows(undeployed, 1);
        undeployed.performItemClick(undeployed.getChildAt(0), 0, 0);
        Activity detail = AppRun.next(orgs, 3000);
        assertTrue(detail instanceof DeployDetailActivity);
        // The organization name fills in only once the detail's answer arrives, so the helper
        // returns after it is non-empty rather than right after the screen starts.
        AppRun.waitFor(() -> text(detail, R.id.tv_deploy_detail_organization_name).length() > 0, 3000);
        return detail;
    }

    /** Presses apply, picks a meeting as the reason and the time, submits: the apply screen. */
    private static Activity applyDelay(Activity detail, String time) throws InterruptedException {
        detail.findViewById(R.id.btn_deploy_apply).performClick();
        Activity apply = AppRun.next(detail, 3000);
        assertTrue(apply instanceof ApplyDelayDeployActivity);
        ((RadioButton) apply.findViewById(R.id.radioMeeting)).setChecked(true);
        ((TextView) apply.findViewById(R.id.tvSelectTime)).setText(time);
        // Clears earlier toasts so that the wait below and the callers' toast checks see only what
        // this submit shows.
        ShadowToast.reset();
        apply.findViewById(R.id.fab_submit).performClick();
        // Returns on either outcome: an accepted delay finishes the screen, and a refused one
        // leaves it open with a toast.
        AppRun.waitFor(() -> apply.isFinishing() || ShadowToast.getLatestToast() != null, 5000);
        return apply;
    }

    @Test
    public void centerDelaysTheDeployOfAnUndeployedBranch() throws Exception {
        Activity detail = eastBranch();
        assertEquals("East branch", text(detail, R.id.tv_deploy_detail_organization_name));
        assertEquals(detail.getString(R.string.tab_undeploy), text(detail, R.id.tv_deploy_detail_deploy_status));

        // 23:59 of today is later than the moment of the run on nearly every run, so this delay is
        // accepted.
        String time = LocalDate.now() + " 23:59";
        Activity apply = applyDelay(detail, time);
        assertTrue(apply.isFinishing());
        // Robolectric does not hand the apply screen's result back on its own; this delivers
        // RESULT_OK to the detail screen, and the wait below expects its status to turn to delay
        // deploy.
        shadowOf(detail).receiveResult(apply.getIntent(), Activity.RESULT_OK, null);
        AppRun.waitFor(() -> text(detail, R.id.tv_deploy_detail_deploy_status).equals(detail.getString(R.string.tab_delay_deploy)), 3000);
        assertEquals(detail.getString(R.string.tab_delay_deploy), text(detail, R.id.tv_deploy_detail_deploy_status));
        // The shown time carries seconds, so the chosen hh:mm comes back with ":00" added.
        assertEquals(time + ":00", text(detail, R.id.tv_deploy_detail_delay_deploy_time));
        assertEquals(detail.getString(R.string.delay_deploy_meeting), text(detail, R.id.tv_deploy_detail_delay_deploy_reason));

        Activity center = openModule("admin", "admin123", "deploy");
        // A newly opened center counts the delayed branch on its later button, whose text is the
        // deploy_later string followed by the count 1.
        AppRun.waitFor(() -> text(center, R.id.btn_later).endsWith("1"), 3000);
        assertEquals(center.getString(R.string.deploy_later) + 1, text(center, R.id.btn_later));
    }

    @Test
    public void delayToAPastTimeIsRefused() throws Exception {
        Activity detail = eastBranch();
        // Midnight at the start of today has already passed, so this submit is refused.
        Activity apply = applyDelay(detail, LocalDate.now() + " 00:00");
        assertEquals("The delay time must be later today", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());
    }
}
