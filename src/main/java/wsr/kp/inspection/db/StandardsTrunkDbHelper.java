/*
 * Stores and walks a per-user tree of StandardsTrunkItemsInfo rows, where each row carries an
 * itemId, a parentItemId, a standardsId, a level and a HasSon flag marking nodes with children. A
 * shared helper, created on the first getInstance call together with the static DaoSession, builds
 * greenDAO queries that always AND in the user account. Callers insert rows singly, in bulk or
 * only when the item is absent, list the children of a node within a standard, climb one level
 * with getParentItemId, and delete by standard, by parent or by item.
 */
package wsr.kp.inspection.db;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.common.greendao.StandardsTrunkItemsInfo;
import wsr.kp.common.greendao.StandardsTrunkItemsInfoDao;

public class StandardsTrunkDbHelper {
    /**
     * Set only by getInstance, together with daoSession, so methods must be called on the instance
     * it returns.
     */
    public static StandardsTrunkDbHelper instance;
    private static DaoSession daoSession;

    private StandardsTrunkDbHelper() {

    }

    public static StandardsTrunkDbHelper getInstance() {
        if (instance == null) {
            instance = new StandardsTrunkDbHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }
        return instance;
    }

    //--------------------------StandardsTrunkItemsInfo---------------------
    public boolean existTaskTrunkItemsById(long itemId, String userAccount) {
        // Uses a COUNT query instead of loading rows, so only the number of matches is read.
        QueryBuilder<StandardsTrunkItemsInfo> qb = daoSession.getStandardsTrunkItemsInfoDao().queryBuilder();
        qb.where(qb.and(StandardsTrunkItemsInfoDao.Properties.ItemId.eq(itemId),
                StandardsTrunkItemsInfoDao.Properties.UserAccount.eq(userAccount)));
        return qb.buildCount().count() > 0;
    }

    /**
     * Returns the row key that greenDAO assigns on insert.
     */
    public Long saveStandardsTrunkItemsInfo(StandardsTrunkItemsInfo model) {
        return daoSession.getStandardsTrunkItemsInfoDao().insert(model);
    }

    public void saveStandardsTrunkItemsInfo(List<StandardsTrunkItemsInfo> model_list) {
        // Inserts each element as given, in list order, with no existence check.
        for (int i = 0; i < model_list.size(); i++) {
            daoSession.getStandardsTrunkItemsInfoDao().insert(model_list.get(i));
        }
    }

    public void saveStandardsTrunkItemsInfo(long itemId, String userAccount, StandardsTrunkItemsInfo model) {
        // The check uses the itemId and userAccount arguments, not fields of model, so the caller
        // must pass values that match model for insert-if-absent to hold.
        if (!existTaskTrunkItemsById(itemId, userAccount)) {
            daoSession.getStandardsTrunkItemsInfoDao().insert(model);
        }
    }

    public List<StandardsTrunkItemsInfo> getStandardsTrunkItemsInfoList(long standardsId, long parentItemId, String userAccount) {
        QueryBuilder<StandardsTrunkItemsInfo> qb = daoSession.getStandardsTrunkItemsInfoDao().queryBuilder();
        // Children of parentItemId inside one standard for one user; the nested and gives the same
        // result as a flat three-way and.
        qb.where(qb.and(StandardsTrunkItemsInfoDao.Properties.StandardsId.eq(standardsId),
                qb.and(StandardsTrunkItemsInfoDao.Properties.ParentItemId.eq(parentItemId), StandardsTrunkItemsInfoDao.Properties.UserAccount.eq(userAccount))));
        return qb.list();
    }

    public String getLevel(String level, String userAccount) {
        QueryBuilder<StandardsTrunkItemsInfo> qb = daoSession.getStandardsTrunkItemsInfoDao().queryBuilder();
        // in() with a single value matches Level equal to the argument, and only nodes with HasSon
        // 1 count.
        qb.where(qb.and(StandardsTrunkItemsInfoDao.Properties.Level.in(level), StandardsTrunkItemsInfoDao.Properties.HasSon.eq(1), StandardsTrunkItemsInfoDao.Properties.UserAccount.eq(userAccount)));
        qb.list().get(0).getLevel();
        // When a row matches, the returned level is the same string that was passed in; with no
        // match, get(0) throws IndexOutOfBoundsException.
        return qb.list().get(0).getLevel();
    }

    public void deleteStandardsTrunkItemsInfoByTaskId(long standardsId, String userAccount) {
        QueryBuilder<StandardsTrunkItemsInfo> qb = daoSession.getStandardsTrunkItemsInfoDao().queryBuilder();
        qb.where(qb.and(StandardsTrunkItemsInfoDao.Properties.StandardsId.eq(standardsId), StandardsTrunkItemsInfoDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<StandardsTrunkItemsInfo> bd = qb.buildDelete();
        // Deletes every node of the standard for the user in one statement; entities already
        // loaded stay attached to the session.
        bd.executeDeleteWithoutDetachingEntities();
    }

    public void deleteStandardsTrunkItemsInfoByParentItemId(long parentItemId, String userAccount) {
        QueryBuilder<StandardsTrunkItemsInfo> qb = daoSession.getStandardsTrunkItemsInfoDao().queryBuilder();
        // Removes only the direct children of the parent, since grandchildren carry a different
        // ParentItemId.
        qb.where(qb.and(StandardsTrunkItemsInfoDao.Properties.ParentItemId.eq(parentItemId), StandardsTrunkItemsInfoDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<StandardsTrunkItemsInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    public void deleteTaskTrunkItemsInfoByItemId(long itemId, String userAccount) {
        QueryBuilder<StandardsTrunkItemsInfo> qb = daoSession.getStandardsTrunkItemsInfoDao().queryBuilder();
        qb.where(qb.and(StandardsTrunkItemsInfoDao.Properties.ItemId.eq(itemId), StandardsTrunkItemsInfoDao.Properties.UserAccount.eq(userAccount)));
        DeleteQuery<StandardsTrunkItemsInfo> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    public long getParentItemId(long standardsId, long parentItemId, String userAccount) {
        QueryBuilder<StandardsTrunkItemsInfo> qb = daoSession.getStandardsTrunkItemsInfoDao().queryBuilder();
        // The parentItemId argument is matched against ItemId, so the query finds that node itself
        // and returns its own parent: for node 7 whose parentItemId is 3, passing 7 returns 3.
        // Only nodes with HasSon 1 match, and no match throws.
        qb.where(qb.and(StandardsTrunkItemsInfoDao.Properties.StandardsId.eq(standardsId), StandardsTrunkItemsInfoDao.Properties.ItemId.eq(parentItemId), StandardsTrunkItemsInfoDao.Properties.HasSon.eq(1), StandardsTrunkItemsInfoDao.Properties.UserAccount.eq(userAccount)));
        return qb.list().get(0).getParentItemId();
    }

    public String getParentItemName(long parentItemId, String userAccount) {
        QueryBuilder<StandardsTrunkItemsInfo> qb = daoSession.getStandardsTrunkItemsInfoDao().queryBuilder();
        // Looks up the node whose ItemId is the given id and that has children, returning its
        // name; get(0) throws when none match.
        qb.where(qb.and(StandardsTrunkItemsInfoDao.Properties.ItemId.eq(parentItemId), StandardsTrunkItemsInfoDao.Properties.HasSon.eq(1), StandardsTrunkItemsInfoDao.Properties.UserAccount.eq(userAccount)));
        return qb.list().get(0).getItemName();
    }
    //--------------------------StandardsTrunkItemsInfo---------------------
}
