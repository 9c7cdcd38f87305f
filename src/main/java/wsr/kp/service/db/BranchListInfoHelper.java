/*
 * Stores and reads BranchListInfo rows through greenDAO, with every query scoped to a user
 * account. A lazily created singleton sets the shared static DaoSession, so getInstance must run
 * before any other method; the existence check, the inserts and the lookups then all go through
 * that session's BranchListInfoDao.
 */
package wsr.kp.service.db;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.BranchListInfo;
import wsr.kp.common.greendao.BranchListInfoDao;
import wsr.kp.common.greendao.DaoSession;

public class BranchListInfoHelper {

    private static DaoSession daoSession;
    public static BranchListInfoHelper instance;

    private BranchListInfoHelper() {

    }

    /**
     * The session is fetched only when the instance is first created, so later calls reuse the
     * session held from that moment.
     */
    public static BranchListInfoHelper getInstance() {
        if (instance == null) {
            instance = new BranchListInfoHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }

        return instance;
    }

    public boolean existBranchListInfoById(int customid, String userAccount) {
        QueryBuilder<BranchListInfo> qb = daoSession.getBranchListInfoDao().queryBuilder();
        qb.where(qb.and(BranchListInfoDao.Properties.Customid.eq(customid), BranchListInfoDao.Properties.UserAccount.eq(userAccount)));
        return qb.buildCount().count() > 0;
    }

    public Long saveBranchListInfo(BranchListInfo model) {
        return daoSession.getBranchListInfoDao().insert(model);
    }

    /**
     * Each model is inserted separately with no surrounding transaction, so a failing insert
     * leaves the earlier ones stored.
     */
    public void saveBranchListInfo(List<BranchListInfo> models) {
        for (BranchListInfo info : models) {
            daoSession.getBranchListInfoDao().insert(info);
        }
    }

    public BranchListInfo getBrandInfoByBrandId(int customid, String userAccount) {
        QueryBuilder<BranchListInfo> qb = daoSession.getBranchListInfoDao().queryBuilder();
        qb.where(qb.and(BranchListInfoDao.Properties.Customid.eq(customid), BranchListInfoDao.Properties.UserAccount.eq(userAccount)));
        // get(0) throws IndexOutOfBoundsException when nothing matches; call
        // existBranchListInfoById first if a match is not certain.
        return qb.list().get(0);
    }

    public List<BranchListInfo> getBranchListInfo(String userAccount) {
        QueryBuilder<BranchListInfo> qb = daoSession.getBranchListInfoDao().queryBuilder();
        qb.where(BranchListInfoDao.Properties.UserAccount.eq(userAccount));
        return qb.list();
    }
}
