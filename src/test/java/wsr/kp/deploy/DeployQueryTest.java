/*
 * Checks the deploy query as the admin: picking the East branch from the sorted branch list,
 * querying its deploy of today and reading the hosts' log. Two narrower cases follow. One puts an
 * https address into the stored sign-on permissions and checks that DeployUrlConfig returns it as
 * set. The other holds Volley's request queue so the result screen can be seen in its loading
 * state before the answer arrives.
 */
package wsr.kp.deploy;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.alarm.AlarmCase;
import wsr.kp.common.net.RequestManager;
import wsr.kp.deploy.activity.DeployQueryResultActivity;
import wsr.kp.deploy.config.DeployUrlConfig;
import wsr.kp.deploy.entity.others.OrganizationEntity;
import wsr.kp.deploy.entity.response.BranchHistoryDeployEntity;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeployQueryTest extends AlarmCase {

    @Test
    public void centerQueriesTodaysDeployOfABranch() throws Exception {
        Activity center = openModule("admin", "admin123", "deploy");
        center.findViewById(R.id.layout_search).performClick();
        Activity condition = AppRun.next(center, 3000);
        condition.findViewById(R.id.layout_deploy_query_select_branch).performClick();
        Activity sort = AppRun.next(condition, 3000);
        ListView branches = sort.findViewById(R.id.sortlist_listview);
        waitForRows(branches, 2);
        // Searches the adapter for the East branch instead of assuming its position; the loop has
        // no upper bound, so the branch must be in the list.
        int east = 0;
        while (!((OrganizationEntity) branches.getAdapter().getItem(east)).getAddress_name().equals("East branch")) {
            east++;
        }
        // getChildAt(east) is the row at adapter position east only while the list shows its first
        // row at the top.
        branches.performItemClick(branches.getChildAt(east), east, east);
        assertTrue(sort.isFinishing());
        // Passes the sort screen's own result code and data to the condition screen, since
        // Robolectric does not deliver them by itself; the chosen branch name then shows there.
        shadowOf(condition).receiveResult(sort.getIntent(), shadowOf(sort).getResultCode(), shadowOf(sort).getResultIntent());
        assertEquals("East branch", text(condition, R.id.tv_deploy_query_select_branch));

        condition.findViewById(R.id.btn_query_deploy).performClick();
        Activity result = AppRun.next(condition, 3000);
        assertTrue(result instanceof DeployQueryResultActivity);
        ListView hosts = result.findViewById(R.id.lv_deploy_result);
        // At least two host rows are needed, because the vault host is read from position 1.
        waitForRows(hosts, 2);
        assertEquals("East branch", text(result, R.id.tv_deploy_result_branch));
        assertEquals("18:00", text(result, R.id.tv_deploy_result_general_deploy_time));
        assertEquals("08:30", text(result, R.id.tv_deploy_result_general_disarmed_time));
        BranchHistoryDeployEntity.ResultEntity.DeployLogListEntity vault = (BranchHistoryDeployEntity.ResultEntity.DeployLogListEntity) hosts.getAdapter().getItem(1);
        assertEquals("H-0202", vault.getHostNumber());
        assertEquals(1, vault.getOperateList().size());
        // The vault host has a single operation, and its deploy flag is 0.
        assertEquals(0, vault.getOperateList().get(0).getOperateDeploy());
    }

    @Test
    public void aSecureDeployAddressStaysSecure() throws Exception {
        AppRun.logIn("admin", "admin123");
        SingleSignOnEntity signOn = Hawk.get("single_sign_on_permission");
        for (SingleSignOnEntity.ResultBean.AuthorityBean authority : signOn.getResult().getAuthority()) {
            if (authority.getModel().equals("deploy")) {
                authority.setIp("https://alarm.vendor.example");
            }
        }
        // Writes the changed entity back under the same key before DeployUrlConfig is asked for
        // the address.
        Hawk.put("single_sign_on_permission", signOn);
        assertEquals("https://alarm.vendor.example", DeployUrlConfig.IP2Http());
    }

    @Test
    public void resultScreenSaysItIsLoadingUntilTheAnswerComes() throws Exception {
        openModule("admin", "admin123", "deploy");
        // Lets the answers to opening the module finish first, so stopping the queue holds back
        // only the result screen's own request.
        waitForAnswers();
        // The request waits in Volley's queue until the test starts it again.
        RequestManager.getRequestQueue().stop();
        Activity result = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), DeployQueryResultActivity.class)
                .putExtra("branchId", 2).putExtra("dayTime", LocalDate.now() + " 12:00:00"));
        // Checked before start(): no answer has come yet, so the loading text is still set.
        assertEquals(result.getString(R.string.loading_data_please_wait), text(result, R.id.tv_query_deploy_result_loading));
        RequestManager.getRequestQueue().start();
        // After start() the queued request runs; the loading text clears and the branch name
        // appears.
        waitText(result, R.id.tv_query_deploy_result_loading, "");
        assertEquals("East branch", text(result, R.id.tv_deploy_result_branch));
    }
}
