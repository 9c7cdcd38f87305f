/*
 * Keeps locally stored ScoringStandard rows, each keyed by item id, ssId and user account, through
 * one shared helper whose static DaoSession is taken from the application on the first getInstance
 * call. Every query builds a greenDAO QueryBuilder that ANDs these keys. save uses exist and
 * deleteByItemId to replace a matching row instead of adding a second one, and the two delete
 * methods remove either the rows for one ssId or all rows of an item for a user.
 */
package wsr.kp.inspection.db;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.common.greendao.ScoringStandard;
import wsr.kp.common.greendao.ScoringStandardDao;

public class ScoreingDbHelper {
    /**
     * Created lazily by getInstance, which also sets daoSession in the same step, so the other
     * methods must be reached through getInstance.
     */
    public static ScoreingDbHelper instance;
    private static DaoSession daoSession;

    private ScoreingDbHelper() {

    }

    public static ScoreingDbHelper getInstance() {
        if (instance == null) {
            instance = new ScoreingDbHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }
        return instance;
    }

    //--------------------------ScoringStandard---------------------
    public boolean exist(long itemId, long ssId, String userAccount) {
        // True when at least one row matches all three keys; the full match list is loaded just to
        // read its size.
        QueryBuilder<ScoringStandard> qb = daoSession.getScoringStandardDao().queryBuilder();
        qb.where(qb.and(ScoringStandardDao.Properties.ItemId.eq(itemId),
                ScoringStandardDao.Properties.SsId.eq(ssId),
                ScoringStandardDao.Properties.UserAccount.eq(userAccount)));
        return qb.list().size() > 0;
    }


    /**
     * Inserts each element in list order without the exist check that save performs; an empty list
     * does nothing.
     */
    public void saveAll(List<ScoringStandard> model_list) {
        for (int i = 0; i < model_list.size(); i++) {
            daoSession.getScoringStandardDao().insert(model_list.get(i));
        }
    }

    public void save(ScoringStandard model) {
        // Replace path, e.g. item 5, ssId 2 already stored for the account: the matching rows are
        // deleted, then the recursive save finds none and takes the insert branch.
        if (!exist(model.getItemId(), model.getSsId(), model.getUserAccount()))
            daoSession.getScoringStandardDao().insert(model);
        else {
            ScoringStandard base = this.getScoringStandard(model.getItemId(), model.getSsId(), model.getUserAccount());
            this.deleteByItemId(model.getItemId(), model.getSsId(), model.getUserAccount());
            this.save(model);
        }
    }

    public List<ScoringStandard> getScoringStandardList(long itemId, String userAccount) {
        QueryBuilder<ScoringStandard> qb = daoSession.getScoringStandardDao().queryBuilder();
        qb.where(qb.and(ScoringStandardDao.Properties.ItemId.eq(itemId),
                ScoringStandardDao.Properties.UserAccount.eq(userAccount)));
        return qb.list();
    }

    public ScoringStandard getScoringStandard(long itemId, long ssId, String userAccount) {
        QueryBuilder<ScoringStandard> qb = daoSession.getScoringStandardDao().queryBuilder();
        qb.where(qb.and(ScoringStandardDao.Properties.ItemId.eq(itemId),
                ScoringStandardDao.Properties.SsId.eq(ssId),
                ScoringStandardDao.Properties.UserAccount.eq(userAccount)));
        List<ScoringStandard> list = qb.list();
        // Throws IndexOutOfBoundsException when no row matches the three keys.
        return list.get(0);
    }

    public void deleteAllByItemId(long itemId, String userAccount) {
        QueryBuilder<ScoringStandard> qb = daoSession.getScoringStandardDao().queryBuilder();
        qb.where(qb.and(ScoringStandardDao.Properties.ItemId.eq(itemId),
                ScoringStandardDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<ScoringStandard> bd = qb.buildDelete();
        // Removes the rows in the database without detaching them from the session's identity
        // scope, so entity objects already loaded stay in memory.
        bd.executeDeleteWithoutDetachingEntities();
    }

    public void deleteByItemId(long itemId, long ssId, String userAccount) {
        QueryBuilder<ScoringStandard> qb = daoSession.getScoringStandardDao().queryBuilder();
        qb.where(qb.and(ScoringStandardDao.Properties.ItemId.eq(itemId),
                ScoringStandardDao.Properties.SsId.eq(ssId),
                ScoringStandardDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<ScoringStandard> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }
    //--------------------------ScoringStandard---------------------
}
