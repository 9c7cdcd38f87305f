/*
 * After login, a suggestion typed into the feedback screen and submitted must bring the success
 * toast. The inbox list, opened afterwards, must then show the same text among its visible texts.
 */
package wsr.kp.platform;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.platform.activity.InboxListActivity;
import wsr.kp.platform.activity.SuggestFeedbackActivity;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SuggestTest extends PlatformCase {
    private static final String SUGGESTION = "Night shift needs a second torch";

    @Test
    public void suggestionReachesTheQuestionList() throws Exception {
        AppRun.logIn("guard", "guard123");
        Activity suggest = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SuggestFeedbackActivity.class));
        ((EditText) suggest.findViewById(R.id.et_suggest)).setText(SUGGESTION);
        suggest.findViewById(R.id.btn_suggest_submit).performClick();
        // The string is resolved once here because the polling lambda below reads it on each try
        // for up to 5 seconds.
        String done = suggest.getString(R.string.submit_success);
        AppRun.waitFor(() -> ShadowToast.showedToast(done), 5000);
        assertTrue(ShadowToast.showedToast(done));

        Activity inbox = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), InboxListActivity.class));
        // The list loads after the screen opens, so the test polls its visible texts rather than
        // reading them once.
        AppRun.waitFor(() -> AppRun.visibleTexts(inbox).contains(SUGGESTION), 5000);
        assertTrue(AppRun.visibleTexts(inbox).contains(SUGGESTION));
    }
}
