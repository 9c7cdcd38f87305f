/*
 * Stores and queries BankBranchInfo rows in the greenDAO database, one lazily created helper per
 * process. Every query also filters on userAccount, so rows of several accounts sit side by side
 * and each account sees only its own. The session is fetched once, on the first getInstance call,
 * and is reused by all later calls.
 */
package wsr.kp.inspection.db;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.BankBranchInfo;
import wsr.kp.common.greendao.BankBranchInfoDao;
import wsr.kp.common.greendao.DaoSession;

public class BankBranchDbHelper {
    /**
     * Set only in getInstance, together with daoSession. The constructor is private, so every
     * instance method runs after daoSession has been assigned.
     */
    public static BankBranchDbHelper instance;

    private static DaoSession daoSession;

    private BankBranchDbHelper() {

    }

    public static BankBranchDbHelper getInstance() {
        if (instance == null) {
            instance = new BankBranchDbHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }
        return instance;
    }

    /**
     * itemId is matched against the OrganizationId column. A count query answers this without
     * loading any rows.
     */
    public boolean exist(long itemId, String userAccount) {
        QueryBuilder<BankBranchInfo> qb = daoSession.getBankBranchInfoDao().queryBuilder();
        qb.where(qb.and(BankBranchInfoDao.Properties.OrganizationId.eq(itemId), BankBranchInfoDao.Properties.UserAccount.eq(userAccount)));
        return qb.buildCount().count() > 0;
    }

    /**
     * All rows go in one transaction. runInTx rolls back the whole batch if any insert throws.
     * insertOrReplace overwrites a row with the same key, so saving a list twice does not
     * duplicate it. An empty list writes nothing.
     */
    public synchronized void save(final List<BankBranchInfo> list) {
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    BankBranchInfo bankBranchInfo = list.get(i);
                    daoSession.insertOrReplace(bankBranchInfo);
                }
            }
        });

    }

    public List<BankBranchInfo> getBrankBranchList(String userAccount) {
        QueryBuilder<BankBranchInfo> qb = daoSession.getBankBranchInfoDao().queryBuilder();
        qb.where(BankBranchInfoDao.Properties.UserAccount.eq(userAccount));
        return qb.list();
    }

    public List<BankBranchInfo> getBankBranchInfo(String query, String userAccount) {
        QueryBuilder<BankBranchInfo> qb = daoSession.getBankBranchInfoDao().queryBuilder();
        // Substring match on the Pinyin column via SQL LIKE. An empty query matches every row of
        // the account, and "%" or "_" inside query act as wildcards.
        qb.where(qb.and(BankBranchInfoDao.Properties.Pinyin.like("%" + query + "%"), BankBranchInfoDao.Properties.UserAccount.eq(userAccount)));
        return qb.list();
    }

    /**
     * Deletes by organization and account in one SQL statement. Entity objects already cached in
     * the session are not detached, so they can still be returned from the cache.
     */
    public void deleteByItemId(long bankBranchId, String userAccount) {
        QueryBuilder<BankBranchInfo> qb = daoSession.getBankBranchInfoDao().queryBuilder();
        qb.where(qb.and(BankBranchInfoDao.Properties.OrganizationId.eq(bankBranchId), BankBranchInfoDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<BankBranchInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();

    }


}
