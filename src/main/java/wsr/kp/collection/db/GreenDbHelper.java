/*
 * Wraps greenDAO queries on the Collection table, scoping lookups and deletes by module, record
 * key and user account. getInstance lazily creates the one shared helper and, on that first call
 * only, copies the application's DaoSession into a static field, so the other methods rely on
 * getInstance having run before them.
 */
package wsr.kp.collection.db;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.Collection;
import wsr.kp.common.greendao.CollectionDao;
import wsr.kp.common.greendao.DaoSession;

/*
 * Green DB 添加工具封装类
 */
public class GreenDbHelper
{
    /**
     * Set once by the first getInstance call and read by every query method; the private
     * constructor means instances only come from getInstance.
     */
    private static DaoSession daoSession;
    private static GreenDbHelper instance;

    private GreenDbHelper() {
    }

    public static GreenDbHelper getInstance() {
        if (instance == null) {
            instance = new GreenDbHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }
        return instance;
    }

    /**
     * Returns true when at least one row matches all three of model, key and account; a count
     * query is used, so no entities are loaded.
     */
    public boolean existCollectionById(int model, int key, String account) {
        QueryBuilder<Collection> qb = daoSession.getCollectionDao().queryBuilder();
        qb.where(qb.and(CollectionDao.Properties.Model.eq(model), CollectionDao.Properties.Key.eq(key), CollectionDao.Properties.UserAccount.eq(account)));
        long count = qb.buildCount().count();
        return count > 0;
    }

    /**
     * 保存数据
     *
     * @param pCollection 收藏实体
     * @return 插入行的 id
     */
    public long saveCollection(Collection pCollection) {
        return daoSession.getCollectionDao().insert(pCollection);
    }

    /**
     * 删除数据
     *
     * @param model 模块
     * @param key   记录id
     */
    public void deleteCollection(int model, int key, String account) {
        QueryBuilder<Collection> qb = daoSession.getCollectionDao().queryBuilder();
        qb.where(qb.and(CollectionDao.Properties.Model.eq(model), CollectionDao.Properties.Key.eq(key), CollectionDao.Properties.UserAccount.eq(account)));
        DeleteQuery<Collection> bd = qb.buildDelete();
        // Deletes matching rows in SQL without detaching them from the DAO's identity scope, so
        // Collection objects already loaded stay in memory.
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 清空数据
     */
    public void clearCollection() {
        // Removes every row for every account, unlike deleteCollection, which is limited to one
        // account.
        daoSession.getCollectionDao().deleteAll();
    }

    /**
     * 获得数据
     *
     * @return 收藏列表
     */
    public List<Collection> getAllCollection(String account) {
        QueryBuilder<Collection> qb = daoSession.getCollectionDao().queryBuilder();
        qb.where(CollectionDao.Properties.UserAccount.eq(account));
        // Newest first by CollectTime; an account with no rows yields an empty list.
        qb.orderDesc(CollectionDao.Properties.CollectTime);
        return qb.list();
    }
}
