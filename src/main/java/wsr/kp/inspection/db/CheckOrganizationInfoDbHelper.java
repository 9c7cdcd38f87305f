/*
 * Stores and reads CheckOrganizationInfo rows per user account through a lazily created singleton
 * that holds the greenDAO session. Rows are keyed for lookup by RegionId plus userAccount. The
 * helper offers an existence check, plain inserts, a first-match fetch, a per-account list and a
 * per-account bulk delete. The existence check is the way to guard the fetch, which assumes a
 * match.
 */
package wsr.kp.inspection.db;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.CheckOrganizationInfo;
import wsr.kp.common.greendao.CheckOrganizationInfoDao;
import wsr.kp.common.greendao.DaoSession;

public class CheckOrganizationInfoDbHelper {


    public static CheckOrganizationInfoDbHelper instance;
    private static DaoSession daoSession;

    private CheckOrganizationInfoDbHelper() {

    }

    public static CheckOrganizationInfoDbHelper getInstance() {
        if (instance == null) {
            instance = new CheckOrganizationInfoDbHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }
        return instance;
    }


    /**
     * The organzitionId argument is compared with the RegionId column, not with an id column.
     */
    public boolean existCheckOrganizationInfoById(int organzitionId,String userAccount) {
        QueryBuilder<CheckOrganizationInfo> qb = daoSession.getCheckOrganizationInfoDao().queryBuilder();
         qb.where(qb.and(CheckOrganizationInfoDao.Properties.RegionId.eq(organzitionId), CheckOrganizationInfoDao.Properties.UserAccount.eq(userAccount)));
        return qb.buildCount().count() > 0;
    }

    /**
     * A plain insert, which returns the new row id. A row whose key already exists makes the
     * insert throw rather than replace it.
     */
    public Long saveCheckOrganizationInfo(CheckOrganizationInfo model) {
        return daoSession.getCheckOrganizationInfoDao().insert(model);
    }

    /**
     * Each row is inserted separately, with no surrounding transaction. If one insert throws, the
     * rows before it stay stored and the rest are skipped.
     */
    public void saveCheckOrganizationInfoList(List<CheckOrganizationInfo> models) {
        for (CheckOrganizationInfo model : models) {
            daoSession.getCheckOrganizationInfoDao().insert(model);
        }

    }

    /**
     * Matches on RegionId and account and returns the first row. With no match, get(0) throws
     * IndexOutOfBoundsException, so callers check existCheckOrganizationInfoById first.
     */
    public CheckOrganizationInfo getCheckOrganizationInfoByBrandId(int organizationId,String userAccount) {
        QueryBuilder<CheckOrganizationInfo> qb = daoSession.getCheckOrganizationInfoDao().queryBuilder();
        qb.where(qb.and(CheckOrganizationInfoDao.Properties.RegionId.eq(organizationId), CheckOrganizationInfoDao.Properties.UserAccount.eq(userAccount)));
        List<CheckOrganizationInfo> models = qb.list();
        return models.get(0);
    }

    public List<CheckOrganizationInfo> getCheckOrganizationInfoList(String userAccount) {
        QueryBuilder<CheckOrganizationInfo> qb = daoSession.getCheckOrganizationInfoDao().queryBuilder();
        qb.where(CheckOrganizationInfoDao.Properties.UserAccount.eq(userAccount));
        return qb.list();
    }

    /**
     * Removes every row of this account in one statement. Cached entity objects stay attached to
     * the session.
     */
    public void deleteAllCheckOrganizationInfoList(String userAccount) {
        QueryBuilder<CheckOrganizationInfo> qb = daoSession.getCheckOrganizationInfoDao().queryBuilder();
        qb.where(CheckOrganizationInfoDao.Properties.UserAccount.eq(userAccount));
        DeleteQuery<CheckOrganizationInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

}
