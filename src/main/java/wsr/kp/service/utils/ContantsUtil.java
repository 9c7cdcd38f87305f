/*
 * Holds one public string constant whose value equals its own name.
 */
package wsr.kp.service.utils;

public class ContantsUtil {
    public final static String GetMaintainHistoryListEntity = "GetMaintainHistoryListEntity";
}
