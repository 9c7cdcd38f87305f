/*
 * Appends to and reads the comma-separated scoring-standard ids that Hawk keeps under
 * SCORINGSTANDARDS + itemId, the same keys BeanToDBUtils rebuilds from server data. Adding to an
 * empty value stores ssId alone; otherwise ",ssId" is appended, e.g. "5" plus 9 gives "5,9".
 * Duplicates are not checked.
 */
package wsr.kp.inspection.util;

import com.orhanobut.hawk.Hawk;

import wsr.kp.common.utils.StringUtils;
import wsr.kp.inspection.config.IntentConfig;

public class PointsUtils {
    public static String addPointsItems(long itemId, String ssId) {
        String scoring = Hawk.get(IntentConfig.SCORINGSTANDARDS + itemId);
        if (StringUtils.isEmpty(scoring))
            Hawk.put(IntentConfig.SCORINGSTANDARDS + itemId, ssId);
        else
            Hawk.put(IntentConfig.SCORINGSTANDARDS + itemId, scoring + "," + ssId);
        return Hawk.get(IntentConfig.SCORINGSTANDARDS + itemId);
    }

    public static String getSelectPoints(long itemId) {
        return Hawk.get(IntentConfig.SCORINGSTANDARDS + itemId);
    }
}
