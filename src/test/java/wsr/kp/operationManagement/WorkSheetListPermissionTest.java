/*
 * A guard account lacks the operation module, so opening the work sheet list is refused.
 * openList's wait ends on the refusal toast, since no rows ever come, and the list is expected to
 * stay empty.
 */
package wsr.kp.operationManagement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wsr.kp.R;
import wsr.kp.operationManagement.activity.OperationWorkSheetListActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WorkSheetListPermissionTest extends OmCase {

    @Test
    public void userWithoutTheModuleIsRefused() throws Exception {
        OperationWorkSheetListActivity list = openList("guard", "guard123");
        // The refusal toast's text is checked exactly.
        assertEquals("No permission for operation management", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(list, R.id.lv_operation_worksheet));
    }
}
