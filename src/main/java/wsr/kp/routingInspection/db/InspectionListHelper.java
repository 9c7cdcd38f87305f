/*
 * Lazily creates one shared instance and, on the first getInstance call, caches the application's
 * greenDAO session in a static field for later use.
 */
package wsr.kp.routingInspection.db;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.DaoSession;

public class InspectionListHelper {

    public static InspectionListHelper instance;
    private static DaoSession daoSession;

    private InspectionListHelper() {
    }

    public static InspectionListHelper getInstance() {
        if (instance == null) {
            instance = new InspectionListHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }
        return instance;
    }

}
