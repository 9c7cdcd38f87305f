/*
 * Keeps per-item handling records for inspection documents in the local greenDAO database, keyed
 * by document id, item id and user account. A lazily built singleton takes the application's
 * shared DaoSession on first use. save replaces any record with the same three keys, so it writes
 * at most one record per key triple, and the readers fetch either all records of one document for
 * an account or a single record.
 */
package wsr.kp.routingInspection.db;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.common.greendao.DisposeInfo;
import wsr.kp.common.greendao.DisposeInfoDao;

public class DisposeDbHelper {

    public static DisposeDbHelper instance;
    private static DaoSession daoSession;

    private DisposeDbHelper() {
    }

    public static DisposeDbHelper getInstance() {
        if (instance == null) {
            instance = new DisposeDbHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }
        return instance;
    }

    /**
     * True when at least one record matches all three keys.
     */
    public boolean exist(int inspectionDocumentId, int inspectionItemId, String userAccount) {
        QueryBuilder<DisposeInfo> qb = daoSession.getDisposeInfoDao().queryBuilder();
        qb.where(qb.and(DisposeInfoDao.Properties.InspectionDocumentId.eq(inspectionDocumentId), DisposeInfoDao.Properties.InspectionItemId.eq(inspectionItemId), DisposeInfoDao.Properties.UserAccount.eq(userAccount)));
        return (qb.buildCount().count() > 0);
    }

    public void save(DisposeInfo model) {
        if (!exist(model.getInspectionDocumentId(), model.getInspectionItemId(), model.getUserAccount())) {
            daoSession.getDisposeInfoDao().insert(model);
        } else {
            // Removes the old record first; the recursive save then sees no match and inserts, so
            // saving document 7, item 3 for one account twice keeps one record.
            deleteByItemId(model.getInspectionDocumentId(), model.getInspectionItemId(), model.getUserAccount());
            save(model);
        }
    }

    /**
     * Returns every item's record for the document and account, or an empty list if none.
     */
    public List<DisposeInfo> getDisposeList(int inspectionDocumentId, String userAccount) {
        QueryBuilder<DisposeInfo> qb = daoSession.getDisposeInfoDao().queryBuilder();
        qb.where(qb.and(DisposeInfoDao.Properties.InspectionDocumentId.eq(inspectionDocumentId), DisposeInfoDao.Properties.UserAccount.eq(userAccount)));
        return qb.list();
    }

    public DisposeInfo getDispose(int inspectionDocumentId, int inspectionItemId, String userAccount) {
        QueryBuilder<DisposeInfo> qb = daoSession.getDisposeInfoDao().queryBuilder();
        qb.where(qb.and(DisposeInfoDao.Properties.InspectionDocumentId.eq(inspectionDocumentId), DisposeInfoDao.Properties.InspectionItemId.eq(inspectionItemId), DisposeInfoDao.Properties.UserAccount.eq(userAccount)));
        // unique returns null when nothing matches and throws if more than one record does.
        return qb.unique();
    }

    public void deleteByItemId(int inspectionDocumentId, int inspectionItemId, String userAccount) {
        QueryBuilder<DisposeInfo> qb = daoSession.getDisposeInfoDao().queryBuilder();
        qb.where(qb.and(DisposeInfoDao.Properties.InspectionDocumentId.eq(inspectionDocumentId), DisposeInfoDao.Properties.InspectionItemId.eq(inspectionItemId), DisposeInfoDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<DisposeInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

}
