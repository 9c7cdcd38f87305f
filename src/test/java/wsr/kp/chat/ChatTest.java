/*
 * Drives the help and feedback module as a logged-in user. It covers a module's questions,
 * searching them, and reading an answer with its recommended questions. It also covers feedback on
 * an answer or on the product, the robot chat, its customer service list and the hot tags. Each
 * path starts at the help screen and takes every later screen with AppRun.next from the screen
 * that started it. Row contents are read only after the expected row count is reached.
 */
package wsr.kp.chat;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.chat.activity.AnswerActivity;
import wsr.kp.chat.activity.ChatActivity;
import wsr.kp.chat.activity.CustomerServicesActivity;
import wsr.kp.chat.activity.FeedbackActivity;
import wsr.kp.chat.activity.HelpAndFeedbackActivity;
import wsr.kp.chat.activity.HotFaqTagListActivity;
import wsr.kp.chat.activity.ModelFaqListActivity;
import wsr.kp.chat.activity.ProductFeedbackActivity;
import wsr.kp.chat.activity.SearchListByTagActivity;
import wsr.kp.chat.widget.RobotKeyBoard;
import wsr.kp.knowledge.InfoCase;
import wsr.kp.message.activity.InboxTabActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChatTest extends InfoCase {

    /** Help and feedback, then the questions of its first module (alarm). */
    private static Activity openAlarmFaqs() throws InterruptedException {
        logIn();
        Activity help = open(HelpAndFeedbackActivity.class);
        ListView modules = help.findViewById(R.id.lv_faq);
        // The first entry of the module list is the alarm module. The row is tapped through
        // performItemClick with an adapter view made just for the call.
        modules.performItemClick(modules.getAdapter().getView(0, null, modules), 0, 0);
        Activity faqs = AppRun.next(help, 2000);
        assertTrue(faqs instanceof ModelFaqListActivity);
        // The alarm module has three questions. Callers rely on that count before they search or
        // pick a row.
        AppRun.waitFor(() -> count(faqs.findViewById(R.id.list_sequence)) == 3, 5000);
        return faqs;
    }

    @Test
    public void searchAModulesQuestionsAndReadAnAnswer() throws Exception {
        Activity faqs = openAlarmFaqs();
        ListView list = faqs.findViewById(R.id.list_sequence);
        assertTrue(rows(list).get(0).contains("Why does the alarm list stay empty?"));

        ((EditText) faqs.findViewById(R.id.et_chat_search)).setText("sound");
        click(faqs.findViewById(R.id.btn_chat_search));
        // Searching for the word sound narrows the list to one question.
        AppRun.waitFor(() -> count(list) == 1, 5000);
        assertTrue(rows(list).get(0).contains("Which alarms make a sound?"));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Activity answer = AppRun.next(faqs, 2000);
        assertTrue(answer instanceof AnswerActivity);
        ListView recommended = answer.findViewById(R.id.list_sequence);
        AppRun.waitFor(() -> count(recommended) == 2, 5000);
        // The HTML shown on the answer screen must hold the question as its heading, followed by
        // the start of the answer.
        assertTrue(shownPage(answer.getWindow().getDecorView()).contains("<h1>Which alarms make a sound?</h1><p>Fire and intrusion"));
        // Recommended questions are numbered from 1, and neither of them is the question being
        // shown.
        assertEquals(Arrays.asList(Arrays.asList("1", "Why does the alarm list stay empty?"),
                Arrays.asList("2", "How do I mark an alarm as handled?")), rows(recommended));

        // A recommended question opens its own answer on top.
        recommended.performItemClick(recommended.getAdapter().getView(0, null, recommended), 0, 0);
        // The recommended answer opens as a new screen started from the answer screen.
        Activity onTop = AppRun.next(answer, 2000);
        assertTrue(shownPage(onTop.getWindow().getDecorView()).contains("<h1>Why does the alarm list stay empty?</h1>"));
    }

    @Test
    public void sendFeedbackOnAnAnswer() throws Exception {
        Activity faqs = openAlarmFaqs();
        ListView list = faqs.findViewById(R.id.list_sequence);
        // The second question is opened, and its id, 2, must reach the feedback screen.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        Activity answer = AppRun.next(faqs, 2000);
        assertTrue(shownPage(answer.getWindow().getDecorView()).contains("<h1>How do I mark an alarm as handled?</h1>"));

        click(answer.findViewById(R.id.btn_sure));
        Activity feedback = AppRun.next(answer, 2000);
        assertTrue(feedback instanceof FeedbackActivity);
        assertEquals(2, feedback.getIntent().getIntExtra("faq_id", 0));
        ((EditText) feedback.findViewById(R.id.et_describe)).setText("The answer does not say where the button is");
        click(feedback.findViewById(R.id.btn_complete));
        // Sending feedback asks for a confirmation. The feedback screen finishes once the feedback
        // is saved.
        confirm();
        AppRun.waitFor(feedback::isFinishing, 5000);
        assertTrue(feedback.isFinishing());
    }

    /** Logs in, opens help and feedback and taps the button: the screen that it opens. */
    private static Activity fromHelp(int button) throws InterruptedException {
        logIn();
        Activity help = open(HelpAndFeedbackActivity.class);
        click(help.findViewById(button));
        return AppRun.next(help, 2000);
    }

    @Test
    public void productFeedbackShowsInMyFeedback() throws Exception {
        Activity product = fromHelp(R.id.iv_feedback);
        assertTrue(product instanceof ProductFeedbackActivity);
        ((RadioButton) product.findViewById(R.id.radio_product)).setChecked(true);
        ((EditText) product.findViewById(R.id.et_describe)).setText("Please add a dark theme");
        ((Toolbar) product.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_ok, 0);
        // The toolbar's OK action asks for a confirmation before the feedback is sent.
        confirm();
        AppRun.waitFor(product::isFinishing, 5000);
        assertEquals(product.getString(R.string.report_update_sucess), ShadowToast.getTextOfLatestToast());

        // The inbox's my-feedback list must then show the new text as its only row.
        Activity inbox = open(InboxTabActivity.class);
        click(inbox.findViewById(R.id.rlt_my_feedback));
        Activity mine = AppRun.next(inbox, 2000);
        ListView list = mine.findViewById(R.id.lv_inbox_list);
        AppRun.waitFor(() -> count(list) == 1, 5000);
        assertTrue(rows(list).get(0).contains("Please add a dark theme"));
    }

    /** Help and feedback's robot service: the chat screen. */
    private static Activity openChat() throws InterruptedException {
        Activity chat = fromHelp(R.id.iv_robot_service);
        assertTrue(chat instanceof ChatActivity);
        return chat;
    }

    /** Says the text in the chat; the texts of the chat's newest row once the answer is in. */
    private static java.util.List<String> say(Activity chat, String text) throws InterruptedException {
        RobotKeyBoard keyBoard = chat.findViewById(R.id.ek_bar);
        ListView lines = chat.findViewById(R.id.lv_chat);
        // The count before sending is kept because each message adds two rows, the question and
        // then the answer. The answer is therefore at before + 1: in an empty chat before is 0, so
        // the answer is row 1.
        int before = lines.getAdapter().getCount();
        keyBoard.getEtChat().setText(text);
        click(keyBoard.getBtnSend());
        AppRun.waitFor(() -> lines.getAdapter().getCount() == before + 2, 5000);
        assertEquals(before + 2, lines.getAdapter().getCount());
        return listRows(lines).get(before + 1);
    }

    @Test
    public void robotAnswersAPlainQuestionAndAHelpMeQuestion() throws Exception {
        Activity chat = openChat();
        // A matching question gets a pointer to an article, and an unknown one gets an apology
        // that quotes it. The Help me@ form with a keyword lists the titles of the matching
        // articles.
        assertTrue(say(chat, "How do I test a smoke detector?").contains("This may help: Testing a smoke detector"));
        assertTrue(say(chat, "Where is the canteen?").contains("Sorry, I have no answer to \"Where is the canteen?\" yet."));
        assertTrue(say(chat, "Help me@alarm").containsAll(Arrays.asList("Responding to an intrusion alarm", "Clearing a false alarm")));
        assertTrue(say(chat, "Help me@battery").contains("Replacing a door sensor battery"));
    }

    @Test
    public void customerServicesOfMyOrganisation() throws Exception {
        Activity chat = openChat();
        // The chat's toolbar menu item opens the customer services of the user's organisation.
        Activity services = menu(chat, R.id.menu_artical);
        assertTrue(services instanceof CustomerServicesActivity);
        ListView list = services.findViewById(R.id.list_sequence);
        AppRun.waitFor(() -> count(list) == 2, 5000);
        // Each service row shows only its name.
        assertEquals(Arrays.asList(Collections.singletonList("Service desk"), Collections.singletonList("Head office duty officer")), rows(list));
    }

    @Test
    public void aCustomerServicesPhoneOpensTheDialer() throws Exception {
        Activity services = menu(openChat(), R.id.menu_artical);
        ListView list = services.findViewById(R.id.list_sequence);
        AppRun.waitFor(() -> count(list) == 2, 5000);
        // The phone layout of the first service must start the dialer with that service's number.
        list.getAdapter().getView(0, null, list).findViewById(R.id.layout_phone).performClick();
        assertDials(services, "4001234567");
    }

    @Test
    public void hotTagsLeadToTheirQuestions() throws Exception {
        Activity hot = fromHelp(R.id.btn_chat_search);
        assertTrue(hot instanceof HotFaqTagListActivity);
        ViewGroup tags = hot.findViewById(R.id.fl_chat_hot_tags);
        // Five hot tags are shown, the first being alarm list.
        AppRun.waitFor(() -> tags.getChildCount() == 5, 5000);
        assertEquals("alarm list", ((android.widget.TextView) tags.getChildAt(0)).getText().toString());

        // Each array holds a tag followed by the questions it must list, so length - 1 is the
        // question count: two for alarm list and one for delete.
        for (String[] tagAndQuestions : new String[][]{{"alarm list", "Why does the alarm list stay empty?", "How do I mark an alarm as handled?"},
                {"delete", "Who can delete a topic?"}}) {
            for (int i = 0; i < tags.getChildCount(); i++) {
                // The tag view is found by its text rather than its position.
                if (tagAndQuestions[0].contentEquals(((android.widget.TextView) tags.getChildAt(i)).getText())) {
                    click(tags.getChildAt(i));
                }
            }
            // Each tag opens its question list from the hot tag screen, and the next tag is then
            // clicked on that same hot tag screen.
            Activity byTag = AppRun.next(hot, 2000);
            assertTrue(byTag instanceof SearchListByTagActivity);
            ListView list = byTag.findViewById(R.id.list_sequence);
            AppRun.waitFor(() -> count(list) == tagAndQuestions.length - 1, 5000);
            for (int i = 1; i < tagAndQuestions.length; i++) {
                // The questions are checked in the order the array gives them, one per row.
                assertTrue(rows(list).get(i - 1).contains(tagAndQuestions[i]));
            }
        }
    }
}
