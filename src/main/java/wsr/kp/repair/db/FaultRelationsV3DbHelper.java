/*
 * Stores and reads fault relation rows per user account through a greenDAO session taken from the
 * application when the helper is first created. Each row pairs a code with a text at four levels
 * (type, device, description, reason) and carries the account and a last-fetch time.
 * updateFaultRelation bulk-inserts downloaded rows inside one transaction, and getLastFetchTime
 * tells whether an account has any rows at all. The four getDistinct queries walk the levels in
 * order: types for an account, then devices for a type, descriptions for a type and device, and
 * reasons for all three, each returning code/text pairs as ContentValues.
 */
package wsr.kp.repair.db;

import android.content.ContentValues;
import android.database.Cursor;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.common.greendao.FaultRelationsDataV3;
import wsr.kp.common.greendao.FaultRelationsDataV3Dao;

public class FaultRelationsV3DbHelper {
    /**
     * The single helper, built on the first getInstance call; the constructor is private, so this
     * is the only way to get one.
     */
    public static FaultRelationsV3DbHelper instance;
    /**
     * Shared greenDAO session, assigned together with the instance and reused by every query and
     * insert afterwards.
     */
    private static DaoSession daoSession;


    /**
     * The session is read from the application only on the first call, so every later caller works
     * on that same session object.
     */
    public static FaultRelationsV3DbHelper getInstance() {
        if (instance == null) {
            instance = new FaultRelationsV3DbHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }
        return instance;
    }

    private FaultRelationsV3DbHelper() {
    }

    /**
     * 获取某用户下的所有故障Relation数据
     *
     * @return
     */
    public List<FaultRelationsDataV3> getFaultRelationsV3DataList(String userAccount) {
        // Filters only on the account, so every level and code combination stored for that user
        // comes back; an account with no rows gives an empty list.
        QueryBuilder<FaultRelationsDataV3> qb = daoSession.getFaultRelationsDataV3Dao().queryBuilder();
        qb.where(FaultRelationsDataV3Dao.Properties.UserAccount.eq(userAccount));
        return qb.list();
    }

    /**
     * 获取故障Relation数据
     *
     * @return
     */
    public FaultRelationsDataV3 getFaultRelationsDataEntity(int fault_type_code, int fault_dev_code, int fault_desc_code, int fault_reason_code, String userAccount) {
        // unique() returns null when no row matches all five values and throws when more than one
        // row matches, so duplicate rows for the same combination make this fail.
        QueryBuilder<FaultRelationsDataV3> qb = daoSession.getFaultRelationsDataV3Dao().queryBuilder();
        return qb.where(
                qb.and(FaultRelationsDataV3Dao.Properties.FaultTypeCode.eq(fault_type_code),
                        FaultRelationsDataV3Dao.Properties.FaultDevCode.eq(fault_dev_code),
                        FaultRelationsDataV3Dao.Properties.FaultDescCode.eq(fault_desc_code),
                        FaultRelationsDataV3Dao.Properties.FaultReasonCode.eq(fault_reason_code),
                        FaultRelationsDataV3Dao.Properties.UserAccount.eq(userAccount))
        ).unique();
    }

    /**
     * 获取某用户最后加载数据的时间(判断是新用户还是老用户)
     *
     * @return
     */
    public String getLastFetchTime(String userAccount) {
        QueryBuilder<FaultRelationsDataV3> qb = daoSession.getFaultRelationsDataV3Dao().queryBuilder();
        // Sorting descending puts the row with the greatest LastFetchTime first, so element 0
        // below is the newest fetch for the account.
        qb.where(FaultRelationsDataV3Dao.Properties.UserAccount.eq(userAccount)).orderDesc(FaultRelationsDataV3Dao.Properties.LastFetchTime);
        // An empty string means the account has no stored rows; otherwise the newest row's fetch
        // time is returned.
        return (qb.list() == null || qb.list().isEmpty()) ? "" : qb.list().get(0).getLastFetchTime();
    }

    public Long saveFaultRelationsData(FaultRelationsDataV3 faultRelationsDataV3) {
        // Returns the row id greenDAO assigns on insert.
        return daoSession.getFaultRelationsDataV3Dao().insert(faultRelationsDataV3);
    }

