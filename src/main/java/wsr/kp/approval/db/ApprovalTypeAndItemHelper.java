/*
 * Caches approval type and item pairs per user account in a greenDAO table. getInstance must run
 * first, because it fills the static daoSession that every method uses, including the static
 * existence check. saveAllData inserts rows and skips pairs already stored for that account.
 * getDistinctFaultType returns the distinct types for an account, and getTypeList returns the rows
 * of one type. deleteApprovalTypeAndItemInfoList removes all rows of one account.
 */
package wsr.kp.approval.db;

import android.database.Cursor;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.approval.entity.response.ApprovalTypeAndItemEntity;
import wsr.kp.common.greendao.ApprovalTypeAndItemInfo;
import wsr.kp.common.greendao.ApprovalTypeAndItemInfoDao;
import wsr.kp.common.greendao.DaoSession;

public class ApprovalTypeAndItemHelper {
    /**
     * Created lazily on the first getInstance call, which is also the only place daoSession is
     * set.
     */
    public static ApprovalTypeAndItemHelper instance;
    /**
     * Stays null until getInstance has run once; calling existApprovalTypeAndItemInfoById before
     * that throws a NullPointerException.
     */
    private static DaoSession daoSession;

    private ApprovalTypeAndItemHelper() {

    }

    public static ApprovalTypeAndItemHelper getInstance() {
        if (instance == null) {
            instance = new ApprovalTypeAndItemHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }
        return instance;
    }

    /**
     * 保存查询列表数据
     */
    public void saveAllData(List<ApprovalTypeAndItemEntity.ResultBean.ListBean> datas, String userAccount) {
        // Each entry is checked by (typeId, itemId, account), and entries already present are
        // skipped, so stored names are not updated. A duplicate pair inside datas, such as (1,2)
        // twice, yields one row, because the second check finds the first insert.
        for (ApprovalTypeAndItemEntity.ResultBean.ListBean dt : datas) {
            if (!existApprovalTypeAndItemInfoById(dt.getTypeId(), dt.getItemId(), userAccount)) {
                ApprovalTypeAndItemInfo approvalTypeAndItemInfo = new ApprovalTypeAndItemInfo();
                approvalTypeAndItemInfo.setTypeName(dt.getTypeName());
                approvalTypeAndItemInfo.setItemId(dt.getItemId());
                approvalTypeAndItemInfo.setTypeId(dt.getTypeId());
                approvalTypeAndItemInfo.setItemName(dt.getItemName());
                approvalTypeAndItemInfo.setUserAccount(userAccount);
                daoSession.getApprovalTypeAndItemInfoDao().insertOrReplace(approvalTypeAndItemInfo);
            }
        }
    }

    /**
     * 查询所有的审批子项
     */
    public List<ApprovalTypeAndItemInfo> getTypeList(String account, int typeId) {
        // Both conditions are ANDed, so only items of that type for that account are returned; the
        // result is an empty list when none match.
        QueryBuilder<ApprovalTypeAndItemInfo> qb = daoSession.getApprovalTypeAndItemInfoDao().queryBuilder();
        WhereCondition condition1 = ApprovalTypeAndItemInfoDao.Properties.TypeId.eq(typeId);
        WhereCondition condition2 = ApprovalTypeAndItemInfoDao.Properties.UserAccount.eq(account);
        qb.where(qb.and(condition1, condition2));
        return qb.list();
    }

    /**
     * Selects distinct (typeId, typeName) pairs, so a type stored under two different names
     * appears twice. The account is bound as a parameter.
     */
    private static final String SQL_DISTINCT_APPROVAL_TYPE =
            "SELECT DISTINCT " + ApprovalTypeAndItemInfoDao.Properties.TypeId.columnName +
                    "," + ApprovalTypeAndItemInfoDao.Properties.TypeName.columnName +
                    " FROM " + ApprovalTypeAndItemInfoDao.TABLENAME +
                    " where " + ApprovalTypeAndItemInfoDao.Properties.UserAccount.columnName + " = ?";


    /**
     * 获取第一级的审批主项
     */
    public List<ApprovalTypeAndItemInfo> getDistinctFaultType(String account) {
        // Each built entity carries only typeId and typeName; its other fields keep their
        // defaults.
        Cursor cursor = daoSession.getDatabase().rawQuery(SQL_DISTINCT_APPROVAL_TYPE, new String[]{account});
        List<ApprovalTypeAndItemInfo> list = new ArrayList<>();
        try {
            // moveToFirst is false on an empty result, which leaves an empty list.
            if (cursor.moveToFirst()) {
                do {
                    ApprovalTypeAndItemInfo entity = new ApprovalTypeAndItemInfo();
                    entity.setTypeId(cursor.getInt(0));
                    entity.setTypeName(cursor.getString(1));
                    list.add(entity);
                } while (cursor.moveToNext());
            }
        } finally {
            // Closing the cursor in finally releases it even if reading a row throws.
            cursor.close();
        }
        return list;
    }

    /**
     * 判断是否存在审批主项和子项
     */
    public static boolean existApprovalTypeAndItemInfoById(int typeId, int itemId, String account) {
        QueryBuilder<ApprovalTypeAndItemInfo> qb = daoSession.getApprovalTypeAndItemInfoDao().queryBuilder();
        WhereCondition condition1 = ApprovalTypeAndItemInfoDao.Properties.TypeId.eq(typeId);
        WhereCondition condition2 = ApprovalTypeAndItemInfoDao.Properties.ItemId.eq(itemId);
        WhereCondition condition3 = ApprovalTypeAndItemInfoDao.Properties.UserAccount.eq(account);
        qb.where(qb.and(condition1, condition2, condition3));
        // A count query answers the check without loading any entities.
        return qb.buildCount().count() > 0;
    }

    /**
     * 删除所有的子项数据
     */
    public void deleteApprovalTypeAndItemInfoList(String account) {
        QueryBuilder<ApprovalTypeAndItemInfo> qb = daoSession.getApprovalTypeAndItemInfoDao().queryBuilder();
        WhereCondition condition = ApprovalTypeAndItemInfoDao.Properties.UserAccount.eq(account);
        qb.where(condition);
        DeleteQuery<ApprovalTypeAndItemInfo> bd = qb.buildDelete();
        // Deletes the rows in SQL without detaching entities already loaded into the session, so
        // objects fetched earlier stay in memory.
        bd.executeDeleteWithoutDetachingEntities();
    }
}
