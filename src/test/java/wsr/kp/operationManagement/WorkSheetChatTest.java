/*
 * Checks sending in a work sheet's chat as an admin. The seeded chat holds two messages, and each
 * new message lands at position 0, so the newest comes first. A picture is sent without a real
 * picker: the activity started by the photo button is answered with RESULT_OK and an intent that
 * lists one local file path, as the image selector would return. The first test checks a text and
 * then a picture, comparing the server's stored image with the local file. The second checks that
 * a text sent after a picture adds one message, not a second copy of the picture.
 */
package wsr.kp.operationManagement;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import wsr.kp.AppRun;
import wsr.kp.R;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.operationManagement.activity.CustomerHandleSheetActivity;
import wsr.kp.operationManagement.activity.OperationWorkSheetListActivity;
import wsr.kp.operationManagement.entity.response.WorkSheetChatListEntity;
import wsr.kp.platform.config.PlatformUrlConfig;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wsr.kp.knowledge.InfoCase.fetch;

@RunWith(RobolectricTestRunner.class)
public class WorkSheetChatTest extends OmCase {

    @Test
    public void sentMessageAppearsInTheChat() throws Exception {
        OperationWorkSheetListActivity list = openList("admin", "admin123");
        Activity chat = tapRow(list, R.id.lv_operation_worksheet, sheetRow(list, "OM20240302002"));
        // For this sheet, the list opens the chat screen rather than a handle or details screen.
        assertTrue(chat instanceof CustomerHandleSheetActivity);
        AppRun.waitFor(() -> rows(chat, R.id.lv_worksheet_chat) == 2, 5000);
        // Row 0 holds the newer of the two seeded messages and row 1 the one sent by Guard Li.
        assertTrue(rowTexts(chat, R.id.lv_worksheet_chat, 0).contains("An engineer is on the way"));
        assertTrue(rowTexts(chat, R.id.lv_worksheet_chat, 1).contains("Guard Li"));

        ((EditText) chat.findViewById(R.id.edt_handle_content)).setText("The line works again, please check");
        chat.findViewById(R.id.btn_send_text).performClick();
        waitForToast(chat.getString(R.string.send_success));
        AppRun.waitFor(() -> rows(chat, R.id.lv_worksheet_chat) == 3, 5000);
        assertTrue(rowTexts(chat, R.id.lv_worksheet_chat, 0).contains("The line works again, please check"));
        assertTrue(rowTexts(chat, R.id.lv_worksheet_chat, 0).contains("Admin"));
        // A successful send clears the input field.
        assertEquals("", text(chat, R.id.edt_handle_content));

        // A picture sent in the chat is shown as sent.
        String picture = picture("line.png", 8);
        // The photo button starts the image selector, which the next line answers.
        chat.findViewById(R.id.iv_send_photo).performClick();
        // getNextStartedActivity takes the selector's intent, and receiveResult feeds the chosen
        // path back as if the person had picked it.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(picture))));
        AppRun.waitFor(() -> rows(chat, R.id.lv_worksheet_chat) == 4, 5000);
        // The newest item's url is a path on the server; the next line puts the server address in
        // front of it.
        String url = ((WorkSheetChatListEntity.ResultEntity.ListEntity) adapter(chat.getWindow().getDecorView(), R.id.lv_worksheet_chat).getItem(0)).getUrl();
        // The bytes served for that url must equal what BitmapUtils.bitmapToString makes of the
        // local file.
        assertArrayEquals(BitmapUtils.bitmapToString(picture), fetch(PlatformUrlConfig.IP() + url, "image/jpeg"));
    }

    @Test
    public void textSentAfterAPictureCarriesNoPicture() throws Exception {
        OperationWorkSheetListActivity list = openList("admin", "admin123");
        Activity chat = tapRow(list, R.id.lv_operation_worksheet, sheetRow(list, "OM20240302002"));
        AppRun.waitFor(() -> rows(chat, R.id.lv_worksheet_chat) == 2, 5000);
        chat.findViewById(R.id.iv_send_photo).performClick();
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(picture("line.png", 8)))));
        AppRun.waitFor(() -> rows(chat, R.id.lv_worksheet_chat) == 3, 5000);

        ((EditText) chat.findViewById(R.id.edt_handle_content)).setText("That is the broken line");
        chat.findViewById(R.id.btn_send_text).performClick();
        // The wait ends as soon as more than 3 rows show. The exact check that follows then
        // catches an extra message: the text plus a resent picture would make 5 rows, not 4.
        AppRun.waitFor(() -> rows(chat, R.id.lv_worksheet_chat) > 3, 5000);
        assertEquals(4, rows(chat, R.id.lv_worksheet_chat));
        assertTrue(rowTexts(chat, R.id.lv_worksheet_chat, 0).contains("That is the broken line"));
    }
}