    /**
     * All inserts run in one transaction, so if any insert throws, none of the list is kept; rows
     * already stored for the account are not removed first.
     */
    public void updateFaultRelation(final List<FaultRelationsDataV3> resultEntity_list, final String account) {
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < resultEntity_list.size(); i++) {
                    // A fresh entity copies only the fetch time and the four code/text pairs, so
                    // any key or account on the incoming object is not reused.
                    FaultRelationsDataV3 faultRelationsData = new FaultRelationsDataV3();
                    faultRelationsData.setLastFetchTime(resultEntity_list.get(i).getLastFetchTime());
                    faultRelationsData.setFaultType(resultEntity_list.get(i).getFaultType());
                    faultRelationsData.setFaultTypeCode(resultEntity_list.get(i).getFaultTypeCode());
                    faultRelationsData.setFaultDev(resultEntity_list.get(i).getFaultDev());
                    faultRelationsData.setFaultDevCode(resultEntity_list.get(i).getFaultDevCode());
                    faultRelationsData.setFaultDesc(resultEntity_list.get(i).getFaultDesc());
                    faultRelationsData.setFaultDescCode(resultEntity_list.get(i).getFaultDescCode());
                    faultRelationsData.setFaultReason(resultEntity_list.get(i).getFaultReason());
                    faultRelationsData.setFaultReasonCode(resultEntity_list.get(i).getFaultReasonCode());
                    // Every inserted row is stamped with the given account, whatever account the
                    // source object held.
                    faultRelationsData.setUserAccount(account);
                    daoSession.getFaultRelationsDataV3Dao().insert(faultRelationsData);
                }
            }
        });
    }


    /**
     * group by 两个及以上字段
     */
    private static final String SQL_DISTINCT_FAULT_TYPE = "SELECT DISTINCT " + FaultRelationsDataV3Dao.Properties.FaultTypeCode.columnName + ","
            + FaultRelationsDataV3Dao.Properties.FaultType.columnName + " FROM " + "FAULT_RELATIONS_DATA_V3"
            + " where " + FaultRelationsDataV3Dao.Properties.UserAccount.columnName + " = ?";

    /**
     * Each of these queries adds one more equality filter than the one before; placeholders bind
     * in the order account, type code, device code, description code. DISTINCT applies to the code
     * and text together, so one code stored with two different texts yields two entries.
     */
    private static final String SQL_DISTINCT_FAULT_DEV = "SELECT DISTINCT " + FaultRelationsDataV3Dao.Properties.FaultDevCode.columnName + ","
            + FaultRelationsDataV3Dao.Properties.FaultDev.columnName + " FROM " + "FAULT_RELATIONS_DATA_V3"
            + " where " + FaultRelationsDataV3Dao.Properties.UserAccount.columnName + " = ?"
            + " and " + FaultRelationsDataV3Dao.Properties.FaultTypeCode.columnName + " = ?";

    private static final String SQL_DISTINCT_FAULT_DESC = "SELECT DISTINCT " + FaultRelationsDataV3Dao.Properties.FaultDescCode.columnName + ","
            + FaultRelationsDataV3Dao.Properties.FaultDesc.columnName + " FROM " + "FAULT_RELATIONS_DATA_V3"
            + " where " + FaultRelationsDataV3Dao.Properties.UserAccount.columnName + " = ?"
            + " and " + FaultRelationsDataV3Dao.Properties.FaultTypeCode.columnName + " = ?"
            + " and " + FaultRelationsDataV3Dao.Properties.FaultDevCode.columnName + " = ?";

    private static final String SQL_DISTINCT_FAULT_REASON = "SELECT DISTINCT " + FaultRelationsDataV3Dao.Properties.FaultReasonCode.columnName + ","
            + FaultRelationsDataV3Dao.Properties.FaultReason.columnName + " FROM " + "FAULT_RELATIONS_DATA_V3"
            + " where " + FaultRelationsDataV3Dao.Properties.UserAccount.columnName + " = ?"
            + " and " + FaultRelationsDataV3Dao.Properties.FaultTypeCode.columnName + " = ?"
            + " and " + FaultRelationsDataV3Dao.Properties.FaultDevCode.columnName + " = ?"
            + " and " + FaultRelationsDataV3Dao.Properties.FaultDescCode.columnName + " = ?";

    private static final String SQL_DISTINCT_FAULT_ENTITY = "SELECT"
            + FaultRelationsDataV3Dao.Properties.FaultReasonCode.columnName + ","
            + FaultRelationsDataV3Dao.Properties.FaultReason.columnName + " FROM " + "FAULT_RELATIONS_DATA_V3"
            + " where " + FaultRelationsDataV3Dao.Properties.UserAccount.columnName + " = ?"
            + " and " + FaultRelationsDataV3Dao.Properties.FaultTypeCode.columnName + " = ?"
            + " and " + FaultRelationsDataV3Dao.Properties.FaultDevCode.columnName + " = ?"
            + " and " + FaultRelationsDataV3Dao.Properties.FaultDescCode.columnName + " = ?";

    /**
     * TABLENAME：返回 ：ContentValues-->faultTypeCode、faultType
     * 组装List<ContentValues>方便外界数据的取出和封装成想要的数据结构
     */
    public List<ContentValues> getDistinctFaultType(String account) {
        // Only the account is bound here; the row list of distinct type code/text pairs is built
        // from column 0 (code) and column 1 (text).
        Cursor cursor = daoSession.getDatabase().rawQuery(SQL_DISTINCT_FAULT_TYPE, new String[]{account});
        List<ContentValues> list = new ArrayList<ContentValues>();
        try {
            // moveToFirst is false for an empty result, so the method then returns an empty list
            // rather than null.
            if (cursor.moveToFirst()) {
                do {
                    ContentValues cv = new ContentValues();
                    cv.put("faultTypeCode", cursor.getInt(0));
                    cv.put("faultType", cursor.getString(1));
                    list.add(cv);
                } while (cursor.moveToNext());
            }
        } finally {
            // Closing in finally releases the cursor even if reading a column throws.
            cursor.close();
        }
        return list;
    }

    /**
     * TABLENAME：返回 ：ContentValues-->faultDevCode、faultDev
     * 组装List<ContentValues>方便外界数据的取出和封装成想要的数据结构
     */
    public List<ContentValues> getDistinctFaultDevByParam(int fault_type_code, String account) {
        // rawQuery only takes String arguments, so the int code is turned into text, e.g. type
        // code 3 is bound as "3".
        Cursor cursor = daoSession.getDatabase().rawQuery(SQL_DISTINCT_FAULT_DEV, new String[]{account, fault_type_code + ""});
        List<ContentValues> list = new ArrayList<ContentValues>();
        try {
            if (cursor.moveToFirst()) {
                do {
                    ContentValues cv = new ContentValues();
                    cv.put("faultDevCode", cursor.getInt(0));
                    cv.put("faultDev", cursor.getString(1));
                    list.add(cv);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * TABLENAME：返回 ：ContentValues-->faultDescCode、faultDesc
     * 组装List<ContentValues>方便外界数据的取出和封装成想要的数据结构
     */
    public List<ContentValues> getDistinctFaultDescByParam(int fault_type_code, int fault_dev_code, String account) {
        // Binds account, type code and device code in the same order as the three placeholders of
        // the description query.
        Cursor cursor = daoSession.getDatabase().rawQuery(SQL_DISTINCT_FAULT_DESC, new String[]{account, fault_type_code + "", fault_dev_code + ""});
        List<ContentValues> list = new ArrayList<ContentValues>();
        try {
            if (cursor.moveToFirst()) {
                do {
                    ContentValues cv = new ContentValues();
                    cv.put("faultDescCode", cursor.getInt(0));
                    cv.put("faultDesc", cursor.getString(1));
                    list.add(cv);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * TABLENAME：返回 ：ContentValues-->faultReasonCode、faultReason
     * 组装List<ContentValues>方便外界数据的取出和封装成想要的数据结构
     */
    public List<ContentValues> getDistinctFaultReasonByParam(int fault_type_code, int fault_dev_code, int fault_desc_code, String account) {
        // Binds all four values; the result lists the reasons available under one exact type,
        // device and description path.
        Cursor cursor = daoSession.getDatabase().rawQuery(SQL_DISTINCT_FAULT_REASON, new String[]{account, fault_type_code + "", fault_dev_code + "", fault_desc_code + ""});
        List<ContentValues> list = new ArrayList<ContentValues>();
        try {
            if (cursor.moveToFirst()) {
                do {
                    ContentValues cv = new ContentValues();
                    cv.put("faultReasonCode", cursor.getInt(0));
                    cv.put("faultReason", cursor.getString(1));
                    list.add(cv);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return list;
    }

}
