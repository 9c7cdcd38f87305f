/*
 * Stores and reads a user's bank branch records in the local greenDAO database, one row per
 * organization id and user account pair. A lazily built singleton takes the application's shared
 * DaoSession on first use, and every method goes through it. Saving an existing pair deletes the
 * old row and then inserts the new one.
 */
package wsr.kp.routingInspection.db;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.AccountOrganization;
import wsr.kp.common.greendao.AccountOrganizationDao;
import wsr.kp.common.greendao.DaoSession;

//支行信息

public class AccountOrganizationDbHelper {

    public static AccountOrganizationDbHelper instance;
    private static DaoSession daoSession;

    private AccountOrganizationDbHelper() {
    }

    /**
     * The session is fetched only once, alongside the first instance, and reused by all later
     * calls.
     */
    public static AccountOrganizationDbHelper getInstance() {
        if (instance == null) {
            instance = new AccountOrganizationDbHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }
        return instance;
    }

    public boolean exist(long organizationId, String userAccount) {
        QueryBuilder<AccountOrganization> qb = daoSession.getAccountOrganizationDao().queryBuilder();
        qb.where(qb.and(AccountOrganizationDao.Properties.OrganizationId.eq(organizationId), AccountOrganizationDao.Properties.UserAccount.eq(userAccount)));
        return (qb.buildCount().count() > 0);
    }

    /**
     * For an existing pair the old row is deleted and save recurses, so the second pass finds no
     * match and inserts; saving organization 5 for one account twice leaves one row.
     */
    public void save(AccountOrganization model) {
        if (!exist(model.getOrganizationId(), model.getUserAccount())) {
            daoSession.getAccountOrganizationDao().insert(model);
        } else {
            deleteByItemId(model.getOrganizationId(), model.getUserAccount());
            save(model);
        }
    }

    /**
     * Returns rows for the account across all organizations, or an empty list when none exist.
     */
    public List<AccountOrganization> getBrankBranchList(String userAccount) {
        QueryBuilder<AccountOrganization> qb = daoSession.getAccountOrganizationDao().queryBuilder();
        qb.where(AccountOrganizationDao.Properties.UserAccount.eq(userAccount));
        return qb.list();
    }

    public List<AccountOrganization> getBankBranchInfo(String pinyin, String userAccount) {
        QueryBuilder<AccountOrganization> qb = daoSession.getAccountOrganizationDao().queryBuilder();
        qb.where(AccountOrganizationDao.Properties.UserAccount.eq(userAccount));
        return qb.list();
    }

    public void deleteByItemId(long organizationId, String userAccount) {
        QueryBuilder<AccountOrganization> qb = daoSession.getAccountOrganizationDao().queryBuilder();
        qb.where(qb.and(AccountOrganizationDao.Properties.OrganizationId.eq(organizationId), AccountOrganizationDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<AccountOrganization> bd = qb.buildDelete();
        // Deletes in the database directly; entities already loaded stay attached in the session
        // cache.
        bd.executeDeleteWithoutDetachingEntities();
    }

}
